/*
 * Holds a site's navigation tabs as three parallel string arrays (titles, icon glyphs, page stubs)
 * plus an optional profile link, and carries them across Android Parcels. The public constructor
 * puts each SiteMenuTab into the same index of all three arrays. The Parcel constructor reads the
 * fields back in the order writeToParcel writes them. Tabs are rebuilt on demand as SimpleSitesTab
 * values, and the profile link is rebuilt only when all three of its record fields are non-null.
 */
package com.talsatra.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.talsatra.android.Utils;
import com.torneno.type.cdt.SiteMenuTab;
import com.torneno.type.cdt.SitePageLink;
import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class SimpleSitesHeader implements Parcelable {

    private static final String TAG = "SimpleSitesHeader";

    private final String[] titles;
    private final String[] icons;
    private final String[] pages;

    private final String recordUri;
    private final String recordRef;
    private final String dashboard;

    /**
     * Reads the three arrays and then the three strings in exactly the order writeToParcel writes
     * them, so changing one order without the other breaks unparcelling.
     */
    private SimpleSitesHeader(Parcel in) {
        titles = in.createStringArray();
        icons = in.createStringArray();
        pages = in.createStringArray();

        recordUri = in.readString();
        recordRef = in.readString();
        dashboard = in.readString();
    }

    public SimpleSitesHeader(List<SiteMenuTab> siteMenuTabs) {
        this(siteMenuTabs, null);
    }

    /**
     * siteMenuTabs must not be null. Tab i's label, icon glyph and page stub all land at index i,
     * which keeps the arrays aligned for getTab. A null profileLink leaves all three record fields
     * null.
     */
    public SimpleSitesHeader(List<SiteMenuTab> siteMenuTabs, SimpleSitesProfileLink profileLink) {
        titles = new String[siteMenuTabs.size()];
        icons = new String[siteMenuTabs.size()];
        pages = new String[siteMenuTabs.size()];

        for (int i = 0; i < siteMenuTabs.size(); i++) {
            final SiteMenuTab siteMenuTab = siteMenuTabs.get(i);
            final SitePageLink link = siteMenuTab.getLink();

            titles[i] = link.getLabel();
            icons[i] = buildFontAwesomeHexIcon(siteMenuTab.getFontAwesomeIconId());
            pages[i] = link.getPageUrlStub();
        }

        recordUri = profileLink == null ? null : profileLink.getRecordUri();
        recordRef = profileLink == null ? null : profileLink.getRecordRef();
        dashboard = profileLink == null ? null : profileLink.getDashboard();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(titles);
        dest.writeStringArray(icons);
        dest.writeStringArray(pages);

        dest.writeString(recordUri);
        dest.writeString(recordRef);
        dest.writeString(dashboard);
    }

    /**
     * Returns null unless all three record fields are set, so a header built without a profile
     * link, or from one with any null field, gives null here.
     */
    public SimpleSitesProfileLink getProfileLink() {
        return recordUri != null && recordRef != null && dashboard != null
                ? new SimpleSitesProfileLink(recordUri, recordRef, dashboard)
                : null;
    }
    /**
     * Searches the page stubs in order using equals and returns the first match, or -1 when the
     * stub is absent.
     */
    public int getTabIndexFromStub(String stub) {
        return ArraysKt.indexOf(pages, stub);
    }

    /**
     * There is no bounds check, so an index outside 0 to tab count minus one throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getStubFromTabIndex(int tabIndex) {
        return pages[tabIndex];
    }

    public SimpleSitesTab getTab(int index) {
        return new SimpleSitesTab(titles[index], icons[index], pages[index]);
    }

    public SimpleSitesTab[] getTabs() {
        // Returns an empty array rather than misaligned tabs if the three arrays differ in length.
        if (titles.length != icons.length || icons.length != pages.length) {
            return new SimpleSitesTab[] {};
        }
        final SimpleSitesTab[] tabs = new SimpleSitesTab[titles.length];

        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getTab(i);
        }
        return tabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares arrays by content, so headers built from equal tab data are equal. The null-aware
     * checks let two headers without a profile link match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleSitesHeader that = (SimpleSitesHeader) o;

        if (!Arrays.equals(titles, that.titles)) return false;
        if (!Arrays.equals(icons, that.icons)) return false;
        if (!Arrays.equals(pages, that.pages)) return false;
        if (recordUri != null ? !recordUri.equals(that.recordUri) : that.recordUri != null) return false;
        if (recordRef != null ? !recordRef.equals(that.recordRef) : that.recordRef != null) return false;
        return dashboard != null ? dashboard.equals(that.dashboard) : that.dashboard == null;
    }

    /**
     * Mixes the same six fields that equals compares, using the usual 31 multiplier, so equal
     * headers get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = Arrays.hashCode(titles);
        result = 31 * result + Arrays.hashCode(icons);
        result = 31 * result + Arrays.hashCode(pages);
        result = 31 * result + (recordUri != null ? recordUri.hashCode() : 0);
        result = 31 * result + (recordRef != null ? recordRef.hashCode() : 0);
        result = 31 * result + (dashboard != null ? dashboard.hashCode() : 0);
        return result;
    }

    /**
     * Turns a hexadecimal icon id into the single character with that code: "41" parses to 65 and
     * returns "A". Ids that Utils.isStringBlank reports as blank give an empty string. Ids that
     * are not valid hex are logged and returned unchanged.
     */
    @VisibleForTesting
    public static String buildFontAwesomeHexIcon(String iconId) {
        if (Utils.isStringBlank(iconId)) {
            return "";
        }

        try {
            Integer iconHex = Integer.valueOf(iconId, 16);
            // cast is to prevent method ambiguity
            return Character.toString((char) iconHex.intValue());
        } catch (NumberFormatException e) {
            Log.e(TAG, "Invalid icon: " + iconId, e);
            return iconId;
        }
    }

    /**
     * Used by Android to rebuild headers from a Parcel through the private constructor. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<SimpleSitesHeader> CREATOR = new Creator<SimpleSitesHeader>() {
        @Override
        public SimpleSitesHeader createFromParcel(Parcel in) {
            return new SimpleSitesHeader(in);
        }

        @Override
        public SimpleSitesHeader[] newArray(int size) {
            return new SimpleSitesHeader[size];
        }
    };

    /**
     * Holds the values of one tab, built by getTab from a single index of the three arrays. Its
     * constructor is private, so only the enclosing header creates instances.
     */
    public static final class SimpleSitesTab {

        private final String title;
        private final String icon;

        private final String page;

        private SimpleSitesTab(String title, String icon, String page) {
            this.title = title;
            this.icon = icon;
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getPage() {
            return page;
        }
    }

    /**
     * Carries the three record values into a header. The header stores them as separate fields and
     * builds a new instance from them in getProfileLink.
     */
    public static final class SimpleSitesProfileLink {

        private final String recordUri;
        private final String recordRef;
        private final String dashboard;

        public SimpleSitesProfileLink(String recordUri, String recordRef, String dashboard) {
            this.recordUri = recordUri;
            this.recordRef = recordRef;
            this.dashboard = dashboard;
        }

        public String getRecordUri() {
            return recordUri;
        }

        public String getRecordRef() {
            return recordRef;
        }

        public String getDashboard() {
            return dashboard;
        }

    }
}
