/*
 * Represents one parameter entry of expression documentation as a typed value. Its name, type,
 * description, optional and isSystem fields live in the inherited GeneratedCdt property store and
 * are read and written by string key. The JAXB annotations map it to an XML element that writes
 * the five values in the listed order, with name and type required. Equality and hashing are
 * computed from those five getters only, so two instances with the same data compare equal
 * whatever typed value backs them.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionDocumentationParameterConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "expressionDocumentationParameter", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ExpressionDocumentationParameter", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "name",
    "type",
    "description",
    "optional",
    "isSystem"
}, factoryClass = ObjectFactory.class, factoryMethod = "createExpressionDocumentationParameter")
@GwtCompatible()
public class ExpressionDocumentationParameter extends GeneratedCdt {

    public ExpressionDocumentationParameter(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public ExpressionDocumentationParameter(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    // Resolves the datatype through the provider by the qualified-name constant, so the provider
    // must know that type before this constructor is called.
    public ExpressionDocumentationParameter(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionDocumentationParameterConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionDocumentationParameter(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setType(String type) {
        setProperty("type", type);
    }

    @XmlElement(required = true)
    public String getType() {
        return getStringProperty("type");
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setOptional(boolean optional) {
        setProperty("optional", optional);
    }

    // Returns false when no optional value has been stored.
    public boolean isOptional() {
        return getProperty("optional", false);
    }

    public void setIsSystem(boolean isSystem) {
        setProperty("isSystem", isSystem);
    }

    @XmlElement(defaultValue = "false")
    public boolean isIsSystem() {
        return getProperty("isSystem", false);
    }

    // Hashes the same five values that equals compares, so equal instances always get the same
    // hash.
    @Override
    public int hashCode() {
        return hash(getName(), getType(), getDescription(), isOptional(), isIsSystem());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null and runs before the identity shortcut. Subclass
        // instances pass it, so a subclass can equal this type when all five values match.
        if (!(obj instanceof ExpressionDocumentationParameter)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExpressionDocumentationParameter rhs = ((ExpressionDocumentationParameter) obj);
        return equal(getName(), rhs.getName()) &&
            equal(getType(), rhs.getType()) &&
            equal(getDescription(), rhs.getDescription()) &&
            equal(isOptional(), rhs.isOptional()) &&
            equal(isIsSystem(), rhs.isIsSystem());
    }

    // Builds a new model from the given typed value through CdtModelFactory, reusing this object's
    // datatype provider; the caller's target type fixes T.
    @Override
    public <T> T create(IsTypedValue tv) {
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }

}
