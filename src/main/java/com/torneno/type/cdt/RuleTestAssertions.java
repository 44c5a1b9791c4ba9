/*
 * Groups what a rule test checks: an expected output, held as a nested RuleTestExpectedOutput, and
 * a list of Expression result assertions. Both are named properties of the wrapped typed value,
 * read back through the inherited accessors. Both are also marked nillable for JAXB, so unset ones
 * are written as nil elements in propOrder order. Equality and hashing use the two getters, and
 * create builds model objects through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleTestAssertionsConstants;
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

@Hidden()
@XmlType(name = "RuleTestAssertions", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRuleTestAssertions", propOrder = { "expectedOutput", "resultAssertions" })
@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="ruleTestAssertions", namespace="http://www.talsatra.com/ae/types/2009")@GwtCompatible() public class RuleTestAssertions extends GeneratedCdt {

    public RuleTestAssertions(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public RuleTestAssertions(IsTypedValue transitiveTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(transitiveTypedValue, extendedDataTypeProvider);
    }

    public RuleTestAssertions(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype by the RuleTestAssertions qualified name, so the provider must
        // already know that type.
        super(extendedDataTypeProvider.getTypeByQualifiedName(RuleTestAssertionsConstants.QNAME), extendedDataTypeProvider);
    }

    protected RuleTestAssertions(Datatype sdkDatatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(sdkDatatype, extendedDataTypeProvider);
    }

    public void setExpectedOutput( RuleTestExpectedOutput value) {
        this.setProperty("expectedOutput", value);
    }

    /** expected output for the rule */
    @XmlElement(nillable = true)
    public RuleTestExpectedOutput getExpectedOutput() {
        // Cast straight from the stored property, so a value of another type stored under this key
        // fails here with ClassCastException.
        return (RuleTestExpectedOutput) this.getProperty("expectedOutput");
    }

    public void setResultAssertions( List<Expression> value) {
        this.setProperty("resultAssertions", value);
    }

    /** result assertions defined for rule. */
    @XmlElement(nillable = true)
    public List<Expression> getResultAssertions() {
        return getListProperty("resultAssertions");
    }


    @Override
    public int hashCode() {
        return hash(getExpectedOutput(), getResultAssertions());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check rejects null before the identity test is reached.
        if (!(obj instanceof RuleTestAssertions)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RuleTestAssertions otherO = (RuleTestAssertions) obj;
        // Compares the expected output and the assertions, the same two values that hashCode
        // hashes, which keeps the hashes of equal objects equal.
        return (equal(getExpectedOutput(), otherO.getExpectedOutput())) && (equal(getResultAssertions(), otherO.getResultAssertions()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
