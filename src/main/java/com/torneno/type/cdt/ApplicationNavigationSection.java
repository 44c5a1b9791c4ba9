/*
 * Represents one labelled section of a navigation layout: a label, an icon string, a list of
 * ApplicationNavigationSectionItem entries and a list of actions, each kept under a fixed key
 * through the Component superclass. JAXB binds the four getter and setter pairs in the listed
 * order and builds instances through the named ObjectFactory method. hashCode and equals both use
 * all four properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ApplicationNavigationSectionConstants;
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
@XmlRootElement(name = "applicationNavigationSection", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApplicationNavigationSection", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "icon",
    "contents",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createApplicationNavigationSection")
@GwtCompatible()
public class ApplicationNavigationSection extends Component implements HasLabel {

  public ApplicationNavigationSection(final TypedValue tv,
                                      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ApplicationNavigationSection(final IsTypedValue tv,
                                      final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  // Starts an empty section by resolving its datatype from the provider by the qualified name
  // constant, which the provider must know.
  public ApplicationNavigationSection(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider
        .getTypeByQualifiedName(ApplicationNavigationSectionConstants.QNAME),
      extendedDataTypeProvider);
  }

  protected ApplicationNavigationSection(final Datatype type,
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

  public void setIcon(final String icon) {
    this.setProperty("icon", icon);
  }

  public String getIcon() {
    return this.getStringProperty("icon");
  }

  public void setContents(final List<ApplicationNavigationSectionItem> contents) {
    this.setProperty("contents", contents);
  }

  // With nillable false, JAXB leaves a null list out of the XML instead of writing an xsi:nil
  // element.
  @XmlElement(nillable = false)
  public List<ApplicationNavigationSectionItem> getContents() {
    return this.getListProperty("contents");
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
    // Hashes label, icon, contents and actions, the same four values equals compares, keeping the
    // two methods consistent.
    return hash(this.getLabel(), this.getIcon(), this.getContents(), this.getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null and other types before the identity shortcut.
    if (!(obj instanceof ApplicationNavigationSection)) return false;
    if (this == obj) return true;
    ApplicationNavigationSection that = (ApplicationNavigationSection) obj;
    return  equal(this.getLabel(), that.getLabel()) &&
            equal(this.getIcon(), that.getIcon()) &&
            equal(this.getContents(), that.getContents()) &&
            equal(this.getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model object through the shared factory with this object's provider; the
    // caller's T is not checked here.
    return CdtModelFactory.create(typedValue, this.getDatatypeProvider());
  }

}
