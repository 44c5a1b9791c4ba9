package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeConnectionDtoConstants;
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
 * diff mode process node connection entity
 *
 * <p>Java class for diffProcessNodeConnectionDto complex type.
 *
 */
@Hidden
@GwtCompatible
@XmlRootElement(
    name = "diffProcessNodeConnectionDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeConnectionDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"nodeUuid",
        "startNodeName",
        "startNodeLocalId",
        "endNodes",
        "lane"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeConnectionDto")
public class DiffProcessNodeConnectionDto extends GeneratedCdt {
  public DiffProcessNodeConnectionDto(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessNodeConnectionDto(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessNodeConnectionDto(ExtendedDataTypeProvider edtProvider) {
    // Resolves the datatype from the provider by this type's qualified name.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeConnectionDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeConnectionDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * Sets the value of the nodeUuid property.
   */
  public void setNodeUuid(String value) {
    setProperty("nodeUuid", value);
  }

  /**
   * Gets the value of the nodeUuid property.
   */
  public String getNodeUuid() {
    // Reads the "nodeUuid" key that setNodeUuid writes. Keep both keys identical.
    return getStringProperty("nodeUuid");
  }

  /**
   * Sets the value of the startNodeName property.
   */
  public void setStartNodeName(String value) {
    setProperty("startNodeName", value);
  }

  /**
   * Gets the value of the startNodeName property.
   */
  public String getStartNodeName() {
    return getStringProperty("startNodeName");
  }

  /**
   * Sets the value of the startNodeLocalId property.
   */
  public void setStartNodeLocalId(String value) {
    setProperty("startNodeLocalId", value);
  }

  /**
   * Gets the value of the startNodeLocalId property.
   */
  public String getStartNodeLocalId() {
    // The local id is stored as a String, so it is compared as text, not as a number.
    return getStringProperty("startNodeLocalId");
  }

  /**
   * Sets the value of the endNodes property.
   */
  public void setEndNodes(List<DiffProcessNodeConnectionEndNodeDto> value) {
    setProperty("endNodes", value);
  }

  /**
   * Gets the value of the endNodes property.
   */
  @XmlElement(nillable = false)
  public List<DiffProcessNodeConnectionEndNodeDto> getEndNodes() {
    // Uses the same "endNodes" key as the setter. With nillable false, JAXB leaves out the element
    // for a null list instead of writing an explicit nil.
    return getListProperty("endNodes");
  }

  /**
   * Sets the value of the lane property.
   */
  public void setLane(String value) {
    setProperty("lane", value);
  }

  /**
   * Gets the value of the lane property.
   */
  public String getLane() {
    return getStringProperty("lane");
  }

  @Override
  public int hashCode() {
    // Hashes all five properties that equals compares. The end-node list makes the hash depend on
    // element order.
    return hash(getNodeUuid(), getStartNodeName(), getStartNodeLocalId(), getEndNodes(), getLane());
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof DiffProcessNodeConnectionDto)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessNodeConnectionDto that = (DiffProcessNodeConnectionDto) object;
    // End-node lists are compared in order, so the same end nodes in a different order do not
    // compare equal.
    return equal(this.getNodeUuid(), that.getNodeUuid()) && equal(this.getStartNodeName(), that.getStartNodeName()) && equal(this.getStartNodeLocalId(), that.getStartNodeLocalId()) && equal(this.getEndNodes(), that.getEndNodes()) && equal(this.getLane(), that.getLane());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates model creation to CdtModelFactory with this object's datatype provider.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
