/*
 * Wraps a typed value that describes a list of records: a designer record type, two separate lists
 * of facet option groups, a nested UserDtoRecordItemContainer that carries the items and their
 * total count, and a list of record list actions. Values live under string property names that the
 * inherited accessors read and write, so each getter and setter pair must use the same name.
 * Constructors either adopt an existing typed value or resolve the datatype from the QNAME
 * constant. equals and hashCode cover the same five properties, and the XML mapping emits them in
 * the propOrder sequence.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoRecordListConstants;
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
 * CDT Class for CDT UserDtoRecordList
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="userDtoRecordList", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="UserDtoRecordList", namespace="http://www.talsatra.com/ae/types/2009",
         propOrder={"designerDtoRecordType", "facetOptionGroups", "hiddenFacetOptionGroups",
                    "recordItemContainer", "recordListActions"},
         factoryClass=ObjectFactory.class, factoryMethod="createUserDtoRecordList")
@GwtCompatible
public class UserDtoRecordList extends GeneratedCdt {

  public UserDtoRecordList(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordList(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordList(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // The provider must already know the datatype registered under this qualified name when this
    // constructor runs.
    super(extendedDataTypeProvider.getTypeByQualifiedName(UserDtoRecordListConstants.QNAME), extendedDataTypeProvider);
  }

  protected UserDtoRecordList(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  /**
   * Sets the {@code UserDtoRecordList} property {@code designerDtoRecordType}.
   */
  public void setDesignerDtoRecordType(DesignerDtoRecordType designerDtoRecordType) {
    setProperty("designerDtoRecordType", designerDtoRecordType);
  }

  /**
   * Gets the {@code UserDtoRecordList} property {@code designerDtoRecordType}.
   */
  public DesignerDtoRecordType getDesignerDtoRecordType() {
    // Unlike the list getters, this uses the plain getProperty, which takes its result type from
    // the declared return type.
    return getProperty("designerDtoRecordType");
  }

  /**
   * Sets the {@code UserDtoRecordList} property {@code facetOptionGroups}.
   */
  public void setFacetOptionGroups(List<UserDtoFacetOptionGroup> facetOptionGroups) {
    setProperty("facetOptionGroups", facetOptionGroups);
  }

  /**
   * Gets the {@code UserDtoRecordList} property {@code facetOptionGroups}.
   */
  @XmlElement(nillable=false)
  public List<UserDtoFacetOptionGroup> getFacetOptionGroups() {
    return getListProperty("facetOptionGroups");
  }

  /**
   * Sets the {@code UserDtoRecordList} property {@code hiddenFacetOptionGroups}.
   */
  public void setHiddenFacetOptionGroups(List<UserDtoFacetOptionGroup> hiddenFacetOptionGroups) {
    // Stored apart from facetOptionGroups under its own name, so setting one list leaves the other
    // unchanged even though both hold the same element type.
    setProperty("hiddenFacetOptionGroups", hiddenFacetOptionGroups);
  }

  /**
   * Gets the {@code UserDtoRecordList} property {@code hiddenFacetOptionGroups}.
   */
  @XmlElement(nillable=false)
  public List<UserDtoFacetOptionGroup> getHiddenFacetOptionGroups() {
    return getListProperty("hiddenFacetOptionGroups");
  }

  /**
   * Sets the {@code UserDtoRecordList} property {@code recordItemContainer}.
   */
  public void setRecordItemContainer(UserDtoRecordItemContainer recordItemContainer) {
    setProperty("recordItemContainer", recordItemContainer);
  }

  /**
   * Gets the {@code UserDtoRecordList} property {@code recordItemContainer}.
   */
  public UserDtoRecordItemContainer getRecordItemContainer() {
    // Callers reach the records through this nested object, for example
    // getRecordItemContainer().getRecordItems() for the items and getTotalCount() for the count.
    return getProperty("recordItemContainer");
  }

  /**
   * Sets the {@code UserDtoRecordList} property {@code recordListActions}.
   */
  public void setRecordListActions(List<RecordListAction> recordListActions) {
    setProperty("recordListActions", recordListActions);
  }

  /**
   * Gets the {@code UserDtoRecordList} property {@code recordListActions}.
   */
  @XmlElement(nillable=false)
  public List<RecordListAction> getRecordListActions() {
    return getListProperty("recordListActions");
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order, so equal lists hash
    // alike.
    return hash(getDesignerDtoRecordType(), getFacetOptionGroups(), getHiddenFacetOptionGroups(),
                getRecordItemContainer(), getRecordListActions());
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test rejects null as well as other types before the cast below.
    if (!(other instanceof UserDtoRecordList)) {
      return false;
    }
    if (this == other) {
      return true;
    }

    UserDtoRecordList that = (UserDtoRecordList) other;

    // Compares the five properties in propOrder sequence and stops at the first mismatch. The
    // underlying datatype is not compared.
    return equal(this.getDesignerDtoRecordType(), that.getDesignerDtoRecordType())
      && equal(this.getFacetOptionGroups(), that.getFacetOptionGroups())
      && equal(this.getHiddenFacetOptionGroups(), that.getHiddenFacetOptionGroups())
      && equal(this.getRecordItemContainer(), that.getRecordItemContainer())
      && equal(this.getRecordListActions(), that.getRecordListActions());
  }

  @Override
  public <T> T create(IsTypedValue productValue) {
    // Delegates to CdtModelFactory and passes this object's datatype provider along with the given
    // value.
    return CdtModelFactory.create(productValue, getDatatypeProvider());
  }

}
