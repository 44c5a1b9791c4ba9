package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.InternalReportLinkConstants;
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
 * <p>Java class for InternalReportLink complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InternalReportLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "urlStub",
    "pageUrlStub",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInternalReportLink")
@XmlRootElement(name = "internalReportLink", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InternalReportLink
    extends Component
    implements HasLabel, LinkKind
{


  // JAXB binds every getter/setter pair because of property access, and propOrder must list each
  // one. A new property needs an entry there, and its place sets the element order.
  public InternalReportLink(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalReportLink(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalReportLink(ExtendedDataTypeProvider type) {
    // Looks the type up by the QNAME constant, so the provider must already hold that type.
    super(type.getTypeByQualifiedName(InternalReportLinkConstants.QNAME), type);
  }

  protected InternalReportLink(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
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
    if (!(object instanceof InternalReportLink)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InternalReportLink that = ((InternalReportLink) object);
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
