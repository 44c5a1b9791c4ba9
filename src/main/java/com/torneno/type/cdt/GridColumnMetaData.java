/*
 * Wraps a typed value as a grid column descriptor with three string properties: key, label and
 * field. Each property is read and written by name through the inherited property helpers, not
 * through fields of its own. JAXB binds the class through its getters and setters and writes the
 * elements in the order key, label, field. Equality and hashing use those same three properties,
 * so two wrappers over matching values compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridColumnMetaDataConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(   name = "gridColumnMetaData",   namespace = "http://www.vendor.example/ae/types/2009" )
@XmlSeeAlso(GridColumnModel.class)
@XmlType(  name = "GridColumnMetaData",   namespace = "http://www.vendor.example/ae/types/2009",   factoryClass = ObjectFactory.class,   factoryMethod = "createGridColumnMetaData",   propOrder  = {    "key",   "label",   "field"  } )
@GwtCompatible
public class GridColumnMetaData
    extends GeneratedCdt
    implements HasLabel
{
  public GridColumnMetaData(TypedValue value, ExtendedDataTypeProvider dtProvider) {
    super(value, dtProvider);
  }

  public GridColumnMetaData(IsTypedValue srcProvider, ExtendedDataTypeProvider dtProvider) {
    super(srcProvider, dtProvider);
  }

  // Creates an empty instance whose datatype the provider looks up by this type's qualified name.
  public GridColumnMetaData(ExtendedDataTypeProvider dtProvider) {
    super(dtProvider.getTypeByQualifiedName(GridColumnMetaDataConstants.QNAME), dtProvider);
  }

  // Takes the datatype directly so that a subclass can supply its own type; GridColumnModel passes
  // the type it looks up by its own qualified name.
  protected GridColumnMetaData(Datatype datatype, ExtendedDataTypeProvider dtProvider) {
    super(datatype, dtProvider);
  }

  public void setKey(String key) {
    setProperty("key", key);
  }

  public String getKey() {
    return getStringProperty("key");
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  // The parameter is named key, but the value is stored under the field property that getField
  // reads.
  public void setField(String key) {
    setProperty("field", key);
  }

  public String getField() {
    return getStringProperty("field");
  }

  @Override
  public int hashCode() {
    // Hashes the same three properties that equals compares, so equal objects hash alike.
    return hash(getKey(), getLabel(), getField());
  }

  @Override
  public boolean equals(final Object obj) {
    // Any GridColumnMetaData passes this test, a GridColumnModel included, and only the three
    // properties below are compared.
    if (obj instanceof GridColumnMetaData) {
      if (this == obj) {
        return true;
      }

      GridColumnMetaData that = (GridColumnMetaData) obj;

      return equal(this.getKey(), that.getKey())
          && equal(this.getLabel(), that.getLabel())
          && equal(this.getField(), that.getField());
    }

    return false;
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Builds a typed wrapper for the given value through CdtModelFactory, reusing this object's
    // datatype provider; the result type is inferred at the call site.
    return CdtModelFactory.create(value, this.getDatatypeProvider());
  }
}
