package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DeploymentDtoConstants;
import com.torneno.core.expr.portable.cdt.DeploymentType;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information about a deployment.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "deploymentDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDeploymentDto", name = "DeploymentDto", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "id", "uuid", "name", "description", "type", "dbScriptContentIds", "dbScriptSource", "icfDocId", "isGoverned", "user" }
)
@com.google.common.annotations.GwtCompatible
public class DeploymentDto extends GeneratedCdt {
  public DeploymentDto(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DeploymentDto(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DeploymentDto(ExtendedDataTypeProvider cdtProvider) {
    super(cdtProvider.getTypeByQualifiedName(DeploymentDtoConstants.QNAME), cdtProvider);
  }

  protected DeploymentDto(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the id value for this DeploymentDto.
   *
   * @param id ID for this deployment.
   */
  public void setId(Long id) {
      setProperty("id", id);
  }
  /**
   * Gets the id value for this DeploymentDto.
   *
   * @return the value
   */
  public Long getId() {
    // There is no default here, so an unset id returns null. This differs from the Integer ids of
    // the decision types, which read as 0.
    return (Long) getProperty("id");
  }

  /**
   * Sets the uuid value for this DeploymentDto.
   *
   * @param uuid UUID for this deployment.
   */
  public void setUuid(String uuid) {
      setProperty("uuid", uuid);
  }
  /**
   * Gets the uuid value for this DeploymentDto.
   *
   * @return the value
   */
  public String getUuid() {
    return getStringProperty("uuid");
  }

  /**
   * Sets the name value for this DeploymentDto.
   *
   * @param name Name of this deployment.
   */
  public void setName(String name) {
      setProperty("name", name);
  }
  /**
   * Gets the name value for this DeploymentDto.
   *
   * @return the value
   */
  public String getName() {
    return getStringProperty("name");
  }

  /**
   * Sets the description value for this DeploymentDto.
   *
   * @param description Description of this deployment.
   */
  public void setDescription(String description) {
      setProperty("description", description);
  }
  /**
   * Gets the description value for this DeploymentDto.
   *
   * @return the value
   */
  public String getDescription() {
    return getStringProperty("description");
  }

  /**
   * Sets the type value for this DeploymentDto.
   *
   * @param type Type associated with this deployment.
   */
  public void setType(DeploymentType type) {
      // Stores the constant's name as text, not the enum itself, so the underlying property is a
      // string. Passing null clears it.
      setProperty("type", (type != null) ? type.name() : null);
  }
  /**
   * Gets the type value for this DeploymentDto.
   *
   * @return the value
   */
  public DeploymentType getType() {
    String type = getStringProperty("type");
    // Null or empty text reads as no type. Any other stored text must exactly match a
    // DeploymentType constant name, or valueOf throws IllegalArgumentException. Text that arrives
    // through a typed value is not checked until this read.
    return (isNullOrEmpty(type)) ? null : DeploymentType.valueOf(type);
  }

  /**
   * Sets the dbScriptContentIds value for this DeploymentDto.
   *
   * @param dbScriptContentIds Content IDs of database scripts.
   */
  public void setDbScriptContentIds(List<Long> dbScriptContentIds) {
      setProperty("dbScriptContentIds", dbScriptContentIds);
  }
  /**
   * Gets the dbScriptContentIds value for this DeploymentDto.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(nillable = false, type = Long.class)
  public List<Long> getDbScriptContentIds() {
    // Elements are bound as Long in XML, per the annotation above, and the list is read back
    // unconverted.
    return getListProperty("dbScriptContentIds");
  }

  /**
   * Sets the dbScriptSource value for this DeploymentDto.
   *
   * @param dbScriptSource Source of the database scripts.
   */
  public void setDbScriptSource(String dbScriptSource) {
      setProperty("dbScriptSource", dbScriptSource);
  }
  /**
   * Gets the dbScriptSource value for this DeploymentDto.
   *
   * @return the value
   */
  public String getDbScriptSource() {
    return getStringProperty("dbScriptSource");
  }

  /**
   * Sets the icfDocId value for this DeploymentDto.
   *
   * @param icfDocId ID of the associated ICF document.
   */
  public void setIcfDocId(Long icfDocId) {
      setProperty("icfDocId", icfDocId);
  }
  /**
   * Gets the icfDocId value for this DeploymentDto.
   *
   * @return the value
   */
  public Long getIcfDocId() {
    // Like the id, an unset document id returns null rather than a default.
    return (Long) getProperty("icfDocId");
  }

  /**
   * Sets the isGoverned value for this DeploymentDto.
   *
   * @param isGoverned Whether or not this deployment is governed.
   */
  public void setIsGoverned(Boolean isGoverned) {
      // The boxed parameter allows null, which is kept distinct from false.
      setProperty("isGoverned", isGoverned);
  }
  /**
   * Gets the isGoverned value for this DeploymentDto.
   *
   * @return the value
   */
  public Boolean isIsGoverned() {
    // There is no default, so an unset value reads as null, not false. Null and false are unequal
    // in equals and hash differently.
    return (Boolean) getProperty("isGoverned");
  }

  /**
   * Sets the user value for this DeploymentDto.
   *
   * @param user User associated with this deployment.
   */
  public void setUser(String user) {
      setProperty("user", user);
  }
  /**
   * Gets the user value for this DeploymentDto.
   *
   * @return the value
   */
  public String getUser() {
    return getStringProperty("user");
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Hashes getType's result, so a stored empty type and an unset type hash alike. This matches
    // equals, where both read as null.
    return hash(getId(), getUuid(), getName(), getDescription(), getType(), getDbScriptContentIds(), getDbScriptSource(), getIcfDocId(), isIsGoverned(), getUser());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // Null and other types return false before the identity check.
    if (!(obj instanceof DeploymentDto)) return false;
    if (this == obj) return true;
    DeploymentDto r = (DeploymentDto) obj;
    // Every field takes part, including both ids, so two deployments with the same uuid but
    // different ids are not equal.
    return (
      equal(getId(), r.getId()) &&
      equal(getUuid(), r.getUuid()) &&
      equal(getName(), r.getName()) &&
      equal(getDescription(), r.getDescription()) &&
      equal(getType(), r.getType()) &&
      equal(getDbScriptContentIds(), r.getDbScriptContentIds()) &&
      equal(getDbScriptSource(), r.getDbScriptSource()) &&
      equal(getIcfDocId(), r.getIcfDocId()) &&
      equal(isIsGoverned(), r.isIsGoverned()) &&
      equal(getUser(), r.getUser()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // T is chosen by the caller. If the factory builds another class, the failure surfaces at the
    // caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
