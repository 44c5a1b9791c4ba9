/*
 * Describes one event producer attached to a process node: a type string, a list of destination
 * ids, a name and description, and nested send-message data. Each accessor maps to the inherited
 * property store under its propOrder name, which JAXB also uses to order the XML elements. A
 * process node holds a list of these in its eventProducers property and includes that list in its
 * own hashCode and equals. equals and hashCode here cover all five properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeEventProducerDtoConstants;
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
@XmlRootElement(name = "diffProcessNodeEventProducerDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "DiffProcessNodeEventProducerDto",
    propOrder = {"type", "destinationIds", "name", "description", "sendMessageData"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeEventProducerDto"
)
@GwtCompatible
public class DiffProcessNodeEventProducerDto extends GeneratedCdt {
    public DiffProcessNodeEventProducerDto(TypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeEventProducerDto(IsTypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeEventProducerDto(ExtendedDataTypeProvider datatypeProvider) { super(datatypeProvider.getTypeByQualifiedName(DiffProcessNodeEventProducerDtoConstants.QNAME), datatypeProvider); }

    protected DiffProcessNodeEventProducerDto(Datatype type, ExtendedDataTypeProvider datatypeProvider) { super(type, datatypeProvider); }

    // The type is kept as plain text rather than an enum, so any string is accepted and later
    // compared as text.
    public void setType(final String type) { setProperty("type", type); }

    public String getType() { return getStringProperty("type"); }

    public void setDestinationIds(final List<String> destinationIds) { setProperty("destinationIds", destinationIds); }

    // The id list is read through getListProperty. The annotation keeps JAXB from writing a nil
    // element when the list is null.
    @XmlElement(nillable = false)
    public List<String> getDestinationIds() { return getListProperty("destinationIds"); }

    public void setName(final String name) { setProperty("name", name); }

    public String getName() { return getStringProperty("name"); }

    public void setDescription(final String description) { setProperty("description", description); }

    public String getDescription() { return getStringProperty("description"); }

    // The send-message data is stored as given and read back by cast to
    // DiffProcessNodeSendMessageDataDto.
    public void setSendMessageData(final DiffProcessNodeSendMessageDataDto sendMessageData) { setProperty("sendMessageData", sendMessageData); }

    public DiffProcessNodeSendMessageDataDto getSendMessageData() { return (DiffProcessNodeSendMessageDataDto) getProperty("sendMessageData"); }

    // Hashes the same five properties that equals compares, including the destination id list.
    @Override
    public int hashCode() { return hash(new Object[]{getType(), getDestinationIds(), getName(), getDescription(), getSendMessageData()}); }

    @Override
    public boolean equals(final Object obj) {
        // Checked before identity, so null or another class gives false.
        if(!(obj instanceof DiffProcessNodeEventProducerDto)) {
            return false;
        } else if(this == obj) {
            return true;
        } else {
            final DiffProcessNodeEventProducerDto that = (DiffProcessNodeEventProducerDto)obj;
            return equal(getType(), that.getType()) && equal(getDestinationIds(), that.getDestinationIds()) && equal(getName(), that.getName()) && equal(getDescription(), that.getDescription()) && equal(getSendMessageData(), that.getSendMessageData());
        }
    }

    // Delegates to CdtModelFactory with this object's datatype provider. The returned type T is
    // whatever the caller expects.
    @Override
    public <T> T create(final IsTypedValue data) { return CdtModelFactory.<T>create(data, this.getDatatypeProvider()); }
}
