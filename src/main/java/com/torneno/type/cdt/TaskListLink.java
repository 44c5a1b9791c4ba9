/*
 * Models a task list link as a typed value whose label, site URL stub and action list are named
 * properties on the Component base, not fields of this class. Each setter writes a property by
 * string key and the getter with the same name reads that key back. JAXB binds through these
 * accessors in the order label, siteUrlStub, actions. equals and hashCode are built from the same
 * three values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TaskListLinkConstants;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "taskListLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TaskListLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "siteUrlStub", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTaskListLink")
@GwtCompatible
public class TaskListLink
  extends Component
  implements HasLabel
{

  public TaskListLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TaskListLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // Resolves the datatype from TaskListLinkConstants.QNAME first, so the new instance carries the
  // task list link type before any property is set.
  public TaskListLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TaskListLinkConstants.QNAME), context);
  }

  // Protected so a subclass can supply its own datatype instead of the one looked up by name.
  protected TaskListLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  // The key "label" must match the one getLabel reads, or the setter and getter would address
  // different properties.
  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * The optional name of the task list.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setSiteUrlStub(String value) {
    setProperty("siteUrlStub", value);
  }

  /**
   * The url stub of the site containing the page containing the task list
   * component used to display the tasks linked to by this instance.
   */
  @XmlElement(required = true)
  public String getSiteUrlStub() {
    return ((String) getStringProperty("siteUrlStub"));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * List of action links.
   */
  @SuppressWarnings({
    "unchecked"
  })
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // The cast is unchecked, so callers can rely on nothing about the element types beyond Object.
    return ((List<Object> ) getListProperty("actions"));
  }

  @Override
  public boolean equals(final Object obj) {
    // instanceof is false for null and for other classes, so both cases return false before any
    // property is read.
    if (!(obj instanceof TaskListLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TaskListLink rhs = ((TaskListLink) obj);
    // All three properties must match. This list must name the same values as hashCode, or equal
    // objects could hash differently.
    return (((equal(getLabel(), rhs.getLabel())&&equal(getSiteUrlStub(), rhs.getSiteUrlStub()))&&equal(getActions(), rhs.getActions())));
  }

  @Override
  public int hashCode() {
    return hash(getLabel(), getSiteUrlStub(), getActions());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // The caller fixes T by assignment and the cast is unchecked here, so a wrong T shows up as a
    // ClassCastException where the result is used.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
