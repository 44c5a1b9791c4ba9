/*
 * Typed wrapper for a decision operator with up to two typed operand values. The operator kind is
 * stored as its enum name string and the operands as typed values, all through the inherited
 * GeneratedCdt property accessors under string keys. equals and hashCode compare the operator
 * after conversion back to its enum constant, together with both operands.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionOperatorConstants;
import com.torneno.core.expr.portable.cdt.DecisionOperatorType;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionOperator", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionOperator", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionOperator", factoryClass = ObjectFactory.class, propOrder = {
    "operator",
    "value1",
    "value2"
})
@GwtCompatible
public class DecisionOperator extends GeneratedCdt {

    public DecisionOperator(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionOperator(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionOperator(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the datatype from the qualified name constant known to the provider.
        super(datatypeProvider.getTypeByQualifiedName(DecisionOperatorConstants.QNAME), datatypeProvider);
    }

    protected DecisionOperator(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
    }

    public void setOperator(DecisionOperatorType operator) {
        // Stores the operator's name() string, or null when the operator is null.
        this.setProperty("operator", operator != null ? operator.name() : null);
    }

    public DecisionOperatorType getOperator() {
        // Null or an empty string gives null. A name that is no DecisionOperatorType constant
        // makes valueOf throw IllegalArgumentException.
        String str = this.getStringProperty("operator");
        return isNullOrEmpty(str) ? null : DecisionOperatorType.valueOf(str);
    }

    public void setValue1(TypedValue value1) {
        this.setProperty("value1", value1);
    }

    public TypedValue getValue1() {
        // Read through the typed-value accessor, like value2, under its own key.
        return this.getTypedValueProperty("value1");
    }

    public void setValue2(TypedValue value2) {
        this.setProperty("value2", value2);
    }

    public TypedValue getValue2() {
        return this.getTypedValueProperty("value2");
    }

    @Override
    public int hashCode() {
        // Combines the converted operator and both operands in the same order that equals checks
        // them.
        return hash(getOperator(), getValue1(), getValue2());
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof DecisionOperator)) return false;
        if (this == that) return true;
        // Null and objects of other types fail the instanceof test. Otherwise all three getter
        // results must match.
        return !(!equal(getOperator(), ((DecisionOperator)that).getOperator())) && !(!equal(getValue1(), ((DecisionOperator)that).getValue1())) && !(!equal(getValue2(), ((DecisionOperator)that).getValue2()));
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Creates nested model objects through CdtModelFactory with this wrapper's provider.
        return CdtModelFactory.create(val, getDatatypeProvider());
    }

}
