package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.RecordViewHeaderConstants;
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
 * Header component for a record view, with a label, menu and label actions, breadcrumbs and
 * actions. All five take part in equality and hashing.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name="RecordViewHeader", namespace="http://www.talsatra.com/ae/types/2009",propOrder={
  "label"
  ,"menuActions"
  ,"labelActions"
  ,"breadcrumbs"
  ,"actions"
  }
, factoryClass=ObjectFactory.class, factoryMethod="createRecordViewHeader"
)
@XmlRootElement(name = "recordViewHeader", namespace = "http://www.talsatra.com/ae/types/2009")
public class RecordViewHeader extends Component implements HasLabel {

  
  public RecordViewHeader(TypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordViewHeader(IsTypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordViewHeader(ExtendedDataTypeProvider context) {
    // Looks up the datatype by the RecordViewHeader qualified name, so the provider must know that
    // type.
    super(context.getTypeByQualifiedName(RecordViewHeaderConstants.QNAME), context);
  }
  
  protected RecordViewHeader(Datatype parentType, ExtendedDataTypeProvider context) {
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
   * Set the property value for menuActions
   * @see #getMenuActions()
   */
  public void setMenuActions(List<Object> menuActions) {
    setProperty("menuActions", menuActions);
  }

  /**
   * Get the property value for menuActions using the property accessor
   * @see #setMenuActions(List)
   */
  @XmlElement(nillable=false)
  public List<Object> getMenuActions() {
    return getListProperty("menuActions");
  }

  /**
   * Set the property value for labelActions
   * @see #getLabelActions()
   */
  public void setLabelActions(List<Object> labelActions) {
    setProperty("labelActions", labelActions);
  }

  /**
   * Get the property value for labelActions using the property accessor
   * @see #setLabelActions(List)
   */
  @XmlElement(nillable=false)
  public List<Object> getLabelActions() {
    return getListProperty("labelActions");
  }

  /**
   * Set the property value for breadcrumbs
   * @see #getBreadcrumbs()
   */
  public void setBreadcrumbs(Breadcrumbs breadcrumbs) {
    setProperty("breadcrumbs", breadcrumbs);
  }

  /**
   * Get the property value for breadcrumbs using the property accessor
   * @see #setBreadcrumbs(Breadcrumbs)
   */
  public Breadcrumbs getBreadcrumbs() {
    // Breadcrumbs is a single value, not a list, so it has no nillable setting like the list
    // properties.
    return (Breadcrumbs) getProperty("breadcrumbs");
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
    // Same five getters as equals; keep them in step so equal headers hash alike.
    return hash(this.getLabel()
      , this.getMenuActions()
      , this.getLabelActions()
      , this.getBreadcrumbs()
      , this.getActions()
    );
  }
  
  @Override
  public boolean equals(Object object) {
    // The type check runs first, so null returns false before the cast.
    if (!(object instanceof RecordViewHeader)) {
      return false;
    } else if (this == object) {
      return true;
    }
    RecordViewHeader other = (RecordViewHeader) object;
    // True only when all five properties match.
    return !(
      !equal(this.getLabel(), other.getLabel())
      || !equal(this.getMenuActions(), other.getMenuActions())
      || !equal(this.getLabelActions(), other.getLabelActions())
      || !equal(this.getBreadcrumbs(), other.getBreadcrumbs())
      || !equal(this.getActions(), other.getActions())
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Unchecked cast: the caller's T decides the result type, so a mismatch surfaces only where
    // the result is used.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
