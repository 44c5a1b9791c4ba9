/*
 * Models a milestone field: a list of step names, an integer active value, three step-state
 * labels, a label, instructions, links, a help tooltip, actions and display enums, all kept in the
 * property store inherited from Component. Text and list properties pass straight through. Enum
 * properties are stored as their constant names and parsed back with valueOf, and the active
 * number falls back to 0. JAXB reads and writes the class through the accessor pairs in propOrder
 * order, and the three step-label elements are marked required. equals and hashCode cover all
 * fifteen properties through the same getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.MilestoneFieldConstants;
import com.torneno.core.expr.portable.cdt.MilestoneOrientation;
import com.torneno.core.expr.portable.cdt.MilestoneStyle;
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
 * <p>Java class for MilestoneField complex type.
 * 
 * 
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "milestoneField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "MilestoneField", propOrder = { "label", "instructions", "steps", "active",
    "labelPosition", "links", "helpTooltip", "currentStepLabel", "completedStepLabel",
    "futureStepLabel", "actions", "instructionsPosition", "style", "orientation",
    "accessibilityText" }, namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createMilestoneField")
@GwtCompatible
public class MilestoneField extends Component implements HasInstructions, HasLabel, HasLabelPosition,
    HasLinks, HasHelpTooltip {

  public MilestoneField(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public MilestoneField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  public MilestoneField(ExtendedDataTypeProvider edtp) {
    // Builds a fresh instance from the datatype the provider returns for the milestone-field
    // qualified-name constant.
    super(edtp.getTypeByQualifiedName(MilestoneFieldConstants.QNAME), edtp);
  }

  protected MilestoneField(Datatype d, ExtendedDataTypeProvider edtp) {
    super(d, edtp);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String value) {
    setProperty("instructions", value);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  // Stores the list as given. Its getter marks the element nillable, unlike actions, which is
  // declared non-nillable.
  public void setSteps(List<String> value) {
    setProperty("steps", value);
  }

  @XmlElement(nillable = true)
  public List<String> getSteps() {
    return getListProperty("steps");
  }

  // The int is autoboxed on the way into the store, and the getter reads it back through Number.
  public void setActive(int value) {
    setProperty("active", value);
  }

  public int getActive() {
    // Passes 0 as the fallback and also maps a null result to 0, so the getter cannot return a
    // missing value. A stored non-integer Number is truncated by intValue; for example, 3.9 gives
    // 3.
    Number v = getProperty("active", 0);
    return v != null ? v.intValue() : 0;
  }

  public void setLabelPosition(LabelPosition value) {
    setProperty("labelPosition", (value == null) ? null : value.name());
  }

  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // Passes ABOVE's name as the fallback, matching the XML default. A stored empty string becomes
    // null, and a name that is no LabelPosition constant makes valueOf throw.
    String v = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(v) ? null : LabelPosition.valueOf(v);
  }

  @Override
  public void setLinks(List<Object> value) {
    setProperty("links", value);
  }

  @Override
  @XmlElement(nillable = true)
  public List<Object> getLinks() {
    return getListProperty("links");
  }

  public void setHelpTooltip(String value) {
    setProperty("helpTooltip", value);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setCurrentStepLabel(String value) {
    setProperty("currentStepLabel", value);
  }

  // Marked required for XML, so the schema expects this element to be present even when the label
  // text is null.
  @XmlElement(required = true)
  public String getCurrentStepLabel() {
    return getStringProperty("currentStepLabel");
  }

  public void setCompletedStepLabel(String value) {
    setProperty("completedStepLabel", value);
  }

  @XmlElement(required = true)
  public String getCompletedStepLabel() {
    return getStringProperty("completedStepLabel");
  }

  public void setFutureStepLabel(String value) {
    setProperty("futureStepLabel", value);
  }

  @XmlElement(required = true)
  public String getFutureStepLabel() {
    return getStringProperty("futureStepLabel");
  }

  public void setActions(List<Object> value) {
    setProperty("actions", value);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setInstructionsPosition(FieldLayoutInstructionsPosition value) {
    // Stored by constant name so the getter's valueOf can rebuild the same constant. A null
    // argument stores null.
    setProperty("instructionsPosition", (value == null) ? null : value.name());
  }

  public FieldLayoutInstructionsPosition getInstructionsPosition() {
    // No fallback name is passed here, unlike labelPosition. A null or empty value comes back as
    // null, and an unknown name throws in valueOf.
    String v = getStringProperty("instructionsPosition");
    return isNullOrEmpty(v) ? null : FieldLayoutInstructionsPosition.valueOf(v);
  }

  public void setStyle(MilestoneStyle value) {
    setProperty("style", (value == null) ? null : value.name());
  }

  public MilestoneStyle getStyle() {
    // Style and orientation follow the same pattern: no fallback, null or empty yields null, and
    // any other string must be an exact constant name.
    String v = getStringProperty("style");
    return isNullOrEmpty(v) ? null : MilestoneStyle.valueOf(v);
  }

  public void setOrientation(MilestoneOrientation value) {
    setProperty("orientation", (value == null) ? null : value.name());
  }

  public MilestoneOrientation getOrientation() {
    String v = getStringProperty("orientation");
    return isNullOrEmpty(v) ? null : MilestoneOrientation.valueOf(v);
  }

  public void setAccessibilityText(String value) {
    setProperty("accessibilityText", value);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen getter values in the same order that equals compares them, keeping
    // the two methods consistent. Active enters as the normalised int, so an absent value hashes
    // the same as 0.
    return hash(getLabel(), getInstructions(), getSteps(), getActive(), getLabelPosition(), getLinks(),
        getHelpTooltip(), getCurrentStepLabel(), getCompletedStepLabel(), getFutureStepLabel(), getActions(),
        getInstructionsPosition(), getStyle(), getOrientation(), getAccessibilityText());
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof check rejects null and other types before the identity shortcut. Subclass
    // instances can therefore compare equal to a MilestoneField.
    if (!(o instanceof MilestoneField)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    MilestoneField other = (MilestoneField) o;
    // Compares getter results rather than raw stored values, so enum names are parsed and active
    // is normalised before comparing. Evaluation stops at the first mismatch.
    return
        equal(this.getLabel(), other.getLabel())
            && equal(this.getInstructions(), other.getInstructions())
            && equal(this.getSteps(), other.getSteps()) && equal(this.getActive(), other.getActive())
            && equal(this.getLabelPosition(), other.getLabelPosition())
            && equal(this.getLinks(), other.getLinks())
            && equal(this.getHelpTooltip(), other.getHelpTooltip())
            && equal(this.getCurrentStepLabel(), other.getCurrentStepLabel())
            && equal(this.getCompletedStepLabel(), other.getCompletedStepLabel())
            && equal(this.getFutureStepLabel(), other.getFutureStepLabel())
            && equal(this.getActions(), other.getActions())
            && equal(this.getInstructionsPosition(), other.getInstructionsPosition())
            && equal(this.getStyle(), other.getStyle())
            && equal(this.getOrientation(), other.getOrientation())
            && equal(this.getAccessibilityText(), other.getAccessibilityText());
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates creation to the shared model factory, passing this field's provider so the new
    // object uses the same type lookups.
    return CdtModelFactory.create(itv, this.getDatatypeProvider());
  }
}
