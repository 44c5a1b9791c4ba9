/*
 * Models a selectable item list component: choices is a list of strings, value holds the selection
 * as a Long, and saveInto and actions are further list properties, all kept in named properties of
 * the underlying typed value. A working indicator style is read as a foreign attribute. Equality
 * and hashing cover choices, value, actions and the indicator style, but leave out saveInto, which
 * is marked OmitFromEquals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.SelectableItemListFieldConstants;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A UI component that renders a list of selectable items. A user can select an item in the list.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "selectableItemListField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SelectableItemListField", factoryClass = ObjectFactory.class, factoryMethod = "createSelectableItemListField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "choices",
    "value",
    "saveInto",
    "actions"
})
@Hidden
@GwtCompatible
public class SelectableItemListField extends Component implements ProducesValue<Long>, HasValue, HasWorkingIndicatorStyle {

  public SelectableItemListField(TypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SelectableItemListField(IsTypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SelectableItemListField(ExtendedDataTypeProvider edtProvider) {
    // Resolves the datatype from the provider by the selectable item list qualified-name constant
    // before calling the superclass.
    super(edtProvider.getTypeByQualifiedName(SelectableItemListFieldConstants.QNAME), edtProvider);
  }

  protected SelectableItemListField(Datatype type, ExtendedDataTypeProvider edtProvider) {
    super(type, edtProvider);
  }

  /**
   * A list of choices to be shown as a list.
   */
  public void setChoices(List<String> choices) {
    setProperty("choices", choices);
  }

  /**
   * A list of choices to be shown as a list.
   */
  @XmlElement(nillable = true)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  /**
   * The selected item
   */
  public void setValue(Long selected) {
    // Nothing here checks the Long against the size or indexing of the choices list.
    setProperty("value", selected);
  }

  /**
   * The selected item
   */
  @Override
  public Long getValue() {
    // Returns the property through the generic getProperty with Long as the inferred type, so a
    // stored value that is not a Long fails with ClassCastException here.
    return getProperty("value");
  }

  /**
   * Target of a click save
   */
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  /**
   * Target of a click save
   */
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @Override
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  /**
   * The static actions this component will show.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * The static actions this component will show.
   */
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /********************************************************************
   * Foreign attributes
   ********************************************************************/

  private WorkingIndicatorStyle getWorkingIndicatorStyle(){
    // Passing null as the default makes equality and hashing use only the stored attribute, with
    // no caller-supplied fallback.
    return this.getWorkingIndicatorStyle(null);
  }

  @Override
  @OmitFromEquals
  public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultStyle) {
    // Hands the attribute name, defaultStyle and every WorkingIndicatorStyle constant to
    // getEnumForeignAttribute, which does the lookup.
    return getEnumForeignAttribute("workingIndicatorStyle", defaultStyle, WorkingIndicatorStyle.values());
  }

  @Override
  public int hashCode() {
    // saveInto is absent here and in equals, so two fields that differ only in their save targets
    // are equal and hash alike.
    return hash(getChoices(), getValue(), getActions(), getWorkingIndicatorStyle());
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    // null and other types fail this instanceof test before the identity check is reached.
    if (!(obj instanceof SelectableItemListField)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SelectableItemListField other = (SelectableItemListField) obj;
    if (!equal(getChoices(), other.getChoices())) {
      return false;
    }
    if (!equal(getValue(), other.getValue())) {
      return false;
    }
    if (!equal(getActions(), other.getActions())) {
      return false;
    }
    if (!equal(getWorkingIndicatorStyle(), other.getWorkingIndicatorStyle())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's datatype provider, and T is inferred from
    // the caller.
    return CdtModelFactory.<T>create(tv, getDatatypeProvider());
  }
}
