/*
 * Wraps a typed value of the video datatype with alternate text, a source URI and an action list.
 * Accessors read and write named properties in the inherited store. JAXB maps them in the order
 * altText, source, actions, and equals and hashCode compare the same three values in that order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SafeVideoConstants;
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
 * With no no-argument constructor, JAXB must build instances through the named object factory
 * method.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "safeVideo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SafeVideo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "altText",
    "source", "actions" },
    factoryClass=ObjectFactory.class,factoryMethod="createSafeVideo")
@GwtCompatible
public class SafeVideo extends Component implements HasAltText, VideoKind {

  public SafeVideo(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeVideo(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeVideo(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SafeVideoConstants.QNAME), typeProvider);
  }

  protected SafeVideo(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  public void setAltText(String altText) {
    setProperty("altText", altText);
  }

  @Override
  public String getAltText() {
    return getStringProperty("altText");
  }

  public void setSource(SafeUri source) {
    setProperty("source", source);
  }

  public SafeUri getSource() {
    // The cast throws ClassCastException if the value stored under source is not a SafeUri.
    return (SafeUri) getProperty("source");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(getAltText(), getSource(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument fails the instanceof test and returns false before the identity check.
    if (!(obj instanceof SafeVideo)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SafeVideo o = (SafeVideo)obj;
    return (equal(getAltText(), o.getAltText()) &&
        equal(getSource(), o.getSource()) &&
        equal(getActions(), o.getActions()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
