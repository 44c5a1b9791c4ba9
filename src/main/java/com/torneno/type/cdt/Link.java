/*
 * Models a hyperlink value with href, rel and title, stored through setAttribute and bound as XML
 * attributes rather than child elements. Attributes outside those three pass through
 * getForeignAttributes and are left out of equality. equals and hashCode therefore compare only
 * href, rel and title.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * No propOrder is needed, since every bound property here is an XML attribute, and propOrder
 * governs element order only.
 */
@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "link", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Link", namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class, factoryMethod = "createLink")
public class Link extends GeneratedCdt implements LinkLike {

   public Link(TypedValue delegate, ExtendedDataTypeProvider datatypeProvider) {
      super(delegate, datatypeProvider);
   }

   public Link(IsTypedValue thiz, ExtendedDataTypeProvider datatypeProvider) {
      super(thiz, datatypeProvider);
   }

   public Link(ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(LinkConstants.QNAME), datatypeProvider);
   }

   protected Link(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
   }

   @Override
   @OmitFromEquals
   @XmlAnyAttribute
   public Map<QName,String> getForeignAttributes() {
      return super.getForeignAttributes();
   }
   public void setHref(String arg) {
      setAttribute("href", arg);
   }

   /**
    * required = true marks href as mandatory in the XML schema; the getter casts the stored
    * attribute to String.
    */
   @XmlAttribute(name = "href", required = true)
   @XmlSchemaType(name = "anyURI")
   @Override
   public String getHref() {
      return (String)getAttribute("href");
   }
   public void setRel(String arg) {
      setAttribute("rel", arg);
   }

   @XmlAttribute(name = "rel")
   @Override
   public String getRel() {
      return (String)getAttribute("rel");
   }
   public void setTitle(String arg) {
      setAttribute("title", arg);
   }

   @XmlAttribute(name = "title")
   @Override
   public String getTitle() {
      return (String)getAttribute("title");
   }

   @Override
   public int hashCode() {
      // Foreign attributes are left out, so two links that differ only there hash and compare
      // alike.
      return hash(getHref(), getRel(), getTitle());
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof Link)) {
         return false;
      } 
      if (this == other) {
         return true;
      }
      final Link that = (Link) other;
      return !(!equal(getHref(), that.getHref()))
         && !(!equal(getRel(), that.getRel()))
         && !(!equal(getTitle(), that.getTitle()));
   }

   @Override
   public <T> T create(IsTypedValue input) {
      return CdtModelFactory.create(input, getDatatypeProvider());
   }
}
