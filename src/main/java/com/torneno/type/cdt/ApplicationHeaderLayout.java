/*
 * Wraps a typed value as an application header layout whose fields live as named properties in the
 * Component superclass: each setter writes under a fixed string key and the matching getter reads
 * that key back. JAXB binds the getter and setter pairs to XML in the order the type annotation
 * gives, and builds instances through the ObjectFactory method it names. hashCode and equals
 * compare the same getter results, including three read-only foreign attributes.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ApplicationHeaderLayoutConstants;
import com.torneno.core.expr.portable.cdt.ApplicationHeaderLayoutSkin;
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
 * JAXB treats the getter and setter pairs as properties, and every propOrder entry must name one
 * of them, so renaming an accessor without updating this list makes JAXB context creation fail.
 * The foreign-attribute getters near the end are not listed and have no setters.
 */
@Hidden()
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "applicationHeaderLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApplicationHeaderLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "title",
    "primaryContents",
    "secondaryContents",
    "navigationMenu",
    "profileMenu",
    "image",
    "actions",
    "objectUuid",
    "uiSourceUuid",
    "omniboxButton",
    "skinName",
    "isModernDesigner"
}, factoryClass = ObjectFactory.class, factoryMethod = "createApplicationHeaderLayout")
@GwtCompatible()
public class ApplicationHeaderLayout extends Component implements HasObjectLock, IsLayout {

  // Wraps an existing TypedValue together with the provider the superclass is given for resolving
  // types.
  public ApplicationHeaderLayout(final TypedValue tv,
                                 final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ApplicationHeaderLayout(final IsTypedValue tv,
                                 final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  // Starts an empty header by resolving its datatype from the provider by the qualified name
  // constant, so the provider must know that name before this runs.
  public ApplicationHeaderLayout(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider
        .getTypeByQualifiedName(ApplicationHeaderLayoutConstants.QNAME),
      extendedDataTypeProvider);
  }

  protected ApplicationHeaderLayout(final Datatype type,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(type, extendedDataTypeProvider);
  }

  // Each setter stores under the same literal key its getter reads, and a mismatch in either
  // string breaks the round trip.
  public void setTitle(final String title) {
    this.setProperty("title", title);
  }

  @XmlElement(required = true)
  public String getTitle() {
    return this.getStringProperty("title");
  }

  public void setPrimaryContents(final List<Object> primaryContents) {
    this.setProperty("primaryContents", primaryContents);
  }

  @XmlElement(nillable = false)
  public List<Object> getPrimaryContents() {
    return this.getListProperty("primaryContents");
  }

  public void setSecondaryContents(final List<Object> secondaryContents) {
    this.setProperty("secondaryContents", secondaryContents);
  }

  @XmlElement(nillable = false)
  public List<Object> getSecondaryContents() {
    return this.getListProperty("secondaryContents");
  }

  public void setNavigationMenu(final MenuLayout navigationMenu) {
    this.setProperty("navigationMenu", navigationMenu);
  }

  @XmlElement(required = true)
  public MenuLayout getNavigationMenu() {
    // The setter accepts only a MenuLayout, but values that arrive through the wrapping
    // constructors are not checked here, so a differently typed stored value would make this cast
    // throw ClassCastException.
    return (MenuLayout) this.getProperty("navigationMenu");
  }

  public void setProfileMenu(final Object profileMenu) {
    this.setProperty("profileMenu", profileMenu);
  }

  @XmlElement(required = true)
  public Object getProfileMenu() {
    return this.getProperty("profileMenu");
  }

  public void setImage(final Object image) {
    this.setProperty("image", image);
  }

  public Object getImage() {
    return this.getProperty("image");
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  public void setObjectUuid(final String objectUuid) {
    this.setProperty("objectUuid", objectUuid);
  }

  @Override
  @XmlElement(required = true)
  public String getObjectUuid() {
    return this.getStringProperty("objectUuid");
  }

  public void setUiSourceUuid(final String uiSourceUuid) {
    this.setProperty("uiSourceUuid", uiSourceUuid);
  }

  @Override
  @XmlElement(required = true)
  public String getUiSourceUuid() {
    return this.getStringProperty("uiSourceUuid");
  }

  public void setOmniboxButton(final ButtonWidget omniboxButton) {
    this.setProperty("omniboxButton", omniboxButton);
  }

  @XmlElement(required = true)
  public ButtonWidget getOmniboxButton() {
    return (ButtonWidget) this.getProperty("omniboxButton");
  }

  public void setSkinName(final ApplicationHeaderLayoutSkin skinName) {
    // Stores the enum constant's name rather than the enum itself, or null when no skin is given,
    // so the property holds a plain string.
    this.setProperty("skinName", skinName != null ? skinName.name() : null);
  }

  public ApplicationHeaderLayoutSkin getSkinName() {
    String skinNameProperty = this.getStringProperty("skinName");
    // Turns the stored name back into the enum: a string the helper treats as null or empty yields
    // null, and any other string that is not a constant name makes valueOf throw
    // IllegalArgumentException.
    return isNullOrEmpty(skinNameProperty) ? null : ApplicationHeaderLayoutSkin.valueOf(skinNameProperty);
  }

  public void setIsModernDesigner(final Boolean isModernDesigner) {
    this.setProperty("isModernDesigner", isModernDesigner);
  }

  public Boolean isIsModernDesigner() {
    // Returns the boxed Boolean, and a null from getProperty passes through the cast, so a caller
    // that unboxes it can throw NullPointerException.
    return (Boolean) this.getProperty("isModernDesigner");
  }

  // Read from foreign attributes rather than the keyed properties, with no setter in this class,
  // yet still part of hashCode and equals.
  public Boolean getOfflineEnabled() {
    return getBooleanForeignAttribute("offlineEnabled");
  }

  public String getOfflineTooltip() {
    return getForeignAttribute("offlineTooltip");
  }

  public Boolean getHonorBranding() {
    return getBooleanForeignAttribute("honorBranding");
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen values that equals compares, so a property added to one method must
    // be added to the other.
    return hash(this.getTitle(), this.getPrimaryContents(), this.getSecondaryContents(), this.getNavigationMenu(), this.getProfileMenu(), this.getImage(), this.getActions(), this.getObjectUuid(), this.getUiSourceUuid(), this.getOmniboxButton(), this.getSkinName(), this.isIsModernDesigner(), this.getOfflineEnabled(), this.getOfflineTooltip(), this.getHonorBranding());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test runs first and also rejects null, so the identity shortcut only runs for
    // this type or a subclass.
    if (!(obj instanceof ApplicationHeaderLayout)) return false;
    if (this == obj) return true;
    ApplicationHeaderLayout that = (ApplicationHeaderLayout) obj;
    return  equal(this.getTitle(), that.getTitle()) &&
            equal(this.getPrimaryContents(), that.getPrimaryContents()) &&
            equal(this.getSecondaryContents(), that.getSecondaryContents()) &&
            equal(this.getNavigationMenu(), that.getNavigationMenu()) &&
            equal(this.getProfileMenu(), that.getProfileMenu()) &&
            equal(this.getImage(), that.getImage()) &&
            equal(this.getActions(), that.getActions()) &&
            equal(this.getObjectUuid(), that.getObjectUuid()) &&
            equal(this.getUiSourceUuid(), that.getUiSourceUuid()) &&
            equal(this.getOmniboxButton(), that.getOmniboxButton()) &&
            equal(this.getSkinName(), that.getSkinName()) &&
            equal(this.isIsModernDesigner(), that.isIsModernDesigner()) &&
            equal(this.getOfflineEnabled(), that.getOfflineEnabled()) &&
            equal(this.getOfflineTooltip(), that.getOfflineTooltip()) &&
            equal(this.getHonorBranding(), that.getHonorBranding());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model object from a raw value through the shared factory with this object's
    // provider; T is chosen by the caller and not checked here.
    return CdtModelFactory.create(typedValue, this.getDatatypeProvider());
  }

}
