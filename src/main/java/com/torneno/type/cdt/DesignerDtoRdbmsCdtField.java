/*
 * Holds one column-to-field mapping (column name, field name, column type name, type codes, a
 * nested foreign key, sequence names and five Boolean flags) as a typed value. Every accessor
 * reads or writes a named property through the GeneratedCdt base, and JAXB binds the same
 * properties to XML elements. An instance either wraps an existing TypedValue or IsTypedValue, or
 * starts empty from the datatype registered under DesignerDtoRdbmsCdtFieldConstants.QNAME. equals
 * and hashCode both read all thirteen properties through the getters, and create passes a value to
 * CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsCdtFieldConstants;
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
 * JAXB emits child elements in propOrder sequence, and each entry must match a property exposed by
 * an accessor pair below. The string keys given to setProperty use the same names, so renaming a
 * property means changing the key, both accessors and this list together.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRdbmsCdtField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRdbmsCdtField", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRdbmsCdtField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "columnName",
    "fieldName",
    "columnTypeName",
    "fieldTalsatraType",
    "fieldCompatibleTalsatraTypes",
    "array",
    "foreignKey",
    "primaryKey",
    "generated",
    "oracleSequenceSchema",
    "oracleSequence",
    "nullable",
    "unique"
})
@GwtCompatible
public class DesignerDtoRdbmsCdtField 
    extends GeneratedCdt
{

    // Wraps an existing TypedValue so the accessors below read and write its properties by name.
    public DesignerDtoRdbmsCdtField(final TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public DesignerDtoRdbmsCdtField(final IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    // Starts an empty instance by resolving its Datatype through the provider under the QNAME
    // constant, then hands both to the base constructor.
    public DesignerDtoRdbmsCdtField(final ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRdbmsCdtFieldConstants.QNAME), datatypeProvider);
    }

    // Takes an already resolved Datatype, skipping the QNAME lookup; protected so only subclasses
    // and same-package code can call it.
    protected DesignerDtoRdbmsCdtField(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setColumnName(final String value) {
        setProperty("columnName", value);
    }

    public String getColumnName() {
        return getStringProperty("columnName");
    }

    public void setFieldName(final String value) {
        setProperty("fieldName", value);
    }

    public String getFieldName() {
        return getStringProperty("fieldName");
    }

    public void setColumnTypeName(final String value) {
        setProperty("columnTypeName", value);
    }

    public String getColumnTypeName() {
        return getStringProperty("columnTypeName");
    }

    public void setFieldTalsatraType(final Long value) {
        setProperty("fieldTalsatraType", value);
    }

    public Long getFieldTalsatraType() {
        return getProperty("fieldTalsatraType");
    }

    public void setFieldCompatibleTalsatraTypes(final List<Long> value) {
        setProperty("fieldCompatibleTalsatraTypes", value);
    }

    // The element type is given as Long because the getter returns a generic List. nillable =
    // false means list entries are written without xsi:nil markers.
    @XmlElement(nillable = false, type = Long.class)
    public List<Long> getFieldCompatibleTalsatraTypes() {
        return getListProperty("fieldCompatibleTalsatraTypes");
    }

    public void setArray(final Boolean value) {
        setProperty("array", value);
    }

    // Returns the wrapper Boolean, not boolean, so a caller that unboxes it in a condition must
    // handle a null result.
    public Boolean isArray() {
        return getProperty("array");
    }

    public void setForeignKey(final DesignerDtoRdbmsForeignKey value) {
        setProperty("foreignKey", value);
    }

    // Returns the nested foreign-key value typed as DesignerDtoRdbmsForeignKey; its own three
    // properties are reached through that object's accessors.
    public DesignerDtoRdbmsForeignKey getForeignKey() {
        return getProperty("foreignKey");
    }

    public void setPrimaryKey(final Boolean value) {
        setProperty("primaryKey", value);
    }

    public Boolean isPrimaryKey() {
        return getProperty("primaryKey");
    }

    public void setGenerated(final Boolean value) {
        setProperty("generated", value);
    }

    public Boolean isGenerated() {
        return getProperty("generated");
    }

    public void setOracleSequenceSchema(final String value) {
        setProperty("oracleSequenceSchema", value);
    }

    public String getOracleSequenceSchema() {
        return getStringProperty("oracleSequenceSchema");
    }

    public void setOracleSequence(final String value) {
        setProperty("oracleSequence", value);
    }

    public String getOracleSequence() {
        return getStringProperty("oracleSequence");
    }

    public void setNullable(final Boolean value) {
        setProperty("nullable", value);
    }

    public Boolean isNullable() {
        return getProperty("nullable");
    }

    public void setUnique(final Boolean value) {
        setProperty("unique", value);
    }

    public Boolean isUnique() {
        return getProperty("unique");
    }

    // Hashes the same thirteen getters that equals compares, in the same order, so equal instances
    // hash alike. A property added to one method must be added to the other.
    public int hashCode() {
        return hash(getColumnName(), getFieldName(), getColumnTypeName(), getFieldTalsatraType(), getFieldCompatibleTalsatraTypes(), isArray(), getForeignKey(), isPrimaryKey(), isGenerated(), getOracleSequenceSchema(), getOracleSequence(), isNullable(), isUnique());
    }

    public boolean equals(final Object source) {
        // The instanceof test also rejects null, and it accepts subclasses, so a subclass instance
        // can compare equal to this one.
        if (!(source instanceof DesignerDtoRdbmsCdtField)) {
            return false;
        }
        if (this == source) {
            return true;
        }
        DesignerDtoRdbmsCdtField rhs = ((DesignerDtoRdbmsCdtField) source);
        // Each !equal(...) term is true on a mismatch, and || stops at the first one, so the
        // method returns false as soon as one pair differs and true only when all thirteen pairs
        // match. For example, if only isUnique differs (TRUE against null), the last term is true
        // and the result is false.
        return ((((((((((((((!equal(getColumnName(), rhs.getColumnName()))||(!equal(getFieldName(), rhs.getFieldName())))||(!equal(getColumnTypeName(), rhs.getColumnTypeName())))||(!equal(getFieldTalsatraType(), rhs.getFieldTalsatraType())))||(!equal(getFieldCompatibleTalsatraTypes(), rhs.getFieldCompatibleTalsatraTypes())))||(!equal(isArray(), rhs.isArray())))||(!equal(getForeignKey(), rhs.getForeignKey())))||(!equal(isPrimaryKey(), rhs.isPrimaryKey())))||(!equal(isGenerated(), rhs.isGenerated())))||(!equal(getOracleSequenceSchema(), rhs.getOracleSequenceSchema())))||(!equal(getOracleSequence(), rhs.getOracleSequence())))||(!equal(isNullable(), rhs.isNullable())))||(!equal(isUnique(), rhs.isUnique())))?false:true);
    }

    // The cast is unchecked: T is inferred from the caller's assignment, and a mismatch with the
    // factory's actual result surfaces as a ClassCastException at that call site.
    @SuppressWarnings("unchecked")
    public <T> T create(final IsTypedValue source) {
        return ((T) CdtModelFactory.create(source, getDatatypeProvider()));
    }

}
