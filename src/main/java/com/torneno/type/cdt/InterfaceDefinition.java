/*
 * A rule definition extended with one offlineEnabled flag kept as a named property, while
 * everything else comes from RuleDefinition. The flag is layered onto the inherited equals and
 * hashCode. The XML propOrder lists only offlineEnabled, the single property declared here.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InterfaceDefinitionConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "interfaceDefinition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createInterfaceDefinition", name = "InterfaceDefinition", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "offlineEnabled" })
public class InterfaceDefinition extends RuleDefinition {

	public InterfaceDefinition(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InterfaceDefinition(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  public InterfaceDefinition(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(InterfaceDefinitionConstants.QNAME), edtp);
  }
  protected InterfaceDefinition(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setOfflineEnabled(boolean offlineEnabled) {
		// The flag is stored as a boolean and read with false as the default, so an interface that
		// was never marked reads as not offline-enabled.
		setProperty("offlineEnabled", offlineEnabled);
	}
	
	public boolean isOfflineEnabled() {
		return getProperty("offlineEnabled", false);
	} 
	
	// offlineEnabled takes part here together with the properties inherited from RuleDefinition.
	@Override
  public int hashCode() {
    return hash(super.hashCode(), isOfflineEnabled());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test comes first, so the cast below cannot fail. The inherited comparison
    // must then hold before the flag is checked, so a plain RuleDefinition never equals this
    // object when compared from this side.
    if (!(obj instanceof InterfaceDefinition)) return false;
    if (this == obj) return true;
    InterfaceDefinition ilike = (InterfaceDefinition) obj;
    return super.equals(obj) && equal(this.isOfflineEnabled(), ilike.isOfflineEnabled());
  }
  
  @Override
  public <T> T create(IsTypedValue itv) {
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
