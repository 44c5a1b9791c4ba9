/*
 * Models a link to a Tempo social task, made of a label, a task id and a list of actions. Each is
 * kept as a named property on the Component base and bound to XML in the order label, id, actions.
 * Constructors wrap an existing typed value, resolve this type's datatype by qualified name, or
 * accept a datatype from a subclass. All three properties feed both equals and hashCode.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoSocialTaskLinkConstants;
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
 * An object that represents a link to a Tempo social task
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "tempoSocialTaskLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoSocialTaskLink", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createTempoSocialTaskLink",
  propOrder = { "label", "id", "actions" })
@GwtCompatible
public class TempoSocialTaskLink extends Component implements HasLabel {

    // No fields are declared, so label, id and actions all come from the base class's copy of the
    // wrapped value.
    public TempoSocialTaskLink(TypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }
    
    public TempoSocialTaskLink(IsTypedValue initialValue, ExtendedDataTypeProvider datatypeProvider) {
      super(initialValue, datatypeProvider);
    }

    // Resolves the datatype through its qualified name and starts with no properties set.
    public TempoSocialTaskLink(final ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(TempoSocialTaskLinkConstants.QNAME), datatypeProvider);
    }
    
    protected TempoSocialTaskLink(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
    }

  /**
   * @param label
   *          The label to use for the link
   */
  public void setLabel(String label) {
    // The "label" key must match the one getLabel reads from the shared property store.
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * @param id
   *          The id of the social task
   */
  public void setId(String id) {
    // The id is stored as the given string; nothing here checks its format or whether the task
    // exists.
    setProperty("id", id);
  }

  // required = true makes the id element mandatory in the XML binding, though the setter accepts
  // null.
  @XmlElement(required = true)
  public String getId() {
    return getStringProperty("id");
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
    // With nillable = false, a null actions list is not written as a nil element.
    return getListProperty("actions");
  }


  @Override
  public int hashCode() {
    // Combines label, id and actions. Two links to the same task id but with different labels
    // therefore hash and compare as different.
    return hash(getLabel(), getId(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null before the cast and admits subclass instances.
    if (!(obj instanceof TempoSocialTaskLink)) return false;
    if (this == obj) return true;

    TempoSocialTaskLink other = (TempoSocialTaskLink) obj;

    return equal(getLabel(), other.getLabel()) && equal(getId(), other.getId()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Hands this link's provider to the shared factory, so nested values use the same type source.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
