/*
 * Holds a detail view configuration as typed-value properties keyed by name: expression strings, a
 * URL stub, a list of flags, an id, a news-hiding flag, the record action launch type and a nested
 * header configuration. Where the XML annotations declare a default, the getters supply the same
 * fallback: "summary" for urlStub and SAME_TAB for the launch type. The launch type is stored as
 * its enum constant name and parsed back on read. equals and hashCode use the same ten getters,
 * and create delegates to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoDetailViewCfgConstants;
import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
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
@XmlRootElement(name = "designerDtoDetailViewCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoDetailViewCfg", name = "DesignerDtoDetailViewCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "nameExpr",
    "uiExpr",
    "visibilityExpr",
    "urlStub",
    "headerExpr",
    "craFlags",
    "id",
    "hideLatestNews",
    "recordActionLaunchType",
    "detailViewHeaderCfg"
})
@GwtCompatible
public class DesignerDtoDetailViewCfg extends GeneratedCdt {

  public DesignerDtoDetailViewCfg(TypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoDetailViewCfg(IsTypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoDetailViewCfg(ExtendedDataTypeProvider dp) {
    super(dp.getTypeByQualifiedName(DesignerDtoDetailViewCfgConstants.QNAME), dp);
  }

  protected DesignerDtoDetailViewCfg(Datatype in, ExtendedDataTypeProvider dp) {
    super(in, dp);
  }

  public void setNameExpr(String nameExpr) {
    setProperty("nameExpr", nameExpr);
  }

  public String getNameExpr() {
    return getStringProperty("nameExpr");
  }

  public void setUiExpr(String uiExpr) {
    setProperty("uiExpr", uiExpr);
  }

  public String getUiExpr() {
    return getStringProperty("uiExpr");
  }

  public void setVisibilityExpr(String visibilityExpr) {
    setProperty("visibilityExpr", visibilityExpr);
  }

  public String getVisibilityExpr() {
    return getStringProperty("visibilityExpr");
  }

  public void setUrlStub(String urlStub) {
    setProperty("urlStub", urlStub);
  }

  @XmlElement(defaultValue = "summary", required = true)
  public String getUrlStub() {
    // The fallback "summary" matches the defaultValue in the XmlElement annotation, so Java reads
    // and the XML declaration agree. Change both together.
    return getStringProperty("urlStub", "summary");
  }

  public void setHeaderExpr(String headerExpr) {
    setProperty("headerExpr", headerExpr);
  }

  public String getHeaderExpr() {
    return getStringProperty("headerExpr");
  }

  public void setCraFlags(List<Boolean> craFlags) {
    setProperty("craFlags", craFlags);
  }

  // Declared with element type Boolean and not nillable, so the list binds as repeated Boolean
  // elements without nil entries.
  @XmlElement(nillable = false, type = Boolean.class)
  public List<Boolean> getCraFlags() {
    return getListProperty("craFlags");
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  // Being both nillable and required means JAXB always writes the element, using xsi:nil when the
  // id is null.
  @XmlElement(nillable = true, required = true, type = Long.class)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setHideLatestNews(boolean hideLatestNews) {
    setProperty("hideLatestNews", hideLatestNews);
  }

  public boolean isHideLatestNews() {
    return getProperty("hideLatestNews", false);
  }

  public void setRecordActionLaunchType(RecordActionLaunchType recordActionLaunchType) {
    // Stores the enum's name() string rather than the enum itself, or null for a null argument.
    // The getter depends on this string form.
    setProperty("recordActionLaunchType", recordActionLaunchType != null ? recordActionLaunchType.name() : null);
  }

  @XmlElement(defaultValue = "SAME_TAB", required = true)
  public RecordActionLaunchType getRecordActionLaunchType() {
    // Falls back to SAME_TAB's name, matching the annotation default. A stored "SAME_TAB" yields
    // RecordActionLaunchType.SAME_TAB. When isNullOrEmpty is true for the string, the result is
    // null. A string that names no constant makes valueOf throw IllegalArgumentException.
    String recordActionLaunchType = getStringProperty("recordActionLaunchType", RecordActionLaunchType.SAME_TAB.name());
    return isNullOrEmpty(recordActionLaunchType) ? null : RecordActionLaunchType.valueOf(recordActionLaunchType);
  }

  public void setDetailViewHeaderCfg(DesignerDtoDetailViewHeaderCfg detailViewHeaderCfg) {
    setProperty("detailViewHeaderCfg", detailViewHeaderCfg);
  }

  public DesignerDtoDetailViewHeaderCfg getDetailViewHeaderCfg() {
    // Stored as the nested object itself, unlike the launch type, and cast back on read.
    return (DesignerDtoDetailViewHeaderCfg) getProperty("detailViewHeaderCfg");
  }

  @Override
  public int hashCode() {
    // Includes the nested header configuration, whose own hashCode then feeds into this one.
    return hash(getNameExpr(),
      getUiExpr(),
      getVisibilityExpr(),
      getUrlStub(),
      getHeaderExpr(),
      getCraFlags(),
      getId(),
      isHideLatestNews(),
      getRecordActionLaunchType(),
      getDetailViewHeaderCfg());
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof DesignerDtoDetailViewCfg)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final DesignerDtoDetailViewCfg object = (DesignerDtoDetailViewCfg) obj;
    // The launch type is compared as the parsed enum and urlStub after its fallback, so two views
    // whose stored values differ only by one being unset and the other holding the default compare
    // equal.
    return equal(getNameExpr(), object.getNameExpr()) &&
      equal(getUiExpr(), object.getUiExpr()) &&
      equal(getVisibilityExpr(), object.getVisibilityExpr()) &&
      equal(getUrlStub(), object.getUrlStub()) &&
      equal(getHeaderExpr(), object.getHeaderExpr()) &&
      equal(getCraFlags(), object.getCraFlags()) &&
      equal(getId(), object.getId()) &&
      equal(isHideLatestNews(), object.isHideLatestNews()) &&
      equal(getRecordActionLaunchType(), object.getRecordActionLaunchType()) &&
      equal(getDetailViewHeaderCfg(), object.getDetailViewHeaderCfg());
  }

  @Override
  public <T> T create(IsTypedValue type) {
    return CdtModelFactory.create(type, getDatatypeProvider());
  }
}
