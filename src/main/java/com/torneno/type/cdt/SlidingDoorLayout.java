/*
 * Wraps a typed value as a two-pane layout: a rear and a front ColumnLayout, a list of actions and
 * a resizer context, each kept as a named property in the inherited Component store. The resizer
 * context is stored as its enum constant name and turned back into a ResizerContext on read, with
 * NONE as the fallback. A hasTemplates flag comes from the foreign attributes and stays out of
 * equality and hashing, which cover just the four bound properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ResizerContext;
import com.torneno.core.expr.portable.cdt.SlidingDoorLayoutConstants;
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
@XmlRootElement( name = "slidingDoorLayout", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlType( name = "SlidingDoorLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "rearPane",
    "frontPane",
    "actions",
    "resizerContext"
}, factoryClass = ObjectFactory.class, factoryMethod = "createSlidingDoorLayout"  )
@XmlAccessorType( XmlAccessType.PROPERTY )
@GwtCompatible
public class SlidingDoorLayout extends Component implements IsLayout {

    public SlidingDoorLayout(TypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SlidingDoorLayout(IsTypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SlidingDoorLayout(ExtendedDataTypeProvider types) {
        super(types.getTypeByQualifiedName(SlidingDoorLayoutConstants.QNAME), types);
    }

    protected SlidingDoorLayout(Datatype dt, ExtendedDataTypeProvider types) {
        super(dt, types);
    }

    public void setRearPane(ColumnLayout rearPane) {
        setProperty( "rearPane", rearPane );
    }

    // required = true marks both panes as mandatory in the schema; the getters themselves do not
    // enforce it.
    @XmlElement( required = true )
    public ColumnLayout getRearPane() {
        return ((ColumnLayout)getProperty("rearPane"));
    }

    public void setFrontPane(ColumnLayout frontPane) {
        setProperty( "frontPane", frontPane );
    }

    @XmlElement( required = true )
    public ColumnLayout getFrontPane() {
        return ((ColumnLayout)getProperty("frontPane"));
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override()
    @XmlElement( nillable = false )
    public List<Object> getActions() {
        return ((List<Object>)getListProperty("actions"));
    }

    public void setResizerContext( final ResizerContext resizerContext ) {
        // Stores the constant's name as text rather than the enum itself; a null argument stores
        // null.
        setProperty("resizerContext", (resizerContext != null) ? resizerContext.name() : null);
    }

    @XmlElement( defaultValue = "NONE" )
    public ResizerContext getResizerContext() {
        // With NONE's name as the fallback, an unset context reads back as NONE, while a null or
        // empty stored name yields null. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        final String resizerContextName = getStringProperty("resizerContext", ResizerContext.NONE.name());
        if (isNullOrEmpty(resizerContextName)) {
            return null;
        } else {
            return ResizerContext.valueOf(resizerContextName);
        }
    }

    // Read from the foreign attributes rather than a bound property, and marked OmitFromEquals, so
    // equals and hashCode below skip it.
    @OmitFromEquals
    public Boolean getHasTemplates() {
        return ((Boolean)getBooleanForeignAttribute("hasTemplates"));
    }

    // Hashes the four values in the same order equals compares them, so equal layouts hash alike.
    public int hashCode() {
        return hash(getRearPane(), getFrontPane(), getActions(), getResizerContext());
    }

    public boolean equals(final Object obj) {
        if (!(obj instanceof SlidingDoorLayout)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
         final SlidingDoorLayout other = (SlidingDoorLayout) obj;
        // Stops at the first differing property; the resizer context is compared as the enum
        // returned by its getter.
        return !(
          !equal(getRearPane(), other.getRearPane()) ||
          !equal(getFrontPane(), other.getFrontPane()) ||
          !equal(getActions(), other.getActions()) ||
          !equal(getResizerContext(), other.getResizerContext())
        );
    }

    @Override
    public <T> T create( final IsTypedValue tval ) {
        return CdtModelFactory.<T>create( tval, getDatatypeProvider() );
    }
}
