/*
 * Holds a component's label and list of actions as named properties in the inherited typed-value
 * store, not in fields, and each getter and setter reads or writes one property by its key. JAXB
 * reads and writes these through the accessors, label first and then actions. Both equals and
 * hashCode use the same two getters, so instances with equal label and actions are equal and hash
 * alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.RecordTypeListLinkConstants;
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
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name="RecordTypeListLink", namespace="http://www.talsatra.com/ae/types/2009",propOrder={
  "label"
  ,"actions"
  }
, factoryClass=ObjectFactory.class, factoryMethod="createRecordTypeListLink"
)
@XmlRootElement(name = "recordTypeListLink", namespace = "http://www.talsatra.com/ae/types/2009")
public class RecordTypeListLink extends Component implements HasLabel {

  
  public RecordTypeListLink(TypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordTypeListLink(IsTypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  // Gets its datatype from the provider by the qualified-name constant, so the provider must know
  // that name.
  public RecordTypeListLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(RecordTypeListLinkConstants.QNAME), context);
  }
  
  protected RecordTypeListLink(Datatype parentType, ExtendedDataTypeProvider context) {
    super(parentType, context);
  }
  
  /**
   * Set the property value for label
   * @see #getLabel()
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * Get the property value for label using the property accessor
   * @see #setLabel(String)
   */
  @Override
  public String getLabel() {
    return (String) getStringProperty("label");
  }

  /**
   * Set the property value for actions
   * @see #getActions()
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Get the property value for actions using the property accessor
   * @see #setActions(List)
   */
  @XmlElement(nillable=false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  
  @Override
  public int hashCode() {
    // Hashes the same two properties that equals compares, so equal objects always get equal
    // hashes.
    return hash(this.getLabel()
      , this.getActions()
    );
  }
  
  @Override
  public boolean equals(Object object) {
    // The instanceof test also rejects null, before the identity shortcut runs.
    if (!(object instanceof RecordTypeListLink)) {
      return false;
    } else if (this == object) {
      return true;
    }
    RecordTypeListLink other = (RecordTypeListLink) object;
    // True only when both the label and the actions match; the label is compared first, and the
    // actions are skipped once the labels differ.
    return !(
      !equal(this.getLabel(), other.getLabel())
      || !equal(this.getActions(), other.getActions())
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // The cast to T is unchecked here, so a wrong expected type shows up as a ClassCastException
    // in the caller.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
