/*
 * Represents a link component that points at a record reference, with an optional dashboard,
 * label, tooltip and a list of actions, all stored as named properties on a typed value. It
 * extends Component and implements GridLink, and the @Override on getLabel and getActions shows
 * that those two accessors satisfy an inherited contract. The record reference comes back through
 * a cast and the actions through the list accessor, while equality and hashing cover all five
 * properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.RecordReferenceRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "recordRef",
  "dashboard",
  "label",
  "actions",
  "tooltip"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordLink")

@GwtCompatible
public class RecordLink extends Component implements GridLink {

  public RecordLink(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordLink(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  public RecordLink(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordLinkConstants.QNAME), dtp); }
 
  protected RecordLink(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  public void setRecordRef(RecordReferenceRef recordRef) {setProperty("recordRef", recordRef);}

  // The stored value is cast to RecordReferenceRef, so a property holding any other type fails
  // here with ClassCastException rather than when it was stored.
  public RecordReferenceRef getRecordRef() {return (RecordReferenceRef) getProperty("recordRef");}

  public void setDashboard(String dashboard) {setProperty("dashboard", dashboard);}

  public String getDashboard() {return getStringProperty("dashboard");}

  public void setLabel(String label) {setProperty("label", label);}

  @Override
  public String getLabel() {return getStringProperty("label");}

  public void setActions(List<Object> actions) {setProperty("actions", actions);}

  // nillable = false keeps the list from being written as a nil element; its entries are typed as
  // Object, so their kinds are not constrained by this accessor.
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {return getListProperty("actions");}

  public void setTooltip(String tooltip) {setProperty("tooltip", tooltip);}

  public String getTooltip() {return getStringProperty("tooltip");}

  @Override
  public int hashCode() {
    // Hashes the same five getters that equals compares, in the same order, keeping the two
    // consistent.
    return hash(getRecordRef(), getDashboard(), getLabel(), getActions(), getTooltip());
  }

  @Override
  public boolean equals(Object o) {
    if(!(o instanceof RecordLink)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordLink other = (RecordLink)o;
    return equal(getRecordRef(), other.getRecordRef())
      && equal(getDashboard(), other.getDashboard())
      && equal(getLabel(), other.getLabel())
      && equal(getActions(), other.getActions())
      && equal(getTooltip(), other.getTooltip())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the unchecked cast means
    // a wrong target type surfaces only where the caller uses the result.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
