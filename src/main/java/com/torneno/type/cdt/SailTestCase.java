/*
 * Wraps a typed value of the test case datatype with a description, a list of test steps and a
 * muted flag. Unlike the component classes beside it, it extends the generated base type directly.
 * Accessors share literal property keys with the inherited store, JAXB maps them in propOrder, and
 * equals and hashCode cover the same three values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SailTestCaseConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sailTestCase", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SailTestCase", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "description",
    "steps", "muted" },
    factoryClass=ObjectFactory.class,factoryMethod="createSailTestCase")
@GwtCompatible
public class SailTestCase extends GeneratedCdt {

  public SailTestCase(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SailTestCase(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SailTestCase(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SailTestCaseConstants.QNAME), typeProvider);
  }

  protected SailTestCase(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  public void setDescription(String d) {
    setProperty("description", d);
  }

  // Description and steps are nillable, so a null value is written as an explicit nil element
  // rather than dropped; the muted flag has no such annotation.
  @XmlElement(nillable = true)
  public String getDescription() {
    return getStringProperty("description");
  }

  public void setSteps(List<SailTestStep> d) {
    setProperty("steps", d);
  }

  @XmlElement(nillable = true)
  public List<SailTestStep> getSteps() {
    // The SailTestStep element type comes only from the declared return type; nothing here checks
    // what the stored list holds.
    return getListProperty("steps");
  }


  public void setMuted(Boolean m) {
    setProperty("muted", m);
  }

  // Returns the Boolean wrapper, so null is possible and callers must not unbox it without
  // checking.
  public Boolean isMuted() {
    return (Boolean) getProperty("muted");
  }

  @Override
  public int hashCode() {
    return hash(getDescription(), getSteps(), isMuted());
  }

  @Override
  public boolean equals(Object obj) {
    // Null and objects of other types return false here.
    if (!(obj instanceof SailTestCase)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SailTestCase stc = (SailTestCase)obj;
    return ( equal(getDescription(), stc.getDescription()) 
        && equal(getSteps(), stc.getSteps())
        && equal(isMuted(), stc.isMuted())
        );
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
