package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * File metadata returned from a file widget.
 */
@Hidden

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "fileMetadata", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createFileMetadata", name = "FileMetadata", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "fileName",
    "fileDescription",
    "extension",
    "loadedBytes",
    "name",
    "fileSizeDisplay",
    "fileSizeBytes",
    "clearFileLabel",
    "documentId",
    "clientUuid"
})
@GwtCompatible
public class FileMetadata
    extends GeneratedCdt
{
    public FileMetadata(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FileMetadata(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FileMetadata(ExtendedDataTypeProvider cdtProvider) {
        // Builds empty metadata whose datatype is looked up by the qualified name in
        // FileMetadataConstants.
        super(cdtProvider.getTypeByQualifiedName(FileMetadataConstants.QNAME), cdtProvider);
    }

    protected FileMetadata(Datatype dt, ExtendedDataTypeProvider cdtProvider) {
        super(dt, cdtProvider);
    }

    /**
    * @param fileName Name of the selected file, with extension.
    */
    public void setFileName(java.lang.String fileName) {
        this.setProperty("fileName", fileName);
    }

    /**
    * @return Name of the selected file, with extension.
    */
    public java.lang.String getFileName() {
        return this.getStringProperty("fileName");
    }

    /**
    * @param fileDescription Description or subtitle text for the selected file.
    */
    public void setFileDescription(java.lang.String fileDescription) {
        this.setProperty("fileDescription", fileDescription);
    }

    /**
    * @return Description or subtitle text for the selected file.
    */
    public java.lang.String getFileDescription() {
        return this.getStringProperty("fileDescription");
    }

    /**
    * @param extension File extension of the selected file.
    */
    public void setExtension(java.lang.String extension) {
        this.setProperty("extension", extension);
    }

    /**
    * @return File extension of the selected file.
    */
    public java.lang.String getExtension() {
        return this.getStringProperty("extension");
    }

    /**
    * @param loadedBytes The number of bytes uploaded for the selected file.
    */
    public void setLoadedBytes(java.lang.Integer loadedBytes) {
        this.setProperty("loadedBytes", loadedBytes);
    }

    /**
    * @return The number of bytes uploaded for the selected file, or 0 if not set.
    */
    public java.lang.Integer getLoadedBytes() {
        // The stored value may be any Number. intValue drops a fraction and wraps values outside
        // the int range. For example, 3.7 becomes 3, and a Long of 3000000000 becomes -1294967296.
        Number value = (Number) this.getProperty("loadedBytes");
        // An unset count returns 0, not null, so it is indistinguishable from an explicit 0 in
        // equals and hashCode.
        return value != null ? value.intValue(): 0;
    }

    /**
    * @param name Name used by file widgets to identify a file.
    */
    public void setName(java.lang.String name) {
        this.setProperty("name", name);
    }

    /**
    * @return Name used by file widgets to identify a file.
    */
    public java.lang.String getName() {
        return this.getStringProperty("name");
    }

    /**
    * @param fileSizeDisplay The size information displayed next to the <code>fileName</code>.
    */
    public void setFileSizeDisplay(java.lang.String fileSizeDisplay) {
        this.setProperty("fileSizeDisplay", fileSizeDisplay);
    }

    /**
    * @return The size information displayed next to the <code>fileName</code>.
    */
    public java.lang.String getFileSizeDisplay() {
        return this.getStringProperty("fileSizeDisplay");
    }

    /**
    * @param fileSizeBytes The file size in bytes.
    */
    public void setFileSizeBytes(java.lang.Integer fileSizeBytes) {
        this.setProperty("fileSizeBytes", fileSizeBytes);
    }

    /**
    * @return The file size in bytes, or 0 if not set.
    */
    public java.lang.Integer getFileSizeBytes() {
        // This uses the same narrowing as loadedBytes, so a size above 2147483647 bytes wraps to a
        // negative number. An unset size also reads as 0.
        Number value = (Number) this.getProperty("fileSizeBytes");
        return value != null ? value.intValue(): 0;
    }

    /**
    * @param clearFileLabel The accessibility label given to the clear file action.
    */
    public void setClearFileLabel(java.lang.String clearFileLabel) {
        this.setProperty("clearFileLabel", clearFileLabel);
    }

    /**
    * @return The accessibility label given to the clear file action.
    */
    public java.lang.String getClearFileLabel() {
        return this.getStringProperty("clearFileLabel");
    }

    /**
    * @param documentId Document ID of the uploaded file.
    */
    public void setDocumentId(DocumentRef documentId) {
        this.setProperty("documentId", documentId);
    }

    /**
    * @return Document ID of the uploaded file.
    */
    public DocumentRef getDocumentId() {
        // The stored value must be a DocumentRef or null; any other type fails here with
        // ClassCastException.
        return (DocumentRef) this.getProperty("documentId");
    }

    /**
    * @param clientUuid A client-generated UUID for the uploaded file.
    */
    public void setClientUuid(java.lang.String clientUuid) {
        this.setProperty("clientUuid", clientUuid);
    }

    /**
    * @return A client-generated UUID for the uploaded file.
    */
    public java.lang.String getClientUuid() {
        return this.getStringProperty("clientUuid");
    }

    @Override
    public int hashCode() {
        // Hashes the same ten properties that equals compares. The two byte counts enter already
        // narrowed to int and defaulted to 0.
        return hash(this.getFileName(), this.getFileDescription(), this.getExtension(), this.getLoadedBytes(), this.getName(), this.getFileSizeDisplay(), this.getFileSizeBytes(), this.getClearFileLabel(), this.getDocumentId(), this.getClientUuid());
    }

    @Override
    public boolean equals(Object obj) {
        // This check runs before the identity test, so null and other types return false. A
        // subclass instance passes and is compared only on these ten properties.
        if (!(obj instanceof FileMetadata)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        FileMetadata that = (FileMetadata) obj;
        return ((((((((((equal(this.getFileName(), that.getFileName()) &&
            equal(this.getFileDescription(), that.getFileDescription())) &&
            equal(this.getExtension(), that.getExtension())) &&
            equal(this.getLoadedBytes(), that.getLoadedBytes())) &&
            equal(this.getName(), that.getName())) &&
            equal(this.getFileSizeDisplay(), that.getFileSizeDisplay())) &&
            equal(this.getFileSizeBytes(), that.getFileSizeBytes())) &&
            equal(this.getClearFileLabel(), that.getClearFileLabel())) &&
            equal(this.getDocumentId(), that.getDocumentId())) &&
            equal(this.getClientUuid(), that.getClientUuid())));
    }

    @Override
    public <T> T create(IsTypedValue tv)  {
        // The new model is built with this object's datatype provider.
        return CdtModelFactory.create(tv, this.getDatatypeProvider());
    }
}
