/*
 * Holds a data store's ID, name, description, datasource key, schema-update flag and list of
 * entities as named properties on a typed value, with JAXB annotations giving its XML form. Each
 * setter writes under a string key through the inherited setProperty, and the matching getter
 * reads that same key back. The key strings, the propOrder names and the getters used by equals
 * and hashCode must stay in step. Entities are held as DiffDataStoreEntityDto objects in the
 * entities list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDataStoreDtoConstants;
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
 * Describes a data store and its underlying data store entities
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffDataStoreDto",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffDataStoreDto",
    name = "DiffDataStoreDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"id", "name", "description", "dataSourceKey", "autoUpdateSchema", "entities"})
@GwtCompatible
public class DiffDataStoreDto extends GeneratedCdt
{
    /*
     * Pass through constructors
     */
    public DiffDataStoreDto(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(typedValue, edtpUnchecked);
    }

    public DiffDataStoreDto(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffDataStoreDto(ExtendedDataTypeProvider edtpUnchecked)
    {
      // Looks up the datatype registered under DiffDataStoreDtoConstants.QNAME from the given
      // provider and passes it to the parent together with the provider, so a new instance is
      // bound to this type's definition.
      super(edtpUnchecked.getTypeByQualifiedName(DiffDataStoreDtoConstants.QNAME), edtpUnchecked);
    }

    // Protected so that subclasses can bind to a datatype other than the one looked up by QNAME.
    protected DiffDataStoreDto(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * The ID of the data store / dataSource
     */
    public void setId(Long input)
    {
        setProperty("id", input);
    }

    public Long getId() {
        // The stored value is cast straight to Long, so an unset property gives null and a stored
        // value of any other type throws ClassCastException.
        return (Long) getProperty("id");
    }
    /**
     * The name of the data store / dataSource
     */
    public void setName(String input)
    {
        setProperty("name", input);
    }

    public String getName() {
        return getStringProperty("name");
    }
    /**
     * The description of the data store / dataSource
     */
    public void setDescription(String input)
    {
        setProperty("description", input);
    }

    public String getDescription() {
        return getStringProperty("description");
    }
    /**
     * The data store's datasource key
     */
    public void setDataSourceKey(String input)
    {
        setProperty("dataSourceKey", input);
    }

    public String getDataSourceKey() {
        return getStringProperty("dataSourceKey");
    }
    /**
     * Flag to control updating the schema of the data store
     */
    public void setAutoUpdateSchema(Boolean input)
    {
        setProperty("autoUpdateSchema", input);
    }

    public Boolean isAutoUpdateSchema() {
        // Returns the Boolean wrapper, so an unset flag comes back as null rather than false and
        // must be checked before unboxing.
        return (Boolean) getProperty("autoUpdateSchema");
    }
    /**
     * The list of entities of this data store
     */
    public void setEntities(List<DiffDataStoreEntityDto> input)
    {
        setProperty("entities", input);
    }

    // With nillable false, JAXB omits a null entity list from the XML instead of writing an
    // element marked nil.
    @XmlElement(nillable = false)
    public List<DiffDataStoreEntityDto> getEntities() {
        return getListProperty("entities");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Hashes the same six getters that equals compares, which keeps the hash codes of equal
        // objects equal; a property added to one must be added to the other.
        return hash(getId(),getName(),getDescription(),getDataSourceKey(),isAutoUpdateSchema(),getEntities());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // A null argument fails this instanceof test, so equals(null) returns false before the
        // identity check runs.
        if(!(obj instanceof DiffDataStoreDto)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffDataStoreDto other = (DiffDataStoreDto) obj;

        return equal(getId(), other.getId())
                && equal(getName(), other.getName())
                && equal(getDescription(), other.getDescription())
                && equal(getDataSourceKey(), other.getDataSourceKey())
                && equal(isAutoUpdateSchema(), other.isAutoUpdateSchema())
                && equal(getEntities(), other.getEntities());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Builds a model object for the proxy through CdtModelFactory, passing this object's
      // datatype provider; the caller's target type determines T.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
