/*
 * Holds one test case's outcome: its identity, status, error and failure messages, two durations
 * and three timestamps, each kept as a named property of GeneratedCdt and bound to XML through
 * JAXB getter and setter pairs. Numeric getters turn stored Numbers into primitives with zero
 * fallbacks, and timestamp getters cast the stored value. equals and hashCode read the same ten
 * getters, so they agree on which properties matter.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.TestCaseResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB writes elements in propOrder order and creates instances through
 * ObjectFactory.createTestCaseResult.
 */
@XmlRootElement (name = "testCaseResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType (XmlAccessType.PROPERTY)
@XmlType(name = "TestCaseResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "name",
    "status",
    "errorMessage",
    "failureMessage",
    "executionTime",
    "elapsedTime",
    "queueTime",
    "startTime",
    "endTime"
}, factoryClass = ObjectFactory.class, factoryMethod="createTestCaseResult")
@GwtCompatible()
public class TestCaseResult extends GeneratedCdt {

    public TestCaseResult(TypedValue tv, ExtendedDataTypeProvider dtp) {
        super(tv, dtp);
    }

    public TestCaseResult(IsTypedValue typedValue, ExtendedDataTypeProvider dtp) {
        super(typedValue, dtp);
    }

    // Looks up the datatype by the qualified name in TestCaseResultConstants; the provider has to
    // know that name for the new object to be typed.
    public TestCaseResult(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(TestCaseResultConstants.QNAME), dtp);
    }

    protected TestCaseResult(Datatype datatype, ExtendedDataTypeProvider dtp) {
        super(datatype, dtp);
    }

    public void setId(int id) {
        setProperty("id", id);
    }

    public int getId() {
        // Reads the property as a Number with 0 passed as fallback and narrows it with intValue,
        // so a stored 7L gives 7 and a stored 7.9 gives 7; a null result still yields 0.
        Number id = getProperty("id", 0);
        return id != null ? id.intValue() : 0;
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setStatus(String status) {
        setProperty("status", status);
    }

    @XmlElement(required = true)
    public String getStatus() {
        return getStringProperty("status");
    }

    public void setErrorMessage(TypedValue errorMessage) {
        setProperty("errorMessage", errorMessage);
    }

    // Error and failure messages are kept as TypedValue rather than String and carry no XmlElement
    // annotation.
    public TypedValue getErrorMessage() {
        return getTypedValueProperty("errorMessage");
    }

    public void setFailureMessage(TypedValue failureMessage) {
        setProperty("failureMessage", failureMessage);
    }

    public TypedValue getFailureMessage() {
        return getTypedValueProperty("failureMessage");
    }

    public void setExecutionTime(double executionTime) {
        setProperty("executionTime", executionTime);
    }

    public double getExecutionTime() {
        // Any stored Number is converted with doubleValue, so an Integer 3 reads back as 3.0, and
        // 0.0 is passed as the fallback.
        return getProperty("executionTime", 0.0).doubleValue();
    }

    public void setElapsedTime(double elapsedTime) {
        setProperty("elapsedTime", elapsedTime);
    }

    public double getElapsedTime() {
        return getProperty("elapsedTime", 0.0).doubleValue();
    }

    public void setQueueTime(java.sql.Timestamp queueTime) {
        setProperty("queueTime", queueTime);
    }

    // TimestampAdapter maps the value to and from an XML dateTime; the getter casts the raw
    // property, so a stored value of another type raises ClassCastException.
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public java.sql.Timestamp getQueueTime() {
        return (java.sql.Timestamp) getProperty("queueTime");
    }

    public void setStartTime(java.sql.Timestamp startTime) {
        setProperty("startTime", startTime);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public java.sql.Timestamp getStartTime() {
        return (java.sql.Timestamp) getProperty("startTime");
    }

    public void setEndTime(java.sql.Timestamp endTime) {
        setProperty("endTime", endTime);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public java.sql.Timestamp getEndTime() {
        return (java.sql.Timestamp) getProperty("endTime");
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten getters equals compares, in propOrder order, keeping both methods
        // over the same set of values when either list is edited.
        return hash(
            getId(),
            getName(),
            getStatus(),
            getErrorMessage(),
            getFailureMessage(),
            getExecutionTime(),
            getElapsedTime(),
            getQueueTime(),
            getStartTime(),
            getEndTime()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and other types first, then shortcuts on identity before comparing all ten
        // properties; doubles are compared as the values the getters return.
        if (!(obj instanceof TestCaseResult)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        TestCaseResult that = (TestCaseResult) obj;
        return equal(getId(),that.getId()) &&
         equal(getName(),that.getName()) &&
         equal(getStatus(),that.getStatus()) &&
         equal(getErrorMessage(),that.getErrorMessage()) &&
         equal(getFailureMessage(),that.getFailureMessage()) &&
         equal(getExecutionTime(),that.getExecutionTime()) &&
         equal(getElapsedTime(),that.getElapsedTime()) &&
         equal(getQueueTime(),that.getQueueTime()) &&
         equal(getStartTime(),that.getStartTime()) &&
         equal(getEndTime(),that.getEndTime());
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        // Builds a nested model object from the given typed value with this instance's datatype
        // provider, so nested values use the same type lookup as their parent.
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
