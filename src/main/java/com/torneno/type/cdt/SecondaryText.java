/*
 * Represents secondary text as a component that holds a list of values and a list of actions. Both
 * lists are stored as named Component properties and written to XML as values, then actions.
 * Equality and hashing both use exactly those two lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SecondaryTextConstants;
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
@XmlRootElement(name = "secondaryText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SecondaryText", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createSecondaryText", propOrder = {
    "values", "actions" })
@GwtCompatible
public class SecondaryText extends Component implements Formattable {

  public SecondaryText(TypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SecondaryText(IsTypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SecondaryText(ExtendedDataTypeProvider edtProvider) {
    // Builds an empty instance by resolving this type's datatype from its qualified name, so only
    // the provider is needed.
    super(edtProvider.getTypeByQualifiedName(SecondaryTextConstants.QNAME), edtProvider);
  }

  protected SecondaryText(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  public void setValues(List<Object> valueList) {
    setProperty("values", valueList);
  }

  // Marked non-nillable, so XML binding omits the element for null instead of writing an explicit
  // nil.
  @XmlElement(nillable = false)
  public List<Object> getValues() {
    return getListProperty("values");
  }

  public void setActions(List<Object> actionList) {
    setProperty("actions", actionList);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Uses the same two lists as equals, keeping hash codes consistent with equality.
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // Rejects null and other types before the cast; subclasses pass.
    if (!(obj instanceof SecondaryText)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SecondaryText other = (SecondaryText) obj;
    return equal(getValues(), other.getValues()) && equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds the model for the typed value with this component's datatype provider; T is chosen at
    // the call site.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
