/*
 * Wraps a typed value as a fifteen-property record combining strings, three boolean flags, two
 * UserOrGroup lists and a list of QuickAppsDtoField entries. Every setter writes a named property
 * to the inherited store, and every getter reads it back. The id reads as 0 when absent, and each
 * flag reads as false when absent. Each nested QuickAppsDtoField holds its own
 * QuickAppsDtoFieldConfig list, so comparing two records reaches down through fields to configs.
 * JAXB creates instances through the named ObjectFactory method.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.QuickAppsDtoQuickAppConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.UserOrGroup;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB rejects a mapped property missing from a non-empty propOrder. A new property must therefore
 * be added to propOrder, and also to hashCode and equals, or those two will ignore it.
 */
@Hidden
@XmlRootElement(name = "quickAppsDtoQuickApp", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQuickAppsDtoQuickApp", name = "QuickAppsDtoQuickApp", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"id", "name", "recordName", "recordPluralName", "description", "administrators", "collabGroupUuid", "collaborators", "fields", "uuid", "dataSource", "hidden", "siteEnabled", "siteIcon", "crud"})
@GwtCompatible
public class QuickAppsDtoQuickApp extends GeneratedCdt {

    public QuickAppsDtoQuickApp(TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsDtoQuickApp(IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsDtoQuickApp(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(QuickAppsDtoQuickAppConstants.QNAME), datatypeProvider);
    }

    protected QuickAppsDtoQuickApp(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setId(Integer id) {
        setProperty("id", id);
    }

    public Integer getId() {
        // An absent id reads as 0, so a record not yet given an id looks the same as one with id
        // 0.
        Number value = (Number)getProperty("id");
        return value != null ? value.intValue() : 0;
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setRecordName(String recordName) {
        setProperty("recordName", recordName);
    }

    public String getRecordName() {
        return getStringProperty("recordName");
    }

    public void setRecordPluralName(String recordPluralName) {
        setProperty("recordPluralName", recordPluralName);
    }

    public String getRecordPluralName() {
        return getStringProperty("recordPluralName");
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return getStringProperty("description");
    }

    public void setAdministrators(List<UserOrGroup> administrators) {
        setProperty("administrators", administrators);
    }

    // Marked nillable, so a null return is written as an explicit nil element. Collaborators and
    // fields below are not nillable, so a null there is left out of the XML.
    @XmlElement(nillable = true)
    public List<UserOrGroup> getAdministrators() {
        return getListProperty("administrators");
    }

    public void setCollabGroupUuid(String collabGroupUuid) {
        setProperty("collabGroupUuid", collabGroupUuid);
    }

    public String getCollabGroupUuid() {
        return getStringProperty("collabGroupUuid");
    }

    public void setCollaborators(List<UserOrGroup> collaborators) {
        setProperty("collaborators", collaborators);
    }

    @XmlElement(nillable = false)
    public List<UserOrGroup> getCollaborators() {
        return getListProperty("collaborators");
    }

    // hashCode and equals later walk this list, and each element compares its own nine properties,
    // including its configs list.
    public void setFields(List<QuickAppsDtoField> fields) {
        setProperty("fields", fields);
    }

    @XmlElement(nillable = false)
    public List<QuickAppsDtoField> getFields() {
        return getListProperty("fields");
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setDataSource(String dataSource) {
        setProperty("dataSource", dataSource);
    }

    public String getDataSource() {
        return getStringProperty("dataSource");
    }

    public void setHidden(boolean hidden) {
        setProperty("hidden", hidden);
    }

    public boolean isHidden() {
        // An unset flag reads as false through the default argument; siteEnabled and crud below
        // behave the same way.
        return getProperty("hidden", false).booleanValue();
    }

    public void setSiteEnabled(boolean siteEnabled) {
        setProperty("siteEnabled", siteEnabled);
    }

    public boolean isSiteEnabled() {
        return getProperty("siteEnabled", false).booleanValue();
    }

    public void setSiteIcon(String siteIcon) {
        setProperty("siteIcon", siteIcon);
    }

    public String getSiteIcon() {
        return getStringProperty("siteIcon");
    }

    public void setCrud(boolean crud) {
        setProperty("crud", crud);
    }

    public boolean isCrud() {
        return getProperty("crud", false).booleanValue();
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen getter results that equals compares, so equal records hash
        // alike. The nested field and config lists make the cost grow with their sizes.
        return hash(this.getId(), this.getName(), this.getRecordName(), this.getRecordPluralName(), this.getDescription(), this.getAdministrators(), this.getCollabGroupUuid(), this.getCollaborators(), this.getFields(), this.getUuid(), this.getDataSource(), this.isHidden(), this.isSiteEnabled(), this.getSiteIcon(), this.isCrud());
    }

    @Override
    public boolean equals(Object other) {
        // Null and other types fail the instanceof test before the identity shortcut is reached.
        if (!(other instanceof QuickAppsDtoQuickApp)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            final QuickAppsDtoQuickApp that = (QuickAppsDtoQuickApp)other;
            return equal(this.getId(), that.getId()) && equal(this.getName(), that.getName()) && equal(this.getRecordName(), that.getRecordName()) && equal(this.getRecordPluralName(), that.getRecordPluralName()) && equal(this.getDescription(), that.getDescription()) && equal(this.getAdministrators(), that.getAdministrators()) && equal(this.getCollabGroupUuid(), that.getCollabGroupUuid()) && equal(this.getCollaborators(), that.getCollaborators()) && equal(this.getFields(), that.getFields()) && equal(this.getUuid(), that.getUuid()) && equal(this.getDataSource(), that.getDataSource()) && equal(this.isHidden(), that.isHidden()) && equal(this.isSiteEnabled(), that.isSiteEnabled()) && equal(this.getSiteIcon(), that.getSiteIcon()) && equal(this.isCrud(), that.isCrud());
        }
    }

    @Override
    public <T>T create(IsTypedValue source) {
        // Delegates to the shared factory with this record's provider; T is chosen by the caller
        // and not checked here.
        return CdtModelFactory.create(source, getDatatypeProvider());
    }
}
