/*
 * Wraps a typed value of the link datatype, exposing a URI, label, action list, tooltip text and
 * an open-in-same-tab flag, and serves as a grid link. Each accessor pair shares one literal
 * property key in the inherited store. JAXB maps the properties in propOrder, and equals and
 * hashCode cover all five, so a change to one of these lists must be mirrored in the others.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SafeLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.SafeUri;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "safeLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SafeLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"uri", "label", "actions", "tooltip", "openInSameTab"},
    factoryClass=ObjectFactory.class,factoryMethod="createSafeLink")
@GwtCompatible
public class SafeLink extends Component implements GridLink {

  public SafeLink(TypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  public SafeLink(IsTypedValue object, ExtendedDataTypeProvider typeProvider) {
    super(object, typeProvider);
  }

  // Looks up the link datatype by its qualified name constant and builds a new value of that type.
  public SafeLink(ExtendedDataTypeProvider typeProvider) {
    super(typeProvider.getTypeByQualifiedName(SafeLinkConstants.QNAME), typeProvider);
  }

  protected SafeLink(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  public void setUri(SafeUri uri) {
    setProperty("uri", uri);
  }

  public SafeUri getUri() {
    return (SafeUri) getProperty("uri");
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setTooltip(String tooltip) {
    setProperty("tooltip", tooltip);
  }

  public String getTooltip() {
    return getStringProperty("tooltip");
  }

  public void setOpenInSameTab(Boolean openInSameTab) {
    setProperty("openInSameTab", openInSameTab);
  }

  // Returns the Boolean wrapper, so callers that unbox it must allow for null.
  public Boolean isOpenInSameTab() {
    return (Boolean) getProperty("openInSameTab");
  }

  @Override
  public int hashCode() {
    return hash(getUri(), getLabel(), getActions(), getTooltip(), isOpenInSameTab());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof SafeLink)) {
      return false;
    }
    // equals must be reflexive
    if (this == obj) {
      return true;
    }
    SafeLink o = (SafeLink)obj;
    // For example, two links with the same URI and label but tooltips "Edit" and null differ at
    // the fourth comparison, and the open-in-same-tab check is never reached.
    return (equal(getUri(), o.getUri()) &&
        equal(getLabel(), o.getLabel()) &&
        equal(getActions(), o.getActions()) &&
        equal(getTooltip(), o.getTooltip()) &&
        equal(isOpenInSameTab(), o.isOpenInSameTab()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
