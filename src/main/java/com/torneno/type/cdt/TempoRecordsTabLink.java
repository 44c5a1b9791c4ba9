/*
 * Models a Tempo navigation value made of a label and a list of actions. Both are kept as named
 * properties on the Component base and bound to XML through getter/setter pairs, in the
 * label-then-actions order set by propOrder. Every constructor passes its datatype provider to the
 * base class, and create later reuses that provider. hashCode and equals read the same two
 * properties, so objects that compare equal also hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoRecordsTabLinkConstants;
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

/**
 * The object that represents navigation to the records tab in Tempo.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoRecordsTabLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoRecordsTabLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoRecordsTabLink",
   propOrder = { "label", "actions" })
@GwtCompatible
public class TempoRecordsTabLink extends Component implements HasLabel {

  // The class declares no fields, so label and actions are whatever the base class holds for this
  // wrapped typed value.
  public TempoRecordsTabLink(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }
  
  public TempoRecordsTabLink(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
    super(initialValue, datatypeProvider);
  }

  // Builds a link with no values set by resolving this type's datatype from the provider through
  // its qualified name. It then reaches the same base constructor that the protected Datatype
  // overload uses.
  public TempoRecordsTabLink(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(TempoRecordsTabLinkConstants.QNAME), datatypeProvider);
  }
  
  protected TempoRecordsTabLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  /**
   * @param label
   *          the label to use in the Tempo UI
   */
  public void setLabel(String label) {
    // The key "label" must match the one getLabel reads, since both sides go through the base
    // class's named property store.
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * @param actions
   *          A list of actions to run when this link is clicked
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // With nillable = false, XML binding does not write a null list as an explicit nil element.
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the properties that equals compares, in the same order.
    return hash(getLabel(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and unrelated types before the cast. It also admits subclasses,
    // which are then compared on label and actions alone.
    if (!(obj instanceof TempoRecordsTabLink)) return false;
    if (this == obj) return true;

    TempoRecordsTabLink other = (TempoRecordsTabLink) obj;

    return equal(getLabel(), other.getLabel()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Hands this object's provider to the factory, so values built from it resolve types through
    // the same provider.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
