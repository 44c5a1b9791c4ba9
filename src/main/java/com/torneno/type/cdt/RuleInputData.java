/*
 * Holds the state of one rule input as it is edited: the RuleInput it describes, an expression, a
 * current and a default TypedValue, four lists of validation messages and two display flags. Every
 * accessor stores or reads a property under a key that repeats the JAXB propOrder name. Renaming a
 * property therefore means changing the key string, the getter and the propOrder entry together.
 * Each validation list pairs with one field: name, expression, value and default value. Equality
 * and hashing cover all ten properties, and create builds model objects through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleInputDataConstants;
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

@Hidden()
@XmlType(name = "RuleInputData", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRuleInputData", propOrder = { "ruleInput", "expression", "value", "defaultValue", "nameValidations", "expressionValidations", "valueValidations",
    "defaultValueValidations", "showLiteralValueField", "hasVariantValue" })
@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="ruleInputData", namespace="http://www.talsatra.com/ae/types/2009")@GwtCompatible() public class RuleInputData extends GeneratedCdt {

    public RuleInputData(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public RuleInputData(IsTypedValue transitiveTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(transitiveTypedValue, extendedDataTypeProvider);
    }

    public RuleInputData(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Looks up the datatype by the RuleInputData qualified name, while the other public
        // constructors wrap a value that already exists.
        super(extendedDataTypeProvider.getTypeByQualifiedName(RuleInputDataConstants.QNAME), extendedDataTypeProvider);
    }

    protected RuleInputData(Datatype sdkDatatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(sdkDatatype, extendedDataTypeProvider);
    }

    public void setRuleInput( RuleInput value) {
        this.setProperty("ruleInput", value);
    }

    public RuleInput getRuleInput() {
        // The nested rule input is cast from the stored property, so it must have been stored as a
        // RuleInput, as setRuleInput does; any other type fails here with ClassCastException.
        return (RuleInput) this.getProperty("ruleInput");
    }

    public void setExpression( String value) {
        this.setProperty("expression", value);
    }

    /** expression to include the right rule input */
    public String getExpression() {
        return this.getStringProperty("expression");
    }

    public void setValue( TypedValue value) {
        this.setProperty("value", value);
    }

    /** The value for the rule input */
    public TypedValue getValue() {
        // Value and default value are read through getTypedValueProperty rather than by a cast to
        // a fixed Java class, matching the TypedValue that their setters take.
        return this.getTypedValueProperty("value");
    }

    public void setDefaultValue( TypedValue value) {
        this.setProperty("defaultValue", value);
    }

    /** The default value for the rule input */
    public TypedValue getDefaultValue() {
        return this.getTypedValueProperty("defaultValue");
    }

    public void setNameValidations( List<String> value) {
        this.setProperty("nameValidations", value);
    }

    /** errors relating to rule input name parameter */
    @XmlElement(nillable = false)
    public List<String> getNameValidations() {
        // Setting nillable to false tells JAXB not to write a nil element for this list, and the
        // same holds for the other three validation lists.
        return getListProperty("nameValidations");
    }

    public void setExpressionValidations( List<String> value) {
        this.setProperty("expressionValidations", value);
    }

    /** errors relating to rule input expression parameter */
    @XmlElement(nillable = false)
    public List<String> getExpressionValidations() {
        return getListProperty("expressionValidations");
    }

    public void setValueValidations( List<String> value) {
        this.setProperty("valueValidations", value);
    }

    /** errors relating to rule input value parameter */
    @XmlElement(nillable = false)
    public List<String> getValueValidations() {
        return getListProperty("valueValidations");
    }

    public void setDefaultValueValidations( List<String> value) {
        this.setProperty("defaultValueValidations", value);
    }

    /** errors relating to rule input default value parameter */
    @XmlElement(nillable = false)
    public List<String> getDefaultValueValidations() {
        return getListProperty("defaultValueValidations");
    }

    /** True if literal value field should be shown */
    public void setShowLiteralValueField( Boolean value) {
        this.setProperty("showLiteralValueField", value);
    }

    /** True if literal value field should be shown */
    public Boolean isShowLiteralValueField() {
        // Both display flags are boxed Booleans cast straight from the property with no default,
        // so unboxing them in a condition depends on a value having been stored.
        return (Boolean) this.getProperty("showLiteralValueField");
    }

    /** true if it has a variant value */
    public void setHasVariantValue( Boolean value) {
        this.setProperty("hasVariantValue", value);
    }

    /** true if it has a variant value */
    public Boolean isHasVariantValue() {
        return (Boolean) this.getProperty("hasVariantValue");
    }


    @Override
    public int hashCode() {
        return hash(getRuleInput(), getExpression(), getValue(), getDefaultValue(), getNameValidations(), getExpressionValidations(), getValueValidations(), getDefaultValueValidations(), isShowLiteralValueField(), isHasVariantValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null as well as for other classes, before the identity shortcut is
        // tried.
        if (!(obj instanceof RuleInputData)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RuleInputData otherO = (RuleInputData) obj;
        // Compares the same ten getters that hashCode hashes, so a new property must be added in
        // both places or equal objects could hash differently.
        return (equal(getRuleInput(), otherO.getRuleInput())) && (equal(getExpression(), otherO.getExpression())) && (equal(getValue(), otherO.getValue())) && (equal(getDefaultValue(), otherO.getDefaultValue())) && (equal(getNameValidations(), otherO.getNameValidations())) && (equal(getExpressionValidations(), otherO.getExpressionValidations())) && (equal(getValueValidations(), otherO.getValueValidations()))
        && (equal(getDefaultValueValidations(), otherO.getDefaultValueValidations())) && (equal(isShowLiteralValueField(), otherO.isShowLiteralValueField())) && (equal(isHasVariantValue(), otherO.isHasVariantValue()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Passes this object's datatype provider on, so values built from nested properties
        // resolve their types the same way this one does.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
