/*
 * Models a hidden, XML-bindable layout made of a top pane and a bottom pane, each an
 * ExprDesignerSectionLayout, plus a local-storage id string and a list of actions. All four values
 * sit in the inherited property store under keys that match propOrder, and JAXB serializes them in
 * that order. The two pane getters cast the stored value back to ExprDesignerSectionLayout.
 * Equality and hashing cover all four values, and create converts through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignViewAccordionLayoutConstants;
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
@XmlType(propOrder = { "topPaneContents", "bottomPaneContents", "localStorageId", "actions" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignViewAccordionLayout", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignViewAccordionLayout")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designViewAccordionLayout")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignViewAccordionLayout extends Component implements IsLayout {
  public DesignViewAccordionLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignViewAccordionLayout(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignViewAccordionLayout(ExtendedDataTypeProvider edtp) {
    // Finds the Datatype by this type's qualified-name constant, so callers need only the
    // provider.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignViewAccordionLayoutConstants.QNAME), edtp);
  }

  protected DesignViewAccordionLayout(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setTopPaneContents(ExprDesignerSectionLayout topPaneContents) {
    this.setProperty("topPaneContents", topPaneContents);
  }

  // With required true, the top pane is a mandatory element in the generated schema; the cast
  // throws ClassCastException if the value stored under this key is neither null nor an
  // ExprDesignerSectionLayout.
  @XmlElement(required = true)
  public ExprDesignerSectionLayout getTopPaneContents() {
    return (ExprDesignerSectionLayout)getProperty("topPaneContents");
  }

  public void setBottomPaneContents(ExprDesignerSectionLayout bottomPaneContents) {
    this.setProperty("bottomPaneContents", bottomPaneContents);
  }

  @XmlElement(required = true)
  public ExprDesignerSectionLayout getBottomPaneContents() {
    // Mirrors the top pane with the same cast and required flag under its own key, so swapping the
    // two key strings would exchange the panes.
    return (ExprDesignerSectionLayout)getProperty("bottomPaneContents");
  }

  public void setLocalStorageId(String localStorageId) {
    this.setProperty("localStorageId", localStorageId);
  }

  public String getLocalStorageId() {
    return getStringProperty("localStorageId");
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  // With nillable false, each action becomes its own actions element, and a null list writes no
  // xsi:nil element.
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same four values, in the same order, that equals compares, so equal layouts
    // always share a hash code.
    return hash(getTopPaneContents(), getBottomPaneContents(), getLocalStorageId(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DesignViewAccordionLayout))
      return false;
    if (this == o)
      return true;
    DesignViewAccordionLayout that = (DesignViewAccordionLayout)o;
    return equal(getTopPaneContents(), that.getTopPaneContents()) &&
      equal(getBottomPaneContents(), that.getBottomPaneContents()) &&
      equal(getLocalStorageId(), that.getLocalStorageId()) &&
      equal(getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
