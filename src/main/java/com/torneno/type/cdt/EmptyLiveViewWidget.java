/*
 * Wraps a typed value of the EmptyLiveViewWidget datatype and exposes its message, templates and
 * actions as bean accessors that read and write named properties through the inherited Component
 * helpers. JAXB binds those accessors as XML elements in propOrder sequence and creates instances
 * through ObjectFactory.createEmptyLiveViewWidget. Equality and hashing both use the same three
 * getters, and create passes nested values to CdtModelFactory along with this object's datatype
 * provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EmptyLiveViewWidgetConstants;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "EmptyLiveViewWidget",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createEmptyLiveViewWidget",
    propOrder = { "message", "templates", "actions" })
@XmlRootElement(name = "emptyLiveViewWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class EmptyLiveViewWidget extends Component
{

    public EmptyLiveViewWidget(final TypedValue v, ExtendedDataTypeProvider dtp)
    {
        super(v, dtp);
    }

    public EmptyLiveViewWidget(final IsTypedValue tv, ExtendedDataTypeProvider dtp)
    {
        super(tv, dtp);
    }

    // Builds an empty instance by looking up the datatype registered under
    // EmptyLiveViewWidgetConstants.QNAME, so the result depends on the provider resolving that
    // name.
    public EmptyLiveViewWidget(ExtendedDataTypeProvider dtp)
    {
        super(dtp.getTypeByQualifiedName(EmptyLiveViewWidgetConstants.QNAME), dtp);
    }

    protected EmptyLiveViewWidget(Datatype type, ExtendedDataTypeProvider dtp)
    {
        super(type, dtp);
    }

    public void setMessage(String v)
    {
        setProperty("message", v);
    }

    // Marked required, so the XML schema treats message as a mandatory element.
    @XmlElement(required = true)
    public String getMessage()
    {
        return getStringProperty("message");
    }

    // Templates are stored and returned as a plain Object, so any value passes through without a
    // type check.
    public void setTemplates(Object v)
    {
        setProperty("templates", v);
    }

    public Object getTemplates()
    {
        return getProperty("templates");
    }

    public void setActions(List<Object> v)
    {
        setProperty("actions", v);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions()
    {
        return getListProperty("actions");
    }

    @Override
    public int hashCode()
    {
        return hash(this.getMessage(), this.getTemplates(), this.getActions());
    }

    @Override
    public boolean equals(final Object obj)
    {
        // The instanceof test comes first, so a null argument or an object of another type returns
        // false before the identity check runs.
        if (!(obj instanceof EmptyLiveViewWidget))
        {
            return false;
        }

        //equal because itself
        if (this == obj)
        {
            return true;
        }

        final EmptyLiveViewWidget other = (EmptyLiveViewWidget)obj;
        // Returns false as soon as message, templates or actions differ, and returns true only
        // when all three match.
        return !equal(this.getMessage(), other.getMessage()) || !equal(this.getTemplates(), other.getTemplates())
            || !equal(this.getActions(), other.getActions()) ? false : true;
    }

    @Override
    public <T extends Object> T create(IsTypedValue tv)
    {
        // The caller's assignment chooses T, and the factory gets this widget's own datatype
        // provider so the new object resolves types the same way.
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }
}
