/*
 * Wraps a typed value as a breadcrumbs component with two list properties, breadcrumbs (links) and
 * actions, each read and written by key through inherited Component property calls and mapped to
 * XML elements in that order. A fresh instance gets its datatype by looking up the breadcrumbs
 * qualified name in the provider. Equality and hashing use the same two getters, and create hands
 * other typed values to the shared model factory together with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BreadcrumbsConstants;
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
 * Allows users to display a path of nested user interfaces.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "breadcrumbs", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Breadcrumbs", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
   "breadcrumbs",
   "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createBreadcrumbs")
@GwtCompatible
public class Breadcrumbs extends Component {
   public Breadcrumbs(TypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public Breadcrumbs(IsTypedValue value, ExtendedDataTypeProvider edtp) {
      super(value, edtp);
   }

   public Breadcrumbs(ExtendedDataTypeProvider edtp) {
      // The no-value constructor resolves its datatype by qualified name, so the provider must
      // know that type.
      super(edtp.getTypeByQualifiedName(BreadcrumbsConstants.QNAME), edtp);
   }

   protected Breadcrumbs(Datatype type, ExtendedDataTypeProvider edtp) {
      super(type, edtp);
   }

   public void setBreadcrumbs(java.util.List<Link> breadcrumbs) {
      setProperty("breadcrumbs", breadcrumbs);
   }

   // nillable=true lets JAXB write a null breadcrumbs list as an explicit nil element instead of
   // leaving it out.
   @XmlElement(nillable = true)
   public java.util.List<Link> getBreadcrumbs() {
      // Unchecked cast: the element types are not verified here, so a non-Link element fails only
      // when it is read as a Link.
      return (java.util.List<Link>) getListProperty("breadcrumbs");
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
      return hash(getBreadcrumbs(), getActions());
   }

   @Override
   public boolean equals(Object obj) {
      // The instanceof check runs first, so a null argument yields false; instances of subclasses
      // also pass this check.
      if (!(obj instanceof Breadcrumbs)) {
         return false;
      }
      if (this == obj) {
         return true;
      }
      Breadcrumbs other = (Breadcrumbs) obj;
      return equal(this.getBreadcrumbs(), other.getBreadcrumbs())
            && equal(this.getActions(), other.getActions());
   }

   @Override
   public <T> T create(IsTypedValue typedValue) {
      return CdtModelFactory.create(typedValue,
            getDatatypeProvider());
   }

}
