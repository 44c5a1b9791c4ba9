/*
 * Wraps a typed value as a component-selection record whose five fields (ui, value, isPassthrough,
 * saveInto and actions) live in the property store inherited from Component. Each field is reached
 * by a string key through setProperty and the getProperty family. With XmlAccessType.PROPERTY,
 * JAXB reads and writes through these getter/setter pairs and emits elements in the propOrder
 * sequence. hashCode and equals cover ui, value, isPassthrough and actions but leave saveInto out,
 * in step with the @OmitFromEquals mark on its getter.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentSelectionManagerConstants;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "componentSelectionManager", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ComponentSelectionManager", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createComponentSelectionManager", propOrder = {
    "ui",
    "value",
    "isPassthrough",
    "saveInto",
    "actions"
})
@GwtCompatible
public class ComponentSelectionManager extends Component 
{
    // Wraps an existing TypedValue; the Component constructor receives it unchanged.
    public ComponentSelectionManager(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ComponentSelectionManager(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    // Builds an instance whose datatype the provider looks up by
    // ComponentSelectionManagerConstants.QNAME, so the provider must be able to resolve that name.
    public ComponentSelectionManager(ExtendedDataTypeProvider edtp)
    {
        super(edtp.getTypeByQualifiedName(ComponentSelectionManagerConstants.QNAME), edtp);
    }

    // Protected so that subclasses and same-package code can supply the datatype themselves
    // instead of going through the QNAME lookup.
    protected ComponentSelectionManager(Datatype type, ExtendedDataTypeProvider edtp)
    {
        super(type, edtp);
    }
    
    public void
    setUi(
        Object ui
        )
    {
        // The key "ui" is shared with getUi; both strings must stay identical or the getter stops
        // seeing what the setter wrote.
        setProperty("ui", ui);
    }

    @XmlElement(required = true)
    public Object 
    getUi(
        )
    {
        return getProperty("ui");
    }
    
    public void
    setValue(
        String componentId
        )
    {
        // The component id is stored under the key "value", which getValue reads back as a string.
        setProperty("value", componentId);
    }

    @XmlElement(required = true)
    public String 
    getValue(
        )
    {
        return getStringProperty("value");
    }
    
    public void
    setIsPassthrough(
        boolean isPassthrough
        )
    {
        setProperty("isPassthrough", isPassthrough);
    }

    public boolean
    isIsPassthrough(
        )
    {
        // An unset flag reads as the default false; the cast unboxes the stored value, so a
        // non-Boolean under this key would throw ClassCastException.
        return (boolean) getProperty("isPassthrough", false);
    }
    
    public void
    setSaveInto(
        List<String> saveInto
        )
    {
        setProperty("saveInto", saveInto);
    }

    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> 
    getSaveInto(
        )
    {
        return getListProperty("saveInto");
    }
    
    public void
    setActions(
        List<Object> action
        )
    {
        setProperty("actions", action);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object>
    getActions(
        )
    {
        return getListProperty("actions");
    }

    @Override
    public int
    hashCode(
        )
    {
        // saveInto is absent here as in equals, so two managers that differ only in saveInto hash
        // alike.
        return hash(
            getUi() ,
            getValue() ,
            isIsPassthrough() ,
            getActions()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // The instanceof test also rejects null before the identity shortcut, and it lets subclass
        // instances through.
        if (!(obj instanceof ComponentSelectionManager)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ComponentSelectionManager rhs = ((ComponentSelectionManager) obj);
        // The same four fields hashCode uses are compared here, so the two methods agree on which
        // fields matter.
        return (
           
                equal(getUi(), rhs.getUi())
                && equal(getValue(), rhs.getValue())
                && equal(isIsPassthrough(), rhs.isIsPassthrough())
                && equal(getActions(), rhs.getActions())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // The created model resolves its types through this object's getDatatypeProvider(), not
        // through a provider chosen by the caller.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
