/*
 * Wraps a single urlStub string in the generated-CDT property store, binds it to XML through its
 * accessors, and defines equality by urlStub alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ReactSiteConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "reactSite", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ReactSite", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createReactSite", propOrder = {
    "urlStub"
})
@GwtCompatible
public class ReactSite extends GeneratedCdt {

  public void setUrlStub(String urlStub) {
    this.setProperty("urlStub", urlStub);
  }

  public String getUrlStub() {
    return getStringProperty("urlStub");
  }

  public ReactSite(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public ReactSite(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public ReactSite(ExtendedDataTypeProvider edtp) {
    // Resolves this type's datatype from the provider by its qualified-name constant.
    super(edtp.getTypeByQualifiedName(ReactSiteConstants.QNAME), edtp);
  }

  protected ReactSite(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  @Override
  @XmlAnyAttribute
  @OmitFromEquals
  public Map<QName,String> getForeignAttributes() {
    return super.getForeignAttributes();
  }

  @Override
  public int hashCode() {
    // urlStub is the only input, matching equals, so sites with equal stubs but different foreign
    // attributes hash and compare alike.
    return hash(getUrlStub());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ReactSite)) {
      return false;
    } else if (this == obj) {
      return true;
    } else {
      ReactSite that = ((ReactSite) obj);
      return equal(this.getUrlStub(), that.getUrlStub());
    }
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this instance's provider; the cast to T is unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
