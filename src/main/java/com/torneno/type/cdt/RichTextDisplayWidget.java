/*
 * Models a bare rich-text display with no label. It holds a typed value, an alignment and a list
 * of actions, all stored as named properties on the Component base class. The alignment is kept as
 * a ComponentAlign name with START as the fallback. forceLtr is read from a foreign attribute and,
 * together with the three properties, decides equality and the hash code.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.RichTextDisplayWidgetConstants;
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
@XmlRootElement(name = "richTextDisplayWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "RichTextDisplayWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextDisplayWidget", propOrder = {
      "value",
      "align",
      "actions"
})
@GwtCompatible
public class RichTextDisplayWidget extends Component implements HasValue, IsLayout {

  public RichTextDisplayWidget(final TypedValue typedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public RichTextDisplayWidget(final IsTypedValue isTypedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public RichTextDisplayWidget(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the datatype from RichTextDisplayWidgetConstants.QNAME through the given provider
    // before calling the base constructor.
    super(extendedDataTypeProvider.getTypeByQualifiedName(RichTextDisplayWidgetConstants.QNAME),
        extendedDataTypeProvider);
  }

  protected RichTextDisplayWidget(final Datatype datatype,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setValue(final TypedValue value) {
    setProperty("value", value);
  }

  @Override
  public TypedValue getValue() {
    return getTypedValueProperty("value");
  }

  public void setAlign(final ComponentAlign align) {
    // Null clears the alignment; any other value is stored as its constant name.
    setProperty("align", align != null ?
        align.name() :
        null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // Asks for the stored name with START's name as the fallback. Null or empty returns null, and
    // an unknown name makes valueOf throw IllegalArgumentException.
    String label = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(label) ? null : ComponentAlign.valueOf(label);
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public Boolean getForceLtr() {
    // Comes from a foreign attribute rather than a property and has no setter, yet it counts in
    // equals and hashCode.
    return getBooleanForeignAttribute("forceLtr");
  }

  @Override
  public int hashCode() {
    return hash(getValue(), getAlign(), getActions(), getForceLtr());
  }

  @Override
  public boolean equals(final Object obj) {
    boolean result = true;

    // Null or a non-widget object returns false; the same instance returns true without comparing
    // values.
    if (!(obj instanceof RichTextDisplayWidget)) {
      result = false;
    } else if (this == obj) {
      result = true;
    } else {
      RichTextDisplayWidget that = (RichTextDisplayWidget) obj;

      if (!equal(getValue(), that.getValue()) ||
          !equal(getAlign(), that.getAlign()) ||
          !equal(getActions(), that.getActions()) ||
          !equal(getForceLtr(), that.getForceLtr())) {
        result = false;
      }
    }
    return result;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.<T> create(typedValue, getDatatypeProvider());
  }
}
