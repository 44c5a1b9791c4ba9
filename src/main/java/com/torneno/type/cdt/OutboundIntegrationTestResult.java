/*
 * Holds the outcome of an outbound integration test run as a typed value: a success flag,
 * diagnostics, the returned value or error, per-phase timings in milliseconds, rule test failures,
 * a write flag and two parse-type strings. The class declares no fields; every accessor reads or
 * writes a named property through the inherited setProperty and getProperty family. JAXB maps
 * those getters to XML elements in propOrder, and ObjectFactory builds instances. equals and
 * hashCode both go through the getters, so their fallbacks (false, 0) take part in comparison.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.OutboundIntegrationTestResultConstants;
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
 * Any property added or renamed must also be updated in propOrder, because JAXB rejects a
 * propOrder that does not match the mapped bean properties.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "outboundIntegrationTestResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createOutboundIntegrationTestResult", name = "OutboundIntegrationTestResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "success",
    "diagnostics",
    "value",
    "prepareTimeMs",
    "executeTimeMs",
    "transformTimeMs",
    "runtimeExecutionMs",
    "testErrors",
    "error",
    "isWrite",
    "inferredParseType",
    "currentParseType"
})
@GwtCompatible
public class OutboundIntegrationTestResult
    extends GeneratedCdt
{

    public OutboundIntegrationTestResult(TypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    public OutboundIntegrationTestResult(IsTypedValue typedValue, ExtendedDataTypeProvider typeService) {
        super(typedValue, typeService);
    }

    // Looks up the datatype by the qualified name in OutboundIntegrationTestResultConstants and
    // passes it on with the same provider.
    public OutboundIntegrationTestResult(ExtendedDataTypeProvider typeService) {
        super(typeService.getTypeByQualifiedName(OutboundIntegrationTestResultConstants.QNAME), typeService);
    }

    // Lets subclasses supply their own datatype instead of the looked-up one.
    protected OutboundIntegrationTestResult(Datatype datatype, ExtendedDataTypeProvider typeService) {
        super(datatype, typeService);
    }

    public void setSuccess(boolean success) {
        setProperty("success", success);
    }

    // Passes Boolean false as the fallback so the primitive result has a value to unbox, unlike
    // isIsWrite.
    public boolean isSuccess() {
        return (getProperty("success", Boolean.valueOf(false)));
    }

    public void setDiagnostics(Diagnostic diagnostics) {
        setProperty("diagnostics", diagnostics);
    }

    public Diagnostic getDiagnostics() {
        return ((Diagnostic) getProperty("diagnostics"));
    }

    public void setValue(TypedValue value) {
        setProperty("value", value);
    }

    public TypedValue getValue() {
        return ((TypedValue) getTypedValueProperty("value"));
    }

    public void setPrepareTimeMs(Integer prepareTimeMs) {
        setProperty("prepareTimeMs", prepareTimeMs);
    }

    // Reads any stored Number and narrows it with intValue, so a Double of 12.7 reads as 12. A
    // null reads as 0, so an unset time and an explicit 0 look the same to callers and to equals.
    public Integer getPrepareTimeMs() {
        Number number = ((Number) getProperty("prepareTimeMs"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    public void setExecuteTimeMs(Integer executeTimeMs) {
        setProperty("executeTimeMs", executeTimeMs);
    }

    // Same null-to-0 and intValue narrowing as getPrepareTimeMs.
    public Integer getExecuteTimeMs() {
        Number number = ((Number) getProperty("executeTimeMs"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    public void setTransformTimeMs(Integer transformTimeMs) {
        setProperty("transformTimeMs", transformTimeMs);
    }

    public Integer getTransformTimeMs() {
        Number number = ((Number) getProperty("transformTimeMs"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    public void setRuntimeExecutionMs(Integer runtimeExecutionMs) {
        setProperty("runtimeExecutionMs", runtimeExecutionMs);
    }

    public Integer getRuntimeExecutionMs() {
        Number number = ((Number) getProperty("runtimeExecutionMs"));
        if (number == null) {
            return 0;
        } else {
            return (number.intValue());
        }
    }

    public void setTestErrors(List<RuleTestFailure> testErrors) {
        setProperty("testErrors", testErrors);
    }

    @XmlElement(nillable = false)
    public List<RuleTestFailure> getTestErrors() {
        return ((List<RuleTestFailure> ) getListProperty("testErrors"));
    }

    public void setError(TypedValue error) {
        setProperty("error", error);
    }

    public TypedValue getError() {
        return ((TypedValue) getTypedValueProperty("error"));
    }

    public void setIsWrite(Boolean isWrite) {
        setProperty("isWrite", isWrite);
    }

    // No fallback is passed, so whatever the property holds, including null, comes back as is;
    // callers must not unbox it blindly.
    public Boolean isIsWrite() {
        return ((Boolean) getProperty("isWrite"));
    }

    public void setInferredParseType(String inferredParseType) {
        setProperty("inferredParseType", inferredParseType);
    }

    public String getInferredParseType() {
        return (getStringProperty("inferredParseType"));
    }

    public void setCurrentParseType(String currentParseType) {
        setProperty("currentParseType", currentParseType);
    }

    public String getCurrentParseType() {
        return (getStringProperty("currentParseType"));
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve getter results that equals compares, so results equal under
        // equals hash alike.
        return hash(isSuccess(), getDiagnostics(), getValue(), getPrepareTimeMs(), getExecuteTimeMs(), getTransformTimeMs(), getRuntimeExecutionMs(), getTestErrors(), getError(), isIsWrite(), getInferredParseType(), getCurrentParseType());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OutboundIntegrationTestResult)) {
            return false;
        }
        boolean equals = ((this == object)||true);
        if (this == object) {
            return true;
        }
        final OutboundIntegrationTestResult that = ((OutboundIntegrationTestResult) object);
        // Boxes the primitive flags for the shared equal helper; each later line short-circuits
        // once a field differs.
        equals = (equals&&equal(Boolean.valueOf(isSuccess()), Boolean.valueOf(that.isSuccess())));
        equals = (equals&&equal(getDiagnostics(), that.getDiagnostics()));
        equals = (equals&&equal(getValue(), that.getValue()));
        // Compares normalized values: a null timing on one side and 0 on the other both read as 0
        // and count as equal.
        equals = (equals&&equal(getPrepareTimeMs(), that.getPrepareTimeMs()));
        equals = (equals&&equal(getExecuteTimeMs(), that.getExecuteTimeMs()));
        equals = (equals&&equal(getTransformTimeMs(), that.getTransformTimeMs()));
        equals = (equals&&equal(getRuntimeExecutionMs(), that.getRuntimeExecutionMs()));
        equals = (equals&&equal(getTestErrors(), that.getTestErrors()));
        equals = (equals&&equal(getError(), that.getError()));
        equals = (equals&&equal(isIsWrite(), that.isIsWrite()));
        equals = (equals&&equal(getInferredParseType(), that.getInferredParseType()));
        equals = (equals&&equal(getCurrentParseType(), that.getCurrentParseType()));
        return equals;
    }

    @Override
    public <T >T create(IsTypedValue typedValue) {
        // Builds a model object for the given typed value through CdtModelFactory, using this
        // instance's datatype provider. T is inferred from the caller, with no check inside this
        // method.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }

}
