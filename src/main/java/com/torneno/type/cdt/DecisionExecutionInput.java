/*
 * Typed wrapper that pairs a decision input id with a typed value. Both fields are kept through
 * the inherited GeneratedCdt property accessors under string keys. Setters store by key, getters
 * read back by key, and equals and hashCode are computed from the getters' results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionExecutionInputConstants;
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
@XmlRootElement(name = "decisionExecutionInput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionExecutionInput", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionExecutionInput", factoryClass = ObjectFactory.class, propOrder = {
    "decisionInputId",
    "value"
})
@GwtCompatible
public class DecisionExecutionInput extends GeneratedCdt {

    public DecisionExecutionInput(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionExecutionInput(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionExecutionInput(ExtendedDataTypeProvider datatypeProvider) {
        // The provider must be able to resolve the type from its qualified name constant.
        super(datatypeProvider.getTypeByQualifiedName(DecisionExecutionInputConstants.QNAME), datatypeProvider);
    }

    protected DecisionExecutionInput(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
    }

    public void setDecisionInputId(Integer decisionInputId) {
        this.setProperty("decisionInputId", decisionInputId);
    }

    // Accepts any stored Number and narrows it with intValue, so a stored Long 7 reads as 7 and a
    // Double 3.9 reads as 3. With nothing stored, it returns 0 rather than null.
    public Integer getDecisionInputId() {
        Number n = (Number)this.getProperty("decisionInputId");
        return n != null ? n.intValue() : 0;
    }

    public void setValue(TypedValue value) {
        this.setProperty("value", value);
    }

    public TypedValue getValue() {
        return this.getTypedValueProperty("value");
    }

    @Override
    public int hashCode() {
        // Because the getter turns an absent id into 0, an unset id and an id of 0 hash alike and
        // compare equal.
        return hash(getDecisionInputId(), getValue());
    }

    @Override
    public boolean equals(Object that) {
        // Returns false for null and for objects of other types before the identity shortcut.
        if (!(that instanceof DecisionExecutionInput)) return false;
        if (this == that) return true;
        return !(!equal(getDecisionInputId(), ((DecisionExecutionInput)that).getDecisionInputId())) && !(!equal(getValue(), ((DecisionExecutionInput)that).getValue()));
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Builds nested typed values through CdtModelFactory using this wrapper's provider.
        return CdtModelFactory.create(val, getDatatypeProvider());
    }

}
