/*
 * Wraps a typed value that describes one process node and exposes each of its entries as a Java
 * property. Every setter writes, and every getter reads, the inherited property store under a
 * string key equal to the property name. JAXB reads the class through these getter/setter pairs
 * and writes elements in the propOrder sequence. Nested entries are typed as other classes of this
 * package, and three list properties hold event producers, escalations and event trigger data.
 * equals and hashCode read every property through the same getters, so both see values after any
 * conversion a getter applies.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeDtoConstants;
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

/**
 * Property access plus propOrder ties the XML element order to the listed names. Each name must
 * match a getter/setter pair below, or JAXB rejects the mapping when it builds its context. The
 * class has no no-argument constructor, so the factoryClass and factoryMethod pair tells JAXB how
 * to obtain instances. When adding a property, update propOrder, hashCode and equals together.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    namespace = "http://www.talsatra.com/ae/types/2009",
    name = "DiffProcessNodeDto",
    propOrder = {"isSupportedType", "guiId", "uuid", "name", "description", "display", "lingering", "allowsBack", "priority", "inheritPriority", "activityClass", "receiveMessageData", "ruleData", "sendMessageData", "form", "assignment", "runAs", "isOverrideLaneAssignment", "isOverrideLaneAssignmentChecked", "shouldNotifyAssignees", "timerData", "numIncomingConnections", "eventProducers", "other", "escalations", "exceptions", "scheduling", "triggers"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeDto"
)
@GwtCompatible
public class DiffProcessNodeDto extends GeneratedCdt {
    public DiffProcessNodeDto(TypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    public DiffProcessNodeDto(IsTypedValue data, ExtendedDataTypeProvider datatypeProvider) { super(data, datatypeProvider); }

    // Builds a node with no data by looking up the datatype under the QNAME constant and passing
    // it to the type-based super constructor. The provider must know that qualified name for the
    // lookup to yield a type.
    public DiffProcessNodeDto(ExtendedDataTypeProvider datatypeProvider) { super(datatypeProvider.getTypeByQualifiedName(DiffProcessNodeDtoConstants.QNAME), datatypeProvider); }

    // Protected so that subclasses can bind a different datatype while reusing every accessor of
    // this class.
    protected DiffProcessNodeDto(Datatype type, ExtendedDataTypeProvider datatypeProvider) { super(type, datatypeProvider); }

    // Boolean properties are stored as given, null included. The is-prefixed getters cast the
    // stored object, so a value of another class under that key throws ClassCastException on read.
    public void setIsSupportedType(final Boolean isSupportedType) { setProperty("isSupportedType", isSupportedType); }

    public Boolean isIsSupportedType() { return (Boolean) getProperty("isSupportedType"); }

    public void setGuiId(final Long guiId) { setProperty("guiId", guiId); }

    // The value is cast straight to Long, so a guiId stored as an Integer would throw
    // ClassCastException. getNumIncomingConnections avoids this by reading through Number.
    public Long getGuiId() { return (Long) getProperty("guiId"); }

    public void setUuid(final String uuid) { setProperty("uuid", uuid); }

    // String properties are read through getStringProperty rather than a cast, so any conversion
    // of the stored value is left to that inherited helper.
    public String getUuid() { return getStringProperty("uuid"); }

    public void setName(final String name) { setProperty("name", name); }

    public String getName() { return getStringProperty("name"); }

    public void setDescription(final String description) { setProperty("description", description); }

    public String getDescription() { return getStringProperty("description"); }

    public void setDisplay(final String display) { setProperty("display", display); }

    public String getDisplay() { return getStringProperty("display"); }

    public void setLingering(final Boolean lingering) { setProperty("lingering", lingering); }

    public Boolean isLingering() { return (Boolean) getProperty("lingering"); }

    public void setAllowsBack(final Boolean allowsBack) { setProperty("allowsBack", allowsBack); }

    public Boolean isAllowsBack() { return (Boolean) getProperty("allowsBack"); }

    public void setPriority(final DiffProcessNodePriority priority) { setProperty("priority", priority); }

    // The priority object is stored as given and read back by cast.
    // DiffProcessNodeEventTriggerData, by contrast, stores its type as the enum name string.
    public DiffProcessNodePriority getPriority() { return (DiffProcessNodePriority) getProperty("priority"); }

    public void setInheritPriority(final Boolean inheritPriority) { setProperty("inheritPriority", inheritPriority); }

    public Boolean isInheritPriority() { return (Boolean) getProperty("inheritPriority"); }

    public void setActivityClass(final DiffActivityClassDto activityClass) { setProperty("activityClass", activityClass); }

    // Nested objects are read back with a plain cast, so the key must hold an instance of the
    // declared class or the getter throws ClassCastException.
    public DiffActivityClassDto getActivityClass() { return (DiffActivityClassDto) getProperty("activityClass"); }

    public void setReceiveMessageData(final DiffProcessNodeReceiveMessageDataDto receiveMessageData) { setProperty("receiveMessageData", receiveMessageData); }

    public DiffProcessNodeReceiveMessageDataDto getReceiveMessageData() { return (DiffProcessNodeReceiveMessageDataDto) getProperty("receiveMessageData"); }

    public void setRuleData(final DiffProcessNodeRuleDataDto ruleData) { setProperty("ruleData", ruleData); }

    public DiffProcessNodeRuleDataDto getRuleData() { return (DiffProcessNodeRuleDataDto) getProperty("ruleData"); }

    public void setSendMessageData(final DiffProcessNodeSendMessageDataDto sendMessageData) { setProperty("sendMessageData", sendMessageData); }

    public DiffProcessNodeSendMessageDataDto getSendMessageData() { return (DiffProcessNodeSendMessageDataDto) getProperty("sendMessageData"); }

    public void setForm(final DiffProcessFormDto form) { setProperty("form", form); }

    public DiffProcessFormDto getForm() { return (DiffProcessFormDto) getProperty("form"); }

    public void setAssignment(final DiffProcessNodeAssignmentDto assignment) { setProperty("assignment", assignment); }

    public DiffProcessNodeAssignmentDto getAssignment() { return (DiffProcessNodeAssignmentDto) getProperty("assignment"); }

    public void setRunAs(final String runAs) { setProperty("runAs", runAs); }

    public String getRunAs() { return getStringProperty("runAs"); }

    public void setIsOverrideLaneAssignment(final Boolean isOverrideLaneAssignment) { setProperty("isOverrideLaneAssignment", isOverrideLaneAssignment); }

    public Boolean isIsOverrideLaneAssignment() { return (Boolean) getProperty("isOverrideLaneAssignment"); }

    public void setIsOverrideLaneAssignmentChecked(final Boolean isOverrideLaneAssignmentChecked) { setProperty("isOverrideLaneAssignmentChecked", isOverrideLaneAssignmentChecked); }

    public Boolean isIsOverrideLaneAssignmentChecked() { return (Boolean) getProperty("isOverrideLaneAssignmentChecked"); }

    public void setShouldNotifyAssignees(final Boolean shouldNotifyAssignees) { setProperty("shouldNotifyAssignees", shouldNotifyAssignees); }

    public Boolean isShouldNotifyAssignees() { return (Boolean) getProperty("shouldNotifyAssignees"); }

    public void setTimerData(final DiffProcessNodeTimerDataDto timerData) { setProperty("timerData", timerData); }

    public DiffProcessNodeTimerDataDto getTimerData() { return (DiffProcessNodeTimerDataDto) getProperty("timerData"); }

    public void setNumIncomingConnections(final Integer numIncomingConnections) { setProperty("numIncomingConnections", numIncomingConnections); }

    // Reads through Number so that any numeric stored type is accepted, then narrows with
    // intValue. For example, a stored Long 3 returns 3. An unset value reads as 0 rather than
    // null, so a node with no count and one set to 0 compare equal and hash alike.
    public Integer getNumIncomingConnections() { final Number value = (Number) getProperty("numIncomingConnections"); return value != null ? value.intValue() : 0; }

    public void setEventProducers(final List<DiffProcessNodeEventProducerDto> eventProducers) { setProperty("eventProducers", eventProducers); }

    // Not nillable, so JAXB writes no xsi:nil element for a null list. The same annotation is
    // repeated on each list getter of this class.
    @XmlElement(nillable = false)
    public List<DiffProcessNodeEventProducerDto> getEventProducers() { return getListProperty("eventProducers"); }

    public void setOther(final DiffProcessNodeOtherDataDto other) { setProperty("other", other); }

    public DiffProcessNodeOtherDataDto getOther() { return (DiffProcessNodeOtherDataDto) getProperty("other"); }

    public void setEscalations(final List<DiffProcessNodeEscalationDto> escalations) { setProperty("escalations", escalations); }

    @XmlElement(nillable = false)
    public List<DiffProcessNodeEscalationDto> getEscalations() { return getListProperty("escalations"); }

    // Exceptions and triggers share the DiffProcessNodeEventTriggerData element type. Only their
    // property keys and XML element names set them apart.
    public void setExceptions(final List<DiffProcessNodeEventTriggerData> exceptions) { setProperty("exceptions", exceptions); }

    @XmlElement(nillable = false)
    public List<DiffProcessNodeEventTriggerData> getExceptions() { return getListProperty("exceptions"); }

    public void setScheduling(final DiffProcessNodeSchedulingDto scheduling) { setProperty("scheduling", scheduling); }

    public DiffProcessNodeSchedulingDto getScheduling() { return (DiffProcessNodeSchedulingDto) getProperty("scheduling"); }

    public void setTriggers(final List<DiffProcessNodeEventTriggerData> triggers) { setProperty("triggers", triggers); }

    @XmlElement(nillable = false)
    public List<DiffProcessNodeEventTriggerData> getTriggers() { return getListProperty("triggers"); }

    // Hashes the same 28 properties that equals compares, read through the getters, so nodes that
    // are equal hash alike. numIncomingConnections contributes 0 when unset, matching how equals
    // sees it.
    @Override
    public int hashCode() { return hash(new Object[]{isIsSupportedType(), getGuiId(), getUuid(), getName(), getDescription(), getDisplay(), isLingering(), isAllowsBack(), getPriority(), isInheritPriority(), getActivityClass(), getReceiveMessageData(), getRuleData(), getSendMessageData(), getForm(), getAssignment(), getRunAs(), isIsOverrideLaneAssignment(), isIsOverrideLaneAssignmentChecked(), isShouldNotifyAssignees(), getTimerData(), getNumIncomingConnections(), getEventProducers(), getOther(), getEscalations(), getExceptions(), getScheduling(), getTriggers()}); }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test comes first, so null and other classes give false before the
        // identity check. A subclass instance with matching properties also compares equal.
        if(!(obj instanceof DiffProcessNodeDto)) {
            return false;
        } else if(this == obj) {
            return true;
        } else {
            final DiffProcessNodeDto that = (DiffProcessNodeDto)obj;
            // Compares property by property through the inherited equal helper, in the same order
            // as hashCode, and stops at the first mismatch.
            return equal(isIsSupportedType(), that.isIsSupportedType()) && equal(getGuiId(), that.getGuiId()) && equal(getUuid(), that.getUuid()) && equal(getName(), that.getName()) && equal(getDescription(), that.getDescription()) && equal(getDisplay(), that.getDisplay()) && equal(isLingering(), that.isLingering()) && equal(isAllowsBack(), that.isAllowsBack()) && equal(getPriority(), that.getPriority()) && equal(isInheritPriority(), that.isInheritPriority()) && equal(getActivityClass(), that.getActivityClass()) && equal(getReceiveMessageData(), that.getReceiveMessageData()) && equal(getRuleData(), that.getRuleData()) && equal(getSendMessageData(), that.getSendMessageData()) && equal(getForm(), that.getForm()) && equal(getAssignment(), that.getAssignment()) && equal(getRunAs(), that.getRunAs()) && equal(isIsOverrideLaneAssignment(), that.isIsOverrideLaneAssignment()) && equal(isIsOverrideLaneAssignmentChecked(), that.isIsOverrideLaneAssignmentChecked()) && equal(isShouldNotifyAssignees(), that.isShouldNotifyAssignees()) && equal(getTimerData(), that.getTimerData()) && equal(getNumIncomingConnections(), that.getNumIncomingConnections()) && equal(getEventProducers(), that.getEventProducers()) && equal(getOther(), that.getOther()) && equal(getEscalations(), that.getEscalations()) && equal(getExceptions(), that.getExceptions()) && equal(getScheduling(), that.getScheduling()) && equal(getTriggers(), that.getTriggers());
        }
    }

    // Turns a raw typed value into a model object through CdtModelFactory, passing this object's
    // datatype provider. The type T is chosen by the caller and is not checked here.
    @Override
    public <T> T create(final IsTypedValue data) { return CdtModelFactory.<T>create(data, this.getDatatypeProvider()); }
}
