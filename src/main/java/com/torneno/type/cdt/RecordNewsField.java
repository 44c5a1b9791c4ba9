package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RecordNewsFieldConstants;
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
 * A form component that shows record news under a label. Its XML elements follow propOrder, and
 * equality and hashing cover all six properties.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name="RecordNewsField", namespace="http://www.talsatra.com/ae/types/2009",propOrder={
  "label"
  ,"labelPosition"
  ,"instructions"
  ,"recordNews"
  ,"validations"
  ,"actions"
  }
, factoryClass=ObjectFactory.class, factoryMethod="createRecordNewsField"
)
@XmlRootElement(name = "recordNewsField", namespace = "http://www.talsatra.com/ae/types/2009")
public class RecordNewsField extends Component implements HasInstructions, HasLabel, HasLabelPosition, HasValidations {

  
  public RecordNewsField(TypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordNewsField(IsTypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  // Looks up the datatype by the RecordNewsField qualified name, so the provider must know that
  // type or construction cannot resolve it.
  public RecordNewsField(ExtendedDataTypeProvider context) {
    super(context.getTypeByQualifiedName(RecordNewsFieldConstants.QNAME), context);
  }
  
  protected RecordNewsField(Datatype parentType, ExtendedDataTypeProvider context) {
    super(parentType, context);
  }
  
  /**
   * Set the property value for label
   * @see #getLabel()
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * Get the property value for label using the property accessor
   * @see #setLabel(String)
   */
  @Override
  public String getLabel() {
    return (String) getStringProperty("label");
  }

  /**
   * Set the property value for labelPosition
   * @see #getLabelPosition()
   */
  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores the enum by its constant name, and null clears it; getLabelPosition reads the name
    // back with valueOf.
    setProperty("labelPosition", labelPosition==null?null:labelPosition.name());
  }

  /**
   * Get the property value for labelPosition using the property accessor
   * @see #setLabelPosition(LabelPosition)
   */
  @XmlElement(defaultValue="ABOVE")
  @Override
  public LabelPosition getLabelPosition() {
    // An unset position reads as ABOVE, which matches the XML default. An empty stored string
    // reads as null. A stored name that is not a LabelPosition constant makes valueOf throw
    // IllegalArgumentException.
    String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(value) ? null : LabelPosition.valueOf(value);
  }

  /**
   * Set the property value for instructions
   * @see #getInstructions()
   */
  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  /**
   * Get the property value for instructions using the property accessor
   * @see #setInstructions(String)
   */
  @Override
  public String getInstructions() {
    return (String) getStringProperty("instructions");
  }

  /**
   * Set the property value for recordNews
   * @see #getRecordNews()
   */
  public void setRecordNews(RecordLink recordNews) {
    setProperty("recordNews", recordNews);
  }

  /**
   * Get the property value for recordNews using the property accessor
   * @see #setRecordNews(RecordLink)
   */
  @XmlElement(required=true)
  public RecordLink getRecordNews() {
    return (RecordLink) getProperty("recordNews");
  }

  /**
   * Set the property value for validations
   * @see #getValidations()
   */
  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  /**
   * Get the property value for validations using the property accessor
   * @see #setValidations(List)
   */
  @XmlElement(nillable=false)
  @Override
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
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

  
  @Override
  public int hashCode() {
    // Uses the same six getters as equals, so equal fields hash alike; change both together.
    return hash(this.getLabel()
      , this.getLabelPosition()
      , this.getInstructions()
      , this.getRecordNews()
      , this.getValidations()
      , this.getActions()
    );
  }
  
  @Override
  public boolean equals(Object object) {
    // The type check runs first, so a null argument returns false before the cast.
    if (!(object instanceof RecordNewsField)) {
      return false;
    } else if (this == object) {
      return true;
    }
    RecordNewsField other = (RecordNewsField) object;
    // True only when every property matches, with the label position compared after its default is
    // applied.
    return !(
      !equal(this.getLabel(), other.getLabel())
      || !equal(this.getLabelPosition(), other.getLabelPosition())
      || !equal(this.getInstructions(), other.getInstructions())
      || !equal(this.getRecordNews(), other.getRecordNews())
      || !equal(this.getValidations(), other.getValidations())
      || !equal(this.getActions(), other.getActions())
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
  
  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // A null or empty validations list counts as valid.
    if(validations == null || validations.isEmpty()) {
      return true;
    }
    
    // One invalid message is enough to make the whole field invalid.
    for(ValidationMessage validation : validations) {
      if(!validation.isValid()) {
        return false;
      }
    }

    return true;
  }

  /**
   * Add the given message to the validations list of this object.
   * @param message the validation message to add
   */
  public void addValidationMessage(ValidationMessage message) {
    // Adds to whatever list getValidations returns, so that list must accept additions for the
    // message to be kept.
    getValidations().add(message);
  }
  
  /**
   * This is a convenience method that will create a ValidationMessage for you 
   * with the message text passed in.
   */
  public void addValidationMessage(String message) {
    // The new message is built with this object's type provider, so it resolves types against the
    // same provider.
    ValidationMessage validation = new ValidationMessage(this.getDatatypeProvider());
    validation.message(message);
    addValidationMessage(validation);
  }
}
