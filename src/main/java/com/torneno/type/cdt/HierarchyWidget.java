/*
 * Wraps a typed value as a JAXB-bound hierarchy widget component with six properties: nodes,
 * layout, height, actions and two zoom labels. The values live in the Component superclass's keyed
 * property store, not in fields. Each constructor hands a value or a datatype to the superclass;
 * the provider-only one resolves the datatype from HierarchyWidgetConstants.QNAME. Enum properties
 * are stored as their constant names and rebuilt with valueOf on read. equals and hashCode read
 * every property back through the getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HierarchyFieldHeight;
import com.torneno.core.expr.portable.cdt.HierarchyFieldLayout;
import com.torneno.core.expr.portable.cdt.HierarchyWidgetConstants;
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

/**
 * Corresponds to the XSD complex type <code>HierarchyWidget</code>
 */
@Hidden@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="hierarchyWidget",namespace="http://www.talsatra.com/ae/types/2009")@XmlType(name="HierarchyWidget",namespace="http://www.talsatra.com/ae/types/2009",propOrder={"nodes","layout","height","actions","zoomOutLabel","zoomInLabel"},factoryClass=ObjectFactory.class,factoryMethod="createHierarchyWidget")@GwtCompatible
public class HierarchyWidget extends Component
        implements HasHierarchyFieldHeight
{
    public HierarchyWidget(TypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HierarchyWidget(IsTypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    // The datatype is looked up by qualified name inside the super call, so a null provider throws
    // NullPointerException before the superclass runs.
    public HierarchyWidget(ExtendedDataTypeProvider edtProvider)
    {
        super(edtProvider.getTypeByQualifiedName(HierarchyWidgetConstants.QNAME), edtProvider);
    }

    protected HierarchyWidget(Datatype datatype, ExtendedDataTypeProvider edtProvider)
    {
        super(datatype, edtProvider);
    }

    public void setNodes(java.util.List<HierarchyFieldNode> val)
    {setProperty("nodes", val);}

    @XmlElement(nillable=false)public java.util.List<HierarchyFieldNode> getNodes()
    {return getListProperty("nodes");}

    // Stores the constant's name rather than the constant, so setLayout(TREE) puts the string
    // "TREE" under "layout" and a null argument stores null.
    public void setLayout(HierarchyFieldLayout val)
    {setProperty("layout", val!=null?val.name():null);}

    // The getter reads the string back, with TREE's name passed as the default, and turns it into
    // a constant. Null or empty text gives null. A stored name that matches no
    // HierarchyFieldLayout constant makes valueOf throw IllegalArgumentException.
    @XmlElement(defaultValue="TREE")public HierarchyFieldLayout getLayout()
    {
        String val = getStringProperty("layout", HierarchyFieldLayout.TREE.name());
        return isNullOrEmpty(val)?null:HierarchyFieldLayout.valueOf(val);
    }

    public void setHeight(HierarchyFieldHeight val)
    {setProperty("height", val!=null?val.name():null);}

    // Same string-to-enum round trip as getLayout, with MEDIUM as the default. @Override ties it
    // to a supertype, so the signature must stay as declared there.
    @Override@XmlElement(defaultValue="MEDIUM")public HierarchyFieldHeight getHeight()
    {
        String val = getStringProperty("height", HierarchyFieldHeight.MEDIUM.name());
        return isNullOrEmpty(val)?null:HierarchyFieldHeight.valueOf(val);
    }

    public void setActions(java.util.List<Object> val)
    {setProperty("actions", val);}

    @Override@XmlElement(nillable=false)public java.util.List<Object> getActions()
    {return getListProperty("actions");}

    public void setZoomOutLabel(String val)
    {setProperty("zoomOutLabel", val);}

    public String getZoomOutLabel()
    {return getStringProperty("zoomOutLabel");}

    public void setZoomInLabel(String val)
    {setProperty("zoomInLabel", val);}

    public String getZoomInLabel()
    {return getStringProperty("zoomInLabel");}

    // Hashes the same six getter values that equals compares, so a new property must be added to
    // both and to propOrder.
    @Override
    public int hashCode()
    {return hash(getNodes(), getLayout(), getHeight(), getActions(), getZoomOutLabel(), getZoomInLabel());}

    @Override
    public boolean equals(Object o)
    {
        // The instanceof test also returns false for null, ahead of the identity shortcut.
        if (!(o instanceof HierarchyWidget)) return false;
        if (this == o) return true;
        HierarchyWidget other = (HierarchyWidget)o;
        return equal(this.getNodes(), other.getNodes()) && equal(this.getLayout(), other.getLayout()) && equal(this.getHeight(), other.getHeight()) && equal(this.getActions(), other.getActions()) && equal(this.getZoomOutLabel(), other.getZoomOutLabel()) && equal(this.getZoomInLabel(), other.getZoomInLabel());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; the caller chooses T and
    // nothing here checks it.
    @Override
    public <T> T create(IsTypedValue v)
    {return CdtModelFactory.create(v, getDatatypeProvider());}
}
