/*
 * Models a record list layout component made of a contents list, a search box, user filters with
 * their own layout, a title, generic actions and record-list actions, all kept as named properties
 * on a typed value. It extends Component and implements HasContents and IsLayout. The @Override
 * marks show that the contents accessors and getActions satisfy those inherited contracts. Lists
 * are read through the shared list accessor and single objects through casts. Equality and hashing
 * both walk all seven properties in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordListLayoutConstants;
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
@XmlRootElement(name = "recordListLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordListLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "contents",
  "searchBox",
  "userFilters",
  "filtersLayout",
  "title",
  "actions",
  "recordListActions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordListLayout")

@GwtCompatible
public class RecordListLayout extends Component implements HasContents, IsLayout {

  public RecordListLayout(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordListLayout(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  public RecordListLayout(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordListLayoutConstants.QNAME), dtp); }
 
  protected RecordListLayout(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  // Contents are untyped Objects, so this setter places no limit on which components the list
  // holds.
  @Override
  public void setContents(List<Object> contents) {setProperty("contents", contents);}

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {return getListProperty("contents");}

  public void setSearchBox(SearchBoxWidget searchBox) {setProperty("searchBox", searchBox);}

  // Cast to SearchBoxWidget on read, so a property holding another type fails here with
  // ClassCastException.
  public SearchBoxWidget getSearchBox() {return (SearchBoxWidget) getProperty("searchBox");}

  public void setUserFilters(List<RecordUserFilter> userFilters) {setProperty("userFilters", userFilters);}

  // nillable = false keeps user filters from being written as a nil element; contents, actions and
  // recordListActions carry the same rule.
  @XmlElement(nillable = false)
  public List<RecordUserFilter> getUserFilters() {return getListProperty("userFilters");}

  public void setFiltersLayout(FiltersLayout filtersLayout) {setProperty("filtersLayout", filtersLayout);}

  public FiltersLayout getFiltersLayout() {return (FiltersLayout) getProperty("filtersLayout");}

  public void setTitle(String title) {setProperty("title", title);}

  public String getTitle() {return getStringProperty("title");}

  public void setActions(List<Object> actions) {setProperty("actions", actions);}

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {return getListProperty("actions");}

  // Holds RecordListAction values, kept apart from the untyped actions list above; both lists take
  // part in equality and hashing.
  public void setRecordListActions(List<RecordListAction> recordListActions) {setProperty("recordListActions", recordListActions);}

  @XmlElement(nillable = false)
  public List<RecordListAction> getRecordListActions() {return getListProperty("recordListActions");}

  @Override
  public int hashCode() {
    // All seven getters feed the hash, matching equals field for field, so equal layouts hash
    // alike.
    return hash(getContents(), getSearchBox(), getUserFilters(), getFiltersLayout(), getTitle(), getActions(), getRecordListActions());
  }

  @Override
  public boolean equals(Object o) {
    if(!(o instanceof RecordListLayout)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordListLayout other = (RecordListLayout)o;
    // Comparison follows propOrder order and stops at the first differing property, so later
    // getters are not read once, say, the contents differ.
    return equal(getContents(), other.getContents())
      && equal(getSearchBox(), other.getSearchBox())
      && equal(getUserFilters(), other.getUserFilters())
      && equal(getFiltersLayout(), other.getFiltersLayout())
      && equal(getTitle(), other.getTitle())
      && equal(getActions(), other.getActions())
      && equal(getRecordListActions(), other.getRecordListActions())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the unchecked cast fails
    // only where the caller uses the result.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
