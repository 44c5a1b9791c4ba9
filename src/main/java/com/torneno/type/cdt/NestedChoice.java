/*
 * Represents one node of a tree of choices: each node carries a label, a selection label, a typed
 * id, a selectable flag, a typeId and a list of child nodes of the same type. All of them live in
 * the inherited property store; JAXB binds them as elements in the declared order, including the
 * unannotated ones, since property access maps public getter and setter pairs. Equality and
 * hashing cover all six properties, so they take the child list into account as well.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.NestedChoiceConstants;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace="http://www.talsatra.com/ae/types/2009", name="nestedChoice")
@XmlType(namespace="http://www.talsatra.com/ae/types/2009", name="NestedChoice",
  propOrder={"label", "selectionLabel", "id", "nestedChoices", "selectable", "typeId"}, factoryMethod="createNestedChoice", factoryClass = ObjectFactory.class)
@Hidden
@GwtCompatible
public class NestedChoice extends GeneratedCdt implements HasLabel {
  public NestedChoice(TypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NestedChoice(IsTypedValue value, ExtendedDataTypeProvider edtp) { super(value, edtp); }
  public NestedChoice(ExtendedDataTypeProvider edtp) {
    this(edtp.getTypeByQualifiedName(NestedChoiceConstants.QNAME), edtp);
  }
  protected NestedChoice(Datatype type, ExtendedDataTypeProvider edtp) { super(type, edtp); }
  
  public void setLabel(String label) { setProperty("label", label); }
  @Override
  public String getLabel() { return getStringProperty("label"); }
  
  public void setSelectionLabel(String selectionLabel) { setProperty("selectionLabel", selectionLabel); }
  public String getSelectionLabel() { return getStringProperty("selectionLabel"); }
  
  public void setId(TypedValue id) {setProperty("id", id);}
  public TypedValue getId() {return getTypedValueProperty("id");}
  
  // Children are stored as a list of NestedChoice, so the tree can nest to any depth, and hashCode
  // and equals include this list in every call.
  public void setNestedChoices(List<NestedChoice> nestedChoices) { setProperty("nestedChoices", nestedChoices); }
  @XmlElement(nillable=false)
  public List<NestedChoice> getNestedChoices() { return getListProperty("nestedChoices"); }
  
  public void setSelectable(boolean selectable) { setProperty("selectable", selectable); }
  // Falls back to false when the property was never set, so an unset flag and an explicit false
  // look the same to callers and to equals.
  public boolean isSelectable() { return getProperty("selectable", false); }
  
  public void setTypeId(long typeId) { setProperty("typeId", typeId); }
  // Defaults to 0 when unset; for example a fresh node and one given setTypeId(0) report the same
  // typeId and match on this field.
  public long getTypeId() { return getProperty("typeId", 0L); }
  
  public int hashCode() { return hash(getLabel(), getSelectionLabel(), getId(), getNestedChoices(), isSelectable(), getTypeId()); }
  public boolean equals(Object o) {
    if(!(o instanceof NestedChoice)) { return false; }
    if(this == o) { return true; }
    NestedChoice ref = (NestedChoice) o;
    return equal(getLabel(), ref.getLabel())
          && equal(getSelectionLabel(), ref.getSelectionLabel())
          && equal(getId(), ref.getId())
          && equal(getNestedChoices(), ref.getNestedChoices())
          && equal(isSelectable(), ref.isSelectable())
          && equal(getTypeId(), ref.getTypeId());
  }
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
