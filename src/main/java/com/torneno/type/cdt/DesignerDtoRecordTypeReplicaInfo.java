/*
 * Wraps the replica status of a record type as a typed value, and stores each property under its
 * own name through GeneratedCdt's setProperty and getProperty. It follows the same accessor
 * pattern as DesignerDtoRecordType, whose replicaInfo property holds an instance of this class.
 * JAXB binds through the accessor pairs in propOrder sequence, and equals and hashCode compare the
 * same six getter results.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeReplicaInfoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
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
@XmlType(name = "DesignerDtoRecordTypeReplicaInfo", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordTypeReplicaInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "isReplicaValid",
    "fieldToColumnInfo",
    "lastUpdatedDateTime",
    "lastLoadDurationMs",
    "replicaViewUuid"
})
@XmlRootElement(name = "designerDtoRecordTypeReplicaInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DesignerDtoRecordTypeReplicaInfo
    extends GeneratedCdt {

  public DesignerDtoRecordTypeReplicaInfo(TypedValue typedValue, ExtendedDataTypeProvider expressionTypeService) {
    super(typedValue, expressionTypeService);
  }

  public DesignerDtoRecordTypeReplicaInfo(IsTypedValue typedValue, ExtendedDataTypeProvider expressionTypeService) {
    super(typedValue, expressionTypeService);
  }

  public DesignerDtoRecordTypeReplicaInfo(ExtendedDataTypeProvider typeService) {
    // Looks up the datatype by DesignerDtoRecordTypeReplicaInfoConstants.QNAME, so a new instance
    // carries this type rather than the record type's.
    super(typeService.getTypeByQualifiedName(DesignerDtoRecordTypeReplicaInfoConstants.QNAME), typeService);
  }

  protected DesignerDtoRecordTypeReplicaInfo(Datatype datatype, ExtendedDataTypeProvider expressionTypeService) {
    super(datatype, expressionTypeService);
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setIsReplicaValid(Boolean isReplicaValid) {
    setProperty("isReplicaValid", isReplicaValid);
  }

  // A boxed Boolean read by cast with no fallback, unlike the primitive flags on the record type.
  // A null stored value comes back as null, and unboxing it into a boolean would throw
  // NullPointerException.
  public Boolean isIsReplicaValid() {
    return (Boolean) getProperty("isReplicaValid");
  }

  public void setFieldToColumnInfo(String fieldToColumnInfo) {
    setProperty("fieldToColumnInfo", fieldToColumnInfo);
  }

  public String getFieldToColumnInfo() {
    return getStringProperty("fieldToColumnInfo");
  }

  public void setLastUpdatedDateTime(Timestamp lastUpdatedDateTime) {
    setProperty("lastUpdatedDateTime", lastUpdatedDateTime);
  }

  // TimestampAdapter converts between java.sql.Timestamp and its XML text, and XmlSchemaType
  // declares the element as xs:dateTime in the schema.
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  @XmlSchemaType(name = "dateTime")
  public Timestamp getLastUpdatedDateTime() {
    return (Timestamp) getProperty("lastUpdatedDateTime");
  }

  public void setLastLoadDurationMs(Long lastLoadDurationMs) {
    setProperty("lastLoadDurationMs", lastLoadDurationMs);
  }

  public Long getLastLoadDurationMs() {
    // Stored and returned as a boxed Long read by cast, with no fallback and no range check.
    return (Long) getProperty("lastLoadDurationMs");
  }

  public void setReplicaViewUuid(String replicaViewUuid) {
    setProperty("replicaViewUuid", replicaViewUuid);
  }

  public String getReplicaViewUuid() {
    return getStringProperty("replicaViewUuid");
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, in propOrder sequence, so equal instances
    // hash alike.
    return hash(getId(), isIsReplicaValid(), getFieldToColumnInfo(), getLastUpdatedDateTime(), getLastLoadDurationMs(), getReplicaViewUuid());
  }

  @Override
  public boolean equals(Object object) {
    // The instanceof test runs before the identity check, so null returns false.
    if (!(object instanceof DesignerDtoRecordTypeReplicaInfo)) { return false; }
    if (this == object) { return true; }
    DesignerDtoRecordTypeReplicaInfo that = ((DesignerDtoRecordTypeReplicaInfo) object);
    return equal(getId(), that.getId()) && equal(isIsReplicaValid(), that.isIsReplicaValid())
        && equal(getFieldToColumnInfo(), that.getFieldToColumnInfo())
        && equal(getLastUpdatedDateTime(), that.getLastUpdatedDateTime()) && equal(getLastLoadDurationMs(), that.getLastLoadDurationMs())
        && equal(getReplicaViewUuid(), that.getReplicaViewUuid());
  }

 @Override
 public <T> T create(IsTypedValue typedValue) {
  // Delegates to CdtModelFactory with this object's datatype provider, the same way
  // DesignerDtoRecordType does.
  return CdtModelFactory.create(typedValue, getDatatypeProvider());
 }
}
