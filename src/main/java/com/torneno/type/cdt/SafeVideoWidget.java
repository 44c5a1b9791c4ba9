/*
 * Wraps a typed value of the video widget datatype: the plain video's alternate text, source and
 * actions, plus start time, end time, loop and autoplay settings. Every accessor pair shares one
 * literal property key in the inherited store. The four playback settings are marked nillable, so
 * JAXB writes a null one as an explicit nil element, while a null action list is left out. equals
 * and hashCode both cover all seven properties in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SafeVideoWidgetConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "safeVideoWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SafeVideoWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "altText",
    "source", "startTime", "endTime", "loop", 
    "autoplay", "actions" },
    factoryClass=ObjectFactory.class,factoryMethod="createSafeVideoWidget")
@GwtCompatible
public class SafeVideoWidget extends Component implements HasAltText, VideoKind {

  public SafeVideoWidget(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeVideoWidget(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  // Resolves the widget datatype from its qualified name constant and hands it, with the provider,
  // to the parent constructor.
  public SafeVideoWidget(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SafeVideoWidgetConstants.QNAME), typeProvider);
  }

  protected SafeVideoWidget(Datatype type, ExtendedDataTypeProvider typeProvider) {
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
    return (SafeUri) getProperty("source");
  }

  public void setStartTime(Double startTime) {
    setProperty("startTime", startTime);
  }

  // Held as a Double wrapper, so the value may be null, which JAXB writes as a nil element;
  // nothing here checks it against the end time.
  @XmlElement(nillable = true)
  public Double getStartTime() {
    return (Double) getProperty("startTime");
  }

  public void setEndTime(Double endTime) {
    setProperty("endTime", endTime);
  }

  @XmlElement(nillable = true)
  public Double getEndTime() {
    return (Double) getProperty("endTime");
  }

  public void setLoop(Boolean loop) {
    setProperty("loop", loop);
  }

  // Loop and autoplay use the Boolean wrapper, so there are three states: true, false and null,
  // the last written as nil.
  @XmlElement(nillable = true)
  public Boolean isLoop() {
    return (Boolean) getProperty("loop");
  }

  public void setAutoplay(Boolean autoplay) {
    setProperty("autoplay", autoplay);
  }

  @XmlElement(nillable = true)
  public Boolean isAutoplay() {
    return (Boolean) getProperty("autoplay");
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
    return hash(getAltText(), getSource(), getStartTime(), getEndTime(), isLoop(), isAutoplay(), getActions());
  }


  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SafeVideoWidget)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SafeVideoWidget o = (SafeVideoWidget)obj;
    // Comparison stops at the first mismatch; for example, widgets differing only in start time,
    // 0.0 against null, fail at the third check without comparing loop, autoplay or actions.
    return (equal(getAltText(), o.getAltText()) &&
        equal(getSource(), o.getSource()) &&
        equal(getStartTime(), o.getStartTime()) &&
        equal(getEndTime(), o.getEndTime()) &&
        equal(isLoop(), o.isLoop()) &&
        equal(isAutoplay(), o.isAutoplay()) &&
        equal(getActions(), o.getActions()));
  }
  
  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
