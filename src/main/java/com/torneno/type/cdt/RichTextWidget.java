/*
 * Models a rich-text widget component with a string value, an alignment and a list of actions, all
 * stored as named properties on the Component superclass. The alignment enum is saved as its
 * constant name and rebuilt on read, so the stored string must stay one of RichTextAlign's names.
 * Equality and hashing use the same three getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RichTextAlign;
import com.torneno.core.expr.portable.cdt.RichTextWidgetConstants;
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
@XmlRootElement(name = "richTextWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RichTextWidget", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextWidget", propOrder = {"value","align","actions"})
@GwtCompatible
public class RichTextWidget extends Component {

  public RichTextWidget(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RichTextWidget(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RichTextWidget(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(RichTextWidgetConstants.QNAME), typeProvider);
  }

  protected RichTextWidget(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setValue(String value) {
    setProperty("value", value);
  }

  public String getValue() {
    return getStringProperty("value");
  }

  public void setAlign(RichTextAlign align) {
    // Stores the enum's name rather than the constant, and passing null clears the alignment by
    // storing null.
    String align_ = (align == null?null:align.name());
    setProperty("align", align_);
  }

  public RichTextAlign getAlign() {
    String align_ = getStringProperty("align");
    // A null or empty string means no alignment. Any other string must exactly match a constant
    // name, or valueOf throws IllegalArgumentException, for example when the stored text is not a
    // RichTextAlign name.
    return (isNullOrEmpty(align_)?null:RichTextAlign.valueOf(align_));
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
    return hash(getValue(), getAlign(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RichTextWidget)) {
      return false;
    }
    RichTextWidget that = (RichTextWidget) other;
    // Alignment is compared as the decoded enum, so a property stored as an empty string equals
    // one left unset.
    return (this == other || (equal(getValue(), that.getValue())
        && equal(getAlign(), that.getAlign())) && equal(getActions(), that.getActions()));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
