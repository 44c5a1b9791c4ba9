/*
 * Wraps a typed value as a site definition: identity and version numbers, name, URL stub and
 * description, a list of page templates, logo and favicon references, colors with expression
 * variants, visibility settings with viewer group lists, and logo alt text. Each value lives as a
 * named property in the inherited GeneratedCdt store, and the accessors only choose the key and
 * cast the result. Six getters pass a fallback for when a property is unset, and each such
 * getter's XmlElement defaultValue repeats that same value, so the XML and Java sides agree.
 * Equality and hashing walk all thirty bound properties and never read the foreign attributes.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SiteTemplateConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The propOrder fixes the XML element order, and each entry must match a property JAXB derives
 * from a getter here.
 */
@Hidden
@XmlRootElement(name="siteTemplate",namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SiteTemplate", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "versionUuid",
    "name",
    "urlStub",
    "description",
    "pages",
    "logoUuid",
    "logoHref",
    "faviconUuid",
    "faviconHref",
    "headerBackgroundColor",
    "selectedTabBackgroundColor",
    "headerBackgroundColorExpr",
    "selectedTabBackgroundColorExpr",
    "accentColor",
    "accentColorExpr",
    "logoExpr",
    "faviconExpr",
    "showName",
    "tempoLinkVisibility",
    "tempoLinkViewerGroupUuids",
    "showRecordNews",
    "tasksInSitesVisibility",
    "tasksInSitesViewerGroupUuids",
    "versionOf",
    "versionNumber",
    "logoAltTextSource",
    "logoAltText",
    "isLatestVersion"
}, factoryClass = ObjectFactory.class, factoryMethod = "createSiteTemplate"  )
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class SiteTemplate extends GeneratedCdt {

    public SiteTemplate(TypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    public SiteTemplate(IsTypedValue typedValue, ExtendedDataTypeProvider types) {
        super(typedValue, types);
    }

    // Starts an empty site from the datatype found under this type's qualified name; the provider
    // must know that name.
    public SiteTemplate(ExtendedDataTypeProvider types) {
        super(types.getTypeByQualifiedName(SiteTemplateConstants.QNAME), types);
    }

    protected SiteTemplate(Datatype dt, ExtendedDataTypeProvider types) {
        super(dt, types);
    }

    // Overridden only to attach annotations: XmlAnyAttribute gathers XML attributes that match no
    // bound property into this map, and OmitFromEquals keeps them out of comparison, as equals and
    // hashCode below confirm by never reading it.
    @XmlAnyAttribute
    @OmitFromEquals
    @Override
    public Map<QName, String> getForeignAttributes() {
        return super.getForeignAttributes();
    }

    public void setId(Long id) {
        setProperty("id", id);
    }

    public Long getId() {
        // The numeric fields are read through plain getProperty and a cast to Long, while the text
        // fields go through getStringProperty.
        return ((Long)getProperty("id"));
    }

    public void setUuid(String uuid) {
        setProperty("uuid", uuid);
    }

    public String getUuid() {
        return ((String)getStringProperty("uuid"));
    }

    public void setVersionUuid(String versionUuid) {
        setProperty("versionUuid", versionUuid);
    }

    public String getVersionUuid() {
        return ((String)getStringProperty("versionUuid"));
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return ((String)getStringProperty("name"));
    }

    public void setUrlStub(String urlStub) {
        setProperty("urlStub", urlStub);
    }

    public String getUrlStub() {
        return ((String)getStringProperty("urlStub"));
    }

    public void setDescription(String description) {
        setProperty("description", description);
    }

    public String getDescription() {
        return ((String)getStringProperty("description"));
    }

    public void setPages(List<SitePageTemplate> pages) {
        setProperty("pages", pages);
    }

    // Holds nested SitePageTemplate values; nillable = false leaves a null list out of the XML
    // rather than writing a nil element.
    @XmlElement(nillable = false)
    public List<SitePageTemplate> getPages() {
        return ((List<SitePageTemplate>)getListProperty("pages"));
    }

    public void setLogoUuid(String logoUuid) {
        setProperty("logoUuid", logoUuid);
    }

    public String getLogoUuid() {
        return ((String)getStringProperty("logoUuid"));
    }

    public void setLogoHref(String logoHref) {
        setProperty("logoHref", logoHref);
    }

    public String getLogoHref() {
        return ((String)getStringProperty("logoHref"));
    }

    public void setFaviconUuid(String faviconUuid) {
        setProperty("faviconUuid", faviconUuid);
    }

    public String getFaviconUuid() {
        return ((String)getStringProperty("faviconUuid"));
    }

    public void setFaviconHref(String faviconHref) {
        setProperty("faviconHref", faviconHref);
    }

    public String getFaviconHref() {
        return ((String)getStringProperty("faviconHref"));
    }

    // A color and its Expr counterpart are stored as two separate properties, and no code here
    // keeps them in step, so callers decide which one applies.
    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        setProperty("headerBackgroundColor", headerBackgroundColor);
    }

    public String getHeaderBackgroundColor() {
        return ((String)getStringProperty("headerBackgroundColor"));
    }

    public void setSelectedTabBackgroundColor(String selectedTabBackgroundColor) {
        setProperty("selectedTabBackgroundColor", selectedTabBackgroundColor);
    }

    public String getSelectedTabBackgroundColor() {
        return ((String)getStringProperty("selectedTabBackgroundColor"));
    }

    public void setHeaderBackgroundColorExpr(String headerBackgroundColorExpr) {
        setProperty("headerBackgroundColorExpr", headerBackgroundColorExpr);
    }

    public String getHeaderBackgroundColorExpr() {
        return ((String)getStringProperty("headerBackgroundColorExpr"));
    }

    public void setSelectedTabBackgroundColorExpr(String selectedTabBackgroundColorExpr) {
        setProperty("selectedTabBackgroundColorExpr", selectedTabBackgroundColorExpr);
    }

    public String getSelectedTabBackgroundColorExpr() {
        return ((String)getStringProperty("selectedTabBackgroundColorExpr"));
    }

    public void setAccentColor(String accentColor) {
        setProperty("accentColor", accentColor);
    }

    public String getAccentColor() {
        return ((String)getStringProperty("accentColor"));
    }

    public void setAccentColorExpr(String accentColorExpr) {
        setProperty("accentColorExpr", accentColorExpr);
    }

    public String getAccentColorExpr() {
        return ((String)getStringProperty("accentColorExpr"));
    }

    public void setLogoExpr(String logoExpr) {
        setProperty("logoExpr", logoExpr);
    }

    public String getLogoExpr() {
        return ((String)getStringProperty("logoExpr"));
    }

    public void setFaviconExpr(String faviconExpr) {
        setProperty("faviconExpr", faviconExpr);
    }

    public String getFaviconExpr() {
        return ((String)getStringProperty("faviconExpr"));
    }

    public void setShowName(Boolean showName) {
        setProperty("showName", showName);
    }

    @XmlElement(defaultValue = "false")
    public Boolean isShowName() {
        // Passes false as the fallback, so an unset showName reads as false rather than null,
        // matching the XmlElement default above it.
        return ((Boolean)getProperty("showName", Boolean.valueOf(false)));
    }

    public void setTempoLinkVisibility(String tempoLinkVisibility) {
        setProperty("tempoLinkVisibility", tempoLinkVisibility);
    }

    @XmlElement( defaultValue = "HIDDEN" )
    public String getTempoLinkVisibility() {
        // Falls back to "HIDDEN" when unset, the same text given as the XmlElement default.
        return ((String)getStringProperty("tempoLinkVisibility", "HIDDEN"));
    }

    public void setTempoLinkViewerGroupUuids(List<String> tempoLinkViewerGroupUuids) {
        setProperty("tempoLinkViewerGroupUuids", tempoLinkViewerGroupUuids);
    }

    @XmlElement(nillable = false)
    public List<String> getTempoLinkViewerGroupUuids() {
        // The viewer group list is stored apart from tempoLinkVisibility, and neither accessor
        // reads or checks the other.
        return ((List<String>)getListProperty("tempoLinkViewerGroupUuids"));
    }

    public void setShowRecordNews(Boolean showRecordNews) {
        setProperty("showRecordNews", showRecordNews);
    }

    @XmlElement(defaultValue = "false")
    public Boolean isShowRecordNews() {
        return ((Boolean)getProperty("showRecordNews", Boolean.valueOf(false)));
    }

    public void setTasksInSitesVisibility(String tasksInSitesVisibility) {
        setProperty("tasksInSitesVisibility", tasksInSitesVisibility);
    }

    @XmlElement( defaultValue = "HIDDEN" )
    public String getTasksInSitesVisibility() {
        // Uses the same "HIDDEN" fallback pattern as tempoLinkVisibility, with the annotation
        // default repeating it.
        return ((String)getStringProperty("tasksInSitesVisibility", "HIDDEN"));
    }

    public void setTasksInSitesViewerGroupUuids(List<String> tasksInSitesViewerGroupUuids) {
        setProperty("tasksInSitesViewerGroupUuids", tasksInSitesViewerGroupUuids);
    }

    @XmlElement(nillable = false)
    public List<String> getTasksInSitesViewerGroupUuids() {
        return ((List<String>)getListProperty("tasksInSitesViewerGroupUuids"));
    }

    public void setVersionOf(Long versionOf) {
        setProperty("versionOf", versionOf);
    }

    public Long getVersionOf() {
        // versionOf and versionNumber have no fallback, unlike the flags and visibility settings.
        return ((Long)getProperty("versionOf"));
    }

    public void setVersionNumber(Long versionNumber) {
        setProperty("versionNumber", versionNumber);
    }

    public Long getVersionNumber() {
        return ((Long)getProperty("versionNumber"));
    }

    public void setLogoAltTextSource(String logoAltTextSource) {
        setProperty("logoAltTextSource", logoAltTextSource);
    }

    // required = true makes the schema demand this element, while the getter still falls back to
    // "default" when the property is unset.
    @XmlElement( defaultValue = "default", required = true )
    public String getLogoAltTextSource() {
        return ((String)getStringProperty("logoAltTextSource", "default"));
    }

    public void setLogoAltText(String logoAltText) {
        setProperty("logoAltText", logoAltText);
    }

    // Required in the schema, but read with no fallback, so an unset alt text comes back as
    // whatever getStringProperty gives for a missing key.
    @XmlElement( required = true )
    public String getLogoAltText() {
        return ((String)getStringProperty("logoAltText"));
    }

    public void setIsLatestVersion(Boolean isLatestVersion) {
        setProperty("isLatestVersion", isLatestVersion);
    }

    @XmlElement( defaultValue = "false" )
    public Boolean isIsLatestVersion() {
        // The doubled "is" comes from the property itself being named isLatestVersion; an unset
        // value reads as false.
        return ((Boolean)getProperty("isLatestVersion", Boolean.valueOf(false)));
    }

    @Override()
    public int hashCode() {
        // Hashes the thirty bound properties in propOrder order through the getters, so fallbacks
        // apply: a site that never set tempoLinkVisibility and one that set it to "HIDDEN" hash
        // alike.
        return hash(getId(), getUuid(), getVersionUuid(), getName(), getUrlStub(), getDescription(), getPages(), getLogoUuid(), getLogoHref(), getFaviconUuid(), getFaviconHref(), getHeaderBackgroundColor(), getSelectedTabBackgroundColor(), getHeaderBackgroundColorExpr(), getSelectedTabBackgroundColorExpr(), getAccentColor(), getAccentColorExpr(), getLogoExpr(), getFaviconExpr(), isShowName(), getTempoLinkVisibility(), getTempoLinkViewerGroupUuids(), isShowRecordNews(), getTasksInSitesVisibility(), getTasksInSitesViewerGroupUuids(), getVersionOf(), getVersionNumber(), getLogoAltTextSource(), getLogoAltText(), isIsLatestVersion());
    }

    @Override()
    public boolean equals(final Object obj) {
        // The instanceof test also rejects null, so the identity shortcut only runs for sites.
        if (!(obj instanceof SiteTemplate)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
         final SiteTemplate other = (SiteTemplate) obj;
        // Stops at the first property that differs. Because it compares getter results, two sites
        // alike except that one left showName unset and the other set it to false compare equal,
        // since both getters yield false.
        return !(
          !equal(getId(), other.getId()) ||
          !equal(getUuid(), other.getUuid()) ||
          !equal(getVersionUuid(), other.getVersionUuid()) ||
          !equal(getName(), other.getName()) ||
          !equal(getUrlStub(), other.getUrlStub()) ||
          !equal(getDescription(), other.getDescription()) ||
          !equal(getPages(), other.getPages()) ||
          !equal(getLogoUuid(), other.getLogoUuid()) ||
          !equal(getLogoHref(), other.getLogoHref()) ||
          !equal(getFaviconUuid(), other.getFaviconUuid()) ||
          !equal(getFaviconHref(), other.getFaviconHref()) ||
          !equal(getHeaderBackgroundColor(), other.getHeaderBackgroundColor()) ||
          !equal(getSelectedTabBackgroundColor(), other.getSelectedTabBackgroundColor()) ||
          !equal(getHeaderBackgroundColorExpr(), other.getHeaderBackgroundColorExpr()) ||
          !equal(getSelectedTabBackgroundColorExpr(), other.getSelectedTabBackgroundColorExpr()) ||
          !equal(getAccentColor(), other.getAccentColor()) ||
          !equal(getAccentColorExpr(), other.getAccentColorExpr()) ||
          !equal(getLogoExpr(), other.getLogoExpr()) ||
          !equal(getFaviconExpr(), other.getFaviconExpr()) ||
          !equal(isShowName(), other.isShowName()) ||
          !equal(getTempoLinkVisibility(), other.getTempoLinkVisibility()) ||
          !equal(getTempoLinkViewerGroupUuids(), other.getTempoLinkViewerGroupUuids()) ||
          !equal(isShowRecordNews(), other.isShowRecordNews()) ||
          !equal(getTasksInSitesVisibility(), other.getTasksInSitesVisibility()) ||
          !equal(getTasksInSitesViewerGroupUuids(), other.getTasksInSitesViewerGroupUuids()) ||
          !equal(getVersionOf(), other.getVersionOf()) ||
          !equal(getVersionNumber(), other.getVersionNumber()) ||
          !equal(getLogoAltTextSource(), other.getLogoAltTextSource()) ||
          !equal(getLogoAltText(), other.getLogoAltText()) ||
          !equal(isIsLatestVersion(), other.isIsLatestVersion())
        );
    }

    @Override
    public <T> T create( final IsTypedValue tval ) {
        // Builds nested values such as page templates through the shared factory, using this
        // site's datatype provider.
        return CdtModelFactory.<T>create( tval, getDatatypeProvider() );
    }

}
