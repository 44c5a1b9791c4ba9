/*
 * Wraps a typed value as a rich-text icon component whose icon id, icon name, size, color, flip
 * flag and actions are stored as named properties on the Component superclass. Each setter writes
 * one property under a fixed key, and the matching getter reads it back. The keys must therefore
 * agree with each other and with the propOrder list used for XML binding. Equality and hashing are
 * both built from the same six getters, so they stay consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasColor;
import com.torneno.core.expr.portable.cdt.RichTextFontAwesomeIconConstants;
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
@XmlRootElement(name = "richTextFontAwesomeIcon", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RichTextFontAwesomeIcon", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextFontAwesomeIcon", propOrder = {"iconId","icon","size","color","flip","actions"})
@GwtCompatible
public class RichTextFontAwesomeIcon extends Component implements HasColor {

  public RichTextFontAwesomeIcon(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RichTextFontAwesomeIcon(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  // Looks up this type's datatype in the provider by its qualified name, so a new instance starts
  // empty but correctly typed.
  public RichTextFontAwesomeIcon(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(RichTextFontAwesomeIconConstants.QNAME), typeProvider);
  }

  protected RichTextFontAwesomeIcon(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setIconId(String iconId) {
    setProperty("iconId", iconId);
  }

  @XmlElement(required = true)
  public String getIconId() {
    return getStringProperty("iconId");
  }

  public void setIcon(String icon) {
    setProperty("icon", icon);
  }

  @XmlElement(required = true)
  public String getIcon() {
    return getStringProperty("icon");
  }

  public void setSize(int size) {
    setProperty("size", size);
  }

  public int getSize() {
    // A missing size falls back to the supplied default of 0, and the null check also turns a
    // stored null into 0, so unboxing never fails here.
    Number value = getProperty("size", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  public void setColor(String color) {
    setProperty("color", color);
  }

  @Override
  public String getColor() {
    return getStringProperty("color");
  }

  public void setFlip(boolean flip) {
    setProperty("flip", flip);
  }

  public boolean isFlip() {
    // Reads the flag with a false default, so an unset flag and an explicit false look the same
    // here and in equals.
    return getProperty("flip", Boolean.valueOf(false)).booleanValue();
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(getIconId(), getIcon(), getSize(), getColor(), isFlip(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RichTextFontAwesomeIcon)) {
      return false;
    }
    RichTextFontAwesomeIcon that = (RichTextFontAwesomeIcon) other;
    // Size and flip are compared through their defaulted getters, so an icon with no stored size
    // equals one with size 0. The instanceof check runs before the identity check and also rejects
    // null.
    return (this == other || (equal(getIconId(), that.getIconId())
        && equal(getIcon(), that.getIcon()) && equal(Integer.valueOf(getSize()), Integer.valueOf(that.getSize())) && equal(getColor(), that.getColor()) && equal(Boolean.valueOf(isFlip()), Boolean.valueOf(that.isFlip())) && equal(getActions(), that.getActions())));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
