/*
 * Holds one loaded feed: its entries keyed by id in insertion order, the Tempo filters and facets,
 * and the links and capability flags the server advertised. Each link relation passed to addLink
 * is routed either into the filter list (rels starting with "filter-") or into the matching link
 * field or flag, and the user identity is taken from the avatar, profile or me hrefs.
 * updateDefaultFeed resolves the stored default-filter href against the filter list, so it gives a
 * correct result only after every link has been added. Entries can then be added, replaced,
 * removed by id or by feed, or pushed to the front.
 */
package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.Utils;
import com.talsatra.android.model.records.Facet;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Feed {

    /**
     * Menu relation names; each is matched exactly in addLink and stored in its own menu link
     * field. REL_MENU_RECORDS is package-visible, unlike the others.
     */
    private static final String REL_MENU_NEWS = "menu-news";
    static final String REL_MENU_RECORDS = "menu-records";
    private static final String REL_MENU_REPORTS = "menu-reports";
    private static final String REL_MENU_TASKS = "menu-tasks";
    private static final String REL_MENU_ACTIONS = "menu-actions";
    private static final String REL_USER_RECORD = "x-user-record";

    private int taskCount;
    private boolean hasMore = true;
    private String userIdentity;
    private Link nextLink;
    private Link previousLink;
    private Link postBroadcastLink;
    private Link groupsLink;
    private Link coverPhotoLink;
    private Link avatarLink;
    private Link favoriteLink;
    private Link searchLink;
    private Link availableActionsLink;
    private Link suggestedRecipients;
    private Link suggestedTasksRecipients;
    private Uri myProfile;

    private Uri defaultFilterHref;
    private TempoFilter defaultFilter;
    private TempoFilter tasksFilter;
    private TempoFilter feedFilter;//Filter that was added from FeedObject
    private TempoFilter assignedToMeFilter;
    private TempoFilter availableOfflineFilter;
    private List<DiscoverableSiteInfo> discoverableSites;

    private Version generatorVersion;

    private Link menuNews;
    private Link menuTasks;
    private Link menuRecords;
    private Link menuReports;
    private Link menuActions;

    private boolean supportsFollowers;
    private boolean supportsSocialTasks;

    private int maxFileSize;
    private boolean supportsAttachments;

    /**
     * Insertion order is the display order: putting an id that already exists replaces its value
     * but keeps its original position. The field is not final because addEntryAtBeginning swaps in
     * a rebuilt map.
     */
    private LinkedHashMap<String, FeedEntry> entries = new LinkedHashMap<>();
    /**
     * Filters in the order addLink created them; nothing stops two filters with the same rel or
     * href from both being kept.
     */
    private final ArrayList<TempoFilter> filters = new ArrayList<>();
    private final List<Facet> facets = new ArrayList<>();

    private Link messageFileUploadLink;
    private Link offlineAvailableTasksLink;
    private CustomHttpHeaders.UriTemplateLinks uriTemplateLinks;

    // given to SAIL for usage in the Record type list actions (see SAILHelper.getSAILRecordTypeList())
    private String sailRecordTypesExtension;

    private boolean siteTempoVisibility = true;  // if this is false, hide sites within Tempo, default to true for old versions without sites
    private boolean isTempoUser = true;  // default to true for old versions without sites
    private boolean tasksInSiteVisibility = false;
    private String sitesTasksView;
    private String sitesOfflineTaskView;
    private CustomTypefaceConfigs customTypefaceConfigs;
    private ServerBranding branding;

    public static final String TV_CONTENT_TYPE = "application/vnd.talsatra.tv+json";
    public static final String TEMPO_RECORDS_TAB_LINK = "TempoRecordsTabLink";

    public static final String REL_USER_PARTICIPANT = "x-user-participant";
    public static final String REL_GROUP_PARTICIPANT = "x-group-participant";
    private static final String REL_NEXT = "next";
    private static final String REL_PREVIOUS = "previous";
    private static final String REL_POST = "service.post";
    private static final String REL_POST_TO_FOLLOWERS = "followers";
    private static final String REL_GROUPS = "groups";

    private static final String REL_AVATAR = "avatar";
    /**
     * Captures the path segment between "/api/user/" and "/avatar", so an href ending in
     * "/api/user/abc/avatar" yields "abc"; the segment cannot contain a slash.
     */
    private static final Pattern REGEX_AVATAR_IDENTITY = Pattern.compile("/api/user/([^/]+)/avatar");

    private static final String REL_COVER_PHOTO = "x-user-cover-photo";

    private static final String REL_FAVORITE = "favorite";

    private static final String REL_ACTIONS = "available-actions";
    private static final String REL_DEFAULT_FILTER = "default-filter";
    private static final String FILTER_APPLICATION_PREFIX = "filter-application-";
    private static final String REL_PROFILE = "profile";

    private static final Pattern REGEX_PROFILE_IDENTITY = Pattern.compile("/api/user/([^/]+)/profile");
    private static final String REL_TASK_REPORT = "x-view-tab-task-report";//use for default filters

    private static final String REL_SEARCH = "search";
    private static final String REL_SUGGESTED_RECIPIENTS = "x-suggested-recipients";
    private static final String REL_SUGGESTED_TASKS_RECIPIENTS = "x-suggested-tasks-recipients";
    private static final String REL_AVAILABLE_OFFLINE_TASKS = "available-offline-tasks";

    private static final String REL_ME = "me";
    /**
     * Captures the uid query value up to the next ampersand, so "...?uid=abc&x=1" yields "abc";
     * because find() is used, the match may occur anywhere in the href.
     */
    private static final Pattern REGEX_ME_IDENTITY = Pattern.compile("uid=([^&]+)");
    private static final String REL_MESSAGE_ATTACHMENT_UPLOAD = "upload";

    /**
     * A repeated id overwrites the old entry in place rather than moving it to the end; a null
     * entry fails on getId().
     */
    public void addEntry(FeedEntry entry) {
        entries.put(entry.getId(), entry);
    }

    /**
     * Only replaces an entry whose id is already present, so unknown ids and null are ignored and
     * the map never grows here.
     */
    public void updateEntry(FeedEntry entry) {
        if (entry != null && entries.containsKey(entry.getId())) {
            entries.put(entry.getId(), entry);
        }
    }

    public void removeEntry(String messageId) {
        entries.remove(messageId);
    }

    public void removeEntries(Set<String> messageIds) {
        if (messageIds == null || messageIds.isEmpty()) {
            return;
        }

        // Removing through the keySet view deletes the matching mappings from the map itself; ids
        // that are absent are ignored.
        entries.keySet().removeAll(messageIds);
    }

    /**
     * Drops every entry whose feed id equals feedId; entries with a null feed id are kept, and
     * feedId itself must be non-null.
     */
    public void removeFeedEntries(String feedId) {
        Iterator<FeedEntry> entryIterator = entries.values().iterator();
        while (entryIterator.hasNext()) {
            FeedEntry entry = entryIterator.next();

            if (feedId.equals(entry.getFeedId())) {
                // Removing through the iterator is what allows deleting during the loop without a
                // ConcurrentModificationException.
                entryIterator.remove();
            }
        }
    }

    /**
     * LinkedHashMap cannot insert at the front, so a new map is built with the given entry first
     * and the old entries after it.
     */
    public void addEntryAtBeginning(FeedEntry entry) {
        LinkedHashMap<String, FeedEntry> newEntries = new LinkedHashMap<>();
        newEntries.put(entry.getId(), entry);//first entry
        //now the other entries
        newEntries.putAll(entries);
        // If the id already existed, putAll overwrote the new value with the old one, though the
        // key stayed first. Example: entries {a, b}, adding a new b gives {b(new)}, then {b(old),
        // a}, then {b(new), a}.
        newEntries.put(entry.getId(), entry);//keep the given entry's value, still in first position
        //update main entries map
        entries = newEntries;
    }

    /**
     * The parameter shadows the field; incoming ids that already exist keep their current position
     * but take the incoming value, and new ids are appended.
     */
    public void addEntries(LinkedHashMap<String, FeedEntry> entries) {
        this.entries.putAll(entries);
    }

    /**
     * Rels starting with "filter-" only create a filter and return before any Link is built. For
     * example "filter-application-x" becomes an app filter and "filter-offline" becomes a standard
     * filter that is also kept as the offline filter. Every other rel goes through the chain below
     * and then the independent checks after it.
     */
    public void addLink(String rel, String title, String href) {
        if (rel.startsWith("filter-")) {
            if(rel.startsWith(FILTER_APPLICATION_PREFIX)) {
                addAppFilter(title, Uri.parse(href), rel);
            } else {
                addStandardFilter(title, Uri.parse(href), rel);
            }
            return;
        }

        //add REL_TASK_REPORT(Reported Task) as filter
        if(rel.startsWith(REL_TASK_REPORT)){
            addStandardFilter(title, Uri.parse(href), rel);
        }

        final Uri uri = Uri.parse(href);
        final Link link = new Link(title, uri);
        if (rel.equals(REL_AVATAR)) {
            setAvatarLink(link);

            final String identity = parseUserIdentityFromLink(link, REGEX_AVATAR_IDENTITY);
            // A blank or unmatched identity leaves any identity set by an earlier avatar, profile
            // or me link unchanged; the last matching link wins.
            if (!Utils.isStringBlank(identity)) {
                setUserIdentity(identity);
            }
        } else if (rel.equals(REL_COVER_PHOTO)) {
            setCoverPhotoLink(link);
        } else if (rel.equals(REL_PROFILE)) {
            final String identity = parseUserIdentityFromLink(link, REGEX_PROFILE_IDENTITY);
            if (!Utils.isStringBlank(identity)) {
                setUserIdentity(identity);
            }
        } else if (rel.equals(REL_ME)) {
            final String identity = parseUserIdentityFromLink(link, REGEX_ME_IDENTITY);
            if (!Utils.isStringBlank(identity)) {
                setUserIdentity(identity);
            }
        } else if (rel.equals(REL_NEXT)) {
            setNextLink(link);
        } else if (rel.equals(REL_PREVIOUS)) {
            setPreviousLink(link);
        } else if (rel.equals(REL_POST)) {
            setPostBroadcastLink(link);
        } else if (rel.equals(REL_POST_TO_FOLLOWERS)) {
            // The followers rel only turns on two capability flags; its href is not stored.
            setSupportsFollowers(true);
            setSupportsSocialTasks(true);
        } else if (rel.equals(REL_GROUPS)) {
            setGroupsLink(link);
        } else if (rel.equals(REL_ACTIONS)) {
            setAvailableActionsLink(link);
        } else if (rel.equals(REL_FAVORITE)) {
            setFavoriteLink(link);
        } else if(rel.equals(REL_DEFAULT_FILTER)) {
            // Only the href is kept here; updateDefaultFeed later turns it into a filter by
            // comparing it with each filter's href.
            defaultFilterHref = Uri.parse(href);
        } else if(rel.equals(REL_SEARCH)) {
            setSearchLink(link);
        } else if(rel.equals(REL_SUGGESTED_RECIPIENTS)) {
            setSuggestedRecipientsLink(link);
        } else if(rel.equals(REL_SUGGESTED_TASKS_RECIPIENTS)) {
            setSuggestedTasksRecipientsLink(link);
        }

        // These checks sit outside the else-if chain, but none of their rels appear in it, so at
        // most one branch runs for any given rel.
        if (rel.equals(REL_MENU_NEWS)) {
            setMenuNews(link);
        }
        if (rel.equals(REL_MENU_TASKS)) {
            setMenuTasks(link);
        }
        if (rel.equals(REL_MENU_RECORDS)) {
            setMenuRecords(link);
        }
        if (rel.equals(REL_MENU_REPORTS)) {
            setMenuReports(link);
        }
        if (rel.equals(REL_MENU_ACTIONS)) {
            setMenuActions(link);
        }

        if (rel.equals(REL_USER_RECORD)) {
            // The user record rel stores the bare Uri, not a Link, so its title is dropped.
            setMyProfile(uri);
        }

        if (rel.equals(REL_AVAILABLE_OFFLINE_TASKS)) {
            offlineAvailableTasksLink = link;
        }

        if (rel.equals(REL_MESSAGE_ATTACHMENT_UPLOAD)) {
            // An upload link both records where attachments are sent and marks attachments as
            // supported, which is the only place that flag is turned on here.
            setMessageFileUploadLink(link);
            setAttachmentSupported(true);
        }
    }

    /**
     * Searches the href's string form and returns the first capture group of the first match, or
     * null when the pattern does not occur.
     */
    private String parseUserIdentityFromLink(Link link, Pattern pattern) {
        final String rawLink = link.getHref().toString();
        Matcher matcher = pattern.matcher(rawLink);
        return matcher.find() ? matcher.group(1) : null;
    }

    public List<FeedEntry> getEntriesAsList() {
        // Returns a copy in display order, so changes to the list do not affect the feed.
        return new ArrayList<>(entries.values());
    }

    /**
     * Returns the live map; a reference held across addEntryAtBeginning keeps pointing at the
     * replaced map.
     */
    public LinkedHashMap<String, FeedEntry> getEntries() {
        return entries;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int getEntryCount() {
        return entries.size();
    }

    public FeedEntry getEntry(String id) {
        return entries.get(id);
    }

    /**
     * Copies into the final list, so a later change to the argument does not show here; a null
     * argument fails in addAll.
     */
    public void setFacets(final List<Facet> facets) {
        this.facets.clear();
        this.facets.addAll(facets);
    }

    public List<Facet> getFacets() {
        return facets;
    }

    /**
     * The live list, so changes made by callers also change the filters this feed uses.
     */
    public ArrayList<TempoFilter> getFilters() {
        return filters;
    }

    public void removeFilter (TempoFilter tempoFilter) {
        // List.remove drops only the first filter equal to the argument.
        filters.remove(tempoFilter);
    }

    /**
     * Keeps only the filters whose isTasks() is true; the fields holding the default, tasks,
     * assigned-to-me and offline filters are not cleared even when their filter is removed from
     * the list.
     */
    public void removeAllFiltersButTasks() {
        Iterables.removeIf(filters, new Predicate<TempoFilter>(){
            @Override
            public boolean apply(TempoFilter input) {
                return !input.isTasks();
            }
        });
    }

    public void addAppFilter(String title, Uri href, String rel) {
        filters.add(new TempoFilter(title, href, rel, true /* isApp */));
    }

    public void addStandardFilter(String title, Uri href, String rel) {
        final TempoFilter filter = new TempoFilter(title, href, rel, false /* isApp */);
        filters.add(filter);
        // Exact rel matches remember specific filters; a later filter with the same rel replaces
        // the remembered one while both stay in the list.
        if("filter-offline".equals(rel)) {
            availableOfflineFilter = filter;
        } else if("filter-assignedtome".equals(rel)) {
            assignedToMeFilter = filter;
        }
    }

    public void setDefaultFilter(TempoFilter filter) {
        defaultFilter = filter;
    }

    public TempoFilter getDefaultFilter() {
        return defaultFilter;
    }

    public void setTasksFilter(TempoFilter tasksFilter) { this.tasksFilter = tasksFilter; }

    public TempoFilter getTasksFilter() {
        return tasksFilter;
    }

    public TempoFilter getAssignedToMeFilter() {
        return assignedToMeFilter;
    }

    public TempoFilter getAvailableOfflineTasksFilter() {
        return availableOfflineFilter;
    }

    public Link getAvatarLink() {
        return avatarLink;
    }

    public void setAvatarLink(Link avatarLink) {
        this.avatarLink = avatarLink;
    }

    public Link getCoverPhotoLink() {
        return coverPhotoLink;
    }

    /**
     * Returns the link that was passed in, not the value it replaced.
     */
    public Link setCoverPhotoLink(Link coverPhotoLink) {
        this.coverPhotoLink = coverPhotoLink;
        return coverPhotoLink;
    }

    public Link getFavoriteLink() {
        return favoriteLink;
    }

    public void setFavoriteLink(Link favoriteLink) {
        this.favoriteLink = favoriteLink;
    }

    public Link getGroupsLink() {
        return groupsLink;
    }

    public void setGroupsLink(Link groupsLink) {
        this.groupsLink = groupsLink;
    }

    public Link getNextLink() {
        return nextLink;
    }

    public void setNextLink(Link nextLink) {
        this.nextLink = nextLink;
    }

    public Link getSearchLink() {
        return this.searchLink;
    }

    public void setSearchLink(Link link) {
        this.searchLink = link;
    }

    public Link getPreviousLink() {
        return previousLink;
    }

    public void setSuggestedRecipientsLink(Link link) {
        this.suggestedRecipients = link;
    }

    public Link getSuggestedRecipientsLink() {
        return this.suggestedRecipients;
    }

    public void setSuggestedTasksRecipientsLink(Link link) {
        this.suggestedTasksRecipients = link;
    }

    public Link getSuggestedTasksRecipientsLink() {
        return this.suggestedTasksRecipients;
    }

    public void setPreviousLink(Link previousLink) {
        this.previousLink = previousLink;
    }

    public Link getPostBroadcastLink() {
        return postBroadcastLink;
    }

    public void setPostBroadcastLink(Link postBroadcastLink) {
        this.postBroadcastLink = postBroadcastLink;
    }

    public Link getAvailableActionsLink() {
        return availableActionsLink;
    }

    public void setAvailableActionsLink(Link availableActionsLink) {
        this.availableActionsLink = availableActionsLink;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public Link getMenuNews() {
        return menuNews;
    }

    public void setMenuNews(Link link) {
        this.menuNews = link;
    }

    public Link getMenuTasks() {
        return menuTasks;
    }

    public void setMenuTasks(Link link) {
        this.menuTasks = link;
    }

    public Link getMenuRecords() {
        return menuRecords;
    }

    public void setMenuRecords(Link link) {
        this.menuRecords = link;
    }

    public Link getMenuReports() {
        return menuReports;
    }

    public void setMenuReports(Link link) {
        this.menuReports = link;
    }

    public Link getMenuActions() {
        return menuActions;
    }

    public void setMenuActions(Link link) {
        this.menuActions = link;
    }

    public Version getGeneratorVersion() {
        return generatorVersion;
    }

    public void setGeneratorVersion(String generatorVersion) {
        this.generatorVersion = Version.parseVersion(generatorVersion);
    }

    public TempoFilter getCurrentFeedFilter() {
        return feedFilter;
    }

    public void setCurrentFeedFilter(TempoFilter feedFilter) {
        this.feedFilter = feedFilter;
    }

    public boolean isSupportsFollowers() {
        return supportsFollowers;
    }

    public void setSupportsFollowers(boolean supportsFollowers) {
        this.supportsFollowers = supportsFollowers;
    }

    public boolean isSupportsSocialTasks() {
        return supportsSocialTasks;
    }

    public void setSupportsSocialTasks(boolean supportsSocialTasks) {
        this.supportsSocialTasks = supportsSocialTasks;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public Link getMessageFileUploadLink() {
        return messageFileUploadLink;
    }

    public void setMessageFileUploadLink(Link messageFileUploadLink) {
        this.messageFileUploadLink = messageFileUploadLink;
    }

    public Link getOfflineAvailableTasksLink() {
        return offlineAvailableTasksLink;
    }

    public boolean isAttachmentSupported() {
        return supportsAttachments;
    }

    public void setAttachmentSupported(boolean supportsAttachments) {
        this.supportsAttachments = supportsAttachments;
    }

    public void setUriTemplateLinks(CustomHttpHeaders.UriTemplateLinks uriTemplateLinks) {
        this.uriTemplateLinks = uriTemplateLinks;
    }

    public CustomHttpHeaders.UriTemplateLinks getUriTemplateLinks() {
        return this.uriTemplateLinks;
    }

    public Uri getMyProfile() {
        return myProfile;
    }

    public void setMyProfile(Uri myProfile) {
        this.myProfile = myProfile;
    }

    public String getSailRecordTypesExtension() {
        return sailRecordTypesExtension;
    }

    public void setSailRecordTypesExtension(String sailRecordTypesExtension) {
        this.sailRecordTypesExtension = sailRecordTypesExtension;
    }

    public ServerBranding getBranding(){
        return branding;
    }

    public void setBranding(ServerBranding branding) {
        this.branding = branding;
    }

    public boolean getSiteTempoVisibility() {
        return siteTempoVisibility;
    }

    public void setSiteTempoVisibility(boolean siteTempoVisibility) {
        this.siteTempoVisibility = siteTempoVisibility;
    }

    private String userStartPageJson;

    public void setUserStartPageJson(String userStartPageJson) {
        this.userStartPageJson = userStartPageJson;
    }

    public String getUserStartPageJson() {
        return userStartPageJson;
    }

    public List<DiscoverableSiteInfo> getDiscoverableSites() {
        return discoverableSites;
    }

    public void setDiscoverableSites(List<DiscoverableSiteInfo> discoverableSites) {
        this.discoverableSites = discoverableSites;
    }

    public boolean isTempoUser() {
        return isTempoUser;
    }

    public void setTempoUser(boolean isTempoUser) {
        this.isTempoUser = isTempoUser;
    }

    public boolean getTasksInSiteVisibility() {
        return tasksInSiteVisibility;
    }

    /**
     * Package-visible, unlike most setters here.
     */
    void setTasksInSiteVisibility(boolean tasksInSiteVisibility) { this.tasksInSiteVisibility = tasksInSiteVisibility; }

    public String getSitesTasksView() {
        return sitesTasksView;
    }

    public void setSitesTasksView(String sitesTasksView) {
        this.sitesTasksView = sitesTasksView;
    }

    public String getSitesOfflineTaskView() {
        return sitesOfflineTaskView;
    }

    public void setSitesOfflineTaskView(String sitesOfflineTaskView) {
        this.sitesOfflineTaskView = sitesOfflineTaskView;
    }

    public CustomTypefaceConfigs getCustomTypefaceConfigs() {
        return customTypefaceConfigs;
    }

    public void setCustomTypefaceConfigs(CustomTypefaceConfigs customTypefaceConfigs) {
        this.customTypefaceConfigs = customTypefaceConfigs;
    }

    /**
     * Has no break, so when several filters match, the last one in list order becomes the default
     * or tasks filter. With no match or a null href, the previous default is kept.
     */
    public void updateDefaultFeed() {
        // pick the default filter by its href and remember the tasks filter
        for(TempoFilter filter : getFilters()) {
            if(defaultFilterHref != null && defaultFilterHref.equals(filter.getHref())) {
                setDefaultFilter(filter);
            }
            if(filter.isTasks()) {
                setTasksFilter(filter);
            }
        }
    }
}
