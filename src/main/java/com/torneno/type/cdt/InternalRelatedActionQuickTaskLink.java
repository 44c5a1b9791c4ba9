package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InternalRelatedActionQuickTaskLinkConstants;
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
 * <p>Java class for InternalRelatedActionQuickTaskLink complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InternalRelatedActionQuickTaskLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "opaqueRecordRef",
    "recordTypeStub",
    "opaqueRecordId",
    "opaqueQuickTaskId",
    "taskId",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInternalRelatedActionQuickTaskLink")
@XmlRootElement(name = "internalRelatedActionQuickTaskLink", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InternalRelatedActionQuickTaskLink
    extends Component
{


  // JAXB binds every getter/setter pair because of property access, and propOrder must list each
  // one, in the order its elements appear. A new property needs an entry there as well as in
  // equals and hashCode.
  public InternalRelatedActionQuickTaskLink(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalRelatedActionQuickTaskLink(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalRelatedActionQuickTaskLink(ExtendedDataTypeProvider type) {
    // Looks the type up by the QNAME constant, so the provider must already hold that type.
    super(type.getTypeByQualifiedName(InternalRelatedActionQuickTaskLinkConstants.QNAME), type);
  }

  protected InternalRelatedActionQuickTaskLink(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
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
    // Each setter writes under the same literal key its getter reads. Keep the pair spelled
    // identically, or the getter returns what was never set.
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
   * Sets the value of the opaqueQuickTaskId property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setOpaqueQuickTaskId(String value) {
    setProperty("opaqueQuickTaskId", value);
  }

  /**
   * Gets the value of the opaqueQuickTaskId property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getOpaqueQuickTaskId() {
    return getStringProperty("opaqueQuickTaskId");
  }

  /**
   * Sets the value of the taskId property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setTaskId(String value) {
    // taskId is separate from opaqueQuickTaskId. Both are stored and compared independently.
    setProperty("taskId", value);
  }

  /**
   * Gets the value of the taskId property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getTaskId() {
    return getStringProperty("taskId");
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
    // Hashes the same six properties that equals compares, so equal links hash alike. Keep the two
    // lists in step.
    return hash(getOpaqueRecordRef(), getRecordTypeStub(), getOpaqueRecordId(), getOpaqueQuickTaskId(), getTaskId(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // Null also gives false, because instanceof is false for null.
    if (!(object instanceof InternalRelatedActionQuickTaskLink)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InternalRelatedActionQuickTaskLink that = ((InternalRelatedActionQuickTaskLink) object);
    // After the first unequal value, && skips the remaining getters. All six values must match for
    // the links to be equal.
    eq = (eq &&equal(getOpaqueRecordRef(), that.getOpaqueRecordRef()));
    eq = (eq &&equal(getRecordTypeStub(), that.getRecordTypeStub()));
    eq = (eq &&equal(getOpaqueRecordId(), that.getOpaqueRecordId()));
    eq = (eq &&equal(getOpaqueQuickTaskId(), that.getOpaqueQuickTaskId()));
    eq = (eq &&equal(getTaskId(), that.getTaskId()));
    eq = (eq &&equal(getActions(), that.getActions()));
    return eq;
  }

    @Override
    public <T> T create(IsTypedValue source) {
      // The created object gets this link's datatype provider.
      return CdtModelFactory.create(source, getDatatypeProvider());
  }

}
