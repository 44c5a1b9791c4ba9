/*
 * Holds the configuration of one record list action (visibility expression, ids, icon, title and
 * description with their source kinds, the linked process model, a visibility flag, uuid and
 * reference key) as a typed value. Setters store each value under its property name through
 * GeneratedCdt, getters read it back, and JAXB maps the same names to XML elements. equals and
 * hashCode are built from the same thirteen getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordListActionCfgConstants;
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
 * The propOrder names must equal the property keys used below. The last two, uuid and
 * referenceKey, carry no XmlElement constraints, unlike the required elements before them.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRecordListActionCfg", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoRecordListActionCfg", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordListActionCfg", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "visibilityExpr",
    "id",
    "iconId",
    "title",
    "titleSource",
    "description",
    "descriptionSource",
    "processModelId",
    "processModelUuid",
    "processModelName",
    "isProcessModelVisible",
    "uuid",
    "referenceKey"
})
@GwtCompatible
public class DesignerDtoRecordListActionCfg 
    extends GeneratedCdt
{

    public DesignerDtoRecordListActionCfg(final TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public DesignerDtoRecordListActionCfg(final IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    // Creates an empty configuration typed by the datatype the provider resolves for
    // DesignerDtoRecordListActionCfgConstants.QNAME.
    public DesignerDtoRecordListActionCfg(final ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRecordListActionCfgConstants.QNAME), datatypeProvider);
    }

    protected DesignerDtoRecordListActionCfg(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setVisibilityExpr(final String value) {
        setProperty("visibilityExpr", value);
    }

    // required = true makes the element mandatory in the XML schema mapping; it does not stop null
    // being stored through the setter.
    @XmlElement(required = true)
    public String getVisibilityExpr() {
        return getStringProperty("visibilityExpr");
    }

    public void setId(final Long value) {
        setProperty("id", value);
    }

    // required with nillable = true means the id element must be present but may be marked xsi:nil
    // when the Long is null.
    @XmlElement(nillable = true, required = true, type = Long.class)
    public Long getId() {
        return getProperty("id");
    }

    public void setIconId(final String value) {
        setProperty("iconId", value);
    }

    @XmlElement(required = true)
    public String getIconId() {
        return getStringProperty("iconId");
    }

    public void setTitle(final String value) {
        setProperty("title", value);
    }

    @XmlElement(required = true)
    public String getTitle() {
        return getStringProperty("title");
    }

    public void setTitleSource(final String value) {
        setProperty("titleSource", value);
    }

    // The getter passes "STATIC" as the second argument to getStringProperty, the same value
    // declared here as the XML defaultValue, so both places must change together.
    @XmlElement(required = true, defaultValue = "STATIC")
    public String getTitleSource() {
        return getStringProperty("titleSource", "STATIC");
    }

    public void setDescription(final String value) {
        setProperty("description", value);
    }

    @XmlElement(required = true)
    public String getDescription() {
        return getStringProperty("description");
    }

    public void setDescriptionSource(final String value) {
        setProperty("descriptionSource", value);
    }

    // Same pairing as titleSource: the "STATIC" default appears both in the annotation and as the
    // second argument to the lookup.
    @XmlElement(required = true, defaultValue = "STATIC")
    public String getDescriptionSource() {
        return getStringProperty("descriptionSource", "STATIC");
    }

    public void setProcessModelId(final Long value) {
        setProperty("processModelId", value);
    }

    @XmlElement(nillable = true, required = true, type = Long.class)
    public Long getProcessModelId() {
        return getProperty("processModelId");
    }

    public void setProcessModelUuid(final String value) {
        setProperty("processModelUuid", value);
    }

    @XmlElement(required = true)
    public String getProcessModelUuid() {
        return getStringProperty("processModelUuid");
    }

    public void setProcessModelName(final String value) {
        setProperty("processModelName", value);
    }

    @XmlElement(required = true)
    public String getProcessModelName() {
        return getStringProperty("processModelName");
    }

    // Unlike the Long and String setters, this takes a primitive boolean, so null can never be
    // stored through it.
    public void setIsProcessModelVisible(final boolean value) {
        setProperty("isProcessModelVisible", value);
    }

    // Returns primitive boolean and passes false as the second argument to getProperty. JAXB
    // derives the property name isProcessModelVisible from this isIs... getter and its setter.
    public boolean isIsProcessModelVisible() {
        return getProperty("isProcessModelVisible", false);
    }

    public void setUuid(final String value) {
        setProperty("uuid", value);
    }

    public String getUuid() {
        return getStringProperty("uuid");
    }

    public void setReferenceKey(final String value) {
        setProperty("referenceKey", value);
    }

    public String getReferenceKey() {
        return getStringProperty("referenceKey");
    }

    // Includes the primitive flag, which is boxed for hashing, alongside the other twelve getters
    // that equals compares.
    public int hashCode() {
        return hash(getVisibilityExpr(), getId(), getIconId(), getTitle(), getTitleSource(), getDescription(), getDescriptionSource(), getProcessModelId(), getProcessModelUuid(), getProcessModelName(), isIsProcessModelVisible(), getUuid(), getReferenceKey());
    }

    public boolean equals(final Object source) {
        // A null argument fails the instanceof test and returns false.
        if (!(source instanceof DesignerDtoRecordListActionCfg)) {
            return false;
        }
        if (this == source) {
            return true;
        }
        DesignerDtoRecordListActionCfg rhs = ((DesignerDtoRecordListActionCfg) source);
        // Short-circuits on the first differing pair and returns true only if all thirteen match.
        // Because titleSource and descriptionSource are compared through their getters, the values
        // compared are what getStringProperty returns with the "STATIC" argument, not necessarily
        // what was stored.
        return ((((((((((((((!equal(getVisibilityExpr(), rhs.getVisibilityExpr()))||(!equal(getId(), rhs.getId())))||(!equal(getIconId(), rhs.getIconId())))||(!equal(getTitle(), rhs.getTitle())))||(!equal(getTitleSource(), rhs.getTitleSource())))||(!equal(getDescription(), rhs.getDescription())))||(!equal(getDescriptionSource(), rhs.getDescriptionSource())))||(!equal(getProcessModelId(), rhs.getProcessModelId())))||(!equal(getProcessModelUuid(), rhs.getProcessModelUuid())))||(!equal(getProcessModelName(), rhs.getProcessModelName())))||(!equal(isIsProcessModelVisible(), rhs.isIsProcessModelVisible())))||(!equal(getUuid(), rhs.getUuid())))||(!equal(getReferenceKey(), rhs.getReferenceKey())))?false:true);
    }

    // The result of CdtModelFactory is cast unchecked to the caller's T, so a wrong expected type
    // fails at the caller, not here.
    @SuppressWarnings("unchecked")
    public <T> T create(final IsTypedValue source) {
        return ((T) CdtModelFactory.create(source, getDatatypeProvider()));
    }

}
