/*
 * Holds the eleven properties of a parameter record on top of the inherited property store:
 * strings, four Boolean flags, a Long id and a nested typed value. JAXB maps them to XML in
 * propOrder sequence. Setters write and getters read each value under a fixed name, so a renamed
 * property must change in its setter, its getter and propOrder together. equals compares the same
 * eleven getters that hashCode feeds, which keeps equal records hashing alike, and create passes a
 * typed value to CdtModelFactory with this record's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffActivityClassParameterDtoConstants;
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
 * There is no public no-argument constructor, so JAXB creates instances through
 * ObjectFactory.createDiffActivityClassParameterDto while unmarshalling. The factory method name
 * here must match a method on that class.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffActivityClassParameterDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DiffActivityClassParameterDto", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffActivityClassParameterDto", 
    propOrder={ "expression", "isHiddenFromDesigner", "isInputToAC", "isMultiple", "isRequired", "localId", "name", "saveInto", "typeName", "typeId", "value" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffActivityClassParameterDto extends GeneratedCdt {
    public DiffActivityClassParameterDto(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffActivityClassParameterDto(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    // Resolves the datatype by its qualified-name constant before calling the superclass, so an
    // empty record of the right type is built. A null provider throws NullPointerException here.
    public DiffActivityClassParameterDto(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffActivityClassParameterDtoConstants.QNAME), edtp); }
    protected DiffActivityClassParameterDto(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setExpression(String obj) { this.setProperty("expression", obj); } 
    
    public String getExpression() {        
        return this.getStringProperty("expression");
    }
    
    public void setIsHiddenFromDesigner(Boolean obj) { this.setProperty("isHiddenFromDesigner", obj); } 
    
    // Boolean getters use the is prefix, so isIsHiddenFromDesigner exposes the property
    // isHiddenFromDesigner. Each cast throws ClassCastException if the stored value has another
    // type.
    public Boolean isIsHiddenFromDesigner() {        
        return (Boolean)this.getProperty("isHiddenFromDesigner");
    }
    
    public void setIsInputToAC(Boolean obj) { this.setProperty("isInputToAC", obj); } 
    
    public Boolean isIsInputToAC() {        
        return (Boolean)this.getProperty("isInputToAC");
    }
    
    public void setIsMultiple(Boolean obj) { this.setProperty("isMultiple", obj); } 
    
    public Boolean isIsMultiple() {        
        return (Boolean)this.getProperty("isMultiple");
    }
    
    public void setIsRequired(Boolean obj) { this.setProperty("isRequired", obj); } 
    
    public Boolean isIsRequired() {        
        return (Boolean)this.getProperty("isRequired");
    }
    
    public void setLocalId(String obj) { this.setProperty("localId", obj); } 
    
    public String getLocalId() {        
        return this.getStringProperty("localId");
    }
    
    public void setName(String obj) { this.setProperty("name", obj); } 
    
    public String getName() {        
        return this.getStringProperty("name");
    }
    
    public void setSaveInto(String obj) { this.setProperty("saveInto", obj); } 
    
    public String getSaveInto() {        
        return this.getStringProperty("saveInto");
    }
    
    public void setTypeName(String obj) { this.setProperty("typeName", obj); } 
    
    public String getTypeName() {        
        return this.getStringProperty("typeName");
    }
    
    public void setTypeId(Long obj) {
        this.setProperty("typeId", obj); 
    }
    
    // The value is cast rather than converted, so a stored Integer or other number type throws
    // ClassCastException instead of widening to Long.
    public Long getTypeId() {
        return (Long)this.getProperty("typeId");
    }
    
    
    public void setValue(TypedValue obj) { this.setProperty("value", obj); } 
    
    // Returns the nested value through getTypedValueProperty, unlike the Boolean and Long getters,
    // which cast the raw property.
    public TypedValue getValue() {        
        return this.getTypedValueProperty("value");
    }

    @Override
    public int hashCode() {
        // A new property must be added both here and in equals, or records that compare equal may
        // hash apart.
        return hash(this.getExpression(), this.isIsHiddenFromDesigner(), this.isIsInputToAC(), this.isIsMultiple(), this.isIsRequired(), this.getLocalId(), this.getName(), this.getSaveInto(), this.getTypeName(), this.getTypeId(), this.getValue());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null and objects that are not instances fail this test before the cast, so the cast
        // below cannot throw.
        if (!(obj instanceof DiffActivityClassParameterDto))
            return false;
        if (this == obj)
            return true;
        DiffActivityClassParameterDto o = (DiffActivityClassParameterDto) obj;
        return (
            equal(this.getExpression(), o.getExpression()) &&
            equal(this.isIsHiddenFromDesigner(), o.isIsHiddenFromDesigner()) &&
            equal(this.isIsInputToAC(), o.isIsInputToAC()) &&
            equal(this.isIsMultiple(), o.isIsMultiple()) &&
            equal(this.isIsRequired(), o.isIsRequired()) &&
            equal(this.getLocalId(), o.getLocalId()) &&
            equal(this.getName(), o.getName()) &&
            equal(this.getSaveInto(), o.getSaveInto()) &&
            equal(this.getTypeName(), o.getTypeName()) &&
            equal(this.getTypeId(), o.getTypeId()) &&
            equal(this.getValue(), o.getValue())
        );
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
