package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordHeaderBillboardConfigConstants;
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
 * Settings for a record header billboard. It extends GeneratedCdt rather than Component, so unlike
 * the other record types here it carries no actions list. All six settings are plain strings, so
 * the setters apply no enum or range check.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordHeaderBillboardConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordHeaderBillboardConfig", factoryClass = ObjectFactory.class, factoryMethod = "createRecordHeaderBillboardConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "imageType", "backgroundMediaExpr", "height", "overlayStyle", "overlayPosition", "overlayColor" })
@GwtCompatible
public class RecordHeaderBillboardConfig extends GeneratedCdt {
  /**
   * @param tv Typed value.
   * @param edtp Extended data type provider.
   */
  public RecordHeaderBillboardConfig(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  /**
   * @param tvi Typed value instance.
   * @param edtp Extended data type provider.
   */
  public RecordHeaderBillboardConfig(IsTypedValue tvi, ExtendedDataTypeProvider edtp) {
    super(tvi, edtp);
  }

  /**
   * @param edtp Extended data type provider.
   */
  public RecordHeaderBillboardConfig(ExtendedDataTypeProvider edtp) {
    // Builds an empty config of the type registered under
    // RecordHeaderBillboardConfigConstants.QNAME, so the provider must resolve that name.
    super(edtp.getTypeByQualifiedName(RecordHeaderBillboardConfigConstants.QNAME), edtp);
  }

  /**
   * @param td Typed datatype.
   * @param edtp Extended data type provider.
   */
  protected RecordHeaderBillboardConfig(Datatype td, ExtendedDataTypeProvider edtp) {
    super(td, edtp);
  }

  // The getters in this class pass no fallback, so any setting left unset reads back as null even
  // though each XML element is marked required.
  public void setImageType(String imageType) {
    setProperty("imageType", imageType);
  }

  /**
   * Get the imageType.
   *
   * @return the imageType.
   */
  @XmlElement(required = true)
  public String getImageType() {
    return getStringProperty("imageType");
  }

  public void setBackgroundMediaExpr(String backgroundMediaExpr) {
    setProperty("backgroundMediaExpr", backgroundMediaExpr);
  }

  /**
   * Get the backgroundMediaExpr.
   *
   * @return the backgroundMediaExpr.
   */
  @XmlElement(required = true)
  public String getBackgroundMediaExpr() {
    return getStringProperty("backgroundMediaExpr");
  }

  public void setHeight(String height) {
    setProperty("height", height);
  }

  /**
   * Get the height.
   *
   * @return the height.
   */
  @XmlElement(required = true)
  public String getHeight() {
    return getStringProperty("height");
  }

  public void setOverlayStyle(String overlayStyle) {
    setProperty("overlayStyle", overlayStyle);
  }

  /**
   * Get the overlayStyle.
   *
   * @return the overlayStyle.
   */
  @XmlElement(required = true)
  public String getOverlayStyle() {
    return getStringProperty("overlayStyle");
  }

  public void setOverlayPosition(String overlayPosition) {
    setProperty("overlayPosition", overlayPosition);
  }

  /**
   * Get the overlayPosition.
   *
   * @return the overlayPosition.
   */
  @XmlElement(required = true)
  public String getOverlayPosition() {
    return getStringProperty("overlayPosition");
  }

  public void setOverlayColor(String overlayColor) {
    setProperty("overlayColor", overlayColor);
  }

  /**
   * Get the overlayColor.
   *
   * @return the overlayColor.
   */
  @XmlElement(required = true)
  public String getOverlayColor() {
    return getStringProperty("overlayColor");
  }

  /**
   * @return The hashCode for this instance.
   */
  @Override
  public int hashCode() {
    // Must cover the same six properties that equals compares; a property added to one list must
    // be added to the other.
    return hash(
      getImageType(),
      getBackgroundMediaExpr(),
      getHeight(),
      getOverlayStyle(),
      getOverlayPosition(),
      getOverlayColor());
  }

  /**
   * @return Whether or not the specified Object is equal to this
   *     RecordHeaderBillboardConfig.
   */
  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before rhs is used.
    if (!(obj instanceof RecordHeaderBillboardConfig)) return false;
    if (this == obj) return true;
    RecordHeaderBillboardConfig rhs = (RecordHeaderBillboardConfig)obj;
    return
      equal(getImageType(), rhs.getImageType()) &&
      equal(getBackgroundMediaExpr(), rhs.getBackgroundMediaExpr()) &&
      equal(getHeight(), rhs.getHeight()) &&
      equal(getOverlayStyle(), rhs.getOverlayStyle()) &&
      equal(getOverlayPosition(), rhs.getOverlayPosition()) &&
      equal(getOverlayColor(), rhs.getOverlayColor());
  }

  /**
   * Instantiates a CDT from a TypedValue.
   *
   * @param tvi The TypedValue instance.
   * @return The CDT.
   */
  @Override
  public <T> T create(IsTypedValue tvi) {
    // The new CDT is built with this config's datatype provider.
    return CdtModelFactory.<T>create(tvi, getDatatypeProvider());
  }
}
