/*
 * Describes a decision unigrid column deleted in the compared version: the index it held before,
 * plus one DiffDecisionUnigridCellAnalysis for each of its cells. Values are kept as named
 * properties on a typed value, written by the setters and read back by the same keys. The position
 * getter supplies 0 when nothing is stored, and equals and hashCode see that default rather than
 * the raw property.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDecisionUnigridDeletedColumnConstants;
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
 * Represents a column in a decision unigrid which has been deleted in the compared version.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffDecisionUnigridDeletedColumn",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffDecisionUnigridDeletedColumn",
    name = "DiffDecisionUnigridDeletedColumn",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"previousPosition", "cellAnalyses"})
@GwtCompatible
public class DiffDecisionUnigridDeletedColumn extends GeneratedCdt
{
    /*
     * Pass through constructors
     */
    public DiffDecisionUnigridDeletedColumn(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(typedValue, edtpUnchecked);
    }

    public DiffDecisionUnigridDeletedColumn(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffDecisionUnigridDeletedColumn(ExtendedDataTypeProvider edtpUnchecked)
    {
      // Looks up the datatype by DiffDecisionUnigridDeletedColumnConstants.QNAME from the provider
      // and hands both to the parent.
      super(edtpUnchecked.getTypeByQualifiedName(DiffDecisionUnigridDeletedColumnConstants.QNAME), edtpUnchecked);
    }

    protected DiffDecisionUnigridDeletedColumn(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * The previous index of the deleted column.
     */
    public void setPreviousPosition(Integer input)
    {
        setProperty("previousPosition", input);
    }

    // Defaults to 0 when the position is unset
    public Integer getPreviousPosition() {
        // Casts to Number rather than Integer, so any numeric type stored under the key is
        // accepted; intValue then narrows it, so a Long 7 gives 7 and a Double 2.9 gives 2.
        Number ret = (Number) getProperty("previousPosition");
        return ret != null ? ret.intValue() : 0;
    }
    /**
     * The analysis associated with each cell of the column.
     */
    public void setCellAnalyses(List<DiffDecisionUnigridCellAnalysis> input)
    {
        setProperty("cellAnalyses", input);
    }

    // With nillable false, JAXB leaves a null cell-analysis list out of the XML rather than
    // writing a nil element.
    @XmlElement(nillable = false)
    public List<DiffDecisionUnigridCellAnalysis> getCellAnalyses() {
        return getListProperty("cellAnalyses");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Goes through getPreviousPosition, so an unset position and an explicit 0 hash the same
        // and also compare equal below.
        return hash(getPreviousPosition(),getCellAnalyses());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // Returns false for null, as well as for objects of any other type.
        if(!(obj instanceof DiffDecisionUnigridDeletedColumn)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffDecisionUnigridDeletedColumn other = (DiffDecisionUnigridDeletedColumn) obj;

        return equal(getPreviousPosition(), other.getPreviousPosition())
                && equal(getCellAnalyses(), other.getCellAnalyses());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Delegates model creation for the proxy to CdtModelFactory with this object's datatype
      // provider.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
