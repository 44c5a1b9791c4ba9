/*
 * Wraps a structured datatype value with three named properties: an integer start index, an
 * integer batch size and a list of SortInfo. Each property is read and written through the
 * inherited property accessors. JAXB calls the getters to marshal it as a pagingInfo element, with
 * the element order fixed by propOrder and instances built by ObjectFactory.createPagingInfo.
 * Equality and hashing use only those three getter results, so two wrappers compare equal when
 * their property values match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PagingInfoConstants;
import com.torneno.suiteapi.type.Datatype;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pagingInfo", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createPagingInfo", name="PagingInfo",
    namespace="http://www.talsatra.com/ae/types/2009", propOrder={"startIndex", "batchSize", "sort"})
@GwtCompatible
public class PagingInfo extends GeneratedCdt {

  public PagingInfo(TypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public PagingInfo(IsTypedValue tv, ExtendedDataTypeProvider typeProvider) {
    super(tv, typeProvider);
  }

  public PagingInfo(ExtendedDataTypeProvider typeProvider) {
    // Builds an empty value of the type registered under PagingInfoConstants.QNAME, so the
    // provider must know that qualified name.
    super(typeProvider.getTypeByQualifiedName(PagingInfoConstants.QNAME), typeProvider);
  }

  protected PagingInfo(Datatype structType, ExtendedDataTypeProvider typeProvider) {
    super(structType, typeProvider);
  }

  public void setStartIndex(int startIndex) {
    setProperty("startIndex", startIndex);
  }

  @XmlElement(namespace = "")
  public int getStartIndex() {
    Number num = getProperty("startIndex", 0);
    // A null read becomes 0, so a null property and a stored 0 both return 0 and callers never get
    // null.
    return num != null ? num.intValue() : 0;
  }

  public void setBatchSize(int batchSize) {
    setProperty("batchSize", batchSize);
  }

  @XmlElement(namespace = "")
  public int getBatchSize() {
    Number num = getProperty("batchSize", 0);
    return num != null ? num.intValue() : 0;
  }

  public void setSort(List<SortInfo> sort) {
    setProperty("sort", sort);
  }

  @XmlElement(namespace = "", nillable = true)
  public List<SortInfo> getSort() {
    return getListProperty("sort");
  }

  @Override
  public int hashCode() {
    // Uses the same three getters that equals compares, which keeps the hashCode/equals contract.
    return hash(getStartIndex(), getBatchSize(), getSort());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so a null argument returns false before the identity shortcut.
    if (!(obj instanceof PagingInfo)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    PagingInfo other = (PagingInfo) obj;
    return equal(getStartIndex(), other.getStartIndex()) &&
        equal(getBatchSize(), other.getBatchSize()) &&
        equal(getSort(), other.getSort());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

}
