/*
 * Models a hidden, XML-bindable component holding a label, an opaque id and a list of actions, all
 * stored in the inherited property store under the keys that propOrder lists. Alongside Component
 * it implements HasLabel, GridLink and HasSecondaryActions, so code can handle it through any of
 * those types. Equality and hashing use all three getters, and create defers to CdtModelFactory
 * with this instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignObjectLinkConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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

@GwtCompatible
@XmlType(propOrder = { "label", "opaqueId", "actions" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignObjectLink", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignObjectLink")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designObjectLink")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignObjectLink extends Component implements HasLabel,GridLink,HasSecondaryActions {
  public DesignObjectLink(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignObjectLink(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignObjectLink(ExtendedDataTypeProvider edtp) {
    // Finds the Datatype by this type's qualified-name constant, so callers can build an instance
    // from the provider alone.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignObjectLinkConstants.QNAME), edtp);
  }

  protected DesignObjectLink(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setLabel(String label) {
    this.setProperty("label", label);
  }

  public String getLabel() {
    return getStringProperty("label");
  }

  public void setOpaqueId(String opaqueId) {
    this.setProperty("opaqueId", opaqueId);
  }

  public String getOpaqueId() {
    return getStringProperty("opaqueId");
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  // With nillable false, each action becomes its own repeated actions element, and a null list
  // writes no xsi:nil element.
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the values that equals compares, which keeps equal objects' hash codes equal;
    // changing one field list without the other would break hashed collections.
    return hash(getLabel(), getOpaqueId(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // A null argument fails this instanceof test and returns false before the identity check runs.
    if (!(o instanceof DesignObjectLink))
      return false;
    if (this == o)
      return true;
    DesignObjectLink that = (DesignObjectLink)o;
    return equal(getLabel(), that.getLabel()) &&
      equal(getOpaqueId(), that.getOpaqueId()) &&
      equal(getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
