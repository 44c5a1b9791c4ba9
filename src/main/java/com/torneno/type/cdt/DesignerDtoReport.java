/*
 * Describes a report through named properties read and written with the inherited accessors. Its
 * fields are a description, UI expression, URL stub, id, uuid, name, task-report flag, permission
 * level and a SafeLink view link. The getters handle absent values differently: getId returns a
 * primitive long with a 0 fallback, while isTaskReport returns a boxed Boolean with no fallback
 * and can yield null. hashCode and equals use the same nine getters in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoReportConstants;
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

/**
 * Only uuid, name, permissionLevel and viewLink are marked required; the other five elements are
 * optional in the schema.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="designerDtoReport", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(
  namespace="http://www.talsatra.com/ae/types/2009",
  name="DesignerDtoReport",
  factoryMethod="createDesignerDtoReport",
  factoryClass=ObjectFactory.class,
  propOrder={"description", "uiExpr", "urlStub", "id", "uuid", "name", "taskReport", "permissionLevel", "viewLink"})
@GwtCompatible
public class DesignerDtoReport extends GeneratedCdt {

  public DesignerDtoReport(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignerDtoReport(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  public DesignerDtoReport(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoReportConstants.QNAME), edtp);
  }

  protected DesignerDtoReport(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setDescription(final String value) {
    setProperty("description", value);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setUiExpr(final String value) {
    setProperty("uiExpr", value);
  }

  public String getUiExpr() {
    return getStringProperty("uiExpr");
  }

  public void setUrlStub(final String value) {
    setProperty("urlStub", value);
  }

  public String getUrlStub() {
    return getStringProperty("urlStub");
  }

  public void setId(final long value) {
    setProperty("id", value);
  }

  public long getId() {
    // With 0L as the fallback, an id set to 0 and an id read through the fallback look the same to
    // callers and to equals.
    return getProperty("id", Long.valueOf(0L));
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  @XmlElement(required=true)
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(final String value) {
    setProperty("name", value);
  }

  @XmlElement(required=true)
  public String getName() {
    return getStringProperty("name");
  }

  public void setTaskReport(final Boolean value) {
    setProperty("taskReport", value);
  }

  // Returns null when null was stored; a caller that unboxes it, as in if (report.isTaskReport()),
  // then throws NullPointerException.
  public Boolean isTaskReport() {
    return (Boolean) getProperty("taskReport");
  }

  public void setPermissionLevel(final String value) {
    setProperty("permissionLevel", value);
  }

  @XmlElement(required=true)
  public String getPermissionLevel() {
    return getStringProperty("permissionLevel");
  }

  public void setViewLink(final SafeLink value) {
    setProperty("viewLink", value);
  }

  @XmlElement(required=true)
  public SafeLink getViewLink() {
    // Equality of two reports relies on SafeLink's own equals and hashCode for this property.
    return (SafeLink) getProperty("viewLink");
  }

  @Override
  public int hashCode() {
    // getId is autoboxed to Long here and in equals, so a primitive id and a boxed one compare by
    // value.
    return hash(getDescription(), getUiExpr(), getUrlStub(), getId(), getUuid(), getName(), isTaskReport(), getPermissionLevel(), getViewLink());
  }

  @Override
  public boolean equals(final Object lhs) {
    // Null fails instanceof, so it returns false before the identity shortcut.
    if(!(lhs instanceof DesignerDtoReport)) {
      return false;
    }
    if (this == lhs) {
      return true;
    }
    final DesignerDtoReport rhs = (DesignerDtoReport) lhs;
    return equal(getDescription(), rhs.getDescription()) && equal(getUiExpr(), rhs.getUiExpr()) && equal(getUrlStub(), rhs.getUrlStub()) && equal(getId(), rhs.getId()) && equal(getUuid(), rhs.getUuid()) && equal(getName(), rhs.getName()) && equal(isTaskReport(), rhs.isTaskReport()) && equal(getPermissionLevel(), rhs.getPermissionLevel()) && equal(getViewLink(), rhs.getViewLink());
  }

  @Override
  public <T> T create(final IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's provider; T is inferred at the call site.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
