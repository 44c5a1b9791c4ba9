/*
 * Holds a search as two string properties, a query and a field name, stored and read by key
 * through the base class. Both getters are marked required, so the JAXB schema requires both
 * elements instead of allowing nil elements as the sibling types do. equals and hashCode use
 * exactly these two properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SearchConstants;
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
@XmlType(name = "Search", namespace = "http://www.talsatra.com/ae/types/2009", propOrder =
{ "searchQuery", "field" },
   factoryClass = ObjectFactory.class, factoryMethod="createSearch")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "search", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible

public class Search extends GeneratedCdt {

   // Wraps an existing TypedValue. All state is held by the base class.
   public Search(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   public Search(IsTypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(typedValue, extendedDataTypeProvider);
   }

   // Creates an empty search typed by the provider's lookup of SearchConstants.QNAME. Its required
   // properties start unset until the setters run.
   public Search(ExtendedDataTypeProvider extendedDataTypeProvider) {
      super(extendedDataTypeProvider.getTypeByQualifiedName(SearchConstants.QNAME), extendedDataTypeProvider);
   }

   protected Search(Datatype type, ExtendedDataTypeProvider adtp) {
      super(type,adtp);
   }



   public void setSearchQuery(String value) {
      this.setProperty("searchQuery", value);
   }

   // required only shapes the JAXB schema; the getter itself does not reject a missing value.
   @XmlElement(required = true)
   public String getSearchQuery(){
      return this.getStringProperty("searchQuery");
   }
   public void setField(String value) {
      this.setProperty("field", value);
   }

   @XmlElement(required = true)
   public String getField(){
      return this.getStringProperty("field");
   }

   @Override
   public int hashCode() {
      // Hashes the same two properties that equals compares.
      return hash(getSearchQuery(), getField());
   }

   @Override
   public boolean equals(Object obj) {
      // Null and foreign types fail this test before the cast.
      if (!(obj instanceof Search)) {
         return false;
      }
      if (this == obj) {
         return true;
      }

      Search other = (Search) obj;

      return equal(this.getSearchQuery(), other.getSearchQuery())
            && equal(this.getField(), other.getField());
     }

   @Override
   public <T> T create(final IsTypedValue cdt) {
      // Delegates model creation to CdtModelFactory with this search's provider.
      return CdtModelFactory.create(cdt, getDatatypeProvider());
   }
}
