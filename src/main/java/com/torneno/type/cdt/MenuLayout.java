/*
 * Presents a menuLayout CDT as a JAXB-bound bean of sixteen properties, each kept in the inherited
 * property store under its string key. Text, SafeUri and list properties are stored as given. The
 * six enum properties are stored as constant names and turned back with valueOf. Four of those
 * getters supply a fallback name matching the schema default, while buttonSkinName and
 * tooltipStyle have none and may be absent. Booleans read with fallbacks of true for hasPulldown
 * and false for disabled. equals and hashCode cover all sixteen getters, and create delegates
 * typed values to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonSkin;
import com.torneno.core.expr.portable.cdt.ButtonStyle;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.MenuLayoutAlignment;
import com.torneno.core.expr.portable.cdt.MenuLayoutConstants;
import com.torneno.core.expr.portable.cdt.MenuLayoutHeight;
import com.torneno.core.expr.portable.cdt.MenuLayoutSize;
import com.torneno.core.expr.portable.cdt.MenuLayoutTooltipStyle;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.SafeUri;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java representation of an instance of the system CDT type menuLayout
 * &lt;xsd:complexType name="MenuLayout"&gt;
 *   &lt;xsd:all&gt;
 *     &lt;xsd:element name="headerImageUrl" type="ae:safeUri_wildcard_2009" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="headerText" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="icon" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="style" default="STANDARD" type="xsd:string" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="size" default="STANDARD" type="xsd:string" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="tooltip" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="ariaLabel" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="contents" type="ae:wildcards_2009" nillable="false" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="actions" type="ae:wildcards_2009" nillable="false"/&gt;
 *     &lt;xsd:element name="insertDividerAfter" type="xsd:int" minOccurs="1" maxOccurs="unbounded" nillable="false"/&gt;
 *     &lt;xsd:element name="hasPulldown" default="true" type="xsd:boolean" nillable="false"/&gt;
 *     &lt;xsd:element name="menuAlignment" default="START" type="xsd:string" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="buttonSkinName" type="xsd:string" minOccurs="0" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="tooltipStyle" type="xsd:string" minOccurs="0" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="menuHeight" default="MEDIUM" type="xsd:string" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="disabled" type="xsd:boolean" nillable="false"/&gt;
 *   &lt;/xsd:all&gt;
 * &lt;/xsd:complexType&gt;
 */

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "menuLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MenuLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMenuLayout", propOrder = {
    "headerImageUrl", "headerText", "icon", "style", "size", "tooltip", "ariaLabel", "contents", "actions", "insertDividerAfter", "hasPulldown",
    "menuAlignment", "buttonSkinName", "tooltipStyle", "menuHeight", "disabled"
})
@GwtCompatible
public class MenuLayout extends Component implements HasDisabled, HasContents, IsLayout {

  public MenuLayout(TypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MenuLayout(IsTypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MenuLayout(ExtendedDataTypeProvider eDTP) {
    // Uses the provider's type registered under this CDT's qualified-name constant, so an empty
    // layout starts typed as menuLayout.
    super(eDTP.getTypeByQualifiedName(MenuLayoutConstants.QNAME), eDTP);
  }

  protected MenuLayout(Datatype dataType, ExtendedDataTypeProvider eDTP) {
    super(dataType, eDTP);
  }

  /**
   * auto-generated headerImageUrl setter
   */
  public void setHeaderImageUrl(SafeUri val) {
    // Stores the SafeUri object itself, not a string, and getHeaderImageUrl casts it back.
    setProperty("headerImageUrl", val);
  }

  /**
   * auto-generated headerImageUrl getter
   */
  @XmlElement(required = true)
  public SafeUri getHeaderImageUrl() {
    // The cast assumes the stored value is a SafeUri or null; any other stored type throws
    // ClassCastException here.
    return (SafeUri) getProperty("headerImageUrl");
  }

  /**
   * auto-generated headerText setter
   */
  public void setHeaderText(String val) {
    setProperty("headerText", val);
  }

  /**
   * auto-generated headerText getter
   */
  @XmlElement(required = true)
  public String getHeaderText() {
    return getStringProperty("headerText");
  }

  /**
   * auto-generated icon setter
   */
  public void setIcon(String val) {
    setProperty("icon", val);
  }

  /**
   * auto-generated icon getter
   */
  @XmlElement(required = true)
  public String getIcon() {
    return getStringProperty("icon");
  }

  /**
   * auto-generated style setter
   */
  public void setStyle(ButtonStyle val) {
    // Enum properties are stored by name: setStyle(ButtonStyle.STANDARD) stores "STANDARD", and
    // null stores null.
    setProperty("style", val != null ? val.name() : null);
  }

  /**
   * auto-generated style getter
   */
  @XmlElement(required = true, defaultValue = "STANDARD")
  public ButtonStyle getStyle() {
    // Supplies STANDARD's name as the fallback, matching the schema default for style.
    String s = getStringProperty("style", ButtonStyle.STANDARD.name());
    // Null or empty gives null; any other string must be a ButtonStyle constant name, or valueOf
    // throws IllegalArgumentException.
    return isNullOrEmpty(s) ? null : ButtonStyle.valueOf(s);
  }

  /**
   * auto-generated size setter
   */
  public void setSize(MenuLayoutSize val) {
    setProperty("size", val != null ? val.name() : null);
  }

  /**
   * auto-generated size getter
   */
  @XmlElement(required = true, defaultValue = "STANDARD")
  public MenuLayoutSize getSize() {
    // Falls back to MenuLayoutSize.STANDARD's name, mirroring the schema default for size.
    String s = getStringProperty("size", MenuLayoutSize.STANDARD.name());
    return isNullOrEmpty(s) ? null : MenuLayoutSize.valueOf(s);
  }

  /**
   * auto-generated tooltip setter
   */
  public void setTooltip(String val) {
    setProperty("tooltip", val);
  }

  /**
   * auto-generated tooltip getter
   */
  @XmlElement(required = true)
  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  /**
   * auto-generated ariaLabel setter
   */
  public void setAriaLabel(String val) {
    setProperty("ariaLabel", val);
  }

  /**
   * auto-generated ariaLabel getter
   */
  @XmlElement(required = true)
  public String getAriaLabel() {
    return getStringProperty("ariaLabel");
  }

  /**
   * auto-generated contents setter
   */
  @Override
  public void setContents(List<Object> val) {
    setProperty("contents", val);
  }

  /**
   * auto-generated contents getter
   */
  @Override
  @XmlElement(nillable = false, required = true)
  public List<Object> getContents() {
    // Implements HasContents; required=true marks the element as needed when marshalled, and the
    // cast is harmless because elements are plain Objects.
    return (List<Object>) getListProperty("contents");
  }

  /**
   * auto-generated actions setter
   */
  public void setActions(List<Object> val) {
    setProperty("actions", val);
  }

  /**
   * auto-generated actions getter
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  /**
   * auto-generated insertDividerAfter setter
   */
  public void setInsertDividerAfter(List<Integer> val) {
    // The list is stored as given; nothing here checks that its elements are Integers.
    setProperty("insertDividerAfter", val);
  }

  /**
   * auto-generated insertDividerAfter getter
   */
  @XmlElement(nillable = false, type = Integer.class)
  public List<Integer> getInsertDividerAfter() {
    // The cast to List<Integer> is unchecked, so a stored non-Integer element fails only when read
    // as an Integer.
    return (List<Integer>) getListProperty("insertDividerAfter");
  }

  /**
   * auto-generated isHasPulldown setter
   */
  public void setHasPulldown(boolean val) {
    setProperty("hasPulldown", val);
  }

  /**
   * auto-generated isHasPulldown getter
   */
  @XmlElement(defaultValue = "true")
  public boolean isHasPulldown() {
    // Falls back to true, matching the schema default, so a layout with no stored flag reports a
    // pulldown.
    return getProperty("hasPulldown", Boolean.valueOf(true));
  }

  /**
   * auto-generated menuAlignment setter
   */
  public void setMenuAlignment(MenuLayoutAlignment val) {
    setProperty("menuAlignment", val != null ? val.name() : null);
  }

  /**
   * auto-generated menuAlignment getter
   */
  @XmlElement(required = true, defaultValue = "START")
  public MenuLayoutAlignment getMenuAlignment() {
    // Falls back to START's name, the schema default for menuAlignment.
    String s = getStringProperty("menuAlignment", MenuLayoutAlignment.START.name());
    return isNullOrEmpty(s) ? null : MenuLayoutAlignment.valueOf(s);
  }

  /**
   * auto-generated buttonSkinName setter
   */
  public void setButtonSkinName(ButtonSkin val) {
    setProperty("buttonSkinName", val != null ? val.name() : null);
  }

  /**
   * auto-generated buttonSkinName getter
   */
  public ButtonSkin getButtonSkinName() {
    // No fallback is given, so an absent or empty value yields null, in keeping with
    // minOccurs="0".
    String s = getStringProperty("buttonSkinName");
    return isNullOrEmpty(s) ? null : ButtonSkin.valueOf(s);
  }

  /**
   * auto-generated tooltipStyle setter
   */
  public void setTooltipStyle(MenuLayoutTooltipStyle val) {
    setProperty("tooltipStyle", val != null ? val.name() : null);
  }

  /**
   * auto-generated tooltipStyle getter
   */
  public MenuLayoutTooltipStyle getTooltipStyle() {
    // Like buttonSkinName, this optional property has no fallback and decodes to null when unset.
    String s = getStringProperty("tooltipStyle");
    return isNullOrEmpty(s) ? null : MenuLayoutTooltipStyle.valueOf(s);
  }

  /**
   * auto-generated menuHeight setter
   */
  public void setMenuHeight(MenuLayoutHeight val) {
    setProperty("menuHeight", val != null ? val.name() : null);
  }

  /**
   * auto-generated menuHeight getter
   */
  @XmlElement(required = true, defaultValue = "MEDIUM")
  public MenuLayoutHeight getMenuHeight() {
    // Falls back to MEDIUM's name, the schema default for menuHeight.
    String s = getStringProperty("menuHeight", MenuLayoutHeight.MEDIUM.name());
    return isNullOrEmpty(s) ? null : MenuLayoutHeight.valueOf(s);
  }

  /**
   * auto-generated disabled setter
   */
  public void setDisabled(boolean val) {
    setProperty("disabled", val);
  }

  /**
   * auto-generated disabled getter
   */
  @Override
  public boolean isDisabled() {
    // Defaults to false, so only an explicit setDisabled(true) reports the layout disabled.
    return getProperty("disabled", Boolean.valueOf(false));
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen getters equals compares, using decoded enums and defaulted booleans,
    // so equal layouts hash alike.
    return hash(getHeaderImageUrl(), getHeaderText(), getIcon(), getStyle(), getSize(), getTooltip(), getAriaLabel(), getContents(), getActions(),
        getInsertDividerAfter(), isHasPulldown(), getMenuAlignment(), getButtonSkinName(), getTooltipStyle(), getMenuHeight(), isDisabled());
  }

  @Override
  public boolean equals(Object o) {
    // A null argument fails instanceof, so equals(null) returns false.
    if (! (o instanceof MenuLayout)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    MenuLayout rhs = (MenuLayout) o;
    // The && chain stops at the first property that differs; booleans are boxed so the equal
    // helper can compare them.
    if (!(equal(getHeaderImageUrl(), rhs.getHeaderImageUrl()) && equal(getHeaderText(), rhs.getHeaderText()) && equal(getIcon(), rhs.getIcon())
        && equal(getStyle(), rhs.getStyle()) && equal(getSize(), rhs.getSize()) && equal(getTooltip(), rhs.getTooltip())
        && equal(getAriaLabel(), rhs.getAriaLabel()) && equal(getContents(), rhs.getContents()) && equal(getActions(), rhs.getActions())
        && equal(getInsertDividerAfter(), rhs.getInsertDividerAfter()) && equal(Boolean.valueOf(isHasPulldown()), Boolean.valueOf(rhs.isHasPulldown()))
        && equal(getMenuAlignment(), rhs.getMenuAlignment()) && equal(getButtonSkinName(), rhs.getButtonSkinName())
        && equal(getTooltipStyle(), rhs.getTooltipStyle()) && equal(getMenuHeight(), rhs.getMenuHeight())
        && equal(Boolean.valueOf(isDisabled()), Boolean.valueOf(rhs.isDisabled())))) {
      return false;
    }

    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue cdt) {
    // The result is cast to T without a check; a caller expecting the wrong type gets a
    // ClassCastException at its own assignment.
    return (T) CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }

}
