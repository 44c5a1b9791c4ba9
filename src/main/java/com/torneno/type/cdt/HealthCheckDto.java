/*
 * Carries the record of one health-check run as twenty-four properties: ids, several timestamps,
 * status, step and error text, user references and numeric counts. Every value sits in the
 * inherited property store under a string key equal to its JAXB property name, and each getter
 * casts the stored object back to its declared type. JAXB reads and writes through these accessors
 * in the propOrder sequence, with each Timestamp mapped to xs:dateTime by TimestampAdapter, and
 * equals and hashCode cover all twenty-four properties in that same order.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.HealthCheckDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.UserRef;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden()
@XmlRootElement(name = "healthCheckDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "HealthCheckDto", factoryClass = ObjectFactory.class, factoryMethod = "createHealthCheckDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "id",
        "startTs", "endTs", "status", "serverName", "ranBy", "approvedBy", "approvedTs", "reportDoc", "analysisStartTs",
        "analysisEndTs", "reviewedBy", "reviewedTs", "isScheduled", "requiresReview", "analysisPeriod", "step",
        "collectorsRun", "collectorsTotal", "runningCollector", "preventedHealthCheckRun", "dataReviewStartTs",
        "errorCode", "lastStepStartTs" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible()
public class HealthCheckDto
        extends GeneratedCdt {

    public HealthCheckDto(final TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public HealthCheckDto(final IsTypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    // Looks the datatype up by its qualified-name constant, so the provider must know that type
    // before a blank instance can be built.
    public HealthCheckDto(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(HealthCheckDtoConstants.QNAME), edtp);
    }

    protected HealthCheckDto(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Id, like every numeric and flag property here, uses a wrapper type, so null can be stored
    // and read back to mean unset.
    public void setId(Long id) {
        setProperty("id", id);
    }

    public Long getId() {
        // The cast relies on the stored object's class: a value of another class under this key,
        // such as an Integer, throws ClassCastException here.
        return (Long)getProperty("id");
    }

    public void setStartTs(Timestamp startTs) {
        setProperty("startTs", startTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getStartTs() {
        return (Timestamp)getProperty("startTs");
    }

    public void setEndTs(Timestamp endTs) {
        setProperty("endTs", endTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getEndTs() {
        return (Timestamp)getProperty("endTs");
    }

    public void setStatus(String status) {
        setProperty("status", status);
    }

    public String getStatus() {
        return getStringProperty("status");
    }

    public void setServerName(String serverName) {
        setProperty("serverName", serverName);
    }

    public String getServerName() {
        return getStringProperty("serverName");
    }

    // The user reference is stored as given, so equals compares it with whatever equality UserRef
    // defines.
    public void setRanBy(UserRef ranBy) {
        setProperty("ranBy", ranBy);
    }

    public UserRef getRanBy() {
        return (UserRef)getProperty("ranBy");
    }

    public void setApprovedBy(UserRef approvedBy) {
        setProperty("approvedBy", approvedBy);
    }

    public UserRef getApprovedBy() {
        return (UserRef)getProperty("approvedBy");
    }

    public void setApprovedTs(Timestamp approvedTs) {
        setProperty("approvedTs", approvedTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getApprovedTs() {
        return (Timestamp)getProperty("approvedTs");
    }

    public void setReportDoc(Long reportDoc) {
        setProperty("reportDoc", reportDoc);
    }

    public Long getReportDoc() {
        return (Long)getProperty("reportDoc");
    }

    public void setAnalysisStartTs(Timestamp analysisStartTs) {
        setProperty("analysisStartTs", analysisStartTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getAnalysisStartTs() {
        return (Timestamp)getProperty("analysisStartTs");
    }

    public void setAnalysisEndTs(Timestamp analysisEndTs) {
        setProperty("analysisEndTs", analysisEndTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getAnalysisEndTs() {
        return (Timestamp)getProperty("analysisEndTs");
    }

    public void setReviewedBy(UserRef reviewedBy) {
        setProperty("reviewedBy", reviewedBy);
    }

    public UserRef getReviewedBy() {
        return (UserRef)getProperty("reviewedBy");
    }

    public void setReviewedTs(Timestamp reviewedTs) {
        setProperty("reviewedTs", reviewedTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getReviewedTs() {
        return (Timestamp)getProperty("reviewedTs");
    }

    public void setIsScheduled(Boolean isScheduled) {
        setProperty("isScheduled", isScheduled);
    }

    // The property is named isScheduled and the getter adds the is prefix, so JAXB derives the
    // property name isScheduled from it, which is the name propOrder lists.
    public Boolean isIsScheduled() {
        return (Boolean)getProperty("isScheduled");
    }

    public void setRequiresReview(Boolean requiresReview) {
        setProperty("requiresReview", requiresReview);
    }

    public Boolean isRequiresReview() {
        return (Boolean)getProperty("requiresReview");
    }

    public void setAnalysisPeriod(Long analysisPeriod) {
        setProperty("analysisPeriod", analysisPeriod);
    }

    public Long getAnalysisPeriod() {
        return (Long)getProperty("analysisPeriod");
    }

    public void setStep(String step) {
        setProperty("step", step);
    }

    public String getStep() {
        return getStringProperty("step");
    }

    // Nothing here checks collectorsRun against collectorsTotal; callers keep any relation between
    // the two counts.
    public void setCollectorsRun(Long collectorsRun) {
        setProperty("collectorsRun", collectorsRun);
    }

    public Long getCollectorsRun() {
        return (Long)getProperty("collectorsRun");
    }

    public void setCollectorsTotal(Long collectorsTotal) {
        setProperty("collectorsTotal", collectorsTotal);
    }

    public Long getCollectorsTotal() {
        return (Long)getProperty("collectorsTotal");
    }

    public void setRunningCollector(String runningCollector) {
        setProperty("runningCollector", runningCollector);
    }

    public String getRunningCollector() {
        return getStringProperty("runningCollector");
    }

    public void setPreventedHealthCheckRun(Boolean preventedHealthCheckRun) {
        setProperty("preventedHealthCheckRun", preventedHealthCheckRun);
    }

    public Boolean isPreventedHealthCheckRun() {
        return (Boolean)getProperty("preventedHealthCheckRun");
    }

    public void setDataReviewStartTs(Timestamp dataReviewStartTs) {
        setProperty("dataReviewStartTs", dataReviewStartTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getDataReviewStartTs() {
        return (Timestamp)getProperty("dataReviewStartTs");
    }

    public void setErrorCode(String errorCode) {
        setProperty("errorCode", errorCode);
    }

    public String getErrorCode() {
        return getStringProperty("errorCode");
    }

    public void setLastStepStartTs(Timestamp lastStepStartTs) {
        setProperty("lastStepStartTs", lastStepStartTs);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getLastStepStartTs() {
        return (Timestamp)getProperty("lastStepStartTs");
    }

    @Override
    public int hashCode() {
        // Hashes the getter results in propOrder sequence; a property added to hashCode must also
        // be added to equals, or equal objects could hash differently.
        return hash(getId(),
                getStartTs(),
                getEndTs(),
                getStatus(),
                getServerName(),
                getRanBy(),
                getApprovedBy(),
                getApprovedTs(),
                getReportDoc(),
                getAnalysisStartTs(),
                getAnalysisEndTs(),
                getReviewedBy(),
                getReviewedTs(),
                isIsScheduled(),
                isRequiresReview(),
                getAnalysisPeriod(),
                getStep(),
                getCollectorsRun(),
                getCollectorsTotal(),
                getRunningCollector(),
                isPreventedHealthCheckRun(),
                getDataReviewStartTs(),
                getErrorCode(),
                getLastStepStartTs());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test, so equals(null) is false before any getter
        // runs.
        if (!(obj instanceof HealthCheckDto)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        HealthCheckDto that = (HealthCheckDto)obj;
        // The && chain stops at the first differing property, so a mismatch in id skips the other
        // twenty-three reads.
        return equal(getId(), that.getId()) &&
                equal(getStartTs(), that.getStartTs()) &&
                equal(getEndTs(), that.getEndTs()) &&
                equal(getStatus(), that.getStatus()) &&
                equal(getServerName(), that.getServerName()) &&
                equal(getRanBy(), that.getRanBy()) &&
                equal(getApprovedBy(), that.getApprovedBy()) &&
                equal(getApprovedTs(), that.getApprovedTs()) &&
                equal(getReportDoc(), that.getReportDoc()) &&
                equal(getAnalysisStartTs(), that.getAnalysisStartTs()) &&
                equal(getAnalysisEndTs(), that.getAnalysisEndTs()) &&
                equal(getReviewedBy(), that.getReviewedBy()) &&
                equal(getReviewedTs(), that.getReviewedTs()) &&
                equal(isIsScheduled(), that.isIsScheduled()) &&
                equal(isRequiresReview(), that.isRequiresReview()) &&
                equal(getAnalysisPeriod(), that.getAnalysisPeriod()) &&
                equal(getStep(), that.getStep()) &&
                equal(getCollectorsRun(), that.getCollectorsRun()) &&
                equal(getCollectorsTotal(), that.getCollectorsTotal()) &&
                equal(getRunningCollector(), that.getRunningCollector()) &&
                equal(isPreventedHealthCheckRun(), that.isPreventedHealthCheckRun()) &&
                equal(getDataReviewStartTs(), that.getDataReviewStartTs()) &&
                equal(getErrorCode(), that.getErrorCode()) &&
                equal(getLastStepStartTs(), that.getLastStepStartTs());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; T is inferred from the
    // call site, so a result of another type fails with ClassCastException where it is assigned.
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }

}
