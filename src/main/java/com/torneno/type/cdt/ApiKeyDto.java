/*
 * Wraps an API key record with typed access to its eleven properties, from id to
 * serviceAccountStatus, each stored by name in the inherited property store. The constructors wrap
 * a TypedValue or an adapter, create a value of the type named by ApiKeyDtoConstants.QNAME, or
 * take a Datatype for subclasses. Dates are held as strings and ids as plain Objects, so callers
 * parse or cast them themselves. equals and hashCode compare every property through the getters.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.ApiKeyDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An API key.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "apiKeyDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ApiKeyDto", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createApiKeyDto", propOrder = {"id", "uuid", "alias", "userId", "createdDate", "lastUsedDate", "createdByUserName", "isActive", "serviceAccountId", "serviceAccountName", "serviceAccountStatus"})
@GwtCompatible
public class ApiKeyDto
    extends GeneratedCdt
{

    public ApiKeyDto(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public ApiKeyDto(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public ApiKeyDto(ExtendedDataTypeProvider datatypeProvider) {
        // The type comes from the provider by qualified name, so that provider has to know the
        // ApiKeyDto type before this constructor runs.
        super(datatypeProvider.getTypeByQualifiedName(ApiKeyDtoConstants.QNAME), datatypeProvider);
    }

    protected ApiKeyDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    // Id, user id and service account id are typed Object, so any value the property store accepts
    // can be set; readers must cast what they get back.
    public void setId(Object id) {
        setProperty("id", id);
    }

    public Object getId() {
        return getProperty("id");
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setAlias(String alias) {
        setProperty("alias", alias);
    }

    public String getAlias() {
        return getStringProperty("alias");
    }

    public void setUserId(Object userId) {
        setProperty("userId", userId);
    }

    public Object getUserId() {
        return getProperty("userId");
    }

    // Created and last used dates travel as strings; nothing here parses or checks their format.
    public void setCreatedDate(String createdDate) {
        setProperty("createdDate", createdDate);
    }

    public String getCreatedDate() {
        return getStringProperty("createdDate");
    }

    public void setLastUsedDate(String lastUsedDate) {
        setProperty("lastUsedDate", lastUsedDate);
    }

    public String getLastUsedDate() {
        return getStringProperty("lastUsedDate");
    }

    public void setCreatedByUserName(String createdByUserName) {
        setProperty("createdByUserName", createdByUserName);
    }

    public String getCreatedByUserName() {
        return getStringProperty("createdByUserName");
    }

    public void setIsActive(Boolean isActive) {
        setProperty("isActive", isActive);
    }

    // getProperty's result is returned as Boolean without a check here, so a stored value of
    // another class fails with a ClassCastException at this call or its caller.
    public Boolean getIsActive() {
        return getProperty("isActive");
    }

    public void setServiceAccountId(Object serviceAccountId) {
        setProperty("serviceAccountId", serviceAccountId);
    }

    public Object getServiceAccountId() {
        return getProperty("serviceAccountId");
    }

    public void setServiceAccountName(String serviceAccountName) {
        setProperty("serviceAccountName", serviceAccountName);
    }

    public String getServiceAccountName() {
        return getStringProperty("serviceAccountName");
    }

    public void setServiceAccountStatus(String serviceAccountStatus) {
        setProperty("serviceAccountStatus", serviceAccountStatus);
    }

    public String getServiceAccountStatus() {
        return getStringProperty("serviceAccountStatus");
    }

    @Override
    public int hashCode() {
        // Hashes all eleven properties in propOrder order from the same getters equals uses, so
        // equal keys hash alike; adding a property means adding it to both.
        return hash(getId(), getUuid(), getAlias(), getUserId(), getCreatedDate(), getLastUsedDate(), getCreatedByUserName(), getIsActive(), getServiceAccountId(), getServiceAccountName(), getServiceAccountStatus());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof ApiKeyDto)) return false;
        if (this == obj) return true;
        ApiKeyDto that = (ApiKeyDto) obj;
        // Compares the eleven properties in the same order as hashCode; the chain stops at the
        // first pair that differs.
        return equal(this.getId(), that.getId()) &&
            equal(this.getUuid(), that.getUuid()) &&
            equal(this.getAlias(), that.getAlias()) &&
            equal(this.getUserId(), that.getUserId()) &&
            equal(this.getCreatedDate(), that.getCreatedDate()) &&
            equal(this.getLastUsedDate(), that.getLastUsedDate()) &&
            equal(this.getCreatedByUserName(), that.getCreatedByUserName()) &&
            equal(this.getIsActive(), that.getIsActive()) &&
            equal(this.getServiceAccountId(), that.getServiceAccountId()) &&
            equal(this.getServiceAccountName(), that.getServiceAccountName()) &&
            equal(this.getServiceAccountStatus(), that.getServiceAccountStatus());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Creates the model object for another value with this object's provider; the unchecked
        // cast leaves type mistakes to the caller's assignment.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
