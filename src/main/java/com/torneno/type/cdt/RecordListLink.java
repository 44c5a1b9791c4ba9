/*
 * Represents a labelled link to a record list, holding a label, URL stubs for the list, its site
 * and site page, a view name and a list of actions as named properties on a typed value. It
 * extends Component and implements HasLabel, whose contract getLabel's @Override satisfies. The
 * four string stubs are marked required in the XML binding. Equality and hashing cover all six
 * properties in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.RecordListLinkConstants;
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
@XmlRootElement(name = "recordListLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordListLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "label",
  "urlstub",
  "siteUrlStub",
  "sitePageUrlStub",
  "view",
  "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordListLink")

@GwtCompatible
public class RecordListLink extends Component implements HasLabel {

  public RecordListLink(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordListLink(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  public RecordListLink(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordListLinkConstants.QNAME), dtp); }
 
  protected RecordListLink(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  public void setLabel(String label) {setProperty("label", label);}

  @Override
  public String getLabel() {return getStringProperty("label");}

  // The property key is the all lower-case urlstub, unlike urlStub in
  // RecordInstanceListIdentifier. The key, the accessor name and the propOrder entry must match
  // exactly, so a value stored under urlStub is not seen by this getter.
  public void setUrlstub(String urlstub) {setProperty("urlstub", urlstub);}

  // required = true marks urlstub, siteUrlStub, sitePageUrlStub and view as mandatory elements in
  // the XML binding, but the setters still accept null because they only forward to setProperty.
  @XmlElement(required = true)
  public String getUrlstub() {return getStringProperty("urlstub");}

  public void setSiteUrlStub(String siteUrlStub) {setProperty("siteUrlStub", siteUrlStub);}

  @XmlElement(required = true)
  public String getSiteUrlStub() {return getStringProperty("siteUrlStub");}

  public void setSitePageUrlStub(String sitePageUrlStub) {setProperty("sitePageUrlStub", sitePageUrlStub);}

  @XmlElement(required = true)
  public String getSitePageUrlStub() {return getStringProperty("sitePageUrlStub");}

  public void setView(String view) {setProperty("view", view);}

  @XmlElement(required = true)
  public String getView() {return getStringProperty("view");}

  public void setActions(List<Object> actions) {setProperty("actions", actions);}

  // nillable = false keeps the actions list from being written as a nil element, and the @Override
  // ties this getter to an inherited contract.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {return getListProperty("actions");}

  @Override
  public int hashCode() {
    // Hashes the same six getters that equals compares, so equal links hash alike.
    return hash(getLabel(), getUrlstub(), getSiteUrlStub(), getSitePageUrlStub(), getView(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    if(!(o instanceof RecordListLink)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordListLink other = (RecordListLink)o;
    // Properties are compared in propOrder order and the && chain stops at the first mismatch, so
    // a differing label skips every later getter.
    return equal(getLabel(), other.getLabel())
      && equal(getUrlstub(), other.getUrlstub())
      && equal(getSiteUrlStub(), other.getSiteUrlStub())
      && equal(getSitePageUrlStub(), other.getSitePageUrlStub())
      && equal(getView(), other.getView())
      && equal(getActions(), other.getActions())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the cast to T is
    // unchecked, so a wrong target type surfaces only where the result is used.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
