/*
 * Models a group type as a JAXB-bindable bean over inherited keyed properties, covering its
 * identity, naming, creator reference, group count, edit and system flags, creation time and
 * name-value attributes. Unlike DtoGroup, its two flags are Boolean and read without a default,
 * while the group count still falls back to 0. The creation Timestamp is converted for XML by
 * TimestampAdapter, and equals and hashCode compare all ten listed fields through the getters.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DtoGroupTypeConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.GroupTypeRef;
import com.torneno.type.refs.UserRef;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dtoGroupType", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DtoGroupType", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"uuid", "id", "name", "description", "creator", "numGroupsOfType", "canEdit", "system", "createdTimestamp", "groupTypeAttributes"}, factoryClass = ObjectFactory.class, factoryMethod = "createDtoGroupType")
@GwtCompatible
public class DtoGroupType extends GeneratedCdt {

    public DtoGroupType(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) { super(typedValue, datatypeProvider); }

    public DtoGroupType(IsTypedValue cdtTypedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtTypedValue, datatypeProvider);
    }

    public DtoGroupType(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the Datatype from the provider by this type's qualified-name constant.
        super(datatypeProvider.getTypeByQualifiedName(DtoGroupTypeConstants.QNAME), datatypeProvider);
    }

    protected DtoGroupType(Datatype bt, ExtendedDataTypeProvider datatypeProvider) { super(bt, datatypeProvider); }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setId(GroupTypeRef id) {
        setProperty("id", id);
    }

    public GroupTypeRef getId() {
        // Casts the stored object to GroupTypeRef; a value of another type throws
        // ClassCastException, and null passes through.
        return (GroupTypeRef) getProperty("id");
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

    public void setCreator(UserRef creator) {
        setProperty("creator", creator);
    }

    public UserRef getCreator() {
        // Cast to UserRef, with null passed through unchanged.
        return (UserRef) getProperty("creator");
    }

    public void setNumGroupsOfType(Integer numGroupsOfType) {
        setProperty("numGroupsOfType", numGroupsOfType);
    }

    public Integer getNumGroupsOfType() {
        Number n = getProperty("numGroupsOfType");
        // Narrowed via intValue with 0 for unset, so a stored Long 12 gives 12 and a missing count
        // gives 0.
        return n != null ? n.intValue() : 0;
    }

    public void setCanEdit(Boolean canEdit) {
        setProperty("canEdit", canEdit);
    }

    public Boolean isCanEdit() {
        // Boxed Boolean read with no default argument, unlike the primitive flags in DtoGroup, so
        // an unset value is not coerced to false before equals compares it.
        return getProperty("canEdit");
    }

    public void setSystem(Boolean isSystem) {
        // Stored under the key system, matching propOrder, even though the parameter is named
        // isSystem.
        setProperty("system", isSystem);
    }

    public Boolean isSystem() {
        return getProperty("system");
    }

    public void setCreatedTimestamp(Timestamp createdTimestamp) {
        setProperty("createdTimestamp", createdTimestamp);
    }

    // Marked as XML dateTime and converted by TimestampAdapter when marshalling; the getter itself
    // only casts the stored object to Timestamp.
    @XmlSchemaType( name = "dateTime" )
    @XmlJavaTypeAdapter(value = TimestampAdapter.class)
    public Timestamp getCreatedTimestamp() {
        return (Timestamp) getProperty("createdTimestamp");
    }

    public void setGroupTypeAttributes(List<NameValue> groupTypeAttributes) {
        setProperty("groupTypeAttributes", groupTypeAttributes);
    }

    @XmlElement( nillable = false )
    public List<NameValue> getGroupTypeAttributes() {
        return getListProperty("groupTypeAttributes");
    }

    @Override
    public <T> T create(IsTypedValue ctv) {
        return CdtModelFactory.create(ctv, getDatatypeProvider());
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals compares, in propOrder order.
        return hash(getUuid(), getId(), getName(), getDescription(), getCreator(), getNumGroupsOfType(), isCanEdit(), isSystem(), getCreatedTimestamp(), getGroupTypeAttributes());
    }

    @Override
    public boolean equals(Object obj) {
        // Null and unrelated types fail the instanceof test and return false before the identity
        // shortcut.
        if (!(obj instanceof DtoGroupType)) { return false; }
        if (this == obj) {
            return true;
        }
        DtoGroupType rhs = (DtoGroupType) obj;
        return equal(getUuid(), rhs.getUuid())
            && equal(getId(), rhs.getId())
            && equal(getName(), rhs.getName())
            && equal(getDescription(), rhs.getDescription())
            && equal(getCreator(), rhs.getCreator())
            && equal(getNumGroupsOfType(), rhs.getNumGroupsOfType())
            && equal(isCanEdit(), rhs.isCanEdit())
            && equal(isSystem(), rhs.isSystem())
            && equal(getCreatedTimestamp(), rhs.getCreatedTimestamp())
            && equal(getGroupTypeAttributes(), rhs.getGroupTypeAttributes())
            ;
    }
}
