/*
 * Wraps a typed value as a bean with three properties (id, uuid and rlsConfig), each read and
 * written by string key through the inherited property store rather than through fields of its
 * own. JAXB binds through the getters, because access is by property, and writes the elements in
 * propOrder sequence, creating instances through ObjectFactory. equals and hashCode are built from
 * the same three getters. create turns another typed value into a model object that shares this
 * instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRowLevelSecurityCfgConstants;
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
@XmlRootElement(name = "designerDtoRecordRowLevelSecurityCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordRowLevelSecurityCfg", name = "DesignerDtoRecordRowLevelSecurityCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "rlsConfig",
})
@GwtCompatible
public class DesignerDtoRecordRowLevelSecurityCfg extends GeneratedCdt {

  public DesignerDtoRecordRowLevelSecurityCfg(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public DesignerDtoRecordRowLevelSecurityCfg(final IsTypedValue isTyped, final ExtendedDataTypeProvider datatypeProvider) {
    super(isTyped, datatypeProvider);
  }

  // Resolves the datatype from the provider by the QNAME constant, so the caller needs only a
  // provider; the other public constructors start from an existing value instead.
  public DesignerDtoRecordRowLevelSecurityCfg(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRecordRowLevelSecurityCfgConstants.QNAME), datatypeProvider);
  }

  protected DesignerDtoRecordRowLevelSecurityCfg(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  public void setId(final Long value) {
    setProperty("id", value);
  }

  // With required and nillable both set, the id element is always written but may be marked nil.
  // The cast below throws ClassCastException if something other than a Long is stored under "id".
  @XmlElement(name = "id", nillable = true, required = true, type = Long.class)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  @XmlElement(name = "uuid", required = true)
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setRlsConfig(final String value) {
    setProperty("rlsConfig", value);
  }

  @XmlElement(name = "rlsConfig", required = true)
  public String getRlsConfig() {
    return getStringProperty("rlsConfig");
  }

  @Override
  public int hashCode() {
    return hash(getId(), getUuid(), getRlsConfig());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument fails instanceof and returns false here, before the identity check runs.
    // Subclass instances pass the test and are compared on these three properties only.
    if (!(obj instanceof DesignerDtoRecordRowLevelSecurityCfg )) {
      return false;
    }
    boolean result = true;
    if (this == obj) {
      return true;
    }
    DesignerDtoRecordRowLevelSecurityCfg other = (DesignerDtoRecordRowLevelSecurityCfg) obj;
    result &=equal(this.getId(), other.getId());
    result &= equal(this.getUuid(), other.getUuid());
    result &= equal(this.getRlsConfig(), other.getRlsConfig());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue isTyped) {
    // The unchecked cast lets the caller choose T, so a mismatch surfaces as ClassCastException at
    // the caller's assignment rather than here. Passing this object's provider makes the new
    // object resolve types the same way.
    return (T) (CdtModelFactory.create(isTyped, getDatatypeProvider()));
  }
}
