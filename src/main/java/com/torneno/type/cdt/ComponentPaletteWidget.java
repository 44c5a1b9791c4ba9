/*
 * A component palette widget that stores a search category, a list of SectionLayout2 sections and
 * a list of actions as named properties in the parent's store. Setters write by property name, and
 * getters read back through the typed accessors, with propOrder fixing their XML element order.
 * equals and hashCode use only these three properties and ignore all foreign attributes, and
 * create passes new values to CdtModelFactory with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentPaletteWidgetConstants;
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

@XmlRootElement(name="componentPaletteWidget", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name="ComponentPaletteWidget",
    propOrder={"searchCategory", "sections", "actions"},
    namespace="http://www.talsatra.com/ae/types/2009",
    factoryClass=ObjectFactory.class,
    factoryMethod="createComponentPaletteWidget")
@GwtCompatible
@Hidden
public class ComponentPaletteWidget extends Component {

  public ComponentPaletteWidget(TypedValue object,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  public ComponentPaletteWidget(IsTypedValue object,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(object, extendedDataTypeProvider);
  }

  // Resolves the widget's own QName, so the value carries the ComponentPaletteWidget datatype
  // rather than the generic Component one.
  public ComponentPaletteWidget(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ComponentPaletteWidgetConstants.QNAME), extendedDataTypeProvider);
  }

  protected ComponentPaletteWidget(Datatype datatype,
      ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setSearchCategory(String searchCategory) {
    setProperty("searchCategory", searchCategory);
  }

  public String getSearchCategory() {
    return getStringProperty("searchCategory");
  }

  public void setSections(List<SectionLayout2> sections) {
    setProperty("sections", sections);
  }

  // Read back through getListProperty under the same "sections" key that setSections writes;
  // nillable=false keeps an absent list from being written as an explicit nil element.
  @XmlElement(nillable=false)
  public List<SectionLayout2> getSections() {
    return getListProperty("sections");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable=false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /*
   * Disregard foreign attributes for equals and hashCode
   */

  @Override
  public int hashCode() {
    // Hashes the three properties that equals compares; the inherited designer attributes are left
    // out.
    return hash(getSearchCategory(), getSections(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ComponentPaletteWidget)) {
      return false;
    }

    if (this == o)
     return true;

    ComponentPaletteWidget componentPaletteWidget = (ComponentPaletteWidget) o;

    // Stops at the first differing property, comparing category, sections, then actions.
    if (!equal(getSearchCategory(), componentPaletteWidget.getSearchCategory()) ||
        !equal(getSections(), componentPaletteWidget.getSections()) ||
        !equal(getActions(), componentPaletteWidget.getActions())) {
      return false;
    }

    return true;
  }

  // Converts a value into a typed object through CdtModelFactory, using this widget's datatype
  // provider.
  @Override
  public <T> T create(IsTypedValue object) {
    return CdtModelFactory.create(
        object,
        getDatatypeProvider());
  }

}
