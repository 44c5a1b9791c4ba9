/*
 * Holds the connection details of one data source as named properties kept by the GeneratedCdt
 * base: id, uuid, name, type, connection URL, username, an EncryptedText password, modifier,
 * modification time and isolation level. JAXB maps it to and from XML through these properties.
 * Each accessor pair reads and writes one property under a string key that matches an entry in the
 * XmlType propOrder, so a key, its accessors and propOrder must change together. The class has no
 * no-argument constructor, so JAXB builds instances through the ObjectFactory method named in the
 * annotation. equals and hashCode cover all ten properties in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DataSourceDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.EncryptedText;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
  Data type for returning Datasource Information
Original name: DataSourceDto
namespace: http://www.talsatra.com/ae/types/2009
*/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dataSourceDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DataSourceDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder= {"id","uuid","name","type","connectionUrl","username","password","modifiedBy","modifiedTs","isolationLevel"}, factoryClass = ObjectFactory.class, factoryMethod = "createDataSourceDto")
@GwtCompatible
public class DataSourceDto extends GeneratedCdt {
	// Wraps an existing typed value and leaves its interpretation to the base class; the
	// IsTypedValue overload below does the same for the other value form.
	public DataSourceDto(TypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DataSourceDto(IsTypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	// Starts an instance whose datatype is looked up by its qualified-name constant, so the
	// provider must already know that type.
	public DataSourceDto(ExtendedDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider.getTypeByQualifiedName(DataSourceDtoConstants.QNAME), dataTypeProvider);
	}

	// For callers that already hold the Datatype, which skips the lookup by name.
	protected DataSourceDto(Datatype type, ExtendedDataTypeProvider dtp) {
		super(type, dtp);
	}

	public void setId(Long id) {
		super.setProperty("id", id);
	}
	public Long getId() {
		// The stored value is cast, so a property holding anything other than a Long fails here
		// with ClassCastException.
		return ((Long) super.getProperty("id"));
	}
	public void setUuid(String uuid) {
		super.setProperty("uuid", uuid);
	}
	public String getUuid() {
		// String properties are read through getStringProperty, while the other types use
		// getProperty and a cast.
		return ((String) super.getStringProperty("uuid"));
	}
	public void setName(String name) {
		super.setProperty("name", name);
	}
	public String getName() {
		return ((String) super.getStringProperty("name"));
	}
	public void setType(String type) {
		super.setProperty("type", type);
	}
	public String getType() {
		return ((String) super.getStringProperty("type"));
	}
	public void setConnectionUrl(String connectionUrl) {
		super.setProperty("connectionUrl", connectionUrl);
	}
	public String getConnectionUrl() {
		return ((String) super.getStringProperty("connectionUrl"));
	}
	public void setUsername(String username) {
		super.setProperty("username", username);
	}
	public String getUsername() {
		return ((String) super.getStringProperty("username"));
	}
	public void setPassword(EncryptedText password) {
		super.setProperty("password", password);
	}
	public EncryptedText getPassword() {
		return ((EncryptedText) super.getProperty("password"));
	}
	public void setModifiedBy(String modifiedBy) {
		super.setProperty("modifiedBy", modifiedBy);
	}
	public String getModifiedBy() {
		return ((String) super.getStringProperty("modifiedBy"));
	}
	public void setModifiedTs(Timestamp modifiedTs) {
		super.setProperty("modifiedTs", modifiedTs);
	}
	// The adapter converts the Timestamp for XML, and the schema type declares the element as
	// xs:dateTime. PROPERTY access binds this getter and setModifiedTs as one property, so the
	// annotations here cover both.
	@XmlJavaTypeAdapter(TimestampAdapter.class)
	@XmlSchemaType(name = "dateTime")
	public Timestamp getModifiedTs() {
		return ((Timestamp) super.getProperty("modifiedTs"));
	}
	public void setIsolationLevel(Long isolationLevel) {
		super.setProperty("isolationLevel", isolationLevel);
	}
	public Long getIsolationLevel() {
		return ((Long) super.getProperty("isolationLevel"));
	}

	@Override
	public int hashCode() {
		// Hashes the same ten properties that equals compares, in the same order, so equal
		// instances hash alike.
		return hash(getId(), getUuid(), getName(), getType(), getConnectionUrl(), getUsername(), getPassword(), getModifiedBy(), getModifiedTs(), getIsolationLevel());
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so a null argument returns false before any getter runs.
		if ((obj instanceof  DataSourceDto == false)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final DataSourceDto other = ((DataSourceDto) obj);
		// Each term is true when one property differs, and the OR stops at the first mismatch.
		// Comparing the result with false turns it into equality, so all ten properties must
		// match.
		return ((((((((((!equal(getId(), other.getId()))
				|| (!equal(getUuid(), other.getUuid())))
				|| (!equal(getName(), other.getName())))
				|| (!equal(getType(), other.getType())))
				|| (!equal(getConnectionUrl(), other.getConnectionUrl())))
				|| (!equal(getUsername(), other.getUsername())))
				|| (!equal(getPassword(), other.getPassword())))
				|| (!equal(getModifiedBy(), other.getModifiedBy())))
				|| (!equal(getModifiedTs(), other.getModifiedTs())))
				|| (!equal(getIsolationLevel(), other.getIsolationLevel()))) == false;
	}

	@Override
	public <T> T create(IsTypedValue typedData) {
		// Builds a new model object from the given value through CdtModelFactory and reuses this
		// instance's provider; the caller chooses T, and nothing here checks it.
		return CdtModelFactory.<T> create(typedData, this.getDatatypeProvider());
	}
}
