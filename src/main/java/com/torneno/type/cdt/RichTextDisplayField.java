/*
 * Models a labelled, read-only rich-text field whose contents are a typed value. Each getter reads
 * one named property through the Component base class. Label position and value alignment are
 * stored as enum name strings and decoded on read, with ABOVE and DEFAULT given as fallbacks.
 * forceLtr is the only value read from a foreign attribute rather than a property, and it has no
 * setter here. Equality and hashing compare the eight serialized properties plus forceLtr.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RichTextDisplayFieldConstants;
import com.torneno.core.expr.portable.cdt.ValueAlignment;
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
@XmlRootElement(name = "richTextDisplayField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "RichTextDisplayField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextDisplayField", 
    propOrder = {
    "label",
    "labelPosition",
    "instructions",
    "value",
    "valueAlignment",
    "actions",
    "helpTooltip",
    "accessibilityText"
})
@GwtCompatible
public class RichTextDisplayField extends Component implements HasInstructions,
    HasLabel, HasLabelPosition, HasHelpTooltip, HasValue, HasValueAlignment, IsLayout {

  public RichTextDisplayField(final TypedValue typedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public RichTextDisplayField(final IsTypedValue isTypedValue,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public RichTextDisplayField(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Creates an empty field typed by the datatype that the provider resolves from
    // RichTextDisplayFieldConstants.QNAME.
    super(extendedDataTypeProvider.getTypeByQualifiedName(RichTextDisplayFieldConstants.QNAME), extendedDataTypeProvider);
  }

  protected RichTextDisplayField(final Datatype datatype,
      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setLabel(final String label) {
    setProperty("label", label);
  }

  /**
   * @return the component label
   */
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setLabelPosition(final LabelPosition labelPosition) {
    // Stores the enum name, or null to clear it, and getLabelPosition parses that name back.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @XmlElement(defaultValue = "ABOVE")
  @Override
  public LabelPosition getLabelPosition() {
    // Passes ABOVE's name as the fallback string, matching the XmlElement default. A stored name
    // that is not a LabelPosition constant makes valueOf throw IllegalArgumentException.
    String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }

  public void setInstructions(final String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setValue(final TypedValue value) {
    setProperty("value", value);
  }

  @Override
  public TypedValue getValue() {
    return getTypedValueProperty("value");
  }

  public void setValueAlignment(final ValueAlignment valueAlignment) {
    setProperty("valueAlignment", valueAlignment != null ? valueAlignment.name() : null);
  }

  @XmlElement(defaultValue = "DEFAULT")
  @Override
  public ValueAlignment getValueAlignment() {
    // Same decoding as the label position, with DEFAULT as the fallback name.
    String valueAlignment = getStringProperty("valueAlignment", ValueAlignment.DEFAULT.name());
    return isNullOrEmpty(valueAlignment) ? null : ValueAlignment.valueOf(valueAlignment);
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  public Boolean getForceLtr() {
    // Read as a Boolean foreign attribute, so it is not in propOrder and may be null; it still
    // takes part in equals and hashCode.
    return getBooleanForeignAttribute("forceLtr");
  }

  @Override
  public int hashCode() {
    // Uses the same nine values as equals, keeping the hash consistent with equality.
    return hash(
        getLabel(),
        getLabelPosition(),
        getInstructions(),
        getValue(),
        getValueAlignment(), getActions(), getHelpTooltip(), getAccessibilityText(), getForceLtr());
  }

  @Override
  public boolean equals(final Object obj) {
    boolean result = true;

    // A null argument fails the instanceof test and returns false before any getter is called on
    // it.
    if (!(obj instanceof RichTextDisplayField)) {
      result = false;
    } else if (this == obj) {
      result = true;
    } else {
      RichTextDisplayField that = (RichTextDisplayField) obj;

      if (!equal(getLabel(), that.getLabel()) ||
          !equal(getLabelPosition(), that.getLabelPosition()) ||
          !equal(getInstructions(), that.getInstructions()) ||
          !equal(getValue(), that.getValue()) ||
          !equal(getValueAlignment(), that.getValueAlignment()) ||
          !equal(getActions(), that.getActions()) ||
          !equal(getHelpTooltip(), that.getHelpTooltip()) ||
          !equal(getAccessibilityText(), that.getAccessibilityText()) ||
          !equal(getForceLtr(), that.getForceLtr())) {
        result = false;
      }
    }
    return result;
  }
  
  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds the requested model type from the typed value using this field's datatype provider.
    return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
  }
}
