/*
 * Wraps one typed value describing alert settings: a Boolean default-settings flag, two strings, a
 * list of recipient strings and a list of typed values for users and groups. Each accessor reads
 * or writes the inherited property store by a fixed key. The users and groups list goes through
 * the typed-value list accessor, while the recipients use the plain list accessor. The JAXB
 * annotations fix element order, and equals and hashCode compare all five getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessAlertsDtoConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessAlertsDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessAlertsDto", name = "DiffProcessAlertsDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "useDefaultSettings",
    "alertSetting",
    "alertRecipients",
    "expression",
    "usersAndGroups"
})
@GwtCompatible
public class DiffProcessAlertsDto extends GeneratedCdt {
    public DiffProcessAlertsDto(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffProcessAlertsDto(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffProcessAlertsDto(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves this type's datatype by qualified name to start an empty value, so the provider
        // must know that name.
        super(datatypeProvider.getTypeByQualifiedName(DiffProcessAlertsDtoConstants.QNAME), datatypeProvider);
    }

    protected DiffProcessAlertsDto(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setUseDefaultSettings(Boolean useDefaultSettings) {
        setProperty("useDefaultSettings", useDefaultSettings);
    }

    public Boolean isUseDefaultSettings() {
        // Returns the stored Boolean unchanged, so an unset flag reads as null rather than false
        // and callers must handle that case.
        return (Boolean)getProperty("useDefaultSettings");
    }

    public void setAlertSetting(String alertSetting) {
        setProperty("alertSetting", alertSetting);
    }

    public String getAlertSetting() {
        // Reads through the string accessor, so how a non-string stored value is turned into text
        // is decided by the base class.
        return getStringProperty("alertSetting");
    }

    public void setAlertRecipients(List<String> alertRecipients) {
        setProperty("alertRecipients", alertRecipients);
    }

    @XmlElement(nillable = false)
    public List<String> getAlertRecipients() {
        // The nillable = false setting on this getter stops JAXB from writing a nil element when
        // the recipient list is null.
        return getListProperty("alertRecipients");
    }

    public void setExpression(String expression) {
        setProperty("expression", expression);
    }

    public String getExpression() {
        return getStringProperty("expression");
    }

    public void setUsersAndGroups(List<TypedValue> usersAndGroups) {
        setProperty("usersAndGroups", usersAndGroups);
    }

    @XmlElement(nillable = false)
    public List<TypedValue> getUsersAndGroups() {
        // Uses the typed-value list accessor rather than the plain one, so each element comes back
        // as a TypedValue.
        return getTypedValueListProperty("usersAndGroups");
    }

    @Override
    public int hashCode() {
        // The hash covers all five properties, matching the fields that equals compares below.
        return hash(isUseDefaultSettings(), getAlertSetting(), getAlertRecipients(), getExpression(), getUsersAndGroups());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DiffProcessAlertsDto))
            return false;
        if (this == obj)
            return true;
        DiffProcessAlertsDto that = (DiffProcessAlertsDto)obj;
        // An unset flag (null) and an explicit false are different values here, so they do not
        // compare equal.
        return equal(isUseDefaultSettings(), that.isUseDefaultSettings()) &&
                equal(getAlertSetting(), that.getAlertSetting()) &&
                equal(getAlertRecipients(), that.getAlertRecipients()) &&
                equal(getExpression(), that.getExpression()) &&
                equal(getUsersAndGroups(), that.getUsersAndGroups());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
