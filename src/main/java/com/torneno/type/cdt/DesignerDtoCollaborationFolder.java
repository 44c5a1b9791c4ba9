/*
 * Carries the data of a collaboration folder: a description, a folder reference as its id, a uuid,
 * a name, a parent value and an edit flag. Each is a named property stored through the accessors
 * of GeneratedCdt. The parent is held as a general typed value rather than a folder reference. The
 * equality and hash methods both use all six getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoCollaborationFolderConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.FolderRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoCollaborationFolder", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoCollaborationFolder", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoCollaborationFolder", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"description",
	"id",
	"uuid",
	"name",
	"parent",
	"canEdit"
})
@GwtCompatible
public class DesignerDtoCollaborationFolder extends GeneratedCdt {
	
	public DesignerDtoCollaborationFolder(TypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignerDtoCollaborationFolder(IsTypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignerDtoCollaborationFolder(ExtendedDataTypeProvider typeService) {
		// Builds an empty folder for the type registered under its qualified name constant.
		super(typeService.getTypeByQualifiedName(DesignerDtoCollaborationFolderConstants.QNAME), typeService);
	}
	
	protected DesignerDtoCollaborationFolder(Datatype dataType, ExtendedDataTypeProvider typeService) {
		super(dataType, typeService);
	}
	
	public void setDescription(String description) {
		setProperty("description", description);
	}
	
	public String getDescription() {
		return getStringProperty("description");
	}
	
	public void setId(FolderRef id) {
		setProperty("id", id);
	}
	
	public FolderRef getId() {
		// Casts the stored id, so a value that is not a FolderRef throws ClassCastException.
		return (FolderRef) getProperty("id");
	}
	
	public void setUuid(String uuid) {
		setProperty("uuid", uuid);
	}
	
	@XmlElement(required = true)
	public String getUuid() {
		return getStringProperty("uuid");
	}
	
	public void setName(String name) {
		setProperty("name", name);
	}
	
	@XmlElement(required = true)
	public String getName() {
		return getStringProperty("name");
	}
	
	public void setParent(TypedValue parent) {
		setProperty("parent", parent);
	}
	
	@XmlElement(required = true)
	public TypedValue getParent() {
		// Reads the parent through the typed-value accessor, so any typed value can be stored, not
		// only a folder reference.
		return getTypedValueProperty("parent");
	}
	
	public void setCanEdit(boolean canEdit) {
		setProperty("canEdit", canEdit);
	}
	
	public boolean isCanEdit() {
		// Returns false when the flag has never been set.
		return getProperty("canEdit", false);
	}
	
	@Override
	public <T> T create(IsTypedValue object) {
		return CdtModelFactory.create(object, getDatatypeProvider());
	}
	
	@Override
	public int hashCode() {
		// Uses the same six values as equals, so equal folders hash alike.
		return hash(getDescription(), getId(), getUuid(), getName(),
            getParent(), isCanEdit());
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Returns false for null or for an object of another type before the identity check.
		if (!(obj instanceof DesignerDtoCollaborationFolder)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		DesignerDtoCollaborationFolder other = ((DesignerDtoCollaborationFolder)obj);
		return equal(this.getDescription(), other.getDescription()) &&
            equal(this.getId(), other.getId()) &&
            equal(this.getUuid(), other.getUuid()) &&
            equal(this.getName(), other.getName()) &&
            equal(this.getParent(), other.getParent()) &&
            equal(this.isCanEdit(), other.isCanEdit());
	}

}
