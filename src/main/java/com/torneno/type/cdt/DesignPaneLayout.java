/*
 * Models a hidden, XML-bindable layout component holding two lists, contents and actions, in the
 * inherited property store under keys that match propOrder. It also implements HasContents and
 * IsLayout, so it can be handled through those types. Both lists drive equality and hashing, and
 * create delegates to CdtModelFactory using this instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignPaneLayoutConstants;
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
@XmlType(propOrder = { "contents", "actions" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignPaneLayout", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignPaneLayout")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designPaneLayout")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignPaneLayout extends Component implements HasContents,IsLayout {
  public DesignPaneLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignPaneLayout(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignPaneLayout(ExtendedDataTypeProvider edtp) {
    // Looks up the Datatype through this type's qualified-name constant, so a new layout needs
    // only the provider.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignPaneLayoutConstants.QNAME), edtp);
  }

  protected DesignPaneLayout(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setContents(List<Object> contents) {
    this.setProperty("contents", contents);
  }

  // With nillable false, every item becomes its own contents element, and a null list writes no
  // xsi:nil element; the actions getter below behaves the same way.
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same two lists that equals compares, so equal layouts hash alike.
    return hash(getContents(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DesignPaneLayout))
      return false;
    if (this == o)
      return true;
    DesignPaneLayout that = (DesignPaneLayout)o;
    // The && chain stops at the first list that differs, so actions are read only when the
    // contents match.
    return equal(getContents(), that.getContents()) &&
      equal(getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
