/*
 * Models an encrypted text widget whose DecryptedText value and required, read-only, disabled,
 * placeholder, validation, save, refresh, keyboard, alignment, masking, width and action settings
 * are each held as a named property of a typed value. It has no label or instructions. It uses
 * ComponentAlign with START as the fallback and adds a ComponentWidth that falls back to FULL.
 * Enums are stored as constant names and decoded on each read, and flags are read with false as
 * the fallback. isValid and the addValidationMessage overloads work over the validations list, and
 * equality and hashing skip saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.EncryptedTextWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.Keyboard;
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
@XmlType(name = "EncryptedTextWidget",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createEncryptedTextWidget",
    propOrder = { "required", "readOnly", "disabled", "placeholder", "value", "validations", "saveInto", "refreshAfterMode", "keyboard", "align",
        "masked", "width", "actions" })
@XmlRootElement(name = "encryptedTextWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class EncryptedTextWidget extends Component
    implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasRefreshAfterMode, HasValidations
{

    public EncryptedTextWidget(final TypedValue v, ExtendedDataTypeProvider dtp)
    {
        super(v, dtp);
    }

    public EncryptedTextWidget(final IsTypedValue tv, ExtendedDataTypeProvider dtp)
    {
        super(tv, dtp);
    }

    public EncryptedTextWidget(ExtendedDataTypeProvider dtp)
    {
        // Resolves the datatype registered under EncryptedTextWidgetConstants.QNAME to build an
        // empty widget.
        super(dtp.getTypeByQualifiedName(EncryptedTextWidgetConstants.QNAME), dtp);
    }

    protected EncryptedTextWidget(Datatype type, ExtendedDataTypeProvider dtp)
    {
        super(type, dtp);
    }

    public void setRequired(boolean required)
    {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired()
    {
        // The Boolean false fallback is unboxed to the primitive result; readOnly and disabled
        // read the same way.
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

    public void setValue(DecryptedText v)
    {
        setProperty("value", v);
    }

    public DecryptedText getValue()
    {
        // The cast assumes the stored value is a DecryptedText; any other type throws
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

    // saveInto is excluded from equality by OmitFromEquals and is not passed to hashCode. A null
    // list can be written as a nil element of the Save schema type.
    @OmitFromEquals
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    public List<String> getSaveInto()
    {
        return getListProperty("saveInto");
    }

    public void setRefreshAfterMode(RefreshAfterMode refreshAfter)
    {
        // Stored under the key refreshAfter, which is also the XML element name, even though the
        // Java property is refreshAfterMode.
        setProperty("refreshAfter", refreshAfter != null ? refreshAfter.name() : null);
    }

    @Override
    @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
    public RefreshAfterMode getRefreshAfterMode()
    {
        String v = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
        // UNFOCUS is the fallback, and a null or empty stored name yields null instead of reaching
        // valueOf.
        return isNullOrEmpty(v) ? null : RefreshAfterMode.valueOf(v);
    }

    public void setKeyboard(Keyboard keyboard)
    {
        setProperty("keyboard", keyboard != null ? keyboard.name() : null);
    }

    @XmlElement(defaultValue = "STANDARD")
    public Keyboard getKeyboard()
    {
        String v = getStringProperty("keyboard", Keyboard.STANDARD.name());
        // STANDARD is the fallback; valueOf throws IllegalArgumentException for a name with no
        // matching Keyboard constant.
        return isNullOrEmpty(v) ? null : Keyboard.valueOf(v);
    }

    public void setAlign(ComponentAlign align)
    {
        // Takes ComponentAlign and stores its name, unlike the Align used by the text field type.
        setProperty("align", align != null ? align.name() : null);
    }

    @XmlElement(defaultValue = "START")
    public ComponentAlign getAlign()
    {
        String v = getStringProperty("align", ComponentAlign.START.name());
        // START is the fallback, matching the XmlElement defaultValue.
        return isNullOrEmpty(v) ? null : ComponentAlign.valueOf(v);
    }

    public void setMasked(Boolean masked)
    {
        setProperty("masked", masked);
    }

    public Boolean isMasked()
    {
        // masked has no fallback and is returned as a boxed Boolean, so it can be null, unlike the
        // three primitive flags.
        return (Boolean)getProperty("masked");
    }

    public void setWidth(ComponentWidth width)
    {
        setProperty("width", width != null ? width.name() : null);
    }

    @XmlElement(defaultValue = "FULL")
    public ComponentWidth getWidth()
    {
        // FULL is the fallback. For example, setWidth(ComponentWidth.FULL) stores the string FULL,
        // which this method reads back as the FULL constant; setWidth(null) stores null.
        String v = getStringProperty("width", ComponentWidth.FULL.name());
        return isNullOrEmpty(v) ? null : ComponentWidth.valueOf(v);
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

    @Override
    public int hashCode()
    {
        // Hashes the same twelve getters that equals compares, leaving out saveInto, so equal
        // widgets hash alike.
        return hash(this.isRequired(), this.isReadOnly(), this.isDisabled(), this.getPlaceholder(), this.getValue(), this.getValidations(),
            this.getRefreshAfterMode(), this.getKeyboard(), this.getAlign(), this.isMasked(), this.getWidth(), this.getActions());
    }

    @Override
    public boolean equals(final Object obj)
    {
        // A null or foreign argument fails instanceof and returns false before the identity
        // shortcut.
        if (!(obj instanceof EncryptedTextWidget))
        {
            return false;
        }

        //equal because itself
        if (this == obj)
        {
            return true;
        }

        final EncryptedTextWidget other = (EncryptedTextWidget)obj;
        // Returns false on the first mismatching pair and true only when all twelve match. Enum
        // and flag values are compared after decoding and defaults are applied.
        return !equal(this.isRequired(), other.isRequired()) || !equal(this.isReadOnly(), other.isReadOnly())
            || !equal(this.isDisabled(), other.isDisabled()) || !equal(this.getPlaceholder(), other.getPlaceholder())
            || !equal(this.getValue(), other.getValue()) || !equal(this.getValidations(), other.getValidations())
            || !equal(this.getRefreshAfterMode(), other.getRefreshAfterMode()) || !equal(this.getKeyboard(), other.getKeyboard())
            || !equal(this.getAlign(), other.getAlign()) || !equal(this.isMasked(), other.isMasked())
            || !equal(this.getWidth(), other.getWidth()) || !equal(this.getActions(), other.getActions()) ? false : true;
    }

    @Override
    public <T extends Object> T create(IsTypedValue tv)
    {
        // T is chosen by the caller's assignment, and the new object uses this widget's datatype
        // provider.
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }

    @Override
    public boolean isValid()
    {
        // A null or empty list means valid. Otherwise the method returns false on the first
        // message whose own isValid is false, skipping the rest.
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
        // Adds to the list returned by getValidations without calling setValidations. The message
        // is kept only if that list is the one stored as the property.
        getValidations().add(msg);
    }

    public void addValidationMessage(String msgText)
    {
        // Creates a message with this widget's datatype provider, sets its text, and then appends
        // it through the overload above.
        ValidationMessage msg = new ValidationMessage(getDatatypeProvider());
        msg.message(msgText);
        addValidationMessage(msg);
    }
}
