/*
 * Carries the details of a connected environment: its identity and address, two enabled flags, its
 * creation time, and the actor, time, IP and type of its last action. Each field sits in the
 * inherited property store under a string key that its setter and getter must share. JAXB reads
 * and writes the object through those accessor pairs in propOrder order. equals compares all
 * eleven fields one by one and hashCode combines the same eleven, so the two must change together.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.ConnectedEnvironmentDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * No constructor takes zero arguments, so JAXB builds instances during unmarshalling through the
 * createConnectedEnvironmentDto factory method. A field added here also needs its name in
 * propOrder, since JAXB rejects mapped properties missing from a non-empty propOrder.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "connectedEnvironmentDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createConnectedEnvironmentDto", name = "ConnectedEnvironmentDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "id", "name", "url", "enabled", "remoteEnabled", "createdDate", "lastActionActorName", "lastActionActorUsername", "lastActionDate", "lastActionIp", "lastActionType" })
@GwtCompatible
public class ConnectedEnvironmentDto extends GeneratedCdt {
    public ConnectedEnvironmentDto(TypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    public ConnectedEnvironmentDto(IsTypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    // Binds the instance to the type registered under this class's QNAME. The provider must know
    // that name, because the lookup result is passed straight to the parent constructor.
    public ConnectedEnvironmentDto(ExtendedDataTypeProvider provider) {
        super(provider.getTypeByQualifiedName(ConnectedEnvironmentDtoConstants.QNAME), provider);
    }

    protected ConnectedEnvironmentDto(Datatype datatype, ExtendedDataTypeProvider provider) {
        super(datatype, provider);
    }

    public void setId(Long id) {
        setProperty("id", id);
    }

    // nillable and required together make the id element always present, written as xsi:nil when
    // the value is null. The cast assumes the value stored under "id" is a Long, as setId stores.
    // A value of any other type under that key fails here with ClassCastException.
    @XmlElement(nillable = true, required = true, type = Long.class)
    public Long getId() {
        return (Long)getProperty("id");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    @XmlElement(nillable = true, required = true)
    public String getName() {
        return getStringProperty("name");
    }

    public void setUrl(String url) {
        setProperty("url", url);
    }

    @XmlElement(nillable = true, required = true)
    public String getUrl() {
        return getStringProperty("url");
    }

    public void setEnabled(Boolean enabled) {
        setProperty("enabled", enabled);
    }

    // The element is required and nillable, so a null flag is written as an xsi:nil element rather
    // than being dropped or turned into false.
    @XmlElement(nillable = true, required = true, type = Boolean.class)
    public Boolean isEnabled() {
        return (Boolean)getProperty("enabled");
    }

    public void setRemoteEnabled(Boolean remoteEnabled) {
        setProperty("remoteEnabled", remoteEnabled);
    }

    @XmlElement(nillable = true, required = true, type = Boolean.class)
    public Boolean isRemoteEnabled() {
        return (Boolean)getProperty("remoteEnabled");
    }

    public void setCreatedDate(Timestamp createdDate) {
        setProperty("createdDate", createdDate);
    }

    // TimestampAdapter converts the value for XML, with schema type dateTime. Without XmlElement
    // this element is optional and left out when null, unlike the required, nillable id and string
    // elements.
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getCreatedDate() {
        return (Timestamp)getProperty("createdDate");
    }

    public void setLastActionActorName(String lastActionActorName) {
        setProperty("lastActionActorName", lastActionActorName);
    }

    @XmlElement(nillable = true, required = true)
    public String getLastActionActorName() {
        return getStringProperty("lastActionActorName");
    }

    public void setLastActionActorUsername(String lastActionActorUsername) {
        setProperty("lastActionActorUsername", lastActionActorUsername);
    }

    @XmlElement(nillable = true, required = true)
    public String getLastActionActorUsername() {
        return getStringProperty("lastActionActorUsername");
    }

    public void setLastActionDate(Timestamp lastActionDate) {
        setProperty("lastActionDate", lastActionDate);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getLastActionDate() {
        return (Timestamp)getProperty("lastActionDate");
    }

    public void setLastActionIp(String lastActionIp) {
        setProperty("lastActionIp", lastActionIp);
    }

    @XmlElement(nillable = true, required = true)
    public String getLastActionIp() {
        return getStringProperty("lastActionIp");
    }

    public void setLastActionType(String lastActionType) {
        setProperty("lastActionType", lastActionType);
    }

    @XmlElement(nillable = true, required = true)
    public String getLastActionType() {
        return getStringProperty("lastActionType");
    }

    // Hashes exactly the eleven fields that equals compares, in propOrder order, so objects that
    // equals accepts get the same hash.
    public int hashCode() {
        return hash(getId(), getName(), getUrl(), isEnabled(), isRemoteEnabled(), getCreatedDate(), getLastActionActorName(), getLastActionActorUsername(), getLastActionDate(), getLastActionIp(), getLastActionType());
    }

    // The type check comes first, so null and other classes give false before the identity
    // shortcut. Fields are then compared in propOrder order, stopping at the first difference. For
    // example, two DTOs with id 7 but names "a" and "b" pass the id check and return false at
    // name, without reading url or any later field.
    public boolean equals(Object obj) {
        boolean result = true;
        if (!(obj instanceof ConnectedEnvironmentDto))
            return false;
        if (this == obj)
            return true;
        ConnectedEnvironmentDto other = (ConnectedEnvironmentDto)obj;
        result = equal(getId(), other.getId());
        if (!result)
            return false;
        result = equal(getName(), other.getName());
        if (!result)
            return false;
        result = equal(getUrl(), other.getUrl());
        if (!result)
            return false;
        result = equal(isEnabled(), other.isEnabled());
        if (!result)
            return false;
        result = equal(isRemoteEnabled(), other.isRemoteEnabled());
        if (!result)
            return false;
        result = equal(getCreatedDate(), other.getCreatedDate());
        if (!result)
            return false;
        result = equal(getLastActionActorName(), other.getLastActionActorName());
        if (!result)
            return false;
        result = equal(getLastActionActorUsername(), other.getLastActionActorUsername());
        if (!result)
            return false;
        result = equal(getLastActionDate(), other.getLastActionDate());
        if (!result)
            return false;
        result = equal(getLastActionIp(), other.getLastActionIp());
        if (!result)
            return false;
        result = equal(getLastActionType(), other.getLastActionType());
        return result;
    }

    // Builds a model object from a typed value using this instance's datatype provider. T is
    // chosen by the caller and is not checked here.
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.<T>create(value, getDatatypeProvider());
    }
}
