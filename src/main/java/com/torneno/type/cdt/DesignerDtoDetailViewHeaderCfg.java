/*
 * Represents the header setup of a record detail view as typed-value properties: an id, a header
 * type string, and two nested configurations for card and billboard layouts. Each accessor reads
 * or writes one fixed key on the inherited property store. getHeaderType supplies "STANDARD" as
 * its fallback, matching the XML default. equals and hashCode cover the same four getters, and
 * create delegates to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoDetailViewHeaderCfgConstants;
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
@XmlRootElement(name = "designerDtoDetailViewHeaderCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoDetailViewHeaderCfg", name = "DesignerDtoDetailViewHeaderCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "headerType",
    "cardConfig",
    "billboardConfig"
})
@GwtCompatible
public class DesignerDtoDetailViewHeaderCfg extends GeneratedCdt {

  public DesignerDtoDetailViewHeaderCfg(TypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoDetailViewHeaderCfg(IsTypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoDetailViewHeaderCfg(ExtendedDataTypeProvider dp) {
    super(dp.getTypeByQualifiedName(DesignerDtoDetailViewHeaderCfgConstants.QNAME), dp);
  }

  protected DesignerDtoDetailViewHeaderCfg(Datatype in, ExtendedDataTypeProvider dp) {
    super(in, dp);
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  // Being both nillable and required means the id element is always written, with xsi:nil when it
  // is null.
  @XmlElement(nillable = true, required = true, type = Long.class)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setHeaderType(String headerType) {
    setProperty("headerType", headerType);
  }

  @XmlElement(defaultValue = "STANDARD", required = true)
  public String getHeaderType() {
    // Returns a free-form string, not an enum, so any value that was set comes back unchanged;
    // "STANDARD" is only the fallback given to getStringProperty.
    return getStringProperty("headerType", "STANDARD");
  }

  public void setCardConfig(RecordHeaderCardConfig cardConfig) {
    setProperty("cardConfig", cardConfig);
  }

  // The card and billboard configurations are kept side by side with no check against headerType,
  // so setting one never clears the other.
  public RecordHeaderCardConfig getCardConfig() {
    return (RecordHeaderCardConfig) getProperty("cardConfig");
  }

  public void setBillboardConfig(RecordHeaderBillboardConfig billboardConfig) {
    setProperty("billboardConfig", billboardConfig);
  }

  public RecordHeaderBillboardConfig getBillboardConfig() {
    return (RecordHeaderBillboardConfig) getProperty("billboardConfig");
  }

  @Override
  public int hashCode() {
    // Uses the same four getters as equals, so the header type is hashed after its "STANDARD"
    // fallback.
    return hash(getId(),
      getHeaderType(),
      getCardConfig(),
      getBillboardConfig());
  }

  @Override
  public boolean equals(final Object obj) {
    // Returns false for null and for other types before the identity shortcut.
    if (!(obj instanceof DesignerDtoDetailViewHeaderCfg)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final DesignerDtoDetailViewHeaderCfg object = (DesignerDtoDetailViewHeaderCfg) obj;
    return equal(getId(), object.getId()) &&
      equal(getHeaderType(), object.getHeaderType()) &&
      equal(getCardConfig(), object.getCardConfig()) &&
      equal(getBillboardConfig(), object.getBillboardConfig());
  }

  @Override
  public <T> T create(IsTypedValue type) {
    return CdtModelFactory.create(type, getDatatypeProvider());
  }
}
