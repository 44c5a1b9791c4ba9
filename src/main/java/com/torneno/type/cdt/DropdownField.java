package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.DropdownFieldConstants;
import com.torneno.core.expr.portable.cdt.DropdownSkin;
import com.torneno.core.expr.portable.cdt.HasAlign;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
 * 
 *  Drop-down field
 * 
 * 
 * <p>Java class for DropdownField complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DropdownField">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.talsatra.com/ae/types/2009}Component">
 *       &lt;sequence>
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified" nillable="true"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified" nillable="true"/>
 *         &lt;element name="required" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" form="qualified"/>
 *         &lt;element name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" form="qualified"/>
 *         &lt;element name="choices" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" form="qualified" nillable="true"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0" form="qualified" nillable="true"/>
 *         &lt;element name="validations" type="{http://www.talsatra.com/ae/types/2009}ValidationMessage" maxOccurs="unbounded" minOccurs="0" form="qualified" nillable="false"/>
 *         &lt;element name="saveInto" type="{http://www.talsatra.com/ae/types/2009}Save" maxOccurs="unbounded" minOccurs="0" form="qualified" nillable="true"/>
 *         &lt;element name="labelPosition" type="{http://www.talsatra.com/ae/types/2009}LabelPosition" minOccurs="0" form="qualified" default="ABOVE"/>
 *         &lt;element name="readOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" form="qualified"/>
 *         &lt;element name="align" type="{http://www.talsatra.com/ae/types/2009}Align" minOccurs="0" form="qualified" default="DEFAULT"/>
 *         &lt;element name="actions" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0" form="qualified" nillable="false"/>
 *         &lt;element name="helpTooltip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *         &lt;element name="width" type="{http://www.talsatra.com/ae/types/2009}ComponentWidth" minOccurs="0" form="qualified" default="FULL"/>
 *         &lt;element name="showClearAllIcon" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" form="qualified"/>
 *         &lt;element name="clearIconLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="1" form="qualified"/>
 *         &lt;element name="tooltips" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" form="qualified" nillable="false"/>
 *         &lt;element name="skinName" type="{http://www.talsatra.com/ae/types/2009}DropdownSkin" minOccurs="0" form="qualified"/>
 *         &lt;element name="accessibilityText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
//@formatter:off
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dropdownField", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DropdownField", namespace="http://www.talsatra.com/ae/types/2009", 
		 factoryClass = ObjectFactory.class, factoryMethod = "createDropdownField",
		 propOrder = { "label", "instructions", "required", "disabled", "choices", "value", "validations", "saveInto", "labelPosition", "readOnly", "align", "actions", "helpTooltip", "width", "showClearAllIcon", "clearIconLabel", "tooltips", "skinName", "accessibilityText" })
//@formatter:on
@GwtCompatible
public class DropdownField extends Component implements HasAlign, HasLabelPosition, HasReadOnly,
        ProducesValue<Long>, DropdownFieldLike<String, Long>, HasHelpTooltip, HasValidations, HasValue {

  /**
   * New CDT of DropdownField
   * 
   * @param dt
   * @param datatypeProvider
   */
  public DropdownField(TypedValue dt, ExtendedDataTypeProvider datatypeProvider) {
    super(dt, datatypeProvider);
  }

  /**
   * New CDT of DropdownField
   * 
   * @param typedValue
   * @param datatypeProvider
   */
  public DropdownField(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * New CDT of DropdownField
   * 
   * @param datatypeProvider
   */
  public DropdownField(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty field typed by qualified name. Until set, the boolean getters read false and
    // labelPosition, align and width read their schema defaults.
    super(datatypeProvider.getTypeByQualifiedName(DropdownFieldConstants.QNAME), datatypeProvider);
  }

  /*
   * New CDT of the given datatype
   */
  protected DropdownField(Datatype cdt, ExtendedDataTypeProvider datatypeProvider) {
    // Lets subclasses supply their own datatype instead of the one looked up for DropdownField.
    super(cdt, datatypeProvider);
  }

  /**
   * Property label
   * 
   * @param val
   */
  public void setLabel(String val) {
    setProperty("label", val);
  }

  /**
   * Property label
   * 
   * @return String
   */
  @Override
  @XmlElement(nillable = true)
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * Property instructions
   * 
   * @param val
   */
  public void setInstructions(String val) {
    setProperty("instructions", val);
  }

  /**
   * Property instructions
   * 
   * @return String
   */
  @Override
  @XmlElement(nillable = true)
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  /**
   * Property required
   * 
   * @param val
   */
  public void setRequired(boolean val) {
    // The setter takes a primitive, so it can store only true or false and cannot clear the
    // property.
    setProperty("required", val);
  }

  /**
   * Property required
   * 
   * @return boolean
   */
  @Override
  public boolean isRequired() {
    // An unset required flag reads as false. The disabled, readOnly and showClearAllIcon getters
    // follow the same rule.
    return getProperty("required", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Property disabled
   * 
   * @param val
   */
  public void setDisabled(boolean val) {
    setProperty("disabled", val);
  }

  /**
   * Property disabled
   * 
   * @return boolean
   */
  @Override
  public boolean isDisabled() {
    return getProperty("disabled", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Property choices
   * 
   * @param val
   */
  public void setChoices(List<String> val) {
    setProperty("choices", val);
  }

  /**
   * Property choices
   * 
   * @return List<String>
   */
  @Override
  @XmlElement(nillable = true)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  /**
   * Property value
   * 
   * @param val
   */
  public void setValue(Long val) {
    setProperty("value", val);
  }

  /**
   * Property value
   * 
   * @return Long
   */
  @Override
  public Long getValue() {
    // The stored value is cast directly, so anything other than a Long or null fails with
    // ClassCastException.
    return (Long) getProperty("value");
  }

  /**
   * Property validations
   * 
   * @param val
   */
  public void setValidations(List<ValidationMessage> val) {
    setProperty("validations", val);
  }

  /**
   * Property validations
   * 
   * @return List<ValidationMessage>
   */
  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  /**
   * Property saveInto
   * 
   * @param val
   */
  public void setSaveInto(List<String> val) {
    setProperty("saveInto", val);
  }

  /**
   * Property saveInto
   * 
   * @return List<String>
   */
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  /**
   * Property labelPosition
   * 
   * @param val
   */
  public void setLabelPosition(LabelPosition val) {
    // Enums are stored by name and null clears the property. The getter turns the name back into a
    // constant.
    setProperty("labelPosition", val != null ? val.name() : null);
  }

  /**
   * Property labelPosition
   * 
   * @return LabelPosition
   */
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // Unset reads as ABOVE, matching the schema default. An empty string reads as null, and a name
    // with no matching constant makes valueOf throw IllegalArgumentException.
    String labelPos = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPos) ? null : LabelPosition.valueOf(labelPos);
  }

  /**
   * Property readOnly
   * 
   * @param val
   */
  public void setReadOnly(boolean val) {
    setProperty("readOnly", val);
  }

  /**
   * Property readOnly
   * 
   * @return boolean
   */
  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Property align
   * 
   * @param val
   */
  public void setAlign(Align val) {
    setProperty("align", val != null ? val.name() : null);
  }

  /**
   * Property align
   * 
   * @return Align
   */
  @Override
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // Unset reads as DEFAULT and an empty string reads as null. An unknown name throws from
    // valueOf.
    String alignName = getStringProperty("align", Align.DEFAULT.name());
    return isNullOrEmpty(alignName) ? null : Align.valueOf(alignName);
  }

  /**
   * Property actions
   * 
   * @param val
   */
  public void setActions(List<Object> val) {
    setProperty("actions", val);
  }

  /**
   * Property actions
   * 
   * @return List<Object>
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /**
   * Property helpTooltip
   * 
   * @param val
   */
  public void setHelpTooltip(String val) {
    setProperty("helpTooltip", val);
  }

  /**
   * Property helpTooltip
   * 
   * @return String
   */
  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  /**
   * Property width
   * 
   * @param val
   */
  public void setWidth(ComponentWidth val) {
    setProperty("width", val != null ? val.name() : null);
  }

  /**
   * Property width
   * 
   * @return ComponentWidth
   */
  @XmlElement(defaultValue = "FULL")
  public ComponentWidth getWidth() {
    // Unset reads as FULL and an empty string reads as null. An unknown name throws from valueOf.
    String widthName = getStringProperty("width", ComponentWidth.FULL.name());
    return isNullOrEmpty(widthName) ? null : ComponentWidth.valueOf(widthName);
  }

  /**
   * Property showClearAllIcon
   * 
   * @param val
   */
  public void setShowClearAllIcon(boolean val) {
    setProperty("showClearAllIcon", val);
  }

  /**
   * Property showClearAllIcon
   * 
   * @return boolean
   */
  public boolean isShowClearAllIcon() {
    return getProperty("showClearAllIcon", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Property clearIconLabel
   * 
   * @param val
   */
  public void setClearIconLabel(String val) {
    setProperty("clearIconLabel", val);
  }

  /**
   * Property clearIconLabel
   * 
   * @return String
   */
  @XmlElement(required = true)
  public String getClearIconLabel() {
    // clearIconLabel is the only element the schema marks required (minOccurs 1), which is why
    // required = true is set here.
    return getStringProperty("clearIconLabel");
  }

  /**
   * Property tooltips
   * 
   * @param val
   */
  public void setTooltips(List<String> val) {
    setProperty("tooltips", val);
  }

  /**
   * Property tooltips
   * 
   * @return List<String>
   */
  @XmlElement(nillable = false)
  public List<String> getTooltips() {
    return getListProperty("tooltips");
  }

  /**
   * Property skinName
   * 
   * @param val
   */
  public void setSkinName(DropdownSkin val) {
    setProperty("skinName", val != null ? val.name() : null);
  }

  /**
   * Property skinName
   * 
   * @return DropdownSkin
   */
  public DropdownSkin getSkinName() {
    // Unlike labelPosition, align and width, skinName has no default, so unset or empty reads as
    // null.
    String skinName = getStringProperty("skinName");
    return isNullOrEmpty(skinName) ? null : DropdownSkin.valueOf(skinName);
  }

  /**
   * Property accessibilityText
   * 
   * @param val
   */
  public void setAccessibilityText(String val) {
    setProperty("accessibilityText", val);
  }

  /**
   * Property accessibilityText
   * 
   * @return String
   */
  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  // forceLtr comes from a foreign attribute rather than a declared property, so it has no setter
  // and is absent from propOrder. It still counts in equals and hashCode.
  public Boolean getForceLtr() {
    return getBooleanForeignAttribute("forceLtr");
  }

  // Read the same way as forceLtr and likewise part of equality.
  public Boolean getHasPlaceholderLabel() {
    return getBooleanForeignAttribute("hasPlaceholderLabel");
  }

  @Override
  public int hashCode() {
    // saveInto is left out here, as in equals, matching @OmitFromEquals. A new property must be
    // added to both lists.
    return hash(getLabel(), getInstructions(), isRequired(), isDisabled(), getChoices(),
        getValue(), getValidations(), getLabelPosition(), isReadOnly(), getAlign(), getActions(),
        getHelpTooltip(), getWidth(), isShowClearAllIcon(), getClearIconLabel(), getTooltips(),
        getSkinName(), getAccessibilityText(), getForceLtr(), getHasPlaceholderLabel());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DropdownField))
      return false;
    if (this == obj)
      return true;
    DropdownField rhs = (DropdownField) obj;
    // Fields that differ only in saveInto compare equal. Enum properties are compared after
    // defaulting, so an unset labelPosition equals an explicit ABOVE.
    return equal(getLabel(), rhs.getLabel())
        && equal(getInstructions(), rhs.getInstructions())
        && equal(isRequired(), rhs.isRequired())
        && equal(isDisabled(), rhs.isDisabled())
        && equal(getChoices(), rhs.getChoices())
        && equal(getValue(), rhs.getValue())
        && equal(getValidations(), rhs.getValidations())
        && equal(getLabelPosition(), rhs.getLabelPosition())
        && equal(isReadOnly(), rhs.isReadOnly())
        && equal(getAlign(), rhs.getAlign())
        && equal(getActions(), rhs.getActions())
        && equal(getHelpTooltip(), rhs.getHelpTooltip())
        && equal(getWidth(), rhs.getWidth())
        && equal(isShowClearAllIcon(), rhs.isShowClearAllIcon())
        && equal(getClearIconLabel(), rhs.getClearIconLabel())
        && equal(getTooltips(), rhs.getTooltips())
        && equal(getSkinName(), rhs.getSkinName())
        && equal(getAccessibilityText(), rhs.getAccessibilityText())
        && equal(getForceLtr(), rhs.getForceLtr())
        && equal(getHasPlaceholderLabel(), rhs.getHasPlaceholderLabel());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  /**
   * Check if all validation messages are valid
   * 
   * @return boolean
   */
  @Override
  public boolean isValid() {
    List<ValidationMessage> children = getValidations();
    // no validation messages is valid
    if (children == null || children.isEmpty()) {
      return true;
    }
    // if a message is invalid, then this component is invalid
    for (ValidationMessage child : children) {
      // Stops at the first invalid message; later messages are not checked.
      if (!child.isValid()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Add a validation message from a CDT
   * 
   * @param validation validation CDT
   */
  public void addValidationMessage(ValidationMessage validation) {
    // Appends to the list getValidations returns, so validations must already hold a list. Unlike
    // isValid, a null list here throws NullPointerException.
    getValidations().add(validation);
  }

  /**
   * Add a validation message from a string
   * 
   * @param val validation message text
   */
  public void addValidationMessage(String val) {
    // Wraps plain text in a ValidationMessage built with this field's provider, then appends it
    // through the CDT overload.
    ValidationMessage v = new ValidationMessage(getDatatypeProvider());
    v.message(val);
    addValidationMessage(v);
  }
}
