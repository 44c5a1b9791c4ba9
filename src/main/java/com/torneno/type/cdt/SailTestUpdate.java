/*
 * Describes one update as three named properties: the label of a component, an expression string
 * for the new value, and the value itself as a raw TypedValue. Setters and getters store and read
 * these by key through the base class. JAXB binds them as getter/setter pairs in the order
 * componentLabel, valueExpression, value, with nulls written as nil elements. equals and hashCode
 * use all three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SailTestUpdateConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "SailTestUpdate", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "componentLabel", "valueExpression", "value" },
   factoryClass = ObjectFactory.class, factoryMethod="createSailTestUpdate")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sailTestUpdate", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class SailTestUpdate extends GeneratedCdt {

   // Wraps an existing TypedValue. All state lives behind the base class, since no fields are
   // declared here.
   public SailTestUpdate(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public SailTestUpdate(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty update typed by the provider's lookup of SailTestUpdateConstants.QNAME.
   public SailTestUpdate(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(SailTestUpdateConstants.QNAME), extendedDataTypeProvider);
   }

   protected SailTestUpdate(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setComponentLabel(String value) {
      this.setProperty("componentLabel", value);
   }

   @XmlElement(nillable = true)
   public String getComponentLabel(){
      return this.getStringProperty("componentLabel");
   }
   public void setValueExpression(String value) {
      this.setProperty("valueExpression", value);
   }

   @XmlElement(nillable = true)
   public String getValueExpression(){
      return this.getStringProperty("valueExpression");
   }
   // Both valueExpression and value can be set at once; nothing here makes them exclusive.
   public void setValue(TypedValue value) {
      this.setProperty("value", value);
   }

   @XmlElement(nillable = true)
   public TypedValue getValue(){
      // Returns the raw TypedValue through getTypedValueProperty, with no conversion to a model
      // class.
      return this.getTypedValueProperty("value");
   }

   @Override
   public int hashCode() {
      // Hashes the same three properties that equals compares.
      return hash(getComponentLabel(), getValueExpression(), getValue());
   }

   @Override
   public boolean equals(Object obj) {
      // Null and foreign types fail here before the cast below can throw.
      if (!(obj instanceof SailTestUpdate)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      SailTestUpdate other = (SailTestUpdate) obj;

      return equal(this.getComponentLabel(), other.getComponentLabel())
            && equal(this.getValueExpression(), other.getValueExpression())
            && equal(this.getValue(), other.getValue());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Delegates model creation to CdtModelFactory with this update's datatype provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
