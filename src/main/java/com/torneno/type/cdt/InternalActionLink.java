package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.InternalActionLinkConstants;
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
 * <p>Java class for InternalActionLink complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InternalActionLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "urlStub",
    "pageUrlStub",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInternalActionLink")
@XmlRootElement(name = "internalActionLink", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InternalActionLink
    extends Component
    implements HasLabel, LinkKind
{


  // JAXB binds each getter/setter pair because of property access, and propOrder must list every
  // one. A new property needs an entry there, and its place sets the element order.
  public InternalActionLink(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalActionLink(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalActionLink(ExtendedDataTypeProvider type) {
    // Looks the type up by the QNAME constant, so the provider must already hold that type.
    super(type.getTypeByQualifiedName(InternalActionLinkConstants.QNAME), type);
  }

  protected InternalActionLink(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of the label property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * Gets the value of the label property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  @Override
  public String getLabel() {
    // This is the HasLabel accessor. It reads the same "label" key that setLabel writes, so the
    // two strings must stay identical.
    return getStringProperty("label");
  }

  /**
   * Sets the value of the urlStub property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setUrlStub(String value) {
    setProperty("urlStub", value);
  }

  /**
   * Gets the value of the urlStub property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getUrlStub() {
    return getStringProperty("urlStub");
  }

  /**
   * Sets the value of the pageUrlStub property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setPageUrlStub(String value) {
    setProperty("pageUrlStub", value);
  }

  /**
   * Gets the value of the pageUrlStub property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getPageUrlStub() {
    return getStringProperty("pageUrlStub");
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
    // Covers the same four properties that equals compares, so equal links hash alike. Add a new
    // property to both.
    return hash(getLabel(), getUrlStub(), getPageUrlStub(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // Null also gives false, because instanceof is false for null.
    if (!(object instanceof InternalActionLink)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InternalActionLink that = ((InternalActionLink) object);
    // Once a comparison fails, && skips the getters after it.
    eq = (eq &&equal(getLabel(), that.getLabel()));
    eq = (eq &&equal(getUrlStub(), that.getUrlStub()));
    eq = (eq &&equal(getPageUrlStub(), that.getPageUrlStub()));
    eq = (eq &&equal(getActions(), that.getActions()));
    return eq;
  }

    @Override
    public <T> T create(IsTypedValue source) {
      // The created object gets this link's datatype provider.
      return CdtModelFactory.create(source, getDatatypeProvider());
  }

}
