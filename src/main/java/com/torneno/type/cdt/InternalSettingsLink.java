package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.InternalSettingsLinkConstants;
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
 * <p>Java class for InternalSettingsLink complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InternalSettingsLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "tooltip",
    "siteUrlStub",
    "viewUrlStub",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInternalSettingsLink")
@XmlRootElement(name = "internalSettingsLink", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InternalSettingsLink
    extends Component
    implements HasLabel, LinkKind
{


  // JAXB binds every getter/setter pair because of property access, and propOrder must list each
  // one, in the order its elements appear. Renaming a getter renames its element, so update
  // propOrder too.
  public InternalSettingsLink(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalSettingsLink(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InternalSettingsLink(ExtendedDataTypeProvider type) {
    // Looks the type up by the QNAME constant, so the provider must already hold that type.
    super(type.getTypeByQualifiedName(InternalSettingsLinkConstants.QNAME), type);
  }

  protected InternalSettingsLink(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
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
   * Sets the value of the tooltip property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setTooltip(String value) {
    setProperty("tooltip", value);
  }

  /**
   * Gets the value of the tooltip property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getTooltip() {
    // The tooltip takes part in equals and hashCode. Two links that differ only in tooltip are not
    // equal.
    return getStringProperty("tooltip");
  }

  /**
   * Sets the value of the siteUrlStub property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setSiteUrlStub(String value) {
    setProperty("siteUrlStub", value);
  }

  /**
   * Gets the value of the siteUrlStub property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getSiteUrlStub() {
    return getStringProperty("siteUrlStub");
  }

  /**
   * Sets the value of the viewUrlStub property.
   * 
   * @param value
   *     allowed object is 
   *     {@link String }
   *     
   */
  public void setViewUrlStub(String value) {
    setProperty("viewUrlStub", value);
  }

  /**
   * Gets the value of the viewUrlStub property.
   * 
   * @return
   *     possible object is 
   *     {@link String }
   *     
   */
  public String getViewUrlStub() {
    return getStringProperty("viewUrlStub");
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
    // Hashes the same five properties that equals compares, so equal links hash alike. Keep the
    // two lists in step.
    return hash(getLabel(), getTooltip(), getSiteUrlStub(), getViewUrlStub(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // Null also gives false, because instanceof is false for null.
    if (!(object instanceof InternalSettingsLink)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InternalSettingsLink that = ((InternalSettingsLink) object);
    // After the first unequal value, && skips the remaining getters. All five values must match.
    eq = (eq &&equal(getLabel(), that.getLabel()));
    eq = (eq &&equal(getTooltip(), that.getTooltip()));
    eq = (eq &&equal(getSiteUrlStub(), that.getSiteUrlStub()));
    eq = (eq &&equal(getViewUrlStub(), that.getViewUrlStub()));
    eq = (eq &&equal(getActions(), that.getActions()));
    return eq;
  }

    @Override
    public <T> T create(IsTypedValue source) {
      // The created object gets this link's datatype provider.
      return CdtModelFactory.create(source, getDatatypeProvider());
  }

}
