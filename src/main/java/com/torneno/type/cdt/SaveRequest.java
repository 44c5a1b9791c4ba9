/*
 * Models a save request as a Component carrying a label. Its properties are saveInto targets, an
 * atomic flag, a value, actions, a type string and a label, each stored and read by key through
 * the base class. saveInto is marked OmitFromEquals and is left out of both equals and hashCode.
 * As a result, two requests that differ only in where they save compare equal. JAXB writes the six
 * properties in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.SaveRequestConstants;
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
@XmlType(name = "SaveRequest", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "saveInto", "atomic", "value", "actions", "type", "label" },
   factoryClass = ObjectFactory.class, factoryMethod="createSaveRequest")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "saveRequest", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class SaveRequest extends Component implements HasLabel {

   // Wraps an existing TypedValue. The Component base holds all property state.
   public SaveRequest(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public SaveRequest(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty request typed by the provider's lookup of SaveRequestConstants.QNAME.
   public SaveRequest(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(SaveRequestConstants.QNAME), extendedDataTypeProvider);
   }

   protected SaveRequest(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setSaveInto(List<String> value) {
      this.setProperty("saveInto", value);
   }

   // Tagged with the Save schema type and excluded from equality; hashCode skips it as well, which
   // keeps the two methods consistent.
   @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
   @XmlElement(nillable = true)
   @OmitFromEquals
   public List<String> getSaveInto(){
      return this.getListProperty("saveInto");
   }
   public void setAtomic(boolean value) {
      this.setProperty("atomic", value);
   }

   // Passes false as the default to getProperty, so a request whose flag was never set reads as
   // not atomic.
   public boolean isAtomic() {
      return this.getProperty("atomic", false).booleanValue();
   }
   public void setValue(TypedValue value) {
      this.setProperty("value", value);
   }

   @XmlElement(nillable = true)
   public TypedValue getValue(){
      return this.getTypedValueProperty("value");
   }
   public void setActions(List<Object> value) {
      this.setProperty("actions", value);
   }

   // Overrides the Component accessor. Unlike the other properties it is not nillable, so JAXB
   // omits the element rather than writing a nil element.
   @Override
   @XmlElement(nillable = false)
   public List<Object> getActions() {
      return this.getListProperty("actions");
   }
   public void setType(String value) {
      this.setProperty("type", value);
   }

   // Has no XmlElement annotation; PROPERTY access still binds it through its getter/setter pair
   // with default element settings.
   public String getType(){
      return this.getStringProperty("type");
   }
   public void setLabel(String value) {
      this.setProperty("label", value);
   }

   @Override
   public String getLabel(){
      return this.getStringProperty("label");
   }

   @Override
   public int hashCode() {
      // Covers exactly the five properties that equals compares, leaving out saveInto.
      return hash(isAtomic(), getValue(), getActions(), getType(), getLabel());
   }

   @Override
   public boolean equals(Object obj) {
      // Rejects null and other types before the cast.
      if (!(obj instanceof SaveRequest)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      SaveRequest other = (SaveRequest) obj;

      // The boolean from isAtomic is autoboxed to match equal's parameters; comparison stops at
      // the first mismatch.
      return equal(this.isAtomic(), other.isAtomic())
            && equal(this.getValue(), other.getValue())
            && equal(this.getActions(), other.getActions())
            && equal(this.getType(), other.getType())
            && equal(this.getLabel(), other.getLabel());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Builds the requested model through CdtModelFactory with this request's provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
