package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.MenuItemConstants;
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
 * Java representation of an instance of the system CDT type menuItem
 * &lt;xsd:complexType name="MenuItem"&gt;
 *   &lt;xsd:all&gt;
 *     &lt;xsd:element name="primaryText" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="secondaryText" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="tooltip" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="icon" type="ae:wildcard_2009" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="link" type="ae:wildcard_2009" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *     &lt;xsd:element name="disabled" type="xsd:boolean" nillable="false"/&gt;
 *     &lt;xsd:element name="children" type="tns:MenuItemArray" nillable="false"/&gt;
 *     &lt;xsd:element name="actions" type="ae:wildcards_2009" nillable="false"/&gt;
 *     &lt;xsd:element name="disabledHelpText" type="xsd:string" minOccurs="1" maxOccurs="1" nillable="true"/&gt;
 *   &lt;/xsd:all&gt;
 * &lt;/xsd:complexType&gt;
 */

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "menuItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MenuItem", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMenuItem", propOrder = {
    "primaryText", "secondaryText", "tooltip", "icon", "link", "disabled", "children", "actions", "disabledHelpText"
})
@GwtCompatible
public class MenuItem extends Component implements HasDisabled, HasLink {

  public MenuItem(TypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MenuItem(IsTypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  // Looks up the MenuItem datatype by qualified name on the given provider, so eDTP must not be
  // null here.
  public MenuItem(ExtendedDataTypeProvider eDTP) {
    super(eDTP.getTypeByQualifiedName(MenuItemConstants.QNAME), eDTP);
  }

  protected MenuItem(Datatype dataType, ExtendedDataTypeProvider eDTP) {
    super(dataType, eDTP);
  }

  /**
   * auto-generated primaryText setter
   */
  public void setPrimaryText(String val) {
    setProperty("primaryText", val);
  }

  /**
   * auto-generated primaryText getter
   */
  @XmlElement(required = true)
  public String getPrimaryText() {
    return getStringProperty("primaryText");
  }

  /**
   * auto-generated secondaryText setter
   */
  public void setSecondaryText(String val) {
    setProperty("secondaryText", val);
  }

  /**
   * auto-generated secondaryText getter
   */
  @XmlElement(required = true)
  public String getSecondaryText() {
    return getStringProperty("secondaryText");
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
   * auto-generated icon setter
   */
  public void setIcon(Object val) {
    setProperty("icon", val);
  }

  /**
   * auto-generated icon getter
   */
  @XmlElement(required = true)
  public Object getIcon() {
    // The icon is untyped and returned exactly as stored, with no conversion.
    return getProperty("icon");
  }

  /**
   * auto-generated link setter
   */
  public void setLink(Object val) {
    setProperty("link", val);
  }

  /**
   * auto-generated link getter
   */
  @Override
  @XmlElement(required = true)
  public Object getLink() {
    return getProperty("link");
  }

  /**
   * auto-generated disabled setter
   */
  public void setDisabled(boolean val) {
    // Stored boxed. isDisabled reads it back with false as the fallback.
    setProperty("disabled", val);
  }

  /**
   * auto-generated disabled getter
   */
  @Override
  public boolean isDisabled() {
    // An item with no stored disabled value reads as enabled.
    return getProperty("disabled", Boolean.valueOf(false));
  }

  /**
   * auto-generated children setter
   */
  public void setChildren(List<MenuItem> val) {
    // Children are MenuItems themselves, so menus nest to any depth.
    setProperty("children", val);
  }

  /**
   * auto-generated children getter
   */
  @XmlElement(nillable = false)
  public List<MenuItem> getChildren() {
    // The cast is unchecked: elements are not checked to be MenuItem instances, so a wrong element
    // fails only when it is used as one.
    return (List<MenuItem>) getListProperty("children");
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
   * auto-generated disabledHelpText setter
   */
  public void setDisabledHelpText(String val) {
    setProperty("disabledHelpText", val);
  }

  /**
   * auto-generated disabledHelpText getter
   */
  @XmlElement(required = true)
  public String getDisabledHelpText() {
    return getStringProperty("disabledHelpText");
  }

  @Override
  public int hashCode() {
    // Includes children, so hashing walks the whole subtree of nested items, and its cost grows
    // with the number of descendants.
    return hash(getPrimaryText(), getSecondaryText(), getTooltip(), getIcon(), getLink(), isDisabled(), getChildren(), getActions(), getDisabledHelpText());
  }

  @Override
  public boolean equals(Object o) {
    // Also returns false for null. Any subclass instance passes this check.
    if (! (o instanceof MenuItem)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    MenuItem rhs = (MenuItem) o;
    // The && chain stops at the first mismatching field. disabled is boxed so it goes through the
    // same equal helper as the other fields.
    if (!(equal(getPrimaryText(), rhs.getPrimaryText()) && equal(getSecondaryText(), rhs.getSecondaryText()) && equal(getTooltip(), rhs.getTooltip())
        && equal(getIcon(), rhs.getIcon()) && equal(getLink(), rhs.getLink()) && equal(Boolean.valueOf(isDisabled()), Boolean.valueOf(rhs.isDisabled()))
        && equal(getChildren(), rhs.getChildren()) && equal(getActions(), rhs.getActions()) && equal(getDisabledHelpText(), rhs.getDisabledHelpText()))) {
      return false;
    }

    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue cdt) {
    // The caller picks T. A mismatched T fails with ClassCastException only where the result is
    // assigned.
    return (T) CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }

}
