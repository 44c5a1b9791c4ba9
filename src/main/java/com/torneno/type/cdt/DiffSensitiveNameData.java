/*
 * Wraps a named item held as a typed value, with a name, a numeric id, two identifier strings, an
 * integer type code and two flags. Accessors read and write each property under its own name
 * through the inherited GeneratedCdt methods. JAXB binds them in propOrder order through
 * ObjectFactory. equals and hashCode compare all seven properties, using each getter's defaults.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffSensitiveNameDataConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="diffSensitiveNameData", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffSensitiveNameData", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffSensitiveNameData", propOrder={
    "name", 
    "id", 
    "uuidForSecurity", 
    "uuidForDiff", 
    "typeForSecurity", 
    "isVisibleOnSystem", 
    "dodIsSensitiveNameData"
})

@GwtCompatible
public class DiffSensitiveNameData
    extends GeneratedCdt
{


    public DiffSensitiveNameData(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffSensitiveNameData(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffSensitiveNameData(ExtendedDataTypeProvider edtp) {
         // Looks up the datatype by its qualified-name constant before the superclass call, which
         // ties a provider-only instance to the registered type.
         super(edtp.getTypeByQualifiedName(DiffSensitiveNameDataConstants.QNAME), edtp);
     }

    protected DiffSensitiveNameData(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    public String getName() {
        return getStringProperty("name");
    }
    public void setName(String name) {
         setProperty("name", name);
     }
        
    public Long getId() {
        // The value is cast straight to Long, so the stored property must be a Long or null. An
        // absent id returns null, not 0.
        return (Long) getProperty("id");
    }
    public void setId(Long id) {
         setProperty("id", id);
     }
        
    public String getUuidForSecurity() {
        return getStringProperty("uuidForSecurity");
    }
    public void setUuidForSecurity(String uuidForSecurity) {
         setProperty("uuidForSecurity", uuidForSecurity);
     }
        
    public String getUuidForDiff() {
        return getStringProperty("uuidForDiff");
    }
    public void setUuidForDiff(String uuidForDiff) {
         setProperty("uuidForDiff", uuidForDiff);
     }
        
    public Integer getTypeForSecurity() {
        Number number = (Number)getProperty("typeForSecurity");
        // A stored Number is narrowed with intValue, so a Long 3 reads as 3. An absent value reads
        // as 0, which makes unset and an explicit 0 indistinguishable, also in equals.
        return number != null ? Integer.valueOf(number.intValue()) : 0;
    }
    public void setTypeForSecurity(Integer typeForSecurity) {
         setProperty("typeForSecurity", typeForSecurity);
     }
        
    public Boolean isIsVisibleOnSystem() {
        // No fallback is passed, so an unset flag returns null rather than false.
        return (Boolean) getProperty("isVisibleOnSystem");
    }
    public void setIsVisibleOnSystem(Boolean isVisibleOnSystem) {
         setProperty("isVisibleOnSystem", isVisibleOnSystem);
     }
        
    @XmlElement(defaultValue="true")
    public Boolean isDodIsSensitiveNameData() {
        // Passes true as the fallback to getProperty, the same default the XmlElement annotation
        // declares for JAXB. The visibility flag above passes no fallback.
        return (Boolean) getProperty("dodIsSensitiveNameData", true);
    }
    public void setDodIsSensitiveNameData(Boolean dodIsSensitiveNameData) {
         setProperty("dodIsSensitiveNameData", dodIsSensitiveNameData);
     }
        
    public int hashCode() {
        // Uses the same seven getters, in the same order, as equals.
        return hash(getName(), getId(), getUuidForSecurity(), getUuidForDiff(), getTypeForSecurity(), isIsVisibleOnSystem(), isDodIsSensitiveNameData());
    }
    
    public boolean equals(Object obj) {
        // The instanceof check runs first, so null and objects of other types return false without
        // reading any property.
        if(!(obj instanceof DiffSensitiveNameData)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffSensitiveNameData other = (DiffSensitiveNameData)obj;
        return (
            equal(getName(), other.getName()) && 
            equal(getId(), other.getId()) && 
            equal(getUuidForSecurity(), other.getUuidForSecurity()) && 
            equal(getUuidForDiff(), other.getUuidForDiff()) && 
            equal(getTypeForSecurity(), other.getTypeForSecurity()) && 
            equal(isIsVisibleOnSystem(), other.isIsVisibleOnSystem()) && 
            equal(isDodIsSensitiveNameData(), other.isDodIsSensitiveNameData())
        );
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Creates a model object for val through CdtModelFactory with this object's provider.
            // The result is cast unchecked to the caller's T.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
