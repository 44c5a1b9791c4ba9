/*
 * Wraps a typed value as a section layout component whose settings live in named properties of the
 * underlying value rather than in Java fields: every setter writes a property under a fixed key
 * and every getter reads it back, converting enum settings to and from their constant names. The
 * XML annotations bind those same accessors for marshalling in the propOrder sequence. Equality
 * and hashing are built from the getter results, including three read-only foreign attributes,
 * while isValid and the addValidationMessage overloads work over the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.MarginBelow;
import com.torneno.core.expr.portable.cdt.SectionLayout2Constants;
import com.torneno.core.expr.portable.cdt.SectionLayout2LabelStyle;
import com.torneno.core.expr.portable.cdt.SectionLayoutDivider;
import com.torneno.core.expr.portable.cdt.SectionLayoutSkin;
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
 * A section layout contains any other components types, and displays an optional
 * header bar around them.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sectionLayout2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SectionLayout2", factoryClass = ObjectFactory.class, factoryMethod = "createSectionLayout2", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "collapseLabel",
    "contents",
    "divider",
    "errorLabel",
    "expandLabel",
    "label",
    "validations",
    "actions",
    "labelStyle",
    "skinName",
    "marginBelow",
    "allowNesting",
    "accessibilityText"
})
@Hidden
@GwtCompatible
public class SectionLayout2 extends Component implements HasLabel, HasContents, HasValidations, IsLayout {

  public SectionLayout2(TypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  public SectionLayout2(IsTypedValue tv, ExtendedDataTypeProvider edtProvider) {
    super(tv, edtProvider);
  }

  // Resolves the datatype from the provider by the section layout qualified-name constant, then
  // hands both the datatype and the provider to the superclass.
  public SectionLayout2(ExtendedDataTypeProvider edtProvider) {
    super(edtProvider.getTypeByQualifiedName(SectionLayout2Constants.QNAME), edtProvider);
  }

  // Protected, so only subclasses and this package can build the layout over a datatype other than
  // the one the qualified name resolves to.
  protected SectionLayout2(Datatype type, ExtendedDataTypeProvider edtProvider) {
    super(type, edtProvider);
  }

  public void setCollapseLabel(String collapseLabel) {
    setProperty("collapseLabel", collapseLabel);
  }

  public String getCollapseLabel() {
    return getStringProperty("collapseLabel");
  }

  /**
   * The present display components stored in the form
   */
  @Override
  public void setContents(List<Object> contents) {
    setProperty("contents", contents);
  }

  /**
   * The present display components stored in the form
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setDivider(SectionLayoutDivider divider) {
    // Enum settings are stored as their constant name, e.g. SectionLayoutDivider.NONE is stored as
    // the string "NONE"; a null argument stores null instead of calling name().
    setProperty("divider", divider != null ? divider.name() : null);
  }

  @XmlElement(defaultValue = "NONE")
  public SectionLayoutDivider getDivider() {
    // NONE's name is passed to getStringProperty as the fallback, matching the XML defaultValue; a
    // null or empty string still yields null rather than NONE, and a string with no matching
    // constant makes valueOf throw IllegalArgumentException.
    String div = getStringProperty("divider", SectionLayoutDivider.NONE.name());
    return isNullOrEmpty(div) ? null : SectionLayoutDivider.valueOf(div);
  }

  public void setErrorLabel(String errorLabel) {
    setProperty("errorLabel", errorLabel);
  }

  public String getErrorLabel() {
    return getStringProperty("errorLabel");
  }

  public void setExpandLabel(String expandLabel) {
    setProperty("expandLabel", expandLabel);
  }

  public String getExpandLabel() {
    return getStringProperty("expandLabel");
  }

  /**
   * The optional label above the component
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * The optional label above the component
   */
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  /**
   * The layout's actions
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * The layout's actions
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setLabelStyle(SectionLayout2LabelStyle labelStyle) {
    setProperty("labelStyle", labelStyle != null ? labelStyle.name() : null);
  }

  public SectionLayout2LabelStyle getLabelStyle() {
    // No fallback name is given here, unlike divider and marginBelow, so an empty or null label
    // style reads back as null.
    String style = getStringProperty("labelStyle");
    return isNullOrEmpty(style) ? null : SectionLayout2LabelStyle.valueOf(style);
  }

  public void setSkinName(SectionLayoutSkin skinName) {
    setProperty("skinName", skinName != null ? skinName.name() : null);
  }

  public SectionLayoutSkin getSkinName() {
    // Uses the same name-to-constant conversion as labelStyle, with no fallback, so an empty or
    // null skin reads back as null.
    String style = getStringProperty("skinName");
    return isNullOrEmpty(style) ? null : SectionLayoutSkin.valueOf(style);
  }

  public void setMarginBelow(MarginBelow marginBelow) {
    setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
  }

  @XmlElement(defaultValue = "STANDARD")
  public MarginBelow getMarginBelow() {
    // STANDARD's name is the fallback here, keeping this getter in line with the XML defaultValue
    // of STANDARD.
    String style = getStringProperty("marginBelow", MarginBelow.STANDARD.name());
    return isNullOrEmpty(style) ? null : MarginBelow.valueOf(style);
  }

  public void setAllowNesting(Boolean allowNesting) {
    setProperty("allowNesting", allowNesting);
  }

  @XmlElement(defaultValue = "false")
  public Boolean isAllowNesting() {
    // Passes false as the fallback, in line with the XML defaultValue of false.
    return getProperty("allowNesting", false);
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  /********************************************************************
   * Foreign attributes
   ********************************************************************/

  public Boolean getIsCollapsible() {
    // Foreign attributes go through a separate accessor from the properties above and have no
    // setters in this class, yet they still take part in hashCode and equals.
    return getBooleanForeignAttribute("isCollapsible");
  }

  public Boolean getIsInitiallyCollapsed() {
    return getBooleanForeignAttribute("isInitiallyCollapsed");
  }

  public Boolean getForceExpansion() {
    return getBooleanForeignAttribute("forceExpansion");
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen values, in the same order, that equals compares, so two layouts that
    // are equal also produce the same hash.
    return hash(getCollapseLabel(), getContents(), getDivider(), getErrorLabel(), getExpandLabel(),
        getLabel(), getValidations(), getActions(), getLabelStyle(), getSkinName(),
        getMarginBelow(), isAllowNesting(), getAccessibilityText(),
        getIsCollapsible(), getIsInitiallyCollapsed(), getForceExpansion());
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    // The instanceof test comes before the identity check, so null and unrelated types return
    // false, and subclasses of SectionLayout2 pass this test.
    if (!(obj instanceof SectionLayout2)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    SectionLayout2 other = (SectionLayout2) obj;
    // Each value is taken through its getter, so enum-backed fields are compared as the constants
    // the getters return and not as the raw stored strings.
    if (!equal(getCollapseLabel(), other.getCollapseLabel())) {
      return false;
    }
    if (!equal(getContents(), other.getContents())) {
      return false;
    }
    if (!equal(getDivider(), other.getDivider())) {
      return false;
    }
    if (!equal(getErrorLabel(), other.getErrorLabel())) {
      return false;
    }
    if (!equal(getExpandLabel(), other.getExpandLabel())) {
      return false;
    }
    if (!equal(getLabel(), other.getLabel())) {
      return false;
    }
    if (!equal(getValidations(), other.getValidations())) {
      return false;
    }
    if (!equal(getActions(), other.getActions())) {
      return false;
    }
    if (!equal(getLabelStyle(), other.getLabelStyle())) {
      return false;
    }
    if (!equal(getSkinName(), other.getSkinName())) {
      return false;
    }
    if (!equal(getMarginBelow(), other.getMarginBelow())) {
      return false;
    }
    if(!equal(isAllowNesting(), other.isAllowNesting())){
      return false;
    }
    if(!equal(getAccessibilityText(), other.getAccessibilityText())) {
      return false;
    }
    if (!equal(getIsCollapsible(), other.getIsCollapsible())){
      return false;
    }
    if (!equal(getIsInitiallyCollapsed(), other.getIsInitiallyCollapsed())){
      return false;
    }
    if (!equal(getForceExpansion(), other.getForceExpansion())){
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this instance's datatype provider; T is inferred from the
    // caller, so a mismatched target type fails with ClassCastException only where the result is
    // assigned.
    return CdtModelFactory.<T>create(tv, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // Null and empty lists both count as valid; otherwise the loop returns false at the first
    // message whose isValid is false, e.g. messages [valid, invalid, valid] stop at the second.
    List<ValidationMessage> validations = getValidations();
    if (validations == null) {
      return true;
    } else if (validations.isEmpty()) {
      return true;
    } else {
      for (ValidationMessage vm : validations) {
        if (!vm.isValid()) {
          return false;
        }
      }
      return true;
    }
  }

  public void addValidationMessage(ValidationMessage vm) {
    // Appends to whatever list getValidations returns; if that call yields null, this line throws
    // NullPointerException.
    getValidations().add(vm);
  }

  public void addValidationMessage(String message) {
    // Builds a message bound to this layout's datatype provider and sets its text, then reuses the
    // other overload to append it.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }
}
