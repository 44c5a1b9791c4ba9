/*
 * Wraps a typed value as a layout whose three properties (a TabButtonGroup and two object lists)
 * sit in the inherited Component property store under string keys, not in Java fields. Each setter
 * and getter reads or writes one key, and JAXB binds these accessors in the propOrder sequence,
 * building instances through ObjectFactory. equals and hashCode are both built from the same three
 * getters, so objects that compare equal also hash alike. create hands a source value to
 * CdtModelFactory along with this instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InterfacePreviewLayoutConstants;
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
 * <p>Java class for InterfacePreviewLayout complex type.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "InterfacePreviewLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "liveViewTabGroup",
    "formFactorButtons",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createInterfacePreviewLayout")
@XmlRootElement(name = "interfacePreviewLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class InterfacePreviewLayout
    extends Component
{


  public InterfacePreviewLayout(TypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  public InterfacePreviewLayout(IsTypedValue source, ExtendedDataTypeProvider type) {
    super(source, type);
  }

  // Looks up its own datatype by the constant qualified name, so callers need to supply only the
  // provider.
  public InterfacePreviewLayout(ExtendedDataTypeProvider type) {
    super(type.getTypeByQualifiedName(InterfacePreviewLayoutConstants.QNAME), type);
  }

  protected InterfacePreviewLayout(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of the liveViewTabGroup property.
   * 
   * @param value
   *     allowed object is 
   *     {@link TabButtonGroup }
   *     
   */
  public void setLiveViewTabGroup(TabButtonGroup value) {
    setProperty("liveViewTabGroup", value);
  }

  /**
   * Gets the value of the liveViewTabGroup property.
   * 
   * @return
   *     possible object is 
   *     {@link TabButtonGroup }
   *     
   */
  public TabButtonGroup getLiveViewTabGroup() {
    // The cast throws ClassCastException if the value stored under this key is not a
    // TabButtonGroup.
    return ((TabButtonGroup) getProperty("liveViewTabGroup"));
  }

  /**
   * Sets the value of the formFactorButtons property.
   */
  public void setFormFactorButtons(List<Object> value) {
    setProperty("formFactorButtons", value);
  }

  /**
   * Gets the value of the formFactorButtons property.
   */
  @XmlElement(nillable = false)
  public List<Object> getFormFactorButtons() {
    // Because nillable is false, JAXB leaves out a null list instead of writing a nil element.
    return getListProperty("formFactorButtons");
  }

  /**
   * Sets the value of the actions property.
   */
  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  /**
   * Gets the value of the actions property.
   */
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Must hash exactly the getters that equals compares; adding a property to one but not the
    // other breaks the hash contract.
    return hash(getLiveViewTabGroup(), getFormFactorButtons(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false before any getter runs.
    if (!(object instanceof InterfacePreviewLayout)) {
      return false;
    }
    boolean eq = true;
    if (this == object) {
      return true;
    }
    final InterfacePreviewLayout that = ((InterfacePreviewLayout) object);
    // Once eq is false, && short-circuits, so later getters and equal calls are skipped; differing
    // tab groups end the comparison here.
    eq = (eq &&equal(getLiveViewTabGroup(), that.getLiveViewTabGroup()));
    eq = (eq &&equal(getFormFactorButtons(), that.getFormFactorButtons()));
    eq = (eq &&equal(getActions(), that.getActions()));
    return eq;
  }

    @Override
    public <T> T create(IsTypedValue source) {
      // Passes this instance's provider on, so the new value resolves types against the same
      // provider.
      return CdtModelFactory.create(source, getDatatypeProvider());
  }

}
