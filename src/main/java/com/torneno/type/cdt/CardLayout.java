/*
 * Models a single card that holds a list of contents. It may also carry a link, size, style,
 * border and selection flags, tooltips, actions, a bottom margin and a disabled flag, each kept as
 * a named property of the underlying typed value. Enum settings are stored as constant names and
 * turned back into constants on read, while style stays plain text. hashCode and equals cover all
 * thirteen settings in propOrder's order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CardLayoutConstants;
import com.torneno.core.expr.portable.cdt.CardLayoutHeight;
import com.torneno.core.expr.portable.cdt.CardLayoutWidth;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.MarginBelow;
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
 * propOrder fixes the XML element order and must list any bound property added later. With no
 * no-argument constructor, JAXB builds instances through ObjectFactory.createCardLayout.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "cardLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "CardLayout", namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class, factoryMethod = "createCardLayout",
  propOrder = {
    "contents", "link", "height", "width", "style", "showAsSelected", "showBorder", "tooltip", "actions", "marginBelow", "accessibilityText", "browserTooltip",
    "disabled",
  })
@GwtCompatible
public class CardLayout extends Component implements HasLink, HasContents, IsLayout {

  public CardLayout(TypedValue tv, ExtendedDataTypeProvider dtp) {
    super(tv, dtp);
  }

  public CardLayout(IsTypedValue iTv, ExtendedDataTypeProvider dtp) {
    super(iTv, dtp);
  }

  // Starts an empty card of the type named by CardLayoutConstants.QNAME, as resolved by the
  // provider.
  public CardLayout(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(CardLayoutConstants.QNAME), dtp);
  }

  protected CardLayout(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  @Override
  public void setContents(List<Object> contents) {
    setProperty("contents", contents);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    // Not nillable, so a null contents list is left out of XML rather than written as nil.
    return getListProperty("contents");
  }

  public void setLink(Object link) {
    setProperty("link", link);
  }

  @Override
  public Object getLink() {
    return getProperty("link");
  }

  public void setHeight(CardLayoutHeight height) {
    setProperty("height", height != null ? height.name() : null);
  }

  public CardLayoutHeight getHeight() {
    // Null or empty text returns null. Any other text must be an exact CardLayoutHeight name or
    // valueOf throws IllegalArgumentException, and getWidth follows the same rule.
    String str = getStringProperty("height");
    return isNullOrEmpty(str) ? null : CardLayoutHeight.valueOf(str);
  }

  public void setWidth(CardLayoutWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  public CardLayoutWidth getWidth() {
    String str = getStringProperty("width");
    return isNullOrEmpty(str) ? null : CardLayoutWidth.valueOf(str);
  }

  public void setStyle(String style) {
    setProperty("style", style);
  }

  // Unlike ButtonWidget's style, this is free text with no enum conversion or fallback.
  public String getStyle() {
    return getStringProperty("style");
  }

  public void setShowAsSelected(Boolean showAsSelected) {
    setProperty("showAsSelected", showAsSelected);
  }

  public Boolean isShowAsSelected() {
    // Boxed with no fallback, as are isShowBorder and isDisabled below.
    return (Boolean) getProperty("showAsSelected");
  }

  public void setShowBorder(Boolean showBorder) {
    setProperty("showBorder", showBorder);
  }

  public Boolean isShowBorder() {
    return (Boolean) getProperty("showBorder");
  }

  public void setTooltip(String tooltip) {
    setProperty("tooltip", tooltip);
  }

  public String getTooltip() {
    return (String) getStringProperty("tooltip");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setMarginBelow(MarginBelow marginBelow) {
    setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
  }

  @XmlElement(defaultValue = "NONE")
  public MarginBelow getMarginBelow() {
    // Passes NONE's name as the fallback, matching the XML default above. Null or empty text
    // returns null, and other text must be an exact MarginBelow name.
    String str = getStringProperty("marginBelow", MarginBelow.NONE.name());
    return isNullOrEmpty(str) ? null : MarginBelow.valueOf(str);
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return (String) getStringProperty("accessibilityText");
  }

  public void setBrowserTooltip(String browserTooltip) {
    setProperty("browserTooltip", browserTooltip);
  }

  public String getBrowserTooltip() {
    return (String) getStringProperty("browserTooltip");
  }

  public void setDisabled(Boolean disabled) {
    setProperty("disabled", disabled);
  }

  public Boolean isDisabled() {
    // Unlike ButtonWidget's isDisabled, passes no false fallback and returns a Boolean rather than
    // a primitive.
    return (Boolean) getProperty("disabled");
  }

  @Override
  public int hashCode() {
    // Hashes the same getters that equals compares, in the same order, so equal cards hash alike.
    return hash(getContents(), getLink(), getHeight(), getWidth(), getStyle(), isShowAsSelected(), isShowBorder(), getTooltip(),
        getActions(), getMarginBelow(), getAccessibilityText(), getBrowserTooltip(), isDisabled());
  }

  @Override
  public boolean equals(Object obj) {
    // Null and non-CardLayout objects fail here before the identity shortcut; subclass instances
    // pass.
    if (!(obj instanceof CardLayout)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    CardLayout other = (CardLayout) obj;
    return equal(this.getContents(), other.getContents()) &&
        equal(this.getLink(), other.getLink()) &&
        equal(this.getHeight(), other.getHeight()) &&
        equal(this.getWidth(), other.getWidth()) &&
        equal(this.getStyle(), other.getStyle()) &&
        equal(this.isShowAsSelected(), other.isShowAsSelected()) &&
        equal(this.isShowBorder(), other.isShowBorder()) &&
        equal(this.getTooltip(), other.getTooltip()) &&
        equal(this.getActions(), other.getActions()) &&
        equal(this.getMarginBelow(), other.getMarginBelow()) &&
        equal(this.getAccessibilityText(), other.getAccessibilityText()) &&
        equal(this.getBrowserTooltip(), other.getBrowserTooltip()) &&
        equal(this.isDisabled(), other.isDisabled());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Builds objects from tv with this card's provider, the same delegation CardGroup and
    // ButtonWidget use.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
