/*
 * Wraps a typed value as a hidden spinner component with two properties, a nullable
 * vertical-centering flag and a list of actions, both kept by key in the inherited property store.
 * JAXB serialises them as a spinnerWidget element in propOrder order. equals and hashCode are
 * built from the same two getters, so a new property has to be added to both, and to propOrder,
 * together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SpinnerWidgetConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "spinnerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SpinnerWidget", factoryClass = ObjectFactory.class, factoryMethod = "createSpinnerWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "verticallyCentered",
    "actions"
})
@GwtCompatible
public class SpinnerWidget extends Component {
  public SpinnerWidget(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SpinnerWidget(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SpinnerWidget(ExtendedDataTypeProvider edtp) {
    // Creates an instance whose datatype is fetched from the provider by the SpinnerWidget
    // qualified name.
    super(edtp.getTypeByQualifiedName(SpinnerWidgetConstants.QNAME), edtp);
  }

  protected SpinnerWidget(Datatype cdt, ExtendedDataTypeProvider edtp) {
    super(cdt, edtp);
  }

  public void setVerticallyCentered(java.lang.Boolean verticallyCentered) {
    setProperty("verticallyCentered", verticallyCentered);
  }

  public java.lang.Boolean isVerticallyCentered() {
    // No default is applied, unlike SortInfo's ascending flag, so an unset flag reads as null
    // rather than false.
    return getProperty("verticallyCentered");
  }

  public void setActions(java.util.List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  // Overrides the Component accessor so actions come from this type's own actions property;
  // nillable = false keeps JAXB from writing a nil element for the list.
  @XmlElement(nillable = false)
  @Override
  public java.util.List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    return hash(isVerticallyCentered(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // Null and objects of other types are rejected here, before the identity shortcut is tried.
    if (!(o instanceof SpinnerWidget)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    SpinnerWidget spinnerWidget = (SpinnerWidget) o;
    return equal(isVerticallyCentered(), spinnerWidget.isVerticallyCentered())
      && equal(getActions(), spinnerWidget.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this widget's datatype provider to wrap the given value.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
