/*
 * Models a timestamp widget with three properties, value, link and actions, held as named
 * properties on the Component base and read and written under matching string keys. Value and link
 * are untyped Objects, and all three properties take part in both equality and hashing, with
 * nothing left out as saveInto is in the other components.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.TimestampWidgetConstants;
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
 * propOrder writes the elements in the order value, link, actions, and
 * ObjectFactory.createTimestampWidget supplies instances during unmarshalling.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TimestampWidget", namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = { "value", "link", "actions"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createTimestampWidget")
@XmlRootElement(name = "timestampWidget",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TimestampWidget extends Component implements HasLink, HasValue {

  /*
   * Factory Functions
   */
  public TimestampWidget(com.torneno.suiteapi.type.TypedValue value, ExtendedDataTypeProvider typeProvider){
    super(value, typeProvider);
  }
  public TimestampWidget(IsTypedValue tv, ExtendedDataTypeProvider typeProvider){
    super(tv, typeProvider);
  }
  public TimestampWidget(ExtendedDataTypeProvider typeProvider){
    // Resolves the TimestampWidget datatype from the provider by its qualified-name constant, so
    // the provider must know that type.
    super(typeProvider.getTypeByQualifiedName(TimestampWidgetConstants.QNAME), typeProvider);
  }
  // Construct from a datatype.
  protected TimestampWidget (Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }
  // Setters
  public void setValue(Object value) {
    this.setProperty("value", value);
  }
  public void setLink(Object link) {
    this.setProperty("link", link);
  }
  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }
  // Getters
  @Override
  public Object getValue() {
    return this.getProperty("value");
  }
  @Override
  public Object getLink() {
    return this.getProperty("link");
  }
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes all three properties that equals compares, keeping the two methods consistent.
    return hash(
        getValue(),
        getLink(),
        getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The type test runs first, so null and other types return false before the identity shortcut.
    if (!(obj instanceof TimestampWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TimestampWidget other = (TimestampWidget) obj;
    return equal(getValue(), other.getValue()) &&
        equal(getLink(), other.getLink()) &&
        equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this widget's datatype provider; T is chosen by the
    // caller's context.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
