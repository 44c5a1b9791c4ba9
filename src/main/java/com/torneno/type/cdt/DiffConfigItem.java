/*
 * Base record for configuration items, holding one typed-value property, showWhenFn, in the
 * inherited property store and mapping it to XML through JAXB. @XmlSeeAlso registers the container
 * and field subclasses, so JAXB knows them whenever this type is bound. Each subclass passes its
 * datatype up through the protected Datatype constructor. equals and hashCode depend only on
 * showWhenFn.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffConfigItemConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffConfigItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso(value={ 
    DiffConfigContainer.class,
    DiffConfigField.class    
})
@XmlType(name = "DiffConfigItem", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffConfigItem", 
    propOrder={ "showWhenFn" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffConfigItem extends GeneratedCdt {
    public DiffConfigItem(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffConfigItem(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    public DiffConfigItem(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffConfigItemConstants.QNAME), edtp); }
    // Protected so that subclasses can supply their own datatype. The public provider constructor
    // above instead fixes the type to this class's qualified name.
    protected DiffConfigItem(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setShowWhenFn(TypedValue obj) { this.setProperty("showWhenFn", obj); } 
    
    public TypedValue getShowWhenFn() {        
        return this.getTypedValueProperty("showWhenFn");
    }

    @Override
    public int hashCode() {
        return hash(this.getShowWhenFn());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Subclass instances also pass this test, and null fails it.
        if (!(obj instanceof DiffConfigItem))
            return false;
        if (this == obj)
            return true;
        DiffConfigItem o = (DiffConfigItem) obj;
        return (
            equal(this.getShowWhenFn(), o.getShowWhenFn())
        );
    }

    // Delegates to CdtModelFactory with the provider held by this item.
    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
