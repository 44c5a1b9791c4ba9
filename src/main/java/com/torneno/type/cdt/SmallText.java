/*
 * Wraps a typed value as a small text component holding a list of values and a list of actions,
 * both kept as named properties in the inherited Component store and read back through
 * list-property getters. Equality and hashing compare just these two lists, in propOrder order,
 * and create builds nested values through CdtModelFactory with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SmallTextConstants;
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
@XmlRootElement( name = "smallText", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlType( name = "SmallText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "values",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createSmallText"  )
@XmlAccessorType( XmlAccessType.PROPERTY )
@GwtCompatible
public class SmallText extends Component implements Formattable {

    public SmallText(TypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SmallText(IsTypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SmallText(ExtendedDataTypeProvider types) {
        super(types.getTypeByQualifiedName(SmallTextConstants.QNAME), types);
    }

    protected SmallText(Datatype dt, ExtendedDataTypeProvider types) {
        super(dt, types);
    }

    public void setValues(List<Object> values) {
        setProperty("values", values);
    }

    // The values list is typed as Object, so its element types depend on what callers store;
    // nillable = false leaves a null list out of the XML rather than writing a nil element.
    @XmlElement( nillable = false )
    public List<Object> getValues() {
        return ((List<Object>)getListProperty("values"));
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override()
    @XmlElement( nillable = false )
    public List<Object> getActions() {
        return ((List<Object>)getListProperty("actions"));
    }

    public int hashCode() {
        // Both lists feed the hash in the same order equals checks them, so equal components hash
        // alike.
        return hash(getValues(), getActions());
    }

    public boolean equals(final Object obj) {
        // The instanceof test also rejects null before the identity shortcut.
        if (!(obj instanceof SmallText)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
         final SmallText other = (SmallText) obj;
        // Yields true only when both the values and the actions lists compare equal.
        return !(
          !equal(getValues(), other.getValues()) ||
          !equal(getActions(), other.getActions())
        );
    }

    @Override
    public <T> T create( final IsTypedValue tval ) {
        // Hands nested values to the shared factory with this component's datatype provider.
        return CdtModelFactory.<T>create( tval, getDatatypeProvider() );
    }
}
