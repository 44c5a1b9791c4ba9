/*
 * Models one tag as a typed value. Its text, colors and tooltip are stored as strings, and its
 * actions and link are kept in the inherited property store. JAXB serializes the getter/setter
 * pairs in propOrder order, with actions placed before link. equals and hashCode compare all six
 * properties through their getters, and create builds nested models with the same provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.TagItemConstants;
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
@XmlRootElement(name = "tagItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "TagItem", 
    namespace = "http://www.talsatra.com/ae/types/2009", 
    factoryClass = ObjectFactory.class, 
    factoryMethod = "createTagItem", 
    propOrder = { 
      "text",
      "backgroundColor",
      "textColor",
      "tooltip",
      "actions",
      "link" }
  )
@GwtCompatible
public class TagItem extends Component implements HasLink {

  public TagItem(TypedValue typedValue, ExtendedDataTypeProvider dtp) {
    super(typedValue, dtp);
  }

  public TagItem(IsTypedValue isTypedValue, ExtendedDataTypeProvider dtp) {
    super(isTypedValue, dtp);
  }

  public TagItem(ExtendedDataTypeProvider dtp) {
    // Looks up the tag's datatype by its qualified-name constant and delegates to the protected
    // Datatype constructor.
    this(dtp.getTypeByQualifiedName(TagItemConstants.QNAME), dtp);
  }

  protected TagItem(Datatype cdt, ExtendedDataTypeProvider dtp) {
    super(cdt, dtp);
  }

  public void setText(String value) {
    setProperty("text", value);
  }

  public String getText() {
    return getStringProperty("text");
  }

  // The color is kept as the string it is given; no parsing or format check happens in this class.
  public void setBackgroundColor(String value) {
    setProperty("backgroundColor", value);
  }

  public String getBackgroundColor() {
    return getStringProperty("backgroundColor");
  }

  public void setTextColor(String value) {
    setProperty("textColor", value);
  }

  public String getTextColor() {
    return getStringProperty("textColor");
  }

  public void setTooltip(String value) {
    setProperty("tooltip", value);
  }

  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // Returned as the stored list; actions is declared non-nillable for JAXB.
    return getListProperty("actions");
  }

  public void setLink(Object value) {
    setProperty("link", value);
  }

  @Override
  public Object getLink() {
    // Returned without a cast, as a plain Object, so the link may be any kind of value.
    return getProperty("link");
  }

  @Override
  public int hashCode() {
    // Uses the same six getters as equals, in the same order, so equal tags hash alike.
    return hash(getText(), getBackgroundColor(), getTextColor(), getTooltip(), getActions(), getLink());
  }

  @Override
  public boolean equals(Object other) {
    // null never passes instanceof, so equals(null) returns false.
    if (!(other instanceof TagItem)) {
      return false;
    }

    if (this == other) {
      return true;
    }

    TagItem that = (TagItem) other;
    // The colors are compared as plain strings, so two spellings of the same color count as
    // different tags.
    return equal(this.getText(), that.getText()) 
        && equal(this.getBackgroundColor(), that.getBackgroundColor()) 
        && equal(this.getTextColor(), that.getTextColor()) 
        && equal(this.getTooltip(), that.getTooltip())
        && equal(this.getActions(), that.getActions())
        && equal(this.getLink(), that.getLink());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Builds the model for a nested typed value through CdtModelFactory with this tag's provider.
    // The unchecked cast means a mismatched T surfaces as ClassCastException at the caller.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
