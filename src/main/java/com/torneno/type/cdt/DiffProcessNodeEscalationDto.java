/*
 * Holds one escalation entry of a process node: a level, a timer name and description, nested
 * timer data, and an action kept as a raw TypedValue. Accessors read and write the inherited
 * property store under keys that match the propOrder names, which also fix the XML element order.
 * Process nodes carry these entries in their escalations list and include them in their own
 * equality. equals and hashCode here compare all five properties through the getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeEscalationDtoConstants;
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
@XmlRootElement(name = "diffProcessNodeEscalationDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "DiffProcessNodeEscalationDto",
    propOrder = {"level", "timerName", "timerDescription", "timerData", "action"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeEscalationDto"
)
@GwtCompatible
public class DiffProcessNodeEscalationDto extends GeneratedCdt {
    public DiffProcessNodeEscalationDto(TypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeEscalationDto(IsTypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    // Resolves the escalation datatype by its QNAME constant. The other constructors take the type
    // from the data or from the caller.
    public DiffProcessNodeEscalationDto(ExtendedDataTypeProvider datatypeProvider) { super(datatypeProvider.getTypeByQualifiedName(DiffProcessNodeEscalationDtoConstants.QNAME), datatypeProvider); }

    protected DiffProcessNodeEscalationDto(Datatype type, ExtendedDataTypeProvider datatypeProvider) { super(type, datatypeProvider); }

    // The getter reads through Number rather than casting to Integer, so a level stored as another
    // numeric type still reads as an Integer. For example, a Long 2 reads as 2.
    public void setLevel(final Integer level) { setProperty("level", level); }

    // An unset level reads as null. A stored long beyond the int range is
    // narrowed and wraps.
    public Integer getLevel() { final Number value = (Number) getProperty("level"); return value != null ? Integer.valueOf(value.intValue()) : null; }

    public void setTimerName(final String timerName) { setProperty("timerName", timerName); }

    public String getTimerName() { return getStringProperty("timerName"); }

    public void setTimerDescription(final String timerDescription) { setProperty("timerDescription", timerDescription); }

    public String getTimerDescription() { return getStringProperty("timerDescription"); }

    public void setTimerData(final DiffProcessNodeTimerDataDto timerData) { setProperty("timerData", timerData); }

    public DiffProcessNodeTimerDataDto getTimerData() { return (DiffProcessNodeTimerDataDto) getProperty("timerData"); }

    // The action is kept untyped as a TypedValue and read via getTypedValueProperty, so this class
    // does not fix what kind of value it holds.
    public void setAction(final TypedValue action) { setProperty("action", action); }

    public TypedValue getAction() { return getTypedValueProperty("action"); }

    // Hashes the same five properties that equals compares, so equal escalations hash alike. An
    // unset level contributes null.
    @Override
    public int hashCode() { return hash(new Object[]{getLevel(), getTimerName(), getTimerDescription(), getTimerData(), getAction()}); }

    @Override
    public boolean equals(final Object obj) {
        // instanceof runs before the identity check, so null returns false without reaching the
        // casts below.
        if(!(obj instanceof DiffProcessNodeEscalationDto)) {
            return false;
        } else if(this == obj) {
            return true;
        } else {
            final DiffProcessNodeEscalationDto that = (DiffProcessNodeEscalationDto)obj;
            return equal(getLevel(), that.getLevel()) && equal(getTimerName(), that.getTimerName()) && equal(getTimerDescription(), that.getTimerDescription()) && equal(getTimerData(), that.getTimerData()) && equal(getAction(), that.getAction());
        }
    }

    // Builds a model object from raw data through CdtModelFactory with this object's datatype
    // provider. The caller picks T.
    @Override
    public <T> T create(final IsTypedValue data) { return CdtModelFactory.<T>create(data, this.getDatatypeProvider()); }
}
