/*
 * Wraps a typed value as a record of sixteen string properties, each read and written through a
 * getter and setter pair that forwards to the inherited string property helpers under a key equal
 * to its JAXB property name. JAXB binds the class through those pairs, writes the elements in the
 * propOrder sequence and builds instances through ObjectFactory. All sixteen properties take part
 * in both equals and hashCode, and none is converted or checked on the way in or out.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CustomBrandingConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "customBranding", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createCustomBranding", name = "CustomBranding", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "color1",
    "color2",
    "color3",
    "color4",
    "wallpaperColor",
    "accentColor",
    "emailHeaderColor",
    "emailAccentColor",
    "logoUri",
    "logoAltText",
    "secondaryLogoUri",
    "faviconUri",
    "sitename",
    "bannerMessage",
    "bannerColor",
    "bannerTextColor"
})
@GwtCompatible
public class CustomBranding extends GeneratedCdt
{
  // Wraps an existing TypedValue together with the provider that later calls to create use.
  public CustomBranding(TypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  // Same as the TypedValue form, for a value given through the IsTypedValue interface.
  public CustomBranding(IsTypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  // Looks up the datatype registered under CustomBrandingConstants.QNAME in the given provider, so
  // a caller gets an empty instance without naming the datatype.
  public CustomBranding(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(CustomBrandingConstants.QNAME), dtp);
  }

  // Protected, so only subclasses can supply their own datatype and still reuse these accessors.
  protected CustomBranding(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  public void setColor1(String color1) {
    // The string is passed to setProperty unchanged; no format check on the colour text happens
    // here.
    setProperty("color1", color1);
  }
  
  public String getColor1() {
    // Returns whatever getStringProperty yields for the key, with no default supplied by this
    // class.
    return getStringProperty("color1");
  }

  public void setColor2(String color2) {
    setProperty("color2", color2);
  }
  
  public String getColor2() {
    return getStringProperty("color2");
  }

  public void setColor3(String color3) {
    setProperty("color3", color3);
  }
  
  public String getColor3() {
    return getStringProperty("color3");
  }

  public void setColor4(String color4) {
    setProperty("color4", color4);
  }
  
  public String getColor4() {
    return getStringProperty("color4");
  }

  public void setWallpaperColor(String wallpaperColor) {
    setProperty("wallpaperColor", wallpaperColor);
  }
  
  public String getWallpaperColor() {
    return getStringProperty("wallpaperColor");
  }

  public void setAccentColor(String accentColor) {
    setProperty("accentColor", accentColor);
  }
  
  public String getAccentColor() {
    return getStringProperty("accentColor");
  }

  public void setEmailHeaderColor(String emailHeaderColor) {
    setProperty("emailHeaderColor", emailHeaderColor);
  }
  
  public String getEmailHeaderColor() {
    return getStringProperty("emailHeaderColor");
  }

  public void setEmailAccentColor(String emailAccentColor) {
    setProperty("emailAccentColor", emailAccentColor);
  }
  
  public String getEmailAccentColor() {
    return getStringProperty("emailAccentColor");
  }

  public void setLogoUri(String logoUri) {
    // The URI string is stored as given, with no parsing or encoding in this class.
    setProperty("logoUri", logoUri);
  }
  
  public String getLogoUri() {
    return getStringProperty("logoUri");
  }

  public void setLogoAltText(String logoAltText) {
    setProperty("logoAltText", logoAltText);
  }
  
  public String getLogoAltText() {
    return getStringProperty("logoAltText");
  }

  public void setSecondaryLogoUri(String secondaryLogoUri) {
    setProperty("secondaryLogoUri", secondaryLogoUri);
  }
  
  public String getSecondaryLogoUri() {
    return getStringProperty("secondaryLogoUri");
  }

  public void setFaviconUri(String faviconUri) {
    setProperty("faviconUri", faviconUri);
  }
  
  public String getFaviconUri() {
    return getStringProperty("faviconUri");
  }

  public void setSitename(String sitename) {
    // The key is spelled "sitename" in lower case, matching the propOrder entry, and the key in
    // setProperty and getStringProperty must keep that exact spelling.
    setProperty("sitename", sitename);
  }
  
  public String getSitename() {
    return getStringProperty("sitename");
  }

  public void setBannerMessage(String bannerMessage) {
    setProperty("bannerMessage", bannerMessage);
  }
  
  public String getBannerMessage() {
    return getStringProperty("bannerMessage");
  }

  public void setBannerColor(String bannerColor) {
    setProperty("bannerColor", bannerColor);
  }
  
  public String getBannerColor() {
    return getStringProperty("bannerColor");
  }

  public void setBannerTextColor(String bannerTextColor) {
    setProperty("bannerTextColor", bannerTextColor);
  }
  
  public String getBannerTextColor() {
    return getStringProperty("bannerTextColor");
  }

  @Override
  public int hashCode() {
    // Hashes all sixteen getters in propOrder sequence. A property added to the class must be
    // added here and in equals to keep the two in step.
    return hash(getColor1(),
        getColor2(),
        getColor3(),
        getColor4(),
        getWallpaperColor(),
        getAccentColor(),
        getEmailHeaderColor(),
        getEmailAccentColor(),
        getLogoUri(),
        getLogoAltText(),
        getSecondaryLogoUri(),
        getFaviconUri(),
        getSitename(),
        getBannerMessage(),
        getBannerColor(),
        getBannerTextColor());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test returns false for null and lets subclasses of this type through.
    if (!(obj instanceof CustomBranding)) {
      return false;
    }
    // The identity shortcut skips the sixteen string comparisons when both references are the
    // same.
    if (this == obj) {
      return true;
    }
    CustomBranding that = (CustomBranding) obj;
    // Each pair goes through equal, so two nulls match. The && chain stops at the first property
    // that differs.
    return
      equal(this.getColor1(), that.getColor1()) &&
      equal(this.getColor2(), that.getColor2()) &&
      equal(this.getColor3(), that.getColor3()) &&
      equal(this.getColor4(), that.getColor4()) &&
      equal(this.getWallpaperColor(), that.getWallpaperColor()) &&
      equal(this.getAccentColor(), that.getAccentColor()) &&
      equal(this.getEmailHeaderColor(), that.getEmailHeaderColor()) &&
      equal(this.getEmailAccentColor(), that.getEmailAccentColor()) &&
      equal(this.getLogoUri(), that.getLogoUri()) &&
      equal(this.getLogoAltText(), that.getLogoAltText()) &&
      equal(this.getSecondaryLogoUri(), that.getSecondaryLogoUri()) &&
      equal(this.getFaviconUri(), that.getFaviconUri()) &&
      equal(this.getSitename(), that.getSitename()) &&
      equal(this.getBannerMessage(), that.getBannerMessage()) &&
      equal(this.getBannerColor(), that.getBannerColor()) &&
      equal(this.getBannerTextColor(), that.getBannerTextColor());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this object's datatype provider. The unchecked cast to T
    // means a wrong type chosen by the caller surfaces as a ClassCastException at the assignment.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }
}
