/*
 * Represents one rich-text list item as a component whose text runs, optional nested list and
 * actions are stored as named properties on the Component superclass. Setters and getters share
 * fixed key strings, and XML binding writes the elements in the class's propOrder. Equality and
 * hashing both use the text, nested list and actions, so two distinct items with the same content
 * compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RichTextListItemConstants;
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
@XmlRootElement(name = "richTextListItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RichTextListItem", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextListItem", propOrder = {"text","nestedList","actions"})
@GwtCompatible
public class RichTextListItem extends Component implements Formattable {

  public RichTextListItem(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RichTextListItem(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  // Starts an empty item, typed by looking up the list item's qualified name in the provider.
  public RichTextListItem(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(RichTextListItemConstants.QNAME), typeProvider);
  }

  protected RichTextListItem(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setText(List<Object> text) {
    setProperty("text", text);
  }

  @XmlElement(nillable = false)
  public List<Object> getText() {
    return getListProperty("text");
  }

  public void setNestedList(Object nestedList) {
    setProperty("nestedList", nestedList);
  }

  @XmlElement(required = true)
  public Object getNestedList() {
    // The nested list is untyped and returned as stored, with no default, so it may be null even
    // though its XML element is marked required.
    return getProperty("nestedList");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(getText(), getNestedList(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RichTextListItem)) {
      return false;
    }
    RichTextListItem that = (RichTextListItem) other;
    // Because && binds tighter than ||, all three field comparisons must hold unless both
    // references are the same object.
    return (this == other || (equal(getText(), that.getText())
        && equal(getNestedList(), that.getNestedList())) && equal(getActions(), that.getActions()));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
