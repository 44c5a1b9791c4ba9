/*
 * Wraps a typed value as a checkbox component whose attributes live in the inherited property
 * store under string keys. Primitive booleans are stored boxed and read back with a false
 * fallback, and lists go through getListProperty. The three enum attributes (label position, align
 * and choice layout) are stored as constant names and turned back into constants on each read.
 * equals and hashCode cover thirteen properties, all except saveInto, and isValid scans the
 * validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.CheckboxFieldConstants;
import com.torneno.core.expr.portable.cdt.CheckboxGroupChoiceLayout;
import com.torneno.core.expr.portable.cdt.HasAlign;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * PROPERTY access makes JAXB map the getter/setter pairs in propOrder sequence, and JAXB creates
 * instances through ObjectFactory.createCheckboxField instead of a constructor.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "checkboxField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "CheckboxField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createCheckboxField", propOrder = {
    "label",
    "instructions",
    "required",
    "disabled",
    "choices",
    "value",
    "validations",
    "saveInto",
    "labelPosition",
    "align",
    "actions",
    "helpTooltip",
    "choiceLayout",
    "accessibilityText"
})
@GwtCompatible
public class CheckboxField extends Component
    implements HasAlign, HasLabelPosition, ProducesValue<List<Long>>, CheckboxFieldLike<String, List<Long>>, HasHelpTooltip, HasValidations
{

  public CheckboxField(com.torneno.suiteapi.type.TypedValue value,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(value, provider);
  }

  public CheckboxField(IsTypedValue value,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(value, provider);
  }

  public CheckboxField(com.torneno.type.ExtendedDataTypeProvider provider)
  {
    // Resolves the checkbox field datatype from the provider by its qualified-name constant, so
    // the caller needs only the provider.
    super(provider.getTypeByQualifiedName(CheckboxFieldConstants.QNAME), provider);
  }

  protected CheckboxField(com.torneno.suiteapi.type.Datatype param,
      com.torneno.type.ExtendedDataTypeProvider provider)
  {
    super(param, provider);
  }

  public void setLabel(String label)
  {
    setProperty("label", label);
  }
  @XmlElement(nillable = true)
  public String getLabel()
  {
    return getStringProperty("label");
  }

  public void setInstructions(String instructions)
  {
    setProperty("instructions", instructions);
  }
  @XmlElement(nillable = true)
  public String getInstructions()
  {
    return getStringProperty("instructions");
  }

  public void setRequired(boolean required)
  {
    setProperty("required", Boolean.valueOf(required));
  }
  public boolean isRequired()
  {
    // Booleans are stored boxed by Boolean.valueOf and read with Boolean.FALSE as the fallback
    // passed to getProperty, then unboxed; isDisabled below works the same way.
    return getProperty("required", Boolean.valueOf(false)).booleanValue();
  }

  public void setDisabled(boolean disabled)
  {
    setProperty("disabled", Boolean.valueOf(disabled));
  }
  public boolean isDisabled()
  {
    return getProperty("disabled", Boolean.valueOf(false)).booleanValue();
  }

  public void setChoices(List<String> choices)
  {
    setProperty("choices", choices);
  }
  @XmlElement(nillable = true)
  public List<String> getChoices()
  {
    return getListProperty("choices");
  }

  public void setValue(List<Long> value)
  {
    setProperty("value", value);
  }
  @XmlElement(nillable = true)
  public List<Long> getValue()
  {
    return getListProperty("value");
  }

  public void setValidations(List<ValidationMessage> validations)
  {
    setProperty("validations", validations);
  }
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations()
  {
    return getListProperty("validations");
  }

  public void setSaveInto(List<String> saveInto)
  {
    setProperty("saveInto", saveInto);
  }
  // OmitFromEquals matches the code below: saveInto appears in neither hashCode nor equals.
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto()
  {
    return getListProperty("saveInto");
  }

  public void setLabelPosition(LabelPosition labelPosition)
  {
    // Stores the constant's name string rather than the enum itself, or null for a null argument.
    // For example, setLabelPosition(LabelPosition.ABOVE) stores "ABOVE".
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition()
  {
    // Reads the stored name with "ABOVE" as the fallback. A null or empty string yields null;
    // otherwise valueOf maps the name back to a constant, so "ABOVE" returns LabelPosition.ABOVE.
    // A name matching no constant makes valueOf throw IllegalArgumentException.
    String defaultLabelPosition = LabelPosition.ABOVE.name();
    String labelPosition = getStringProperty("labelPosition", defaultLabelPosition);
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }

  public void setAlign(Align align) {
    setProperty("align", align != null ? align.name() : null);
  }
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // Uses the same name-to-constant round trip as getLabelPosition, with Align.DEFAULT's name as
    // the fallback, matching the XmlElement default "DEFAULT".
    String defaultAlign = Align.DEFAULT.name();
    String align = getStringProperty("align", defaultAlign);
    return isNullOrEmpty(align) ? null : Align.valueOf(align);
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }

  public void setHelpTooltip(String helpTooltip)
  {
    setProperty("helpTooltip", helpTooltip);
  }
  public String getHelpTooltip()
  {
    return getStringProperty("helpTooltip");
  }

  public void setChoiceLayout(CheckboxGroupChoiceLayout choiceLayout)
  {
    setProperty("choiceLayout", choiceLayout != null ? choiceLayout.name() : null);
  }
  @XmlElement(defaultValue = "STACKED", nillable = true)
  public CheckboxGroupChoiceLayout getChoiceLayout()
  {
    // Follows the same mapping with STACKED as the fallback. The element is also declared
    // nillable, so the XML may mark it nil.
    String defaultChoiceLayout = CheckboxGroupChoiceLayout.STACKED.name();
    String chioceLayout = getStringProperty("choiceLayout", defaultChoiceLayout);
    return isNullOrEmpty(chioceLayout) ? null : CheckboxGroupChoiceLayout.valueOf(chioceLayout);
  }

  public void setAccessibilityText(String accessibilityText)
  {
    setProperty("accessibilityText", accessibilityText);
  }
  public String getAccessibilityText()
  {
    return getStringProperty("accessibilityText");
  }

  // Hashes the same thirteen properties, in the same order, that equals compares, leaving out
  // saveInto, so components that equals accepts always hash alike. Both lists must change
  // together.
  @Override
  public int hashCode()
  {
    return hash(
    getLabel(),
    getInstructions(),
    isRequired(),
    isDisabled(),
    getChoices(),
    getValue(),
    getValidations(),
    getLabelPosition(),
    getAlign(),
    getActions(),
    getHelpTooltip(),
    getChoiceLayout(),
    getAccessibilityText());
  }

  @Override
  public boolean equals(Object that)
  {
    // A null argument fails instanceof and yields false before the identity check runs.
    if(!(that instanceof CheckboxField)) return false;

    if(this == that) return true;

      CheckboxField thatComponent = (CheckboxField) that;
    // The && chain stops at the first differing property. Enum properties are compared after
    // conversion, so a stored "ABOVE" and the "ABOVE" fallback compare equal.
    boolean equal = equal(getLabel(), thatComponent.getLabel())
    && equal(getInstructions(), thatComponent.getInstructions())
    && equal(isRequired(), thatComponent.isRequired())
    && equal(isDisabled(), thatComponent.isDisabled())
    && equal(getChoices(), thatComponent.getChoices())
    && equal(getValue(), thatComponent.getValue())
    && equal(getValidations(), thatComponent.getValidations())
    && equal(getLabelPosition(), thatComponent.getLabelPosition())
    && equal(getAlign(), thatComponent.getAlign())
    && equal(getActions(), thatComponent.getActions())
    && equal(getHelpTooltip(), thatComponent.getHelpTooltip())
    && equal(getChoiceLayout(), thatComponent.getChoiceLayout())
    && equal(getAccessibilityText(), thatComponent.getAccessibilityText())
    ;

    return equal;
  }

  @Override
  public <T> T create(IsTypedValue value)
  {
    // Hands the typed value and this component's datatype provider to CdtModelFactory. The
    // unchecked cast leaves the caller responsible for naming the right T.
    return (T) com.torneno.type.cdt.CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid()
  {
    List<com.torneno.type.cdt.ValidationMessage> validations = getValidations();
    // A null or empty list is treated as valid. Otherwise a single message reporting invalid makes
    // the result false, and the loop returns on that message without checking the rest.
    if(validations != null && !validations.isEmpty())
    {
      for(com.torneno.type.cdt.ValidationMessage vm: validations)
      {
        if(!vm.isValid()) return false;
      }
    }

    return true;
  }

  public void addValidationMessage(com.torneno.type.cdt.ValidationMessage v)
  {
    // Appends to whatever list getValidations returns, with no setProperty call afterwards.
    getValidations().add(v);
  }

  public void addValidationMessage(String message)
  {
    // Creates the message with this component's datatype provider, sets its text, and appends it
    // through the ValidationMessage overload.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }

}
