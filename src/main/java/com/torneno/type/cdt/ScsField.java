/*
 * Stores a reference to a field in an external system as three named properties: an external
 * system key, a field key and a usePerUser flag. Setters and getters go through the base class by
 * key. No XmlElement annotations are used, so JAXB binds the properties with default element
 * settings, in propOrder order. equals and hashCode compare all three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ScsFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "ScsField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "externalSystemKey", "fieldKey", "usePerUser" },
   factoryClass = ObjectFactory.class, factoryMethod="createScsField")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "scsField", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class ScsField extends GeneratedCdt {

   // Wraps an existing TypedValue. The class declares no fields, so all state sits behind the base
   // class.
   public ScsField(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public ScsField(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty field typed by the provider's lookup of ScsFieldConstants.QNAME.
   public ScsField(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(ScsFieldConstants.QNAME), extendedDataTypeProvider);
   }

   protected ScsField(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setExternalSystemKey(String value) {
      this.setProperty("externalSystemKey", value);
   }

   public String getExternalSystemKey(){
      return this.getStringProperty("externalSystemKey");
   }
   public void setFieldKey(String value) {
      this.setProperty("fieldKey", value);
   }

   public String getFieldKey(){
      return this.getStringProperty("fieldKey");
   }
   public void setUsePerUser(boolean value) {
      this.setProperty("usePerUser", value);
   }

   // Passes false as the default, so a flag that was never set reads as false.
   public boolean isUsePerUser() {
      return this.getProperty("usePerUser", false).booleanValue();
   }

   @Override
   public int hashCode() {
      // Uses the same three properties as equals; the boolean is autoboxed.
      return hash(getExternalSystemKey(), getFieldKey(), isUsePerUser());
   }

   @Override
   public boolean equals(Object obj) {
      // Rejects null and other types before the cast below.
      if (!(obj instanceof ScsField)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      ScsField other = (ScsField) obj;

      // Boxes the primitive flags so that equal receives objects, matching how the string keys are
      // compared.
      return equal(this.getExternalSystemKey(), other.getExternalSystemKey())
            && equal(this.getFieldKey(), other.getFieldKey())
            && equal(Boolean.valueOf(this.isUsePerUser()), Boolean.valueOf(other.isUsePerUser()));
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Builds the requested model through CdtModelFactory with this field's provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
