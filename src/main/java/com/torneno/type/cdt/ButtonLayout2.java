/*
 * Wraps a typed value as a button layout whose buttons sit in one untyped contents list. It also
 * holds an alignment, a wrap flag, a bottom margin, actions and accessibility text, each read and
 * written by key through inherited Component property calls. Enum settings are stored as constant
 * names and decoded with fallback names on read, and the wrap flag reads back with a false
 * fallback. Equality and hashing compare all six getter results, and create passes other typed
 * values to the shared model factory together with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonLayout2Constants;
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
 * Groups buttons and displays them together.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "buttonLayout2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ButtonLayout2", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
   "contents",
   "align",
   "allowWrap",
   "marginBelow",
   "actions",
   "accessibilityText"
}, factoryClass = ObjectFactory.class, factoryMethod = "createButtonLayout2")
@GwtCompatible
public class ButtonLayout2 extends Component implements HasContents {
   public ButtonLayout2(TypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonLayout2(IsTypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonLayout2(ExtendedDataTypeProvider edtp) {
      super(edtp.getTypeByQualifiedName(ButtonLayout2Constants.QNAME), edtp);
   }

   protected ButtonLayout2(Datatype type, ExtendedDataTypeProvider edtp) {
      super(type, edtp);
   }

   @Override
   public void setContents(java.util.List<Object> contents) {
      setProperty("contents", contents);
   }

   @Override
   @XmlElement(nillable = false)
   public java.util.List<Object> getContents() {
      // Contents is a List<Object>, so the unchecked cast accepts any element type; callers must
      // check each element before treating it as a button.
      return (java.util.List<Object>) getListProperty("contents");
   }

   public void setAlign(ComponentAlign align) {
      setProperty("align", align != null ? align.name() : null);
   }

   @XmlElement(defaultValue = "START")
   public ComponentAlign getAlign() {
      // START is the fallback name here, unlike END in ButtonLayout, matching this type's XML
      // default. Null or empty text decodes to null, and an unknown name makes valueOf throw.
      String align = getStringProperty("align", ComponentAlign.START.name());
      return (isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align));
   }

   public void setAllowWrap(boolean allowWrap) {
      setProperty("allowWrap", allowWrap);
   }

   public boolean isAllowWrap() {
      // Casting the Object result to boolean unboxes it, so a stored non-Boolean value throws
      // ClassCastException and a null throws NullPointerException; false is the fallback passed
      // in.
      return (boolean) getProperty("allowWrap", false);
   }

   public void setMarginBelow(MarginBelow marginBelow) {
      setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
   }

   @XmlElement(defaultValue = "STANDARD")
   public MarginBelow getMarginBelow() {
      // Decoded the same way as align, with STANDARD as the fallback name to match the XML
      // default.
      String marginBelow = getStringProperty("marginBelow", MarginBelow.STANDARD.name());
      return (isNullOrEmpty(marginBelow) ? null : MarginBelow.valueOf(marginBelow));
   }

   public void setActions(java.util.List<Object> actions) {
      setProperty("actions", actions);
   }

   @Override
   @XmlElement(nillable = false)
   public java.util.List<Object> getActions() {
      return (java.util.List<Object>) getListProperty("actions");
   }

   public void setAccessibilityText(String accessibilityText) {
      setProperty("accessibilityText", accessibilityText);
   }

   public String getAccessibilityText() {
      return getStringProperty("accessibilityText");
   }

   @Override
   public int hashCode() {
      // Hashes the same six values that equals compares, so equal layouts share a hash code.
      return hash(getContents(), getAlign(), isAllowWrap(), getMarginBelow(), getActions(), getAccessibilityText());
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ButtonLayout2)) {
         return false;
      }
      if (this == obj) {
         return true;
      }
      ButtonLayout2 other = (ButtonLayout2) obj;
      return equal(this.getContents(), other.getContents())
            && equal(this.getAlign(), other.getAlign())
            && equal(this.isAllowWrap(), other.isAllowWrap())
            && equal(this.getMarginBelow(), other.getMarginBelow())
            && equal(this.getActions(), other.getActions())
            && equal(this.getAccessibilityText(), other.getAccessibilityText());
   }

   @Override
   public <T> T create(IsTypedValue typedValue) {
      // This object's own properties are not used; only the given typed value and this component's
      // datatype provider reach the factory.
      return CdtModelFactory.create(typedValue,
            getDatatypeProvider());
   }

}
