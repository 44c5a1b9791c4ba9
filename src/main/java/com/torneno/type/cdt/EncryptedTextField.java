/*
 * Models an encrypted text input as a typed value whose settings, from label and instructions to
 * keyboard, alignment and a DecryptedText value, are read and written as named properties through
 * the inherited Component helpers. Boolean flags are stored directly and read with false as the
 * fallback. Enums are stored as constant names and converted back on each read, each with its own
 * default. JAXB emits the properties in propOrder and creates instances through
 * ObjectFactory.createEncryptedTextField. Validation messages can be appended and checked with
 * isValid, and equality and hashing cover every property except saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.EncryptedTextFieldConstants;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DecryptedText;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "EncryptedTextField",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createEncryptedTextField",
    propOrder = { "label", "instructions", "required", "readOnly", "disabled", "placeholder", "value", "validations", "saveInto", "refreshAfterMode",
        "keyboard", "labelPosition", "align", "actions", "masked", "helpTooltip", "accessibilityText" })
@XmlRootElement(name = "encryptedTextField", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class EncryptedTextField extends Component implements HasHelpTooltip, HasValidations, IsTextField<DecryptedText>
{
    public EncryptedTextField(final TypedValue v, ExtendedDataTypeProvider dtp)
    {
        super(v, dtp);
    }

    public EncryptedTextField(final IsTypedValue tv, ExtendedDataTypeProvider dtp)
    {
        super(tv, dtp);
    }

    public EncryptedTextField(ExtendedDataTypeProvider dtp)
    {
        // Creates an empty field by resolving the datatype under EncryptedTextFieldConstants.QNAME
        // from the provider.
        super(dtp.getTypeByQualifiedName(EncryptedTextFieldConstants.QNAME), dtp);
    }

    protected EncryptedTextField(Datatype type, ExtendedDataTypeProvider dtp)
    {
        // Protected, so only subclasses and this package can supply an explicit Datatype.
        super(type, dtp);
    }

    public void setLabel(String label)
    {
        setProperty("label", label);
    }

    @Override
    public String getLabel()
    {
        return getStringProperty("label");
    }

    public void setInstructions(String instructions)
    {
        setProperty("instructions", instructions);
    }

    @Override
    public String getInstructions()
    {
        return getStringProperty("instructions");
    }

    public void setRequired(boolean required)
    {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired()
    {
        // Passes Boolean false as the fallback, and the result is unboxed to the primitive return
        // type; readOnly and disabled below follow the same pattern.
        return getProperty("required", Boolean.valueOf(false));
    }

    public void setReadOnly(boolean readOnly)
    {
        setProperty("readOnly", readOnly);
    }

    @Override
    public boolean isReadOnly()
    {
        return getProperty("readOnly", Boolean.valueOf(false));
    }

    public void setDisabled(boolean disabled)
    {
        setProperty("disabled", disabled);
    }

    @Override
    public boolean isDisabled()
    {
        return getProperty("disabled", Boolean.valueOf(false));
    }

    public void setPlaceholder(String placeholder)
    {
        setProperty("placeholder", placeholder);
    }

    @Override
    public String getPlaceholder()
    {
        return getStringProperty("placeholder");
    }

    public void setValue(DecryptedText value)
    {
        setProperty("value", value);
    }

    @Override
    public DecryptedText getValue()
    {
        // The cast assumes the value property holds a DecryptedText; any other stored type throws
        // ClassCastException.
        return (DecryptedText)getProperty("value");
    }

    public void setValidations(List<ValidationMessage> validations)
    {
        setProperty("validations", validations);
    }

    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations()
    {
        return getListProperty("validations");
    }

    public void setSaveInto(List<String> saveInto)
    {
        setProperty("saveInto", saveInto);
    }

    // Left out of equality by OmitFromEquals and also absent from hashCode and equals below.
    // nillable lets a null list be written as an explicit nil element, and the schema type is
    // named Save.
    @OmitFromEquals
    @Override
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    public List<String> getSaveInto()
    {
        return getListProperty("saveInto");
    }

    public void setRefreshAfterMode(RefreshAfterMode refreshAfter)
    {
        // The property key is refreshAfter, not refreshAfterMode, and the getter's XmlElement uses
        // the same name. Any code reading the raw property must therefore use refreshAfter.
        setProperty("refreshAfter", refreshAfter != null ? refreshAfter.name() : null);
    }

    @Override
    @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
    public RefreshAfterMode getRefreshAfterMode()
    {
        // UNFOCUS is the fallback and mirrors the XmlElement default. The isNullOrEmpty guard
        // returns null rather than handing an empty name to valueOf, which would throw
        // IllegalArgumentException.
        String v = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
        return isNullOrEmpty(v) ? null : RefreshAfterMode.valueOf(v);
    }

    public void setKeyboard(Keyboard keyboard)
    {
        setProperty("keyboard", keyboard != null ? keyboard.name() : null);
    }

    @XmlElement(defaultValue = "STANDARD")
    public Keyboard getKeyboard()
    {
        // This uses the same name-to-enum round trip as refreshAfter, with STANDARD as the
        // fallback; a stored name that matches no Keyboard constant makes valueOf throw.
        String v = getStringProperty("keyboard", Keyboard.STANDARD.name());
        return isNullOrEmpty(v) ? null : Keyboard.valueOf(v);
    }

    public void setLabelPosition(LabelPosition labelPosition)
    {
        setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "ADJACENT")
    public LabelPosition getLabelPosition()
    {
        // ADJACENT is the fallback here, again matching the XmlElement default.
        String v = getStringProperty("labelPosition", LabelPosition.ADJACENT.name());
        return isNullOrEmpty(v) ? null : LabelPosition.valueOf(v);
    }

    public void setAlign(Align align)
    {
        setProperty("align", align != null ? align.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "DEFAULT")
    public Align getAlign()
    {
        // Align.DEFAULT is the fallback. This field type uses Align, while the widget type uses
        // ComponentAlign.
        String v = getStringProperty("align", Align.DEFAULT.name());
        return isNullOrEmpty(v) ? null : Align.valueOf(v);
    }

    public void setActions(List<Object> actions)
    {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions()
    {
        return getListProperty("actions");
    }

    public void setMasked(Boolean masked)
    {
        // Unlike required, readOnly and disabled, masked is a boxed Boolean with no fallback.
        setProperty("masked", masked);
    }

    public Boolean isMasked()
    {
        // No default is supplied, so this can return null, and hashCode and equals then work with
        // that null.
        return (Boolean)getProperty("masked");
    }

    public void setHelpTooltip(String helpTooltip)
    {
        setProperty("helpTooltip", helpTooltip);
    }

    @Override
    public String getHelpTooltip()
    {
        return getStringProperty("helpTooltip");
    }

    public void setAccessibilityText(String accessibilityText)
    {
        setProperty("accessibilityText", accessibilityText);
    }

    public String getAccessibilityText()
    {
        return getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode()
    {
        // Hashes the same sixteen getters that equals compares and leaves out saveInto, so objects
        // that are equal hash alike.
        return hash(this.getLabel(), this.getInstructions(), this.isRequired(), this.isReadOnly(), this.isDisabled(), this.getPlaceholder(),
            this.getValue(), this.getValidations(), this.getRefreshAfterMode(), this.getKeyboard(), this.getLabelPosition(), this.getAlign(),
            this.getActions(), this.isMasked(), this.getHelpTooltip(), this.getAccessibilityText());
    }

    @Override
    public boolean equals(final Object obj)
    {
        // A null argument or another type fails the instanceof test and returns false before the
        // identity check.
        if (!(obj instanceof EncryptedTextField))
        {
            return false;
        }

        //equal because itself
        if (this == obj)
        {
            return true;
        }

        final EncryptedTextField other = (EncryptedTextField)obj;
        // Any mismatching pair makes the ternary return false, and all sixteen pairs must match
        // for true. Enum and boolean getters are compared after decoding and defaults are applied,
        // not as raw stored values.
        return !equal(this.getLabel(), other.getLabel()) || !equal(this.getInstructions(), other.getInstructions())
            || !equal(this.isRequired(), other.isRequired()) || !equal(this.isReadOnly(), other.isReadOnly())
            || !equal(this.isDisabled(), other.isDisabled()) || !equal(this.getPlaceholder(), other.getPlaceholder())
            || !equal(this.getValue(), other.getValue()) || !equal(this.getValidations(), other.getValidations())
            || !equal(this.getRefreshAfterMode(), other.getRefreshAfterMode()) || !equal(this.getKeyboard(), other.getKeyboard())
            || !equal(this.getLabelPosition(), other.getLabelPosition()) || !equal(this.getAlign(), other.getAlign())
            || !equal(this.getActions(), other.getActions()) || !equal(this.isMasked(), other.isMasked())
            || !equal(this.getHelpTooltip(), other.getHelpTooltip())
            || !equal(this.getAccessibilityText(), other.getAccessibilityText()) ? false : true;
    }

    @Override
    public <T extends Object> T create(IsTypedValue tv)
    {
        // The caller's assignment picks T, and the new object shares this field's datatype
        // provider.
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }

    @Override
    public boolean isValid()
    {
        // A null or empty list counts as valid. Otherwise the loop stops at the first invalid
        // message; with messages [valid, invalid, valid], it returns false at the second.
        List<ValidationMessage> validations = getValidations();
        if (validations != null && !validations.isEmpty())
        {
            for (ValidationMessage msg : validations)
            {
                if (!msg.isValid())
                {
                    return false;
                }
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage msg)
    {
        // Appends to the list getValidations returns instead of storing a new list through
        // setValidations. The message is kept only if that returned list is the one held as the
        // property.
        getValidations().add(msg);
    }

    public void addValidationMessage(String msgText)
    {
        // Builds a message from this field's datatype provider, sets its text, and then uses the
        // overload above to append it.
        ValidationMessage msg = new ValidationMessage(getDatatypeProvider());
        msg.message(msgText);
        addValidationMessage(msg);
    }
}
