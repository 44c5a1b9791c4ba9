/*
 * Carries the data of a collaboration document: references to the document and to a new file, a
 * uuid, a name and a description, the parent folder, an edit flag, a size, an extension, the name
 * of the user holding the lock and an expiration time. Every field is a named property stored
 * through the accessors of GeneratedCdt, and getters cast or convert the stored value to the
 * declared type. The edit flag and the size come back as primitives with a default when they are
 * not set. The equality and hash methods both use all eleven getter results.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DesignerDtoCollaborationDocumentConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
import com.torneno.type.refs.FolderRef;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoCollaborationDocument", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoCollaborationDocument", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoCollaborationDocument", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "newFileId",
    "uuid",
    "name",
    "description",
    "parent",
    "canEdit",
    "size",
    "extension",
    "lockedByUsername",
    "expirationTimestamp"
})
@GwtCompatible
public class DesignerDtoCollaborationDocument extends GeneratedCdt {

    public DesignerDtoCollaborationDocument(TypedValue object, ExtendedDataTypeProvider typeService) {
        super(object, typeService);
    }

    public DesignerDtoCollaborationDocument(IsTypedValue object, ExtendedDataTypeProvider typeService) {
        super(object, typeService);
    }

    // Builds an empty document for the type registered under its qualified name constant.
    public DesignerDtoCollaborationDocument(ExtendedDataTypeProvider typeService) {
        super(typeService.getTypeByQualifiedName(DesignerDtoCollaborationDocumentConstants.QNAME), typeService);
    }

    protected DesignerDtoCollaborationDocument(Datatype dataType, ExtendedDataTypeProvider typeService) {
        super(dataType, typeService);
    }

    public void setId(DocumentRef id) {
        setProperty("id", id);
    }

    public DocumentRef getId() {
        // Casts the stored value, so a value that is not a DocumentRef throws ClassCastException
        // here; the same holds for the other cast getters.
        return (DocumentRef) getProperty("id");
    }

    public void setNewFileId(DocumentRef newFileId) {
        setProperty("newFileId", newFileId);
    }

    public DocumentRef getNewFileId() {
        return (DocumentRef) getProperty("newFileId");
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

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setParent(FolderRef parent) {
        setProperty("parent", parent);
    }

    @XmlElement(required = true)
    public FolderRef getParent() {
        // Parent is stored and cast as a FolderRef here, while the folder type keeps its parent as
        // a general TypedValue.
        return (FolderRef) getProperty("parent");
    }

    public void setCanEdit(boolean canEdit) {
        setProperty("canEdit", canEdit);
    }

    public boolean isCanEdit() {
        // Falls back to false when no value is stored, so the primitive return never has to unbox
        // a null.
        return getProperty("canEdit", false);
    }

    public void setSize(double size) {
        setProperty("size", size);
    }

    public double getSize() {
        // Falls back to 0.0 when the size is not set, so an unset size and a size of zero cannot
        // be told apart through this getter.
        return getProperty("size", 0.0);
    }

    public void setExtension(String extension) {
        setProperty("extension", extension);
    }

    @XmlElement(required = true)
    public String getExtension() {
        return getStringProperty("extension");
    }

    public void setLockedByUsername(String lockedByUsername) {
        setProperty("lockedByUsername", lockedByUsername);
    }

    @XmlElement(required = true)
    public String getLockedByUsername() {
        return getStringProperty("lockedByUsername");
    }

    public void setExpirationTimestamp(Timestamp expirationTimestamp) {
        setProperty("expirationTimestamp", expirationTimestamp);
    }

    // In XML the timestamp is written as an xs:dateTime, converted by TimestampAdapter.
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getExpirationTimestamp() {
        return (Timestamp) getProperty("expirationTimestamp");
    }

    @Override
    public <T> T create(IsTypedValue object) {
        return CdtModelFactory.create(object, getDatatypeProvider());
    }

    @Override
    public int hashCode() {
        // The primitive results of isCanEdit and getSize are boxed here; all eleven values match
        // the ones equals compares.
        return hash(getId(), getNewFileId(), getUuid(), getName(),
            getDescription(), getParent(), isCanEdit(), getSize(),
            getExtension(), getLockedByUsername(), getExpirationTimestamp());
    }

    @Override
    public boolean equals(final Object obj) {
        // Rejects null and objects of other types before the identity shortcut.
        if (!(obj instanceof DesignerDtoCollaborationDocument)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        DesignerDtoCollaborationDocument other = ((DesignerDtoCollaborationDocument) obj);
        return equal(this.getId(), other.getId()) &&
            equal(this.getNewFileId(), other.getNewFileId()) &&
            equal(this.getUuid(), other.getUuid()) &&
            equal(this.getName(), other.getName()) &&
            equal(this.getDescription(), other.getDescription()) &&
            equal(this.getParent(), other.getParent()) &&
            equal(this.isCanEdit(), other.isCanEdit()) &&
            equal(this.getSize(), other.getSize()) &&
            equal(this.getExtension(), other.getExtension()) &&
            equal(this.getLockedByUsername(), other.getLockedByUsername()) &&
            equal(this.getExpirationTimestamp(), other.getExpirationTimestamp());
    }

}
