/*
 * Wraps a typed value as a layout component that holds a contents list, an optional padding choice
 * and an actions list, each read and written through inherited property helpers keyed by name.
 * Padding is stored as the enum constant's name and converted back to ContentLayoutPadding on
 * read. equals and hashCode both cover all three properties through their getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ContentLayoutConstants;
import com.torneno.core.expr.portable.cdt.ContentLayoutPadding;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "contentLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createContentLayout", name = "ContentLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contents",
    "padding",
    "actions"
})
@GwtCompatible
public class ContentLayout extends Component implements HasContents, IsLayout
{
  public ContentLayout(TypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public ContentLayout(IsTypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public ContentLayout(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(ContentLayoutConstants.QNAME), dtp);
  }

  protected ContentLayout(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  @Override
  public void setContents(List<Object> contents) {
    setProperty("contents", contents);
  }
  
  @XmlElement(nillable = false)
  @Override
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setPadding(ContentLayoutPadding padding) {
    // Stores the constant's name string rather than the constant itself, and null for null; for
    // example, STANDARD is written as "STANDARD".
    setProperty("padding", padding != null ? padding.name() : null);
  }
  
  @XmlElement(defaultValue = "STANDARD")
  public ContentLayoutPadding getPadding() {
    // STANDARD's name is passed as the fallback to getStringProperty, which matches the XmlElement
    // default declared above.
    String padding = getStringProperty("padding", ContentLayoutPadding.STANDARD.name());
    // An empty or null string yields null. Any other string must match a constant name exactly,
    // because valueOf throws IllegalArgumentException on an unknown name.
    return isNullOrEmpty(padding) ? null : ContentLayoutPadding.valueOf(padding);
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
    // Hashes the padding after it has been decoded to the enum, the same value equals compares.
    return hash(getContents(),
        getPadding(),
        getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ContentLayout)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ContentLayout that = (ContentLayout) obj;
    // Lists are compared through equal, so element order and contents both decide the result.
    return
      equal(this.getContents(), that.getContents()) &&
      equal(this.getPadding(), that.getPadding()) &&
      equal(this.getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // The unchecked cast to T leaves type checking to the caller's assignment.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }
}
