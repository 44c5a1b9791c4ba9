/*
 * Wraps a typed value as a configuration panel layout that combines a ConfigurationPanelHeader,
 * primary and secondary labels, a doc-info URI, a scroll id, a selection flag, a list of
 * DesignViewEntryContainer contents, actions and a resizer context. All of these are held in the
 * property store inherited from Component, and the class also implements IsLayout. Most fields are
 * stored as given, but the resizer context is stored as its enum name and parsed back, defaulting
 * to NONE. JAXB binds the getter/setter pairs in propOrder order, and hashCode and equals cover
 * all nine fields, with the resizer context in its parsed form.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPanelLayoutConstants;
import com.torneno.core.expr.portable.cdt.ResizerContext;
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
@XmlRootElement(name = "configurationPanelLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ConfigurationPanelLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationPanelLayout", propOrder = {
    "header",
    "primaryLabel",
    "secondaryLabel",
    "docInfoUri",
    "scrollId",
    "isSelected",
    "contents",
    "actions",
    "resizerContext"
})
@GwtCompatible
public class ConfigurationPanelLayout extends Component implements IsLayout 
{
    public ConfigurationPanelLayout(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ConfigurationPanelLayout(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    public ConfigurationPanelLayout(ExtendedDataTypeProvider edtp)
    {
        // Typed through ConfigurationPanelLayoutConstants.QNAME, which the provider must resolve.
        super(edtp.getTypeByQualifiedName(ConfigurationPanelLayoutConstants.QNAME), edtp);
    }

    protected ConfigurationPanelLayout(Datatype type, ExtendedDataTypeProvider edtp)
    {
        super(type, edtp);
    }
    
    public void
    setHeader(
        ConfigurationPanelHeader header
        )
    {
        setProperty("header", header);
    }

    public ConfigurationPanelHeader 
    getHeader(
        )
    {
        // The cast holds for headers stored through setHeader; a different type under "header"
        // would throw ClassCastException.
        return (ConfigurationPanelHeader) getProperty("header");
    }
    
    public void
    setPrimaryLabel(
        String primaryLabel
        )
    {
        setProperty("primaryLabel", primaryLabel);
    }

    public String 
    getPrimaryLabel(
        )
    {
        return getStringProperty("primaryLabel");
    }
    
    public void
    setSecondaryLabel(
        String secondaryLabel
        )
    {
        setProperty("secondaryLabel", secondaryLabel);
    }

    public String 
    getSecondaryLabel(
        )
    {
        return getStringProperty("secondaryLabel");
    }
    
    public void
    setDocInfoUri(
        String docInfoUri
        )
    {
        setProperty("docInfoUri", docInfoUri);
    }

    public String 
    getDocInfoUri(
        )
    {
        return getStringProperty("docInfoUri");
    }
    
    public void
    setScrollId(
        String scrollId
        )
    {
        // The scroll id is stored as a plain string, with no format check.
        setProperty("scrollId", scrollId);
    }

    public String 
    getScrollId(
        )
    {
        return getStringProperty("scrollId");
    }
    
    public void
    setIsSelected(
        boolean isSelected
        )
    {
        setProperty("isSelected", isSelected);
    }

    public boolean
    isIsSelected(
        )
    {
        // An unset isSelected reads as false, so a fresh layout counts as not selected in equals
        // and hashCode.
        return (boolean) getProperty("isSelected", false);
    }
    
    public void
    setContents(
        List<DesignViewEntryContainer> contents
        )
    {
        setProperty("contents", contents);
    }

    @XmlElement(nillable = false)
    public List<DesignViewEntryContainer>
    getContents(
        )
    {
        // With nillable = false, a null contents list is not written as an xsi:nil element.
        return getListProperty("contents");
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

    /**
     * Stores the context by its enum name; null clears it.
     */
    public void
    setResizerContext(
        ResizerContext resizerContextKey
        )
    {
        // Storing name() keeps the property a plain string, which getResizerContext turns back
        // into an enum with valueOf; renaming an enum constant therefore makes previously stored
        // names unreadable.
        setProperty("resizerContext", resizerContextKey != null ? resizerContextKey.name() : null);
    }

    @XmlElement(defaultValue = "NONE")
    public ResizerContext
    getResizerContext(
        )
    {
        // When getStringProperty falls back to its default, the string is "NONE", so an unset
        // context reads as ResizerContext.NONE rather than null.
        String resizerContextKeyStr = getStringProperty("resizerContext", ResizerContext.NONE.name());
        // A null or empty string yields null; any other string must match a constant name exactly.
        // For example, "NONE" gives ResizerContext.NONE, while an unknown name makes valueOf throw
        // IllegalArgumentException.
        return isNullOrEmpty(resizerContextKeyStr) ? null : ResizerContext.valueOf(resizerContextKeyStr);
    }

    @Override
    public int
    hashCode(
        )
    {
        // The resizer context is hashed in its parsed form, so a layout whose stored string falls
        // back to the default hashes the same as one explicitly set to NONE.
        return hash(
            getHeader() ,
            getPrimaryLabel() ,
            getSecondaryLabel() ,
            getDocInfoUri() ,
            getScrollId() ,
            isIsSelected() ,
            getContents() ,
            getActions() ,
            getResizerContext()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // Null and unrelated types fail here, while subclass instances pass.
        if (!(obj instanceof ConfigurationPanelLayout)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ConfigurationPanelLayout rhs = ((ConfigurationPanelLayout) obj);
        // getResizerContext returns enum constants, so two layouts match on that field whenever
        // their stored strings parse to the same constant.
        return (
           
                equal(getHeader(), rhs.getHeader())
                && equal(getPrimaryLabel(), rhs.getPrimaryLabel())
                && equal(getSecondaryLabel(), rhs.getSecondaryLabel())
                && equal(getDocInfoUri(), rhs.getDocInfoUri())
                && equal(getScrollId(), rhs.getScrollId())
                && equal(isIsSelected(), rhs.isIsSelected())
                && equal(getContents(), rhs.getContents())
                && equal(getActions(), rhs.getActions())
                && equal(getResizerContext(), rhs.getResizerContext())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // New models are typed through this layout's datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
