/*
 * Models a fallback error card with primary and secondary text, a height and an actions list, each
 * stored in the inherited property store under a key its setter and getter share. Height is kept
 * as a free-form string rather than an enum, so nothing is converted or checked on read. JAXB
 * serialization, hashCode and equals read through the same getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FallbackErrorCardConstants;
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
 * JAXB binds getter and setter pairs in propOrder order and builds instances with
 * ObjectFactory.createFallbackErrorCard; none of the text getters is marked required.
 */
@Hidden
@XmlRootElement(
    name="fallbackErrorCard",
    namespace="http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "FallbackErrorCard",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createFallbackErrorCard",
    propOrder = {
        "primaryText",
        "secondaryText",
        "height",
        "actions"
    }
)
@GwtCompatible
public class FallbackErrorCard extends Component {

    public FallbackErrorCard(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public FallbackErrorCard(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    public FallbackErrorCard(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype through the given provider by FallbackErrorCardConstants.QNAME.
        super(extendedDataTypeProvider.getTypeByQualifiedName(FallbackErrorCardConstants.QNAME), extendedDataTypeProvider);
    }

    protected FallbackErrorCard(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setPrimaryText(String primaryText) {
        setProperty("primaryText", primaryText);
    }

    public String getPrimaryText() {
        return getStringProperty("primaryText");
    }
    
    public void setSecondaryText(String secondaryText) {
        setProperty("secondaryText", secondaryText);
    }

    public String getSecondaryText() {
        return getStringProperty("secondaryText");
    }
    
    public void setHeight(String height) {
        // Stored as given, so any string, null included, goes straight into the property.
        setProperty("height", height);
    }

    public String getHeight() {
        return getStringProperty("height");
    }
    
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return (List<Object>) getListProperty("actions");
    }
    
    @Override
    public int hashCode() {
        // Uses the same four getters as equals, so equal cards share a hash code.
        return hash(getPrimaryText(), getSecondaryText(), getHeight(), getActions());
    }

    @Override
    public boolean equals(Object object) {
        // Null fails the instanceof test before the identity shortcut.
        if (!(object instanceof FallbackErrorCard)){
            return false;
        }
        if (this == object) {
            return true;
        }
        
        FallbackErrorCard rhs = (FallbackErrorCard) object;
        // All four properties must match; the chain stops at the first mismatch.
        return !(
            !equal(getPrimaryText(), rhs.getPrimaryText()) ||
            !equal(getSecondaryText(), rhs.getSecondaryText()) ||
            !equal(getHeight(), rhs.getHeight()) ||
            !equal(getActions(), rhs.getActions())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this card's datatype provider; the cast to T is
        // unchecked.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
