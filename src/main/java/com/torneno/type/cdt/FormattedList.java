/*
 * Models a list component made of a list of untyped items, an ordered flag and a list of actions,
 * kept as named properties of the wrapped typed value through the inherited Component base. The
 * ordered flag is read with false as the fallback, the two lists are read through getListProperty,
 * and JAXB binds all three through the getter and setter pairs in propOrder. equals and hashCode
 * both use items, the flag and actions, in that order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormattedListConstants;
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
 * A list component of items that can be ordered and can have actions.
 */
@Hidden
@XmlAccessorType( XmlAccessType.PROPERTY )
@XmlType( name = "FormattedList", propOrder = { "items", "ordered", "actions" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFormattedList" )
@XmlRootElement( name = "formattedList", namespace = "http://www.talsatra.com/ae/types/2009" )
@GwtCompatible
public class FormattedList extends Component implements Formattable {
  public FormattedList(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public FormattedList(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the provider by the formatted list qualified name.
  public FormattedList(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(FormattedListConstants.QNAME), edtp);
  }

  protected FormattedList(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setItems( final List<Object> items ) {
    setProperty("items", items);
  }

  @XmlElement (nillable=false)
  public List<Object> getItems() {
    // nillable=false makes JAXB leave out a null list instead of writing an element marked nil.
    return getListProperty("items");
  }

  public void setOrdered( final boolean ordered ) {
    setProperty("ordered", ordered);
  }

  public boolean isOrdered() {
    // Passes false as the fallback value for the primitive return.
    return getProperty("ordered", false);
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement (nillable=false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /** All properties are included in hashCode. If this class is modified,
    * this must also be modified.
    */
  @Override
  public int hashCode() {
    // Same three getters as equals, so equal objects hash alike.
    return hash(getItems(), isOrdered(), getActions());
  }

  /** All properties are included in equals. If this class is modified,
    * this must also be modified.
    */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormattedList)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    FormattedList casted = (FormattedList) o;
    // The ordered flag is boxed so the shared equal helper can compare it; items and actions are
    // compared as whole lists.
    return equal(getItems(), casted.getItems()) &&
    equal(Boolean.valueOf(isOrdered()), Boolean.valueOf(casted.isOrdered())) &&
    equal(getActions(), casted.getActions());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(final IsTypedValue itv) {
    // Delegates to the factory with this object's datatype provider; the unchecked cast lets the
    // caller pick T.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
