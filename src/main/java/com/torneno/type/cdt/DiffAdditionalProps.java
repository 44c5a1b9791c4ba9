/*
 * Carries two properties for a comparison over the inherited property store: a remote-comparison
 * flag and a list of UUID strings. JAXB maps them to XML in propOrder sequence. Setters and
 * getters share fixed property names, and equals and hashCode read the same two getters, so
 * instances with equal flags and equal lists compare and hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffAdditionalPropsConstants;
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
@XmlRootElement(name = "diffAdditionalProps", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DiffAdditionalProps", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffAdditionalProps", 
    propOrder={ "isRemoteComparison", "visibleUuids" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffAdditionalProps extends GeneratedCdt {
    public DiffAdditionalProps(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffAdditionalProps(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    public DiffAdditionalProps(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffAdditionalPropsConstants.QNAME), edtp); }
    protected DiffAdditionalProps(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setIsRemoteComparison(Boolean obj) { this.setProperty("isRemoteComparison", obj); } 
    
    public Boolean isIsRemoteComparison() {        
        // The cast throws ClassCastException if the property holds something other than a Boolean.
        return (Boolean)this.getProperty("isRemoteComparison");
    }
    
    public void setVisibleUuids(List<String> obj) { this.setProperty("visibleUuids", obj); } 
    // nillable=false marks the element as not nillable in the schema JAXB generates. The list is
    // read back through getListProperty rather than by a cast.
    @XmlElement(nillable=false)
    public List<String> getVisibleUuids() {        
        return this.getListProperty("visibleUuids");
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that the hash and equality contract holds. A property added to one of
        // the two methods must also be added to the other.
        return hash(this.isIsRemoteComparison(), this.getVisibleUuids());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null and other types are rejected before the cast.
        if (!(obj instanceof DiffAdditionalProps))
            return false;
        if (this == obj)
            return true;
        DiffAdditionalProps o = (DiffAdditionalProps) obj;
        return (
            equal(this.isIsRemoteComparison(), o.isIsRemoteComparison()) &&
            equal(this.getVisibleUuids(), o.getVisibleUuids())
        );
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
