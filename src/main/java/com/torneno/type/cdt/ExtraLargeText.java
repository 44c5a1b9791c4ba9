/*
 * Models an extra large text component that holds two lists, its text values and its actions, each
 * kept in the inherited property store under a key its setter and getter share. JAXB
 * serialization, hashCode and equals read through the same getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExtraLargeTextConstants;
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
 * JAXB binds getter and setter pairs, writes values before actions as propOrder sets, and builds
 * instances with ObjectFactory.createExtraLargeText.
 */
@Hidden
@XmlRootElement(
    name="extraLargeText",
    namespace="http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "ExtraLargeText",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createExtraLargeText",
    propOrder = {
        "values",
        "actions"
    }
)
@GwtCompatible
public class ExtraLargeText extends Component implements Formattable {

    public ExtraLargeText(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public ExtraLargeText(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(isTypedValue, extendedDataTypeProvider);
    }

    public ExtraLargeText(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype through the given provider by ExtraLargeTextConstants.QNAME.
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExtraLargeTextConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExtraLargeText(Datatype datatype,ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setValues(List<Object> values) {
        setProperty("values", values);
    }

    @XmlElement(nillable = false)
    public List<Object> getValues() {
        // Elements are untyped Objects, and the cast to List<Object> is unchecked.
        return (List<Object>) getListProperty("values");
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
        // Hashes the same two lists that equals compares, so equal instances hash alike.
        return hash(getValues(), getActions());
    }

    @Override
    public boolean equals(Object object) {
        // Null and other types fail here, before the identity shortcut.
        if (!(object instanceof ExtraLargeText)){
            return false;
        }
        if (this == object) {
            return true;
        }
        
        ExtraLargeText rhs = (ExtraLargeText) object;
        // Both lists must match for equality; the check stops at the first list that differs.
        return !(
            !equal(getValues(), rhs.getValues()) ||
            !equal(getActions(), rhs.getActions())
        );
    }

    @Override
    public <T extends Object> T create(IsTypedValue isTypedValue) {
        // Delegates to CdtModelFactory with this component's datatype provider and casts the
        // result unchecked to T.
        return (T) CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
