/*
 * Wraps a typed value carrying five optional string properties, urlStub, siteUrlStub, pageUrlStub,
 * view and viewData, and binds them to XML in the order given by propOrder. Each accessor pair
 * reads and writes one named property. All five getters are marked nillable, so a null value can
 * be written as an explicit nil element. The constructors either wrap an existing value or look up
 * this type's datatype by its qualified name, and equality and hashing both run over the same five
 * getters in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordInstanceListIdentifierConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordInstanceListIdentifier", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordInstanceListIdentifier", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "urlStub",
  "siteUrlStub",
  "pageUrlStub",
  "view",
  "viewData"
}, factoryClass = ObjectFactory.class, factoryMethod = "createRecordInstanceListIdentifier")

@GwtCompatible
public class RecordInstanceListIdentifier extends GeneratedCdt {

  public RecordInstanceListIdentifier(TypedValue tv, ExtendedDataTypeProvider dtp) {super(tv, dtp);}

  public RecordInstanceListIdentifier(IsTypedValue itv, ExtendedDataTypeProvider dtp) {super(itv, dtp);}

  // The datatype comes from the provider by the qualified name constant, unlike the protected
  // constructor below, which takes one directly from a subclass.
  public RecordInstanceListIdentifier(ExtendedDataTypeProvider dtp) { super(dtp.getTypeByQualifiedName(RecordInstanceListIdentifierConstants.QNAME), dtp); }
 
  protected RecordInstanceListIdentifier(Datatype dt, ExtendedDataTypeProvider dtp) {super(dt, dtp); }


  public void setUrlStub(String urlStub) {setProperty("urlStub", urlStub);}

  // nillable = true lets JAXB write a null urlStub as an element marked nil instead of leaving it
  // out; the other four getters follow the same rule.
  @XmlElement(nillable = true)
  public String getUrlStub() {return getStringProperty("urlStub");}

  public void setSiteUrlStub(String siteUrlStub) {setProperty("siteUrlStub", siteUrlStub);}

  @XmlElement(nillable = true)
  public String getSiteUrlStub() {return getStringProperty("siteUrlStub");}

  public void setPageUrlStub(String pageUrlStub) {setProperty("pageUrlStub", pageUrlStub);}

  @XmlElement(nillable = true)
  public String getPageUrlStub() {return getStringProperty("pageUrlStub");}

  public void setView(String view) {setProperty("view", view);}

  @XmlElement(nillable = true)
  public String getView() {return getStringProperty("view");}

  public void setViewData(String viewData) {setProperty("viewData", viewData);}

  @XmlElement(nillable = true)
  public String getViewData() {return getStringProperty("viewData");}

  @Override
  public int hashCode() {
    // Uses all five getters, the same fields that equals compares, so two equal values hash alike.
    return hash(getUrlStub(), getSiteUrlStub(), getPageUrlStub(), getView(), getViewData());
  }

  @Override
  public boolean equals(Object o) {
    if(!(o instanceof RecordInstanceListIdentifier)) {
      return false;
    }
 
    if (this == o) {
      return true;
    }
 
    RecordInstanceListIdentifier other = (RecordInstanceListIdentifier)o;
    // Fields are compared in propOrder order and the && chain stops at the first mismatch, so
    // once, say, the urlStubs differ, the later getters are not read.
    return equal(getUrlStub(), other.getUrlStub())
      && equal(getSiteUrlStub(), other.getSiteUrlStub())
      && equal(getPageUrlStub(), other.getPageUrlStub())
      && equal(getView(), other.getView())
      && equal(getViewData(), other.getViewData())
      ;
  } 
  @Override
  public <T> T create(IsTypedValue v) {
    // Delegates to CdtModelFactory with this object's datatype provider; the cast to T is
    // unchecked and only fails where the caller uses the result.
    return (T) CdtModelFactory.create(v, getDatatypeProvider());
  }

}
