/*
 * A palette button component whose label, icon, URL, rule definition, modal link, template ids and
 * actions are stored by name through the parent's setProperty and read back with the typed
 * property getters. The XmlType propOrder fixes the order in which JAXB writes these properties as
 * XML elements. equals and hashCode cover exactly these eight properties and ignore the foreign
 * attributes inherited from Component, including the eight designer values that Component itself
 * compares. create hands new values to CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentPaletteButtonConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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
 * JAXB requires propOrder to list every mapped property, so a new getter/setter pair needs an
 * entry here, and a matching term in equals and hashCode if it should count for equality.
 */
@XmlRootElement(name="componentPaletteButton", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name="ComponentPaletteButton",
    propOrder={"label", "icon", "url", "cseRuleDefinition", "modalLink", "templateId", "alternateTemplateIds", "actions"}
    , namespace="http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createComponentPaletteButton")
@GwtCompatible
@Hidden
public class ComponentPaletteButton extends Component implements HasLabel {

  public ComponentPaletteButton(TypedValue object,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  public ComponentPaletteButton(IsTypedValue object,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  // Resolves ComponentPaletteButtonConstants.QNAME, so the value carries the button's datatype
  // instead of the generic one that Component's provider-only constructor would look up.
  public ComponentPaletteButton(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ComponentPaletteButtonConstants.QNAME), extendedDataTypeProvider);
  }

  protected ComponentPaletteButton(Datatype datatype,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  // Marked required in the schema JAXB derives; the value is read from the same "label" key that
  // setLabel writes.
  @Override
  @XmlElement(required = true)
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * Sets the icon for the ComponentPaletteButton.
   */
  public void setIcon(String icon) {
    setProperty("icon", icon);
  }

  /**
   * Returns the icon for the ComponentPaletteButton.
   */
  public String getIcon() {
    return getStringProperty("icon");
  }

  /**
   * Sets the URL [optional] of the ComponentPaletteButton.
   */
  public void setUrl(String url) {
    setProperty("url", url);
  }

  /**
   * Returns the URL [optional] of the ComponentPaletteButton.
   */
  public String getUrl() {
    return getStringProperty("url");
  }

  // The rule definition is untyped: any Object is stored under cseRuleDefinition without a type
  // check.
  public void setCseRuleDefinition(Object cseRuleDefinition) {
    setProperty("cseRuleDefinition", cseRuleDefinition);
  }

  public Object getCseRuleDefinition() {
    return getProperty("cseRuleDefinition");
  }

  public void setModalLink(DynamicLink link) {
    setProperty("modalLink", link);
  }

  // The cast relies on the value stored under modalLink being a DynamicLink or null; any other
  // type placed under that key throws ClassCastException here.
  public DynamicLink getModalLink() {
    return (DynamicLink) getProperty("modalLink");
  }

  public void setTemplateId(String templateId) {
    setProperty("templateId", templateId);
  }

  // Like label, templateId is a required element, while every other property of the button is
  // optional.
  @XmlElement(required = true)
  public String getTemplateId() {
    return getStringProperty("templateId");
  }

  public void setAlternateTemplateIds(Object alternateTemplateIds) {
    setProperty("alternateTemplateIds", alternateTemplateIds);
  }

  public Object getAlternateTemplateIds() {
    return getProperty("alternateTemplateIds");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  // nillable=false keeps an absent actions list from being written as an explicit nil element.
  @XmlElement(nillable=false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /*
   * Disregard foreign attributes for equals and hashCode
   */

  @Override
  public int hashCode() {
    // Hashes the same eight properties, in the same order, that equals compares.
    return hash(getLabel(), getIcon(), getUrl(), getCseRuleDefinition(), getModalLink(),
        getTemplateId(), getAlternateTemplateIds(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ComponentPaletteButton)) {
      return false;
    }

    if (this == o)
     return true;

    ComponentPaletteButton componentPaletteButton = (ComponentPaletteButton) o;

    // Stops at the first differing property; the inherited designer attributes are never
    // consulted, so buttons that differ only there compare equal.
    if (!equal(getLabel(), componentPaletteButton.getLabel()) ||
        !equal(getIcon(), componentPaletteButton.getIcon()) ||
        !equal(getUrl(), componentPaletteButton.getUrl())  ||
        !equal(getCseRuleDefinition(), componentPaletteButton.getCseRuleDefinition())  ||
        !equal(getModalLink(), componentPaletteButton.getModalLink())  ||
        !equal(getTemplateId(), componentPaletteButton.getTemplateId()) ||
        !equal(getAlternateTemplateIds(), componentPaletteButton.getAlternateTemplateIds()) ||
        !equal(getActions(), componentPaletteButton.getActions())) {
      return false;
    }

    return true;
  }

  // Builds a new typed object from the given value through CdtModelFactory, reusing this
  // instance's datatype provider; the caller's T decides the result type.
  @Override
  public <T> T create(IsTypedValue object) {
    return CdtModelFactory.create(
        object,
        getDatatypeProvider());
  }

}
