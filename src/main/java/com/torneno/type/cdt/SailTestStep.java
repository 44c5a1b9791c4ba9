/*
 * Represents one test step as four named properties: a description, an update kept as a raw
 * TypedValue, an expected expression string and a list of assertion strings. Every accessor goes
 * through the base class by key, and those keys must match the propOrder names that JAXB uses to
 * order the elements. Null properties are written as nil elements. equals and hashCode read all
 * four properties through the getters, so they always reflect the current stored values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SailTestStepConstants;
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
@XmlType(name = "SailTestStep", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "description", "update", "expected", "assertions" },
   factoryClass = ObjectFactory.class, factoryMethod="createSailTestStep")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sailTestStep", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class SailTestStep extends GeneratedCdt {

   // Wraps an existing TypedValue. The class has no fields of its own; every property read and
   // write goes through the base class.
   public SailTestStep(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public SailTestStep(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty step whose datatype comes from the provider's lookup of the
   // SailTestStepConstants qualified name.
   public SailTestStep(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(SailTestStepConstants.QNAME), extendedDataTypeProvider);
   }

   protected SailTestStep(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setDescription(String value) {
      this.setProperty("description", value);
   }

   @XmlElement(nillable = true)
   public String getDescription(){
      return this.getStringProperty("description");
   }
   // Accepts any TypedValue; nothing here requires it to be a SailTestUpdate.
   public void setUpdate(TypedValue value) {
      this.setProperty("update", value);
   }

   // Read back with getTypedValueProperty, so the caller receives the raw typed value and no
   // SailTestUpdate view is built here.
   @XmlElement(nillable = true)
   public TypedValue getUpdate(){
      return this.getTypedValueProperty("update");
   }
   public void setExpected(String value) {
      this.setProperty("expected", value);
   }

   @XmlElement(nillable = true)
   public String getExpected(){
      return this.getStringProperty("expected");
   }
   public void setAssertions(List<String> value) {
      this.setProperty("assertions", value);
   }

   @XmlElement(nillable = true)
   public List<String> getAssertions(){
      return this.getListProperty("assertions");
   }

   @Override
   public int hashCode() {
      // Uses the same four properties as equals, keeping the hashCode and equals contract.
      return hash(getDescription(), getUpdate(), getExpected(), getAssertions());
   }

   @Override
   public boolean equals(Object obj) {
      // Null fails this instanceof test, so other is never null below.
      if (!(obj instanceof SailTestStep)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      SailTestStep other = (SailTestStep) obj;

      // Properties are compared in propOrder order and the chain stops at the first mismatch.
      return equal(this.getDescription(), other.getDescription())
            && equal(this.getUpdate(), other.getUpdate())
            && equal(this.getExpected(), other.getExpected())
            && equal(this.getAssertions(), other.getAssertions());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Builds the requested model object through CdtModelFactory, reusing this step's provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
