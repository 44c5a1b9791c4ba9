/*
 * Wraps a security role map held as a typed value, made of an inherit flag and a list of
 * DiffSecurityRoleMapEntry objects. The accessors read and write those two named properties
 * through the inherited GeneratedCdt methods. JAXB binds them in propOrder order, with inherit
 * before entries, and creates instances through ObjectFactory. equals and hashCode depend on both
 * the flag and the whole entry list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffSecurityRoleMapConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="diffSecurityRoleMap", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffSecurityRoleMap", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffSecurityRoleMap", propOrder={
    "inherit", 
    "entries"
})

@GwtCompatible
public class DiffSecurityRoleMap
    extends GeneratedCdt
{


    public DiffSecurityRoleMap(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffSecurityRoleMap(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffSecurityRoleMap(ExtendedDataTypeProvider edtp) {
         // Obtains the role map datatype from the provider by its qualified-name constant before
         // passing it up.
         super(edtp.getTypeByQualifiedName(DiffSecurityRoleMapConstants.QNAME), edtp);
     }

    protected DiffSecurityRoleMap(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    /**
     * True if this security role map should inherit roles from the parent
     * object.
     */
    public Boolean isInherit() {
        // The value is cast directly with no fallback, so an unset flag reads as null rather than
        // false.
        return (Boolean) getProperty("inherit");
    }
    public void setInherit(Boolean inherit) {
         setProperty("inherit", inherit);
     }
        
    /**
     * All the role entries set on this object.
     */
    @XmlElement(nillable=false)
    public List<DiffSecurityRoleMapEntry> getEntries() {
        // The list comes from getListProperty under the name entries. The nillable=false setting
        // above stops JAXB from writing this element as xsi:nil.
        return getListProperty("entries");
    }
    public void setEntries(List<DiffSecurityRoleMapEntry> entries) {
         setProperty("entries", entries);
     }  
         
    public int hashCode() {
        // Uses the same two values that equals compares, so maps that are equal produce matching
        // hashes.
        return hash(isInherit(), getEntries());
    }
    
    public boolean equals(Object obj) {
        // The instanceof test also covers a null argument, returning false.
        if(!(obj instanceof DiffSecurityRoleMap)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffSecurityRoleMap other = (DiffSecurityRoleMap)obj;
        return (
            equal(isInherit(), other.isInherit()) && 
            equal(getEntries(), other.getEntries())
        );
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Builds the model object for val through CdtModelFactory, sharing this map's
            // provider. T is inferred at the call site and the cast is unchecked.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
