package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordUserFilterConstants;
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
 * A user filter component with choices and selected values. saveInto is left out of equality and
 * hashing; every other property counts.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name="RecordUserFilter", namespace="http://www.talsatra.com/ae/types/2009",propOrder={
  "filterLabel"
  ,"allowMultipleSelections"
  ,"choices"
  ,"value"
  ,"saveInto"
  ,"actions"
  ,"isSearchable"
  }
, factoryClass=ObjectFactory.class, factoryMethod="createRecordUserFilter"
)
@XmlRootElement(name = "recordUserFilter", namespace = "http://www.talsatra.com/ae/types/2009")
public class RecordUserFilter extends Component implements HasValue {

  
  public RecordUserFilter(TypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordUserFilter(IsTypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordUserFilter(ExtendedDataTypeProvider context) {
    // Looks up the datatype by the RecordUserFilter qualified name, so the provider must know that
    // type.
    super(context.getTypeByQualifiedName(RecordUserFilterConstants.QNAME), context);
  }
  
  protected RecordUserFilter(Datatype parentType, ExtendedDataTypeProvider context) {
    super(parentType, context);
  }
  
  /**
   * Set the property value for filterLabel
   * @see #getFilterLabel()
   */
  public void setFilterLabel(String filterLabel) {
    setProperty("filterLabel", filterLabel);
  }

  /**
   * Get the property value for filterLabel using the property accessor
   * @see #setFilterLabel(String)
   */
  @XmlElement(required=true)
  public String getFilterLabel() {
    return (String) getStringProperty("filterLabel");
  }

  /**
   * Set the property value for allowMultipleSelections
   * @see #isAllowMultipleSelections()
   */
  public void setAllowMultipleSelections(boolean allowMultipleSelections) {
    setProperty("allowMultipleSelections", allowMultipleSelections);
  }

  /**
   * Get the property value for allowMultipleSelections using the property accessor
   * @see #setAllowMultipleSelections(boolean)
   */
  public boolean isAllowMultipleSelections() {
    // An unset flag reads as false.
    return (boolean) (Boolean) getProperty("allowMultipleSelections", false);
  }

  /**
   * Set the property value for choices
   * @see #getChoices()
   */
  public void setChoices(List<String> choices) {
    setProperty("choices", choices);
  }

  /**
   * Get the property value for choices using the property accessor
   * @see #setChoices(List)
   */
  @XmlElement(nillable=false)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  /**
   * Set the property value for value
   * @see #getValue()
   */
  public void setValue(List<Long> value) {
    setProperty("value", value);
  }

  /**
   * Get the property value for value using the property accessor
   * @see #setValue(List)
   */
  @XmlElement(nillable=false, type=Long.class)
  @Override
  public List<Long> getValue() {
    // Selected values are held as Long, matching the XML element type declared above.
    return getListProperty("value");
  }

  /**
   * Set the property value for saveInto
   * @see #getSaveInto()
   */
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  /**
   * Get the property value for saveInto using the property accessor
   * @see #setSaveInto(List)
   */
  @XmlElement(nillable=true)
  @XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // Unlike the other lists, saveInto is nillable in XML. It carries @OmitFromEquals, and
    // hashCode and equals below both skip it.
    return getListProperty("saveInto");
  }

  /**
   * Set the property value for actions
   * @see #getActions()
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Get the property value for actions using the property accessor
   * @see #setActions(List)
   */
  @XmlElement(nillable=false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /**
   * Set the property value for isSearchable
   * @see #isIsSearchable()
   */
  public void setIsSearchable(boolean isSearchable) {
    setProperty("isSearchable", isSearchable);
  }

  /**
   * Get the property value for isSearchable using the property accessor
   * @see #setIsSearchable(boolean)
   */
  public boolean isIsSearchable() {
    // An unset flag reads as false.
    return (boolean) (Boolean) getProperty("isSearchable", false);
  }

  
  @Override
  public int hashCode() {
    // saveInto is absent here as in equals, so filters that differ only in saveInto are equal and
    // hash alike.
    return hash(this.getFilterLabel()
      , this.isAllowMultipleSelections()
      , this.getChoices()
      , this.getValue()
      , this.getActions()
      , this.isIsSearchable()
    );
  }
  
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof RecordUserFilter)) {
      return false;
    } else if (this == object) {
      return true;
    }
    RecordUserFilter other = (RecordUserFilter) object;
    // Boolean flags are compared after their false defaults are applied, so an unset flag equals
    // an explicit false.
    return !(
      !equal(this.getFilterLabel(), other.getFilterLabel())
      || !equal(this.isAllowMultipleSelections(), other.isAllowMultipleSelections())
      || !equal(this.getChoices(), other.getChoices())
      || !equal(this.getValue(), other.getValue())
      || !equal(this.getActions(), other.getActions())
      || !equal(this.isIsSearchable(), other.isIsSearchable())
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Unchecked cast: the caller's T decides the result type.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
