/*
 * Wraps a typed value that holds a list of UserDtoRecordItem entries and an int total count. Both
 * are kept under the property names "recordItems" and "totalCount" through the inherited property
 * accessors, not in Java fields. Each constructor either adopts an existing typed value or starts
 * from the datatype registered under the QNAME constant, and every one passes the datatype
 * provider to the superclass. equals and hashCode both read the two properties through the
 * getters, and the XML mapping writes recordItems before totalCount.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoRecordItemContainerConstants;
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

/**
 * CDT Class for CDT UserDtoRecordItemContainer
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="userDtoRecordItemContainer", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="UserDtoRecordItemContainer", namespace="http://www.talsatra.com/ae/types/2009",
         propOrder={"recordItems", "totalCount"}, factoryClass=ObjectFactory.class,
         factoryMethod="createUserDtoRecordItemContainer")
@GwtCompatible
public class UserDtoRecordItemContainer extends GeneratedCdt {

  public UserDtoRecordItemContainer(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordItemContainer(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordItemContainer(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks the datatype up by its qualified-name constant, so the provider passed in must already
    // know that name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(UserDtoRecordItemContainerConstants.QNAME), extendedDataTypeProvider);
  }

  protected UserDtoRecordItemContainer(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  /**
   * Sets the {@code UserDtoRecordItemContainer} property {@code recordItems}.
   */
  public void setRecordItems(List<UserDtoRecordItem> recordItems) {
    setProperty("recordItems", recordItems);
  }

  /**
   * Gets the {@code UserDtoRecordItemContainer} property {@code recordItems}.
   */
  @XmlElement(nillable=false)
  public List<UserDtoRecordItem> getRecordItems() {
    return getListProperty("recordItems");
  }

  /**
   * Sets the {@code UserDtoRecordItemContainer} property {@code totalCount}.
   */
  public void setTotalCount(int totalCount) {
    setProperty("totalCount", totalCount);
  }

  /**
   * Gets the {@code UserDtoRecordItemContainer} property {@code totalCount}.
   */
  public int getTotalCount() {
    // A default of 0 is passed and a null result is still mapped to 0. Reading the value as Number
    // accepts any numeric box, so a stored Long 42 returns 42 and a stored 2.9 is truncated to 2.
    Number value = getProperty("totalCount", 0);
    return value != null ? value.intValue() : 0;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two values that equals compares, so equal containers hash alike.
    return hash(getRecordItems(), getTotalCount());
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also returns false for null before any cast is tried.
    if (!(other instanceof UserDtoRecordItemContainer)) {
      return false;
    }
    if (this == other) {
      return true;
    }

    UserDtoRecordItemContainer that = (UserDtoRecordItemContainer) other;

    // Only property values are compared, so two wrappers over different typed values with the same
    // items and count are equal.
    return equal(this.getRecordItems(), that.getRecordItems())
      && equal(this.getTotalCount(), that.getTotalCount());
  }

  @Override
  public <T> T create(IsTypedValue productValue) {
    return CdtModelFactory.create(productValue, getDatatypeProvider());
  }

}
