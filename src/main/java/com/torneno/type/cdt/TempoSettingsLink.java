/*
 * Models a link that sends the user to a settings tab, made of a tab name and a list of actions.
 * Both are named properties on the Component base, bound to XML in the order tab, actions. It
 * implements LinkKind rather than HasLabel, and it has no label. Constructors wrap a typed value
 * or start from a datatype, and equals and hashCode cover both properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TempoSettingsLinkConstants;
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
 * An object that represents a link within settings in Tempo
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoSettingsLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoSettingsLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoSettingsLink",
  propOrder = { "tab", "actions" })
@GwtCompatible
public class TempoSettingsLink extends Component implements LinkKind {

  // All state sits in the base class; this class adds only typed accessors over it.
  public TempoSettingsLink(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }
  
  public TempoSettingsLink(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  // Looks up this type's datatype by qualified name and builds a link with no tab or actions set.
  public TempoSettingsLink(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(TempoSettingsLinkConstants.QNAME), datatypeProvider);
  }

  protected TempoSettingsLink(Datatype datatype, ExtendedDataTypeProvider typeService) {
    super(datatype, typeService);
  }
  
  /**
   * @param tab
   *          the settings tab to redirect the user to
   */
  public void setTab(String tab) {
    // The key "tab" must match the one getTab reads. The tab name is stored as given, with no
    // check against any list of tabs.
    setProperty("tab", tab);
  }

  // Unlike the URL stubs and ids of the sibling types, this getter has no required flag, so the
  // binding treats the tab element as optional.
  public String getTab() {
    return getStringProperty("tab");
  }

  /**
   * @param actions
   *          A list of actions to run when this link is clicked
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // nillable = false stops a null list from being written as an explicit nil element.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes tab and actions, exactly what equals compares.
    return hash(getTab(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null and for unrelated types, so the cast below cannot fail.
    // Subclasses pass the check.
    if (!(obj instanceof TempoSettingsLink)) return false;
    if (this == obj) return true;

    TempoSettingsLink other = (TempoSettingsLink) obj;

    return equal(getTab(), other.getTab()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Passes this link's provider so the factory resolves types through the same source.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
