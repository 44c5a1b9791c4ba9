/*
 * Holds a foreign-key description of three strings (column name, referenced table name, referenced
 * column name) as a typed value. The accessors store each string under its property name through
 * the GeneratedCdt base, and JAXB maps the same names to XML. DesignerDtoRdbmsCdtField carries one
 * of these as its foreignKey property.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsForeignKeyConstants;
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
 * propOrder fixes the XML child order and must list exactly the property names used as setProperty
 * keys below.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRdbmsForeignKey", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRdbmsForeignKey", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRdbmsForeignKey", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "columnName",
    "referencedTableName",
    "referencedColumnName"
})
@GwtCompatible
public class DesignerDtoRdbmsForeignKey 
    extends GeneratedCdt
{

    public DesignerDtoRdbmsForeignKey(final TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public DesignerDtoRdbmsForeignKey(final IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    // Builds an empty foreign key whose Datatype is looked up under
    // DesignerDtoRdbmsForeignKeyConstants.QNAME.
    public DesignerDtoRdbmsForeignKey(final ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRdbmsForeignKeyConstants.QNAME), datatypeProvider);
    }

    protected DesignerDtoRdbmsForeignKey(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setColumnName(final String value) {
        setProperty("columnName", value);
    }

    public String getColumnName() {
        return getStringProperty("columnName");
    }

    public void setReferencedTableName(final String value) {
        setProperty("referencedTableName", value);
    }

    public String getReferencedTableName() {
        return getStringProperty("referencedTableName");
    }

    public void setReferencedColumnName(final String value) {
        setProperty("referencedColumnName", value);
    }

    public String getReferencedColumnName() {
        return getStringProperty("referencedColumnName");
    }

    // Hashes the three strings that equals compares, keeping the two methods consistent.
    public int hashCode() {
        return hash(getColumnName(), getReferencedTableName(), getReferencedColumnName());
    }

    public boolean equals(final Object source) {
        // instanceof is false for null, so a null argument returns false before any getter is
        // called.
        if (!(source instanceof DesignerDtoRdbmsForeignKey)) {
            return false;
        }
        if (this == source) {
            return true;
        }
        DesignerDtoRdbmsForeignKey rhs = ((DesignerDtoRdbmsForeignKey) source);
        // The result is false as soon as any of the three pairs differs, and true only when column
        // name, referenced table and referenced column all match.
        return ((((!equal(getColumnName(), rhs.getColumnName()))||(!equal(getReferencedTableName(), rhs.getReferencedTableName())))||(!equal(getReferencedColumnName(), rhs.getReferencedColumnName())))?false:true);
    }

    // Delegates to CdtModelFactory with this instance's datatype provider and casts the result to
    // whatever type the caller expects.
    @SuppressWarnings("unchecked")
    public <T> T create(final IsTypedValue source) {
        return ((T) CdtModelFactory.create(source, getDatatypeProvider()));
    }

}
