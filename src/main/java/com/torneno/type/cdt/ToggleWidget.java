/*
 * Models a toggle component whose choices are described by three string lists (labels, tooltips
 * and icon identifiers), together with a Long value, save targets and actions, all held as named
 * properties on the Component base. Size, style and disableClientToggling are read from foreign
 * attributes through base-class helpers and have no setters here. Equality and hashing combine the
 * list and value properties with those foreign attributes, and leave saveInto out.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.ToggleWidgetConstants;
import com.torneno.core.expr.portable.cdt.ToggleWidgetSize;
import com.torneno.core.expr.portable.cdt.ToggleWidgetStyle;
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

/**
 * propOrder lists only the six property-backed elements; size, style and disableClientToggling are
 * read as foreign attributes and do not appear in it.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ToggleWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "choiceLabels",
  "choiceTooltips", "choiceIconIdentifiers", "value", "saveInto", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createToggleWidget")
@XmlRootElement(name = "toggleWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class ToggleWidget extends Component implements ProducesValue<Long> {

  /*
   * Factory Functions
   */
  public ToggleWidget(com.torneno.suiteapi.type.TypedValue value, ExtendedDataTypeProvider typeProvider){
    super(value, typeProvider);
  }
  public ToggleWidget(IsTypedValue tv, ExtendedDataTypeProvider typeProvider){
    super(tv, typeProvider);
  }
  public ToggleWidget(ExtendedDataTypeProvider typeProvider){
    // Resolves the ToggleWidget datatype by its qualified-name constant, so the provider must know
    // that type.
    super(typeProvider.getTypeByQualifiedName(ToggleWidgetConstants.QNAME), typeProvider);
  }
  // Construct from a datatype.
  protected ToggleWidget (Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }
  // Setters
  public void setChoiceLabels(List<String> choiceLabels) {
    this.setProperty("choiceLabels", choiceLabels);
  }
  public void setChoiceTooltips(List<String> choiceTooltips) {
    this.setProperty("choiceTooltips", choiceTooltips);
  }
  public void setChoiceIconIdentifiers(List<String> choiceIconIdentifiers) {
    this.setProperty("choiceIconIdentifiers", choiceIconIdentifiers);
  }
  // The Long type matches the ProducesValue<Long> contract that getValue fulfils.
  public void setValue(Long value) {
    this.setProperty("value", value);
  }
  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }
  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  // Getters
  @XmlElement(nillable = true)
  public List<String> getChoiceLabels() {
    return this.getListProperty("choiceLabels");
  }
  @XmlElement(nillable = true)
  public List<String> getChoiceTooltips() {
    return this.getListProperty("choiceTooltips");
  }
  @XmlElement(nillable = true)
  public List<String> getChoiceIconIdentifiers() {
    return this.getListProperty("choiceIconIdentifiers");
  }
  @XmlElement(nillable = true)
  @Override public Long getValue() {
    return this.<Long>getProperty("value");
  }
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @XmlElement(nillable = true)
  @OmitFromEquals
  @Override public List<String> getSaveInto() {
    return this.getListProperty("saveInto");
  }
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @OmitFromEquals
  public ToggleWidgetSize getSize(ToggleWidgetSize defaultValue) {
    // Passes the attribute name, the caller's default and every ToggleWidgetSize constant to the
    // base helper; @OmitFromEquals excludes this one-argument getter, while equals and hashCode
    // read size through the private overload below.
    return getEnumForeignAttribute("size", defaultValue, ToggleWidgetSize.values());
  }
  private ToggleWidgetSize getSize() {
    // Uses a null default, so equality and hashing do not depend on any default a caller might
    // pick.
    return getSize(null);
  }
  @OmitFromEquals
  public ToggleWidgetStyle getStyle(ToggleWidgetStyle defaultValue) {
    // Same lookup as getSize, over the ToggleWidgetStyle constants and the "style" attribute.
    return getEnumForeignAttribute("style", defaultValue, ToggleWidgetStyle.values());
  }
  private ToggleWidgetStyle getStyle() {
    // A null default here too, so equals and hashCode compare style independently of any caller's
    // default.
    return getStyle(null);
  }
  public Boolean getDisableClientToggling() {
    // Unlike size and style, this attribute is read with no default argument.
    return getBooleanForeignAttribute("disableClientToggling");
  }

  @Override
  public int hashCode() {
    // Hashes the eight values that equals compares, including the two foreign-attribute enums and
    // the toggling flag; saveInto is excluded from both.
    return hash(
        getChoiceLabels(),
        getChoiceTooltips(),
        getChoiceIconIdentifiers(),
        getValue(),
        getActions(),
        getSize(),
        getStyle(),
        getDisableClientToggling());
  }

  @Override
  public boolean equals(Object obj) {
    // The type test comes before the identity shortcut, so null returns false.
    if (!(obj instanceof ToggleWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ToggleWidget other = (ToggleWidget) obj;
    return equal(getChoiceLabels(), other.getChoiceLabels()) &&
        equal(getChoiceTooltips(), other.getChoiceTooltips()) &&
        equal(getChoiceIconIdentifiers(), other.getChoiceIconIdentifiers()) &&
        equal(getValue(), other.getValue()) &&
        equal(getActions(), other.getActions()) &&
        equal(getSize(), other.getSize()) &&
        equal(getStyle(), other.getStyle()) &&
        equal(getDisableClientToggling(), other.getDisableClientToggling());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this widget's datatype provider; T is chosen by the
    // caller's context.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
