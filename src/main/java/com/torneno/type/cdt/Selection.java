/*
 * Holds a list of Column values under the "columns" property of its underlying typed value. JAXB
 * reads and writes the list through the getter and setter pair, and equality and hashing depend on
 * that list alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SelectionConstants;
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
 * <p>Java class for Selection complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "selection", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Selection", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "columns" }, factoryClass = ObjectFactory.class, factoryMethod = "createSelection")
@GwtCompatible
public class Selection extends GeneratedCdt {

  public Selection(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public Selection(final IsTypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public Selection(final ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty selection whose datatype is resolved from the provider by the Selection
    // qualified-name constant.
    super(datatypeProvider.getTypeByQualifiedName(SelectionConstants.QNAME), datatypeProvider);
  }

  protected Selection(final Datatype datatype, final ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setColumns(final List<Column> column) {
    // The parameter is named column but is stored under the plural key "columns", which is the key
    // the getter reads.
    this.setProperty("columns", column);
  }

  @XmlElement(required = false, nillable = true)
  public List<Column> getColumns() {
    return this.getListProperty("columns");
  }

  @Override
  public int hashCode() {
    // Depends only on columns, as equals does, so two selections with equal column lists compare
    // equal and hash alike.
    return hash(this.getColumns());
  }

  @Override
  public boolean equals(Object obj) {
    // Null fails the instanceof test and returns false before the cast below is reached.
    if (!(obj instanceof Selection)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final Selection other = ((Selection) obj);
    return equal(this.getColumns(), other.getColumns());
  }

  @Override
  public <T> T create(IsTypedValue obj) {
    // Unchecked cast: the caller's target type decides T, and a mismatch shows up there as a
    // ClassCastException.
    return (T) CdtModelFactory.create(obj, this.getDatatypeProvider());
  }
}
