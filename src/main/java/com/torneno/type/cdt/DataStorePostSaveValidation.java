/*
 * Carries the outcome of a check run after data stores are saved: a list of per-store info records
 * for the stores that did not update, plus an error text. Both are kept as named properties in the
 * base class. Both bind to XML as nillable elements, so a null list or a null error is written as
 * an explicit nil element instead of being left out. equals and hashCode use the two properties in
 * the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DataStorePostSaveValidationConstants;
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
  Original name: DataStorePostSaveValidation
namespace: http://www.talsatra.com/ae/types/2009
*/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dataStorePostSaveValidation", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DataStorePostSaveValidation", namespace = "http://www.talsatra.com/ae/types/2009", propOrder= {"dataStoresDidNotUpdate","error"}, factoryClass = ObjectFactory.class, factoryMethod = "createDataStorePostSaveValidation")
@GwtCompatible
public class DataStorePostSaveValidation extends GeneratedCdt {
	public DataStorePostSaveValidation(TypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DataStorePostSaveValidation(IsTypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DataStorePostSaveValidation(ExtendedDataTypeProvider dataTypeProvider) {
		// Looks up the datatype by its qualified-name constant, which the provider must be able to
		// resolve.
		super(dataTypeProvider.getTypeByQualifiedName(DataStorePostSaveValidationConstants.QNAME), dataTypeProvider);
	}

	protected DataStorePostSaveValidation(Datatype type, ExtendedDataTypeProvider dtp) {
		super(type, dtp);
	}

	public void setDataStoresDidNotUpdate(List<DataStoreValidationInfo> dataStoresDidNotUpdate) {
		super.setProperty("dataStoresDidNotUpdate", dataStoresDidNotUpdate);
	}
	@XmlElement(nillable = true)
	public List<DataStoreValidationInfo> getDataStoresDidNotUpdate() {
		// getListProperty's result is cast without a check, so an element of the wrong type only
		// fails when a caller uses that element.
		return ((List<DataStoreValidationInfo>) super.getListProperty("dataStoresDidNotUpdate"));
	}
	public void setError(String error) {
		super.setProperty("error", error);
	}
	@XmlElement(nillable = true)
	public String getError() {
		return ((String) super.getStringProperty("error"));
	}

	@Override
	public int hashCode() {
		// Uses the same two properties as equals, so equal results share a hash.
		return hash(getDataStoresDidNotUpdate(), getError());
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj instanceof  DataStorePostSaveValidation == false)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final DataStorePostSaveValidation other = ((DataStorePostSaveValidation) obj);
		// True only when both the list and the error match; a mismatch in the list short-circuits
		// before the error is read.
		return ((!equal(getDataStoresDidNotUpdate(), other.getDataStoresDidNotUpdate()))
				|| (!equal(getError(), other.getError()))) == false;
	}

	@Override
	public <T> T create(IsTypedValue typedData) {
		// Delegates to CdtModelFactory with this instance's provider, so the new object resolves
		// types the same way.
		return CdtModelFactory.<T> create(typedData, this.getDatatypeProvider());
	}
}
