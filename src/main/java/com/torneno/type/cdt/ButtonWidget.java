/*
 * Models a button component whose settings all live as named properties of the underlying typed
 * value, read and written through the inherited property helpers rather than Java fields. Enum
 * settings are stored as their constant names and turned back into constants on read, with null or
 * empty text read as null. A few getters read foreign attributes instead and have no setters here.
 * hashCode and equals walk the same getters in the same order, leaving out saveInto and isNameSet.
 * isValid and the addValidationMessage overloads both work over the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonSkin;
import com.torneno.core.expr.portable.cdt.ButtonStyle;
import com.torneno.core.expr.portable.cdt.ButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.ButtonWidgetSize;
import com.torneno.core.expr.portable.cdt.ButtonWidgetStyle;
import com.torneno.core.expr.portable.cdt.ConfirmButtonStyle;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.MenuLayoutTooltipStyle;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.TooltipVerticalPosition;
import com.torneno.core.expr.portable.cdt.TooltipWidth;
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
 * The JAXB annotations bind each getter/setter pair to an XML element. propOrder fixes their
 * serialized order and must list any bound property added later. Because the class has no
 * no-argument constructor, JAXB builds instances through ObjectFactory.createButtonWidget.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "buttonWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ButtonWidget", namespace = "http://www.talsatra.com/ae/types/2009", 
        factoryClass = ObjectFactory.class, factoryMethod = "createButtonWidget", propOrder = { 
        "label", 
        "style", 
        "confirmHeader", 
        "confirmMessage", 
        "confirmButtonLabel", 
        "confirmButtonStyle", 
        "cancelButtonLabel", 
        "disabled", 
        "value", 
        "link", 
        "saveInto", 
        "validations", 
        "actions",
        "size",
        "icon",
        "buttonStyle",
        "ariaLabel",
        "skinName", 
        "tooltipStyle", 
        "tooltipVerticalPosition", 
        "tooltipWidth", 
        "accessibilityText", 
        "hasIndicator"
}) 
@GwtCompatible
public class ButtonWidget extends Component implements 
        HasLink, 
        ProducesValue<TypedValue>, 
        ButtonWidgetLike,
        HasValidations {

    // Wraps an existing typed value together with the provider used to resolve datatypes for it.
    public ButtonWidget(TypedValue tv, ExtendedDataTypeProvider dtp) {
        super(tv, dtp);
    }

    // Same as the TypedValue form, but starts from any IsTypedValue.
    public ButtonWidget(IsTypedValue iTv, ExtendedDataTypeProvider dtp) {
        super(iTv, dtp);
    }
    
    // Starts an empty widget of the type named by ButtonWidgetConstants.QNAME, so the result
    // depends on the provider resolving that name.
    public ButtonWidget(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(ButtonWidgetConstants.QNAME), dtp);
    }

    // Lets subclasses supply their own datatype instead of the qualified-name lookup.
    protected ButtonWidget(Datatype datatype, ExtendedDataTypeProvider dtp) {
        super(datatype, dtp);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getLabel()
     */
    @Override
    public String getLabel() {
        return (String) getStringProperty("label");
    }

    public void setStyle(ButtonWidgetStyle style) {
        // Stores the enum's name rather than the constant, so the property holds plain text; a
        // null style is passed on as null.
        setProperty("style", style != null ? style.name() : null);
    }

    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getStyle()
     */
    @Override
    @XmlElement(defaultValue = "NORMAL")
    public ButtonWidgetStyle getStyle() {
        // Passes NORMAL's name as the fallback, matching the XML default above. Null or empty text
        // returns null, and any other text must equal a constant name exactly, because
        // Enum.valueOf throws IllegalArgumentException otherwise.
        String str = getStringProperty("style", ButtonWidgetStyle.NORMAL.name());
        return isNullOrEmpty(str) ? null : ButtonWidgetStyle.valueOf(str);
    }

    public void setConfirmHeader(String confirmHeader) {
        setProperty("confirmHeader", confirmHeader);
    }
    
    public String getConfirmHeader() {
        return (String)getStringProperty("confirmHeader");
    }

    public void setConfirmMessage(String confirmMessage) {
        setProperty("confirmMessage", confirmMessage);
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getConfirmMessage()
     */
    @Override
    public String getConfirmMessage() {
        return (String)getStringProperty("confirmMessage");
    }

    public void setConfirmButtonLabel(String confirmButtonLabel) {
        setProperty("confirmButtonLabel", confirmButtonLabel);
    }
    
    public String getConfirmButtonLabel() {
        return (String)getStringProperty("confirmButtonLabel");
    }

    public void setConfirmButtonStyle(ConfirmButtonStyle confirmButtonStyle) {
        setProperty("confirmButtonStyle", confirmButtonStyle != null ? confirmButtonStyle.name() : null);
    }
    
    public ConfirmButtonStyle getConfirmButtonStyle() {
        // Unlike getStyle there is no fallback here. The same name-to-constant rule applies to
        // size, buttonStyle, skinName and the three tooltip enums below.
        String str = getStringProperty("confirmButtonStyle");
        return isNullOrEmpty(str) ? null : ConfirmButtonStyle.valueOf(str);
    }

    public void setCancelButtonLabel(String cancelButtonLabel) {
        setProperty("cancelButtonLabel", cancelButtonLabel);
    }
    
    public String getCancelButtonLabel() {
        return (String)getStringProperty("cancelButtonLabel");
    }

    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#isDisabled()
     */
    @Override
    public boolean isDisabled() {
        // Passes false as the fallback and unboxes the result, so this getter returns a primitive
        // where isHasIndicator returns a boxed value.
        return (Boolean) getProperty("disabled", false);
    }

    public void setValue(TypedValue value) {
        setProperty("value", value);
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getValue()
     */
    @Override
    public TypedValue getValue() {
        // Read through the typed-value helper so the result is a TypedValue, the type this widget
        // declares it produces via ProducesValue.
        return getTypedValueProperty("value");
    }

    public void setLink(Object value) {
        // Passes the object straight to setProperty with no conversion, unlike the enum setters.
        setProperty("link", value);
    }

    @Override
    public Object getLink() {
        return getProperty("link");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }
    
    // Left out of hashCode and equals, in line with its @OmitFromEquals mark, so two widgets that
    // differ only in saveInto compare equal. nillable lets a null list appear in XML as a nil
    // element.
    @Override
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    // Not nillable, so a null list is omitted from XML instead of written as nil. isValid and
    // addValidationMessage both read this list.
    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }
    
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setSize(ButtonWidgetSize size) {
        setProperty("size", size != null ? size.name() : null);
    }

    public ButtonWidgetSize getSize() {
        String str = getStringProperty("size");
        return isNullOrEmpty(str) ? null : ButtonWidgetSize.valueOf(str);
    }

    public void setIcon(String icon) {
        setProperty("icon", icon);
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getIcon()
     */
    @Override
    public String getIcon() {
        return (String)getStringProperty("icon");
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        setProperty("buttonStyle", buttonStyle != null ? buttonStyle.name() : null);
    }

    public ButtonStyle getButtonStyle() {
        String str = getStringProperty("buttonStyle");
        return isNullOrEmpty(str) ? null : ButtonStyle.valueOf(str);
    }

    public void setAriaLabel(String ariaLabel) {
        setProperty("ariaLabel", ariaLabel);
    }
    
    public String getAriaLabel() {
        return (String)getStringProperty("ariaLabel");
    }

    public void setSkinName(ButtonSkin skinName) {
        setProperty("skinName", skinName != null ? skinName.name() : null);
    }
    
    public ButtonSkin getSkinName() {
        String str = getStringProperty("skinName");
        return isNullOrEmpty(str) ? null : ButtonSkin.valueOf(str);
    }

    public void setTooltipStyle(MenuLayoutTooltipStyle tooltipStyle) {
        setProperty("tooltipStyle", tooltipStyle != null ? tooltipStyle.name() : null);
    }
    
    public MenuLayoutTooltipStyle getTooltipStyle() {
        String str = getStringProperty("tooltipStyle");
        return isNullOrEmpty(str) ? null : MenuLayoutTooltipStyle.valueOf(str);
    }

    public void setTooltipVerticalPosition(TooltipVerticalPosition tooltipVerticalPosition) {
        setProperty("tooltipVerticalPosition", tooltipVerticalPosition != null ? tooltipVerticalPosition.name() : null);
    }

    public TooltipVerticalPosition getTooltipVerticalPosition() {
        String str = getStringProperty("tooltipVerticalPosition");
        return isNullOrEmpty(str) ? null : TooltipVerticalPosition.valueOf(str);
    }

    public void setTooltipWidth(TooltipWidth tooltipWidth) {
        setProperty("tooltipWidth", tooltipWidth != null ? tooltipWidth.name() : null);
    }

    public TooltipWidth getTooltipWidth() {
        String str = getStringProperty("tooltipWidth");
        return isNullOrEmpty(str) ? null : TooltipWidth.valueOf(str);
    }

    public void setAccessibilityText(String accessibilityText) {
        setProperty("accessibilityText", accessibilityText);
    }
    
    public String getAccessibilityText() {
        return (String)getStringProperty("accessibilityText");
    }

    public void setHasIndicator(Boolean hasIndicator) {
        setProperty("hasIndicator", hasIndicator);
    }

    public Boolean isHasIndicator() {
        // Unlike isDisabled, passes no fallback and returns the boxed value unchanged.
        return (Boolean) getProperty("hasIndicator");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getIsSelected()
     */
    @Override
    public Boolean getIsSelected() {
        // This getter and the ones below up to getTooltipPosition read foreign attributes rather
        // than properties and have no setters in this class. All but getIsNameSet take part in
        // hashCode and equals.
        return getBooleanForeignAttribute("isSelected");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getIsNameSet()
     */
    @Override
    @OmitFromEquals
    public Boolean getIsNameSet() {
        // Marked @OmitFromEquals and left out of both hashCode and equals.
        return getBooleanForeignAttribute("isNameSet");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getIconStyle()
     */
    @Override
    public String getIconStyle() {
        return getForeignAttribute("iconStyle");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getIsFlat()
     */
    @Override
    public Boolean getIsFlat() {
        return getBooleanForeignAttribute("isFlat");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getTooltip()
     */
    @Override
    public String getTooltip() {
        return getForeignAttribute("tooltip");
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.ButtonWidgetLike#getTooltipPosition()
     */
    @Override
    public String getTooltipPosition() {
        return getForeignAttribute("tooltipPosition");
    }

    @Override
    public int hashCode() {
        // Hashes the same getters that equals compares, in the same order, so equal widgets hash
        // alike.
        return hash(
                getLabel(),
                getStyle(),
                getConfirmHeader(),
                getConfirmMessage(),
                getConfirmButtonLabel(),
                getConfirmButtonStyle(),
                getCancelButtonLabel(),
                isDisabled(),
                getValue(),
                getLink(),
                getValidations(),
                getActions(),
                getSize(),
                getIcon(),
                getButtonStyle(),
                getAriaLabel(),
                getSkinName(),
                getTooltipStyle(), 
                getTooltipVerticalPosition(), 
                getTooltipWidth(),
                getAccessibilityText(),
                isHasIndicator(),
                getIsSelected(),
                getIconStyle(),
                getIsFlat(), 
                getTooltip(),
                getTooltipPosition()
        );
    }
    
    @Override
    public boolean equals(Object obj) {
        // Tested before identity, so null and non-ButtonWidget objects return false. A subclass
        // instance passes this check and is then compared getter by getter.
        if (!(obj instanceof ButtonWidget)) {
            return false;
        }
        
        if (this == obj) {
            return true;
        }
        
        ButtonWidget other = (ButtonWidget)obj;
        // Short-circuits at the first differing getter, so later getters are not called once a
        // mismatch is found.
        return equal(this.getLabel(), other.getLabel()) &&
               equal(this.getStyle(), other.getStyle()) &&
               equal(this.getConfirmHeader(), other.getConfirmHeader()) &&
               equal(this.getConfirmMessage(), other.getConfirmMessage()) &&
               equal(this.getConfirmButtonLabel(), other.getConfirmButtonLabel()) &&
               equal(this.getConfirmButtonStyle(), other.getConfirmButtonStyle()) &&
               equal(this.getCancelButtonLabel(), other.getCancelButtonLabel()) &&
               equal(this.isDisabled(), other.isDisabled()) &&
               equal(this.getValue(), other.getValue()) &&
               equal(this.getLink(), other.getLink()) &&
               equal(this.getValidations(), other.getValidations()) &&
               equal(this.getActions(), other.getActions()) &&
               equal(this.getSize(), other.getSize()) &&
               equal(this.getIcon(), other.getIcon()) &&
               equal(this.getButtonStyle(), other.getButtonStyle()) &&
               equal(this.getAriaLabel(), other.getAriaLabel()) &&
               equal(this.getSkinName(), other.getSkinName()) &&
               equal(this.getTooltipStyle(), other.getTooltipStyle()) &&
               equal(this.getTooltipVerticalPosition(), other.getTooltipVerticalPosition()) &&
               equal(this.getTooltipWidth(), other.getTooltipWidth()) &&
               equal(this.getAccessibilityText(), other.getAccessibilityText()) &&
               equal(this.isHasIndicator(), other.isHasIndicator()) &&
               equal(this.getIsSelected(), other.getIsSelected()) &&
               equal(this.getIconStyle(), other.getIconStyle()) &&
               equal(this.getIsFlat(), other.getIsFlat()) &&
               equal(this.getTooltip(), other.getTooltip()) &&
               equal(this.getTooltipPosition(), other.getTooltipPosition());
    }

    @Override
    public <T> T create(IsTypedValue tv) {
        // Delegates to CdtModelFactory with this widget's provider, so the object built from tv
        // resolves datatypes the same way. The generic result type is chosen by the caller.
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }
    
    /* (non-Javadoc)
     * @see com.torneno.type.cdt.HasValidations#isValid()
     */
    @Override
    public boolean isValid() {
        // Returns true when there is no list or it is empty. Otherwise it stops at the first
        // message whose isValid is false; for example, with three messages where the second fails,
        // only two are checked and the result is false.
        List<ValidationMessage> validations = getValidations();
        if (validations == null || validations.isEmpty()) {
            return true;
        }
        else {
            for (ValidationMessage message: validations) {
                if (!message.isValid()) {
                    return false;
                }
            }
            return true;
        }
    }

    public void addValidationMessage(ValidationMessage validationMessage) {
        // Appends to the list getValidations returns, so that list must be non-null and accept
        // additions.
        getValidations().add(validationMessage);
    }

    public void addValidationMessage(String message) {
        // Builds the message with this widget's provider, sets its text through message, then
        // hands it to the other overload.
        ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
        validationMessage.message(message);
        addValidationMessage(validationMessage);
    }
}
