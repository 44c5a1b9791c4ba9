/*
 * Holds a process report description as a typed value: a uuid, numeric id and parent id, name,
 * description, and two integer type codes, bound to XML in the propOrder sequence. Each setter
 * stores its argument under a key, and the getter reads it back under the same key. The two
 * type-code getters turn a missing value into 0, so equality and hashing treat an unset code and a
 * stored 0 as the same. equals and hashCode cover all seven properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoProcessReportConstants;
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
 * Because each constructor needs a provider, JAXB relies on the ObjectFactory method named below
 * to create instances.
 */
@XmlAccessorType(value = XmlAccessType.PROPERTY)
@Hidden
@XmlRootElement(name = "designerDtoProcessReport", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoProcessReport", name = "DesignerDtoProcessReport", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"uuid",
	"id",
	"name",
	"description",
	"parentId",
	"reportType",
	"contextType"
})
@GwtCompatible
public class DesignerDtoProcessReport extends GeneratedCdt {

    public DesignerDtoProcessReport(final TypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(tv, extendedDataTypeProvider);
    }

  /**
  * @param tv The TypedValue representing the value of this GeneratedCdt
  * @param extendedDataTypeProvider An ExtendedDataTypeProvider used to expand the DesignerDtoProcessReport TypedValue passed in
  */
  public DesignerDtoProcessReport(final IsTypedValue tv, final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public DesignerDtoProcessReport(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Starts an empty report from the datatype that the provider returns for this type's qualified
    // name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(DesignerDtoProcessReportConstants.QNAME), extendedDataTypeProvider);
  }

    protected DesignerDtoProcessReport(final Datatype datatype, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super( datatype, extendedDataTypeProvider );
    }

    public void setUuid(final String uuid) {
        setProperty("uuid", uuid);
    }
    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setId(final Long id) {
        setProperty("id", id);
    }
    public Long getId() {
        // The cast to Long means a value of another numeric type under this key throws
        // ClassCastException.
        return (Long) getProperty("id");
    }

    public void setName(final String name) {
        setProperty("name", name);
    }
    public String getName() {
        return getStringProperty("name");
    }

    public void setDescription(final String description) {
        setProperty("description", description);
    }
    public String getDescription() {
        return getStringProperty("description");
    }

    public void setParentId(final Long parentId) {
        setProperty("parentId", parentId);
    }
    public Long getParentId() {
        return (Long) getProperty("parentId");
    }

    public void setReportType(final Integer reportType) {
        setProperty("reportType", reportType);
    }
    public Integer getReportType() {
    	// Reads the stored value as any Number, so a Long or an Integer both work; null becomes 0,
    	// and a stored 7 gives 7.
    	Number num = (Number) getProperty("reportType");
        // intValue keeps only the low 32 bits of a long, so a stored 4294967297L comes back as 1.
        return num != null ? num.intValue() : 0;
    }

    public void setContextType(final Integer contextType) {
        setProperty("contextType", contextType);
    }
    public Integer getContextType() {
    	Number num = (Number) getProperty("contextType");
        // Same rule as the report type: null gives 0, and any Number is narrowed with intValue.
        return num != null ? num.intValue() : 0;
    }

    @Override
    public int hashCode() {
        // The type-code getters have already replaced null with 0, so a report with no context
        // type and one with context type 0 hash alike.
        return hash(
            getUuid(), 
            getId(), 
            getName(), 
            getDescription(), 
            getParentId(), 
            getReportType(), 
            getContextType()
        );
    }
    
    @Override
    public boolean equals(final Object obj) {
        if(!(obj instanceof DesignerDtoProcessReport)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        // Safe cast: every other type and null were turned away by the instanceof check.
        final DesignerDtoProcessReport obj2 = (DesignerDtoProcessReport) obj;
        if(!equal(getUuid(), obj2.getUuid())) { 
	        return false;
        }
        if(!equal(getId(), obj2.getId())) { 
	        return false;
        }
        if(!equal(getName(), obj2.getName())) { 
	        return false;
        }
        if(!equal(getDescription(), obj2.getDescription())) { 
	        return false;
        }
        if(!equal(getParentId(), obj2.getParentId())) { 
	        return false;
        }
        // Compares the defaulted getter results, not the raw properties, so null and 0 count as
        // equal here.
        if(!equal(getReportType(), obj2.getReportType())) { 
	        return false;
        }
        if(!equal(getContextType(), obj2.getContextType())) { 
	        return false;
        }
        return true;
    }
    
  // Delegates creation to CdtModelFactory with this report's provider; the generic cast is not
  // checked at this point.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue typedValue) {
    return (T) CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
}
