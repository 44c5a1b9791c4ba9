/*
 * Models one expression suggestion as four string properties (name, type, domain, namespace) plus
 * a list of child suggestions, so suggestions nest into a tree. Each value sits in the inherited
 * property store under a key shared by its setter and getter. JAXB, hashCode and equals all read
 * through those getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionSuggestionConstants;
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
 * Extends GeneratedCdt rather than Component. JAXB binds it through its properties in propOrder
 * order and creates instances with ObjectFactory.createExpressionSuggestion.
 */
@Hidden
@XmlRootElement(
    name="expressionSuggestion",
    namespace="http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "ExpressionSuggestion",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createExpressionSuggestion",
    propOrder = {
        "name",
        "type",
        "domain",
        "namespace",
        "value"
    }
)
@GwtCompatible
public class ExpressionSuggestion extends GeneratedCdt {

    public ExpressionSuggestion(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public ExpressionSuggestion(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    public ExpressionSuggestion(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Looks the datatype up through the given provider by ExpressionSuggestionConstants.QNAME.
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionSuggestionConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionSuggestion(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    /**
     * name of the suggestion
     */
    public void setName(String name) {
        setProperty("name", name);
    }
    /**
     * name of the suggestion
     */
    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }
    
    /**
     * type of the suggestion
     */
    public void setType(String type) {
        setProperty("type", type);
    }
    /**
     * type of the suggestion
     */
    @XmlElement(required = true)
    public String getType() {
        return getStringProperty("type");
    }
    
    /**
     * domain of the suggestion
     */
    public void setDomain(String domain) {
        setProperty("domain", domain);
    }
    /**
     * domain of the suggestion
     */
    @XmlElement(required = true)
    public String getDomain() {
        return getStringProperty("domain");
    }
    
    /**
     * namespace of the suggestion
     */
    public void setNamespace(String namespace) {
        setProperty("namespace", namespace);
    }
    /**
     * namespace of the suggestion
     */
    public String getNamespace() {
        // Carries no XmlElement(required = true), unlike name, type and domain, so namespace is
        // the only string element not marked required.
        return getStringProperty("namespace");
    }
    
    /**
      * Child suggestions of this suggestion.
      */
    public void setValue(List<ExpressionSuggestion> value) {
        setProperty("value", value);
    }
    /**
      * Child suggestions of this suggestion.
      */
    @XmlElement(nillable = false)
    public List<ExpressionSuggestion> getValue() {
        // Each element is itself an ExpressionSuggestion, so a tree is walked by calling getValue
        // on each child in turn. The cast to the list type is unchecked.
        return (List<ExpressionSuggestion>) getListProperty("value");
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five getters equals compares, the child list included.
        return hash(getName(), getType(), getDomain(), getNamespace(), getValue());
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and non-suggestions before the identity shortcut.
        if (!(object instanceof ExpressionSuggestion)){
            return false;
        }
        if (this == object) {
            return true;
        }
        
        ExpressionSuggestion rhs = (ExpressionSuggestion) object;
        // Equal only when all five properties match, the child lists included; evaluation stops at
        // the first difference.
        return !(
            !equal(getName(), rhs.getName()) ||
            !equal(getType(), rhs.getType()) ||
            !equal(getDomain(), rhs.getDomain()) ||
            !equal(getNamespace(), rhs.getNamespace()) ||
            !equal(getValue(), rhs.getValue())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this suggestion's datatype provider, and casts the
        // result unchecked to whatever T the caller expects.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
