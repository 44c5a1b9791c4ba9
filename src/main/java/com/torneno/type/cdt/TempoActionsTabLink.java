/*
 * Describes a link to the actions tab as a typed value with three keyed properties on the
 * Component base: a label, the name of the view to open first, and a list of action links. The
 * view is stored as a String, not as the TempoActionsTabView enum; that enum's value and fromValue
 * convert between the two forms. JAXB reads and writes the properties in the order label, view,
 * actions. equals and hashCode compare the same three values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.TempoActionsTabLinkConstants;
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
@XmlRootElement(name = "tempoActionsTabLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "TempoActionsTabLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "view", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createTempoActionsTabLink")
@GwtCompatible
public class TempoActionsTabLink
  extends Component
  implements HasLabel
{

  public TempoActionsTabLink(TypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  public TempoActionsTabLink(IsTypedValue value, ExtendedDataTypeProvider context) {
    super(value, context);
  }

  // Looks up the datatype by TempoActionsTabLinkConstants.QNAME so a fresh instance has its type
  // before properties are set.
  public TempoActionsTabLink(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(TempoActionsTabLinkConstants.QNAME), context);
  }

  protected TempoActionsTabLink(Datatype type, ExtendedDataTypeProvider context) {
    super((type), context);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  /**
   * Label to display for the link.
   */
  @Override
  public String getLabel() {
    return ((String) getStringProperty("label"));
  }

  public void setView(String value) {
    setProperty("view", value);
  }

  /**
   * The name of the view that should be initially displayed to the user.
   */
  @XmlElement(required = true)
  public String getView() {
    // Unlike TempoNewsTabLink.getView, this passes no default value to getStringProperty.
    return ((String) getStringProperty("view"));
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
    // The cast to List<Object> is unchecked, so elements arrive as untyped Objects.
    return ((List<Object> ) getListProperty("actions"));
  }

  @Override
  public boolean equals(final Object obj) {
    // null and other types fail instanceof, so they return false before the identity check.
    if (!(obj instanceof TempoActionsTabLink)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TempoActionsTabLink rhs = ((TempoActionsTabLink) obj);
    // Label, view and actions must all match. Keep this set identical to the one hashed in
    // hashCode.
    return (((equal(getLabel(), rhs.getLabel())&&equal(getView(), rhs.getView()))&&equal(getActions(), rhs.getActions())));
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, in the same order, so equal links hash alike.
    return hash(getLabel(), getView(), getActions());
  }

  @Override
  public <T >T create(IsTypedValue tv) {
    // The unchecked cast lets the caller choose T; choosing a type the factory does not return
    // fails with ClassCastException at the call site.
    return ((T) CdtModelFactory.create(tv, getDatatypeProvider()));
  }

}
