/*
 * Wraps a typed value as a button layout component with primary and secondary button lists,
 * validation messages, actions, a bottom margin, an alignment and accessibility text, all read and
 * written by key through inherited Component property calls. Enum settings are stored as constant
 * names and decoded on read with a fallback name. Validity is worked out by scanning the
 * validation messages, and plain string messages can be wrapped into ValidationMessage objects
 * built with this component's provider before being appended. Equality and hashing compare all
 * seven decoded getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonLayoutConstants;
import com.torneno.core.expr.portable.cdt.ComponentAlign;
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
 * Displays a set of button widgets in a row. Button layout components have a primary area and a secondary area.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "buttonLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ButtonLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
   "primaryButtons",
   "secondaryButtons",
   "validations",
   "actions",
   "marginBelow",
   "align",
   "accessibilityText"
}, factoryClass = ObjectFactory.class, factoryMethod = "createButtonLayout")
@GwtCompatible
public class ButtonLayout extends Component implements ButtonLayoutLike<ButtonWidget>,
      HasValidations, IsLayout {
   public ButtonLayout(TypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonLayout(IsTypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonLayout(ExtendedDataTypeProvider edtp) {
      super(edtp.getTypeByQualifiedName(ButtonLayoutConstants.QNAME), edtp);
   }

   protected ButtonLayout(Datatype type, ExtendedDataTypeProvider edtp) {
      super(type, edtp);
   }

   public void setPrimaryButtons(java.util.List<ButtonWidget> primaryButtons) {
      setProperty("primaryButtons", primaryButtons);
   }

   // Overrides a declaration from an implemented interface or the parent; nillable=true lets JAXB
   // write a null list as a nil element.
   @Override
   @XmlElement(nillable = true)
   public java.util.List<ButtonWidget> getPrimaryButtons() {
      return (java.util.List<ButtonWidget>) getListProperty("primaryButtons");
   }

   public void setSecondaryButtons(java.util.List<ButtonWidget> secondaryButtons) {
      setProperty("secondaryButtons", secondaryButtons);
   }

   @Override
   @XmlElement(nillable = true)
   public java.util.List<ButtonWidget> getSecondaryButtons() {
      return (java.util.List<ButtonWidget>) getListProperty("secondaryButtons");
   }

   public void setValidations(java.util.List<ValidationMessage> validations) {
      setProperty("validations", validations);
   }

   @Override
   @XmlElement(nillable = false)
   public java.util.List<ValidationMessage> getValidations() {
      return (java.util.List<ValidationMessage>) getListProperty("validations");
   }

   public void setActions(java.util.List<Object> actions) {
      setProperty("actions", actions);
   }

   @Override
   @XmlElement(nillable = false)
   public java.util.List<Object> getActions() {
      return (java.util.List<Object>) getListProperty("actions");
   }

   public void setMarginBelow(MarginBelow marginBelow) {
      setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
   }

   @XmlElement(defaultValue = "STANDARD")
   public MarginBelow getMarginBelow() {
      // STANDARD is handed to getStringProperty as the fallback, matching the XML defaultValue.
      // Whatever text comes back is decoded: null or empty gives null, and an unknown name makes
      // valueOf throw.
      String marginBelow = getStringProperty("marginBelow", MarginBelow.STANDARD.name());
      return (isNullOrEmpty(marginBelow) ? null : MarginBelow.valueOf(marginBelow));
   }

   public void setAlign(ComponentAlign align) {
      setProperty("align", align != null ? align.name() : null);
   }

   @XmlElement(defaultValue = "END")
   public ComponentAlign getAlign() {
      // Decoded the same way as the margin, with END as the fallback name to match the XML
      // default.
      String align = getStringProperty("align", ComponentAlign.END.name());
      return (isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align));
   }

   public void setAccessibilityText(String accessibilityText) {
      setProperty("accessibilityText", accessibilityText);
   }

   public String getAccessibilityText() {
      return getStringProperty("accessibilityText");
   }

   @Override
   public int hashCode() {
      // Covers the same seven values as equals, so equal layouts get equal hash codes.
      return hash(getPrimaryButtons(), getSecondaryButtons(), getValidations(), getActions(), getMarginBelow(), getAlign(), getAccessibilityText());
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ButtonLayout)) {
         return false;
      }
      if (this == obj) {
         return true;
      }
      ButtonLayout other = (ButtonLayout) obj;
      return equal(this.getPrimaryButtons(), other.getPrimaryButtons())
            && equal(this.getSecondaryButtons(), other.getSecondaryButtons())
            && equal(this.getValidations(), other.getValidations())
            && equal(this.getActions(), other.getActions())
            && equal(this.getMarginBelow(), other.getMarginBelow())
            && equal(this.getAlign(), other.getAlign())
            && equal(this.getAccessibilityText(), other.getAccessibilityText());
   }

   @Override
   public <T> T create(IsTypedValue typedValue) {
      return CdtModelFactory.create(typedValue,
            getDatatypeProvider());
   }

   @Override
   public boolean isValid() {
      // The layout is valid unless some message reports invalid. A null or empty list gives true,
      // and the loop stops at the first failing message; for example, [valid, invalid, valid]
      // returns false after the second entry.
      final java.util.List<ValidationMessage> vm = getValidations();
      if (vm != null && !vm.isEmpty()) {
         for (ValidationMessage vm1 : vm) {
            if (!vm1.isValid()) {
               return false;
            }
         }
      }
      return true;
   }

   public void addValidationMessage(ValidationMessage msg) {
      // Appends to the list that getValidations returns; if that call returns null, this throws
      // NullPointerException.
      getValidations().add(msg);
   }

   public void addValidationMessage(String msg) {
      // Builds the message with this component's datatype provider, sets its text, then calls the
      // overload above so both paths append the same way.
      ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
      vm.message(msg);
      addValidationMessage(vm);
   }
}
