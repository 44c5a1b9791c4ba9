/*
 * Typed view of a datatype value that describes a web API entry. Each accessor reads or writes one
 * named slot in the inherited property store. Values are converted only where the stored form
 * differs from the Java type: the HTTP method is stored as its constant name, and version numbers
 * are narrowed to int, with 0 for unset. JAXB binds the class through these getters and setters,
 * writes elements in the propOrder sequence and creates instances through
 * ObjectFactory.createWebApiDto. hashCode and equals read the same sixteen getters, so equality
 * follows stored content, including the defaults the getters apply.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.HttpMethod;
import com.torneno.core.expr.portable.cdt.WebApiDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.FolderRef;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Each propOrder entry must match a getter/setter pair by bean name, and the property key strings
 * used below use those same names; for example, setSystem/isSystem map to "system".
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "webApiDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createWebApiDto", name = "WebApiDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "name",
    "urlAlias",
    "httpMethod",
    "versionId",
    "versionNumber",
    "latestVersionNumber",
    "latestVersionId",
    "description",
    "expression",
    "modifiedBy",
    "modified",
    "system",
    "requestBodyType",
    "receiveDocsFolder"
})
@GwtCompatible
public class WebApiDto extends GeneratedCdt {

  public WebApiDto(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
    super(typedValue, edtp);
  }

  public WebApiDto(IsTypedValue isTypedValue, ExtendedDataTypeProvider edtp) {
    super(isTypedValue, edtp);
  }

  // Builds an empty instance by asking the provider for the datatype registered under
  // WebApiDtoConstants.QNAME, so no existing value is needed.
  public WebApiDto(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(WebApiDtoConstants.QNAME), edtp);
  }

  // Protected so a subclass can pass its own datatype instead of the WebApiDto one.
  protected WebApiDto(Datatype baseType, ExtendedDataTypeProvider edtp) {
    super(baseType, edtp);
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  public Long getId() {
    // Cast directly, so the stored value must be a Long or null; null is returned as is.
    return (Long) getProperty("id");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public String getName() {
    return getStringProperty("name");
  }

  public void setUrlAlias(String urlAlias) {
    setProperty("urlAlias", urlAlias);
  }

  public String getUrlAlias() {
    return getStringProperty("urlAlias");
  }

  public void setHttpMethod(HttpMethod httpMethod) {
    // Stores the constant's name() string rather than the enum itself; passing null stores null.
    setProperty("httpMethod", httpMethod != null ? httpMethod.name() : null);
  }

  public HttpMethod getHttpMethod() {
    String httpMethod = getStringProperty("httpMethod");
    // A null or empty string maps to null. Any other string goes through HttpMethod.valueOf, which
    // throws IllegalArgumentException if it is not a constant name, so a value written by
    // setHttpMethod always reads back as the same constant.
    return isNullOrEmpty(httpMethod) ? null : HttpMethod.valueOf(httpMethod);
  }

  public void setVersionId(Long versionId) {
    setProperty("versionId", versionId);
  }

  public Long getVersionId() {
    return (Long) getProperty("versionId");
  }

  public void setVersionNumber(Integer versionNumber) {
    setProperty("versionNumber", versionNumber);
  }

  public Integer getVersionNumber() {
    // Read as Number rather than Integer, so a stored Long or other numeric type is accepted.
    // Unset reads as 0, not null: a stored Long 3 returns 3, and a missing value returns 0.
    Number versionNumber = (Number) getProperty("versionNumber");
    return versionNumber != null ? versionNumber.intValue() : 0;
  }

  public void setLatestVersionNumber(Integer latestVersionNumber) {
    setProperty("latestVersionNumber", latestVersionNumber);
  }

  public Integer getLatestVersionNumber() {
    Number latestVersionNumber = (Number) getProperty("latestVersionNumber");
    // Same conversion as getVersionNumber, so an unset latest version also reads as 0.
    return latestVersionNumber != null ? latestVersionNumber.intValue() : 0;
  }

  public void setLatestVersionId(Long latestVersionId) {
    setProperty("latestVersionId", latestVersionId);
  }

  public Long getLatestVersionId() {
    return (Long) getProperty("latestVersionId");
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setExpression(String expression) {
    setProperty("expression", expression);
  }

  public String getExpression() {
    return getStringProperty("expression");
  }

  public void setModifiedBy(String modifiedBy) {
    setProperty("modifiedBy", modifiedBy);
  }

  public String getModifiedBy() {
    return getStringProperty("modifiedBy");
  }

  public void setModified(Timestamp modified) {
    setProperty("modified", modified);
  }

  // The annotations sit on the getter because access type is PROPERTY; TimestampAdapter converts
  // between Timestamp and xsd dateTime text.
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  @XmlSchemaType(name = "dateTime")
  public Timestamp getModified() {
    return (Timestamp) getProperty("modified");
  }

  public void setSystem(Boolean isSystem) {
    setProperty("system", isSystem);
  }

  public Boolean isSystem() {
    // No default is applied, so an unset flag returns null rather than false.
    return (Boolean) getProperty("system");
  }

  public void setRequestBodyType(String requestBodyType) {
    setProperty("requestBodyType", requestBodyType);
  }

  public String getRequestBodyType() {
    return getStringProperty("requestBodyType");
  }

  public void setReceiveDocsFolder(FolderRef receiveDocsFolder) {
    setProperty("receiveDocsFolder", receiveDocsFolder);
  }

  public FolderRef getReceiveDocsFolder() {
    return (FolderRef) getProperty("receiveDocsFolder");
  }

  @Override
  public int hashCode() {
    // Uses the same getters as equals, including their defaults, so hash codes agree with
    // equality; an unset version number and an explicit 0 hash alike.
    return hash(
        getId(),
        getUuid(),
        getName(),
        getUrlAlias(),
        getHttpMethod(),
        getVersionId(),
        getVersionNumber(),
        getLatestVersionNumber(), 
        getLatestVersionId(), 
        getDescription(),
        getExpression(), 
        getModifiedBy(), 
        getModified(),
        isSystem(),
        getRequestBodyType(),
        getReceiveDocsFolder());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null, before the identity shortcut.
    if (!(obj instanceof WebApiDto)) { 
      return false; 
    }
    if (this == obj) { 
      return true; 
    }
    WebApiDto other = (WebApiDto) obj;
    return equal(getId(), other.getId())
        && equal(getUuid(), other.getUuid())
        && equal(getName(), other.getName())
        && equal(getUrlAlias(), other.getUrlAlias())
        && equal(getHttpMethod(), other.getHttpMethod())
        && equal(getVersionId(), other.getVersionId())
        && equal(getVersionNumber(), other.getVersionNumber())
        && equal(getLatestVersionNumber(), other.getLatestVersionNumber())
        && equal(getLatestVersionId(), other.getLatestVersionId())
        && equal(getDescription(), other.getDescription()) 
        && equal(getExpression(), other.getExpression())
        && equal(getModifiedBy(), other.getModifiedBy())
        && equal(getModified(), other.getModified())
        && equal(isSystem(), other.isSystem())
        && equal(getRequestBodyType(), other.getRequestBodyType())
        && equal(getReceiveDocsFolder(), other.getReceiveDocsFolder());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this instance's datatype provider, so the new object
    // resolves types through the same provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
