/*
 * Holds per-account session state for the Android client: feature flags derived from the server's
 * generator version, links and settings read from the base feed, the feeds and lists most recently
 * stored by callers, and URI templates built lazily. initializeSession fills this state once per
 * session and does nothing unless an account is current. reset clears it, and initializeSession
 * itself calls reset before refilling. getEntry and getValidFeeds search across all stored feeds.
 * Services registered through registerResettableService are reset together with the session.
 */
package com.talsatra.android.service;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Utils;
import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.CustomTypefaceConfigs;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.Group;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.MainMenuLinks;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.model.Version;
import com.talsatra.android.model.actions.FlatActionList;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.service.http.SpringHttpHeaders;
import com.talsatra.uri.AttachmentUrlTemplate;
import com.talsatra.uri.FavoriteTaskUriTemplate;
import com.talsatra.uri.ProcessTaskUriTemplate;
import com.talsatra.uri.RecordNewsUriTemplate;
import com.talsatra.uri.RecordUriTemplate;
import com.talsatra.uri.RelatedActionQuickTaskLinkUriTemplate;
import com.talsatra.uri.SiteUriTemplate;
import com.talsatra.uri.StartProcessLinkUriTemplate;
import com.talsatra.uri.TaskListUriTemplate;
import com.talsatra.uri.TempoActionLinkTemplate;
import com.talsatra.uri.ThumbnailUriTemplate;
import com.talsatra.uri.UriTemplateProvider;
import com.talsatra.uri.UriTemplateProviderBuilder;
import com.talsatra.uri.UriTemplateProviderBuilderImpl;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.bridge.RecordTv;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpHeaders;

import timber.log.Timber;

/**
 * javax.inject's Singleton scope makes the injector hand out one shared instance, so every field
 * here is shared state across its callers.
 */
@Singleton
public class SessionManager {

  /**
   * Minimum server versions for each optional feature; initializeServerFeatures compares the base
   * feed's generator version against each one and sets the matching flag when the server is at or
   * above the value.
   */
  private static final Version MIN_VERSION_FOR_NTV_LIST_FORMAT = new Version(7, 2, 0, 3);
  private static final Version MIN_VERSION_FOR_MULTI_PAGE_SITES = new Version(7, 11, 0, 6);
  private static final Version MIN_SERVER_VERSION_FOR_MODERN_UI = new Version(18, 1, 45, 0);
  private static final Version MIN_SERVER_VERSION_FOR_MULTIPART_CSRF_HEADER = new Version(18, 1, 49, 0);
  private static final Version MIN_SERVER_VERSION_FOR_WEB_CONTENT_FIELD = new Version(18, 3, 0, 0);

  /**
   * Sites the user can open; set from the base feed and, unlike the rest of the session, carried
   * across resetWithRetainedSiteList.
   */
  private List<DiscoverableSiteInfo> discoverableSites;
  private final AvatarCache avatarCache;
  private Uri userAvatarUrl;
  private Uri userCoverPhotoUrl;
  private Uri messageAttachmentUploadUrl;
  private Uri searchUrl;
  private final FormService formService;
  /**
   * Replaced by a new object each time addUriTemplates merges more templates; null after reset
   * until the next merge.
   */
  private UriTemplateProvider uriTemplateProvider;
  /**
   * Holds the templates built lazily from uriTemplateProvider; reset swaps in a fresh instance, so
   * every template is rebuilt on first use in the new session.
   */
  private SessionUriTemplates cachedUriTemplates = new SessionUriTemplates();
  /**
   * Raw JSON for the start page, kept unparsed; getUserStartPageLink parses it on demand.
   */
  private String userStartPageJson;

  /**
   * Plain holder for the lazily created templates; each field stays null until its getter first
   * runs with a provider present, and the related-action template also needs a current account.
   */
  public class SessionUriTemplates {
    private RecordUriTemplate recordDashboardUrlTemplate;
    private ThumbnailUriTemplate thumbnailUrlTemplate;
    private AttachmentUrlTemplate attachmentUrlTemplate;
    private RecordNewsUriTemplate recordNewsUrlTemplate;
    private SiteUriTemplate siteUriTemplate;
    private ProcessTaskUriTemplate processTaskUriTemplate;
    private StartProcessLinkUriTemplate startProcessLinkUriTemplate;
    private TempoActionLinkTemplate tempoActionLinkTemplate;
    private RelatedActionQuickTaskLinkUriTemplate relatedActionQuickTaskLinkUriTemplate;
    private TaskListUriTemplate taskListUriTemplate;
    private FavoriteTaskUriTemplate favoriteTaskUriTemplate;
  }

  private Feed newsFeed;
  private Feed tasksFeed;
  private Feed latestRecordNewsFeed;
  private Feed singleEntryFeed;
  private Feed searchResultsFeed;
  private FlatActionList availableActions;
  private List<Report> reports = null;
  private List<Record> searchResultsRecords;
  private List<Report> searchResultsReports;
  private List<RecordType> recordTypes = null;
  /**
   * Starts as an empty list rather than null, and reset restores the empty list, so
   * getBroadcastGroups returns null only if a caller stores null.
   */
  private List<Group> broadcastGroups = Collections.emptyList();
  private Uri addFavoriteUrl;
  private Uri actionsUrl;
  private Uri groupsUrl;
  private Uri sendMessageRecipientsUrl;
  private Uri sendTaskRecipientsUrl;
  private Uri sendMessageUrl;
  private Uri myProfileUri;
  private String sailRecordTypesUrl;
  private String currentSitePageUrl;
  private TypeService typeService;
  /**
   * Set by markTasksRefreshNeeded and cleared whenever a new tasks feed is stored or the session
   * resets.
   */
  private boolean tasksRefreshNeeded = false;
  /**
   * Tells "not yet fetched" apart from "fetched but empty", since setAvailableActions sets it even
   * when given null.
   */
  private boolean actionsRetrieved = false;
  private final AccountsProvider accounts;
  private final TalsatraPreferences preferences;
  /**
   * Guards initializeSession; it is set only as that method's final step.
   */
  private boolean initialized = false;
  /**
   * Menu links from the base feed; whether any are present decides how the news and tasks feeds
   * are filtered and where the default tasks filter comes from.
   */
  private MainMenuLinks menuLinks = new MainMenuLinks();
  private Uri offlineAvailableTasksUrl;
  private Feed offlineTasksFeed;
  /**
   * Offline download state per feed entry id; written by updateTaskDownloadState and copied onto
   * matching entries each time getOfflineTasksFeed is read.
   */
  private Map<String, CachedResponseTable.OfflineFormState> taskDownloadStateCache = Maps.newHashMap();
  /**
   * Services reset at the end of reset(); as a HashSet, registering an equal service twice keeps
   * one entry, and the order of reset calls is not fixed.
   */
  private Set<ResettableService> resettableServices = new HashSet<>();
  private TempoFilter defaultTasksFilter;
  private CustomTypefaceConfigs customTypefaceConfigs;
  private String customTypefaceFamily;

  private int maxFileSize;

  private boolean supportsSocialTasks = false;
  private boolean supportsNtvListFormat = false;
  private boolean supportsFollowers = false;
  private boolean supportsAdvancedMessages = false;
  private boolean supportsAttachments = false;
  private boolean supportsMultiPageSites = false;
  private boolean supportsMultipartCsrfHeader = false;
  private boolean supportsModernUi = false;
  private boolean supportsWebContentField = false;
  /**
   * showTempoLink and isTempoUser start true; initializeSiteProperties overwrites both from the
   * feed.
   */
  private boolean showTempoLink = true;
  private boolean isTempoUser = true;
  private boolean showTasksInSite = false;
  private String sitesTaskView;
  private String sitesOfflineTaskView;

  /**
   * Test constructor that passes null for every dependency; reset checks the avatar cache and form
   * service for null before using them.
   */
  @VisibleForTesting
  public SessionManager() {
    this(null/* formService */, null/* avatarCache */, null /* accounts */, null /* prefs */);
  }

  /**
   * Dependencies come from the injector; all session state keeps its field defaults until
   * initializeSession runs.
   */
  @Inject
  public SessionManager(FormService formService, AvatarCache avatarCache, AccountsProvider accounts,
                        TalsatraPreferences preferences) {
    this.formService = formService;
    this.avatarCache = avatarCache;
    this.accounts = accounts;
    this.preferences = preferences;
  }

  /**
   * Initializes the session from the base feed once there is a current account.
   * Does nothing if the session is already initialized.
   */
  public synchronized void initializeSession(Feed baseFeed) {
    // Returns early when already initialized or when no account is current, so repeated calls
    // within one session keep the first base feed's state.
    if (initialized || accounts.getCurrentAccount() == null) {
      return;
    }

    // Clears leftovers from any earlier session, including URI templates and registered services,
    // before the new feed's values are written.
    reset();

    initializeServerFeatures(baseFeed);

    // The favorite, avatar and post-broadcast links are dereferenced without a null check, so the
    // base feed has to carry them. A failure here leaves initialized false, and the next call
    // starts over with reset.
    addFavoriteUrl = baseFeed.getFavoriteLink().getHref();
    this.userAvatarUrl = baseFeed.getAvatarLink().getHref();
    // The cover photo link is optional in the feed; when it is absent the URL stays null.
    this.userCoverPhotoUrl = baseFeed.getCoverPhotoLink() != null ? baseFeed.getCoverPhotoLink()
        .getHref() : null;
    this.searchUrl = Link.getLinkHref(baseFeed.getSearchLink());
    this.actionsUrl = Link.getLinkHref(baseFeed.getAvailableActionsLink());
    this.groupsUrl = Link.getLinkHref(baseFeed.getGroupsLink());
    this.sendMessageRecipientsUrl = Link.getLinkHref(baseFeed.getSuggestedRecipientsLink());
    this.sendTaskRecipientsUrl = Link.getLinkHref(baseFeed.getSuggestedTasksRecipientsLink());
    this.sendMessageUrl = baseFeed.getPostBroadcastLink()
        .getHref();
    this.defaultTasksFilter = baseFeed.getTasksFilter();
    this.supportsFollowers = baseFeed.isSupportsFollowers();
    this.supportsSocialTasks = baseFeed.isSupportsSocialTasks();
    // Advanced messaging is inferred from the presence of a suggested-recipients link rather than
    // from a feed flag.
    this.supportsAdvancedMessages = sendMessageRecipientsUrl != null;
    this.messageAttachmentUploadUrl = Link.getLinkHref(baseFeed.getMessageFileUploadLink());
    this.supportsAttachments = baseFeed.isAttachmentSupported();
    this.myProfileUri = baseFeed.getMyProfile();
    this.sailRecordTypesUrl = baseFeed.getSailRecordTypesExtension();
    this.maxFileSize = baseFeed.getMaxFileSize();
    this.offlineAvailableTasksUrl = Link.getLinkHref(baseFeed.getOfflineAvailableTasksLink());
    this.customTypefaceConfigs = baseFeed.getCustomTypefaceConfigs();
    // set up links for the general page menu
    menuLinks.setNews(Link.getLinkHref(baseFeed.getMenuNews()));
    menuLinks.setTasks(Link.getLinkHref(baseFeed.getMenuTasks()));
    menuLinks.setRecords(Link.getLinkHref(baseFeed.getMenuRecords()));
    menuLinks.setReports(Link.getLinkHref(baseFeed.getMenuReports()));
    menuLinks.setActionFilters(Link.getLinkHref(baseFeed.getMenuActions()));
    // Merges the feed's templates into the provider, which reset has just set to null.
    addUriTemplates(baseFeed.getUriTemplateLinks());
    setDiscoverableSites(baseFeed.getDiscoverableSites());
    userStartPageJson = baseFeed.getUserStartPageJson();
    initializeSiteProperties(baseFeed);

    // Set last, so a failure on any earlier line leaves the session uninitialized and lets a later
    // call retry.
    initialized = true;
  }

  /**
   * Sets site related properties.
   */
  public void initializeSiteProperties(Feed feed) {
    // This method can also be called outside initializeSession; each call overwrites all five site
    // fields from the given feed.
    sitesTaskView = feed.getSitesTasksView();
    sitesOfflineTaskView = feed.getSitesOfflineTaskView();
    showTempoLink = feed.getSiteTempoVisibility();
    isTempoUser = feed.isTempoUser();
    showTasksInSite = feed.getTasksInSiteVisibility();
  }

  public void initializeServerFeatures(Feed baseFeed) {
    // All five flags are recomputed from the same generator version; calling this alone refreshes
    // only these flags and leaves the rest of the session as it was.
    Version talsatraVersion = baseFeed.getGeneratorVersion();
    supportsNtvListFormat = isSupported(MIN_VERSION_FOR_NTV_LIST_FORMAT, talsatraVersion);
    supportsMultiPageSites = isSupported(MIN_VERSION_FOR_MULTI_PAGE_SITES, talsatraVersion);
    supportsModernUi = isSupported(MIN_SERVER_VERSION_FOR_MODERN_UI, talsatraVersion);
    supportsMultipartCsrfHeader = isSupported(MIN_SERVER_VERSION_FOR_MULTIPART_CSRF_HEADER, talsatraVersion);
    supportsWebContentField = isSupported(MIN_SERVER_VERSION_FOR_WEB_CONTENT_FIELD, talsatraVersion);
  }

  private boolean isSupported(Version minSupportedVersion, Version talsatraVersion) {
    // True when compareTo ranks the minimum at or below the server version, so a server exactly at
    // the minimum counts as supported.
    return minSupportedVersion.compareTo(talsatraVersion) <= 0;
  }

  public Feed getNewsFeed() {
    return newsFeed;
  }

  public int getMaxFileSize() {
    return maxFileSize;
  }

  public void setNewsFeed(Feed newsFeed) {
    this.newsFeed = newsFeed;
    // Without menu links, the feed's own tasks filter is removed from the passed news feed object;
    // with menu links the feed is stored unchanged.
    if (!hasMenuLinks()) {
      newsFeed.removeFilter(newsFeed.getTasksFilter());
    }
  }

  public Feed getTasksFeed() {
    return tasksFeed;
  }

  public void setTasksFeed(Feed tasksFeed) {
    // Storing a feed counts as the refresh, so the pending flag is cleared before any filter
    // stripping.
    tasksRefreshNeeded = false;
    if (!hasMenuLinks()) {
      // Without menu links, only the tasks filter is kept; the passed feed object itself is
      // modified.
      tasksFeed.removeAllFiltersButTasks();
    }
    this.tasksFeed = tasksFeed;
  }

  public Feed getOfflineTasksFeed() {
    if (this.offlineTasksFeed != null) {
      // Download states are overlaid on every read, so entries pick up states recorded after the
      // feed was stored; entries with no cached state keep whatever they already had.
      for (FeedEntry feedEntry : this.offlineTasksFeed.getEntriesAsList()) {
        if (taskDownloadStateCache.containsKey(feedEntry.getId())) {
          feedEntry.setOfflineFormState(taskDownloadStateCache.get(feedEntry.getId()));
        }
      }
    }
    return this.offlineTasksFeed;
  }

  public void setOfflineTasksFeed(Feed offlineTasksFeed) {
    this.offlineTasksFeed = offlineTasksFeed;
  }

  @Nullable
  public CachedResponseTable.OfflineFormState getTaskDownloadState(String id) {
    // An unknown id returns null; a stored null value also returns null, so callers cannot tell
    // the two cases apart.
    if (!taskDownloadStateCache.containsKey(id)) {
      return null;
    }
    return taskDownloadStateCache.get(id);
  }

  public void updateTaskDownloadState(String entryId, CachedResponseTable.OfflineFormState state) {
    // A later call for the same id replaces the earlier state.
    taskDownloadStateCache.put(entryId, state);
  }

  public void resetTaskDownloadStateCache() {
    taskDownloadStateCache.clear();
  }

  public void setLatestRecordNewsFeed(Feed latestRecordNewsFeed) {
    this.latestRecordNewsFeed = latestRecordNewsFeed;
  }

  public Feed getLatestRecordNewsFeed() {
    return latestRecordNewsFeed;
  }

  @Nullable
  public TempoFilter getDefaultTasksFilter() {
    // With menu links present, the menu's tasks link wins and the server's default filter is
    // ignored; if that link is missing, null is returned rather than the default.
    if (hasMenuLinks()) {
      if (menuLinks.getTasks() != null) {
        // Built with the same arguments as getOfflineAvailableTasksFilter except the URL; a new
        // object is created on every call.
        return new TempoFilter("", menuLinks.getTasks(), "filter-mytasks", false);
      }
      return null;
    }
    return defaultTasksFilter;
  }

  /**
   * Returns a filter for the tasks available offline, or null when the server gave no link for them.
   */
  public TempoFilter getOfflineAvailableTasksFilter() {
    if (offlineAvailableTasksUrl != null) {
      return new TempoFilter("", offlineAvailableTasksUrl, "filter-mytasks", false);
    }
    return null;
  }

  public FeedEntry getEntry(String entryId) {
    // Searches news, tasks, latest record news, single entry and search results in that order and
    // returns the first match. For an id present in both the news and tasks feeds, the news entry
    // is returned. Returns null when no stored feed holds the id.
    FeedEntry entry = (newsFeed != null) ? newsFeed.getEntry(entryId) : null;
    if (entry == null && tasksFeed != null) {
      entry = tasksFeed.getEntry(entryId);
    }
    if (entry == null && latestRecordNewsFeed != null) {
      entry = latestRecordNewsFeed.getEntry(entryId);
    }
    if (entry == null && singleEntryFeed != null) {
      entry = singleEntryFeed.getEntry(entryId);
    }
    if (entry == null && searchResultsFeed != null) {
      entry = searchResultsFeed.getEntry(entryId);
    }
    return entry;
  }

  @VisibleForTesting
  public void resetSailRecordTypesUrl() {
    sailRecordTypesUrl = null;
  }

  public void setSingleEntryFeed(FeedEntry entry) {
    // Each call replaces the previous single-entry feed, so getEntry finds only the latest entry
    // set this way.
    singleEntryFeed = new Feed();
    singleEntryFeed.addEntry(entry);
  }

  public FlatActionList getAvailableActions() {
    return availableActions;
  }

  public void setAvailableActions(FlatActionList available) {
    // Marked as retrieved even when available is null.
    this.actionsRetrieved = true;
    this.availableActions = available;
  }

  public void updateUserAvatarUrl(Uri href) {
    // A null href is ignored, keeping the URL from the base feed or an earlier update.
    if (href != null) {
      this.userAvatarUrl = href;
    }
  }

  public void updateUserCoverPhotoUrl(Uri userCoverPhotoUrl) {
    if (userCoverPhotoUrl != null) {
      this.userCoverPhotoUrl = userCoverPhotoUrl;
    }
  }

  public Feed getSearchResultsFeed() {
    return searchResultsFeed;
  }

  public void setSearchResultsFeed(Feed searchFeed) {
    this.searchResultsFeed = searchFeed;
  }

  public List<Record> getSearchResultsRecords() {
    return searchResultsRecords;
  }

  public void setSearchResultsRecords(List<Record> searchRecordsResults) {
    this.searchResultsRecords = searchRecordsResults;
  }

  public List<Group> getBroadcastGroups() {
    return broadcastGroups;
  }

  public synchronized void initializeTypeService(Context context) {
    // Created once per session; reset sets it back to null, so the first call after a reset builds
    // and initializes a new one.
    if (typeService == null) {
      typeService = new TypeService();
      typeService.initialize(context);
    }
  }

  public TypeService getTypeService() {
    return typeService;
  }

  public void setBroadcastGroups(List<Group> groups) {
    this.broadcastGroups = groups;
  }

  public void setReports(List<Report> reports) {
    this.reports = reports;
  }

  public List<Report> getReports() {
    return reports;
  }

  public void setRecordTypes(List<RecordType> recordTypes) {
    this.recordTypes = recordTypes;
  }

  public List<RecordType> getRecordTypes() {
    return recordTypes;
  }

  public boolean isActionsRetrieved() {
    return this.actionsRetrieved;
  }

  public boolean isTempoUser() {
    return this.isTempoUser;
  }

  /**
   * Returns the user's start page link parsed from the feed, or null when none is set
   * or it cannot be parsed.
   */
  public AbstractCdt getUserStartPageLink() {
    AbstractCdt startPageLink = null;
    // Blank JSON skips parsing and yields null.
    if (!Utils.isStringBlank(userStartPageJson)) {
      try {
        // Parsed afresh on each call with the type service held at that moment; any exception is
        // logged and null is returned.
        startPageLink = Utils.createCdt(userStartPageJson, typeService);
      } catch (Exception e) {
        Timber.e("Could not load user start page");
      }
    }
    return startPageLink;
  }

  public void reset() {
    // Clearing this flag first lets the next initializeSession call run its full setup.
    initialized = false;
    newsFeed = null;
    tasksFeed = null;
    searchResultsFeed = null;
    searchResultsRecords = null;
    searchResultsReports = null;
    offlineTasksFeed = null;
    latestRecordNewsFeed = null;
    singleEntryFeed = null;
    availableActions = null;
    reports = null;
    recordTypes = null;
    broadcastGroups = Collections.emptyList();
    actionsRetrieved = false;
    supportsNtvListFormat = false;
    supportsFollowers = false;
    tasksRefreshNeeded = false;
    addFavoriteUrl = null;
    userAvatarUrl = null;
    userCoverPhotoUrl = null;
    searchUrl = null;
    actionsUrl = null;
    groupsUrl = null;
    sendMessageUrl = null;
    menuLinks = new MainMenuLinks();
    offlineAvailableTasksUrl = null;
    showTempoLink = true;
    // Clears a static cache in RecordTv, which is shared by the whole process rather than owned by
    // this instance.
    RecordTv.clearPropertyIndexCache();
    typeService = null;

    // These checks cover the test constructor, which supplies no avatar cache or form service.
    if (avatarCache != null) {
      avatarCache.clear();
    }
    if (formService != null) {
      formService.reset();
    }
    // Dropping the provider and the template holder together keeps templates from the old session
    // from being served.
    uriTemplateProvider = null;
    cachedUriTemplates = new SessionUriTemplates();
    taskDownloadStateCache.clear();
    defaultTasksFilter = null;
    supportsMultiPageSites = false;
    currentSitePageUrl = null;
    // The site list is cleared too; resetWithRetainedSiteList saves it before this call and
    // restores it after.
    discoverableSites = null;
    userStartPageJson = null;
    showTasksInSite = false;
    customTypefaceFamily = null;
    customTypefaceConfigs = null;

    // Registered services are reset last, after this object's own state is cleared; their
    // registrations stay in the set.
    for (ResettableService service : resettableServices) {
      service.reset();
    }
  }

  /**
   * This method resets the session while retaining the list of sites.
   */
  public void resetWithRetainedSiteList() {
    // Captures the list before reset nulls the field, then puts the same list object back.
    List<DiscoverableSiteInfo> sites = discoverableSites;
    this.reset();
    setDiscoverableSites(sites);
  }

  public List<Feed> getValidFeeds() {
    List<Feed> validFeeds = Lists.newArrayList();
    // The order here differs from getEntry: news, tasks, single entry, search results, then latest
    // record news. Null feeds are skipped, so an empty list means no feed is stored.
    Feed[] possibleValidFeeds = {newsFeed, tasksFeed, singleEntryFeed, searchResultsFeed, latestRecordNewsFeed};
    for (Feed feed : possibleValidFeeds) {
      if (feed != null) {
        validFeeds.add(feed);
      }
    }
    return validFeeds;
  }

  public Uri getUserAvatarUrl() {
    return userAvatarUrl;
  }

  public Uri getUserCoverPhotoUrl() {
    return userCoverPhotoUrl;
  }

  public Uri getSearchUrl() {
    return searchUrl;
  }

  public boolean areSocialTasksSupported() {
    return supportsSocialTasks;
  }

  public boolean isSAILSupported() {
    // Returns the same flag as isNtvListFormatSupported.
    return supportsNtvListFormat;
  }

  public boolean isNtvListFormatSupported() {
    return supportsNtvListFormat;
  }

  @VisibleForTesting
  public void setNtvListFormatSupported(boolean isSail) {
    this.supportsNtvListFormat = isSail;
  }

  public boolean areFollowersSupported() {
    return supportsFollowers;
  }

  public boolean areAdvancedMessagesSupported() {
    return supportsAdvancedMessages;
  }

  public void markTasksRefreshNeeded() {
    tasksRefreshNeeded = true;
  }

  public boolean isTasksRefreshNeeded() {
    return tasksRefreshNeeded;
  }

  public Uri getRecordsUrl() {
    return menuLinks.getRecords();
  }

  public Uri getReportsUrl() {
    return menuLinks.getReports();
  }

  private boolean hasMenuLinks() {
    return menuLinks.hasMenuLinks();
  }

  public boolean isInitialized() {
    return initialized;
  }

  public Uri getAddFavoriteUrl() {
    return addFavoriteUrl;
  }

  public Uri getActionsUrl() {
    return actionsUrl;
  }

  public Uri getGroupsUrl() {
    return groupsUrl;
  }

  public Uri getSendMessageRecipientsUrl() {
    return sendMessageRecipientsUrl;
  }

  public Uri getSendTaskRecipientsUrl() {
    return sendTaskRecipientsUrl;
  }

  public Uri getSendMessageUrl() {
    return sendMessageUrl;
  }

  public AttachmentUrlTemplate getAttachmentUrlTemplate() {
    if (cachedUriTemplates == null) {
      return null;
    }
    // Built on the first call once a provider exists and returns null before that. The built
    // template is reused until reset replaces the holder.
    if (cachedUriTemplates.attachmentUrlTemplate == null && this.uriTemplateProvider != null) {
      cachedUriTemplates.attachmentUrlTemplate = new AttachmentUrlTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.attachmentUrlTemplate;
  }

  public RecordUriTemplate getRecordDashboardUrlTemplate() {
    // Same lazy pattern: the first call after a provider is set builds and caches the template,
    // and later calls return that cached object even if addUriTemplates has since replaced the
    // provider.
    if (cachedUriTemplates.recordDashboardUrlTemplate == null && this.uriTemplateProvider != null) {
      //noinspection unchecked
      cachedUriTemplates.recordDashboardUrlTemplate = new RecordUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.recordDashboardUrlTemplate;
  }

  public RecordNewsUriTemplate getRecordNewsUrlTemplate() {
    if (cachedUriTemplates.recordNewsUrlTemplate == null && this.uriTemplateProvider != null) {
      //noinspection unchecked
      cachedUriTemplates.recordNewsUrlTemplate = new RecordNewsUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.recordNewsUrlTemplate;
  }

  public SiteUriTemplate getSiteUriTemplate() {
    if (cachedUriTemplates.siteUriTemplate == null && this.uriTemplateProvider != null) {
      //noinspection unchecked
      cachedUriTemplates.siteUriTemplate = new SiteUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.siteUriTemplate;
  }

  public StartProcessLinkUriTemplate getStartProcessLinkTemplate() {
    if (cachedUriTemplates.startProcessLinkUriTemplate == null && uriTemplateProvider != null) {
      cachedUriTemplates.startProcessLinkUriTemplate = new StartProcessLinkUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.startProcessLinkUriTemplate;
  }

  public TempoActionLinkTemplate getTempoActionLinkTemplate() {
    if (cachedUriTemplates.tempoActionLinkTemplate == null && uriTemplateProvider != null) {
      cachedUriTemplates.tempoActionLinkTemplate = new TempoActionLinkTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.tempoActionLinkTemplate;
  }

  public ThumbnailUriTemplate getThumbnailUrlTemplate() {
    if (cachedUriTemplates == null) {
      return null;
    }
    if (cachedUriTemplates.thumbnailUrlTemplate == null && this.uriTemplateProvider != null) {
      cachedUriTemplates.thumbnailUrlTemplate = new ThumbnailUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.thumbnailUrlTemplate;
  }

  public RelatedActionQuickTaskLinkUriTemplate getRelatedActionQuickTaskLinkUriTemplate() {
    if (cachedUriTemplates.relatedActionQuickTaskLinkUriTemplate == null && uriTemplateProvider != null) {
      // Also needs the current account's server address; with no account nothing is cached, so a
      // later call with an account present builds it.
      Account account = accounts.getCurrentAccount();
      if (account != null) {
        cachedUriTemplates.relatedActionQuickTaskLinkUriTemplate = new RelatedActionQuickTaskLinkUriTemplate(account
            .getServerWithContext(), uriTemplateProvider);
      }
    }
    return cachedUriTemplates.relatedActionQuickTaskLinkUriTemplate;
  }

  public ProcessTaskUriTemplate getProcessTaskUriTemplate() {
    if (cachedUriTemplates.processTaskUriTemplate == null && uriTemplateProvider != null) {
      cachedUriTemplates.processTaskUriTemplate = new ProcessTaskUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.processTaskUriTemplate;
  }

  public TaskListUriTemplate getSitesTaskListUriTemplate() {
    if (cachedUriTemplates.taskListUriTemplate == null && uriTemplateProvider != null) {
      cachedUriTemplates.taskListUriTemplate = new TaskListUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.taskListUriTemplate;
  }

  public FavoriteTaskUriTemplate getFavoriteTaskUriTemplate() {
    if (cachedUriTemplates.favoriteTaskUriTemplate == null && uriTemplateProvider != null) {
      cachedUriTemplates.favoriteTaskUriTemplate = new FavoriteTaskUriTemplate(uriTemplateProvider);
    }
    return cachedUriTemplates.favoriteTaskUriTemplate;
  }

  public boolean isShowTempoLink() {
    return showTempoLink;
  }

  public void setShowTempoLink(boolean showTempoLink) {
    this.showTempoLink = showTempoLink;
  }

  public Uri getMessageAttachmentUploadUrl() {
    return messageAttachmentUploadUrl;
  }

  public boolean areAttachmentsSupported() {
    return supportsAttachments;
  }

  public List<Report> getSearchResultsReports() {
    return searchResultsReports;
  }

  public void setSearchResultsReports(List<Report> reports) {
    searchResultsReports = reports;
  }

  public UriTemplateProvider getUriTemplateProvider() {
    return uriTemplateProvider;
  }

  @VisibleForTesting
  public void setUriTemplateProvider(UriTemplateProvider uriTemplateProvider) {
    this.uriTemplateProvider = uriTemplateProvider;
  }

  private void addUriTemplates(CustomHttpHeaders.UriTemplateLinks newLinks) {
    // Builds a new provider instead of changing the old one; templates cached earlier keep the
    // provider instance they were created with.
    UriTemplateProviderBuilder uriTemplateProviderBuilder = new UriTemplateProviderBuilderImpl();
    // Add the existing templates again so that templates loaded earlier are kept.
    uriTemplateProviderBuilder.addUriTemplates(this.uriTemplateProvider);
    uriTemplateProviderBuilder.addUriTemplates(newLinks.getUriTemplates());
    this.uriTemplateProvider = uriTemplateProviderBuilder.build();
  }

  public void addUriTemplatesFromResponse(HttpHeaders headers, String body) {
    // Wraps the Spring headers in the adapter the header parser takes, then reads template links
    // from headers and body together.
    CustomHttpHeaders.UriTemplateLinks uriTemplateLinks =
        CustomHttpHeaders.uriTemplateLinks(new SpringHttpHeaders(headers), body);
    addUriTemplates(uriTemplateLinks);
  }

  public void addUriTemplatesFromSailResponse(HttpHeaders headers, String body) {
    // Takes only the template part of the SAIL response body, then reuses the same header-and-body
    // path.
    addUriTemplatesFromResponse(headers, CustomHttpHeaders.getBodyUriTemplates(body));
  }

  public Uri getMyProfileUri() {
    return myProfileUri;
  }

  public boolean areMultiPageSitesSupported() {
    return supportsMultiPageSites;
  }

  public boolean isModernUiServer() {
    return supportsModernUi;
  }

  @VisibleForTesting
  public void setModernUiSupported(boolean modernUiSupported) {
    this.supportsModernUi = modernUiSupported;
  }

  public boolean isModernUiSupported() {
    return supportsModernUi;
  }

  public boolean areSailRecordsSupported() {
    // Derived from the presence of the SAIL record types extension in the base feed, not from a
    // version check.
    return sailRecordTypesUrl != null;
  }

  public boolean isMultipartCsrfHeaderSupported() {
    return supportsMultipartCsrfHeader;
  }

  public boolean isWebContentFieldSupported() {
    return supportsWebContentField;
  }

  @VisibleForTesting
  public void setSupportsWebContentField(boolean webContentFieldSupported) {
    this.supportsWebContentField = webContentFieldSupported;
  }

  public String getSailRecordTypesUrl() {
    return sailRecordTypesUrl;
  }

  public String getCurrentSitePageUrl() {
    return currentSitePageUrl;
  }

  public void setCurrentSitePageUrl(String currentSitePageUrl) {
    this.currentSitePageUrl = currentSitePageUrl;
  }

  public List<DiscoverableSiteInfo> getDiscoverableSites() {
    return discoverableSites;
  }

  public void setDiscoverableSites(List<DiscoverableSiteInfo> discoverableSites) {
    this.discoverableSites = discoverableSites;
  }

  public boolean isOfflineEnabled() {
    Account account = accounts.getCurrentAccount();
    // All three must hold: a current account, that account's offline support and the user's
    // offline preference; the preference is not read when there is no account.
    return (account != null && account.isOfflineSupported() && preferences.isOfflineEnabled());
  }

  public boolean isShowTasksInSite() {
    return showTasksInSite;
  }

  @VisibleForTesting
  public void setShowTasksInSite(boolean showTasksInSite) {
    this.showTasksInSite = showTasksInSite;
  }

  /**
   * Implemented by services whose own state is cleared along with the session, through
   * registerResettableService.
   */
  public interface ResettableService {
    void reset();
  }

  public void registerResettableService(ResettableService service) {
    // This class only ever adds to the set, so a registered service stays in it for the life of
    // this object.
    resettableServices.add(service);
  }

  public String getSitesTaskView() {
    return sitesTaskView;
  }

  public @Nullable
  String getSitesOfflineTaskView() {
    return sitesOfflineTaskView;
  }

  public CustomTypefaceConfigs getCustomTypefaceConfigs() {
    return customTypefaceConfigs;
  }

  public void setCustomTypefaceFamily(String customTypefaceFamily) {
    // This value does not come from the base feed, unlike the typeface configs; callers set it and
    // reset clears it.
    this.customTypefaceFamily = customTypefaceFamily;
  }

  public String getCustomTypefaceFamily() {
    return customTypefaceFamily;
  }
}
