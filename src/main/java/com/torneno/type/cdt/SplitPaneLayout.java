/*
 * Wraps a typed value as a hidden split-pane layout with sixteen properties stored by key in the
 * inherited property store. They are two pane content lists, two enum choices, three integer
 * sizes, a set of nullable Boolean flags, a local storage id and actions. Enums are stored as
 * their constant names and turned back into constants on read, and integer sizes are read as any
 * Number and narrowed to int, with 0 for an unset value. JAXB writes the properties in propOrder
 * order, and hashCode and equals use the same sixteen getters, so adding a property means updating
 * the setter, getter, propOrder, hashCode and equals together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SplitPaneLayoutConstants;
import com.torneno.core.expr.portable.cdt.SplitPaneLayoutOrientation;
import com.torneno.core.expr.portable.cdt.SplitPaneLayoutPrimary;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "splitPaneLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SplitPaneLayout", factoryClass = ObjectFactory.class, factoryMethod = "createSplitPaneLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "firstPaneContents",
    "secondPaneContents",
    "orientation",
    "primaryPane",
    "primaryPaneInitialSize",
    "primaryPaneMinSize",
    "primaryPaneMaxSize",
    "resizable",
    "collapsible",
    "isInitiallyCollapsed",
    "hasSubtleSeparator",
    "localStorageId",
    "isFirstPaneTransparent",
    "isSecondPaneTransparent",
    "primaryPaneHasAutoSize",
    "actions"
})
@GwtCompatible
public class SplitPaneLayout extends Component
  implements IsLayout
{
  public SplitPaneLayout(TypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SplitPaneLayout(IsTypedValue value, ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public SplitPaneLayout(ExtendedDataTypeProvider edtp) {
    // Fetches the datatype registered under the SplitPaneLayout qualified name from the provider
    // before calling the superclass.
    super(edtp.getTypeByQualifiedName(SplitPaneLayoutConstants.QNAME), edtp);
  }

  protected SplitPaneLayout(Datatype cdt, ExtendedDataTypeProvider edtp) {
    super(cdt, edtp);
  }

  public void setFirstPaneContents(java.util.List<java.lang.Object> firstPaneContents) {
    setProperty("firstPaneContents", firstPaneContents);
  }

  @XmlElement(nillable = false)
  public java.util.List<java.lang.Object> getFirstPaneContents() {
    return getListProperty("firstPaneContents");
  }

  public void setSecondPaneContents(java.util.List<java.lang.Object> secondPaneContents) {
    setProperty("secondPaneContents", secondPaneContents);
  }

  @XmlElement(nillable = false)
  public java.util.List<java.lang.Object> getSecondPaneContents() {
    return getListProperty("secondPaneContents");
  }

  public void setOrientation(SplitPaneLayoutOrientation orientation) {
    // Stores the constant's name() string rather than the enum itself; a null argument stores
    // null.
    setProperty("orientation", orientation != null ? orientation.name() : null);
  }

  public SplitPaneLayoutOrientation getOrientation() {
    String value = getStringProperty("orientation");
    // Null or empty text maps back to null; any other string goes through valueOf, which throws
    // IllegalArgumentException unless it matches a constant name exactly, so a lower-case spelling
    // of a valid name would fail.
    return isNullOrEmpty(value) ? null : SplitPaneLayoutOrientation.valueOf(value);
  }

  public void setPrimaryPane(SplitPaneLayoutPrimary primaryPane) {
    // Uses the same name-string encoding as orientation, so getPrimaryPane can restore the
    // constant with valueOf.
    setProperty("primaryPane", primaryPane != null ? primaryPane.name() : null);
  }

  public SplitPaneLayoutPrimary getPrimaryPane() {
    String value = getStringProperty("primaryPane");
    return isNullOrEmpty(value) ? null : SplitPaneLayoutPrimary.valueOf(value);
  }

  public void setPrimaryPaneInitialSize(java.lang.Integer primaryPaneInitialSize) {
    setProperty("primaryPaneInitialSize", primaryPaneInitialSize);
  }

  public java.lang.Integer getPrimaryPaneInitialSize() {
    // The stored value is read as a Number, so a Long or Double stored under this key also works;
    // intValue narrows it, turning 240.9 into 240.
    Number value = getProperty("primaryPaneInitialSize");
    // An unset size reads as 0, not null, so callers, equals and hashCode cannot tell an unset
    // size from an explicit 0.
    return value != null ? value.intValue() : 0;
  }

  public void setPrimaryPaneMinSize(java.lang.Integer primaryPaneMinSize) {
    setProperty("primaryPaneMinSize", primaryPaneMinSize);
  }

  public java.lang.Integer getPrimaryPaneMinSize() {
    // Uses the same Number-to-int narrowing and 0 fallback as the initial size.
    Number value = getProperty("primaryPaneMinSize");
    return value != null ? value.intValue() : 0;
  }

  public void setPrimaryPaneMaxSize(java.lang.Integer primaryPaneMaxSize) {
    setProperty("primaryPaneMaxSize", primaryPaneMaxSize);
  }

  public java.lang.Integer getPrimaryPaneMaxSize() {
    // Shares the narrowing and 0 fallback, so an unset maximum also reads as 0.
    Number value = getProperty("primaryPaneMaxSize");
    return value != null ? value.intValue() : 0;
  }

  public void setResizable(java.lang.Boolean resizable) {
    setProperty("resizable", resizable);
  }

  public java.lang.Boolean isResizable() {
    // The Boolean flags get no default, unlike the size getters, so an unset flag reads as null.
    return getProperty("resizable");
  }

  public void setCollapsible(java.lang.Boolean collapsible) {
    setProperty("collapsible", collapsible);
  }

  public java.lang.Boolean isCollapsible() {
    return getProperty("collapsible");
  }

  public void setIsInitiallyCollapsed(java.lang.Boolean isInitiallyCollapsed) {
    setProperty("isInitiallyCollapsed", isInitiallyCollapsed);
  }

  public java.lang.Boolean isIsInitiallyCollapsed() {
    return getProperty("isInitiallyCollapsed");
  }

  public void setHasSubtleSeparator(java.lang.Boolean hasSubtleSeparator) {
    setProperty("hasSubtleSeparator", hasSubtleSeparator);
  }

  public java.lang.Boolean isHasSubtleSeparator() {
    return getProperty("hasSubtleSeparator");
  }

  public void setLocalStorageId(java.lang.String localStorageId) {
    setProperty("localStorageId", localStorageId);
  }

  public java.lang.String getLocalStorageId() {
    return getStringProperty("localStorageId");
  }

  public void setIsFirstPaneTransparent(java.lang.Boolean isFirstPaneTransparent) {
    setProperty("isFirstPaneTransparent", isFirstPaneTransparent);
  }

  public java.lang.Boolean isIsFirstPaneTransparent() {
    return getProperty("isFirstPaneTransparent");
  }

  public void setIsSecondPaneTransparent(java.lang.Boolean isSecondPaneTransparent) {
    setProperty("isSecondPaneTransparent", isSecondPaneTransparent);
  }

  public java.lang.Boolean isIsSecondPaneTransparent() {
    return getProperty("isSecondPaneTransparent");
  }

  public void setPrimaryPaneHasAutoSize(java.lang.Boolean primaryPaneHasAutoSize) {
    setProperty("primaryPaneHasAutoSize", primaryPaneHasAutoSize);
  }

  public java.lang.Boolean isPrimaryPaneHasAutoSize() {
    return getProperty("primaryPaneHasAutoSize");
  }

  public void setActions(java.util.List<java.lang.Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public java.util.List<java.lang.Object> getActions() {
    return getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the sixteen getter results in propOrder order, the same values that equals compares.
    // The derived values are what get hashed, such as 0 for an unset size and the enum constant
    // rather than its stored name.
    return hash(getFirstPaneContents(), getSecondPaneContents(), getOrientation(),
        getPrimaryPane(), getPrimaryPaneInitialSize(), getPrimaryPaneMinSize(),
        getPrimaryPaneMaxSize(), isResizable(), isCollapsible(), isIsInitiallyCollapsed(),
        isHasSubtleSeparator(), getLocalStorageId(), isIsFirstPaneTransparent(),
        isIsSecondPaneTransparent(), isPrimaryPaneHasAutoSize(), getActions());
  }

  @Override
  public boolean equals(Object o) {
    // Null and objects of other types fail here, before the identity shortcut is checked.
    if (!(o instanceof SplitPaneLayout)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    SplitPaneLayout splitPaneLayout = (SplitPaneLayout) o;
    // Compares getter results, not raw stored values. A size stored as the Long 200 and one stored
    // as the Integer 200 both read as 200 and match, and an unset size matches an explicit 0.
    return equal(getFirstPaneContents(), splitPaneLayout.getFirstPaneContents())
      && equal(getSecondPaneContents(), splitPaneLayout.getSecondPaneContents())
      && equal(getOrientation(), splitPaneLayout.getOrientation())
      && equal(getPrimaryPane(), splitPaneLayout.getPrimaryPane())
      && equal(getPrimaryPaneInitialSize(), splitPaneLayout.getPrimaryPaneInitialSize())
      && equal(getPrimaryPaneMinSize(), splitPaneLayout.getPrimaryPaneMinSize())
      && equal(getPrimaryPaneMaxSize(), splitPaneLayout.getPrimaryPaneMaxSize())
      && equal(isResizable(), splitPaneLayout.isResizable())
      && equal(isCollapsible(), splitPaneLayout.isCollapsible())
      && equal(isIsInitiallyCollapsed(), splitPaneLayout.isIsInitiallyCollapsed())
      && equal(isHasSubtleSeparator(), splitPaneLayout.isHasSubtleSeparator())
      && equal(getLocalStorageId(), splitPaneLayout.getLocalStorageId())
      && equal(isIsFirstPaneTransparent(), splitPaneLayout.isIsFirstPaneTransparent())
      && equal(isIsSecondPaneTransparent(), splitPaneLayout.isIsSecondPaneTransparent())
      && equal(isPrimaryPaneHasAutoSize(), splitPaneLayout.isPrimaryPaneHasAutoSize())
      && equal(getActions(), splitPaneLayout.getActions());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this layout's datatype provider.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
