/*
 * Describes a relational-database-backed data type as a typed value: its name, table, schema,
 * namespace, description, database type, data store id and entity name, plus two separate lists of
 * field objects, one for fields and one for invalid fields, and a creating-entity flag. Every
 * property is written and read through the inherited property store under a string key that
 * matches its JAXB property name. equals checks the eleven properties in propOrder order and stops
 * at the first difference, and hashCode combines the same eleven values, so both must be updated
 * together when a property is added or removed.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRdbmsCdtConstants;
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
 * JAXB cannot call any of these constructors without arguments, so it creates instances through
 * the ObjectFactory method given in XmlType.
 */
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@Hidden
@XmlRootElement(name = "designerDtoRdbmsCdt", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRdbmsCdt", name = "DesignerDtoRdbmsCdt", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"name",
	"tableName",
	"schema",
	"namespace",
	"description",
	"fields",
	"invalidFields",
	"databaseType",
	"creatingEntity",
	"dataStoreId",
	"entityName"
})
@GwtCompatible
public class DesignerDtoRdbmsCdt extends GeneratedCdt {

    public DesignerDtoRdbmsCdt(final TypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(tv, extendedDataTypeProvider);
    }

  /**
  * @param tv The TypedValue representing the value of this GeneratedCdt
  * @param extendedDataTypeProvider An ExtendedDataTypeProvider used to expand the DesignerDtoRdbmsCdt TypedValue passed in
  */
  public DesignerDtoRdbmsCdt(final IsTypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public DesignerDtoRdbmsCdt(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks up this type's datatype from the provider by qualified name, then hands both to the
    // base constructor.
    super(extendedDataTypeProvider.getTypeByQualifiedName(DesignerDtoRdbmsCdtConstants.QNAME), extendedDataTypeProvider);
  }

    protected DesignerDtoRdbmsCdt(final Datatype datatype, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super( datatype, extendedDataTypeProvider );
    }

    public void setName(final String name) {
        setProperty("name", name);
    }
    public String getName() {
        return getStringProperty("name");
    }

    public void setTableName(final String tableName) {
        setProperty("tableName", tableName);
    }
    public String getTableName() {
        return getStringProperty("tableName");
    }

    public void setSchema(final String schema) {
        setProperty("schema", schema);
    }
    public String getSchema() {
        return getStringProperty("schema");
    }

    public void setNamespace(final String namespace) {
        setProperty("namespace", namespace);
    }
    public String getNamespace() {
        return getStringProperty("namespace");
    }

    public void setDescription(final String description) {
        setProperty("description", description);
    }
    public String getDescription() {
        return getStringProperty("description");
    }

    public void setFields(final List<DesignerDtoRdbmsCdtField> fields) {
        setProperty("fields", fields);
    }
    // nillable = false stops the schema from allowing an explicit nil for the fields list.
    @XmlElement(nillable = false)
    public List<DesignerDtoRdbmsCdtField> getFields() {
        return getListProperty("fields");
    }

    public void setInvalidFields(final List<DesignerDtoRdbmsCdtField> invalidFields) {
        setProperty("invalidFields", invalidFields);
    }
    // invalidFields has the same element type as fields but is stored under its own key, so moving
    // an entry between them means setting both lists.
    @XmlElement(nillable = false)
    public List<DesignerDtoRdbmsCdtField> getInvalidFields() {
        return getListProperty("invalidFields");
    }

    public void setDatabaseType(final String databaseType) {
        setProperty("databaseType", databaseType);
    }
    public String getDatabaseType() {
        return getStringProperty("databaseType");
    }

    public void setCreatingEntity(final Boolean creatingEntity) {
        setProperty("creatingEntity", creatingEntity);
    }
    // Returns the boxed Boolean as stored, which may be null; unboxing it directly in a condition
    // would throw NullPointerException.
    public Boolean isCreatingEntity() {
        return (Boolean) getProperty("creatingEntity");
    }

    public void setDataStoreId(final Long dataStoreId) {
        setProperty("dataStoreId", dataStoreId);
    }
    public Long getDataStoreId() {
        // The stored data store id must be a Long, since the value is cast without conversion.
        return (Long) getProperty("dataStoreId");
    }

    public void setEntityName(final String entityName) {
        setProperty("entityName", entityName);
    }
    public String getEntityName() {
        return getStringProperty("entityName");
    }

    @Override
    public int hashCode() {
        // Combines all eleven properties that equals checks, including both field lists and the
        // possibly null creating-entity flag.
        return hash(
            getName(), 
            getTableName(), 
            getSchema(), 
            getNamespace(), 
            getDescription(), 
            getFields(), 
            getInvalidFields(), 
            getDatabaseType(), 
            isCreatingEntity(), 
            getDataStoreId(), 
            getEntityName()
        );
    }
    
    @Override
    public boolean equals(final Object obj) {
        // null and objects of other types return false before any property is read; the same
        // instance returns true at once.
        if(!(obj instanceof DesignerDtoRdbmsCdt)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        final DesignerDtoRdbmsCdt obj2 = (DesignerDtoRdbmsCdt) obj;
        if(!equal(getName(), obj2.getName())) { 
	        return false;
        }
        if(!equal(getTableName(), obj2.getTableName())) { 
	        return false;
        }
        if(!equal(getSchema(), obj2.getSchema())) { 
	        return false;
        }
        if(!equal(getNamespace(), obj2.getNamespace())) { 
	        return false;
        }
        if(!equal(getDescription(), obj2.getDescription())) { 
	        return false;
        }
        if(!equal(getFields(), obj2.getFields())) { 
	        return false;
        }
        if(!equal(getInvalidFields(), obj2.getInvalidFields())) { 
	        return false;
        }
        if(!equal(getDatabaseType(), obj2.getDatabaseType())) { 
	        return false;
        }
        // The flag is compared as a boxed Boolean, so a null flag is not treated as false here.
        if(!equal(isCreatingEntity(), obj2.isCreatingEntity())) { 
	        return false;
        }
        if(!equal(getDataStoreId(), obj2.getDataStoreId())) { 
	        return false;
        }
        if(!equal(getEntityName(), obj2.getEntityName())) { 
	        return false;
        }
        return true;
    }
    
  // Creates a new model object for the given value through CdtModelFactory with this object's
  // provider; the unchecked cast leaves type errors to the caller.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue typedValue) {
    return (T) CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
}
