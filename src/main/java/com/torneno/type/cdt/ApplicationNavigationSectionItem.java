/*
 * Represents one entry in a navigation section: a label, a config key string, an invalid flag and
 * a list of actions, each stored under a fixed key through the Component superclass. JAXB binds
 * these four getter and setter pairs in the listed order and builds instances through the named
 * ObjectFactory method. hashCode and equals both compare all four values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ApplicationNavigationSectionItemConstants;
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

@Hidden()
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "applicationNavigationSectionItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApplicationNavigationSectionItem", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "configKey",
    "isInvalid",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createApplicationNavigationSectionItem")
@GwtCompatible()
public class ApplicationNavigationSectionItem extends Component implements HasLabel {

  public ApplicationNavigationSectionItem(final TypedValue tv,
                                          final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ApplicationNavigationSectionItem(final IsTypedValue tv,
                                          final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  // Starts an empty item by resolving its datatype from the provider by the qualified name
  // constant, which the provider must know.
  public ApplicationNavigationSectionItem(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider
        .getTypeByQualifiedName(ApplicationNavigationSectionItemConstants.QNAME),
      extendedDataTypeProvider);
  }

  protected ApplicationNavigationSectionItem(final Datatype type,
                                             final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(type, extendedDataTypeProvider);
  }

  public void setLabel(final String label) {
    this.setProperty("label", label);
  }

  // Satisfies HasLabel by reading the same label key that setLabel writes.
  @Override
  public String getLabel() {
    return this.getStringProperty("label");
  }

  public void setConfigKey(final String configKey) {
    this.setProperty("configKey", configKey);
  }

  public String getConfigKey() {
    return this.getStringProperty("configKey");
  }

  public void setIsInvalid(final Boolean isInvalid) {
    this.setProperty("isInvalid", isInvalid);
  }

  public Boolean isIsInvalid() {
    // Returns the boxed Boolean, and a null from getProperty passes through the cast, so a caller
    // that unboxes the flag can throw NullPointerException.
    return (Boolean) this.getProperty("isInvalid");
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the four values that equals compares, so any property added to one must be added to
    // the other.
    return hash(this.getLabel(), this.getConfigKey(), this.isIsInvalid(), this.getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null and other types before the identity shortcut.
    if (!(obj instanceof ApplicationNavigationSectionItem)) return false;
    if (this == obj) return true;
    ApplicationNavigationSectionItem that = (ApplicationNavigationSectionItem) obj;
    return  equal(this.getLabel(), that.getLabel()) &&
            equal(this.getConfigKey(), that.getConfigKey()) &&
            equal(this.isIsInvalid(), that.isIsInvalid()) &&
            equal(this.getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model object through the shared factory with this object's provider; the
    // caller's T is not checked here.
    return CdtModelFactory.create(typedValue, this.getDatatypeProvider());
  }

}
