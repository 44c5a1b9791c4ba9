/*
 * Records how one decision unigrid cell differs between a base and a compared version: the
 * operation applied, the cell's value in each version, and whether the cell was empty. The
 * operation enum is stored as its name string and parsed back on each read, while the two cell
 * values stay TypedValue objects. equals and hashCode compare the parsed operation, both values
 * and the empty flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridCellAnalysisConstants;
import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridOperation;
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

/**
 * Represents the changes in a decision unigrid cell
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffDecisionUnigridCellAnalysis",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffDecisionUnigridCellAnalysis",
    name = "DiffDecisionUnigridCellAnalysis",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"operation", "baseCellValue", "comparedCellValue", "isEmptyCell"})
@GwtCompatible
public class DiffDecisionUnigridCellAnalysis extends GeneratedCdt
{
    /*
     * Pass through constructors
     */
    public DiffDecisionUnigridCellAnalysis(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(typedValue, edtpUnchecked);
    }

    public DiffDecisionUnigridCellAnalysis(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffDecisionUnigridCellAnalysis(ExtendedDataTypeProvider edtpUnchecked)
    {
      super(edtpUnchecked.getTypeByQualifiedName(DiffDecisionUnigridCellAnalysisConstants.QNAME), edtpUnchecked);
    }

    protected DiffDecisionUnigridCellAnalysis(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * The operation applied to the cell, stored by its enum name
     */
    public void setOperation(DiffDecisionUnigridOperation input)
    {
        // Stores the constant's name() rather than the enum itself, so the property holds a plain
        // string; for a constant named N the stored value is "N", and passing null stores null.
        setProperty("operation", input != null ? input.name() : null);
    }

    public DiffDecisionUnigridOperation getOperation() {
        final String operationStr = getStringProperty("operation");
        // Reverses setOperation: when isNullOrEmpty accepts the stored string the result is null,
        // otherwise valueOf maps "N" back to the constant N, and a string naming no constant
        // throws IllegalArgumentException.
        return isNullOrEmpty(operationStr) ? null : DiffDecisionUnigridOperation.valueOf(operationStr);
    }
    /**
     * The value of the cell's decision item in the base version.
     */
    public void setBaseCellValue(TypedValue input)
    {
        setProperty("baseCellValue", input);
    }

    public TypedValue getBaseCellValue() {
        return getTypedValueProperty("baseCellValue");
    }
    /**
     * The value of the cell's decision item in the compared version.
     */
    public void setComparedCellValue(TypedValue input)
    {
        setProperty("comparedCellValue", input);
    }

    public TypedValue getComparedCellValue() {
        return getTypedValueProperty("comparedCellValue");
    }
    /**
     * Denotes whether the cell was empty
     */
    public void setIsEmptyCell(Boolean input)
    {
        setProperty("isEmptyCell", input);
    }

    public Boolean isIsEmptyCell() {
        // Casts to the Boolean wrapper, so an unset flag yields null, which equals treats as
        // different from false.
        return (Boolean) getProperty("isEmptyCell");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Hashes the parsed operation rather than the raw string, so a stored name that valueOf
        // rejects makes hashCode throw as well.
        return hash(getOperation(),getBaseCellValue(),getComparedCellValue(),isIsEmptyCell());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // A null argument fails instanceof and returns false here.
        if(!(obj instanceof DiffDecisionUnigridCellAnalysis)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffDecisionUnigridCellAnalysis other = (DiffDecisionUnigridCellAnalysis) obj;

        return equal(getOperation(), other.getOperation())
                && equal(getBaseCellValue(), other.getBaseCellValue())
                && equal(getComparedCellValue(), other.getComparedCellValue())
                && equal(isIsEmptyCell(), other.isIsEmptyCell());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Builds the model object for the proxy with CdtModelFactory and this object's datatype
      // provider; T is inferred from the caller.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
