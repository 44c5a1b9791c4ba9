/*
 * Models a task form layout as a typed value: a rich-text message above two lists of task buttons,
 * plus designer data and actions, each stored in the inherited property store. JAXB binds the
 * getter/setter pairs in propOrder order. fillParent is read from a foreign attribute rather than
 * from the property store and does not take part in equality. equals and hashCode compare the five
 * stored properties through their getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.TaskFormLayoutConstants;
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
@XmlRootElement(name = "taskFormLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "TaskFormLayout", 
    namespace = "http://www.talsatra.com/ae/types/2009", 
    factoryClass = ObjectFactory.class, 
    factoryMethod = "createTaskFormLayout", 
    propOrder = { 
      "taskControlsMessage",
      "primaryTaskButtons",
      "secondaryTaskButtons",
      "designerUi",
      "actions" }
  )
@GwtCompatible
public class TaskFormLayout extends Component implements IsLayout {

  public TaskFormLayout(TypedValue typedValue, ExtendedDataTypeProvider dtp) {
    super(typedValue, dtp);
  }

  public TaskFormLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider dtp) {
    super(isTypedValue, dtp);
  }

  public TaskFormLayout(ExtendedDataTypeProvider dtp) {
    // Resolves the layout's datatype from its qualified-name constant and passes it to the
    // protected Datatype constructor.
    this(dtp.getTypeByQualifiedName(TaskFormLayoutConstants.QNAME), dtp);
  }

  protected TaskFormLayout(Datatype cdt, ExtendedDataTypeProvider dtp) {
    super(cdt, dtp);
  }

  public void setTaskControlsMessage(RichTextDisplayField value) {
    setProperty("taskControlsMessage", value);
  }

  @XmlElement(nillable = true)
  public RichTextDisplayField getTaskControlsMessage() {
    // The cast throws ClassCastException if the property holds anything other than a
    // RichTextDisplayField. nillable = true lets a null message be written as an explicit nil
    // element.
    return (RichTextDisplayField) getProperty("taskControlsMessage");
  }

  public void setPrimaryTaskButtons(List<ButtonWidget> value) {
    setProperty("primaryTaskButtons", value);
  }

  @XmlElement(nillable = true)
  public List<ButtonWidget> getPrimaryTaskButtons() {
    // Primary and secondary buttons are kept under separate keys, so setting one list leaves the
    // other unchanged.
    return getListProperty("primaryTaskButtons");
  }

  public void setSecondaryTaskButtons(List<ButtonWidget> value) {
    setProperty("secondaryTaskButtons", value);
  }

  @XmlElement(nillable = true)
  public List<ButtonWidget> getSecondaryTaskButtons() {
    return getListProperty("secondaryTaskButtons");
  }

  public void setDesignerUi(Object value) {
    setProperty("designerUi", value);
  }

  public Object getDesignerUi() {
    // The Object cast has no effect; designer data is returned exactly as stored.
    return (Object) getProperty("designerUi");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  // Read through getBooleanForeignAttribute instead of the property store. It has no setter here
  // and is marked OmitFromEquals, so it is left out of both hashCode and equals.
  @OmitFromEquals
  public Boolean getFillParent() {
    return getBooleanForeignAttribute("fillParent");
  }

  @Override
  public int hashCode() {
    // Hashes the same five values equals compares, with fillParent excluded, so equal layouts hash
    // alike.
    return hash(getTaskControlsMessage(), getPrimaryTaskButtons(), getSecondaryTaskButtons(), getDesignerUi(), getActions());
  }

  @Override
  public boolean equals(Object other) {
    // null fails instanceof and returns false. Subclass instances pass this check.
    if (!(other instanceof TaskFormLayout)) {
      return false;
    }

    if (this == other) {
      return true;
    }

    TaskFormLayout that = (TaskFormLayout) other;
    // Compares the two button lists position by position only if their List implementations define
    // equals that way. Reordering buttons would then make two layouts unequal.
    return equal(this.getTaskControlsMessage(), that.getTaskControlsMessage()) 
        && equal(this.getPrimaryTaskButtons(), that.getPrimaryTaskButtons()) 
        && equal(this.getSecondaryTaskButtons(), that.getSecondaryTaskButtons())
        && equal(this.getDesignerUi(), that.getDesignerUi())
        && equal(this.getActions(), that.getActions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this layout's provider. The unchecked cast means a wrong T
    // only fails at the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
