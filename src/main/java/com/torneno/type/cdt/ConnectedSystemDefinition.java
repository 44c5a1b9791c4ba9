/*
 * Wraps a typed value as a connected-system record with twelve properties, each read and written
 * through a getter and setter pair that forwards to the inherited property helpers under a fixed
 * string key. JAXB binds the class through those pairs, writes the elements in the propOrder
 * sequence and builds instances through ObjectFactory. equals and hashCode both go through the
 * twelve getters, so they see the normalised values the getters return rather than the raw stored
 * ones.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.ConnectedSystemDefinitionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "connectedSystemDefinition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createConnectedSystemDefinition", name = "ConnectedSystemDefinition", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "sharedParameters",
    "logoChoice",
    "logoId",
    "integrationType",
    "name",
    "uuid",
    "id",
    "version",
    "latestVersionObjectId",
    "latestVersionNumber",
    "description",
    "modified"
})
@GwtCompatible
public class ConnectedSystemDefinition extends GeneratedCdt
{
  public ConnectedSystemDefinition(TypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  public ConnectedSystemDefinition(IsTypedValue value, ExtendedDataTypeProvider dtp) {
    super(value, dtp);
  }

  // Looks up the datatype registered under ConnectedSystemDefinitionConstants.QNAME in the given
  // provider, so a caller gets an empty instance of the right type without naming the datatype.
  public ConnectedSystemDefinition(ExtendedDataTypeProvider dtp) {
    super(dtp.getTypeByQualifiedName(ConnectedSystemDefinitionConstants.QNAME), dtp);
  }

  // Protected, so only subclasses can pass their own datatype while reusing these accessors.
  protected ConnectedSystemDefinition(Datatype datatype, ExtendedDataTypeProvider dtp) {
    super(datatype, dtp);
  }

  public void setSharedParameters(TypedValue sharedParameters) {
    setProperty("sharedParameters", sharedParameters);
  }
  
  public TypedValue getSharedParameters() {
    // The result of getTypedValueProperty is cast to TypedValue, so a stored value of another type
    // fails here with ClassCastException.
    return (TypedValue) getTypedValueProperty("sharedParameters");
  }

  public void setLogoChoice(String logoChoice) {
    setProperty("logoChoice", logoChoice);
  }
  
  public String getLogoChoice() {
    return getStringProperty("logoChoice");
  }

  public void setLogoId(Long logoId) {
    setProperty("logoId", logoId);
  }
  
  public Long getLogoId() {
    // The plain Long cast accepts only a stored Long or null; an Integer stored under this key
    // would throw ClassCastException, unlike getVersion, which accepts any Number.
    return (Long)getProperty("logoId");
  }

  public void setIntegrationType(String integrationType) {
    setProperty("integrationType", integrationType);
  }
  
  public String getIntegrationType() {
    return getStringProperty("integrationType");
  }

  public void setName(String name) {
    setProperty("name", name);
  }
  
  public String getName() {
    return getStringProperty("name");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }
  
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setId(Long id) {
    setProperty("id", id);
  }
  
  public Long getId() {
    return (Long)getProperty("id");
  }

  public void setVersion(Integer version) {
    setProperty("version", version);
  }
  
  public Integer getVersion() {
    // Reading through Number lets a stored Long, Integer or other numeric type come back as an
    // Integer.
    Number value = (Number) getProperty("version");
    // A missing value reads as 0, so an unset version and an explicit 0 look the same to callers
    // and to equals. A stored Long above Integer.MAX_VALUE keeps only its low 32 bits, so
    // 4294967297L reads as 1.
    return (value != null) ? value.intValue() : 0;
  }

  public void setLatestVersionObjectId(Long latestVersionObjectId) {
    setProperty("latestVersionObjectId", latestVersionObjectId);
  }
  
  public Long getLatestVersionObjectId() {
    return (Long)getProperty("latestVersionObjectId");
  }

  public void setLatestVersionNumber(Integer latestVersionNumber) {
    setProperty("latestVersionNumber", latestVersionNumber);
  }
  
  public Integer getLatestVersionNumber() {
    // Uses the same Number-to-int narrowing and null-to-0 default as getVersion.
    Number value = (Number) getProperty("latestVersionNumber");
    return (value != null) ? value.intValue() : 0;
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }
  
  public String getDescription() {
    return getStringProperty("description");
  }

  public void setModified(Timestamp modified) {
    setProperty("modified", modified);
  }
  
  // Bound to the XML schema dateTime type, with TimestampAdapter converting between the Timestamp
  // and its XML text when marshalling and unmarshalling.
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(value = TimestampAdapter.class)
  public Timestamp getModified() {
    return (Timestamp)getProperty("modified");
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve getters that equals compares. A property added to one of the two
    // methods must be added to the other, or equal objects could hash differently.
    return hash(getSharedParameters(),
        getLogoChoice(),
        getLogoId(),
        getIntegrationType(),
        getName(),
        getUuid(),
        getId(),
        getVersion(),
        getLatestVersionObjectId(),
        getLatestVersionNumber(),
        getDescription(),
        getModified());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test also returns false for null and accepts subclasses of this type.
    if (!(obj instanceof ConnectedSystemDefinition)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ConnectedSystemDefinition that = (ConnectedSystemDefinition) obj;
    // Comparing through the getters means that null and 0 count as equal for version and
    // latestVersionNumber. The && chain stops at the first property that differs.
    return
      equal(this.getSharedParameters(), that.getSharedParameters()) &&
      equal(this.getLogoChoice(), that.getLogoChoice()) &&
      equal(this.getLogoId(), that.getLogoId()) &&
      equal(this.getIntegrationType(), that.getIntegrationType()) &&
      equal(this.getName(), that.getName()) &&
      equal(this.getUuid(), that.getUuid()) &&
      equal(this.getId(), that.getId()) &&
      equal(this.getVersion(), that.getVersion()) &&
      equal(this.getLatestVersionObjectId(), that.getLatestVersionObjectId()) &&
      equal(this.getLatestVersionNumber(), that.getLatestVersionNumber()) &&
      equal(this.getDescription(), that.getDescription()) &&
      equal(this.getModified(), that.getModified());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this object's datatype provider. The unchecked cast to T
    // means a wrong type chosen by the caller shows up as a ClassCastException where the result is
    // assigned.
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }
}
