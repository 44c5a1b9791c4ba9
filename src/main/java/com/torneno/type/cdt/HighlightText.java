/*
 * Wraps a typed value as a JAXB-bound highlighted-text component with list properties for values
 * and actions and an optional color. All three are held in the Component superclass's keyed
 * property store. Constructors pass either an existing value or a datatype to the superclass,
 * resolving it from HighlightTextConstants.QNAME when only a provider is given. The color is kept
 * as its constant name, and equals and hashCode read every property back through the getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HighlightTextColor;
import com.torneno.core.expr.portable.cdt.HighlightTextConstants;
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
 * Corresponds to the XSD complex type <code>HighlightText</code>
 */
@Hidden@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="highlightText",namespace="http://www.talsatra.com/ae/types/2009")@XmlType(name="HighlightText",namespace="http://www.talsatra.com/ae/types/2009",propOrder={"values","actions","color"},factoryClass=ObjectFactory.class,factoryMethod="createHighlightText")@GwtCompatible
public class HighlightText extends Component
        implements Formattable
{
    public HighlightText(TypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HighlightText(IsTypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    // A null provider throws NullPointerException at the QNAME lookup, before the superclass
    // constructor runs.
    public HighlightText(ExtendedDataTypeProvider edtProvider)
    {
        super(edtProvider.getTypeByQualifiedName(HighlightTextConstants.QNAME), edtProvider);
    }

    protected HighlightText(Datatype datatype, ExtendedDataTypeProvider edtProvider)
    {
        super(datatype, edtProvider);
    }

    public void setValues(java.util.List<Object> val)
    {setProperty("values", val);}

    @XmlElement(nillable=false)public java.util.List<Object> getValues()
    {return getListProperty("values");}

    public void setActions(java.util.List<Object> val)
    {setProperty("actions", val);}

    @Override@XmlElement(nillable=false)public java.util.List<Object> getActions()
    {return getListProperty("actions");}

    // Stores the color's name string, or null when val is null, so getColor can rebuild the
    // constant with valueOf.
    public void setColor(HighlightTextColor val)
    {setProperty("color", val!=null?val.name():null);}

    // No default is passed, so an unset or empty color reads as null. A stored name matching no
    // HighlightTextColor constant makes valueOf throw IllegalArgumentException.
    public HighlightTextColor getColor()
    {
        String val = getStringProperty("color");
        return isNullOrEmpty(val)?null:HighlightTextColor.valueOf(val);
    }

    // Hashes the same three getter values that equals compares, which keeps the two consistent.
    @Override
    public int hashCode()
    {return hash(getValues(), getActions(), getColor());}

    @Override
    public boolean equals(Object o)
    {
        // instanceof rejects null and other types before the identity shortcut.
        if (!(o instanceof HighlightText)) return false;
        if (this == o) return true;
        HighlightText other = (HighlightText)o;
        return equal(this.getValues(), other.getValues()) && equal(this.getActions(), other.getActions()) && equal(this.getColor(), other.getColor());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; the caller picks T
    // unchecked.
    @Override
    public <T> T create(IsTypedValue v)
    {return CdtModelFactory.create(v, getDatatypeProvider());}
}
