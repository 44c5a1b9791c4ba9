/*
 * Wraps a typed value as the header of a configuration panel: an ancestor link, title, doc-info
 * URI, design id, edit-link tooltip, edit link, context menu and action list, all held in the
 * property store inherited from Component. Link and menu fields are read back with casts from
 * getProperty, strings with getStringProperty and actions with getListProperty. JAXB binds the
 * getter/setter pairs in propOrder order and marks designId and editLinkTooltip as required
 * elements. hashCode and equals cover all eight fields, and ConfigurationPanelLayout stores an
 * instance of this class as its header.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPanelHeaderConstants;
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
@XmlRootElement(name = "configurationPanelHeader", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ConfigurationPanelHeader", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationPanelHeader", propOrder = {
    "ancestorLink",
    "title",
    "docInfoUri",
    "designId",
    "editLinkTooltip",
    "editLink",
    "contextMenu",
    "actions"
})
@GwtCompatible
public class ConfigurationPanelHeader extends Component 
{
    public ConfigurationPanelHeader(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ConfigurationPanelHeader(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    public ConfigurationPanelHeader(ExtendedDataTypeProvider edtp)
    {
        // Typed through ConfigurationPanelHeaderConstants.QNAME, which the provider must resolve.
        super(edtp.getTypeByQualifiedName(ConfigurationPanelHeaderConstants.QNAME), edtp);
    }

    protected ConfigurationPanelHeader(Datatype type, ExtendedDataTypeProvider edtp)
    {
        super(type, edtp);
    }

    public void
    setAncestorLink(
        DynamicLink ancestorLink
        )
    {
        // The key "ancestorLink" must match the one getAncestorLink reads.
        setProperty("ancestorLink", ancestorLink);
    }

    public DynamicLink 
    getAncestorLink(
        )
    {
        // The cast holds for values written through setAncestorLink; any other type stored under
        // this key would throw ClassCastException here.
        return (DynamicLink) getProperty("ancestorLink");
    }

    public void
    setTitle(
        String title
        )
    {
        setProperty("title", title);
    }

    public String 
    getTitle(
        )
    {
        return getStringProperty("title");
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
    setDesignId(
        String designId
        )
    {
        setProperty("designId", designId);
    }

    // required = true makes designId a mandatory element in the XML binding; the getter itself
    // applies no check and returns whatever is stored.
    @XmlElement(required = true)
    public String 
    getDesignId(
        )
    {
        return getStringProperty("designId");
    }

    public void
    setEditLinkTooltip(
        String editLinkTooltip
        )
    {
        setProperty("editLinkTooltip", editLinkTooltip);
    }

    // Required in the XML binding, like designId.
    @XmlElement(required = true)
    public String 
    getEditLinkTooltip(
        )
    {
        return getStringProperty("editLinkTooltip");
    }

    public void
    setEditLink(
        DynamicLink editLink
        )
    {
        setProperty("editLink", editLink);
    }

    public DynamicLink 
    getEditLink(
        )
    {
        // The same cast rule as getAncestorLink applies, under the key "editLink".
        return (DynamicLink) getProperty("editLink");
    }

    public void
    setContextMenu(
        MenuLayout contextMenu
        )
    {
        setProperty("contextMenu", contextMenu);
    }

    public MenuLayout 
    getContextMenu(
        )
    {
        // The stored value must be a MenuLayout, which setContextMenu ensures, or the cast throws
        // ClassCastException.
        return (MenuLayout) getProperty("contextMenu");
    }

    public void
    setActions(
        List<Object> action
        )
    {
        // Although the parameter name is singular, it holds the whole action list, which
        // getActions reads back from the same key.
        setProperty("actions", action);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object>
    getActions(
        )
    {
        // Overrides Component's getActions; with nillable = false, JAXB does not write a null list
        // as an xsi:nil element.
        return getListProperty("actions");
    }

    @Override
    public int
    hashCode(
        )
    {
        // All eight fields are hashed in propOrder order, the same set that equals compares.
        return hash(
            getAncestorLink() ,
            getTitle() ,
            getDocInfoUri() ,
            getDesignId() ,
            getEditLinkTooltip() ,
            getEditLink() ,
            getContextMenu() ,
            getActions()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // Null and unrelated types fail this check, while subclasses pass it.
        if (!(obj instanceof ConfigurationPanelHeader)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ConfigurationPanelHeader rhs = ((ConfigurationPanelHeader) obj);
        // Nested links and the context menu are compared with equal(), so their own equals methods
        // decide the result.
        return (
           
                equal(getAncestorLink(), rhs.getAncestorLink())
                && equal(getTitle(), rhs.getTitle())
                && equal(getDocInfoUri(), rhs.getDocInfoUri())
                && equal(getDesignId(), rhs.getDesignId())
                && equal(getEditLinkTooltip(), rhs.getEditLinkTooltip())
                && equal(getEditLink(), rhs.getEditLink())
                && equal(getContextMenu(), rhs.getContextMenu())
                && equal(getActions(), rhs.getActions())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // New models share this header's datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
