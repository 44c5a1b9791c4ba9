/*
 * Models a group record as a JAXB-bindable bean over inherited keyed properties. The record holds
 * identifiers, naming, parent and type references, policy ids, member and administrator lists,
 * counts, flags and name-value attributes. Reference fields are cast from the stored object,
 * integer fields are read as Number and narrowed with intValue, and booleans use false as the
 * default. Every propOrder field takes part in equals and hashCode through the getters, so the
 * getters' defaults decide what counts as equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DtoGroupConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.GroupRef;
import com.torneno.type.refs.GroupTypeRef;
import com.torneno.type.refs.UserOrGroup;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dtoGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DtoGroup", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"uuid", "id", "name", "description", "parentId", "groupTypeId", "securityMapId", "memberPolicyId", "viewingPolicyId", "administratorIds", "memberIds", "numUsers", "numGroups", "canAdmin", "isSystem", "groupAttributes"}, factoryClass = ObjectFactory.class, factoryMethod = "createDtoGroup")
@GwtCompatible
public class DtoGroup extends GeneratedCdt {

    public DtoGroup(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) { super(typedValue, datatypeProvider); }

    public DtoGroup(IsTypedValue cdtTypedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtTypedValue, datatypeProvider);
    }

    public DtoGroup(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the Datatype from the provider by this type's qualified-name constant.
        super(datatypeProvider.getTypeByQualifiedName(DtoGroupConstants.QNAME), datatypeProvider);
    }

    protected DtoGroup(Datatype bt, ExtendedDataTypeProvider datatypeProvider) { super(bt, datatypeProvider); }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setId(GroupRef id) {
        setProperty("id", id);
    }

    public GroupRef getId() {
        // Casts the stored object to GroupRef; a stored value of another type throws
        // ClassCastException here, while null passes through.
        return (GroupRef) getProperty("id");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setParentId(GroupRef parentId) {
        setProperty("parentId", parentId);
    }

    public GroupRef getParentId() {
        // Same cast as getId; a missing parent reference is returned as null.
        return (GroupRef) getProperty("parentId");
    }

    public void setGroupTypeId(GroupTypeRef groupTypeId) {
        setProperty("groupTypeId", groupTypeId);
    }

    public GroupTypeRef getGroupTypeId() {
        return (GroupTypeRef) getProperty("groupTypeId");
    }

    public void setSecurityMapId(Integer securityMapId) {
        setProperty("securityMapId", securityMapId);
    }

    public Integer getSecurityMapId() {
        // Reads the value as Number so any numeric box works, then narrows with intValue: a stored
        // Long 7 returns 7, a stored Double 2.9 returns 2, and an unset value returns 0 rather
        // than null.
        Number n = getProperty("securityMapId");
        return n != null ? n.intValue() : 0;
    }

    public void setMemberPolicyId(Integer memberPolicyId) {
        setProperty("memberPolicyId", memberPolicyId);
    }

    public Integer getMemberPolicyId() {
        // Same narrowing as getSecurityMapId; because unset reads as 0, a group with no member
        // policy equals one whose policy id is explicitly 0.
        Number n = getProperty("memberPolicyId");
        return n != null ? n.intValue() : 0;
    }

    public void setViewingPolicyId(Integer viewingPolicyId) {
        setProperty("viewingPolicyId", viewingPolicyId);
    }

    public Integer getViewingPolicyId() {
        Number n = getProperty("viewingPolicyId");
        return n != null ? n.intValue() : 0;
    }

    public void setAdministratorIds(List<UserOrGroup> administratorIds) {
        setProperty("administratorIds", administratorIds);
    }

    @XmlElement( nillable = false )
    public List<UserOrGroup> getAdministratorIds() {
        // No default is supplied; with nillable false JAXB omits a null list instead of writing a
        // nil element.
        return getListProperty("administratorIds");
    }

    public void setMemberIds(List<UserOrGroup> memberIds) {
        setProperty("memberIds", memberIds);
    }

    @XmlElement( nillable = false )
    public List<UserOrGroup> getMemberIds() {
        return getListProperty("memberIds");
    }

    public void setNumUsers(Integer numUsers) {
        setProperty("numUsers", numUsers);
    }

    public Integer getNumUsers() {
        // An unset count reads as 0, never null, even though the return type is Integer.
        Number n = getProperty("numUsers");
        return n != null ? n.intValue() : 0;
    }

    public void setNumGroups(Integer numGroups) {
        setProperty("numGroups", numGroups);
    }

    public Integer getNumGroups() {
        Number n = getProperty("numGroups");
        return n != null ? n.intValue() : 0;
    }

    public void setCanAdmin(boolean canAdmin) {
        setProperty("canAdmin", canAdmin);
    }

    public boolean isCanAdmin() {
        // false is the default, so an unset flag and an explicit false cannot be told apart,
        // including in equals.
        return getProperty("canAdmin", false);
    }

    public void setIsSystem(boolean isSystem) {
        setProperty("isSystem", isSystem);
    }

    public boolean isIsSystem() {
        return getProperty("isSystem", false);
    }

    public void setGroupAttributes(List<NameValue> groupAttributes) {
        setProperty("groupAttributes", groupAttributes);
    }

    @XmlElement( nillable = false )
    public List<NameValue> getGroupAttributes() {
        return getListProperty("groupAttributes");
    }

    @Override
    public <T> T create(IsTypedValue ctv) {
        return CdtModelFactory.create(ctv, getDatatypeProvider());
    }

    @Override
    public int hashCode() {
        // Hashes all sixteen propOrder fields through the getters, so the 0 and false defaults
        // above feed the hash the same way they feed equals.
        return hash(getUuid(), getId(), getName(), getDescription(), getParentId(), getGroupTypeId(), getSecurityMapId(), getMemberPolicyId(), getViewingPolicyId(), getAdministratorIds(), getMemberIds(), getNumUsers(), getNumGroups(), isCanAdmin(), isIsSystem(), getGroupAttributes());
    }

    @Override
    public boolean equals(Object obj) {
        // Null and other types are rejected first; the chained comparison stops at the first
        // differing field, in propOrder order.
        if (!(obj instanceof DtoGroup)) { return false; }
        if (this == obj) {
            return true;
        }
        DtoGroup rhs = (DtoGroup) obj;
        return equal(getUuid(), rhs.getUuid())
            && equal(getId(), rhs.getId())
            && equal(getName(), rhs.getName())
            && equal(getDescription(), rhs.getDescription())
            && equal(getParentId(), rhs.getParentId())
            && equal(getGroupTypeId(), rhs.getGroupTypeId())
            && equal(getSecurityMapId(), rhs.getSecurityMapId())
            && equal(getMemberPolicyId(), rhs.getMemberPolicyId())
            && equal(getViewingPolicyId(), rhs.getViewingPolicyId())
            && equal(getAdministratorIds(), rhs.getAdministratorIds())
            && equal(getMemberIds(), rhs.getMemberIds())
            && equal(getNumUsers(), rhs.getNumUsers())
            && equal(getNumGroups(), rhs.getNumGroups())
            && equal(isCanAdmin(), rhs.isCanAdmin())
            && equal(isIsSystem(), rhs.isIsSystem())
            && equal(getGroupAttributes(), rhs.getGroupAttributes())
            ;
    }
}
