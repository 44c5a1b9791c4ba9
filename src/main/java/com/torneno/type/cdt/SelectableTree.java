/*
 * Models a selectable tree component as a bag of named properties. Each setter writes a key
 * through the inherited setProperty, and the matching getter reads the same key back, so the key
 * strings in each pair must match exactly. Enum values are stored as their constant names and
 * turned back into constants on read. JAXB binds the getter and setter pairs in the propOrder
 * given below. equals and hashCode compare the same six properties and leave saveInto out of both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.ResizerContext;
import com.torneno.core.expr.portable.cdt.SelectableTreeConstants;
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

/**
 * <p>Java class for SelectableTree complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "selectableTree", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SelectableTree", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "value", "saveInto", "buttons", "dataJson", "actions", "resizerContext",
    "allowTextHighlighting" }, factoryClass = ObjectFactory.class, factoryMethod = "createSelectableTree")
@GwtCompatible
public class SelectableTree extends Component implements
    ProducesValue<String>,
    HasValue {

  // Wraps an existing typed value; this overload and the IsTypedValue one below both hand their
  // arguments straight to the superclass.
  public SelectableTree(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SelectableTree(final IsTypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  // Builds an empty tree whose datatype is looked up in the provider by the SelectableTree
  // qualified-name constant.
  public SelectableTree(final ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(SelectableTreeConstants.QNAME), datatypeProvider);
  }

  // Lets subclasses pass the datatype in directly instead of resolving it by name.
  protected SelectableTree(final Datatype datatype, final ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setValue(final String value) {
    this.setProperty("value", value);
  }

  @Override
  public String getValue() {
    return this.getStringProperty("value");
  }

  public void setSaveInto(final List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(required = false, nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // saveInto is marked @OmitFromEquals and is also missing from hashCode, so two trees that
    // differ only here compare equal; change both methods together if that should change.
    return this.getListProperty("saveInto");
  }

  public void setButtons(final List<String> buttons) {
    this.setProperty("buttons", buttons);
  }

  @XmlElement(required = false, nillable = false)
  public List<String> getButtons() {
    return this.getListProperty("buttons");
  }

  public void setDataJson(final String dataJson) {
    this.setProperty("dataJson", dataJson);
  }

  @XmlElement(required = false, nillable = true)
  public String getDataJson() {
    return this.getStringProperty("dataJson");
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(required = false, nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  public void setResizerContext(final ResizerContext resizerContext) {
    // Stores the constant's name, e.g. ResizerContext.NONE becomes "NONE"; a null argument stores
    // null instead of calling name() on it.
    this.setProperty("resizerContext", resizerContext != null ? resizerContext.name() : null);
  }

  @XmlElement(required = false, defaultValue = "NONE")
  public ResizerContext getResizerContext() {
    // NONE's name is passed to the reader as the fallback. A null or empty result yields null, and
    // any other string goes through valueOf, which throws IllegalArgumentException when it names
    // no ResizerContext constant.
    String resizerContextStr = this.getStringProperty("resizerContext", ResizerContext.NONE.name());
    return isNullOrEmpty(resizerContextStr) ? null : ResizerContext.valueOf(resizerContextStr);
  }

  public void setAllowTextHighlighting(final boolean allowTextHighlighting) {
    this.setProperty("allowTextHighlighting", allowTextHighlighting);
  }

  public boolean isAllowTextHighlighting() {
    // Reads a boxed Boolean with FALSE as the fallback and unboxes it for the primitive return.
    return this.getProperty("allowTextHighlighting", Boolean.FALSE);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the properties that equals compares, with saveInto left out here too, so
    // equal trees get equal hash codes.
    return hash(this.getValue(), this.getButtons(), this.getDataJson(), this.getActions(), this.getResizerContext(), this.isAllowTextHighlighting());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test runs first, so null returns false; subclasses of SelectableTree also
    // pass it.
    if (!(obj instanceof SelectableTree)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final SelectableTree other = ((SelectableTree) obj);
    return equal(this.getValue(), other.getValue()) && equal(this.getButtons(), other.getButtons()) && equal(this.getDataJson(), other.getDataJson())
        && equal(this.getActions(), other.getActions()) && equal(this.getResizerContext(), other.getResizerContext())
        && equal(this.isAllowTextHighlighting(), other.isAllowTextHighlighting());
  }

  @Override
  public <T> T create(IsTypedValue obj) {
    // Delegates to the shared model factory with this instance's provider. The cast to T is
    // unchecked, so a caller expecting the wrong type gets a ClassCastException at its own
    // assignment.
    return (T) CdtModelFactory.create(obj, this.getDatatypeProvider());
  }
}
