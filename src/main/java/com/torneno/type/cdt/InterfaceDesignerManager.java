/*
 * A model object holding an untyped value with its save targets and actions, plus an isPassthrough
 * flag, each kept as a named property through setProperty. getValue meets HasValue by returning
 * whatever was stored, without conversion. equals and hashCode cover the flag, the value and the
 * actions, and leave saveInto out.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InterfaceDesignerManagerConstants;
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

@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "interfaceDesignerManager", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createInterfaceDesignerManager", name = "InterfaceDesignerManager", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "isPassthrough", "value", "saveInto", "actions" })
public class InterfaceDesignerManager extends Component implements 
		HasValue
		{

	public InterfaceDesignerManager(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InterfaceDesignerManager(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  public InterfaceDesignerManager(ExtendedDataTypeProvider edtp) {
    // Fetches the manager's datatype by qualified name from the provider before any property is
    // set.
    super(edtp.getTypeByQualifiedName(InterfaceDesignerManagerConstants.QNAME), edtp);
  }
  protected InterfaceDesignerManager(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setIsPassthrough(boolean isPassthrough) {
		setProperty("isPassthrough", isPassthrough);
	}
	
	public boolean isIsPassthrough() {
		// The doubled prefix keeps the bean property name isPassthrough, which propOrder lists,
		// while the stored key is the explicit string. An unset flag is read with false as the
		// default.
		return getProperty("isPassthrough", false);
	} 
	
	public void setValue(Object value) {
		setProperty("value", value);
	}
	
@XmlElement(required = true)
	@Override
	public Object getValue() {
		// The value is a required XML element, yet the setter accepts any Object, including null.
		return getProperty("value");
	} 
	
	public void setSaveInto(List<String> saveInto) {
		setProperty("saveInto", saveInto);
	}
	
@OmitFromEquals
@XmlElement(nillable = true)
@XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009")
	public List<String> getSaveInto() {
		return getListProperty("saveInto");
	} 
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
	@Override
@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	} 
	
	@Override
  public int hashCode() {
    // saveInto is left out here and in equals, matching its OmitFromEquals mark, so managers that
    // save to different targets can still be equal and hash alike.
    return hash(isIsPassthrough(), getValue(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof InterfaceDesignerManager)) return false;
    if (this == obj) return true;
    InterfaceDesignerManager ilike = (InterfaceDesignerManager) obj;
    return equal(this.isIsPassthrough(), ilike.isIsPassthrough()) && equal(this.getValue(), ilike.getValue()) && equal(this.getActions(), ilike.getActions());
  }
  
  @Override
  public <T> T create(IsTypedValue itv) {
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
