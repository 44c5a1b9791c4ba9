/*
 * Models a whole process: identifiers, texts, lists of connections, nodes, variables and lanes,
 * nested form, deadline, alerts and role map objects, and cleanup settings, all kept in the
 * inherited property store under the names in propOrder. The other types here plug in as values:
 * startForm holds a DiffProcessFormDto, deadline a DiffProcessDeadlineDto and lanes a list of
 * DiffProcessLaneDto, so equality and hashing walk down into them. JAXB binds through the getter
 * and setter pairs and creates instances through the ObjectFactory method named in XmlType.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessModelDtoConstants;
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
 * Type representation: DiffProcessModelDto
 */
@GwtCompatible
@Hidden
@XmlRootElement(name = "diffProcessModelDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DiffProcessModelDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"name",
	"uuid",
	"id",
	"parentId",
	"description",
	"displayName",
	"connections",
	"nodes",
	"variables",
	"emailAttachmentsFolder",
	"isPublicEvents",
	"latestVersion",
	"priority",
	"startForm",
	"timezone",
	"deadline",
	"alerts",
	"version",
	"roleMap",
	"saveIn",
	"cleanupAction",
	"cleanupDelay",
	"lanes"
}, factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessModelDto")
public class DiffProcessModelDto extends GeneratedCdt {

    public DiffProcessModelDto(TypedValue typeValue, ExtendedDataTypeProvider newDataTypeProvider) {
        super(typeValue, newDataTypeProvider);
    }

    public DiffProcessModelDto(IsTypedValue value, ExtendedDataTypeProvider newDataTypeProvider) {
        super(value, newDataTypeProvider);
    }

    // The provider must know the process model type, since the datatype is looked up by the
    // qualified name constant.
    public DiffProcessModelDto(ExtendedDataTypeProvider newDataTypeProvider) {
        super(
            newDataTypeProvider.getTypeByQualifiedName(
                DiffProcessModelDtoConstants.QNAME
            ),
            newDataTypeProvider
        );
    }

    // Protected so subclasses can pass a datatype they have already resolved.
    protected DiffProcessModelDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setName(String value) {
		setProperty("name", value);
	}

    public String getName() {
		return getStringProperty("name");
	}

    public void setUuid(String value) {
		setProperty("uuid", value);
	}

    public String getUuid() {
		return getStringProperty("uuid");
	}

    public void setId(Long value) {
		setProperty("id", value);
	}

    public Long getId() {
		// id and parentId are Longs; the cast fails for an Integer stored under the same name.
		return (Long) getProperty("id");
	}

    public void setParentId(Long value) {
		setProperty("parentId", value);
	}

    public Long getParentId() {
		return (Long) getProperty("parentId");
	}

    public void setDescription(String value) {
		setProperty("description", value);
	}

    public String getDescription() {
		return getStringProperty("description");
	}

    public void setDisplayName(String value) {
		setProperty("displayName", value);
	}

    public String getDisplayName() {
		return getStringProperty("displayName");
	}

    public void setConnections(List<DiffProcessNodeConnectionDto> value) {
		setProperty("connections", value);
	}

	// With nillable false, JAXB emits no xsi:nil element for the list; the same holds for nodes,
	// variables and lanes.
	@XmlElement(nillable = false)
    public List<DiffProcessNodeConnectionDto> getConnections() {
		return getListProperty("connections");
	}

    public void setNodes(List<DiffProcessNodeDto> value) {
		setProperty("nodes", value);
	}

	@XmlElement(nillable = false)
    public List<DiffProcessNodeDto> getNodes() {
		return getListProperty("nodes");
	}

    public void setVariables(List<DiffProcessVariableDto> value) {
		setProperty("variables", value);
	}

	@XmlElement(nillable = false)
    public List<DiffProcessVariableDto> getVariables() {
		return getListProperty("variables");
	}

    public void setEmailAttachmentsFolder(DiffProcessModelEmailAttachmentsFolderResult value) {
		setProperty("emailAttachmentsFolder", value);
	}

    public DiffProcessModelEmailAttachmentsFolderResult getEmailAttachmentsFolder() {
		return (DiffProcessModelEmailAttachmentsFolderResult) getProperty("emailAttachmentsFolder");
	}

    public void setIsPublicEvents(Boolean value) {
		setProperty("isPublicEvents", value);
	}

    public Boolean isIsPublicEvents() {
		return (Boolean) getProperty("isPublicEvents");
	}

    public void setLatestVersion(String value) {
		setProperty("latestVersion", value);
	}

    public String getLatestVersion() {
		return getStringProperty("latestVersion");
	}

    public void setPriority(String value) {
		setProperty("priority", value);
	}

    public String getPriority() {
		return getStringProperty("priority");
	}

    public void setStartForm(DiffProcessFormDto value) {
		setProperty("startForm", value);
	}

    public DiffProcessFormDto getStartForm() {
		return (DiffProcessFormDto) getProperty("startForm");
	}

    public void setTimezone(String value) {
		setProperty("timezone", value);
	}

    public String getTimezone() {
		return getStringProperty("timezone");
	}

    public void setDeadline(DiffProcessDeadlineDto value) {
		setProperty("deadline", value);
	}

    public DiffProcessDeadlineDto getDeadline() {
		return (DiffProcessDeadlineDto) getProperty("deadline");
	}

    public void setAlerts(DiffProcessAlertsDto value) {
		setProperty("alerts", value);
	}

    public DiffProcessAlertsDto getAlerts() {
		return (DiffProcessAlertsDto) getProperty("alerts");
	}

    public void setVersion(String value) {
		setProperty("version", value);
	}

    public String getVersion() {
		return getStringProperty("version");
	}

    public void setRoleMap(DiffSecurityRoleMap value) {
		setProperty("roleMap", value);
	}

    public DiffSecurityRoleMap getRoleMap() {
		return (DiffSecurityRoleMap) getProperty("roleMap");
	}

    public void setSaveIn(TypedValue value) {
		setProperty("saveIn", value);
	}

    public TypedValue getSaveIn() {
		return getTypedValueProperty("saveIn");
	}

    // Takes an Integer, but the getter accepts any Number found in the slot.
    public void setCleanupAction(Integer value) {
		setProperty("cleanupAction", value);
	}

    public Integer getCleanupAction() {
		// Reads the slot as a Number and narrows it with intValue, so a stored Long 7 gives 7,
		// while a Long 4294967301 wraps to 5.
		Number value = (Number) getProperty("cleanupAction");
		// Returning 0 for null means an unset action and an explicit 0 look the same to callers
		// and to equals and hashCode.
		return value != null ? value.intValue() : 0;
	}

    public void setCleanupDelay(Integer value) {
		setProperty("cleanupDelay", value);
	}

    public Integer getCleanupDelay() {
		// Same rule as cleanupAction: a null delay reads as 0 and any Number is narrowed with
		// intValue, so 90 stored as a Long reads as 90.
		Number value = (Number) getProperty("cleanupDelay");
		return value != null ? value.intValue() : 0;
	}

    public void setLanes(List<DiffProcessLaneDto> value) {
		setProperty("lanes", value);
	}

	@XmlElement(nillable = false)
    public List<DiffProcessLaneDto> getLanes() {
		return getListProperty("lanes");
	}

    @Override
    public int hashCode() {
    	// Hashes all 23 getters in propOrder order, including nested objects and lists, so the
    	// cost grows with the size of the process.
    	return hash(getName(), getUuid(), getId(), getParentId(), getDescription(), getDisplayName(), getConnections(), getNodes(), getVariables(), getEmailAttachmentsFolder(), isIsPublicEvents(), getLatestVersion(), getPriority(), getStartForm(), getTimezone(), getDeadline(), getAlerts(), getVersion(), getRoleMap(), getSaveIn(), getCleanupAction(), getCleanupDelay(), getLanes());
    }

    @Override
    public boolean equals(Object obj) {
    	// A null argument fails the instanceof test and yields false before any getter runs.
    	if (!(obj instanceof DiffProcessModelDto)) return false;
    	if (this == obj) return true;
    	DiffProcessModelDto other = (DiffProcessModelDto) obj;

		// The && chain stops at the first mismatch, so scalar fields such as name and uuid are
		// checked before the connection and node lists.
		return equal(getName(), other.getName())
                && equal(getUuid(), other.getUuid())
                && equal(getId(), other.getId())
                && equal(getParentId(), other.getParentId())
                && equal(getDescription(), other.getDescription())
                && equal(getDisplayName(), other.getDisplayName())
                && equal(getConnections(), other.getConnections())
                && equal(getNodes(), other.getNodes())
                && equal(getVariables(), other.getVariables())
                && equal(getEmailAttachmentsFolder(), other.getEmailAttachmentsFolder())
                && equal(isIsPublicEvents(), other.isIsPublicEvents())
                && equal(getLatestVersion(), other.getLatestVersion())
                && equal(getPriority(), other.getPriority())
                && equal(getStartForm(), other.getStartForm())
                && equal(getTimezone(), other.getTimezone())
                && equal(getDeadline(), other.getDeadline())
                && equal(getAlerts(), other.getAlerts())
                && equal(getVersion(), other.getVersion())
                && equal(getRoleMap(), other.getRoleMap())
                && equal(getSaveIn(), other.getSaveIn())
                && equal(getCleanupAction(), other.getCleanupAction())
                && equal(getCleanupDelay(), other.getCleanupDelay())
                && equal(getLanes(), other.getLanes());
    }

    @Override
    public <T extends Object> T create(final IsTypedValue value) {
        // The caller's target type fixes T, so assigning the result to the wrong model class fails
        // with a ClassCastException at the call site.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
