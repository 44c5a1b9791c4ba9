/*
 * Models a grid link that holds a ProcessRef, a label, a tooltip and a list of actions, all stored
 * as properties in the Component base. JAXB binds the four properties through their accessors in
 * propOrder order and builds instances through ObjectFactory.createProcessLink. The same four
 * properties feed both hashCode and equals, so two links match only when process, label, actions
 * and tooltip all match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProcessLinkConstants;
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

@Hidden @XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="processLink", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="ProcessLink", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createProcessLink", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"process", "label", "actions", "tooltip"})
@GwtCompatible
public class ProcessLink extends Component implements GridLink 
{

  public ProcessLink (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public ProcessLink (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public ProcessLink (ExtendedDataTypeProvider qdtp) { 
    // Looks up the datatype by ProcessLinkConstants.QNAME through the provider, so callers need
    // only the provider to create an empty link.
    super(qdtp.getTypeByQualifiedName(ProcessLinkConstants.QNAME), qdtp);
  }

  protected ProcessLink (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    super(qDatatype, qdtp);
  }

  public void setProcess(com.torneno.type.refs.ProcessRef process) {
    setProperty("process", process);
  }

  public com.torneno.type.refs.ProcessRef getProcess() {
    // Plain cast of the stored value with no fallback; a null process comes back as null.
    return (com.torneno.type.refs.ProcessRef) getProperty("process");
  }

  public void setLabel(java.lang.String label) {
    setProperty("label", label);
  }

  @Override
  public java.lang.String getLabel() {
    return getStringProperty("label");
  }

  public void setActions(List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  public void setTooltip(java.lang.String tooltip) {
    setProperty("tooltip", tooltip);
  }

  public java.lang.String getTooltip() {
    return getStringProperty("tooltip");
  }

  @Override
  public int hashCode() {
    // Covers the same four properties as equals, so equal links hash alike; two links that differ
    // only in tooltip are unequal.
    return hash(getProcess(), getLabel(), getActions(), getTooltip());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and other component types; subclass instances still reach the
    // property comparison.
    if (obj instanceof ProcessLink) {
      ProcessLink other = (ProcessLink) obj;
      if (this == other) {
        return true;
      }
      return equal(this.getProcess(), other.getProcess()) && equal(this.getLabel(), other.getLabel()) && equal(this.getActions(), other.getActions()) && equal(this.getTooltip(), other.getTooltip());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    // Builds a new model object from the prototype through CdtModelFactory, passing this link's
    // datatype provider.
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

}
