/*
 * Extends the item type with two more properties: a list of nested typed values held in contents,
 * and an always-show flag. @XmlSeeAlso registers DiffConfigIteration and DiffConfigSection, so
 * JAXB knows those classes whenever this one is bound. equals and hashCode compare only contents
 * and alwaysShow.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffConfigContainerConstants;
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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffConfigContainer", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso(value={ 
    DiffConfigIteration.class,
    DiffConfigSection.class    
})
@XmlType(name = "DiffConfigContainer", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffConfigContainer", 
    propOrder={ "contents", "alwaysShow" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffConfigContainer extends DiffConfigItem {
    public DiffConfigContainer(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffConfigContainer(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    // Builds an empty container typed by the qualified-name constant, passing the datatype through
    // DiffConfigItem's protected Datatype constructor.
    public DiffConfigContainer(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffConfigContainerConstants.QNAME), edtp); }
    protected DiffConfigContainer(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setContents(List<TypedValue> obj) { this.setProperty("contents", obj); } 
    // required=true and nillable=false mark contents as a mandatory, non-nil element in the schema
    // JAXB generates. The list itself comes from getTypedValueListProperty.
    @XmlElement(nillable=false, required=true)
    public List<TypedValue> getContents() {        
        return this.getTypedValueListProperty("contents");
    }
    
    public void setAlwaysShow(Boolean obj) { this.setProperty("alwaysShow", obj); } 
    
    public Boolean isAlwaysShow() {        
        // The cast throws ClassCastException if the stored value is not a Boolean.
        return (Boolean)this.getProperty("alwaysShow");
    }

    @Override
    public int hashCode() {
        return hash(this.getContents(), this.isAlwaysShow());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null and objects that are not containers, a plain DiffConfigItem included, return false
        // here.
        if (!(obj instanceof DiffConfigContainer))
            return false;
        if (this == obj)
            return true;
        DiffConfigContainer o = (DiffConfigContainer) obj;
        return (
            equal(this.getContents(), o.getContents()) &&
            equal(this.isAlwaysShow(), o.isAlwaysShow())
        );
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
