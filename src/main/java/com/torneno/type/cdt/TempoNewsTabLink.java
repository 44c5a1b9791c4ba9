/*
 * Describes a link to the news tab: a label, the view to open first, a list of action links and a
 * search term. The first three are keyed properties on the Component base, bound by JAXB in
 * propOrder. The search term is read from a foreign attribute, has no setter here and is not
 * listed in propOrder. All four values take part in equals and hashCode.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoNewsTabLinkConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoNewsTabLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoNewsTabLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "view", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTempoNewsTabLink")
@GwtCompatible
public class TempoNewsTabLink
  extends Component
  implements HasLabel
{

  public TempoNewsTabLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TempoNewsTabLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // Resolves the type by TempoNewsTabLinkConstants.QNAME so the new link is typed before
  // properties are set.
  public TempoNewsTabLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TempoNewsTabLinkConstants.QNAME), context);
  }

  protected TempoNewsTabLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * Label to display for the link.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setView(String value) {
    setProperty("view", value);
  }

  /**
   * The name of the view that should be initially displayed to the user.
   */
  @XmlElement(defaultValue = "ALL", required = true)
  public String getView() {
    // Passes "ALL" as the default, the same string as the annotation's defaultValue and as
    // TempoNewsTabView.ALL.value(). Change all three together.
    return ((String) getStringProperty("view", "ALL"));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * A list of action links.
   */
  @SuppressWarnings({
    "unchecked"
  })
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // The cast is unchecked, so elements are untyped Objects.
    return ((List<Object> ) getListProperty("actions"));
  }

  /**
   * The search term, stored as a foreign attribute.
   */
  public String getSearchQuery() {
    // The attribute key is "searchTerm", not "searchQuery". The value is read from the foreign
    // attributes rather than from the keyed properties used by the other getters.
    return ((String) getForeignAttribute("searchTerm"));
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof TempoNewsTabLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TempoNewsTabLink rhs = ((TempoNewsTabLink) obj);
    // Includes the search term, so two links that differ only in searchTerm are not equal even
    // when label, view and actions match.
    return ((((equal(getLabel(), rhs.getLabel())&&equal(getView(), rhs.getView()))&&equal(getActions(), rhs.getActions()))&&equal(getSearchQuery(), rhs.getSearchQuery())));
  }

  @Override
  public int hashCode() {
    // Hashes the same four values as equals, search term included, so equal links hash alike.
    return hash(getLabel(), getView(), getActions(), getSearchQuery());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // T is unchecked and chosen by the caller, so a mismatch fails with ClassCastException at the
    // assignment.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
