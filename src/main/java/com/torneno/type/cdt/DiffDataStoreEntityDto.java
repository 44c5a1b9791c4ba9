/*
 * Holds one data store entity's name and data type ID as named properties on a typed value, and
 * serves as the element type of DiffDataStoreDto's entity list. Each setter and its getter share
 * one string key, which also appears in propOrder. equals and hashCode both use exactly these two
 * properties, so two instances with the same name and data type ID compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDataStoreEntityDtoConstants;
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
 * Describes a data store entity under a Data Store
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffDataStoreEntityDto",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffDataStoreEntityDto",
    name = "DiffDataStoreEntityDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"name", "dataTypeId"})
@GwtCompatible
public class DiffDataStoreEntityDto extends GeneratedCdt
{
    /*
     * Pass through constructors
     */
    public DiffDataStoreEntityDto(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(typedValue, edtpUnchecked);
    }

    public DiffDataStoreEntityDto(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffDataStoreEntityDto(ExtendedDataTypeProvider edtpUnchecked)
    {
      // Resolves this type's datatype from the provider by DiffDataStoreEntityDtoConstants.QNAME
      // before delegating, so the caller supplies only the provider.
      super(edtpUnchecked.getTypeByQualifiedName(DiffDataStoreEntityDtoConstants.QNAME), edtpUnchecked);
    }

    protected DiffDataStoreEntityDto(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * The name of the data store entity
     */
    public void setName(String input)
    {
        setProperty("name", input);
    }

    public String getName() {
        return getStringProperty("name");
    }
    /**
     * The dataTypeId of this data store entity
     */
    public void setDataTypeId(Long input)
    {
        setProperty("dataTypeId", input);
    }

    public Long getDataTypeId() {
        // Direct cast to Long: an unset ID gives null, and a stored value of another numeric type
        // such as Integer throws ClassCastException.
        return (Long) getProperty("dataTypeId");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Hashes the same two getters that equals compares, so equal entities always produce equal
        // hash codes.
        return hash(getName(),getDataTypeId());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // Also rejects null, since null is never an instance of any type.
        if(!(obj instanceof DiffDataStoreEntityDto)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffDataStoreEntityDto other = (DiffDataStoreEntityDto) obj;

        return equal(getName(), other.getName())
                && equal(getDataTypeId(), other.getDataTypeId());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Creates the model object for the proxy through CdtModelFactory using this object's
      // datatype provider, with T taken from the caller's target type.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
