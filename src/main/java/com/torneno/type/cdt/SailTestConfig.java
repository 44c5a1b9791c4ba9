/*
 * Holds a test configuration as named properties on a typed value. Each setter stores its argument
 * under a string key and each getter reads that key back through the base class, so the key
 * strings, the JAXB propOrder entries and the bean property names must stay identical. JAXB binds
 * the class through its getter/setter pairs and writes the six elements in propOrder order. Null
 * properties are written as nil elements. The cases list carries SailTestCase values. Equality and
 * hashing read all six properties through the getters, so a setter call on an object already used
 * as a map key changes its hash.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SailTestConfigConstants;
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
@XmlType(name = "SailTestConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "initialExpression", "expectedExpression", "initialAssertions", "setupExpression", "teardownExpression",
    "cases" },
   factoryClass = ObjectFactory.class, factoryMethod="createSailTestConfig")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sailTestConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class SailTestConfig extends GeneratedCdt {

   // Wraps an existing TypedValue together with the provider. The class declares no fields, so all
   // of its state sits behind the base class's property accessors.
   public SailTestConfig(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public SailTestConfig(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Starts a new, empty config whose datatype is looked up by the qualified name in
   // SailTestConfigConstants, so the provider must be able to resolve that name.
   public SailTestConfig(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(SailTestConfigConstants.QNAME), extendedDataTypeProvider);
   }

   // Lets subclasses pass a datatype other than the SailTestConfig one while reusing these
   // accessors.
   protected SailTestConfig(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setInitialExpression(String value) {
      this.setProperty("initialExpression", value);
   }

   @XmlElement(nillable = true)
   public String getInitialExpression(){
      return this.getStringProperty("initialExpression");
   }
   public void setExpectedExpression(String value) {
      this.setProperty("expectedExpression", value);
   }

   @XmlElement(nillable = true)
   public String getExpectedExpression(){
      return this.getStringProperty("expectedExpression");
   }
   // Stores the whole list under one key, and getInitialAssertions reads it back through
   // getListProperty.
   public void setInitialAssertions(List<String> value) {
      this.setProperty("initialAssertions", value);
   }

   @XmlElement(nillable = true)
   public List<String> getInitialAssertions(){
      return this.getListProperty("initialAssertions");
   }
   public void setSetupExpression(String value) {
      this.setProperty("setupExpression", value);
   }

   @XmlElement(nillable = true)
   public String getSetupExpression(){
      return this.getStringProperty("setupExpression");
   }
   public void setTeardownExpression(String value) {
      this.setProperty("teardownExpression", value);
   }

   @XmlElement(nillable = true)
   public String getTeardownExpression(){
      return this.getStringProperty("teardownExpression");
   }
   // Each element is a SailTestCase, the nested type that JAXB writes as repeated cases elements.
   public void setCases(List<SailTestCase> value) {
      this.setProperty("cases", value);
   }

   @XmlElement(nillable = true)
   public List<SailTestCase> getCases(){
      return this.getListProperty("cases");
   }

   @Override
   public int hashCode() {
      // Hashes the same six properties that equals compares, in the same order, so equal configs
      // produce equal hashes.
      return hash(getInitialExpression(), getExpectedExpression(), getInitialAssertions(), getSetupExpression(), getTeardownExpression(), getCases());
   }

   @Override
   public boolean equals(Object obj) {
      // The instanceof test also turns away null before any getter runs on the other object. The
      // identity check after it only skips the property comparison.
      if (!(obj instanceof SailTestConfig)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      SailTestConfig other = (SailTestConfig) obj;

      // Compares in propOrder order and stops at the first property that differs.
      return equal(this.getInitialExpression(), other.getInitialExpression())
            && equal(this.getExpectedExpression(), other.getExpectedExpression())
            && equal(this.getInitialAssertions(), other.getInitialAssertions())
            && equal(this.getSetupExpression(), other.getSetupExpression())
            && equal(this.getTeardownExpression(), other.getTeardownExpression())
            && equal(this.getCases(), other.getCases());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Delegates to CdtModelFactory with this instance's datatype provider. The caller's target
      // type T is not checked here.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
