/*
 * Represents a search box component as a typed value. Its value, placeholder, save targets and
 * actions are read and written as named properties through Component, and are bound to XML
 * elements in that order. The working indicator style is held in a foreign attribute rather than
 * an element. hashCode and equals both use value, placeholder, actions and indicator style, and
 * leave saveInto out.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.SearchBoxConstants;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "searchBox", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SearchBox", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createSearchBox", propOrder = { "value",
    "placeholder", "saveInto", "actions" })
@GwtCompatible
public class SearchBox extends Component implements ProducesValue<String>, HasPlaceholder, HasValue, HasWorkingIndicatorStyle {

  public SearchBox(TypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SearchBox(IsTypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SearchBox(ExtendedDataTypeProvider edtProvider) {
    // Builds an empty instance by looking up this component's datatype by its qualified name in
    // the given provider, so the caller needs only the provider.
    super(edtProvider.getTypeByQualifiedName(SearchBoxConstants.QNAME), edtProvider);
  }

  // Protected so that subclasses can supply their own datatype.
  protected SearchBox(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  public void setValue(String value) {
    setProperty("value", value);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  public void setSaveInto(List<String> val) {
    setProperty("saveInto", val);
  }

  @Override
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto() {
    // Marked to be left out of equality, and also absent from hashCode and equals below, so two
    // boxes that differ only in where they save still compare equal.
    return getListProperty("saveInto");
  }

  public void setActions(List<Object> actionList) {
    setProperty("actions", actionList);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  private WorkingIndicatorStyle getWorkingIndicatorStyle() {
    // Passes a null default, so a missing attribute yields null here and two boxes that both lack
    // a style compare equal.
    return getWorkingIndicatorStyle(null);
  }

  @Override
  @OmitFromEquals
  public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultValue) {
    return getEnumForeignAttribute("workingIndicatorStyle", defaultValue, WorkingIndicatorStyle.values());
  }

  @Override
  public int hashCode() {
    // Hashes exactly the values that equals compares, so equal objects always get equal hash
    // codes.
    return hash(getValue(), getPlaceholder(), getActions(), getWorkingIndicatorStyle());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before the cast, and lets subclass instances through.
    if (!(obj instanceof SearchBox)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SearchBox other = (SearchBox) obj;
    return equal(getValue(), other.getValue()) && equal(getPlaceholder(), other.getPlaceholder()) && equal(getActions(), other.getActions())
        && equal(getWorkingIndicatorStyle(), other.getWorkingIndicatorStyle());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds the model for the given typed value with this box's datatype provider; the type T is
    // chosen at the call site.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
