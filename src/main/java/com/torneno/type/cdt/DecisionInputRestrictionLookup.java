/*
 * Typed wrapper for a lookup-style restriction that holds allowed labels and allowed values. Each
 * can be given as a list or as an Expression. All four fields go through the inherited
 * GeneratedCdt property accessors under string keys. The label list is read with the plain list
 * accessor and the value list with the typed-value list accessor. equals and hashCode combine all
 * four getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionInputRestrictionLookupConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.Expression;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionInputRestrictionLookup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionInputRestrictionLookup", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionInputRestrictionLookup", factoryClass = ObjectFactory.class, propOrder = {
    "allowedLabels",
    "allowedLabelsExpr",
    "allowedValues",
    "allowedValuesExpr"
})
@GwtCompatible
public class DecisionInputRestrictionLookup extends GeneratedCdt {

    public DecisionInputRestrictionLookup(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionInputRestrictionLookup(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionInputRestrictionLookup(ExtendedDataTypeProvider datatypeProvider) {
        // The provider must resolve this type from its qualified name constant.
        super(datatypeProvider.getTypeByQualifiedName(DecisionInputRestrictionLookupConstants.QNAME), datatypeProvider);
    }

    protected DecisionInputRestrictionLookup(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
    }

    public void setAllowedLabels(List<String> allowedLabels) {
        this.setProperty("allowedLabels", allowedLabels);
    }

    // Casts the raw list from getListProperty to List<String>. Element types are not checked here,
    // so a non-String element would only fail where it is used as a String. Not nillable in XML.
    @XmlElement(nillable = false)
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public List<String> getAllowedLabels() {
        return (List) getListProperty("allowedLabels");
    }

    public void setAllowedLabelsExpr(Expression allowedLabelsExpr) {
        this.setProperty("allowedLabelsExpr", allowedLabelsExpr);
    }

    public Expression getAllowedLabelsExpr() {
        // Returns null when unset; a stored value of another class makes the cast throw
        // ClassCastException.
        return (Expression)this.getProperty("allowedLabelsExpr");
    }

    public void setAllowedValues(List<TypedValue> allowedValues) {
        this.setProperty("allowedValues", allowedValues);
    }

    // Reads through getTypedValueListProperty, unlike allowedLabels, which uses the plain list
    // accessor. The raw cast gives the result the List<TypedValue> type.
    @XmlElement(nillable = false)
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public List<TypedValue> getAllowedValues() {
        return (List) getTypedValueListProperty("allowedValues");
    }

    public void setAllowedValuesExpr(Expression allowedValuesExpr) {
        this.setProperty("allowedValuesExpr", allowedValuesExpr);
    }

    public Expression getAllowedValuesExpr() {
        // Same cast rule as the labels expression: null when unset, ClassCastException on another
        // class.
        return (Expression)this.getProperty("allowedValuesExpr");
    }

    @Override
    public int hashCode() {
        // Hashes the lists and the expressions together, so a change to any one of the four fields
        // changes equality.
        return hash(getAllowedLabels(), getAllowedLabelsExpr(), getAllowedValues(), getAllowedValuesExpr());
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types give false before the identity check.
        if (!(that instanceof DecisionInputRestrictionLookup)) return false;
        if (this == that) return true;
        return !(!equal(getAllowedLabels(), ((DecisionInputRestrictionLookup)that).getAllowedLabels())) && !(!equal(getAllowedLabelsExpr(), ((DecisionInputRestrictionLookup)that).getAllowedLabelsExpr())) && !(!equal(getAllowedValues(), ((DecisionInputRestrictionLookup)that).getAllowedValues())) && !(!equal(getAllowedValuesExpr(), ((DecisionInputRestrictionLookup)that).getAllowedValuesExpr()));
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Builds nested model objects through CdtModelFactory with this wrapper's provider.
        return CdtModelFactory.create(val, getDatatypeProvider());
    }

}
