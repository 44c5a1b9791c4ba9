/*
 * Models a time-input widget whose settings are stored as named properties on the Component base,
 * each setter and getter sharing one string key. Unlike TimeField, the value is an untyped Object
 * with no XML adapter, and this class has no label, label position or validity check. Equality and
 * hashing read the same getters and both leave out saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.TimeWidgetConstants;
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
 * PROPERTY access binds JAXB through the getter/setter pairs, and propOrder fixes the order of all
 * ten elements; unmarshalling creates instances through ObjectFactory.createTimeWidget.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TimeWidget", namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = { "value", "anteMeridiemDayTime", "postMeridiemDayTime", "readOnly", "disabled", "required",
        "validations", "saveInto", "placeholder", "actions"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createTimeWidget")
@XmlRootElement(name = "timeWidget",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TimeWidget extends Component implements HasDisabled,
    HasReadOnly, HasRequired, HasValue {

  /*
   * Factory Functions
   */
  public TimeWidget(com.torneno.suiteapi.type.TypedValue value, ExtendedDataTypeProvider typeProvider){
    super(value, typeProvider);
  }
  public TimeWidget(IsTypedValue tv, ExtendedDataTypeProvider typeProvider){
    super(tv, typeProvider);
  }
  public TimeWidget(ExtendedDataTypeProvider typeProvider){
    // Resolves the TimeWidget datatype by its qualified-name constant, so the provider must know
    // that type.
    super(typeProvider.getTypeByQualifiedName(TimeWidgetConstants.QNAME), typeProvider);
  }
  // Construct from a datatype.
  protected TimeWidget (Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }
  // Setters
  public void setValue(Object value) {
    // Takes any Object; nothing in this class checks that the value is a time.
    this.setProperty("value", value);
  }
  public void setAnteMeridiemDayTime(String anteMeridiemDayTime) {
    this.setProperty("anteMeridiemDayTime", anteMeridiemDayTime);
  }
  public void setPostMeridiemDayTime(String postMeridiemDayTime) {
    this.setProperty("postMeridiemDayTime", postMeridiemDayTime);
  }
  public void setReadOnly(boolean readOnly) {
    this.setProperty("readOnly", readOnly);
  }
  public void setDisabled(boolean disabled) {
    this.setProperty("disabled", disabled);
  }
  public void setRequired(boolean required) {
    this.setProperty("required", required);
  }
  public void setValidations(List<ValidationMessage> validations) {
    this.setProperty("validations", validations);
  }
  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }
  public void setPlaceholder(String placeholder) {
    this.setProperty("placeholder", placeholder);
  }
  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }
  // Getters
  @Override
  public Object getValue() {
    return this.getProperty("value");
  }
  // required = true marks both meridiem strings as mandatory elements in the schema.
  @XmlElement(required = true)
  public String getAnteMeridiemDayTime() {
    return this.getStringProperty("anteMeridiemDayTime");
  }
  @XmlElement(required = true)
  public String getPostMeridiemDayTime() {
    return this.getStringProperty("postMeridiemDayTime");
  }
  @Override
  public boolean isReadOnly() {
    // Passes false as the default, so an unset flag reads as false; isDisabled and isRequired
    // below use the same default.
    return this.getProperty("readOnly", false);
  }
  @Override
  public boolean isDisabled() {
    return this.getProperty("disabled", false);
  }
  @Override
  public boolean isRequired() {
    return this.getProperty("required", false);
  }
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return this.getListProperty("validations");
  }
  // saveInto may be written as nil in XML, and it is kept out of equality by @OmitFromEquals and
  // by its absence from hashCode and equals below.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return this.getListProperty("saveInto");
  }
  public String getPlaceholder() {
    return this.getStringProperty("placeholder");
  }
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Covers the nine properties other than saveInto, which are exactly the ones equals compares,
    // so equal widgets hash alike.
    return hash(
        getValue(),
        getAnteMeridiemDayTime(),
        getPostMeridiemDayTime(),
        isReadOnly(),
        isDisabled(),
        isRequired(),
        getValidations(),
        getPlaceholder(),
        getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // The type test comes before the identity check, so null returns false.
    if (!(obj instanceof TimeWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TimeWidget other = (TimeWidget) obj;
    return equal(getValue(), other.getValue()) &&
        equal(getAnteMeridiemDayTime(), other.getAnteMeridiemDayTime()) &&
        equal(getPostMeridiemDayTime(), other.getPostMeridiemDayTime()) &&
        equal(isReadOnly(), other.isReadOnly()) &&
        equal(isDisabled(), other.isDisabled()) &&
        equal(isRequired(), other.isRequired()) &&
        equal(getValidations(), other.getValidations()) &&
        equal(getPlaceholder(), other.getPlaceholder()) &&
        equal(getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this widget's datatype provider; T is inferred at the call
    // site and is not checked here.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
