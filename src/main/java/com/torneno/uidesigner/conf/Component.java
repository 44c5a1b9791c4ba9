/*
 * Contract for configuration components, each exposing extra attributes as a QName-to-text map,
 * plus shared constants naming an id attribute and a validations field.
 */
package com.torneno.uidesigner.conf;

import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

@XmlTransient
@GwtCompatible
public interface Component {

  public Map<QName, String> getForeignAttributes();

  public final static QName ATTR_ID = new QName("_cId");

  public final static String FIELD_VALIDATIONS = "validations";
}
