/*
 * Holds the summary of one test run: identity, type, status, total durations, queue, start and end
 * timestamps, counts of tests, errors, failures and passes, who ran it, and a list of
 * ApplicationTestResult entries. Each value is a named property of GeneratedCdt bound to XML
 * through JAXB getter and setter pairs in propOrder order. Integer getters narrow stored Numbers
 * with a 0 fallback, double getters use doubleValue with 0.0, and equals and hashCode read the
 * same fourteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.TestRunResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB creates instances through ObjectFactory.createTestRunResult and writes the fourteen
 * elements in the listed order.
 */
@XmlRootElement (name = "testRunResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType (XmlAccessType.PROPERTY)
@XmlType(name = "TestRunResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "type",
    "status",
    "totalExecutionTime",
    "totalElapsedTime",
    "queueTime",
    "startTime",
    "endTime",
    "testCount",
    "errorCount",
    "failureCount",
    "passCount",
    "executedBy",
    "applicationTestResults"
}, factoryClass = ObjectFactory.class, factoryMethod="createTestRunResult")
@GwtCompatible()
public class TestRunResult extends GeneratedCdt {

    public TestRunResult(TypedValue tv, ExtendedDataTypeProvider dtp) {
        super(tv, dtp);
    }

    public TestRunResult(IsTypedValue typedValue, ExtendedDataTypeProvider dtp) {
        super(typedValue, dtp);
    }

    // Resolves the datatype from TestRunResultConstants.QNAME, so the provider must already know
    // that qualified name.
    public TestRunResult(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(TestRunResultConstants.QNAME), dtp);
    }

    protected TestRunResult(Datatype datatype, ExtendedDataTypeProvider dtp) {
        super(datatype, dtp);
    }

    public void setId(int id) {
        setProperty("id", id);
    }

    public int getId() {
        // A stored 42L narrows to 42 through intValue; a null from getProperty falls back to 0.
        Number id = getProperty("id", 0);
        return id != null ? id.intValue() : 0;
    }

    public void setType(String type) {
        setProperty("type", type);
    }

    @XmlElement(required = true)
    public String getType() {
        return getStringProperty("type");
    }

    public void setStatus(String status) {
        setProperty("status", status);
    }

    @XmlElement(required = true)
    public String getStatus() {
        return getStringProperty("status");
    }

    public void setTotalExecutionTime(double totalExecutionTime) {
        setProperty("totalExecutionTime", totalExecutionTime);
    }

    public double getTotalExecutionTime() {
        // Totals are read back as doubles, so a stored Integer 12 reads as 12.0.
        return getProperty("totalExecutionTime", 0.0).doubleValue();
    }

    public void setTotalElapsedTime(double totalElapsedTime) {
        setProperty("totalElapsedTime", totalElapsedTime);
    }

    public double getTotalElapsedTime() {
        return getProperty("totalElapsedTime", 0.0).doubleValue();
    }

    public void setQueueTime(java.sql.Timestamp queueTime) {
        setProperty("queueTime", queueTime);
    }

    // Converted to and from XML dateTime by TimestampAdapter; the cast on the raw property throws
    // ClassCastException if something other than a Timestamp was stored.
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

    public void setTestCount(int testCount) {
        setProperty("testCount", testCount);
    }

    // The four counts are set independently and nothing here checks that errors, failures and
    // passes add up to testCount; 10 tests with 2 errors, 1 failure and 7 passes is kept exactly
    // as set, and so is any other combination.
    public int getTestCount() {
        Number testCount = getProperty("testCount", 0);
        return testCount != null ? testCount.intValue() : 0;
    }

    public void setErrorCount(int errorCount) {
        setProperty("errorCount", errorCount);
    }

    public int getErrorCount() {
        Number errorCount = getProperty("errorCount", 0);
        return errorCount != null ? errorCount.intValue() : 0;
    }

    public void setFailureCount(int failureCount) {
        setProperty("failureCount", failureCount);
    }

    public int getFailureCount() {
        Number failureCount = getProperty("failureCount", 0);
        return failureCount != null ? failureCount.intValue() : 0;
    }

    public void setPassCount(int passCount) {
        setProperty("passCount", passCount);
    }

    public int getPassCount() {
        Number passCount = getProperty("passCount", 0);
        return passCount != null ? passCount.intValue() : 0;
    }

    public void setExecutedBy(String executedBy) {
        setProperty("executedBy", executedBy);
    }

    @XmlElement(required = true)
    public String getExecutedBy() {
        return getStringProperty("executedBy");
    }

    public void setApplicationTestResults(List<ApplicationTestResult> applicationTestResults) {
        setProperty("applicationTestResults", applicationTestResults);
    }

    // nillable = true lets JAXB write a nil element for an absent list; the list is read back
    // through getListProperty under the same key the setter uses.
    @XmlElement(nillable = true)
    public List<ApplicationTestResult> getApplicationTestResults() {
        return getListProperty("applicationTestResults");
    }

    @Override
    public int hashCode() {
        // Hashes the fourteen getters equals compares, including the whole list of application
        // results, so hashing cost grows with that list.
        return hash(
            getId(),
            getType(),
            getStatus(),
            getTotalExecutionTime(),
            getTotalElapsedTime(),
            getQueueTime(),
            getStartTime(),
            getEndTime(),
            getTestCount(),
            getErrorCount(),
            getFailureCount(),
            getPassCount(),
            getExecutedBy(),
            getApplicationTestResults()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and foreign types before the identity shortcut; the application
        // results list is compared last, after all the scalar fields.
        if (!(obj instanceof TestRunResult)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        TestRunResult that = (TestRunResult) obj;
        return equal(getId(),that.getId()) &&
         equal(getType(),that.getType()) &&
         equal(getStatus(),that.getStatus()) &&
         equal(getTotalExecutionTime(),that.getTotalExecutionTime()) &&
         equal(getTotalElapsedTime(),that.getTotalElapsedTime()) &&
         equal(getQueueTime(),that.getQueueTime()) &&
         equal(getStartTime(),that.getStartTime()) &&
         equal(getEndTime(),that.getEndTime()) &&
         equal(getTestCount(),that.getTestCount()) &&
         equal(getErrorCount(),that.getErrorCount()) &&
         equal(getFailureCount(),that.getFailureCount()) &&
         equal(getPassCount(),that.getPassCount()) &&
         equal(getExecutedBy(),that.getExecutedBy()) &&
         equal(getApplicationTestResults(),that.getApplicationTestResults());
    }

    @Override
    public <T> T create(IsTypedValue isTypedValue) {
        // Builds a nested model object from a typed value using this run's datatype provider.
        return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
    }

}
