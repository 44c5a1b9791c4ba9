/*
 * Typed-value-backed record of one object's test run: identity (id, UUID, name, version), last
 * modification, queue, start and end times, total execution and elapsed time, the test cases
 * result and a link. Each getter and setter pair reads or writes one named property through the
 * accessors inherited from GeneratedCdt. Text properties use getStringProperty, while id, version,
 * queue time and the two totals use the untyped getProperty and come back as Object. Equality and
 * hashing run over all thirteen properties, and create turns nested typed values into models
 * through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.ObjectTestResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The test result of one design object.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "objectTestResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ObjectTestResult", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createObjectTestResult", propOrder = {"id", "uuid", "name", "version", "lastModifiedBy", "lastModifiedOn", "queueTime", "startTime", "endTime", "totalExecutionTime", "totalElapsedTime", "testCasesResult", "url"})
@GwtCompatible
public class ObjectTestResult
    extends GeneratedCdt
{

    public ObjectTestResult(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public ObjectTestResult(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    // Builds an empty result of the datatype found under ObjectTestResultConstants.QNAME; the
    // provider must resolve that name.
    public ObjectTestResult(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(ObjectTestResultConstants.QNAME), datatypeProvider);
    }

    // Protected so that subclasses can pass their own datatype instead of the one this class looks
    // up.
    protected ObjectTestResult(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    // The id is declared as Object, so any value type can be passed; equals compares it with equal
    // like every other property.
    public void setId(Object id) {
        setProperty("id", id);
    }

    public Object getId() {
        return getProperty("id");
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setVersion(Object version) {
        setProperty("version", version);
    }

    public Object getVersion() {
        return getProperty("version");
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        setProperty("lastModifiedBy", lastModifiedBy);
    }

    public String getLastModifiedBy() {
        return getStringProperty("lastModifiedBy");
    }

    // Dates and clock times (this one, start and end) are passed and returned as String, while
    // queue time and the two totals are untyped.
    public void setLastModifiedOn(String lastModifiedOn) {
        setProperty("lastModifiedOn", lastModifiedOn);
    }

    public String getLastModifiedOn() {
        return getStringProperty("lastModifiedOn");
    }

    public void setQueueTime(Object queueTime) {
        setProperty("queueTime", queueTime);
    }

    public Object getQueueTime() {
        return getProperty("queueTime");
    }

    public void setStartTime(String startTime) {
        setProperty("startTime", startTime);
    }

    public String getStartTime() {
        return getStringProperty("startTime");
    }

    public void setEndTime(String endTime) {
        setProperty("endTime", endTime);
    }

    public String getEndTime() {
        return getStringProperty("endTime");
    }

    // Untyped like queue time: the declared Object leaves the number type and unit to the caller.
    public void setTotalExecutionTime(Object totalExecutionTime) {
        setProperty("totalExecutionTime", totalExecutionTime);
    }

    public Object getTotalExecutionTime() {
        return getProperty("totalExecutionTime");
    }

    public void setTotalElapsedTime(Object totalElapsedTime) {
        setProperty("totalElapsedTime", totalElapsedTime);
    }

    public Object getTotalElapsedTime() {
        return getProperty("totalElapsedTime");
    }

    public void setTestCasesResult(String testCasesResult) {
        setProperty("testCasesResult", testCasesResult);
    }

    public String getTestCasesResult() {
        return getStringProperty("testCasesResult");
    }

    public void setUrl(String url) {
        setProperty("url", url);
    }

    public String getUrl() {
        return getStringProperty("url");
    }

    @Override
    public int hashCode() {
        // Covers the same thirteen properties, in the same order, as equals, so equal results
        // produce equal hashes; a new property must be added to both and to propOrder.
        return hash(getId(), getUuid(), getName(), getVersion(), getLastModifiedBy(), getLastModifiedOn(), getQueueTime(), getStartTime(), getEndTime(), getTotalExecutionTime(), getTotalElapsedTime(), getTestCasesResult(), getUrl());
    }

    @Override
    public boolean equals(Object obj) {
        // Type check before identity: null and foreign types return false at once, and subclass
        // instances continue.
        if (!(obj instanceof ObjectTestResult)) return false;
        if (this == obj) return true;
        ObjectTestResult that = (ObjectTestResult) obj;
        // Compares property by property and stops at the first mismatch, so a differing id or UUID
        // ends the check before the long tail.
        return equal(this.getId(), that.getId()) &&
            equal(this.getUuid(), that.getUuid()) &&
            equal(this.getName(), that.getName()) &&
            equal(this.getVersion(), that.getVersion()) &&
            equal(this.getLastModifiedBy(), that.getLastModifiedBy()) &&
            equal(this.getLastModifiedOn(), that.getLastModifiedOn()) &&
            equal(this.getQueueTime(), that.getQueueTime()) &&
            equal(this.getStartTime(), that.getStartTime()) &&
            equal(this.getEndTime(), that.getEndTime()) &&
            equal(this.getTotalExecutionTime(), that.getTotalExecutionTime()) &&
            equal(this.getTotalElapsedTime(), that.getTotalElapsedTime()) &&
            equal(this.getTestCasesResult(), that.getTestCasesResult()) &&
            equal(this.getUrl(), that.getUrl());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Delegates to CdtModelFactory with this object's own provider, so nested models resolve
        // types the same way as their parent.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
