/*
 * Holds an IxPackageType value plus error message and error type strings, each stored by key in
 * the inherited property store and bound to XML through getter and setter pairs. The enum is kept
 * as its constant name, so the setter and getter convert between enum and string. equals and
 * hashCode compare the decoded values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.IxPackageType;
import com.torneno.core.expr.portable.cdt.IxPackageTypeResultConstants;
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
@XmlType(name = "IxPackageTypeResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "packageType",
        "errorMessage",
        "errorType",
}, factoryClass = ObjectFactory.class, factoryMethod = "createIxPackageTypeResult")
@XmlRootElement(name = "ixPackageTypeResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class IxPackageTypeResult extends GeneratedCdt {

	public IxPackageTypeResult(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public IxPackageTypeResult(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public IxPackageTypeResult(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(IxPackageTypeResultConstants.QNAME),edtp);}

	protected IxPackageTypeResult(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	// Stores the constant's name rather than the enum, so setPackageType(IxPackageType.PATCH)
	// stores the string PATCH; a null argument stores null.
	public void setPackageType(IxPackageType packageType) {setProperty("packageType", ((packageType == null) ? null : packageType.name()));}

	public @XmlElement(defaultValue = "PATCH") IxPackageType getPackageType() {
		// PATCH's name is passed as the fallback string. When isNullOrEmpty flags the result, the
		// getter returns null; otherwise valueOf maps the string back and throws
		// IllegalArgumentException if no constant has that name.
		String packageTypeString = (String)getStringProperty("packageType",
				IxPackageType.PATCH.name());
		return (isNullOrEmpty(packageTypeString)) ? null : IxPackageType
				.valueOf(packageTypeString);
	}

	public void setErrorMessage(String errorMessage) {setProperty("errorMessage", errorMessage);}

	public String getErrorMessage() {return (String)getStringProperty("errorMessage");}

	public void setErrorType(String errorType) {setProperty("errorType", errorType);}

	public String getErrorType() {return (String)getStringProperty("errorType");}

	@Override
	public int hashCode () {
	   // Hashes the decoded enum, so a stored string that matches no constant makes hashCode throw
	   // too.
	   return hash( getPackageType(), getErrorMessage(), getErrorType());
	}

	@Override
	public boolean equals(Object o) {
	   if(!(o instanceof IxPackageTypeResult)) return false;
	   if(this==o) return true;
	   final IxPackageTypeResult other = (IxPackageTypeResult)o;
	   if(!equal(getPackageType(), other.getPackageType())) return false;
	   if(!equal(getErrorMessage(), other.getErrorMessage())) return false;
	   if(!equal(getErrorType(), other.getErrorType())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
