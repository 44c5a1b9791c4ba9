/*
 * Wraps a typed value as a sort specification with two properties, a field key and an ascending
 * flag, which it reads and writes by key through the inherited property store rather than Java
 * fields. JAXB maps it through its property accessors to a sortInfo element, with field before
 * ascending. equals and hashCode are computed from those same two getters, so two wrappers over
 * different stores compare equal when their values match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SortInfoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sortInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SortInfo", factoryClass = ObjectFactory.class, factoryMethod = "createSortInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "field",
    "ascending"
})
@GwtCompatible
public class SortInfo extends GeneratedCdt {
  public SortInfo(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SortInfo(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  // Looks up the datatype by the SortInfo qualified name on the given provider and hands it to the
  // superclass together with that same provider.
  public SortInfo(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(SortInfoConstants.QNAME), edtp);
  }

  protected SortInfo(Datatype cdt, ExtendedDataTypeProvider edtp) {
    super(cdt, edtp);
  }

  /**
   * The object key in the collection you want to sort it by
   */
  public void setField(String field) {
    setProperty("field", field);
  }

  /**
   * The object key in the collection you want to sort it by
   */
  @XmlElement(namespace = "")
  public java.lang.String getField() {
    return getStringProperty("field");
  }

  /**
   * Sort in ascending order
   */
  public void setAscending(boolean ascending) {
    setProperty("ascending", ascending);
  }

  /**
   * Sort in ascending order
   */
  @XmlElement(namespace = "")
  public boolean isAscending() {
    // false is passed as the fallback, so an unset ascending property reads as false until
    // setAscending(true) is called.
    return getProperty("ascending", false);
  }

  @Override
  public int hashCode() {
    // Hashes the same two getter results that equals compares, so equal instances keep equal hash
    // codes.
    return hash(getField(), isAscending());
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also returns false for null, and it lets an instance of a subclass go on
    // to the field comparison.
    if (!(o instanceof SortInfo)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    SortInfo sortInfo = (SortInfo) o;
    return equal(getField(), sortInfo.getField())
      && equal(isAscending(), sortInfo.isAscending());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a new wrapper for the given value through CdtModelFactory, reusing this object's
    // datatype provider rather than taking one from the caller.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
