/*
 * Gives typed access to a picker field component. Each accessor stores or reads one named property
 * through the inherited Component property store. Boolean and number getters supply defaults, and
 * enum properties are kept as their name strings. JAXB binds the accessor pairs in propOrder
 * sequence. equals and hashCode draw on the same eighteen values and leave out saveInto.
 * Validation state lives in the validations list: addValidationMessage appends to it, and isValid
 * reports false once any message in it is invalid.
 */
package com.torneno.type.cdt;

import static com.google.common.base.Objects.equal;
import static com.google.common.base.Strings.isNullOrEmpty;
import static java.util.Objects.hash;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.PickerWidgetConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB creates instances through ObjectFactory.createPickerWidget and, with PROPERTY access,
 * marshals the getter/setter pairs in propOrder sequence; a new property needs an entry there
 * under the name its accessors use.
 */
@GwtCompatible
@Hidden
@XmlType(name = "PickerWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "required",
    "readOnly", "disabled", "maxSelections", "value",
    "saveInto", "validations", "width", "placeholder",
    "suggestions", "imageSize", "imageStyle", "actions",
    "noResultsLabel", "searchingLabel", "selectedTokensHint",
    "numSuggestionsHint", "inlineChoices", "accessibilityText" }, factoryMethod = "createPickerWidget", factoryClass = ObjectFactory.class)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pickerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
public class PickerWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasValidations {

  public PickerWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public PickerWidget(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  // Creates an empty picker whose datatype is looked up by PickerWidgetConstants.QNAME through the
  // given provider.
  public PickerWidget(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(PickerWidgetConstants.QNAME), datatypeProvider);
  }

  protected PickerWidget(Datatype target, ExtendedDataTypeProvider datatypeProvider) {
    super(target, datatypeProvider);
  }

  public void setRequired(boolean value) {
    setProperty("required", value);
  }

  @Override
  public boolean isRequired() {
    // false is passed as the default, so a picker with no stored flag reads as not required;
    // readOnly and disabled below follow the same pattern.
    Boolean required = getProperty("required", false);
    return required.booleanValue();
  }

  public void setReadOnly(boolean value) {
    setProperty("readOnly", value);
  }

  @Override
  public boolean isReadOnly() {
    Boolean readOnly = getProperty("readOnly", false);
    return readOnly.booleanValue();
  }

  public void setDisabled(boolean value) {
    setProperty("disabled", value);
  }

  @Override
  public boolean isDisabled() {
    Boolean disabled = getProperty("disabled", false);
    return disabled.booleanValue();
  }

  public void setMaxSelections(int value) {
    setProperty("maxSelections", value);
  }

  public int getMaxSelections() {
    // Reads the value as a Number so any stored numeric type works, then narrows it with intValue;
    // a null from the store still yields 0, matching the 0 passed as the default.
    Number maxSelections = getProperty("maxSelections", 0);
    return (null != maxSelections) ? maxSelections.intValue() : 0;
  }

    public void setValue(List<PickerTokenWidget> value) {
        setProperty("value", value);
    }

    @XmlElement(nillable = false)
    public List<PickerTokenWidget> getValue() {
        return getListProperty("value");
    }

    public void setSaveInto(List<String> value) {
        setProperty("saveInto", value);
    }

    // Marked OmitFromEquals and left out of both hashCode and equals, so two pickers that save
    // into different targets but match otherwise still compare equal.
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @XmlElement(nillable = false)
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setValidations(List<ValidationMessage> value) {
        setProperty("validations", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    public void setWidth(ComponentWidth value) {
        // Stores the enum's name rather than the constant, and null clears it; getWidth parses the
        // name back, so "FULL" round-trips to ComponentWidth.FULL.
        setProperty("width", (value != null) ? value.name() : null);
    }

    @XmlElement(defaultValue = "FULL")
    public ComponentWidth getWidth() {
        // With nothing stored, the FULL name is used, so the result is ComponentWidth.FULL. A null
        // or empty stored string gives null, and any other name must match a ComponentWidth
        // constant or valueOf throws IllegalArgumentException.
        String value = getStringProperty("width", ComponentWidth.FULL.name());
        return (isNullOrEmpty(value) ? null : ComponentWidth.valueOf(value));
    }

    public void setPlaceholder(String value) {
        setProperty("placeholder", value);
    }

    @Override
    public String getPlaceholder() {
        return getStringProperty("placeholder");
    }

    public void setSuggestions(List<PickerSuggestion> value) {
        setProperty("suggestions", value);
    }

    @XmlElement(nillable = false)
    public List<PickerSuggestion> getSuggestions() {
        return getListProperty("suggestions");
    }

    public void setImageSize(String value) {
        setProperty("imageSize", value);
    }

    public String getImageSize() {
        return getStringProperty("imageSize");
    }

    public void setImageStyle(String value) {
        setProperty("imageStyle", value);
    }

    public String getImageStyle() {
        return getStringProperty("imageStyle");
    }

    public void setActions(List<Object> value) {
        setProperty("actions", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setNoResultsLabel(String value) {
        setProperty("noResultsLabel", value);
    }

    // required = true marks this element as required in the bound schema; the same holds for the
    // searching, selected-tokens and suggestion-count hint labels below.
    @XmlElement(required = true)
    public String getNoResultsLabel() {
        return getStringProperty("noResultsLabel");
    }

    public void setSearchingLabel(String value) {
        setProperty("searchingLabel", value);
    }

    @XmlElement(required = true)
    public String getSearchingLabel() {
        return getStringProperty("searchingLabel");
    }

    public void setSelectedTokensHint(String value) {
        setProperty("selectedTokensHint", value);
    }

    @XmlElement(required = true)
    public String getSelectedTokensHint() {
        return getStringProperty("selectedTokensHint");
    }

    public void setNumSuggestionsHint(String value) {
        setProperty("numSuggestionsHint", value);
    }

    @XmlElement(required = true)
    public String getNumSuggestionsHint() {
        return getStringProperty("numSuggestionsHint");
    }

    public void setInlineChoices(List<NestedChoice> value) {
        setProperty("inlineChoices", value);
    }

    @XmlElement(nillable = false)
    public List<NestedChoice> getInlineChoices() {
        return getListProperty("inlineChoices");
    }

    public void setAccessibilityText(String value) {
        setProperty("accessibilityText", value);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode() {
        // The booleans and the int are boxed so all eighteen values go to Objects.hash, which
        // combines them in this order; the set must stay the same as the one in equals.
        return hash(Boolean.valueOf(isRequired()), Boolean.valueOf(isReadOnly()), Boolean.valueOf(isDisabled()), Integer.valueOf(getMaxSelections()),
                getValue(), getValidations(), getWidth(), getPlaceholder(), getSuggestions(), getImageSize(), getImageStyle(), getActions(), getNoResultsLabel(), getSearchingLabel(),
                getSelectedTokensHint(), getNumSuggestionsHint(), getInlineChoices(), getAccessibilityText());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so a null argument returns false before the cast.
        if (!(obj instanceof PickerWidget))
            return false;
        if (this == obj)
            return true;
        PickerWidget other = (PickerWidget) obj;
        // Returns false at the first differing pair, using Guava's null-tolerant equal. The list
        // properties compare by their own equals, which for List implementations depends on
        // element order.
        return (!equal(Boolean.valueOf(isRequired()), Boolean.valueOf(other.isRequired())) ||
                !equal(Boolean.valueOf(isReadOnly()), Boolean.valueOf(other.isReadOnly())) ||
                !equal(Boolean.valueOf(isDisabled()), Boolean.valueOf(other.isDisabled())) ||
                !equal(Integer.valueOf(getMaxSelections()), Integer.valueOf(other.getMaxSelections())) ||
                !equal(getValue(), other.getValue()) || !equal(getValidations(), other.getValidations()) ||
                !equal(getWidth(), other.getWidth()) || !equal(getPlaceholder(), other.getPlaceholder()) ||
                !equal(getSuggestions(), other.getSuggestions()) || !equal(getImageSize(), other.getImageSize()) ||
                !equal(getImageStyle(), other.getImageStyle()) || !equal(getActions(), other.getActions()) ||
                !equal(getNoResultsLabel(), other.getNoResultsLabel()) ||
                !equal(getSearchingLabel(), other.getSearchingLabel()) ||
                !equal(getSelectedTokensHint(), other.getSelectedTokensHint()) ||
                !equal(getNumSuggestionsHint(), other.getNumSuggestionsHint()) ||
                !equal(getInlineChoices(), other.getInlineChoices()) ||
                !equal(getAccessibilityText(), other.getAccessibilityText())) ? false : true;
    }

  @Override
  public <T> T create(IsTypedValue value) {
    // Converts a nested value into its model object through CdtModelFactory with this picker's
    // datatype provider; T is inferred at the call site.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

    @Override
    public boolean isValid() {
        // Walks the messages in order and stops at the first invalid one; a null or empty list
        // counts as valid, so a picker with no validations returns true.
        List<ValidationMessage> validations = getValidations();
        if (validations != null && !validations.isEmpty()) {
            for (ValidationMessage message : validations) {
                if (!message.isValid())
                    return false;
            }
        }
        return true;
    }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list that getValidations returns, so that list must be non-null and support
    // add; calling add on a null list throws NullPointerException.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage built with this picker's provider, then delegates
    // to the other overload so both paths add the message the same way.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
