/*
 * Describes how one field of a data type maps to storage: primary-key and relationship flags,
 * length and its validation, cascade setting, and join table and column names. Each property is a
 * wrapper type or a String, and each getter is nillable. So null is a third state, distinct from
 * false or 0, and travels through XML as a nil element. The base class stores all thirteen
 * properties by key, and they feed equals and hashCode in the same order. Adding a property means
 * updating its key, propOrder, the hash call and the equality chain together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DatatypeFieldPropertiesConstants;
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

/**
  Original name: DatatypeFieldProperties
namespace: http://www.talsatra.com/ae/types/2009
*/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "datatypeFieldProperties", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DatatypeFieldProperties", namespace = "http://www.talsatra.com/ae/types/2009", propOrder= {"primaryKey","relationshipKey","lengthNotSupported","hasColumnDefinition","length","relationshipSupported","cascade","hasJoinColumn","hasJoinTable","joinTableName","joinColumnName","inverseJoinColumnName","lengthValidation"}, factoryClass = ObjectFactory.class, factoryMethod = "createDatatypeFieldProperties")
@GwtCompatible
public class DatatypeFieldProperties extends GeneratedCdt {
	public DatatypeFieldProperties(TypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DatatypeFieldProperties(IsTypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	// Resolves the datatype by its qualified-name constant, which the provider must recognise.
	public DatatypeFieldProperties(ExtendedDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider.getTypeByQualifiedName(DatatypeFieldPropertiesConstants.QNAME), dataTypeProvider);
	}

	protected DatatypeFieldProperties(Datatype type, ExtendedDataTypeProvider dtp) {
		super(type, dtp);
	}

	// Takes a Boolean, so null can be stored to mean unset.
	public void setPrimaryKey(Boolean primaryKey) {
		super.setProperty("primaryKey", primaryKey);
	}
	@XmlElement(nillable = true)
	public Boolean isPrimaryKey() {
		return ((Boolean) super.getProperty("primaryKey"));
	}
	public void setRelationshipKey(String relationshipKey) {
		super.setProperty("relationshipKey", relationshipKey);
	}
	@XmlElement(nillable = true)
	public String getRelationshipKey() {
		return ((String) super.getStringProperty("relationshipKey"));
	}
	public void setLengthNotSupported(Boolean lengthNotSupported) {
		super.setProperty("lengthNotSupported", lengthNotSupported);
	}
	@XmlElement(nillable = true)
	public Boolean isLengthNotSupported() {
		return ((Boolean) super.getProperty("lengthNotSupported"));
	}
	public void setHasColumnDefinition(Boolean hasColumnDefinition) {
		super.setProperty("hasColumnDefinition", hasColumnDefinition);
	}
	@XmlElement(nillable = true)
	public Boolean isHasColumnDefinition() {
		return ((Boolean) super.getProperty("hasColumnDefinition"));
	}
	public void setLength(Long length) {
		super.setProperty("length", length);
	}
	@XmlElement(nillable = true)
	public Long getLength() {
		// A Long wrapper, so an unset length stays null instead of reading as 0 the way the int
		// counts in the pre-save validation type do.
		return ((Long) super.getProperty("length"));
	}
	public void setRelationshipSupported(Boolean relationshipSupported) {
		super.setProperty("relationshipSupported", relationshipSupported);
	}
	@XmlElement(nillable = true)
	public Boolean isRelationshipSupported() {
		return ((Boolean) super.getProperty("relationshipSupported"));
	}
	public void setCascade(String cascade) {
		super.setProperty("cascade", cascade);
	}
	@XmlElement(nillable = true)
	public String getCascade() {
		return ((String) super.getStringProperty("cascade"));
	}
	public void setHasJoinColumn(Boolean hasJoinColumn) {
		super.setProperty("hasJoinColumn", hasJoinColumn);
	}
	@XmlElement(nillable = true)
	public Boolean isHasJoinColumn() {
		// Like the other flags, this can be true, false or null. Nothing here ties it to the join
		// column names below.
		return ((Boolean) super.getProperty("hasJoinColumn"));
	}
	public void setHasJoinTable(Boolean hasJoinTable) {
		super.setProperty("hasJoinTable", hasJoinTable);
	}
	@XmlElement(nillable = true)
	public Boolean isHasJoinTable() {
		return ((Boolean) super.getProperty("hasJoinTable"));
	}
	public void setJoinTableName(String joinTableName) {
		super.setProperty("joinTableName", joinTableName);
	}
	@XmlElement(nillable = true)
	public String getJoinTableName() {
		// The join table and column names are independent strings. Setting a name does not change
		// hasJoinTable or hasJoinColumn, and setting a flag does not change a name, so callers
		// keep them consistent.
		return ((String) super.getStringProperty("joinTableName"));
	}
	public void setJoinColumnName(String joinColumnName) {
		super.setProperty("joinColumnName", joinColumnName);
	}
	@XmlElement(nillable = true)
	public String getJoinColumnName() {
		return ((String) super.getStringProperty("joinColumnName"));
	}
	public void setInverseJoinColumnName(String inverseJoinColumnName) {
		super.setProperty("inverseJoinColumnName", inverseJoinColumnName);
	}
	@XmlElement(nillable = true)
	public String getInverseJoinColumnName() {
		return ((String) super.getStringProperty("inverseJoinColumnName"));
	}
	public void setLengthValidation(String lengthValidation) {
		super.setProperty("lengthValidation", lengthValidation);
	}
	@XmlElement(nillable = true)
	public String getLengthValidation() {
		// The last entry in propOrder, so it is marshalled after every other element.
		return ((String) super.getStringProperty("lengthValidation"));
	}

	@Override
	public int hashCode() {
		// Passes all thirteen properties in the same order as equals, so instances that compare
		// equal hash alike.
		return hash(isPrimaryKey(), getRelationshipKey(), isLengthNotSupported(), isHasColumnDefinition(), getLength(), isRelationshipSupported(), getCascade(), isHasJoinColumn(), isHasJoinTable(), getJoinTableName(), getJoinColumnName(), getInverseJoinColumnName(), getLengthValidation());
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails the instanceof test and returns false before any getter runs.
		if ((obj instanceof  DatatypeFieldProperties == false)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final DatatypeFieldProperties other = ((DatatypeFieldProperties) obj);
		// Each of the thirteen terms is true when one property differs. The OR stops at the first
		// mismatch, and comparing with false gives true only when all thirteen match.
		return (((((((((((((!equal(isPrimaryKey(), other.isPrimaryKey()))
				|| (!equal(getRelationshipKey(), other.getRelationshipKey())))
				|| (!equal(isLengthNotSupported(), other.isLengthNotSupported())))
				|| (!equal(isHasColumnDefinition(), other.isHasColumnDefinition())))
				|| (!equal(getLength(), other.getLength())))
				|| (!equal(isRelationshipSupported(), other.isRelationshipSupported())))
				|| (!equal(getCascade(), other.getCascade())))
				|| (!equal(isHasJoinColumn(), other.isHasJoinColumn())))
				|| (!equal(isHasJoinTable(), other.isHasJoinTable())))
				|| (!equal(getJoinTableName(), other.getJoinTableName())))
				|| (!equal(getJoinColumnName(), other.getJoinColumnName())))
				|| (!equal(getInverseJoinColumnName(), other.getInverseJoinColumnName())))
				|| (!equal(getLengthValidation(), other.getLengthValidation()))) == false;
	}

	@Override
	public <T> T create(IsTypedValue typedData) {
		// Delegates to CdtModelFactory with this instance's provider; the caller fixes T.
		return CdtModelFactory.<T> create(typedData, this.getDatatypeProvider());
	}
}
