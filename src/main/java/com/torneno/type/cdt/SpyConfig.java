/*
 * Wraps a typed value as a hidden spy configuration holding a target and a saveReference, both
 * TypedValue objects, plus a nullable cumulative flag, all kept by key in the inherited property
 * store. JAXB marks target and saveReference as required elements and writes the three properties
 * in propOrder order. equals and hashCode use the same three getters, so two configs over
 * different stores are equal when their values match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SpyConfigConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "spyConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SpyConfig", factoryClass = ObjectFactory.class, factoryMethod = "createSpyConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "target",
    "saveReference",
    "cumulative"
})
@GwtCompatible
public class SpyConfig extends GeneratedCdt {
  public SpyConfig(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SpyConfig(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SpyConfig(ExtendedDataTypeProvider edtp) {
    // Fetches the datatype registered under the SpyConfig qualified name from the provider before
    // calling the superclass.
    super(edtp.getTypeByQualifiedName(SpyConfigConstants.QNAME), edtp);
  }

  protected SpyConfig(Datatype cdt, ExtendedDataTypeProvider edtp) {
    super(cdt, edtp);
  }

  public void setTarget(TypedValue target) {
    // Stores the TypedValue object directly; getTarget reads it back with getTypedValueProperty.
    setProperty("target", target);
  }

  // required = true shapes the JAXB mapping only; neither this getter nor the setter rejects a
  // null target.
  @XmlElement(required = true)
  public TypedValue getTarget() {
    return getTypedValueProperty("target");
  }

  public void setSaveReference(TypedValue saveReference) {
    setProperty("saveReference", saveReference);
  }

  @XmlElement(required = true)
  public TypedValue getSaveReference() {
    return getTypedValueProperty("saveReference");
  }

  public void setCumulative(java.lang.Boolean cumulative) {
    setProperty("cumulative", cumulative);
  }

  // No default is applied, so an unset cumulative flag reads as null rather than false.
  public java.lang.Boolean isCumulative() {
    return getProperty("cumulative");
  }

  @Override
  public int hashCode() {
    // Hashes the same three getters, in the same order, that equals compares.
    return hash(getTarget(), getSaveReference(), isCumulative());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SpyConfig)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    SpyConfig spyConfig = (SpyConfig) o;

    // Comparison stops at the first getter pair that differs, checking them in propOrder order.
    return equal(getTarget(), spyConfig.getTarget())
      && equal(getSaveReference(), spyConfig.getSaveReference())
      && equal(isCumulative(), spyConfig.isCumulative());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory, passing this config's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
