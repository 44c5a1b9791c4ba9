package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InternalRelatedActionLinkConstants;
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
 * <p>Java class for InternalRelatedActionLink complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InternalRelatedActionLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "opaqueRecordRef",
    "recordTypeStub",
    "opaqueRecordId",
    "opaqueRelatedActionId",
    "recordId",
    "processModelUuid",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInternalRelatedActionLink")
@XmlRootElement(name = "internalRelatedActionLink", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InternalRelatedActionLink
    extends Component
{


  // JAXB binds every getter/setter pair because of property access, and propOrder must list each
  // one, in the order its elements appear. Renaming a getter renames its element, so update
  // propOrder too.
  public InternalRelatedActionLink(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalRelatedActionLink(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalRelatedActionLink(ExtendedDataTypeProvider type) {
    // Looks the type up by the QNAME constant, so the provider must already hold that type.
    super(type.getTypeByQualifiedName(InternalRelatedActionLinkConstants.QNAME), type);
  }

  protected InternalRelatedActionLink(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of the opaqueRecordRef property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setOpaqueRecordRef(String value) {
    // Each setter writes under the same literal key its getter reads. A spelling difference
    // between them makes the getter miss the stored value.
    setProperty("opaqueRecordRef", value);
  }

  /**
   * Gets the value of the opaqueRecordRef property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getOpaqueRecordRef() {
    return getStringProperty("opaqueRecordRef");
  }

  /**
   * Sets the value of the recordTypeStub property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setRecordTypeStub(String value) {
    setProperty("recordTypeStub", value);
  }

  /**
   * Gets the value of the recordTypeStub property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getRecordTypeStub() {
    return getStringProperty("recordTypeStub");
  }

  /**
   * Sets the value of the opaqueRecordId property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setOpaqueRecordId(String value) {
    setProperty("opaqueRecordId", value);
  }

  /**
   * Gets the value of the opaqueRecordId property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getOpaqueRecordId() {
    return getStringProperty("opaqueRecordId");
  }

  /**
   * Sets the value of the opaqueRelatedActionId property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setOpaqueRelatedActionId(String value) {
    setProperty("opaqueRelatedActionId", value);
  }

  /**
   * Gets the value of the opaqueRelatedActionId property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getOpaqueRelatedActionId() {
    return getStringProperty("opaqueRelatedActionId");
  }

  /**
   * Sets the value of the recordId property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setRecordId(String value) {
    // recordId is a separate property from opaqueRecordId. Both are stored and compared on their
    // own, so setting one does not change the other.
    setProperty("recordId", value);
  }

  /**
   * Gets the value of the recordId property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getRecordId() {
    return getStringProperty("recordId");
  }

  /**
   * Sets the value of the processModelUuid property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setProcessModelUuid(String value) {
    setProperty("processModelUuid", value);
  }

  /**
   * Gets the value of the processModelUuid property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getProcessModelUuid() {
    return getStringProperty("processModelUuid");
  }

  /**
   * Sets the actions for this CDT.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Gets the actions for this CDT.
   */
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    // With nillable false, a null actions list is left out of the XML instead of being written as
    // a nil element.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same seven properties that equals compares, so equal links hash alike. A property
    // added to one list must be added to the other.
    return hash(getOpaqueRecordRef(), getRecordTypeStub(), getOpaqueRecordId(), getOpaqueRelatedActionId(), getRecordId(), getProcessModelUuid(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // Null also gives false, because instanceof is false for null.
    if (!(object instanceof InternalRelatedActionLink)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InternalRelatedActionLink that = ((InternalRelatedActionLink) object);
    // The && chain stops calling getters after the first mismatch. Two links match only if all
    // seven values are equal, including an actions list that is null on both sides.
    eq = (eq &&equal(getOpaqueRecordRef(), that.getOpaqueRecordRef()));
    eq = (eq &&equal(getRecordTypeStub(), that.getRecordTypeStub()));
    eq = (eq &&equal(getOpaqueRecordId(), that.getOpaqueRecordId()));
    eq = (eq &&equal(getOpaqueRelatedActionId(), that.getOpaqueRelatedActionId()));
    eq = (eq &&equal(getRecordId(), that.getRecordId()));
    eq = (eq &&equal(getProcessModelUuid(), that.getProcessModelUuid()));
    eq = (eq &&equal(getActions(), that.getActions()));
    return eq;
  }

    @Override
    public <T> T create(IsTypedValue source) {
      // The created object gets this link's datatype provider.
      return CdtModelFactory.create(source, getDatatypeProvider());
  }

}
