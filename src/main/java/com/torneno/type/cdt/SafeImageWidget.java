/*
 * Wraps a typed value of the image widget datatype, holding the same source, alternate text,
 * caption, link, background color and actions as the plain image, plus a Boolean tooltip flag.
 * Getters and setters read and write named properties in the inherited store, keyed by literal
 * strings that must match within each pair. JAXB writes the properties in propOrder, where
 * background color comes before actions, unlike the plain image class. equals and hashCode walk
 * the same seven getters in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.ImageKind;
import com.torneno.core.expr.portable.cdt.SafeImageWidgetConstants;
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
@XmlRootElement(name = "safeImageWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SafeImageWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "source",
    "altText", "caption", "link", "backgroundColor",
    "actions", "useTalsatraTooltip" },
    factoryClass=ObjectFactory.class,factoryMethod="createSafeImageWidget")
@GwtCompatible
public class SafeImageWidget extends Component implements HasLink, ImageKind, HasAltText, HasCaption {

  public SafeImageWidget(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeImageWidget(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  // Creates a widget whose datatype is resolved from the widget qualified name constant through
  // the given provider.
  public SafeImageWidget(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SafeImageWidgetConstants.QNAME), typeProvider);
  }

  protected SafeImageWidget(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  public void setSource(SafeUri source) {
    setProperty("source", source);
  }

  public SafeUri getSource() {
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

  public void setBackgroundColor(String backgroundColor) {
    setProperty("backgroundColor", backgroundColor);
  }

  public String getBackgroundColor() {
    return getStringProperty("backgroundColor");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  // With nillable false, JAXB leaves the element out when the list is null instead of writing an
  // explicit nil element.
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }


  public void setUseTalsatraTooltip(Boolean useTalsatraTooltip) {
    setProperty("useTalsatraTooltip", useTalsatraTooltip);
  }

  // Returns the Boolean wrapper rather than a primitive, so callers that unbox it must allow for a
  // null value.
  public Boolean isUseTalsatraTooltip() {
    return (Boolean) getProperty("useTalsatraTooltip");
  }

  @Override
  public int hashCode() {
    return hash(getSource(), getAltText(), getCaption(), getLink(), getBackgroundColor(), getActions(), isUseTalsatraTooltip());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so no separate null check is needed; the identity shortcut
    // runs only after the type test.
    if (!(obj instanceof SafeImageWidget)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SafeImageWidget o = (SafeImageWidget)obj;
    // The && chain stops at the first differing property, so two widgets with equal source, text
    // and link but tooltip flags of true and null are found unequal only after all six earlier
    // getters have been compared.
    return (equal(getSource(), o.getSource()) &&
        equal(getAltText(), o.getAltText()) &&
        equal(getCaption(), o.getCaption()) &&
        equal(getLink(), o.getLink()) &&
        equal(getBackgroundColor(), o.getBackgroundColor()) &&
        equal(getActions(), o.getActions()) &&
        equal(isUseTalsatraTooltip(), o.isUseTalsatraTooltip()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
