/*
 * Wraps one typed value of the row-analysis datatype and exposes its seven named properties
 * through typed getters and setters, each reading and writing the inherited property store by a
 * fixed string key. The operation enum is stored as its constant name and parsed back on read, the
 * two order fields read back as int with a zero fallback, and inputs, outputs and annotation hold
 * cell-analysis objects. The JAXB annotations fix the XML element names, namespace and element
 * order, and hashCode and equals are built from the same getter results, so the two stay
 * consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridOperation;
import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridRowAnalysisConstants;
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
 * The propOrder strings, the property keys used below and the getter names must all match, because
 * JAXB writes the elements in exactly the propOrder sequence.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffDecisionUnigridRowAnalysis", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffDecisionUnigridRowAnalysis", name = "DiffDecisionUnigridRowAnalysis", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "operation",
    "currentOrder",
    "originalOrder",
    "inputs",
    "outputs",
    "annotation",
    "isDefaultRow"
})
@GwtCompatible
public class DiffDecisionUnigridRowAnalysis extends GeneratedCdt {
    public DiffDecisionUnigridRowAnalysis(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffDecisionUnigridRowAnalysis(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffDecisionUnigridRowAnalysis(ExtendedDataTypeProvider datatypeProvider) {
        // Looks up the datatype by its qualified name to start an empty value of this type, so the
        // provider must already know that name.
        super(datatypeProvider.getTypeByQualifiedName(DiffDecisionUnigridRowAnalysisConstants.QNAME), datatypeProvider);
    }

    protected DiffDecisionUnigridRowAnalysis(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setOperation(DiffDecisionUnigridOperation operation) {
        // Stores the enum constant's name rather than the enum itself, and a null operation clears
        // the stored value.
        setProperty("operation", operation != null ? operation.name() : null);
    }

    public DiffDecisionUnigridOperation getOperation() {
        String operation = getStringProperty("operation");
        // Null or empty stored text reads back as null, while text that names no constant makes
        // Enum.valueOf throw IllegalArgumentException.
        return isNullOrEmpty(operation) ? null : DiffDecisionUnigridOperation.valueOf(operation);
    }

    public void setCurrentOrder(Integer currentOrder) {
        setProperty("currentOrder", currentOrder);
    }

    public Integer getCurrentOrder() {
        Number currentOrder = (Number)getProperty("currentOrder");
        // An absent order reads as 0, so an unset order and an explicit 0 look the same to callers
        // and to equals.
        return currentOrder != null ? currentOrder.intValue() : 0;
    }

    public void setOriginalOrder(Integer originalOrder) {
        setProperty("originalOrder", originalOrder);
    }

    public Integer getOriginalOrder() {
        Number originalOrder = (Number)getProperty("originalOrder");
        return originalOrder != null ? originalOrder.intValue() : 0;
    }

    public void setInputs(List<DiffDecisionUnigridCellAnalysis> inputs) {
        setProperty("inputs", inputs);
    }

    @XmlElement(nillable = false)
    public List<DiffDecisionUnigridCellAnalysis> getInputs() {
        return getListProperty("inputs");
    }

    public void setOutputs(List<DiffDecisionUnigridCellAnalysis> outputs) {
        setProperty("outputs", outputs);
    }

    @XmlElement(nillable = false)
    public List<DiffDecisionUnigridCellAnalysis> getOutputs() {
        return getListProperty("outputs");
    }

    public void setAnnotation(DiffDecisionUnigridCellAnalysis annotation) {
        setProperty("annotation", annotation);
    }

    public DiffDecisionUnigridCellAnalysis getAnnotation() {
        return (DiffDecisionUnigridCellAnalysis)getProperty("annotation");
    }

    public void setIsDefaultRow(Boolean isDefaultRow) {
        setProperty("isDefaultRow", isDefaultRow);
    }

    public Boolean isIsDefaultRow() {
        // Returns the stored Boolean as is, so an unset flag gives null rather than false.
        return (Boolean)getProperty("isDefaultRow");
    }

    @Override
    public int hashCode() {
        // Hashes the getter results rather than raw stored values, so an unset order hashes like
        // 0, which matches how equals treats it.
        return hash(getOperation(), getCurrentOrder(), getOriginalOrder(), getInputs(), getOutputs(), getAnnotation(), isIsDefaultRow());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test, so equals(null) returns false before any
        // getter is called.
        if (!(obj instanceof DiffDecisionUnigridRowAnalysis))
            return false;
        if (this == obj)
            return true;
        DiffDecisionUnigridRowAnalysis that = (DiffDecisionUnigridRowAnalysis)obj;
        return equal(getOperation(), that.getOperation()) &&
                equal(getCurrentOrder(), that.getCurrentOrder()) &&
                equal(getOriginalOrder(), that.getOriginalOrder()) &&
                equal(getInputs(), that.getInputs()) &&
                equal(getOutputs(), that.getOutputs()) &&
                equal(getAnnotation(), that.getAnnotation()) &&
                equal(isIsDefaultRow(), that.isIsDefaultRow());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        // Builds a typed model for the given value using this instance's datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
