/*
 * Carries a request to connect an environment: its identity and address, the request type and
 * status, and the initiator and approver names, usernames and IPs. It also holds the initiation,
 * decision and expiration times and a nonce. Each of the fifteen fields sits in the inherited
 * property store under a string key that its setter and getter must share, and JAXB maps the
 * object through those accessor pairs in propOrder order. equals and hashCode cover the same
 * fifteen fields, so adding or removing one means changing both, plus propOrder.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.ConnectedEnvironmentRequestDtoConstants;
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
 * No constructor takes zero arguments, so unmarshalling creates instances through the
 * createConnectedEnvironmentRequestDto factory method. Every mapped property must also appear in
 * the non-empty propOrder, or JAXB rejects the class.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "connectedEnvironmentRequestDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createConnectedEnvironmentRequestDto", name = "ConnectedEnvironmentRequestDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "id", "name", "url", "requestType", "status", "initiatedDate", "initiatorName", "initiatorUsername", "initiatorIp", "approverName", "approverUsername", "approverIp", "decisionDate", "expirationDate", "nonce" })
@GwtCompatible
public class ConnectedEnvironmentRequestDto extends GeneratedCdt {
    public ConnectedEnvironmentRequestDto(TypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    public ConnectedEnvironmentRequestDto(IsTypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    // Resolves the Datatype registered under this class's QNAME constant and passes it up. The
    // provider must know that name, since the lookup result goes straight to the parent
    // constructor.
    public ConnectedEnvironmentRequestDto(ExtendedDataTypeProvider provider) {
        super(provider.getTypeByQualifiedName(ConnectedEnvironmentRequestDtoConstants.QNAME), provider);
    }

    // Protected so subclasses can bind the instance to a datatype of their own instead of the one
    // looked up by QNAME.
    protected ConnectedEnvironmentRequestDto(Datatype datatype, ExtendedDataTypeProvider provider) {
        super(datatype, provider);
    }

    public void setId(Long id) {
        setProperty("id", id);
    }

    // Required and nillable, so the id element is always written, as xsi:nil when null. The cast
    // assumes the value under "id" is a Long, as setId stores; any other type under that key fails
    // here with ClassCastException.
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

    public void setRequestType(String requestType) {
        setProperty("requestType", requestType);
    }

    @XmlElement(nillable = true, required = true)
    public String getRequestType() {
        return getStringProperty("requestType");
    }

    public void setStatus(String status) {
        setProperty("status", status);
    }

    // Status and requestType are free strings; nothing in this class restricts which values they
    // may hold.
    @XmlElement(nillable = true, required = true)
    public String getStatus() {
        return getStringProperty("status");
    }

    public void setInitiatedDate(Timestamp initiatedDate) {
        setProperty("initiatedDate", initiatedDate);
    }

    // TimestampAdapter converts the value for XML under schema type dateTime. Without XmlElement
    // the element is optional and omitted when null, which holds for all four timestamp fields
    // here.
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getInitiatedDate() {
        return (Timestamp)getProperty("initiatedDate");
    }

    public void setInitiatorName(String initiatorName) {
        setProperty("initiatorName", initiatorName);
    }

    @XmlElement(nillable = true, required = true)
    public String getInitiatorName() {
        return getStringProperty("initiatorName");
    }

    public void setInitiatorUsername(String initiatorUsername) {
        setProperty("initiatorUsername", initiatorUsername);
    }

    @XmlElement(nillable = true, required = true)
    public String getInitiatorUsername() {
        return getStringProperty("initiatorUsername");
    }

    public void setInitiatorIp(String initiatorIp) {
        setProperty("initiatorIp", initiatorIp);
    }

    @XmlElement(nillable = true, required = true)
    public String getInitiatorIp() {
        return getStringProperty("initiatorIp");
    }

    public void setApproverName(String approverName) {
        setProperty("approverName", approverName);
    }

    @XmlElement(nillable = true, required = true)
    public String getApproverName() {
        return getStringProperty("approverName");
    }

    public void setApproverUsername(String approverUsername) {
        setProperty("approverUsername", approverUsername);
    }

    @XmlElement(nillable = true, required = true)
    public String getApproverUsername() {
        return getStringProperty("approverUsername");
    }

    public void setApproverIp(String approverIp) {
        setProperty("approverIp", approverIp);
    }

    @XmlElement(nillable = true, required = true)
    public String getApproverIp() {
        return getStringProperty("approverIp");
    }

    public void setDecisionDate(Timestamp decisionDate) {
        setProperty("decisionDate", decisionDate);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getDecisionDate() {
        return (Timestamp)getProperty("decisionDate");
    }

    public void setExpirationDate(Timestamp expirationDate) {
        setProperty("expirationDate", expirationDate);
    }

    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(TimestampAdapter.class)
    public Timestamp getExpirationDate() {
        return (Timestamp)getProperty("expirationDate");
    }

    public void setNonce(String nonce) {
        setProperty("nonce", nonce);
    }

    // Like the other string fields, the nonce is required and nillable, so it is always written,
    // as xsi:nil when null. It takes part in equals and hashCode like every other field.
    @XmlElement(nillable = true, required = true)
    public String getNonce() {
        return getStringProperty("nonce");
    }

    // Hashes the same fifteen fields that equals compares, so any two objects that equals accepts
    // hash alike.
    public int hashCode() {
        return hash(getId(), getName(), getUrl(), getRequestType(), getStatus(), getInitiatedDate(), getInitiatorName(), getInitiatorUsername(), getInitiatorIp(), getApproverName(), getApproverUsername(), getApproverIp(), getDecisionDate(), getExpirationDate(), getNonce());
    }

    // The type check comes first, so null or another class returns false. Identity then
    // short-circuits, and fields are compared in propOrder order until the first difference. For
    // example, two requests with equal id, name and url but requestType "a" and "b" return false
    // at requestType, without reading status or any later field.
    public boolean equals(Object obj) {
        boolean result = true;
        if (!(obj instanceof ConnectedEnvironmentRequestDto))
            return false;
        if (this == obj)
            return true;
        ConnectedEnvironmentRequestDto other = (ConnectedEnvironmentRequestDto)obj;
        result = equal(getId(), other.getId());
        if (!result)
            return false;
        result = equal(getName(), other.getName());
        if (!result)
            return false;
        result = equal(getUrl(), other.getUrl());
        if (!result)
            return false;
        result = equal(getRequestType(), other.getRequestType());
        if (!result)
            return false;
        result = equal(getStatus(), other.getStatus());
        if (!result)
            return false;
        result = equal(getInitiatedDate(), other.getInitiatedDate());
        if (!result)
            return false;
        result = equal(getInitiatorName(), other.getInitiatorName());
        if (!result)
            return false;
        result = equal(getInitiatorUsername(), other.getInitiatorUsername());
        if (!result)
            return false;
        result = equal(getInitiatorIp(), other.getInitiatorIp());
        if (!result)
            return false;
        result = equal(getApproverName(), other.getApproverName());
        if (!result)
            return false;
        result = equal(getApproverUsername(), other.getApproverUsername());
        if (!result)
            return false;
        result = equal(getApproverIp(), other.getApproverIp());
        if (!result)
            return false;
        result = equal(getDecisionDate(), other.getDecisionDate());
        if (!result)
            return false;
        result = equal(getExpirationDate(), other.getExpirationDate());
        if (!result)
            return false;
        // The last comparison's result is returned directly, so true here means all fifteen fields
        // matched.
        result = equal(getNonce(), other.getNonce());
        return result;
    }

    // Builds a model object from a typed value using this instance's datatype provider. The caller
    // picks T, and nothing here checks that the created object fits it.
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.<T>create(value, getDatatypeProvider());
    }
}
