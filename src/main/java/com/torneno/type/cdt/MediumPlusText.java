/*
 * Wraps a typed value of the mediumPlusText CDT as a JAXB-bound bean with two list properties,
 * values and actions. Each is read and written through the inherited property accessors under its
 * string key, which must match the names in propOrder. Constructors either adopt an existing typed
 * value or build one from the provider's type for this CDT. Getters, equals and hashCode all read
 * through the same accessors, so two instances compare by current contents rather than identity.
 * create passes another typed value to CdtModelFactory with this instance's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MediumPlusTextConstants;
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
 * Java representation of an instance of the system CDT type mediumPlusText
 * &lt;xsd:complexType name="MediumPlusText"&gt;
 *   &lt;xsd:all&gt;
 *     &lt;xsd:element name="values" type="ae:wildcards_2009" nillable="false"/&gt;
 *     &lt;xsd:element name="actions" type="ae:wildcards_2009" nillable="false"/&gt;
 *   &lt;/xsd:all&gt;
 * &lt;/xsd:complexType&gt;
 */

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "mediumPlusText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MediumPlusText", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMediumPlusText", propOrder = {
    "values", "actions"
})
@GwtCompatible
public class MediumPlusText extends Component implements Formattable {

  public MediumPlusText(TypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  public MediumPlusText(IsTypedValue cdt, ExtendedDataTypeProvider eDTP) {
    super(cdt, eDTP);
  }

  // Gets the datatype from the provider by this CDT's qualified-name constant, so a new empty
  // instance carries whatever type the provider holds under that name.
  public MediumPlusText(ExtendedDataTypeProvider eDTP) {
    super(eDTP.getTypeByQualifiedName(MediumPlusTextConstants.QNAME), eDTP);
  }

  protected MediumPlusText(Datatype dataType, ExtendedDataTypeProvider eDTP) {
    super(dataType, eDTP);
  }

  /**
   * auto-generated values setter
   */
  public void setValues(List<Object> val) {
    // The key "values" must match the key read by getValues, or the getter will not see what was
    // set here.
    setProperty("values", val);
  }

  /**
   * auto-generated values getter
   */
  @XmlElement(nillable = false)
  public List<Object> getValues() {
    return (List<Object>) getListProperty("values");
  }

  /**
   * auto-generated actions setter
   */
  public void setActions(List<Object> val) {
    setProperty("actions", val);
  }

  /**
   * auto-generated actions getter
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters, in the same order, that equals compares, so instances that are
    // equal also hash alike.
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // Runs before the identity test, and null fails instanceof, so equals(null) returns false.
    if (! (o instanceof MediumPlusText)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    MediumPlusText rhs = (MediumPlusText) o;
    // Both lists are compared through the equal helper, so the result follows each list's own
    // equality of elements.
    if (!(equal(getValues(), rhs.getValues()) && equal(getActions(), rhs.getActions()))) {
      return false;
    }

    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue cdt) {
    // The cast to T is unchecked; if the caller's T differs from what the factory builds, the
    // ClassCastException appears where the caller uses the result.
    return (T) CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }

}
