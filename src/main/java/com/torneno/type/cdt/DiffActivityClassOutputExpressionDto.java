/*
 * Wraps a typed value as a record with four properties, a custom flag and three strings, that JAXB
 * can read and write as XML and that compares by value. Each setter stores its argument under a
 * fixed property name through the inherited property store, and each getter reads the same name
 * back. The strings in the setters, the getters and propOrder must therefore stay in step. equals
 * and hashCode draw on the same four getters, and create hands any typed value to CdtModelFactory
 * with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffActivityClassOutputExpressionDtoConstants;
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
@XmlRootElement(name = "diffActivityClassOutputExpressionDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DiffActivityClassOutputExpressionDto", 
    factoryClass=ObjectFactory.class, 
    factoryMethod="createDiffActivityClassOutputExpressionDto", 
    propOrder={ "isCustom", "expression", "operator", "target" },
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DiffActivityClassOutputExpressionDto extends GeneratedCdt {
    public DiffActivityClassOutputExpressionDto(TypedValue tv, ExtendedDataTypeProvider edtp) { super(tv,edtp); }
    public DiffActivityClassOutputExpressionDto(IsTypedValue iTv, ExtendedDataTypeProvider edtp) { super(iTv,edtp); }    
    // Looks up the datatype registered under the qualified-name constant and builds an empty
    // record of that type. The lookup runs before the superclass constructor, so a null provider
    // throws NullPointerException here.
    public DiffActivityClassOutputExpressionDto(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(DiffActivityClassOutputExpressionDtoConstants.QNAME), edtp); }
    protected DiffActivityClassOutputExpressionDto(Datatype dt, ExtendedDataTypeProvider edtp) { super(dt,edtp); }

    
    public void setIsCustom(Boolean obj) { this.setProperty("isCustom", obj); } 
    
    // The JavaBeans name isIsCustom yields the property isCustom that propOrder lists. The cast
    // throws ClassCastException if the stored value is not a Boolean.
    public Boolean isIsCustom() {        
        return (Boolean)this.getProperty("isCustom");
    }
    
    public void setExpression(String obj) { this.setProperty("expression", obj); } 
    
    public String getExpression() {        
        return this.getStringProperty("expression");
    }
    
    public void setOperator(String obj) { this.setProperty("operator", obj); } 
    
    public String getOperator() {        
        return this.getStringProperty("operator");
    }
    
    public void setTarget(String obj) { this.setProperty("target", obj); } 
    
    public String getTarget() {        
        return this.getStringProperty("target");
    }

    @Override
    public int hashCode() {
        return hash(this.isIsCustom(), this.getExpression(), this.getOperator(), this.getTarget());
    }
    
    @Override
    public boolean equals(Object obj) {
        // Null and any object that is not an instance are rejected before the cast below. The
        // identity test that follows is only a shortcut.
        if (!(obj instanceof DiffActivityClassOutputExpressionDto))
            return false;
        if (this == obj)
            return true;
        DiffActivityClassOutputExpressionDto o = (DiffActivityClassOutputExpressionDto) obj;
        return (
            equal(this.isIsCustom(), o.isIsCustom()) &&
            equal(this.getExpression(), o.getExpression()) &&
            equal(this.getOperator(), o.getOperator()) &&
            equal(this.getTarget(), o.getTarget())
        );
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
