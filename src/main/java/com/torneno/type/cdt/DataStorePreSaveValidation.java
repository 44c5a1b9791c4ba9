/*
 * Reports what a save of data stores would affect before it runs: counts of impacted and invisible
 * stores, lists of stores that will not verify and of stores that will update, and an error text.
 * The counts are primitive ints, while the lists and the error are nillable in XML. So an unset
 * count reads as 0, but an unset list or error is marshalled as a nil element. All five properties
 * feed equals and hashCode in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DataStorePreSaveValidationConstants;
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
  Original name: DataStorePreSaveValidation
namespace: http://www.talsatra.com/ae/types/2009
*/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dataStorePreSaveValidation", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DataStorePreSaveValidation", namespace = "http://www.talsatra.com/ae/types/2009", propOrder= {"numImpactedDataStores","numInvisibleDataStores","dataStoresWillNotVerify","dataStoresWillUpdate","error"}, factoryClass = ObjectFactory.class, factoryMethod = "createDataStorePreSaveValidation")
@GwtCompatible
public class DataStorePreSaveValidation extends GeneratedCdt {
	public DataStorePreSaveValidation(TypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DataStorePreSaveValidation(IsTypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	// Resolves the datatype by its qualified-name constant before the base class is set up.
	public DataStorePreSaveValidation(ExtendedDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider.getTypeByQualifiedName(DataStorePreSaveValidationConstants.QNAME), dataTypeProvider);
	}

	protected DataStorePreSaveValidation(Datatype type, ExtendedDataTypeProvider dtp) {
		super(type, dtp);
	}

	public void setNumImpactedDataStores(int numImpactedDataStores) {
		super.setProperty("numImpactedDataStores", numImpactedDataStores);
	}
	public int getNumImpactedDataStores() {
		// Reads through Number instead of Integer, so either a stored Integer or a stored Long
		// works. The call passes 0 as a second argument, and a null result is still mapped to 0. A
		// stored Long of 7 returns 7, but a Long beyond int range is truncated by intValue.
		Number temp = ((Number) super.getProperty("numImpactedDataStores", 0));
		return ((temp == null) ?0 :temp.intValue());
	}
	public void setNumInvisibleDataStores(int numInvisibleDataStores) {
		super.setProperty("numInvisibleDataStores", numInvisibleDataStores);
	}
	public int getNumInvisibleDataStores() {
		// Same conversion as the impacted count: a missing value reads as 0, so callers cannot
		// tell an unset count from an explicit 0.
		Number temp = ((Number) super.getProperty("numInvisibleDataStores", 0));
		return ((temp == null) ?0 :temp.intValue());
	}
	public void setDataStoresWillNotVerify(List<DataStoreValidationInfo> dataStoresWillNotVerify) {
		super.setProperty("dataStoresWillNotVerify", dataStoresWillNotVerify);
	}
	@XmlElement(nillable = true)
	public List<DataStoreValidationInfo> getDataStoresWillNotVerify() {
		// An unchecked cast of the list, as with the other list getters; element types are not
		// verified here.
		return ((List<DataStoreValidationInfo>) super.getListProperty("dataStoresWillNotVerify"));
	}
	public void setDataStoresWillUpdate(List<DataStoreValidationInfo> dataStoresWillUpdate) {
		super.setProperty("dataStoresWillUpdate", dataStoresWillUpdate);
	}
	@XmlElement(nillable = true)
	public List<DataStoreValidationInfo> getDataStoresWillUpdate() {
		return ((List<DataStoreValidationInfo>) super.getListProperty("dataStoresWillUpdate"));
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
		// The counts come from the int getters, so an unset count and an explicit 0 give the same
		// hash.
		return hash(getNumImpactedDataStores(), getNumInvisibleDataStores(), getDataStoresWillNotVerify(), getDataStoresWillUpdate(), getError());
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj instanceof  DataStorePreSaveValidation == false)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final DataStorePreSaveValidation other = ((DataStorePreSaveValidation) obj);
		// The counts compare the converted ints, so an unset count equals a stored 0. Any one of
		// the five properties differing makes the result false.
		return (((((!equal(getNumImpactedDataStores(), other.getNumImpactedDataStores()))
				|| (!equal(getNumInvisibleDataStores(), other.getNumInvisibleDataStores())))
				|| (!equal(getDataStoresWillNotVerify(), other.getDataStoresWillNotVerify())))
				|| (!equal(getDataStoresWillUpdate(), other.getDataStoresWillUpdate())))
				|| (!equal(getError(), other.getError()))) == false;
	}

	@Override
	public <T> T create(IsTypedValue typedData) {
		// Delegates to CdtModelFactory with the same provider.
		return CdtModelFactory.<T> create(typedData, this.getDatatypeProvider());
	}
}
