/*
 * Models navigation to the Tempo reports tab, made of a label, a default view name and a list of
 * actions, all stored as named properties on the Component base. XML binding covers only label,
 * view and actions, in that order. A fourth value, the search query, is read from a foreign
 * attribute rather than a property, and it still takes part in equals and hashCode. All four
 * constructors pass their provider to the base class, which create later reuses.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoReportsTabLinkConstants;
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
 * The object that represents navigation to the reports tab in Tempo
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoReportsTabLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoReportsTabLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoReportsTabLink",
   propOrder = { "label", "view", "actions" })
@GwtCompatible
public class TempoReportsTabLink extends Component implements HasLabel {

    // With no fields here, every value this link reports comes from the base class's copy of the
    // wrapped value.
    public TempoReportsTabLink(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }
    
    public TempoReportsTabLink(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }

    // Resolves this type's datatype from the provider by qualified name before building an
    // instance with no values set.
    public TempoReportsTabLink(final ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(TempoReportsTabLinkConstants.QNAME), datatypeProvider);
    }
    
    protected TempoReportsTabLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
    }

  /**
   * @param label
   *          The label to use for the tab
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * @param view
   *          The view to be selected by default, the name of a constant from TempoReportsTabView
   */
  public void setView(String view) {
    // The view is stored as the given string. Nothing here checks it against the
    // TempoReportsTabView constants or parses it into one.
    setProperty("view", view);
  }

  // required = true marks the view element as mandatory in the XML schema, while the setter still
  // accepts any string, including null.
  @XmlElement(required = true)
  public String getView() {
    return getStringProperty("view");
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
    // Declared with nillable = false, so a null list is not emitted as an explicit nil element.
    return getListProperty("actions");
  }

  public String getSearchQuery() {
    // Reads the foreign attribute "searchTerm" instead of a named property. There is no matching
    // setter, and the name is absent from propOrder.
    return getForeignAttribute("searchTerm");
  }


  @Override
  public int hashCode() {
    // Includes the search query alongside the three bound properties. Two links with the same
    // label, view and actions but different search terms hash and compare as different.
    return hash(getLabel(), getView(), getActions(), getSearchQuery());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof filters out null and other types before the cast, and it lets subclass instances
    // through.
    if (!(obj instanceof TempoReportsTabLink)) return false;
    if (this == obj) return true;

    TempoReportsTabLink other = (TempoReportsTabLink) obj;

    return equal(getLabel(), other.getLabel()) && equal(getView(), other.getView()) && equal(getActions(), other.getActions()) && equal(getSearchQuery(), other.getSearchQuery());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Uses this link's provider, so any value the factory builds resolves its datatype the same
    // way.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
