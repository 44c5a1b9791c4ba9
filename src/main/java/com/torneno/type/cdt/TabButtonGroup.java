/*
 * Models a tab button group as a typed value, with each property kept in the inherited property
 * store under a fixed key. JAXB reads and writes the getter/setter pairs in propOrder sequence.
 * Enum properties are stored as their constant names and turned back into constants on read, using
 * a default name as the fallback. Equality and hashing are built from the getters, so they see the
 * same normalized values callers see. create turns nested typed values into models using this
 * instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TabButtonGroupBorder;
import com.torneno.core.expr.portable.cdt.TabButtonGroupConstants;
import com.torneno.core.expr.portable.cdt.TabButtonGroupHeight;
import com.torneno.core.expr.portable.cdt.TabButtonGroupPosition;
import com.torneno.core.expr.portable.cdt.TabButtonGroupSkin;
import com.torneno.core.expr.portable.cdt.TabButtonGroupStyle;
import com.torneno.core.expr.portable.cdt.TabButtonGroupTabWidth;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tabButtonGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "TabButtonGroup", 
    namespace = "http://www.talsatra.com/ae/types/2009", 
    factoryClass = ObjectFactory.class, 
    factoryMethod = "createTabButtonGroup", 
    propOrder = { 
      "tabs",
      "value",
      "saveInto",
      "border",
      "height",
      "style",
      "tabWidth",
      "position",
      "skinName",
      "actions" }
  )
@GwtCompatible
public class TabButtonGroup extends Component implements HasSecondaryActions, IsLayout {

  // Wraps an existing typed value. The provider is handed to Component together with it.
  public TabButtonGroup(TypedValue typedValue, ExtendedDataTypeProvider dtp) {
    super(typedValue, dtp);
  }

  public TabButtonGroup(IsTypedValue isTypedValue, ExtendedDataTypeProvider dtp) {
    super(isTypedValue, dtp);
  }

  // Looks up the group's datatype by its qualified-name constant and passes it to the protected
  // Datatype constructor, so callers only need the provider.
  public TabButtonGroup(ExtendedDataTypeProvider dtp) {
    this(dtp.getTypeByQualifiedName(TabButtonGroupConstants.QNAME), dtp);
  }

  protected TabButtonGroup(Datatype cdt, ExtendedDataTypeProvider dtp) {
    super(cdt, dtp);
  }

  public void setTabs(List<TabButtonWidget> value) {
    setProperty("tabs", value);
  }

  @XmlElement(nillable = false)
  public List<TabButtonWidget> getTabs() {
    return getListProperty("tabs");
  }

  public void setValue(Integer value) {
    setProperty("value", value);
  }

  public Integer getValue() {
    // An absent value reads as 0, and a stored Number of any width is narrowed with intValue (a
    // Long 2 becomes 2). An unset value and an explicit 0 therefore look the same to callers and
    // to equals.
    final Number n = (Number) getProperty("value");
    return n != null ? n.intValue() : 0;
  }

  public void setSaveInto(List<String> value) {
    setProperty("saveInto", value);
  }

  // Marked OmitFromEquals and left out of both hashCode and equals below, so two groups that
  // differ only in save targets compare equal.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setBorder(TabButtonGroupBorder value) {
    // Stores the constant's name rather than the constant, so BORDER STANDARD is kept as the
    // string "STANDARD"; null is stored as null.
    setProperty("border", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "STANDARD")
  public TabButtonGroupBorder getBorder() {
    // STANDARD's name is passed as the fallback. An empty string maps to null. Any other string
    // must match a constant name exactly, or Enum.valueOf throws IllegalArgumentException; the
    // height, style, tabWidth and position getters below follow this same pattern with their own
    // defaults.
    final String s = getStringProperty("border", TabButtonGroupBorder.STANDARD.name());
    return isNullOrEmpty(s) ? null : TabButtonGroupBorder.valueOf(s);
  }

  public void setHeight(TabButtonGroupHeight value) {
    setProperty("height", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "AUTO")
  public TabButtonGroupHeight getHeight() {
    final String s = getStringProperty("height", TabButtonGroupHeight.AUTO.name());
    return isNullOrEmpty(s) ? null : TabButtonGroupHeight.valueOf(s);
  }

  public void setStyle(TabButtonGroupStyle value) {
    setProperty("style", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "TAB")
  public TabButtonGroupStyle getStyle() {
    final String s = getStringProperty("style", TabButtonGroupStyle.TAB.name());
    return isNullOrEmpty(s) ? null : TabButtonGroupStyle.valueOf(s);
  }

  public void setTabWidth(TabButtonGroupTabWidth value) {
    setProperty("tabWidth", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "STANDARD")
  public TabButtonGroupTabWidth getTabWidth() {
    final String s = getStringProperty("tabWidth", TabButtonGroupTabWidth.STANDARD.name());
    return isNullOrEmpty(s) ? null : TabButtonGroupTabWidth.valueOf(s);
  }

  public void setPosition(TabButtonGroupPosition value) {
    setProperty("position", value != null ? value.name() : null);
  }

  @XmlElement(defaultValue = "TOP")
  public TabButtonGroupPosition getPosition() {
    final String s = getStringProperty("position", TabButtonGroupPosition.TOP.name());
    return isNullOrEmpty(s) ? null : TabButtonGroupPosition.valueOf(s);
  }

  public void setSkinName(TabButtonGroupSkin value) {
    setProperty("skinName", value != null ? value.name() : null);
  }

  public TabButtonGroupSkin getSkinName() {
    // Unlike the other enum getters, no fallback name is passed here. An empty result still maps
    // to null rather than reaching valueOf.
    final String s = getStringProperty("skinName");
    return isNullOrEmpty(s) ? null : TabButtonGroupSkin.valueOf(s);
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
    // Hashes the same nine getter values that equals compares, with saveInto excluded, so equal
    // groups hash alike. A new property has to be added to both methods.
    return hash(getTabs(), getValue(), getBorder(), getHeight(), getStyle(), getTabWidth(), getPosition(), getSkinName(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so null never matches. Instances of subclasses pass this test.
    if (!(other instanceof TabButtonGroup)) {
      return false;
    }

    if (this == other) {
      return true;
    }

    TabButtonGroup that = (TabButtonGroup) other;
    // Compares getter results rather than raw stored values, so normalized reads count: a group
    // with no value equals one whose value is 0.
    return equal(this.getTabs(), that.getTabs()) 
        && equal(this.getValue(), that.getValue()) 
        && equal(this.getBorder(), that.getBorder()) 
        && equal(this.getHeight(), that.getHeight()) 
        && equal(this.getStyle(), that.getStyle())
        && equal(this.getTabWidth(), that.getTabWidth()) 
        && equal(this.getPosition(), that.getPosition())
        && equal(this.getSkinName(), that.getSkinName())
        && equal(this.getActions(), that.getActions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's provider. Because the cast is unchecked, a
    // mismatched T only fails with ClassCastException where the caller assigns the result.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
