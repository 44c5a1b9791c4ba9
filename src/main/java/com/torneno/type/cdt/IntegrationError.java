/*
 * A model object for an integration error carrying a title, a message and a detail string, each
 * kept as a named property through setProperty. All three are marked required as XML elements.
 * equals and hashCode compare exactly these three through their getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.IntegrationErrorConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "integrationError", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createIntegrationError", name = "IntegrationError", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "title", "message", "detail" })
public class IntegrationError extends GeneratedCdt {

	public IntegrationError(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public IntegrationError(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  public IntegrationError(ExtendedDataTypeProvider edtp) {
    // Fetches the error's datatype by qualified name from the provider, so the provider must know
    // that name.
    super(edtp.getTypeByQualifiedName(IntegrationErrorConstants.QNAME), edtp);
  }
  protected IntegrationError(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setTitle(String title) {
		setProperty("title", title);
	}
	
// The required mark applies to the XML schema only; the setter still accepts null, and nothing
// here checks for it.
@XmlElement(required = true)
	public String getTitle() {
		return getStringProperty("title");
	} 
	
	public void setMessage(String message) {
		setProperty("message", message);
	}
	
@XmlElement(required = true)
	public String getMessage() {
		return getStringProperty("message");
	} 
	
	public void setDetail(String detail) {
		setProperty("detail", detail);
	}
	
@XmlElement(required = true)
	public String getDetail() {
		return getStringProperty("detail");
	} 
	
	@Override
  public int hashCode() {
    // Hashes the same three strings that equals compares, so equal errors hash alike; two errors
    // with the same title and message but a different detail are unequal.
    return hash(getTitle(), getMessage(), getDetail());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IntegrationError)) return false;
    if (this == obj) return true;
    IntegrationError ilike = (IntegrationError) obj;
    return equal(this.getTitle(), ilike.getTitle()) && equal(this.getMessage(), ilike.getMessage()) && equal(this.getDetail(), ilike.getDetail());
  }
  
  @Override
  public <T> T create(IsTypedValue itv) {
    // Builds a model of whatever type itv carries, using this error's datatype provider.
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
