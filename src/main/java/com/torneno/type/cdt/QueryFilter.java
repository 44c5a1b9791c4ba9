/*
 * Models one query filter as a field, an operator, a value expression, a value and a validated
 * flag, stored as named properties on the GeneratedCdt base and written by JAXB in that order. The
 * field, operator and expression are plain strings that are not checked here, the value is kept as
 * a TypedValue, and the flag is a nullable Boolean. equals and hashCode use the same five getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.QueryFilterConstants;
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
@XmlRootElement(name = "queryFilter", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQueryFilter", name = "QueryFilter", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"field", "operator", "valueExpression", "value", "validated"})
@GwtCompatible
public class QueryFilter extends GeneratedCdt {
    public QueryFilter(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public QueryFilter(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public QueryFilter(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(QueryFilterConstants.QNAME), datatypeProvider);
    }

    protected QueryFilter(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setField(String field) {
        setProperty("field", field);
    }

    public String getField() {
        return getStringProperty("field");
    }

    public void setOperator(String operator) {
        setProperty("operator", operator);
    }

    public String getOperator() {
        return getStringProperty("operator");
    }

    public void setValueExpression(String valueExpression) {
        setProperty("valueExpression", valueExpression);
    }

    public String getValueExpression() {
        return getStringProperty("valueExpression");
    }

    public void setValue(TypedValue value) {
        setProperty("value", value);
    }

    public TypedValue getValue() {
        // Read through getTypedValueProperty rather than a cast on getProperty.
        return getTypedValueProperty("value");
    }

    public void setValidated(Boolean validated) {
        // Takes a boxed Boolean, so null is kept as a third state beside true and false.
        setProperty("validated", validated);
    }

    public Boolean isValidated() {
        // There is no default, so an unset flag reads as null, and a caller unboxing it into a
        // boolean gets a NullPointerException.
        return (Boolean) getProperty("validated");
    }

    @Override
    public int hashCode() {
        // Hashes the five values that equals compares, so equal filters hash alike.
        return hash(getField(), getOperator(), getValueExpression(), getValue(), isValidated());
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument fails instanceof and returns false before the cast.
        if (!(o instanceof QueryFilter)) {
            return false;
        } else if (this == o) {
            return true;
        }
        QueryFilter other = (QueryFilter) o;
        return equal(getField(), other.getField())
                && equal(getOperator(), other.getOperator())
                && equal(getValueExpression(), other.getValueExpression())
                && equal(getValue(), other.getValue())
                && equal(isValidated(), other.isValidated());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(final IsTypedValue itv) {
        // T is fixed by the caller's assignment with no check here, and the annotation only
        // silences the unchecked warning.
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
