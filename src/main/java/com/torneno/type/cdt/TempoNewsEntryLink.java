/*
 * Represents a link to a single news entry, holding the entry, a label and a list of action links
 * as keyed properties on the Component base. Each setter writes under a string key that its getter
 * reads back. JAXB orders the elements with entry first, then label and actions. equals and
 * hashCode use those same three values. The class implements LinkKind in addition to HasLabel.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoNewsEntryLinkConstants;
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
@XmlRootElement(name = "tempoNewsEntryLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoNewsEntryLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "entry", "label", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTempoNewsEntryLink")
@GwtCompatible
public class TempoNewsEntryLink
  extends Component
  implements HasLabel, LinkKind
{

  public TempoNewsEntryLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TempoNewsEntryLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // The datatype is resolved from TempoNewsEntryLinkConstants.QNAME before the base constructor
  // runs, so the instance is typed from the start.
  public TempoNewsEntryLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TempoNewsEntryLinkConstants.QNAME), context);
  }

  protected TempoNewsEntryLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  public void setEntry(String value) {
    setProperty("entry", value);
  }

  @XmlElement(required = true)
  public String getEntry() {
    // required = true marks entry as a mandatory element in the JAXB binding.
    return ((String) getStringProperty("entry"));
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * Label of the link.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * A list of action links to display for this component.
   */
  @SuppressWarnings({
    "unchecked"
  })
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    // Unchecked cast: element types are not narrowed beyond Object.
    return ((List<Object> ) getListProperty("actions"));
  }

  @Override
  public boolean equals(final Object obj) {
    // A null argument fails instanceof and returns false here.
    if (!(obj instanceof TempoNewsEntryLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TempoNewsEntryLink rhs = ((TempoNewsEntryLink) obj);
    // Entry, label and actions must all match, in the same order that hashCode hashes them. A
    // property added to one must be added to the other.
    return (((equal(getEntry(), rhs.getEntry())&&equal(getLabel(), rhs.getLabel()))&&equal(getActions(), rhs.getActions())));
  }

  @Override
  public int hashCode() {
    // Hashes exactly the values equals compares, so equal links give equal hashes.
    return hash(getEntry(), getLabel(), getActions());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // T comes from the caller and the cast is unchecked, so a wrong T raises ClassCastException
    // where the result is used.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
