package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DeploymentConnectedEnvironmentDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains connected environment information and feature flags for deployments
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "deploymentConnectedEnvironmentDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDeploymentConnectedEnvironmentDto", name = "DeploymentConnectedEnvironmentDto", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "env", "talsatraVersion", "isFeatureEnabled", "isLastSelectedEnv" }
)
@com.google.common.annotations.GwtCompatible
public class DeploymentConnectedEnvironmentDto extends GeneratedCdt {
  public DeploymentConnectedEnvironmentDto(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DeploymentConnectedEnvironmentDto(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DeploymentConnectedEnvironmentDto(ExtendedDataTypeProvider cdtProvider) {
    super(cdtProvider.getTypeByQualifiedName(DeploymentConnectedEnvironmentDtoConstants.QNAME), cdtProvider);
  }

  protected DeploymentConnectedEnvironmentDto(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the env value for this DeploymentConnectedEnvironmentDto.
   *
   * @param env The connected environment.
   */
  public void setEnv(ConnectedEnvironmentDto env) {
      setProperty("env", env);
  }
  /**
   * Gets the env value for this DeploymentConnectedEnvironmentDto.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(required = true)
  public ConnectedEnvironmentDto getEnv() {
    // The element is marked required only for XML binding. Nothing in setEnv rejects null, and
    // this getter does not substitute a default.
    return (ConnectedEnvironmentDto) getProperty("env");
  }

  /**
   * Sets the talsatraVersion value for this DeploymentConnectedEnvironmentDto.
   *
   * @param talsatraVersion Version of Talsatra running in this environment.
   */
  public void setTalsatraVersion(String talsatraVersion) {
      setProperty("talsatraVersion", talsatraVersion);
  }
  /**
   * Gets the talsatraVersion value for this DeploymentConnectedEnvironmentDto.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(required = true)
  public String getTalsatraVersion() {
    // Also required only for XML binding; an unset version is not replaced here.
    return getStringProperty("talsatraVersion");
  }

  /**
   * Sets the isFeatureEnabled value for this DeploymentConnectedEnvironmentDto.
   *
   * @param isFeatureEnabled Whether or not the feature is enabled at the environment.
   */
  public void setIsFeatureEnabled(boolean isFeatureEnabled) {
      // The primitive parameter means this setter can never store null. Once the flag is set, it
      // cannot go back to unset through this method.
      setProperty("isFeatureEnabled", isFeatureEnabled);
  }
  /**
   * Gets the isFeatureEnabled value for this DeploymentConnectedEnvironmentDto.
   *
   * @return the value
   */
  public boolean isIsFeatureEnabled() {
    // An unset flag reads as false. An instance whose flag was never set therefore equals and
    // hashes like one explicitly set to false.
    return getProperty("isFeatureEnabled", Boolean.valueOf(false));
  }

  /**
   * Sets the isLastSelectedEnv value for this DeploymentConnectedEnvironmentDto.
   *
   * @param isLastSelectedEnv Whether or not this is the last selected environment.
   */
  public void setIsLastSelectedEnv(boolean isLastSelectedEnv) {
      // The primitive parameter means null can never be stored through this setter.
      setProperty("isLastSelectedEnv", isLastSelectedEnv);
  }
  /**
   * Gets the isLastSelectedEnv value for this DeploymentConnectedEnvironmentDto.
   *
   * @return the value
   */
  public boolean isIsLastSelectedEnv() {
    // An unset value reads as false, so unset and false are indistinguishable in equals and
    // hashCode.
    return getProperty("isLastSelectedEnv", Boolean.valueOf(false));
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Hashes the defaulted booleans, which keeps the hash consistent with equals for unset flags.
    return hash(getEnv(), getTalsatraVersion(), isIsFeatureEnabled(), isIsLastSelectedEnv());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // Null and other types return false before the identity check.
    if (!(obj instanceof DeploymentConnectedEnvironmentDto)) return false;
    if (this == obj) return true;
    DeploymentConnectedEnvironmentDto r = (DeploymentConnectedEnvironmentDto) obj;
    return (
      equal(getEnv(), r.getEnv()) &&
      equal(getTalsatraVersion(), r.getTalsatraVersion()) &&
      equal(isIsFeatureEnabled(), r.isIsFeatureEnabled()) &&
      equal(isIsLastSelectedEnv(), r.isIsLastSelectedEnv()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // The unchecked cast lets the caller choose T. A mismatch fails at the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
