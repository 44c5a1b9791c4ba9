package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.RecordActionFieldOrientation;
import com.torneno.core.expr.portable.cdt.RecordActionFieldStyle;
import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
import com.torneno.core.expr.portable.cdt.RecordActionWidgetConstants;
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
 * A container for a list of Record Actions.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordActionWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordActionWidget", factoryClass = ObjectFactory.class, factoryMethod = "createRecordActionWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "recordActions", "size", "style", "showIcon", "orientation", "showFormIn", "align", "actions", "disabled" })
@GwtCompatible
public class RecordActionWidget extends Component implements HasDisabled {
  /**
   * @param tv Typed value.
   * @param edtp Extended data type provider.
   */
  public RecordActionWidget(TypedValue tv, ExtendedDataTypeProvider edtp) {
    // Wraps an existing typed value; the other constructors differ only in where the datatype
    // comes from.
    super(tv, edtp);
  }

  /**
   * @param tvi Typed value instance.
   * @param edtp Extended data type provider.
   */
  public RecordActionWidget(IsTypedValue tvi, ExtendedDataTypeProvider edtp) {
    super(tvi, edtp);
  }

  /**
   * @param edtp Extended data type provider.
   */
  public RecordActionWidget(ExtendedDataTypeProvider edtp) {
    // Builds an empty widget of the type registered under RecordActionWidgetConstants.QNAME, so
    // the provider must be able to resolve that name.
    super(edtp.getTypeByQualifiedName(RecordActionWidgetConstants.QNAME), edtp);
  }

  /**
   * @param td Typed datatype.
   * @param edtp Extended data type provider.
   */
  protected RecordActionWidget(Datatype td, ExtendedDataTypeProvider edtp) {
    super(td, edtp);
  }

  /**
   * @param recordActions A list of Record Actions.
   */
  public void setRecordActions(List<Object> recordActions) {
    setProperty("recordActions", recordActions);
  }

  /**
   * Get the Record Actions.
   *
   * @return The Record Actions.
   */
  @XmlElement(nillable = false)
  public List<Object> getRecordActions() {
    // Unchecked cast: the stored list is handed back as List<Object> whatever its element type.
    return (List<Object>) getListProperty("recordActions");
  }

  /**
   * @param size The size of the Record Actions.
   */
  public void setSize(String size) {
    setProperty("size", size);
  }

  /**
   * Get the size of the Record Actions.
   *
   * @return The size of the Record Actions.
   */
  public String getSize() {
    return getStringProperty("size");
  }

  /**
   * @param style The style of the Record Actions.
   */
  public void setStyle(RecordActionFieldStyle style) {
    // Enums are stored by name, so the property holds a plain string and null clears it; getStyle
    // turns the name back with valueOf.
    setProperty("style", style != null ? style.name() : null);
  }

  /**
   * Get the style of the Record Actions.
   *
   * @return The style of the Record Actions.
   */
  @XmlElement(defaultValue = "BUTTON")
  public RecordActionFieldStyle getStyle() {
    // BUTTON's name is passed as the fallback, matching the XML defaultValue. A stored empty
    // string yields null, and a name that is not a RecordActionFieldStyle constant makes valueOf
    // throw IllegalArgumentException.
    String style = getStringProperty("style", RecordActionFieldStyle.BUTTON.name());
    return isNullOrEmpty(style) ? null : RecordActionFieldStyle.valueOf(style);
  }

  // Stored as a boolean; isShowIcon reads it with false as the fallback.
  public void setShowIcon(boolean showIcon){
    setProperty("showIcon",showIcon);
  }

  public boolean isShowIcon(){
    return getProperty("showIcon", false);
  }

  /**
   * @param orientation The orientation of the Record Actions.
   */
  public void setOrientation(RecordActionFieldOrientation orientation) {
    setProperty("orientation", orientation != null ? orientation.name() : null);
  }

  /**
   * Get the orientation of the Record Actions.
   *
   * @return The orientation of the Record Actions.
   */
  @XmlElement(required = true)
  public RecordActionFieldOrientation getOrientation() {
    // Unlike style, showFormIn and align, orientation has no fallback, so an unset or empty value
    // returns null even though the XML element is required.
    String orientation = getStringProperty("orientation");
    return isNullOrEmpty(orientation) ? null : RecordActionFieldOrientation.valueOf(orientation);
  }

  /**
   * @param showFormIn Where to show the Record Action form.
   */
  public void setShowFormIn(RecordActionLaunchType showFormIn) {
    setProperty("showFormIn", showFormIn != null ? showFormIn.name() : null);
  }

  /**
   * Get where to show the Record Action form.
   *
   * @return Where to show the Record Action form; DIALOG by default.
   */
  @XmlElement(defaultValue = "DIALOG", required = true)
  public RecordActionLaunchType getShowFormIn() {
    // DIALOG is the fallback, as in the annotation's defaultValue; an unknown stored name makes
    // valueOf throw.
    String showFormIn = getStringProperty("showFormIn", RecordActionLaunchType.DIALOG.name());
    return isNullOrEmpty(showFormIn) ? null : RecordActionLaunchType.valueOf(showFormIn);
  }

  /**
   * @param align The alignment of the Record Actions.
   */
  public void setAlign(ComponentAlign align) {
    setProperty("align", align != null ? align.name() : null);
  }

  /**
   * Get the alignment of the Record Actions.
   *
   * @return The alignment of the Record Actions.
   */
  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // START is the fallback, as in the annotation's defaultValue; an unknown stored name makes
    // valueOf throw.
    String componentAlign = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(componentAlign) ? null : ComponentAlign.valueOf(componentAlign);
  }

  /**
   * @param actions A list of actions to associate with the component.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Get the list of actions associated with the component.
   *
   * @return A list of actions to associate with the component.
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  /**
   * @param disabled Set to TRUE to disable the Record Actions, otherwise
   *     set to FALSE.
   */
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  /**
   * Get whether the Record Actions should be disabled.
   *
   * @return TRUE to disable the Record Actions, otherwise FALSE.
   */
  @Override
  public boolean isDisabled() {
    // An unset flag reads as false, so the widget is enabled unless disabled is set to true.
    return getProperty("disabled", false);
  }

  /**
   * @return The hashCode for this instance.
   */
  @Override
  public int hashCode() {
    // Must cover the same nine properties that equals compares; adding a property to one and not
    // the other lets equal widgets hash differently.
    return hash(
      getRecordActions(),
      getSize(),
      getStyle(),
      isShowIcon(),
      getOrientation(),
      getShowFormIn(),
      getAlign(),
      getActions(),
      isDisabled());
  }

  /**
   * @return Whether or not the specified Object is equal to this
   *     RecordActionWidget.
   */
  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before any getter is called on rhs.
    if (!(obj instanceof RecordActionWidget)) return false;
    if (this == obj) return true;
    RecordActionWidget rhs = (RecordActionWidget)obj;
    // Compares getter results, so fallbacks take part: a widget with style unset equals one with
    // style set to BUTTON.
    return
      equal(getRecordActions(), rhs.getRecordActions()) &&
      equal(getSize(), rhs.getSize()) &&
      equal(getStyle(), rhs.getStyle()) &&
      equal(isShowIcon(), rhs.isShowIcon()) &&
      equal(getOrientation(), rhs.getOrientation()) &&
      equal(getShowFormIn(), rhs.getShowFormIn()) &&
      equal(getAlign(), rhs.getAlign()) &&
      equal(getActions(), rhs.getActions()) &&
      equal(isDisabled(), rhs.isDisabled());
  }

  /**
   * Instantiates a CDT from a TypedValue.
   *
   * @param tvi The TypedValue instance.
   * @return The CDT.
   */
  @Override
  public <T> T create(IsTypedValue tvi) {
    // The new CDT is built with this widget's datatype provider.
    return CdtModelFactory.<T>create(tvi, getDatatypeProvider());
  }
}
