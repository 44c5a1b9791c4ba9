/*
 * Wraps one process variable held as a typed value: its expression, name, type id, type name, a
 * value of any datatype, and four flags. Every accessor maps to a property of the same name
 * through the inherited GeneratedCdt methods. JAXB binds the getter and setter pairs in propOrder
 * order through ObjectFactory. equals and hashCode both cover all nine properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessVariableDtoConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="diffProcessVariableDto", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffProcessVariableDto", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffProcessVariableDto", propOrder={
    "expression", 
    "isHidden", 
    "isMultiple", 
    "isParameter", 
    "isRequired", 
    "name", 
    "typeId", 
    "typeName", 
    "value"
})

@GwtCompatible
public class DiffProcessVariableDto
    extends GeneratedCdt
{


    public DiffProcessVariableDto(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffProcessVariableDto(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffProcessVariableDto(ExtendedDataTypeProvider edtp) {
         // Looks up the variable datatype by its qualified-name constant and hands it to
         // GeneratedCdt together with the provider.
         super(edtp.getTypeByQualifiedName(DiffProcessVariableDtoConstants.QNAME), edtp);
     }

    protected DiffProcessVariableDto(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    public String getExpression() {
        // Strings are read through getStringProperty, whose handling of an absent value is left to
        // GeneratedCdt.
        return getStringProperty("expression");
    }
    public void setExpression(String expression) {
         setProperty("expression", expression);
     }
        
    public Boolean isIsHidden() {
        // The flag getters apply no default, so an unset flag returns null rather than false; the
        // same holds for the other three flags.
        return (Boolean) getProperty("isHidden");
    }
    public void setIsHidden(Boolean isHidden) {
         setProperty("isHidden", isHidden);
     }
        
    public Boolean isIsMultiple() {
        return (Boolean) getProperty("isMultiple");
    }
    public void setIsMultiple(Boolean isMultiple) {
         setProperty("isMultiple", isMultiple);
     }
        
    public Boolean isIsParameter() {
        return (Boolean) getProperty("isParameter");
    }
    public void setIsParameter(Boolean isParameter) {
         setProperty("isParameter", isParameter);
     }
        
    public Boolean isIsRequired() {
        return (Boolean) getProperty("isRequired");
    }
    public void setIsRequired(Boolean isRequired) {
         setProperty("isRequired", isRequired);
     }
        
    public String getName() {
        return getStringProperty("name");
    }
    public void setName(String name) {
         setProperty("name", name);
     }
        
    public Long getTypeId() {
        // The value is cast straight to Long, so the stored property must be a Long or null.
        // Unlike integer getters elsewhere in this package, there is no Number narrowing and no
        // default.
        return (Long) getProperty("typeId");
    }
    public void setTypeId(Long typeId) {
         setProperty("typeId", typeId);
     }
        
    public String getTypeName() {
        return getStringProperty("typeName");
    }
    public void setTypeName(String typeName) {
         setProperty("typeName", typeName);
     }
        
    public TypedValue getValue() {
        // The value is kept as a TypedValue rather than a fixed Java type, so it can hold a value
        // of whatever datatype the variable declares.
        return getTypedValueProperty("value");
    }
    public void setValue(TypedValue value) {
         setProperty("value", value);
     }
        
    public int hashCode() {
        // Lists the same nine getters, in the same order, that equals compares. A property added
        // to one method has to be added to the other to keep them consistent.
        return hash(getExpression(), isIsHidden(), isIsMultiple(), isIsParameter(), isIsRequired(), getName(), getTypeId(), getTypeName(), getValue());
    }
    
    public boolean equals(Object obj) {
        // Checking instanceof first makes equals(null) return false, and it lets subclass
        // instances be compared.
        if(!(obj instanceof DiffProcessVariableDto)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffProcessVariableDto other = (DiffProcessVariableDto)obj;
        return (
            equal(getExpression(), other.getExpression()) && 
            equal(isIsHidden(), other.isIsHidden()) && 
            equal(isIsMultiple(), other.isIsMultiple()) && 
            equal(isIsParameter(), other.isIsParameter()) && 
            equal(isIsRequired(), other.isIsRequired()) && 
            equal(getName(), other.getName()) && 
            equal(getTypeId(), other.getTypeId()) && 
            equal(getTypeName(), other.getTypeName()) && 
            equal(getValue(), other.getValue())
        );
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Creates a model object for val through CdtModelFactory with the same provider. The
            // unchecked cast to T is resolved by the caller.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
