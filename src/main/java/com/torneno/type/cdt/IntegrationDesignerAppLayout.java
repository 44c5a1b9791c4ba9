/*
 * A model object for a layout with header content, a configuration pane, a data pane, a list of
 * smart-test pane contents, actions and a skin, each kept as a named property through setProperty.
 * The pane contents are untyped Objects. The skin is an enum that is stored as its name string and
 * converted back on each read. equals and hashCode compare all six properties through their
 * getters, so changing a getter also changes equality.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HeaderBodyLayoutSkin;
import com.torneno.core.expr.portable.cdt.IntegrationDesignerAppLayoutConstants;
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

@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "integrationDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createIntegrationDesignerAppLayout", name = "IntegrationDesignerAppLayout", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "headerContent", "configurationPaneContent", "smartTestPaneContent", "dataPaneContent", "actions", "skinName" })
public class IntegrationDesignerAppLayout extends Component implements 
		IsLayout
		{

	public IntegrationDesignerAppLayout(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public IntegrationDesignerAppLayout(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  // Fetches the layout's datatype by qualified name from the provider before any property is set.
  public IntegrationDesignerAppLayout(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(IntegrationDesignerAppLayoutConstants.QNAME), edtp);
  }
  protected IntegrationDesignerAppLayout(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setHeaderContent(Object headerContent) {
		setProperty("headerContent", headerContent);
	}
	
	public Object getHeaderContent() {
		return getProperty("headerContent");
	} 
	
	public void setConfigurationPaneContent(Object configurationPaneContent) {
		setProperty("configurationPaneContent", configurationPaneContent);
	}
	
	public Object getConfigurationPaneContent() {
		return getProperty("configurationPaneContent");
	} 
	
	// Unlike the other panes, the smart-test pane holds a list of contents, bound to XML as a
	// non-nillable element.
	public void setSmartTestPaneContent(List<Object> smartTestPaneContent) {
		setProperty("smartTestPaneContent", smartTestPaneContent);
	}
	
@XmlElement(nillable = false)
	public List<Object> getSmartTestPaneContent() {
		return getListProperty("smartTestPaneContent");
	} 
	
	public void setDataPaneContent(Object dataPaneContent) {
		setProperty("dataPaneContent", dataPaneContent);
	}
	
	public Object getDataPaneContent() {
		return getProperty("dataPaneContent");
	} 
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
	@Override
@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	} 
	
	public void setSkinName(HeaderBodyLayoutSkin skinName) {
		// Stores only the enum constant's name, or null when no skin is given, so the property
		// holds plain text rather than the enum object.
		setProperty("skinName", skinName != null ? skinName.name() : null);
	}
	
	public HeaderBodyLayoutSkin getSkinName() {
		// An unset or empty name reads as null; any other stored text must match a constant's name
		// exactly, because valueOf throws IllegalArgumentException otherwise, even when only the
		// case differs.
		String v = getStringProperty("skinName");
		return isNullOrEmpty(v) ? null : HeaderBodyLayoutSkin.valueOf(v);
	} 
	
	@Override
  public int hashCode() {
    // Hashes the same six properties that equals compares, with the skin hashed as its enum value.
    return hash(getHeaderContent(), getConfigurationPaneContent(), getSmartTestPaneContent(), getDataPaneContent(), getActions(), getSkinName());
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument or an object of another type fails the instanceof test; subclass instances
    // pass it.
    if (!(obj instanceof IntegrationDesignerAppLayout)) return false;
    if (this == obj) return true;
    IntegrationDesignerAppLayout ilike = (IntegrationDesignerAppLayout) obj;
    return equal(this.getHeaderContent(), ilike.getHeaderContent()) && equal(this.getConfigurationPaneContent(), ilike.getConfigurationPaneContent()) && equal(this.getSmartTestPaneContent(), ilike.getSmartTestPaneContent()) && equal(this.getDataPaneContent(), ilike.getDataPaneContent()) && equal(this.getActions(), ilike.getActions()) && equal(this.getSkinName(), ilike.getSkinName());
  }
  
  @Override
  public <T> T create(IsTypedValue itv) {
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
