/*
 * Wraps a typed value of the image datatype and exposes its source URI, alternate text, caption,
 * link, action list and background color as bean properties. Each setter writes and each getter
 * reads one named property through the inherited property store, so the literal string key is the
 * only tie between a setter and its getter. The JAXB annotations map those same properties to XML
 * in propOrder sequence. equals and hashCode compare the same six getters, so a new property has
 * to be added to propOrder, equals and hashCode together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.ImageKind;
import com.torneno.core.expr.portable.cdt.SafeImageConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.SafeUri;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Property access means JAXB goes through the getter and setter pairs rather than fields. The
 * class has no no-argument constructor, so factoryClass and factoryMethod are how JAXB creates
 * instances while unmarshalling.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "safeImage", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SafeImage", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "source",
    "altText", "caption", "link", "actions", "backgroundColor" },
    factoryClass=ObjectFactory.class,factoryMethod="createSafeImage")
@GwtCompatible
public class SafeImage extends Component implements 
    HasLink,
    ImageKind,
    HasAltText,
    HasCaption {

  public SafeImage(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeImage(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  // Builds a value by looking up the datatype registered under the image qualified name constant,
  // so the provider must know that type before this constructor is called.
  public SafeImage(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SafeImageConstants.QNAME), typeProvider);
  }

  protected SafeImage(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  public void setSource(SafeUri source) {
    setProperty("source", source);
  }

  public SafeUri getSource() {
    // The cast throws ClassCastException if something other than a SafeUri was stored under the
    // source key.
    return (SafeUri) getProperty("source");
  }
  
  public void setAltText(String altText) {
    setProperty("altText", altText);
  }

  @Override
  public String getAltText() {
    return getStringProperty("altText");
  }

  public void setCaption(String caption) {
    setProperty("caption", caption);
  }

  @Override
  public String getCaption() {
    return getStringProperty("caption");
  }

  public void setLink(Object link) {
    setProperty("link", link);
  }

  @Override
  public Object getLink() {
    return getProperty("link");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setBackgroundColor(String backgroundColor) {
    setProperty("backgroundColor", backgroundColor);
  }

  public String getBackgroundColor() {
    return getStringProperty("backgroundColor");
  }
  
  @Override
  public int hashCode() {
    return hash(getSource(), getAltText(), getCaption(), getLink(), getActions(), getBackgroundColor());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SafeImage)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SafeImage o = (SafeImage)obj;
    return (equal(getSource(), o.getSource()) &&
        equal(getAltText(), o.getAltText()) &&
        equal(getCaption(), o.getCaption()) &&
        equal(getLink(), o.getLink()) &&
        equal(getActions(), o.getActions()) &&
        equal(getBackgroundColor(), o.getBackgroundColor()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
