/*
 * Wraps one typed value holding two string lists, group UUIDs and usernames, plus one nested typed
 * value under the key groupUuidToDetailsMap. Each accessor reads or writes the inherited property
 * store by its key, with the lists going through the list accessor and the nested value kept as a
 * TypedValue rather than converted to a Java map. The JAXB annotations fix element order, and
 * equals and hashCode compare all three getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffGroupRemoteSummaryConstants;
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
@XmlRootElement(name = "diffGroupRemoteSummary", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffGroupRemoteSummary", name = "DiffGroupRemoteSummary", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "referencedGroupUuids",
    "referencedUsernames",
    "groupUuidToDetailsMap"
})
@GwtCompatible
public class DiffGroupRemoteSummary extends GeneratedCdt {
    public DiffGroupRemoteSummary(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffGroupRemoteSummary(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffGroupRemoteSummary(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves this type's datatype by qualified name to start an empty value, so the provider
        // must know that name.
        super(datatypeProvider.getTypeByQualifiedName(DiffGroupRemoteSummaryConstants.QNAME), datatypeProvider);
    }

    protected DiffGroupRemoteSummary(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setReferencedGroupUuids(List<String> referencedGroupUuids) {
        // The given list is handed to the property store as is, and a null list is passed on
        // unchanged.
        setProperty("referencedGroupUuids", referencedGroupUuids);
    }

    @XmlElement(nillable = false)
    public List<String> getReferencedGroupUuids() {
        // The nillable = false setting on this getter stops JAXB from writing an explicit nil
        // element when the list is null.
        return getListProperty("referencedGroupUuids");
    }

    public void setReferencedUsernames(List<String> referencedUsernames) {
        setProperty("referencedUsernames", referencedUsernames);
    }

    @XmlElement(nillable = false)
    public List<String> getReferencedUsernames() {
        return getListProperty("referencedUsernames");
    }

    public void setGroupUuidToDetailsMap(TypedValue groupUuidToDetailsMap) {
        // Takes a raw TypedValue, so the caller must build that nested value with its own
        // datatype.
        setProperty("groupUuidToDetailsMap", groupUuidToDetailsMap);
    }

    public TypedValue getGroupUuidToDetailsMap() {
        // Reads the entry as a typed value rather than a cast object, so callers get the nested
        // value in TypedValue form.
        return getTypedValueProperty("groupUuidToDetailsMap");
    }

    @Override
    public int hashCode() {
        // The two lists are compared as lists, so the same entries in a different order give
        // different results.
        return hash(getReferencedGroupUuids(), getReferencedUsernames(), getGroupUuidToDetailsMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DiffGroupRemoteSummary))
            return false;
        if (this == obj)
            return true;
        DiffGroupRemoteSummary that = (DiffGroupRemoteSummary)obj;
        // All three properties must match, including the nested typed value, for two summaries to
        // be equal.
        return equal(getReferencedGroupUuids(), that.getReferencedGroupUuids()) &&
                equal(getReferencedUsernames(), that.getReferencedUsernames()) &&
                equal(getGroupUuidToDetailsMap(), that.getGroupUuidToDetailsMap());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
