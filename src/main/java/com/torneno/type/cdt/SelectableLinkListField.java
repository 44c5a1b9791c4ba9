/*
 * Models a selectable link list component: links, the selected link, actions and URL stubs are
 * stored as named properties of the underlying typed value, and a working indicator style comes
 * from a foreign attribute. The selected index is read back through Number, so any stored numeric
 * type becomes an Integer. Equality and hashing use all four properties plus the indicator style,
 * read with a null default.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.SelectableLinkListFieldConstants;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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
 * A UI component that renders a list of selectable links. A user can select one of the links in the list.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "selectableLinkListField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SelectableLinkListField", factoryClass = ObjectFactory.class, factoryMethod = "createSelectableLinkListField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "links",
    "selected",
    "actions",
    "urlStubs"
})
@Hidden
@GwtCompatible
public class SelectableLinkListField extends Component implements HasLinks, HasWorkingIndicatorStyle {

  public SelectableLinkListField(TypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SelectableLinkListField(IsTypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SelectableLinkListField(ExtendedDataTypeProvider edtProvider) {
    // Resolves the datatype from the provider by the selectable link list qualified-name constant
    // before calling the superclass.
    super(edtProvider.getTypeByQualifiedName(SelectableLinkListFieldConstants.QNAME), edtProvider);
  }

  protected SelectableLinkListField(Datatype type, ExtendedDataTypeProvider edtProvider) {
    super(type, edtProvider);
  }

  /**
   * A list of {a:WebLink} to be shown as a list.
   */
  @Override
  public void setLinks(List<Object> links) {
    setProperty("links", links);
  }

  @XmlElement(nillable = true)
  @Override
  public List<Object> getLinks() {
    return getListProperty("links");
  }

  /**
   * The 1-based index of the selected link
   */
  public void setSelected(Integer selected) {
    // Accepts null, which getSelected later reads as 0.
    setProperty("selected", selected);
  }

  public Integer getSelected() {
    // Reading through Number accepts any stored numeric type; e.g. a stored Long 3 becomes Integer
    // 3, while a Long of 4294967297 narrows to 1 under intValue.
    Number tmp = getProperty("selected");
    // An unset value yields 0, which lies outside the 1-based range, so a null selection and an
    // explicit 0 read the same and compare equal.
    return (tmp != null) ? tmp.intValue() : 0;
  }

  /**
   * The static actions this component will show.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * The static actions this component will show.
   */
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setUrlStubs(List<String> urlStubs) {
    // URL stubs are stored as given, and unlike saveInto on other components they take part in
    // equals and hashCode.
    setProperty("urlStubs", urlStubs);
  }

  /**
   * URL stubs used to enable URL rewriting
   */
  @XmlElement(nillable = true)
  public List<String> getUrlStubs() {
    return getListProperty("urlStubs");
  }

  /********************************************************************
   * Foreign attributes
   ********************************************************************/

  private WorkingIndicatorStyle getWorkingIndicatorStyle(){
    // Passing null as the default makes equality and hashing depend only on the stored attribute.
    return this.getWorkingIndicatorStyle(null);
  }

  @Override
  @OmitFromEquals
  public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultStyle) {
    return getEnumForeignAttribute("workingIndicatorStyle", defaultStyle, WorkingIndicatorStyle.values());
  }

  @Override
  public int hashCode() {
    // Includes every XML property plus the indicator style, in the same order that equals compares
    // them.
    return hash(getLinks(), getSelected(), getActions(), getUrlStubs(), getWorkingIndicatorStyle());
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    // null and other types fail this instanceof test, and subclasses of SelectableLinkListField
    // pass it.
    if (!(obj instanceof SelectableLinkListField)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SelectableLinkListField other = (SelectableLinkListField) obj;
    if (!equal(getLinks(), other.getLinks())) {
      return false;
    }
    if (!equal(getSelected(), other.getSelected())) {
      return false;
    }
    if (!equal(getActions(), other.getActions())) {
      return false;
    }
    if (!equal(getUrlStubs(), other.getUrlStubs())) {
      return false;
    }
    if (!equal(getWorkingIndicatorStyle(), other.getWorkingIndicatorStyle())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's datatype provider, and T is inferred from
    // the caller.
    return CdtModelFactory.<T>create(tv, getDatatypeProvider());
  }
}
