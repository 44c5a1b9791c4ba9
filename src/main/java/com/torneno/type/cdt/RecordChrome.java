package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordChromeConstants;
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
 * Data type for the record chrome.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordChrome", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordChrome", factoryClass = ObjectFactory.class, factoryMethod = "createRecordChrome", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "recordTitle", "relatedActions", "systemActions", "breadcrumbLayout", "dashboards", "actions", "headerUi" })
@GwtCompatible
public class RecordChrome extends Component {
  /**
   * @param tv Typed value.
   * @param edtp Extended data type provider.
   */
  public RecordChrome(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  /**
   * @param tvi Typed value instance.
   * @param edtp Extended data type provider.
   */
  public RecordChrome(IsTypedValue tvi, ExtendedDataTypeProvider edtp) {
    super(tvi, edtp);
  }

  /**
   * @param edtp Extended data type provider.
   */
  public RecordChrome(ExtendedDataTypeProvider edtp) {
    // Builds an empty chrome of the type registered under RecordChromeConstants.QNAME, so the
    // provider must resolve that name.
    super(edtp.getTypeByQualifiedName(RecordChromeConstants.QNAME), edtp);
  }

  /**
   * @param td Typed datatype.
   * @param edtp Extended data type provider.
   */
  protected RecordChrome(Datatype td, ExtendedDataTypeProvider edtp) {
    super(td, edtp);
  }

  // Getter and setter names here must stay in step with the propOrder list in the XmlType
  // annotation; JAXB fails to build its context when the two disagree.
  public void setRecordTitle(String recordTitle) {
    setProperty("recordTitle", recordTitle);
  }

  public String getRecordTitle() {
    return getStringProperty("recordTitle");
  }

  public void setRelatedActions(List<Object> relatedActions) {
    setProperty("relatedActions", relatedActions);
  }

  @XmlElement(nillable = false)
  public List<Object> getRelatedActions() {
    // Unchecked cast: the stored list is returned as List<Object> whatever its element type.
    return (List<Object>) getListProperty("relatedActions");
  }

  public void setSystemActions(List<Object> systemActions) {
    setProperty("systemActions", systemActions);
  }

  @XmlElement(nillable = false)
  public List<Object> getSystemActions() {
    return (List<Object>) getListProperty("systemActions");
  }

  public void setBreadcrumbLayout(BreadcrumbLayout breadcrumbLayout) {
    setProperty("breadcrumbLayout", breadcrumbLayout);
  }

  public BreadcrumbLayout getBreadcrumbLayout() {
    // Cast: a stored value that is not a BreadcrumbLayout throws ClassCastException here.
    return (BreadcrumbLayout) getProperty("breadcrumbLayout");
  }

  // Typed only as Object, so callers must check the runtime type of what they read back; the same
  // holds for headerUi.
  public void setDashboards(Object dashboards) {
    setProperty("dashboards", dashboards);
  }

  public Object getDashboards() {
    return getProperty("dashboards");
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

  public void setHeaderUi(Object headerUi) {
    setProperty("headerUi", headerUi);
  }

  public Object getHeaderUi() {
    return getProperty("headerUi");
  }

  /**
   * @return The hashCode for this instance.
   */
  @Override
  public int hashCode() {
    // Must cover the same seven properties that equals compares, or equal chromes could hash
    // differently.
    return hash(
      getRecordTitle(),
      getRelatedActions(),
      getSystemActions(),
      getBreadcrumbLayout(),
      getDashboards(),
      getActions(),
      getHeaderUi());
  }

  /**
   * @return Whether or not the specified Object is equal to this
   *     RecordChrome.
   */
  @Override
  public boolean equals(Object obj) {
    // The instanceof test also rejects null before rhs is used.
    if (!(obj instanceof RecordChrome)) return false;
    if (this == obj) return true;
    RecordChrome rhs = (RecordChrome)obj;
    return
      equal(getRecordTitle(), rhs.getRecordTitle()) &&
      equal(getRelatedActions(), rhs.getRelatedActions()) &&
      equal(getSystemActions(), rhs.getSystemActions()) &&
      equal(getBreadcrumbLayout(), rhs.getBreadcrumbLayout()) &&
      equal(getDashboards(), rhs.getDashboards()) &&
      equal(getActions(), rhs.getActions()) &&
      equal(getHeaderUi(), rhs.getHeaderUi());
  }

  /**
   * Instantiates a CDT from a TypedValue.
   *
   * @param tvi The TypedValue instance.
   * @return The CDT.
   */
  @Override
  public <T> T create(IsTypedValue tvi) {
    return CdtModelFactory.<T>create(tvi, getDatatypeProvider());
  }
}
