/*
 * Holds one source configuration as eleven string-keyed properties in the inherited store. These
 * cover identity (id, uuid), the source itself (sourceType, sourceUuid, friendlyName), its field
 * list, and a join described by a type, an operator and three uuid strings. sourceFields carries
 * DesignerDtoRecordSourceField objects, so a full configuration nests those beans. JAXB reads and
 * writes through the getters in propOrder order, and equals and hashCode cover all eleven
 * properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceCfgConstants;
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
@XmlRootElement(name = "designerDtoRecordSourceCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordSourceCfg", name = "DesignerDtoRecordSourceCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "sourceType",
    "sourceUuid",
    "friendlyName",
    "sourceFields",
    "joinType",
    "dependentJoinFieldUuid",
    "precedentJoinFieldUuid",
    "precedentSourceUuid",
    "joinOperator"
})
@GwtCompatible
public class DesignerDtoRecordSourceCfg extends GeneratedCdt {

  public DesignerDtoRecordSourceCfg(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public DesignerDtoRecordSourceCfg(final IsTypedValue isTyped, final ExtendedDataTypeProvider datatypeProvider) {
    super(isTyped, datatypeProvider);
  }

  // Looks the datatype up by the QNAME constant, so building a new configuration needs nothing but
  // a provider.
  public DesignerDtoRecordSourceCfg(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRecordSourceCfgConstants.QNAME), datatypeProvider);
  }

  // Protected, so only subclasses and code in the same package can pass in an already resolved
  // Datatype directly.
  protected DesignerDtoRecordSourceCfg(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  public void setId(final Long value) {
    setProperty("id", value);
  }

  // Unlike the row-level security type, id here carries no XmlElement annotation, so JAXB applies
  // its default element settings. The cast throws ClassCastException if the stored value is not a
  // Long.
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setSourceType(final String value) {
    setProperty("sourceType", value);
  }

  public String getSourceType() {
    return getStringProperty("sourceType");
  }

  public void setSourceUuid(final String value) {
    setProperty("sourceUuid", value);
  }

  public String getSourceUuid() {
    return getStringProperty("sourceUuid");
  }

  public void setFriendlyName(final String value) {
    setProperty("friendlyName", value);
  }

  public String getFriendlyName() {
    return getStringProperty("friendlyName");
  }

  public void setSourceFields(final List<DesignerDtoRecordSourceField> value) {
    setProperty("sourceFields", value);
  }

  // This is the only annotated getter in this class. nillable false means JAXB writes no nil
  // marker for this property.
  @XmlElement(name = "sourceFields", nillable = false)
  public List<DesignerDtoRecordSourceField> getSourceFields() {
    return this.<DesignerDtoRecordSourceField>getListProperty("sourceFields");
  }

  public void setJoinType(final String value) {
    setProperty("joinType", value);
  }

  public String getJoinType() {
    return getStringProperty("joinType");
  }

  // The join uuid setters store whatever string they receive. Nothing in this class checks that
  // the string names an existing source or field.
  public void setDependentJoinFieldUuid(final String value) {
    setProperty("dependentJoinFieldUuid", value);
  }

  public String getDependentJoinFieldUuid() {
    return getStringProperty("dependentJoinFieldUuid");
  }

  public void setPrecedentJoinFieldUuid(final String value) {
    setProperty("precedentJoinFieldUuid", value);
  }

  public String getPrecedentJoinFieldUuid() {
    return getStringProperty("precedentJoinFieldUuid");
  }

  public void setPrecedentSourceUuid(final String value) {
    setProperty("precedentSourceUuid", value);
  }

  public String getPrecedentSourceUuid() {
    return getStringProperty("precedentSourceUuid");
  }

  public void setJoinOperator(final String value) {
    setProperty("joinOperator", value);
  }

  public String getJoinOperator() {
    return getStringProperty("joinOperator");
  }

  @Override
  public int hashCode() {
    // Passes the same eleven getters that equals compares, in the same order, so two
    // configurations equal under equals feed hash identical inputs.
    return hash(getId(), getUuid(), getSourceType(), getSourceUuid(), getFriendlyName(), getSourceFields(), getJoinType(), getDependentJoinFieldUuid(), getPrecedentJoinFieldUuid(), getPrecedentSourceUuid(), getJoinOperator());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DesignerDtoRecordSourceCfg )) {
      return false;
    }
    // The &= chain runs every comparison even after one has failed. The result is false as soon as
    // any single property differs.
    boolean result = true;
    if (this == obj) {
      return true;
    }
    DesignerDtoRecordSourceCfg other = (DesignerDtoRecordSourceCfg) obj;
    result &=equal(this.getId(), other.getId());
    result &= equal(this.getUuid(), other.getUuid());
    result &= equal(this.getSourceType(), other.getSourceType());
    result &= equal(this.getSourceUuid(), other.getSourceUuid());
    result &= equal(this.getFriendlyName(), other.getFriendlyName());
    result &= equal(this.getSourceFields(), other.getSourceFields());
    result &= equal(this.getJoinType(), other.getJoinType());
    result &= equal(this.getDependentJoinFieldUuid(), other.getDependentJoinFieldUuid());
    result &= equal(this.getPrecedentJoinFieldUuid(), other.getPrecedentJoinFieldUuid());
    result &= equal(this.getPrecedentSourceUuid(), other.getPrecedentSourceUuid());
    result &= equal(this.getJoinOperator(), other.getJoinOperator());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue isTyped) {
    // The unchecked cast lets the caller choose T, so if the factory builds a different type,
    // ClassCastException appears at the caller's assignment. Handing over this object's provider
    // keeps both objects resolving types alike.
    return (T) (CdtModelFactory.create(isTyped, getDatatypeProvider()));
  }
}
