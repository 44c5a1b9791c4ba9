/*
 * Holds a navigation layout as keyed properties: a list of ApplicationNavigationSection values, a
 * value string, a list of save targets and a list of actions, each written by setProperty and read
 * by the typed getters of the Component superclass. JAXB binds the four getter and setter pairs in
 * the listed order and creates instances through the named ObjectFactory method. Equality and
 * hashing cover contents, value and actions only.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ApplicationNavigationLayoutConstants;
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

@Hidden()
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "applicationNavigationLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApplicationNavigationLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contents",
    "value",
    "saveInto",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createApplicationNavigationLayout")
@GwtCompatible()
public class ApplicationNavigationLayout extends Component implements IsLayout {

  public ApplicationNavigationLayout(final TypedValue tv,
                                     final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ApplicationNavigationLayout(final IsTypedValue tv,
                                     final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  // Starts an empty layout by resolving its datatype from the provider by the qualified name
  // constant, which the provider must know.
  public ApplicationNavigationLayout(final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider
        .getTypeByQualifiedName(ApplicationNavigationLayoutConstants.QNAME),
      extendedDataTypeProvider);
  }

  protected ApplicationNavigationLayout(final Datatype type,
                                        final ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(type, extendedDataTypeProvider);
  }

  public void setContents(final List<ApplicationNavigationSection> contents) {
    this.setProperty("contents", contents);
  }

  @XmlElement(nillable = false)
  public List<ApplicationNavigationSection> getContents() {
    return this.getListProperty("contents");
  }

  public void setValue(final String value) {
    this.setProperty("value", value);
  }

  public String getValue() {
    return this.getStringProperty("value");
  }

  public void setSaveInto(final List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }

  // Marked to be left out of equality, and hashCode and equals below do skip it; nillable true
  // lets JAXB write a null as an xsi:nil element, and the schema type maps it to Save in the same
  // namespace.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals()
  public List<String> getSaveInto() {
    return this.getListProperty("saveInto");
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the three properties equals compares; because saveInto is excluded from both, two
    // layouts that differ only in save targets are equal and hash alike.
    return hash(this.getContents(), this.getValue(), this.getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null and other types before the identity shortcut.
    if (!(obj instanceof ApplicationNavigationLayout)) return false;
    if (this == obj) return true;
    ApplicationNavigationLayout that = (ApplicationNavigationLayout) obj;
    return  equal(this.getContents(), that.getContents()) &&
            equal(this.getValue(), that.getValue()) &&
            equal(this.getActions(), that.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model object through the shared factory with this object's provider; the
    // caller's T is not checked here.
    return CdtModelFactory.create(typedValue, this.getDatatypeProvider());
  }

}
