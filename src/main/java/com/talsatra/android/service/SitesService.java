/*
 * Loads a site's feed to set up the session, and lists the sites an account can discover, sorted
 * by name. initializeSite reads the feed through a JSON converter bound to the session, sets up
 * the session from it and then announces the change on the bus. Both public fetch methods go
 * through one private method, which differ only in whether a cookie jar is supplied. That method
 * sets up the session's type service before building a list converter from it, requests the sites
 * path on the account's server, maps each Site to DiscoverableSiteInfo and returns a copy sorted
 * by name.
 */
package com.talsatra.android.service;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.background.BusUtils;
import com.talsatra.android.background.events.DiscoverableSitesUpdatedEvent;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.JsonFeedContainer;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.torneno.type.cdt.Site;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestTemplate;

@Singleton
public class SitesService {

    /**
     * Relative path that getServerRelativeUri resolves against the account's server.
     */
    private static final String SITES_ALL_URL_PATH = "/rest/a/sites/latest/all";

    private SessionManager session;
    private TemplateFactory templates;
    private TalsatraPreferences preferences;
    private DeviceAttributes deviceAttributes;
    private AccountsProvider accounts;
    private Bus bus;
    private TalsatraOkHttpClientFactory okHttpClientFactory;

    @Inject
    public SitesService(
            SessionManager session,
            TemplateFactory templates,
            TalsatraPreferences preferences,
            DeviceAttributes deviceAttributes,
            AccountsProvider accounts,
            Bus bus,
            TalsatraOkHttpClientFactory okHttpClientFactory) {
        this.session = session;
        this.templates = templates;
        this.preferences = preferences;
        this.deviceAttributes = deviceAttributes;
        this.accounts = accounts;
        this.bus = bus;
        this.okHttpClientFactory = okHttpClientFactory;
    }

    public Feed initializeSite(Uri url) {
        // The converter shares the session so the response body can be read as a
        // JsonFeedContainer.
        final RestTemplate template = templates
                .createTemplate(new AtomJacksonMessageConverter(this.session));
        JsonFeedContainer container = template
                .getForObject(Utils.androidUriToJavaUri(url), JsonFeedContainer.class);
        Feed siteFeed = container.getFeed().toFeed();
        // A null feed is returned as is: the session is not touched and no event is posted.
        if (siteFeed != null) {
            session.initializeSession(siteFeed);
            session.initializeSiteProperties(siteFeed);
            // The flag is read after both session calls above, so subscribers get the value set
            // from this feed.
            BusUtils.postToMainThread(bus, new DiscoverableSitesUpdatedEvent(session.isShowTempoLink()));
        }
        return siteFeed;
    }

    /**
     * Uses the current account and passes no cookie jar, so the template keeps its default request
     * factory.
     */
    public List<DiscoverableSiteInfo> fetchAvailableSites(Context context) {
        Account account = accounts.getCurrentAccount();
        return fetchAvailableSites(account, null, context);
    }

    /**
     * Passes the account's own cookie jar, so the request carries that account's cookies even when
     * it is not the current account.
     */
    public List<DiscoverableSiteInfo> fetchAvailableSitesForAccount(Account account, Context context) {
        return fetchAvailableSites(account, account.getCookieJar(), context);
    }

    private List<DiscoverableSiteInfo> fetchAvailableSites(Account account, BasicCookieJar cookieJar, Context context) {
        // Must come before getTypeService is read for the converter, which needs an initialized
        // type service to parse Site values.
        session.initializeTypeService(context);
        Uri url = account.getServerRelativeUri(SITES_ALL_URL_PATH);
        // getForObject is typed to return a single Site, but this converter yields a List, so the
        // result is cast through Object to List<Site>.
        AbstractCdtHttpMessageListConverter messageConverter = new AbstractCdtHttpMessageListConverter(session.getTypeService(), this.session);
        final RestTemplate template = templates.createTemplate(messageConverter);
        if (cookieJar != null) {
            // Send requests with the given account's cookies instead of the default ones
            template.setRequestFactory(
                    TalsatraRequestFactory.getCustomFactory(
                            cookieJar, preferences, deviceAttributes, context, okHttpClientFactory)
            );
        }
        // The list converter yields a list of sites
        List<DiscoverableSiteInfo> result = Lists.transform(
                (List<Site>) (Object) template.getForObject(Utils.androidUriToJavaUri(url), Site.class),
                new Function<Site, DiscoverableSiteInfo>() {
                    @Override
                    public DiscoverableSiteInfo apply(Site from) {
                        // Runs lazily, once per element, when the transformed view is read.
                        return DiscoverableSiteInfo.Companion.fromCdt(from);
                    }
                }
        );
        // Copying the lazy view converts every element once and gives a mutable list that
        // Collections.sort can reorder.
        ArrayList<DiscoverableSiteInfo> sortedResult = new ArrayList<DiscoverableSiteInfo>(result);
        Collections.sort(sortedResult, new Comparator<DiscoverableSiteInfo>() {
            @Override
            public int compare(DiscoverableSiteInfo lhs, DiscoverableSiteInfo rhs) {
                // Ignores case, so "alpha" sorts before "Beta"; Collections.sort is stable, so
                // equal names keep their server order.
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
        return sortedResult;
    }
}
