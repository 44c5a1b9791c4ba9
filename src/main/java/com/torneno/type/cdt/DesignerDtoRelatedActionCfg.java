/*
 * Holds a related-action configuration, stored as named properties through the inherited
 * accessors. It covers the context and visibility expressions, the icon, the title and description
 * with their sources, and the linked process model. Each setter and getter pair shares one key
 * string with a propOrder entry. hashCode and equals walk the same fourteen getters in the same
 * order, so a new property must be added to the accessors, propOrder, hashCode and equals
 * together. Three getters pass fallback values: the two source getters and the visibility flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRelatedActionCfgConstants;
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
 * Getters marked required=true make their elements mandatory in the generated schema; contextExpr,
 * uuid and referenceKey carry no such mark.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="designerDtoRelatedActionCfg", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(
  namespace="http://www.talsatra.com/ae/types/2009",
  name="DesignerDtoRelatedActionCfg",
  factoryMethod="createDesignerDtoRelatedActionCfg",
  factoryClass=ObjectFactory.class,
  propOrder={"contextExpr", "visibilityExpr", "id", "iconId", "title", "titleSource", "description", "descriptionSource", "processModelId", "processModelUuid", "processModelName", "isProcessModelVisible", "uuid", "referenceKey"})
@GwtCompatible
public class DesignerDtoRelatedActionCfg extends GeneratedCdt {

  public DesignerDtoRelatedActionCfg(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignerDtoRelatedActionCfg(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Fails with NullPointerException on a null provider, because the datatype lookup runs inside
  // the super call.
  public DesignerDtoRelatedActionCfg(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRelatedActionCfgConstants.QNAME), edtp);
  }

  protected DesignerDtoRelatedActionCfg(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setContextExpr(final String value) {
    setProperty("contextExpr", value);
  }

  /**
  * Context expression of the related action
  */
  public String getContextExpr() {
    return getStringProperty("contextExpr");
  }

  public void setVisibilityExpr(final String value) {
    setProperty("visibilityExpr", value);
  }

  /**
  * Expression that determines if the action is shown
  */
  @XmlElement(required=true)
  public String getVisibilityExpr() {
    return getStringProperty("visibilityExpr");
  }

  public void setId(final Long value) {
    setProperty("id", value);
  }

  /**
  * The ID of the related action
  */
  @XmlElement(nillable=true, required=true, type=Long.class)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setIconId(final String value) {
    setProperty("iconId", value);
  }

  /**
  * ID of the icon used to display the related action
  */
  @XmlElement(required=true)
  public String getIconId() {
    return getStringProperty("iconId");
  }

  public void setTitle(final String value) {
    setProperty("title", value);
  }

  /**
  * The title of the related action
  */
  @XmlElement(required=true)
  public String getTitle() {
    return getStringProperty("title");
  }

  public void setTitleSource(final String value) {
    setProperty("titleSource", value);
  }

  /**
  * Source of the title; STATIC when unset
  */
  @XmlElement(defaultValue="STATIC", required=true)
  public String getTitleSource() {
    return getStringProperty("titleSource", "STATIC");
  }

  public void setDescription(final String value) {
    setProperty("description", value);
  }

  /**
  * The description of the related action
  */
  @XmlElement(required=true)
  public String getDescription() {
    return getStringProperty("description");
  }

  public void setDescriptionSource(final String value) {
    setProperty("descriptionSource", value);
  }

  /**
  * Source of the description; STATIC when unset
  */
  @XmlElement(defaultValue="STATIC", required=true)
  public String getDescriptionSource() {
    return getStringProperty("descriptionSource", "STATIC");
  }

  public void setProcessModelId(final Long value) {
    setProperty("processModelId", value);
  }

  /**
  * The ID of the related process model
  */
  @XmlElement(nillable=true, required=true, type=Long.class)
  public Long getProcessModelId() {
    return (Long) getProperty("processModelId");
  }

  public void setProcessModelUuid(final String value) {
    setProperty("processModelUuid", value);
  }

  /**
  * The UUID of the related process model
  */
  @XmlElement(required=true)
  public String getProcessModelUuid() {
    return getStringProperty("processModelUuid");
  }

  public void setProcessModelName(final String value) {
    setProperty("processModelName", value);
  }

  /**
  * The human-readable name of the related process model
  */
  @XmlElement(required=true)
  public String getProcessModelName() {
    return getStringProperty("processModelName");
  }

  // The key already starts with "is", so the boolean getter becomes isIsProcessModelVisible. JAXB
  // derives the property name isProcessModelVisible from it, which matches the propOrder entry.
  public void setIsProcessModelVisible(final boolean value) {
    setProperty("isProcessModelVisible", value);
  }

  /**
  * Whether the related process model is visible; false when unset
  */
  public boolean isIsProcessModelVisible() {
    return getProperty("isProcessModelVisible", Boolean.valueOf(false));
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  /**
  * The UUID of the related action
  */
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setReferenceKey(final String value) {
    setProperty("referenceKey", value);
  }

  // No @XmlElement here, so unlike the title, the reference key is not marked required in the
  // schema.
  public String getReferenceKey() {
    return getStringProperty("referenceKey");
  }

  @Override
  public int hashCode() {
    // Because the getters apply their fallbacks, an unset title source and one set to "STATIC"
    // hash and compare the same, as do an unset visibility flag and false.
    return hash(getContextExpr(), getVisibilityExpr(), getId(), getIconId(), getTitle(), getTitleSource(), getDescription(), getDescriptionSource(), getProcessModelId(), getProcessModelUuid(), getProcessModelName(), isIsProcessModelVisible(), getUuid(), getReferenceKey());
  }

  @Override
  public boolean equals(final Object lhs) {
    // Null fails instanceof and is rejected before the identity check.
    if(!(lhs instanceof DesignerDtoRelatedActionCfg)) {
      return false;
    }
    if (this == lhs) {
      return true;
    }
    final DesignerDtoRelatedActionCfg rhs = (DesignerDtoRelatedActionCfg) lhs;
    return equal(getContextExpr(), rhs.getContextExpr()) && equal(getVisibilityExpr(), rhs.getVisibilityExpr()) && equal(getId(), rhs.getId()) && equal(getIconId(), rhs.getIconId()) && equal(getTitle(), rhs.getTitle()) && equal(getTitleSource(), rhs.getTitleSource()) && equal(getDescription(), rhs.getDescription()) && equal(getDescriptionSource(), rhs.getDescriptionSource()) && equal(getProcessModelId(), rhs.getProcessModelId()) && equal(getProcessModelUuid(), rhs.getProcessModelUuid()) && equal(getProcessModelName(), rhs.getProcessModelName()) && equal(isIsProcessModelVisible(), rhs.isIsProcessModelVisible()) && equal(getUuid(), rhs.getUuid()) && equal(getReferenceKey(), rhs.getReferenceKey());
  }

  @Override
  public <T> T create(final IsTypedValue tv) {
    // Delegates creation to CdtModelFactory with this instance's provider; T is unchecked and
    // resolved by the caller's target type.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
