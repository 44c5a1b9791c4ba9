/*
 * Exposes a menuDivider CDT as a JAXB-bound bean with a style enum and an actions list, both held
 * in the inherited property store. The style enum is stored as its name string and turned back
 * into a constant on read, falling back to STANDARD's name. Constructors wrap an existing typed
 * value or build one from the provider's type for this CDT. equals and hashCode read through the
 * same getters, and create hands typed values to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MenuDividerConstants;
import com.torneno.core.expr.portable.cdt.MenuDividerStyle;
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
 * Java representation of an instance of the system CDT type menuDivider
 * &lt;xsd:complexType name="MenuDivider"&gt;
 *   &lt;xsd:all&gt;
 *     &lt;xsd:element name="style" default="STANDARD" type="xsd:string" minOccurs="1" maxOccurs="1"/&gt;
 *     &lt;xsd:element name="actions" type="ae:wildcards_2009" nillable="false"/&gt;
 *   &lt;/xsd:all&gt;
 * &lt;/xsd:complexType&gt;
 */

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "menuDivider", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MenuDivider", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMenuDivider", propOrder = {
    "style", "actions"
})
@GwtCompatible
public class MenuDivider extends Component {

  public MenuDivider(TypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MenuDivider(IsTypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MenuDivider(ExtendedDataTypeProvider eDTP) {
    // Looks up this CDT's type by its qualified-name constant so that a new empty divider is typed
    // as menuDivider.
    super(eDTP.getTypeByQualifiedName(MenuDividerConstants.QNAME), eDTP);
  }

  protected MenuDivider(Datatype dataType, ExtendedDataTypeProvider eDTP) {
    super(dataType, eDTP);
  }

  /**
   * auto-generated style setter
   */
  public void setStyle(MenuDividerStyle val) {
    // Stores the constant's name rather than the enum, so setStyle(MenuDividerStyle.STANDARD)
    // stores "STANDARD", and null stores null.
    setProperty("style", val != null ? val.name() : null);
  }

  /**
   * auto-generated style getter
   */
  @XmlElement(required = true, defaultValue = "STANDARD")
  public MenuDividerStyle getStyle() {
    // Passes STANDARD's name as the fallback argument, matching the schema default for style.
    String s = getStringProperty("style", MenuDividerStyle.STANDARD.name());
    // A null or empty string gives null; any other string must name a MenuDividerStyle constant,
    // or valueOf throws IllegalArgumentException, so renaming a constant breaks reading previously
    // stored names.
    return isNullOrEmpty(s) ? null : MenuDividerStyle.valueOf(s);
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

  @Override
  public int hashCode() {
    // Hashes the decoded style enum and the actions list, the same values equals compares.
    return hash(getStyle(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // null fails instanceof, so it returns false before the identity check.
    if (! (o instanceof MenuDivider)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    MenuDivider rhs = (MenuDivider) o;
    // Compares the decoded enums, not the stored strings, so a missing style and a stored
    // "STANDARD" match whenever the fallback applies.
    if (!(equal(getStyle(), rhs.getStyle()) && equal(getActions(), rhs.getActions()))) {
      return false;
    }

    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue cdt) {
    // The cast to T is unchecked; a wrong T surfaces as a ClassCastException at the call site.
    return (T) CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }

}
