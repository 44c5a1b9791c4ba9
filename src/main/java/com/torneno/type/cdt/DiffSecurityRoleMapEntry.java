/*
 * Wraps one role assignment held as a typed value: the role name, the identifier and display value
 * of the user or group, and the entry's position in the originally selected list. The identifier
 * and display are stored as TypedValue rather than fixed Java types. Each accessor goes through
 * the inherited property methods under the property's own name, and JAXB binds them in propOrder
 * order through ObjectFactory. DiffSecurityRoleMap holds these entries in its entries list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffSecurityRoleMapEntryConstants;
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
@XmlRootElement(name="diffSecurityRoleMapEntry", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="DiffSecurityRoleMapEntry", namespace="http://www.talsatra.com/ae/types/2009", factoryClass=ObjectFactory.class, factoryMethod="createDiffSecurityRoleMapEntry", propOrder={
    "roleName", 
    "uniqueIdentifier", 
    "userOrGroupDisplay", 
    "originalIndex"
})

@GwtCompatible
public class DiffSecurityRoleMapEntry
    extends GeneratedCdt
{


    public DiffSecurityRoleMapEntry(TypedValue acdt, ExtendedDataTypeProvider edtp) {
         super(acdt, edtp);
    }

    public DiffSecurityRoleMapEntry(IsTypedValue acdt, ExtendedDataTypeProvider edtp) {
        super(acdt, edtp);
    }

    public DiffSecurityRoleMapEntry(ExtendedDataTypeProvider edtp) {
         // Resolves the entry datatype by its qualified-name constant and passes it to
         // GeneratedCdt with the provider.
         super(edtp.getTypeByQualifiedName(DiffSecurityRoleMapEntryConstants.QNAME), edtp);
     }

    protected DiffSecurityRoleMapEntry(Datatype dt, ExtendedDataTypeProvider edtp) {
         super(dt, edtp);
     }
    
    /**
     * The name of the role.
     */
    public String getRoleName() {
        return getStringProperty("roleName");
    }
    public void setRoleName(String roleName) {
         setProperty("roleName", roleName);
     }
        
    /**
     * The unique identifier for the user or group set on this role.
     */
    public TypedValue getUniqueIdentifier() {
        // Returned as a TypedValue, so the identifier keeps whatever datatype it was stored with.
        return getTypedValueProperty("uniqueIdentifier");
    }
    public void setUniqueIdentifier(TypedValue uniqueIdentifier) {
         setProperty("uniqueIdentifier", uniqueIdentifier);
     }
        
    /**
     * The display name or username of the user or group set on this role.
     */
    public TypedValue getUserOrGroupDisplay() {
        return getTypedValueProperty("userOrGroupDisplay");
    }
    public void setUserOrGroupDisplay(TypedValue userOrGroupDisplay) {
         setProperty("userOrGroupDisplay", userOrGroupDisplay);
     }
        
    /**
     * The index of the entity in the originally selected list.
     */
    public Integer getOriginalIndex() {
        Number number = (Number)getProperty("originalIndex");
        // An absent index reads as 0, the same as the first position, so an unset originalIndex
        // cannot be told apart from index 0. Any stored Number is narrowed with intValue.
        return number != null ? Integer.valueOf(number.intValue()) : 0;
    }
    public void setOriginalIndex(Integer originalIndex) {
         setProperty("originalIndex", originalIndex);
     }
        
    public int hashCode() {
        // Hashes the same four getter results that equals compares, in the same order.
        return hash(getRoleName(), getUniqueIdentifier(), getUserOrGroupDisplay(), getOriginalIndex());
    }
    
    public boolean equals(Object obj) {
        // A null argument, or any object that is not an entry, returns false here.
        if(!(obj instanceof DiffSecurityRoleMapEntry)) {
            return false;
        }
        if(this == obj) {
            return true;
        }

        DiffSecurityRoleMapEntry other = (DiffSecurityRoleMapEntry)obj;
        // Entries match only when all four properties match, including originalIndex. The same
        // role and user found at positions 0 and 2 are therefore not equal.
        return (
            equal(getRoleName(), other.getRoleName()) && 
            equal(getUniqueIdentifier(), other.getUniqueIdentifier()) && 
            equal(getUserOrGroupDisplay(), other.getUserOrGroupDisplay()) && 
            equal(getOriginalIndex(), other.getOriginalIndex())
        );
    } 

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create (IsTypedValue val) {
            // Delegates creation of a model object for val to CdtModelFactory with this entry's
            // provider. The unchecked cast leaves the choice of T to the caller.
            return (T) CdtModelFactory.create(val, getDatatypeProvider());
    }
}
