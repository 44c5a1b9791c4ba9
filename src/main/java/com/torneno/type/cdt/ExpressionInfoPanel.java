/*
 * Models an expression info panel as named properties in the inherited property store: each setter
 * writes a value under a fixed key and its getter reads it back by the same key, so the two must
 * agree on the key string. Enum properties (style, height) are stored as their constant names and
 * converted back on read. JAXB serialization, hashCode and equals all read through the same
 * getters. isValid and the addValidationMessage overloads work on the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionEditorHeight;
import com.torneno.core.expr.portable.cdt.ExpressionInfoPanelConstants;
import com.torneno.core.expr.portable.cdt.ExpressionInfoPanelStyle;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.HasStyle;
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

/**
 * JAXB binds this type through its getter and setter pairs, writes elements in propOrder order,
 * and builds instances with ObjectFactory.createExpressionInfoPanel rather than a no-argument
 * constructor.
 */
@Hidden
@XmlRootElement(
    name="expressionInfoPanel",
    namespace="http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "ExpressionInfoPanel",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createExpressionInfoPanel",
    propOrder = {
        "required",
        "editor",
        "style",
        "actions",
        "excludeDocPane",
        "docPlaceholderMessage",
        "height",
        "validations",
        "editorWidget"
    }
)
@GwtCompatible
public class ExpressionInfoPanel extends Component implements HasRequired, HasStyle<ExpressionInfoPanelStyle>, HasValidations {

    public ExpressionInfoPanel(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public ExpressionInfoPanel(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    // Looks the datatype up through the provider by the qualified name in
    // ExpressionInfoPanelConstants, so the provider has to resolve that name.
    public ExpressionInfoPanel(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionInfoPanelConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionInfoPanel(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired() {
        // Passes false as the fallback, so an unset flag reads as not required.
        return getProperty("required", false);
    }
    
    public void setEditor(ExpressionEditorField editor) {
        setProperty("editor", editor);
    }
    @XmlElement(required = true)
    public ExpressionEditorField getEditor() {
        return (ExpressionEditorField) getProperty("editor");
    }
    
    public void setStyle(ExpressionInfoPanelStyle style) {
        // Stores the constant's name rather than the enum itself; a null style is stored as null.
        setProperty("style", (style!=null)?style.name():null);
    }
    @Override
    @XmlElement(defaultValue = "NORMAL")
    public ExpressionInfoPanelStyle getStyle() {
        // An unset style falls back to NORMAL's name. A null or empty stored string yields null,
        // and any other string must exactly match an ExpressionInfoPanelStyle constant name or
        // valueOf throws IllegalArgumentException.
        String value = getStringProperty("style", ExpressionInfoPanelStyle.NORMAL.name());
        return (isNullOrEmpty(value)?null:ExpressionInfoPanelStyle.valueOf(value));
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) getListProperty("actions");
    }
    
    
    public void setExcludeDocPane(boolean excludeDocPane) {
        setProperty("excludeDocPane", excludeDocPane);
    }

    public boolean isExcludeDocPane() {
        return getProperty("excludeDocPane", false);
    }
    
    public void setDocPlaceholderMessage(String docPlaceholderMessage) {
        setProperty("docPlaceholderMessage", docPlaceholderMessage);
    }

    @XmlElement(required = true)
    public String getDocPlaceholderMessage() {
        return getStringProperty("docPlaceholderMessage");
    }
    
    public void setHeight(ExpressionEditorHeight height) {
        // Kept by constant name, as setStyle does, so getHeight can rebuild it with valueOf.
        setProperty("height", (height!=null)?height.name():null);
    }

    @XmlElement(required = true)
    public ExpressionEditorHeight getHeight() {
        // Unlike getStyle there is no fallback: unset, null or empty reads as null, and an unknown
        // name makes valueOf throw IllegalArgumentException.
        String value = getStringProperty("height");
        return (isNullOrEmpty(value)?null: ExpressionEditorHeight.valueOf(value));
    }
    
	public void setValidations(List<ValidationMessage> validations) {
		setProperty("validations", validations);
	}

	@Override
	@XmlElement(nillable = false)
	public List<ValidationMessage> getValidations() {
		return (List<ValidationMessage>) getListProperty("validations");
	}
	
    /**
     * A widget on the expression editor.
     *
     * @param editorWidget The widget to display
     */
    public void setEditorWidget(ExpressionEditorWidget editorWidget) {
        setProperty("editorWidget", editorWidget);
    }
    /**
     * A widget on the expression editor.
     *
     * @return The widget to display
     */
    @XmlElement(required = true)
    public ExpressionEditorWidget getEditorWidget() {
        return (ExpressionEditorWidget) getProperty("editorWidget");
    }
    
    /**
	 * @return if the doc pane should clear
	 */
	@OmitFromEquals
	public Boolean getClearDocPane() {
		// Read from the foreign attributes rather than the property store, and marked
		// OmitFromEquals, so it takes no part in equals or hashCode.
		return getBooleanForeignAttribute("clearDocPane");
	}

    
    @Override
    public int hashCode() {
        // Hashes the same nine getters that equals compares, so equal panels give equal hash
        // codes.
        return hash(isRequired(), getEditor(), getStyle(), getActions(), isExcludeDocPane(), getDocPlaceholderMessage(), getHeight(), getValidations(), getEditorWidget());
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, ahead of the identity shortcut.
        if (!(object instanceof ExpressionInfoPanel)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        
        ExpressionInfoPanel rhs = (ExpressionInfoPanel) object;
        // True only when all nine properties match; the OR chain stops at the first mismatch.
        return !(
            !equal(isRequired(), rhs.isRequired()) ||
            !equal(getEditor(), rhs.getEditor()) ||
            !equal(getStyle(), rhs.getStyle()) ||
            !equal(getActions(), rhs.getActions()) ||
            !equal(isExcludeDocPane(), rhs.isExcludeDocPane()) ||
            !equal(getDocPlaceholderMessage(), rhs.getDocPlaceholderMessage()) ||
            !equal(getHeight(), rhs.getHeight()) ||
            !equal(getValidations(), rhs.getValidations()) ||
            !equal(getEditorWidget(), rhs.getEditorWidget())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Builds a model object from the given value with this panel's datatype provider. The cast
        // to T is unchecked, so a wrong T shows up as ClassCastException where the caller uses the
        // result.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }
    
    @Override
    public boolean isValid() {
    	// A null or empty list counts as valid. Otherwise false comes back at the first message
    	// whose isValid is false; for example, with messages valid, invalid, valid, the loop stops
    	// at the second.
    	List<ValidationMessage> validations = getValidations();
    	if (validations != null && !validations.isEmpty()) {
    		for (ValidationMessage validationMessage : validations) {
    			if (!validationMessage.isValid()) {
    				return false;
    			}
    		}
    	}
    	return true;
    }

	public void addValidationMessage(ValidationMessage validationMessage) {
		// Appends through the list getValidations returns, instead of replacing the whole list as
		// setValidations does.
		getValidations().add(validationMessage);
	}

	public void addValidationMessage(String message) {
		// Wraps plain text in a new ValidationMessage built with this panel's datatype provider,
		// then appends it through the overload above.
		ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
		validationMessage.message(message);
		addValidationMessage(validationMessage);
	}

    
}
