/*
 * Carries the outcome of testing an application: identifying strings, a status, a total execution
 * time, four counters and two lists of ObjectTestResult entries, each kept under a fixed key
 * through the GeneratedCdt superclass. Numeric getters read with a default and convert the stored
 * Number to the primitive type their setters take. JAXB binds all twelve getter and setter pairs
 * in the listed order, and hashCode and equals compare the same twelve values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ApplicationTestResultConstants;
import com.torneno.suiteapi.type.Datatype;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "applicationTestResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApplicationTestResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "name",
    "url",
    "status",
    "totalExecutionTime",
    "testCount",
    "errorCount",
    "failureCount",
    "passCount",
    "problemObjectsTestResult",
    "passObjectsTestResult"
}, factoryClass = ObjectFactory.class, factoryMethod = "createApplicationTestResult")
@GwtCompatible()
public class ApplicationTestResult extends GeneratedCdt {

  public ApplicationTestResult(final TypedValue tv,
                               final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ApplicationTestResult(final IsTypedValue tv,
                               final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  // Starts an empty result by resolving its datatype from the provider by the qualified name
  // constant, which the provider must know.
  public ApplicationTestResult(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider
        .getTypeByQualifiedName(ApplicationTestResultConstants.QNAME),
      extendedDataTypeProvider);
  }

  protected ApplicationTestResult(final Datatype type,
                                  final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(type, extendedDataTypeProvider);
  }

  public void setId(final int id) {
    // The setter takes a primitive int, so callers cannot store an absent id through it.
    this.setProperty("id", id);
  }

  public int getId() {
    // Passes 0 as the default for getProperty and also maps a null result to 0, so a null result
    // and a stored 0 both read as 0.
    final Number value = this.getProperty("id", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  public void setUuid(final String uuid) {
    this.setProperty("uuid", uuid);
  }

  @XmlElement(required = true)
  public String getUuid() {
    return this.getStringProperty("uuid");
  }

  public void setName(final String name) {
    this.setProperty("name", name);
  }

  @XmlElement(required = true)
  public String getName() {
    return this.getStringProperty("name");
  }

  public void setUrl(final String url) {
    this.setProperty("url", url);
  }

  @XmlElement(required = true)
  public String getUrl() {
    return this.getStringProperty("url");
  }

  public void setStatus(final String status) {
    this.setProperty("status", status);
  }

  @XmlElement(required = true)
  public String getStatus() {
    return this.getStringProperty("status");
  }

  public void setTotalExecutionTime(final double totalExecutionTime) {
    this.setProperty("totalExecutionTime", totalExecutionTime);
  }

  public double getTotalExecutionTime() {
    // Reads with a default of 0.0 and converts the stored Number with doubleValue, so an
    // integer-typed value such as 3 reads as 3.0.
    return this.getProperty("totalExecutionTime", Double.valueOf(0.0)).doubleValue();
  }

  public void setTestCount(final int testCount) {
    this.setProperty("testCount", testCount);
  }

  public int getTestCount() {
    // Follows the getId pattern: default 0, a null result mapped to 0, and intValue applied to
    // whichever Number is stored.
    final Number value = this.getProperty("testCount", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  // Nothing in this class ties errorCount, failureCount and passCount to testCount; each counter
  // is set and read on its own.
  public void setErrorCount(final int errorCount) {
    this.setProperty("errorCount", errorCount);
  }

  public int getErrorCount() {
    final Number value = this.getProperty("errorCount", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  public void setFailureCount(final int failureCount) {
    this.setProperty("failureCount", failureCount);
  }

  public int getFailureCount() {
    final Number value = this.getProperty("failureCount", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  public void setPassCount(final int passCount) {
    this.setProperty("passCount", passCount);
  }

  public int getPassCount() {
    final Number value = this.getProperty("passCount", Integer.valueOf(0));
    return value != null ? value.intValue() : 0;
  }

  public void setProblemObjectsTestResult(final List<ObjectTestResult> problemObjectsTestResult) {
    this.setProperty("problemObjectsTestResult", problemObjectsTestResult);
  }

  // nillable true lets JAXB represent null as an xsi:nil element; problem and pass results are
  // held in separate lists, with no check here that an entry appears in only one.
  @XmlElement(nillable = true)
  public List<ObjectTestResult> getProblemObjectsTestResult() {
    return this.getListProperty("problemObjectsTestResult");
  }

  public void setPassObjectsTestResult(final List<ObjectTestResult> passObjectsTestResult) {
    this.setProperty("passObjectsTestResult", passObjectsTestResult);
  }

  @XmlElement(nillable = true)
  public List<ObjectTestResult> getPassObjectsTestResult() {
    return this.getListProperty("passObjectsTestResult");
  }

  @Override
  public int hashCode() {
    // Hashes all twelve values in the order equals compares them, so a property added to one
    // method must be added to the other.
    return hash(this.getId(), this.getUuid(), this.getName(), this.getUrl(), this.getStatus(), this.getTotalExecutionTime(), this.getTestCount(), this.getErrorCount(), this.getFailureCount(), this.getPassCount(), this.getProblemObjectsTestResult(), this.getPassObjectsTestResult());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null and other types before the identity shortcut.
    if (!(obj instanceof ApplicationTestResult)) return false;
    if (this == obj) return true;
    ApplicationTestResult that = (ApplicationTestResult) obj;
    return  equal(this.getId(), that.getId()) &&
            equal(this.getUuid(), that.getUuid()) &&
            equal(this.getName(), that.getName()) &&
            equal(this.getUrl(), that.getUrl()) &&
            equal(this.getStatus(), that.getStatus()) &&
            equal(this.getTotalExecutionTime(), that.getTotalExecutionTime()) &&
            equal(this.getTestCount(), that.getTestCount()) &&
            equal(this.getErrorCount(), that.getErrorCount()) &&
            equal(this.getFailureCount(), that.getFailureCount()) &&
            equal(this.getPassCount(), that.getPassCount()) &&
            equal(this.getProblemObjectsTestResult(), that.getProblemObjectsTestResult()) &&
            equal(this.getPassObjectsTestResult(), that.getPassObjectsTestResult());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model object through the shared factory with this object's provider; the
    // caller's T is not checked here.
    return CdtModelFactory.create(typedValue, this.getDatatypeProvider());
  }

}
