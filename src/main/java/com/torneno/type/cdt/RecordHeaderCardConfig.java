/*
 * Holds two string settings, colorSource and styleExpr, as named properties on a typed value and
 * maps them to XML through JAXB property access. Each getter and setter reads or writes the
 * property under one key string, so that key, the accessor name and the propOrder entry must stay
 * in step. Equality and hash code are both built from the same two getters, which keeps them
 * consistent with each other.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordHeaderCardConfigConstants;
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
@XmlRootElement(name = "recordHeaderCardConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordHeaderCardConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "colorSource",
  "styleExpr"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordHeaderCardConfig")

@GwtCompatible
public class RecordHeaderCardConfig extends GeneratedCdt {

  public RecordHeaderCardConfig(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordHeaderCardConfig(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  // The datatype is looked up from the provider by the qualified name constant and passed straight
  // to the superclass, so the provider has to know that name.
  public RecordHeaderCardConfig(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordHeaderCardConfigConstants.QNAME), dtp); }
 
  protected RecordHeaderCardConfig(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  public void setColorSource(String colorSource) {setProperty("colorSource", colorSource);}

  // required = true makes the element mandatory in the XML binding for both properties, but the
  // setters still accept null because they only forward to setProperty.
  @XmlElement(required = true)
  public String getColorSource() {return getStringProperty("colorSource");}

  public void setStyleExpr(String styleExpr) {setProperty("styleExpr", styleExpr);}

  @XmlElement(required = true)
  public String getStyleExpr() {return getStringProperty("styleExpr");}

  @Override
  public int hashCode() {
    return hash(getColorSource(), getStyleExpr());
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false before any cast, and the
    // identity check then short-circuits comparing an object with itself.
    if(!(o instanceof RecordHeaderCardConfig)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordHeaderCardConfig other = (RecordHeaderCardConfig)o;
    return equal(getColorSource(), other.getColorSource())
      && equal(getStyleExpr(), other.getStyleExpr())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the cast to T is
    // unchecked, so a caller expecting the wrong type fails with ClassCastException only where the
    // result is used.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
