/*
 * Models a link to a record type. Label, urlstub, view and actions are keyed properties on the
 * Component base that JAXB binds in that order. A search term comes from the foreign attribute
 * searchTerm, which has no setter here. equals and hashCode cover all five values. The view is
 * held as a String; the TempoRecordTypeView enum, with ALL and SEARCH, converts between its
 * constants and strings through value and fromValue.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoRecordTypeLinkConstants;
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
@XmlRootElement(name = "tempoRecordTypeLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoRecordTypeLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "urlstub", "view", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTempoRecordTypeLink")
@GwtCompatible
public class TempoRecordTypeLink
  extends Component
  implements HasLabel
{

  public TempoRecordTypeLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TempoRecordTypeLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // Looks up the datatype by TempoRecordTypeLinkConstants.QNAME so the instance is typed before
  // any setter runs.
  public TempoRecordTypeLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TempoRecordTypeLinkConstants.QNAME), context);
  }

  protected TempoRecordTypeLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * The label to display for the link.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setUrlstub(String value) {
    setProperty("urlstub", value);
  }

  /**
   * Urlstub for the record type.
   */
  @XmlElement(required = true)
  public String getUrlstub() {
    // required = true marks urlstub as a mandatory element in the JAXB binding.
    return ((String) getStringProperty("urlstub"));
  }

  public void setView(String value) {
    setProperty("view", value);
  }

  /**
   * The name of the view that should be initially displayed to the user.
   */
  @XmlElement(required = true)
  public String getView() {
    // No default is passed here, unlike the "ALL" default in TempoNewsTabLink.getView.
    return ((String) getStringProperty("view"));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * A list of action links to show for each record.
   */
  @SuppressWarnings({
    "unchecked"
  })
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // Unchecked cast: the elements are plain Objects with no narrower type.
    return ((List<Object> ) getListProperty("actions"));
  }

  /**
   * The search term, stored as a foreign attribute.
   */
  public String getSearchQuery() {
    // Read from the foreign attribute "searchTerm", not from the keyed properties, and absent from
    // propOrder.
    return ((String) getForeignAttribute("searchTerm"));
  }

  @Override
  public boolean equals(final Object obj) {
    // null and foreign types fail instanceof and return false before any property is read.
    if (!(obj instanceof TempoRecordTypeLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TempoRecordTypeLink rhs = ((TempoRecordTypeLink) obj);
    // All five values must match, the search term included, so two links that differ only in
    // searchTerm are unequal. Keep this list identical to hashCode's.
    return (((((equal(getLabel(), rhs.getLabel())&&equal(getUrlstub(), rhs.getUrlstub()))&&equal(getView(), rhs.getView()))&&equal(getActions(), rhs.getActions()))&&equal(getSearchQuery(), rhs.getSearchQuery())));
  }

  @Override
  public int hashCode() {
    // Same five values as equals, in the same order, so equal links hash alike.
    return hash(getLabel(), getUrlstub(), getView(), getActions(), getSearchQuery());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // The caller picks T and nothing checks it here, so a wrong choice raises ClassCastException
    // at the call site.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
