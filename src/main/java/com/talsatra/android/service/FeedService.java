package com.talsatra.android.service;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.Group;
import com.talsatra.android.model.JsonFeedContainer;
import com.talsatra.android.model.Message;
import com.talsatra.android.model.Participant;
import com.talsatra.android.model.People;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.model.TokenRegistration;
import com.talsatra.android.model.actions.Action;
import com.talsatra.android.model.actions.Application;
import com.talsatra.android.model.actions.FlatActionList;
import com.talsatra.android.model.forms.TaskFormAttributes;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RelatedRecord;
import com.talsatra.android.model.records.RelatedRecordsList;
import com.talsatra.android.ui.tasks.CannotBootstrapException;
import com.talsatra.uri.AttachmentUrlTemplate;
import com.talsatra.uri.DeviceRegistrationUriTemplate;
import com.google.common.base.Charsets;
import com.google.common.xml.XmlEscapers;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

/**
 * Responsible for fetching feeds from the network.
 */
@Singleton
public class FeedService {

    public static final String BOOTSTRAP_FEED_PATH = "/rest/a/bootstrap/latest/tempo";
    public static final String TEMPO_DEFAULT_FEED_URL_PATH = "/api/feed/tempo/default";
    private static final MediaType MEDIA_TYPE_TEXT_UTF8 = new MediaType("text", "plain", Charsets.UTF_8);

    private AccountsProvider accountsProvider;
    private TemplateFactory templates;
    private SessionManager session;
    private CacheControllerProvider cacheProvider;

    /**
     * Leaves accountsProvider, templates and cacheProvider null, so only session-only paths work;
     * sendNotificationRegistration returns false here.
     */
    @VisibleForTesting
    public FeedService(SessionManager session) {
        this(null, null, session, null);
    }

    @Inject
    public FeedService(final AccountsProvider accountsProvider, final TemplateFactory templates, final SessionManager session, final CacheControllerProvider cacheProvider) {
        this.accountsProvider = accountsProvider;
        this.templates = templates;
        this.session = session;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Fetches the initial feed for the session.
     *
     * @return the default feed
     */
    @VisibleForTesting
    public Feed fetchInitialSessionFeed() {
        return fetchDefaultNewsFeed();
    }

    /**
     * Fetches an arbitrary tempo feed using the given filter and optional facets.
     *
     * @param filter filter containing the URL info to fetch the feed at
     * @param facet  facets to filter the feed further with
     * @return new feed
     */
    public Feed fetchFeed(final TempoFilter filter, final List<Facet> facet) {
        final Feed newFeed;
        // A null filter means the account's default feed, which may be its last used filter.
        if (filter != null) {
            newFeed = getFilteredFeed(filter, facet);
        } else {
            newFeed = fetchDefaultNewsFeed();
        }
        return newFeed;
    }

    /**
     * Fetches a feed at a given url.
     *
     * @param url absolute url to fetch the feed from
     * @return the feed at the given url
     */
    public Feed getRecordFeed(String url) {
        final Uri uri = Uri.parse(url);
        return fetchFeed(uri);
    }

    /**
     * Fetches the next activity feed page in sequence from the feed specified.
     *
     * @param feed feed to fetch the next page from
     */
    public void getMoreEntries(final Feed feed) {
        // No next link means the last page was reached and the call does nothing. Entries are
        // appended and the next link replaced, so repeated calls walk the pages in order.
        if (feed.getNextLink() != null) {
            Feed rssFeed = fetchFeed(feed.getNextLink().getHref());
            feed.addEntries(rssFeed.getEntries());
            feed.setNextLink(rssFeed.getNextLink());
        }
    }

    /**
     * Fetches a list of activity feeds in which a given feed entry exists,
     * where the entry that the user has been navigated to is expanded
     * in the context of one of those feeds. The entry's comments will be fetched so
     * they can be displayed.
     * For example, one entry could exist in a recent activity feed and a watchlist feed.
     * The comments and attachments for that entry will be fetched and then merged into each feed
     * in which the entry exists.
     *
     * @param entryXid entry identifier
     * @param entryUri URI of the entry to fetch comments and attachments for
     * @param allFeeds a list of activity feeds that contain the given entry
     * @return the expanded entry
     */
    public FeedEntry getFeedEntryWithComments(final String entryXid, final Uri entryUri,
                                              final List<Feed> allFeeds) {
        // The same entry instance is merged into every feed that is passed in.
        final Feed entryFeed = fetchFeed(entryUri);
        final FeedEntry entry = entryFeed.getEntry(entryXid);
        for (final Feed rssFeed : allFeeds) {
            rssFeed.updateEntry(entry);
        }
        return entry;
    }

    public List<Group> getBroadcastGroups(final Uri templateUri) {
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        final Group[] groups = restTemplate.getForObject(templateUri.toString(), Group[].class);
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove.
        return Arrays.asList(groups);
    }

    public TaskFormAttributes getTaskFormAttributes(final Uri taskFormAttributesUri) {
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        return restTemplate.getForObject(taskFormAttributesUri.toString(), TaskFormAttributes.class);
    }

    /**
     * Posts the comment to the server and returns the feed specified updated with the new comment.
     *
     * @param comment            Comment to post
     * @param commentedElementId Entry Id to comment on
     * @param template           Uri Template for posting comments
     * @param allFeeds           List of of all feeds that the comment should be inserted into
     * @param commentType        Comment type
     * @param attachmentUrls     url information for any attachments the comment may contain
     * @return Updated Feed
     */
    public Feed postComment(final String comment, final String commentedElementId, final Uri template, final List<Feed> allFeeds, final EntryComment.CommentType commentType, final Set<String> attachmentUrls) {
        // No cache controller is used for the parsed response.
        RestTemplate restTemplate = templates.createFeedParsingTemplate(null, new CommentXmlHttpMessageConverter());
        final Set<String> attachmentUris = getAttachmentUris(session.getAttachmentUrlTemplate(), attachmentUrls);
        final EntryComment entryComment = new EntryComment(comment, commentedElementId, commentType, attachmentUris);
        final Feed newFeed = restTemplate.postForObject(template.toString(), entryComment, Feed.class);
        // Every entry in the response feed is merged into each given feed.
        for (final FeedEntry entry : newFeed.getEntries().values()) {
            for (final Feed rssFeed : allFeeds) {
                rssFeed.updateEntry(entry);
            }
        }
        return newFeed;
    }

    /**
     * @param attachmentUrlTemplate the template used to transform urls to Uris the server understands
     * @param urls                  list of urls to transform
     * @return the transformed urls
     */
    private Set<String> getAttachmentUris(AttachmentUrlTemplate attachmentUrlTemplate, Set<String> urls) {
        // Returns null, not an empty set, when there is no template or no urls. Urls the template
        // cannot map are dropped; the LinkedHashSet keeps input order and removes duplicates.
        Set<String> attachments = null;
        if (attachmentUrlTemplate != null && urls != null && !urls.isEmpty()) {
            attachments = new LinkedHashSet<String>();
            for (String url : urls) {
                String attachmentUrl = attachmentUrlTemplate.getAttachmentUri(url);
                if (attachmentUrl != null) {
                    attachments.add(attachmentUrl);
                }
            }
        }
        return attachments;
    }

    /**
     * Posts the specified message to the server and then inserts the message in the feed specified if necessary.
     *
     * @param message        Text of message
     * @param selectedItems  list of selected User/Group/Cloud targets
     * @param category       message type
     * @param visibility     message visibility
     * @param template       uri template for posting to
     * @param defaultTempo   feed to update after posting
     * @param attachmentUrls urls of attachments to include in the message
     */
    public void postMessage(String message, List<Participant> selectedItems, FeedEntryCategory category, Boolean visibility, Uri template, Feed defaultTempo, Set<String> attachmentUrls) {
        final Set<String> attachmentUris = getAttachmentUris(session.getAttachmentUrlTemplate(), attachmentUrls);
        final Message msg = new Message(message, selectedItems, category, visibility, attachmentUris);
        final RestTemplate restTemplate = templates.createFeedParsingTemplate(null, new BroadcastXmlHttpMessageConverter());
        final Feed newFeed = restTemplate.postForObject(template.toString(), msg, Feed.class);
        // The posted entry is shown at the top only when the current filter shows the user's own
        // posts, and never for social tasks.
        if (defaultTempo.getCurrentFeedFilter().showsMyPosts() && !FeedEntryCategory.SOCIAL_TASK.equals(category)) {
            for (final FeedEntry entry : newFeed.getEntries().values()) {
                defaultTempo.addEntryAtBeginning(entry);
            }
        }
    }

    /**
     * Posts the list of new participants to the given entry.
     *
     * @param template URI Template to post with
     * @param reps     list of user information to add as participants
     */
    public void addParticipants(Uri template, final List<Participant> reps) {
        // Builds one atom:link per participant. Values are escaped for XML attributes, e.g. "a&b"
        // becomes "a&amp;b", and a null becomes the text "null". An empty list posts an empty
        // entry element.
        String participants = "";
        for (Participant rep : reps) {
            participants = participants + String.format("<atom:link xmlns:atom=\"http://www.w3.org/2005/Atom\" rel=\"%1$s\" href=\"%2$s\" />",
                    XmlEscapers.xmlAttributeEscaper().escape(String.valueOf(rep.getRel())),
                    XmlEscapers.xmlAttributeEscaper().escape(String.valueOf(rep.getUri())));
        }
        final String payload = String.format("<?xml version='1.0' encoding='UTF-8'?><entry xmlns=\"http://www.w3.org/2005/Atom\">%1$s</entry>", participants);
        final HttpHeaders headers = new HttpHeaders();
        // The request goes out as POST and this header asks the server to apply it as PATCH.
        headers.set("X-HTTP-Method", "PATCH");
        final HttpEntity<String> entity = new HttpEntity<String>(payload, headers);
        final RestTemplate restTemplate = templates.createTemplate();
        //use specific EntryDetailsResponseErrorHandler implementation
        restTemplate.setErrorHandler(new EntryDetailsResponseErrorHandler());
        restTemplate.postForLocation(template.toString(), entity);
    }

    /**
     * Marks the entry as a favorite.
     *
     * @param rel      entry rel that uniquely identifies it in the feed
     * @param resource URI template to post to in order to add a favorite
     */
    public void addFavorite(String rel, Uri resource) {
        final RestTemplate restTemplate = templates.createTemplate();
        // The rel is sent as a UTF-8 text/plain body.
        restTemplate.postForLocation(resource.toString(), getPlainTextEntity(rel));
    }

    /**
     * Marks the entry as a favorite for the given list of feeds.
     *
     * @param rel  entry rel that uniquely identifies it in the feed
     * @param feed activity feed
     */
    public void addFavoriteToFeeds(String rel, List<Feed> feed) {
        for (final Feed feedToUpdate : feed) {
            final FeedEntry entry = feedToUpdate.getEntry(rel);
            if (entry != null) {
                // If the entry is in this feed.
                entry.setFavorite(true);
            }
        }
    }

    /**
     * Removed the entry as a favorite.
     *
     * @param resource URI template for removing favorites
     */
    public void removeFavorite(Uri resource) {
        final RestTemplate restTemplate = templates.createTemplate();
        restTemplate.delete(resource.toString());
    }

    /**
     * Removed the entry as a favorite for the given list of feeds.
     *
     * @param rel  the entry rel that uniquely identifies it in the feed.
     * @param feed an activity feed.
     */
    public void removeFavoriteFromFeeds(String rel, List<Feed> feed) {
        for (final Feed feedToUpdate : feed) {
            final FeedEntry entry = feedToUpdate.getEntry(rel);
            if (entry != null) {
                // If the entry is in this feed.
                entry.setFavorite(false);
                // In a favorites-filtered feed the entry no longer matches the filter, so it is
                // removed.
                if (feedToUpdate.getCurrentFeedFilter() != null && feedToUpdate.getCurrentFeedFilter().isFavorites()) {
                    feedToUpdate.removeEntry(rel);
                }
            }
        }
    }

    /**
     * Posts a task action and removes the entry from the given feeds.
     *
     * @param rel         rel uniquely identifying the activity entry
     * @param taskPostUri the task post uri
     * @param feeds       feeds to update
     */
    public void approveTask(String rel, Uri taskPostUri, List<Feed> feeds) {
        final RestTemplate restTemplate = templates.createTemplate();
        try {
            restTemplate.postForLocation(taskPostUri.toString(), null);

            for (final Feed rssFeed : feeds) {
                rssFeed.removeEntry(rel);
            }
        } catch (HttpStatusCodeException e) {
            // Gone, not found and server error remove the entry locally just as success does. The
            // exception is rethrown in every case so the caller still sees the failure.
            if (Throwables2.isStatusCode(e, HttpStatus.GONE, HttpStatus.NOT_FOUND, HttpStatus.INTERNAL_SERVER_ERROR)) {
                for (final Feed rssFeed : feeds) {
                    rssFeed.removeEntry(rel);
                }
            }
            throw e;
        }
    }

    /**
     * Unsubscribes the current user from the discussion specified.
     *
     * @param rel          Feed entry rel
     * @param unsubscribe  Unsubscribe Uri template
     * @param currentTempo Feed to remove the entry from
     */
    public void unsubscribe(String rel, Uri unsubscribe, Feed currentTempo) {
        final RestTemplate restTemplate = templates.createTemplate();
        restTemplate.delete(unsubscribe.toString());
        // Runs only after the delete returns; a failed delete throws and leaves the feed
        // unchanged.
        currentTempo.removeFeedEntries(rel);
    }

    /**
     * Opens a case task.
     *
     * @param rel          Feed entry rel
     * @param reason       The reason to be noted for open case
     * @param taskPostUri  The task Post Uri
     * @param openCaseUri  The open case Uri
     * @param allFeedsUris A list of feeds updated upon opening the case
     */
    public void openCase(String rel, String reason, Uri taskPostUri, Uri openCaseUri, List<Feed> allFeedsUris) {
        final RestTemplate restTemplate = templates.createTemplate();
        restTemplate.postForLocation(taskPostUri.toString(), getPlainTextEntity(reason));
        // Re-fetches the entry at openCaseUri and merges it into all feeds. The returned entry is
        // not used.
        getFeedEntryWithComments(rel, openCaseUri, allFeedsUris);
    }

    /**
     * Mark the server-side entry as favorite
     *
     * @param markAsFavoriteUri Post uri
     */
    public void markTaskAsFavorite(Uri markAsFavoriteUri) {
        final RestTemplate restTemplate = templates.createTemplate();
        restTemplate.postForLocation(markAsFavoriteUri.toString(), null);
    }

    /**
     * Mark the server-side entry as non-favorite.
     *
     * @param markAsNotFavoriteUri Post uri
     */
    public void markTaskAsNotFavorite(Uri markAsNotFavoriteUri) {
        final RestTemplate restTemplate = templates.createTemplate();
        restTemplate.delete(markAsNotFavoriteUri.toString());
    }

    /**
     * Returns users matching the keywords.
     *
     * @param query    search keywords.
     * @param template Uri Template to query
     * @return list of search results
     */
    public List<People> getPeopleSuggestResults(String query, Uri template) {
        // The query is appended as is, with no encoding, to the template's encoded query, e.g.
        // "q=" plus "ann" gives "q=ann".
        final Uri searchResultsUri = template.buildUpon().encodedQuery(template.getEncodedQuery() + query).build();
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        final People[] searchResults = restTemplate.getForObject(searchResultsUri.toString(), People[].class);
        // Copied into a LinkedList so the caller gets a list it can modify.
        return new LinkedList<People>(Arrays.asList(searchResults));
    }

    @VisibleForTesting
    public FlatActionList getAvailableActions(final Uri available) {
        return getAvailableActions(available, null);
    }

    /**
     * Gets the available actions from the server.
     *
     * @param available the uri of the available actions.
     * @return a list of server-driven actions
     */
    public FlatActionList getAvailableActions(final Uri available, LoggingContext loggingContext) {
        HttpHeaders headers = new HttpHeaders();
        if (loggingContext != null) {
            // The logging context travels as request headers.
            loggingContext.addToHeaders(headers);
        }
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        final ResponseEntity<Application[]> response = restTemplate.exchange(available.toString(), HttpMethod.GET, new HttpEntity<Object>(headers), Application[].class);
        final Application[] result = response.getBody();

        // Action processing uses the cache controller of the current account.
        CacheController cacheController = cacheProvider.get(accountsProvider.getCurrentAccount());

        return FlatActionList.processApplicationList(result, cacheController);
    }

    public Action getAction(Uri uri) {
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        return restTemplate.getForObject(uri.toString(), Action.class);
    }

    /**
     * Gets the related records from the server.
     *
     * @param uri the uri of the related records
     * @return a list of related records
     */
    public List<RelatedRecord> getRelatedRecords(final Uri uri) {
        RestTemplate restTemplate = templates.createTemplate(new AtomJacksonMessageConverter(session));
        restTemplate.setErrorHandler(new RecordsResponseErrorHandler());
        final JsonFeedContainer response = restTemplate.getForObject(uri.toString(), JsonFeedContainer.class);
        return new RelatedRecordsList(response.getFeed(), session.getUriTemplateProvider()).getRelatedRecords();
    }


    private Feed getFilteredFeed(TempoFilter filter, List<Facet> facets) {
        // Facets are appended to the filter's href. The filter is set on the result so the feed
        // reports which filter produced it.
        final Uri filteredUri = Facet.appendFacetsToUri(filter.getHref(), facets);
        final Feed newFeed = fetchFeed(filteredUri);
        newFeed.setCurrentFeedFilter(filter);
        return newFeed;
    }

    /**
     * Fetches the default news feed from the server. Preferentially uses the last fetched filter for the account, unless
     * not present,  in which case fetch the default feed.
     *
     * @return the default news feed
     */
    private Feed fetchDefaultNewsFeed() {
        final Account account = accountsProvider.getCurrentAccount();
        // An empty Feed is returned instead of failing when no account is present.
        if (account == null) {
            // Account no longer exists on the device
            return new Feed();
        }
        final Uri defaultFilterUri = account.getServerRelativeUri(TEMPO_DEFAULT_FEED_URL_PATH);
        // The last used filter takes priority, requested with the sign-in token appended.
        if (account.getLastFilterHref() != null) {
            try {
                final Feed feed = fetchFeed(account.appendSigninToken(account.getLastFilterHref()));
                // For the last filter, grab the filter object from the server feed.
                for (final TempoFilter filter : feed.getFilters()) {
                    if (filter.getRel().equals(account.getLastFilterRel())) {
                        feed.setCurrentFeedFilter(filter);
                        break;
                    }
                }
                return feed;
            } catch (RuntimeException e) {
                // Only a 404 falls back to the default feed; every other failure propagates.
                if (!Throwables2.isStatusCode(e, HttpStatus.NOT_FOUND)) {
                    throw e;
                }
                // If we get a 404 from the server, clear the current account filter and fall back to the default feed.
                accountsProvider.clearCurrentAccountFilter();
            }
        }
        final Feed feed = fetchFeed(defaultFilterUri);
        // The default feed marks its own default filter as current.
        feed.setCurrentFeedFilter(feed.getDefaultFilter());
        return feed;
    }

    /**
     * Fetches the feed from the feed URL.
     *
     * @param feedUri the feed Uri to be fetched
     * @return the parsed feed object
     */
    private Feed fetchFeed(final Uri feedUri) {
        java.net.URI converted = null;
        try {
            // Passing a java.net.URI stops RestTemplate from treating the string as a URI template
            // and encoding it a second time.
            converted = new java.net.URI(feedUri.toString());
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid feed uri: " + feedUri, e);
        }

        Account currentAccount = accountsProvider.getCurrentAccount();
        // Offline form state is only read for accounts that support offline use.
        CacheController cacheController = currentAccount.isOfflineSupported() ? cacheProvider.get(currentAccount) : null;

        RestTemplate restTemplate = templates.createFeedParsingTemplate(cacheController);

        return restTemplate.getForObject(converted, Feed.class);
    }

    private static HttpEntity<String> getPlainTextEntity(String rel) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MEDIA_TYPE_TEXT_UTF8);
        return new HttpEntity<String>(rel, headers);
    }

    /**
     * Without a request factory the default template is used; with one, the converter also accepts
     * HTML. Returns null when the body or its inner feed is missing.
     */
    Feed fetchBootstrapFeed(final Uri bootstrapUri, @Nullable ClientHttpRequestFactory httpRequestFactory) {
        RestTemplate restTemplate;
        if (httpRequestFactory == null) {
            restTemplate = templates.createTemplate(new AtomJacksonMessageConverter(session));
        } else {
            restTemplate = templates.createTemplate(httpRequestFactory, AtomJacksonMessageConverter.withHtmlSupport(session));
        }

        final JsonFeedContainer jsonFeed = restTemplate.getForObject(Utils.androidUriToJavaUri(bootstrapUri), JsonFeedContainer.class);
        if (jsonFeed != null && jsonFeed.getFeed() != null) {
            return jsonFeed.getFeed().toFeed();
        } else {
            return null;
        }
    }

    /**
     * Fetches the bootstrap feed for the current account from the server.
     *
     * @return the bootstrap feed
     */
    public Feed fetchCurrentAccountBootstrap() {
        final Account account = accountsProvider.getCurrentAccount();
        // Returns null, not an exception, when there is no current account.
        if (account == null) {
            // No current account to fetch the bootstrap for
            return null;
        }

        final Uri bootstrapUri = account.getServerRelativeUri(BOOTSTRAP_FEED_PATH);
        return fetchBootstrapFeed(bootstrapUri, null);
    }

    /**
     * Fetches the bootstrap feed and with it, initializes the SessionManager with uri template providers, then returns
     * the SessionManager
     *
     * @return session manager
     */
    public SessionManager fetchBootstrapAndInitSession() {
        Feed bootstrap = fetchCurrentAccountBootstrap();
        // The session is only initialized from a non-null bootstrap feed.
        if (bootstrap == null) {
            throw new CannotBootstrapException("Bootstrap feed was missing");
        }
        session.initializeSession(bootstrap);
        return session;
    }

    /**
     * Sends a device notification token to the server via an API call.
     *
     * @param token  the current notification token
     * @param osInfo information about the device OS
     * @return true if the registration was sent, false otherwise
     */
    public boolean sendNotificationRegistration(@NonNull final String token, @Nullable final String osInfo) {
        // Missing prerequisites, including a null osInfo, return false rather than throwing.
        if (session == null
                || osInfo == null
                || session.getUriTemplateProvider() == null
                || accountsProvider == null
                || accountsProvider.getCurrentAccount() == null) {
            return false;
        }

        if (!DeviceRegistrationUriTemplate.hasTemplate(session.getUriTemplateProvider())) {
            // The registration template comes from the bootstrap feed
            Timber.d("Loading bootstrap feed for Push registration.");
            // The returned feed is not used; only the session's template provider is read
            // afterwards.
            fetchCurrentAccountBootstrap();
        }

        DeviceRegistrationUriTemplate template = new DeviceRegistrationUriTemplate(session.getUriTemplateProvider());

        final String url = template.getDeviceRegistrationUrl();
        // Without a registration url no request is sent.
        if (url == null) {
            return false;
        }
        final RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.postForLocation(url, new TokenRegistration(token, osInfo));

        return true;
    }

}
