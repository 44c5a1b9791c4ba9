/*
 * A model object for an integration output that names a result and holds its Type and the
 * Expression that produces it, each kept as a named property through setProperty. Setters store
 * the objects as given, and the getters cast them back. equals and hashCode compare all three.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.IntegrationOutputConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.Expression;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "integrationOutput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createIntegrationOutput", name = "IntegrationOutput", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "name", "type", "expression" })
public class IntegrationOutput extends GeneratedCdt {

	public IntegrationOutput(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public IntegrationOutput(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  public IntegrationOutput(ExtendedDataTypeProvider edtp) {
    // Fetches the output's datatype by qualified name from the provider before any property is
    // set.
    super(edtp.getTypeByQualifiedName(IntegrationOutputConstants.QNAME), edtp);
  }
  protected IntegrationOutput(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setName(String name) {
		setProperty("name", name);
	}
	
	public String getName() {
		return getStringProperty("name");
	} 
	
	public void setType(Type type) {
		setProperty("type", type);
	}
	
// The type element is nillable, so an output without a type can still be written to XML as an
// explicit nil.
@XmlElement(nillable = true)
	public Type getType() {
		// The cast assumes that only a Type was stored under this key; any other object raises
		// ClassCastException here, while null passes through.
		return (Type) getProperty("type");
	} 
	
	public void setExpression(Expression expression) {
		setProperty("expression", expression);
	}
	
	public Expression getExpression() {
		return (Expression) getProperty("expression");
	} 
	
	@Override
  public int hashCode() {
    return hash(getName(), getType(), getExpression());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IntegrationOutput)) return false;
    if (this == obj) return true;
    IntegrationOutput ilike = (IntegrationOutput) obj;
    // Outputs are equal only when the name, type and expression all match, each compared through
    // equal on the getter results.
    return equal(this.getName(), ilike.getName()) && equal(this.getType(), ilike.getType()) && equal(this.getExpression(), ilike.getExpression());
  }
  
  @Override
  public <T> T create(IsTypedValue itv) {
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
