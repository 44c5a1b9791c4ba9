/*
 * Wraps a typed value as a button group component holding a skin choice, a list of button widgets
 * and a list of actions, each read and written by key through inherited Component property calls.
 * The skin is kept as its enum constant name and turned back into a ButtonSkin when read. Equality
 * and hashing compare the three decoded getter results, and create passes other typed values to
 * the shared model factory together with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonGroupConstants;
import com.torneno.core.expr.portable.cdt.ButtonSkin;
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
 * Contains button widgets with the same display style in an interface.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "buttonGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ButtonGroup", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
   "skinName",
   "buttons",
   "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createButtonGroup")
@GwtCompatible
public class ButtonGroup extends Component {
   public ButtonGroup(TypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonGroup(IsTypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public ButtonGroup(ExtendedDataTypeProvider edtp) {
      super(edtp.getTypeByQualifiedName(ButtonGroupConstants.QNAME), edtp);
   }

   protected ButtonGroup(Datatype type, ExtendedDataTypeProvider edtp) {
      super(type, edtp);
   }

   public void setSkinName(ButtonSkin skinName) {
      // Stores the enum's name string, or null when no skin is given, so the property holds plain
      // text rather than the enum itself.
      setProperty("skinName", skinName != null ? skinName.name() : null);
   }

   public ButtonSkin getSkinName() {
      String skinName = getStringProperty("skinName");
      // Null or empty text reads back as null. Any other text must match a ButtonSkin constant
      // exactly, because valueOf throws IllegalArgumentException otherwise; for example, a stored
      // "X" with no constant X throws.
      return (isNullOrEmpty(skinName) ? null : ButtonSkin.valueOf(skinName));
   }

   public void setButtons(java.util.List<ButtonWidget> buttons) {
      setProperty("buttons", buttons);
   }

   @XmlElement(nillable = false)
   public java.util.List<ButtonWidget> getButtons() {
      return (java.util.List<ButtonWidget>) getListProperty("buttons");
   }

   public void setActions(java.util.List<Object> actions) {
      setProperty("actions", actions);
   }

   @Override
   @XmlElement(nillable = false)
   public java.util.List<Object> getActions() {
      return (java.util.List<Object>) getListProperty("actions");
   }

   @Override
   public int hashCode() {
      // Hashes the same three values that equals compares, so equal groups get equal hash codes.
      return hash(getSkinName(), getButtons(), getActions());
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ButtonGroup)) {
         return false;
      }
      if (this == obj) {
         return true;
      }
      ButtonGroup other = (ButtonGroup) obj;
      return equal(this.getSkinName(), other.getSkinName())
            && equal(this.getButtons(), other.getButtons())
            && equal(this.getActions(), other.getActions());
   }

   @Override
   public <T> T create(IsTypedValue typedValue) {
      return CdtModelFactory.create(typedValue,
            getDatatypeProvider());
   }

}
