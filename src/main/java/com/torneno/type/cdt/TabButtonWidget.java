/*
 * Models a single tab of a tab button group as a typed value whose fields live in the inherited
 * property store under fixed keys. Strings, lists and object values are stored as given. The two
 * boolean flags pass false as their read fallback. JAXB serializes the getter/setter pairs in
 * propOrder order, equality and hashing cover all nine properties through their getters, and
 * create builds nested models with the same provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.TabButtonWidgetConstants;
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
@XmlRootElement(name = "tabButtonWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "TabButtonWidget", 
    namespace = "http://www.talsatra.com/ae/types/2009", 
    factoryClass = ObjectFactory.class, 
    factoryMethod = "createTabButtonWidget", 
    propOrder = { 
      "label",
      "icon",
      "isDefault",
      "link",
      "contents",
      "tooltip",
      "browserTooltip",
      "disabled",
      "actions" }
  )
@GwtCompatible
public class TabButtonWidget extends Component implements HasDisabled, HasLabel, HasLink, HasContents, HasSecondaryActions,
    IsLayout {

  public TabButtonWidget(TypedValue typedValue, ExtendedDataTypeProvider dtp) {
    super(typedValue, dtp);
  }

  public TabButtonWidget(IsTypedValue isTypedValue, ExtendedDataTypeProvider dtp) {
    super(isTypedValue, dtp);
  }

  // Resolves the widget's datatype from its qualified-name constant, then delegates to the
  // protected Datatype constructor.
  public TabButtonWidget(ExtendedDataTypeProvider dtp) {
    this(dtp.getTypeByQualifiedName(TabButtonWidgetConstants.QNAME), dtp);
  }

  protected TabButtonWidget(Datatype cdt, ExtendedDataTypeProvider dtp) {
    super(cdt, dtp);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setIcon(RichTextFontAwesomeIcon value) {
    setProperty("icon", value);
  }

  public RichTextFontAwesomeIcon getIcon() {
    // The cast throws ClassCastException if the stored icon is any other type.
    return (RichTextFontAwesomeIcon) getProperty("icon");
  }

  public void setIsDefault(boolean value) {
    setProperty("isDefault", value);
  }

  // The is-plus-property-name form follows JavaBeans boolean getter naming, which yields the
  // property name isDefault listed in propOrder.
  public boolean isIsDefault() {
    // false is the fallback, so an unset flag and an explicit false compare and hash the same.
    return getProperty("isDefault", false);
  }

  public void setLink(Object value) {
    setProperty("link", value);
  }

  @Override
  public Object getLink() {
    // The Object cast has no effect. The link is returned exactly as stored and may be any kind of
    // value.
    return (Object) getProperty("link");
  }

  @Override
  public void setContents(List<Object> value) {
    setProperty("contents", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setTooltip(String value) {
    setProperty("tooltip", value);
  }

  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  public void setBrowserTooltip(String value) {
    setProperty("browserTooltip", value);
  }

  public String getBrowserTooltip() {
    return getStringProperty("browserTooltip");
  }

  public void setDisabled(boolean value) {
    setProperty("disabled", value);
  }

  @Override
  public boolean isDisabled() {
    // Passes false as the fallback, matching isIsDefault, so a widget that never had disabled set
    // counts as enabled.
    return getProperty("disabled", false);
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Covers the same nine getter values as equals, so the two methods stay consistent when either
    // one changes.
    return hash(getLabel(), getIcon(), isIsDefault(), getLink(), getContents(), getTooltip(), getBrowserTooltip(), isDisabled(),
        getActions());
  }

  @Override
  public boolean equals(Object other) {
    // A null argument fails instanceof and returns false before the identity check runs.
    if (!(other instanceof TabButtonWidget)) {
      return false;
    }

    if (this == other) {
      return true;
    }

    TabButtonWidget that = (TabButtonWidget) other;
    // Each pair is compared through the getters, so boolean fallbacks and stored lists are
    // compared as callers read them.
    return equal(this.getLabel(), that.getLabel()) 
        && equal(this.getIcon(), that.getIcon()) 
        && equal(this.isIsDefault(), that.isIsDefault()) 
        && equal(this.getLink(), that.getLink())
        && equal(this.getContents(), that.getContents()) 
        && equal(this.getTooltip(), that.getTooltip()) 
        && equal(this.getBrowserTooltip(), that.getBrowserTooltip()) 
        && equal(this.isDisabled(), that.isDisabled())
        && equal(this.getActions(), that.getActions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Builds the model for a nested typed value through CdtModelFactory with this widget's
    // provider. The unchecked cast leaves type checking to the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
