package com.torneno.type.cdt;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The JAXB registry named by every CDT's XmlType. CDTs need a data type provider to be built, so
 * they are created through CdtModelFactory rather than by factory methods here.
 */
@XmlRegistry
public class ObjectFactory {

  public ObjectFactory() {
  }
}
