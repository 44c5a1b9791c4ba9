/*
 * Holds the configuration of one relationship between record types as a typed value: an id, uuid
 * and name, source and target field uuids, a target record type uuid, relationship type and
 * operator strings, and join-table settings. Each accessor reads or writes a named property
 * through the GeneratedCdt base, and JAXB maps the same names to XML elements in propOrder
 * sequence. equals and hashCode compare and hash all eleven properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordRelationshipCfgConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list exactly the eleven property keys used by the accessors; adding a property
 * means extending this list, the accessors, hashCode and equals.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRecordRelationshipCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRecordRelationshipCfg", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordRelationshipCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "name",
    "sourceRecordTypeFieldUuid",
    "targetRecordTypeUuid",
    "targetRecordTypeFieldUuid",
    "relationshipType",
    "relationshipOperator",
    "joinTableSourceField",
    "joinTableTargetField",
    "joinTableRef"
})
@GwtCompatible
public class DesignerDtoRecordRelationshipCfg 
    extends GeneratedCdt
{

    // Wraps an existing TypedValue so its properties are read and written through the accessors
    // below.
    public DesignerDtoRecordRelationshipCfg(final TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public DesignerDtoRecordRelationshipCfg(final IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    // Produces an empty relationship configuration whose Datatype comes from the provider under
    // DesignerDtoRecordRelationshipCfgConstants.QNAME.
    public DesignerDtoRecordRelationshipCfg(final ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRecordRelationshipCfgConstants.QNAME), datatypeProvider);
    }

    // Accepts a Datatype the caller has already resolved; protected so only subclasses and
    // same-package code can use it.
    protected DesignerDtoRecordRelationshipCfg(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setId(final Long value) {
        setProperty("id", value);
    }

    // The id element must appear in XML, but nillable = true lets a null Long be written as
    // xsi:nil instead of being left out.
    @XmlElement(nillable = true, required = true, type = Long.class)
    public Long getId() {
        return getProperty("id");
    }

    public void setUuid(final String value) {
        setProperty("uuid", value);
    }

    // All ten String getters here carry required = true, which marks the XML element as mandatory
    // in the schema mapping but does not make the setters reject null.
    @XmlElement(required = true)
    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setName(final String value) {
        setProperty("name", value);
    }

    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setSourceRecordTypeFieldUuid(final String value) {
        setProperty("sourceRecordTypeFieldUuid", value);
    }

    @XmlElement(required = true)
    public String getSourceRecordTypeFieldUuid() {
        return getStringProperty("sourceRecordTypeFieldUuid");
    }

    public void setTargetRecordTypeUuid(final String value) {
        setProperty("targetRecordTypeUuid", value);
    }

    @XmlElement(required = true)
    public String getTargetRecordTypeUuid() {
        return getStringProperty("targetRecordTypeUuid");
    }

    public void setTargetRecordTypeFieldUuid(final String value) {
        setProperty("targetRecordTypeFieldUuid", value);
    }

    @XmlElement(required = true)
    public String getTargetRecordTypeFieldUuid() {
        return getStringProperty("targetRecordTypeFieldUuid");
    }

    public void setRelationshipType(final String value) {
        setProperty("relationshipType", value);
    }

    // relationshipType and relationshipOperator are stored as plain strings, so nothing in this
    // class limits them to a fixed set of values.
    @XmlElement(required = true)
    public String getRelationshipType() {
        return getStringProperty("relationshipType");
    }

    public void setRelationshipOperator(final String value) {
        setProperty("relationshipOperator", value);
    }

    @XmlElement(required = true)
    public String getRelationshipOperator() {
        return getStringProperty("relationshipOperator");
    }

    public void setJoinTableSourceField(final String value) {
        setProperty("joinTableSourceField", value);
    }

    // The three join-table properties are independent strings; this class does not check that they
    // are set together.
    @XmlElement(required = true)
    public String getJoinTableSourceField() {
        return getStringProperty("joinTableSourceField");
    }

    public void setJoinTableTargetField(final String value) {
        setProperty("joinTableTargetField", value);
    }

    @XmlElement(required = true)
    public String getJoinTableTargetField() {
        return getStringProperty("joinTableTargetField");
    }

    public void setJoinTableRef(final String value) {
        setProperty("joinTableRef", value);
    }

    @XmlElement(required = true)
    public String getJoinTableRef() {
        return getStringProperty("joinTableRef");
    }

    // Hashes the same eleven getters, in the same order, that equals compares, so equal
    // configurations produce the same hash.
    public int hashCode() {
        return hash(getId(), getUuid(), getName(), getSourceRecordTypeFieldUuid(), getTargetRecordTypeUuid(), getTargetRecordTypeFieldUuid(), getRelationshipType(), getRelationshipOperator(), getJoinTableSourceField(), getJoinTableTargetField(), getJoinTableRef());
    }

    public boolean equals(final Object source) {
        // instanceof rejects null and unrelated types before the identity shortcut below.
        if (!(source instanceof DesignerDtoRecordRelationshipCfg)) {
            return false;
        }
        if (this == source) {
            return true;
        }
        DesignerDtoRecordRelationshipCfg rhs = ((DesignerDtoRecordRelationshipCfg) source);
        // Each term is true when a pair differs; || stops at the first such pair, so the result is
        // false then and true only when all eleven properties match. For example, two
        // configurations differing only in joinTableRef reach the last term and return false.
        return ((((((((((((!equal(getId(), rhs.getId()))||(!equal(getUuid(), rhs.getUuid())))||(!equal(getName(), rhs.getName())))||(!equal(getSourceRecordTypeFieldUuid(), rhs.getSourceRecordTypeFieldUuid())))||(!equal(getTargetRecordTypeUuid(), rhs.getTargetRecordTypeUuid())))||(!equal(getTargetRecordTypeFieldUuid(), rhs.getTargetRecordTypeFieldUuid())))||(!equal(getRelationshipType(), rhs.getRelationshipType())))||(!equal(getRelationshipOperator(), rhs.getRelationshipOperator())))||(!equal(getJoinTableSourceField(), rhs.getJoinTableSourceField())))||(!equal(getJoinTableTargetField(), rhs.getJoinTableTargetField())))||(!equal(getJoinTableRef(), rhs.getJoinTableRef())))?false:true);
    }

    // Delegates to CdtModelFactory with this instance's provider; the unchecked cast lets the
    // caller choose the result type.
    @SuppressWarnings("unchecked")
    public <T> T create(final IsTypedValue source) {
        return ((T) CdtModelFactory.create(source, getDatatypeProvider()));
    }

}
