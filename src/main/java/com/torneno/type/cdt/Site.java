/*
 * Describes a site as a typed value: its identity, URL stub, pages, branding colors, logo and
 * favicon, link and task visibility settings, viewer groups and version data. These fields are
 * named entries in the property store inherited from GeneratedCdt. Each setter writes one named
 * property and the matching getter reads it back, several with a default, and JAXB maps them to
 * XML elements in the propOrder sequence. XML attributes not covered by the element list are
 * collected as foreign attributes. Equality and hashing compare all twenty-four listed properties
 * through their getters, so defaults take part and foreign attributes do not.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SiteConstants;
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
 * The propOrder names must match the getter-derived property names, since JAXB rejects an order
 * entry with no matching property; a new field needs an entry here as well as in hashCode and
 * equals.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name ="site", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createSite", name="Site", namespace="http://www.talsatra.com/ae/types/2009", propOrder={
	"id",
	"uuid",
	"name",
	"urlStub",
	"description",
	"pages",
	"logoHref",
	"faviconHref",
	"headerBackgroundColor",
	"selectedTabBackgroundColor",
	"unselectedTabForegroundColor",
	"selectedTabForegroundColor",
	"tabHoverColor",
	"accentColor",
	"showName",
	"tempoLinkVisibility",
	"tempoLinkViewerGroupUuids",
	"showRecordNews",
	"tasksInSitesVisibility",
	"tasksInSitesViewerGroupUuids",
	"logoAltText",
	"versionOf",
	"versionNumber",
	"isLatestVersion"
})

@GwtCompatible()
public class Site extends GeneratedCdt {
	public Site(final TypedValue tv, ExtendedDataTypeProvider edtp) {
		super(tv, edtp);
	}

	public Site(final IsTypedValue isv, ExtendedDataTypeProvider edtp) {
		super(isv, edtp);
	}

	public Site(final ExtendedDataTypeProvider edtp) {
		// Looks up the Site datatype by qualified name so an empty site has the correct type.
		super(edtp.getTypeByQualifiedName(SiteConstants.QNAME), edtp);
	}

	protected Site(final Datatype datatype, ExtendedDataTypeProvider edtp) {
		// Protected so a subclass can supply its own datatype.
		super(datatype, edtp);
	}
	
	@Override
	@XmlAnyAttribute
	@OmitFromEquals
	public Map<QName,String> getForeignAttributes() {
		// Overridden only to attach XmlAnyAttribute, so attributes on the site element that have
		// no matching property land in this map when reading and are written back on output.
		// OmitFromEquals keeps them out of comparison, which matches equals and hashCode below.
		return super.getForeignAttributes();
	}
	
	public void setId(Long id) {
		setProperty("id", id);
	}

	public Long getId() {
		return getProperty("id");
	}

	public void setUuid(String uuid) {
		setProperty("uuid", uuid);
	}

	public String getUuid() {
		return getStringProperty("uuid");
	}

	public void setName(String name) {
		setProperty("name", name);
	}

	public String getName() {
		return getStringProperty("name");
	}

	public void setUrlStub(String urlStub) {
		setProperty("urlStub", urlStub);
	}

	public String getUrlStub() {
		return getStringProperty("urlStub");
	}

	public void setDescription(String description) {
		setProperty("description", description);
	}

	public String getDescription() {
		return getStringProperty("description");
	}

	public void setPages(List<SitePage> pages) {
		setProperty("pages", pages);
	}

	@XmlElement(nillable=false)
	public List<SitePage> getPages() {
		// Non-nillable list of SitePage values; list equality compares the pages in order.
		return getListProperty("pages");
	}

	public void setLogoHref(String logoHref) {
		setProperty("logoHref", logoHref);
	}

	public String getLogoHref() {
		return getStringProperty("logoHref");
	}

	public void setFaviconHref(String faviconHref) {
		setProperty("faviconHref", faviconHref);
	}

	public String getFaviconHref() {
		return getStringProperty("faviconHref");
	}

	public void setHeaderBackgroundColor(String headerBackgroundColor) {
		setProperty("headerBackgroundColor", headerBackgroundColor);
	}

	public String getHeaderBackgroundColor() {
		return getStringProperty("headerBackgroundColor");
	}

	public void setSelectedTabBackgroundColor(String selectedTabBackgroundColor) {
		setProperty("selectedTabBackgroundColor", selectedTabBackgroundColor);
	}

	public String getSelectedTabBackgroundColor() {
		return getStringProperty("selectedTabBackgroundColor");
	}

	public void setUnselectedTabForegroundColor(String unselectedTabForegroundColor) {
		setProperty("unselectedTabForegroundColor", unselectedTabForegroundColor);
	}

	public String getUnselectedTabForegroundColor() {
		return getStringProperty("unselectedTabForegroundColor");
	}

	public void setSelectedTabForegroundColor(String selectedTabForegroundColor) {
		setProperty("selectedTabForegroundColor", selectedTabForegroundColor);
	}

	public String getSelectedTabForegroundColor() {
		return getStringProperty("selectedTabForegroundColor");
	}

	public void setTabHoverColor(String tabHoverColor) {
		setProperty("tabHoverColor", tabHoverColor);
	}

	public String getTabHoverColor() {
		return getStringProperty("tabHoverColor");
	}

	public void setAccentColor(String accentColor) {
		setProperty("accentColor", accentColor);
	}

	public String getAccentColor() {
		return getStringProperty("accentColor");
	}

	public void setShowName(Boolean showName) {
		setProperty("showName", showName);
	}

	@XmlElement(defaultValue="false")
	public Boolean isShowName() {
		// Defaults to false when unset, so an unset value and an explicit false compare equal and
		// hash the same; the XmlElement annotation declares the same default in the schema.
		return getProperty("showName", false);
	}

	public void setTempoLinkVisibility(String tempoLinkVisibility) {
		setProperty("tempoLinkVisibility", tempoLinkVisibility);
	}

	@XmlElement(defaultValue="HIDDEN")
	public String getTempoLinkVisibility() {
		// Falls back to "HIDDEN" when no value is stored, matching the schema default; for
		// example, a site created with only a name reports HIDDEN here.
		return getStringProperty("tempoLinkVisibility", "HIDDEN");
	}

	public void setTempoLinkViewerGroupUuids(List<String> tempoLinkViewerGroupUuids) {
		setProperty("tempoLinkViewerGroupUuids", tempoLinkViewerGroupUuids);
	}

	@XmlElement(nillable=false)
	public List<String> getTempoLinkViewerGroupUuids() {
		// Group identifiers are held as strings, and their order matters for equality.
		return getListProperty("tempoLinkViewerGroupUuids");
	}

	public void setShowRecordNews(Boolean showRecordNews) {
		setProperty("showRecordNews", showRecordNews);
	}

	@XmlElement(defaultValue="false")
	public Boolean isShowRecordNews() {
		return getProperty("showRecordNews", false);
	}

	public void setTasksInSitesVisibility(String tasksInSitesVisibility) {
		setProperty("tasksInSitesVisibility", tasksInSitesVisibility);
	}

	@XmlElement(defaultValue="HIDDEN")
	public String getTasksInSitesVisibility() {
		// Uses the same "HIDDEN" fallback as the link visibility, so both settings read as hidden
		// when unset.
		return getStringProperty("tasksInSitesVisibility", "HIDDEN");
	}

	public void setTasksInSitesViewerGroupUuids(List<String> tasksInSitesViewerGroupUuids) {
		setProperty("tasksInSitesViewerGroupUuids", tasksInSitesViewerGroupUuids);
	}

	@XmlElement(nillable=false)
	public List<String> getTasksInSitesViewerGroupUuids() {
		return getListProperty("tasksInSitesViewerGroupUuids");
	}

	public void setLogoAltText(String logoAltText) {
		setProperty("logoAltText", logoAltText);
	}

	@XmlElement(required=true)
	public String getLogoAltText() {
		// Required in the schema, but the getter applies no default and returns whatever is
		// stored.
		return getStringProperty("logoAltText");
	}

	public void setVersionOf(Long versionOf) {
		setProperty("versionOf", versionOf);
	}

	public Long getVersionOf() {
		return getProperty("versionOf");
	}

	public void setVersionNumber(Long versionNumber) {
		setProperty("versionNumber", versionNumber);
	}

	public Long getVersionNumber() {
		return getProperty("versionNumber");
	}

	public void setIsLatestVersion(Boolean isLatestVersion) {
		setProperty("isLatestVersion", isLatestVersion);
	}

	@XmlElement(defaultValue="false")
	public Boolean isIsLatestVersion() {
		// Defaults to false when unset, like the other Boolean flags.
		return getProperty("isLatestVersion", false);
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty-four getters that equals compares, so equal sites hash alike.
		// Because the getters apply defaults, unset flags hash as false and unset visibilities as
		// "HIDDEN".
		return hash(
				getId(),
				getUuid(),
				getName(),
				getUrlStub(),
				getDescription(),
				getPages(),
				getLogoHref(),
				getFaviconHref(),
				getHeaderBackgroundColor(),
				getSelectedTabBackgroundColor(),
				getUnselectedTabForegroundColor(),
				getSelectedTabForegroundColor(),
				getTabHoverColor(),
				getAccentColor(),
				isShowName(),
				getTempoLinkVisibility(),
				getTempoLinkViewerGroupUuids(),
				isShowRecordNews(),
				getTasksInSitesVisibility(),
				getTasksInSitesViewerGroupUuids(),
				getLogoAltText(),
				getVersionOf(),
				getVersionNumber(),
				isIsLatestVersion());
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null before the identity check.
		if(!(obj instanceof Site)) {
			return false;
		}
		if(this == obj) {
			return true;
		}

		Site that = (Site) obj;
		// Stops at the first differing property, in propOrder order. For example, two sites that
		// match except that one has showRecordNews unset and the other false are still equal,
		// because isShowRecordNews returns false for both.
		return equal(this.getId(), that.getId()) &&
			equal(this.getUuid(), that.getUuid()) &&
			equal(this.getName(), that.getName()) &&
			equal(this.getUrlStub(), that.getUrlStub()) &&
			equal(this.getDescription(), that.getDescription()) &&
			equal(this.getPages(), that.getPages()) &&
			equal(this.getLogoHref(), that.getLogoHref()) &&
			equal(this.getFaviconHref(), that.getFaviconHref()) &&
			equal(this.getHeaderBackgroundColor(), that.getHeaderBackgroundColor()) &&
			equal(this.getSelectedTabBackgroundColor(), that.getSelectedTabBackgroundColor()) &&
			equal(this.getUnselectedTabForegroundColor(), that.getUnselectedTabForegroundColor()) &&
			equal(this.getSelectedTabForegroundColor(), that.getSelectedTabForegroundColor()) &&
			equal(this.getTabHoverColor(), that.getTabHoverColor()) &&
			equal(this.getAccentColor(), that.getAccentColor()) &&
			equal(this.isShowName(), that.isShowName()) &&
			equal(this.getTempoLinkVisibility(), that.getTempoLinkVisibility()) &&
			equal(this.getTempoLinkViewerGroupUuids(), that.getTempoLinkViewerGroupUuids()) &&
			equal(this.isShowRecordNews(), that.isShowRecordNews()) &&
			equal(this.getTasksInSitesVisibility(), that.getTasksInSitesVisibility()) &&
			equal(this.getTasksInSitesViewerGroupUuids(), that.getTasksInSitesViewerGroupUuids()) &&
			equal(this.getLogoAltText(), that.getLogoAltText()) &&
			equal(this.getVersionOf(), that.getVersionOf()) &&
			equal(this.getVersionNumber(), that.getVersionNumber()) &&
			equal(this.isIsLatestVersion(), that.isIsLatestVersion());
	}

	@Override
	public <T> T create(final IsTypedValue isv) {
		// Creates a new model object of the caller's chosen type from the given value, using this
		// site's datatype provider.
		return CdtModelFactory.create(isv, getDatatypeProvider());
	}
}
