/*
 * Holds one event trigger entry of a process node: a trigger type, a name, a description and a raw
 * event-trigger value. The same class serves both the node's exceptions list and its triggers
 * list. The trigger type is kept in the property store as its enum constant name and turned back
 * into the enum on each read. equals and hashCode go through the getters, so they compare enum
 * constants rather than raw strings.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeEventTriggerDataConstants;
import com.torneno.core.expr.portable.cdt.DiffProcessNodeTriggerType;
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
@XmlRootElement(name = "diffProcessNodeEventTriggerData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "DiffProcessNodeEventTriggerData",
    propOrder = {"type", "name", "description", "eventTrigger"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeEventTriggerData"
)
@GwtCompatible
public class DiffProcessNodeEventTriggerData extends GeneratedCdt {
    public DiffProcessNodeEventTriggerData(TypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeEventTriggerData(IsTypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeEventTriggerData(ExtendedDataTypeProvider datatypeProvider) { super(datatypeProvider.getTypeByQualifiedName(DiffProcessNodeEventTriggerDataConstants.QNAME), datatypeProvider); }

    protected DiffProcessNodeEventTriggerData(Datatype type, ExtendedDataTypeProvider datatypeProvider) { super(type, datatypeProvider); }

    // Stores the constant's name() string, not the constant itself, so the store only ever sees
    // text for this key. Passing null stores null.
    public void setType(final DiffProcessNodeTriggerType type) { setProperty("type", type != null ? type.name() : null); }

    // When isNullOrEmpty accepts the stored text, the getter returns null. Any other text goes to
    // valueOf, which throws IllegalArgumentException if no constant has that exact name. A value
    // written by setType reads back as the same constant. equals and hashCode call this getter, so
    // they share its conversion.
    public DiffProcessNodeTriggerType getType() { final String value = getStringProperty("type"); return isNullOrEmpty(value) ? null : DiffProcessNodeTriggerType.valueOf(value); }

    public void setName(final String name) { setProperty("name", name); }

    public String getName() { return getStringProperty("name"); }

    public void setDescription(final String description) { setProperty("description", description); }

    public String getDescription() { return getStringProperty("description"); }

    // The trigger payload stays a raw TypedValue, read via getTypedValueProperty, and is compared
    // as such in equals.
    public void setEventTrigger(final TypedValue eventTrigger) { setProperty("eventTrigger", eventTrigger); }

    public TypedValue getEventTrigger() { return getTypedValueProperty("eventTrigger"); }

    // Hashes the same four properties that equals compares, with the type taken in its enum form.
    @Override
    public int hashCode() { return hash(new Object[]{getType(), getName(), getDescription(), getEventTrigger()}); }

    @Override
    public boolean equals(final Object obj) {
        // instanceof first, so null and other classes give false before the identity check.
        if(!(obj instanceof DiffProcessNodeEventTriggerData)) {
            return false;
        } else if(this == obj) {
            return true;
        } else {
            final DiffProcessNodeEventTriggerData that = (DiffProcessNodeEventTriggerData)obj;
            return equal(getType(), that.getType()) && equal(getName(), that.getName()) && equal(getDescription(), that.getDescription()) && equal(getEventTrigger(), that.getEventTrigger());
        }
    }

    // Creates a model object from raw data through CdtModelFactory using this object's datatype
    // provider.
    @Override
    public <T> T create(final IsTypedValue data) { return CdtModelFactory.<T>create(data, this.getDatatypeProvider()); }
}
