/*
 * Wraps one typed value holding three lists of Integer indexes, under the keys memberGroupIndexes,
 * adminGroupIndexes and adminUserIndexes. Each list is read and written whole through the
 * inherited list accessor, with no checks on the index values or their bounds. The JAXB
 * annotations declare Integer as the element type of each list and fix the element order. equals
 * and hashCode compare all three lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffGroupRemoteSummaryDetailsConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffGroupRemoteSummaryDetails", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffGroupRemoteSummaryDetails", name = "DiffGroupRemoteSummaryDetails", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "memberGroupIndexes",
    "adminGroupIndexes",
    "adminUserIndexes"
})
@GwtCompatible
public class DiffGroupRemoteSummaryDetails extends GeneratedCdt {
    public DiffGroupRemoteSummaryDetails(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffGroupRemoteSummaryDetails(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffGroupRemoteSummaryDetails(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves this type's datatype by qualified name to start an empty value, so the provider
        // must know that name.
        super(datatypeProvider.getTypeByQualifiedName(DiffGroupRemoteSummaryDetailsConstants.QNAME), datatypeProvider);
    }

    protected DiffGroupRemoteSummaryDetails(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setMemberGroupIndexes(List<Integer> memberGroupIndexes) {
        setProperty("memberGroupIndexes", memberGroupIndexes);
    }

    // Setting type = Integer.class tells JAXB the element type of the list, so each index is
    // written as one integer element.
    @XmlElement(nillable = false, type = Integer.class)
    public List<Integer> getMemberGroupIndexes() {
        // The list is returned from the property store without conversion, so it holds whatever
        // was last set under this key.
        return getListProperty("memberGroupIndexes");
    }

    public void setAdminGroupIndexes(List<Integer> adminGroupIndexes) {
        setProperty("adminGroupIndexes", adminGroupIndexes);
    }

    @XmlElement(nillable = false, type = Integer.class)
    public List<Integer> getAdminGroupIndexes() {
        return getListProperty("adminGroupIndexes");
    }

    public void setAdminUserIndexes(List<Integer> adminUserIndexes) {
        setProperty("adminUserIndexes", adminUserIndexes);
    }

    @XmlElement(nillable = false, type = Integer.class)
    public List<Integer> getAdminUserIndexes() {
        return getListProperty("adminUserIndexes");
    }

    @Override
    public int hashCode() {
        // The order of entries counts, so [1, 2] and [2, 1] in the same list give different
        // results.
        return hash(getMemberGroupIndexes(), getAdminGroupIndexes(), getAdminUserIndexes());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DiffGroupRemoteSummaryDetails))
            return false;
        if (this == obj)
            return true;
        DiffGroupRemoteSummaryDetails that = (DiffGroupRemoteSummaryDetails)obj;
        // Each of the three index lists must match for equality, and a list that was never set
        // compares only with another list that was never set.
        return equal(getMemberGroupIndexes(), that.getMemberGroupIndexes()) &&
                equal(getAdminGroupIndexes(), that.getAdminGroupIndexes()) &&
                equal(getAdminUserIndexes(), that.getAdminUserIndexes());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
