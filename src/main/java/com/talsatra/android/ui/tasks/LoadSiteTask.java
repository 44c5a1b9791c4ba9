/*
 * Loads a site's data in the background. call first bootstraps the site, which can refresh
 * branding and the session's type service, and then takes one of three paths. Servers without
 * multi-page sites get the whole UI from sailService, and React loads against a non-modern server
 * get an empty SiteData. Otherwise custom typefaces are awaited and the navigation endpoint is
 * read into a header of menu tabs plus an optional profile link. The account passed in supplies
 * the site stub and the server-relative URIs, and its stored branding is rewritten only when the
 * server's differs.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.ServerBranding;
import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.model.SiteData;
import com.talsatra.android.service.AbstractCdtHttpMessageConverter;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.RecordUriTemplate;
import com.talsatra.uri.SitesNavigationUriTemplate;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.FormattedText;
import com.torneno.type.cdt.LinkedItem;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.RichTextDisplayField;
import com.torneno.type.cdt.SiteHeaderLayout;
import com.torneno.type.cdt.SiteMenuTab;
import com.torneno.type.cdt.UiConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.xml.namespace.QName;

import org.springframework.web.client.RestTemplate;

/**
 * Task to retrieve site data, including branding and nav tabs
 */
public class LoadSiteTask extends ActivityBackedProgressIndicatorTask<SiteData> {

    /**
     * The value that a record link's uuid foreign attribute must hold for getProfileLink to treat
     * the link as the profile link.
     */
    private static final String SYSTEM_RECORD_TYPE_USER = "SYSTEM_RECORD_TYPE_USER";
    private static final QName SYSTEM_RECORD_TYPE_USER_UUID = QName.valueOf("uuid");

    /**
     * initializeSession appends the site stub to this path as one encoded segment.
     */
    private static final String SITE_BOOTSTRAP_PATH = "/rest/a/bootstrap/latest/site/";
    @Inject
    public AccountDataDbProvider accountDataDbProvider;
    @Inject
    public AccountsProvider accountsProvider;
    /**
     * The field is named like its type, so in call the expression
     * CountDownLatchProvider.getCountDownLatch uses this field, because Java reads an ambiguous
     * simple name as a variable before a type.
     */
    @Inject
    public CountDownLatchProvider CountDownLatchProvider;
    @Inject
    public CustomFontDownloadManager customFontDownloadManager;
    @Inject
    public SailService sailService;
    @Inject
    public SessionManager session;
    @Inject
    public SitesService sitesService;
    @Inject
    public TemplateFactory templates;

    private final Account currentAccount;
    private final String siteUrlStub;
    private final boolean isReact;

    public static LoadSiteTask legacy(Account account, Context context) {
        return new LoadSiteTask(false, account, context);
    }

    /**
     * Builds a task whose call returns an empty SiteData when the server is not a modern UI
     * server.
     */
    public static LoadSiteTask react(Account account, Context context) {
        return new LoadSiteTask(true, account, context);
    }

    private LoadSiteTask(boolean isReact, Account account, Context context) {
        super(context);
        getApplicationComponent().inject(this);
        this.currentAccount = account;
        // The stub is read once here, so later changes to the account's current site do not affect
        // this task.
        this.siteUrlStub = account.getCurrentSiteUrlStub();
        this.isReact = isReact;
    }

    @Override
    public SiteData call() throws Exception {
        // Runs first because it can initialize the session's type service, which the message
        // converter and getProfileLink both read.
        initializeSession();

        if (!session.areMultiPageSitesSupported()) {
            // This branch reads the account from accountsProvider, not the account given to the
            // constructor, and returns the whole UI with no header.
            Uri uri = accountsProvider.getCurrentAccount().getSiteUrl(session.getSiteUriTemplate());
            return new SiteData(sailService.getUi(uri), null);
        }

        if (isReact && !session.isModernUiServer()) {
            // Return an empty SiteData
            return new SiteData(null, null);
        }

        RestTemplate template = this.templates.createTemplate(new AbstractCdtHttpMessageConverter(session.getTypeService(), session));
        
        if (session.getCustomTypefaceConfigs() != null) { // do not block when sites does not have custom typefaces
            // The latch has a count of one. await returns once the download manager counts it
            // down, and it has no timeout. If the thread is interrupted, await throws
            // InterruptedException out of call.
            CountDownLatch customTypefaceDownloadLatch = CountDownLatchProvider.getCountDownLatch(1);
            customFontDownloadManager.downloadCustomTypefaces(customTypefaceDownloadLatch, session.getCustomTypefaceConfigs());
            // This call will block until the typeface download counts down the latch
            customTypefaceDownloadLatch.await();
        }
        
        // RestTemplate takes a java.net.URI, so the Android Uri is converted first. The header
        // passed in may be null.
        return new SiteData(null, getSimpleSitesHeader(template, Utils.androidUriToJavaUri(getNavigationUrl())));
    }

    private SimpleSitesHeader getSimpleSitesHeader(RestTemplate restTemplate, URI navigationUri) {
        // The cast assumes the endpoint returns a UiConfig; any other AbstractCdt subtype raises
        // ClassCastException here.
        UiConfig siteData = (UiConfig) restTemplate.getForObject(navigationUri, AbstractCdt.class);

        // if we got nothing from the nav endpoint, don't bother trying to display anything
        if (siteData == null) {
            return null;
        }

        Object uiObject = siteData.getUi();
        // Only a SiteHeaderLayout yields a header; any other layout, or a null ui, falls through
        // to null.
        if ((uiObject instanceof SiteHeaderLayout)) {
            SiteHeaderLayout siteHeaderLayout = (SiteHeaderLayout) uiObject;
            List<SiteMenuTab> menuTabs = siteHeaderLayout.getTabs();
            // The profile menu is read without a null check, so the layout has to carry one.
            SimpleSitesHeader.SimpleSitesProfileLink profileLink = getProfileLink(siteHeaderLayout.getProfileMenu().getContents());
            return new SimpleSitesHeader(menuTabs, profileLink);
        }

        return null;
    }

    /**
     * Searches the menu for a profile link and returns it, or null. An item must be a rich text
     * field whose value is formatted text, and that text must hold a linked record link whose uuid
     * attribute equals the constant. The break leaves only the inner loop, so the outer scan goes
     * on: if items 0 and 2 both hold a match, the result is built from item 2.
     */
    private SimpleSitesHeader.SimpleSitesProfileLink getProfileLink(List<Object> menuItems) {
        TypeService typeService = session.getTypeService();
        SimpleSitesHeader.SimpleSitesProfileLink profileLink = null;

        for (int i = 0; i < menuItems.size(); i++) {
            Object item = menuItems.get(i);
            if (!(item instanceof RichTextDisplayField)) {
                continue;
            }

            RichTextDisplayField richTextDisplayField = (RichTextDisplayField) item;
            AbstractCdt abstractCdt = (AbstractCdt) CdtModelFactory.create(
                    Utils.getIsTypedValue(richTextDisplayField.getValue(), typeService), typeService);
            if (!(abstractCdt instanceof FormattedText)) {
                continue;
            }

            FormattedText formattedText = (FormattedText) abstractCdt;
            List<Object> values = formattedText.getValues();
            for (int j = 0; j < values.size(); j++) {
                Object linkedItemCandidate = values.get(j);
                if (!(linkedItemCandidate instanceof LinkedItem)) {
                    continue;
                }

                LinkedItem linkedItem = (LinkedItem) linkedItemCandidate;
                abstractCdt = (AbstractCdt) CdtModelFactory.create(
                        Utils.getIsTypedValue(linkedItem.getLink(), typeService), typeService);
                if (!(abstractCdt instanceof RecordLink)) {
                    continue;
                }

                RecordLink recordLink = (RecordLink) abstractCdt;
                Map<QName, String> foreignAttributes = recordLink.getForeignAttributes();
                // Calling equals on the constant also covers a missing uuid attribute, which
                // yields null and is skipped.
                if (!SYSTEM_RECORD_TYPE_USER.equals(foreignAttributes.get(SYSTEM_RECORD_TYPE_USER_UUID))) {
                    continue;
                }
                RecordUriTemplate recordUriTemplate = new RecordUriTemplate(session.getUriTemplateProvider());
                String recordDashboardUrl = recordUriTemplate.getRecordDashboardUrl(recordLink);
                String recordRef = foreignAttributes.get(RecordUriTemplate.Q_NAME_RECORD_REF);
                String label = recordLink.getDashboard();
                profileLink = new SimpleSitesHeader.SimpleSitesProfileLink(recordDashboardUrl, recordRef, label);
                break;
            }
        }

        return profileLink;
    }

    private Uri getNavigationUrl() {
        // The session's navigation template is preferred. A missing template provider or a null
        // result falls back to a fixed path.
        String result = null;
        UriTemplateProvider uriTemplateProvider = session.getUriTemplateProvider();
        if (uriTemplateProvider != null) {
            SitesNavigationUriTemplate template = new SitesNavigationUriTemplate(uriTemplateProvider);
            result = template.getNavigationUri(siteUrlStub);
        }
        if (result != null) {
            return Uri.parse(result);
        }
        else {
            // For example, stub hr gives /rest/a/applications/latest/sites/hr/nav, resolved
            // against the account's server.
            return currentAccount.getServerRelativeUri("/rest/a/applications/latest/sites/" + siteUrlStub + "/nav");
        }
    }

    private void initializeSession() {
        // For example, stub hr gives the server URI for /rest/a/bootstrap/latest/site/hr.
        Uri uri = currentAccount.getServerRelativeUri(SITE_BOOTSTRAP_PATH)
                .buildUpon()
                .appendPath(siteUrlStub)
                .build();

        Feed bootstrapFeed = sitesService.initializeSite(uri);
        // A null feed leaves both the branding and the type service as they were.
        if (null != bootstrapFeed) {
            updateBranding(bootstrapFeed);
            session.initializeTypeService(context);
        }
    }

    private void updateBranding(Feed bootstrapFeed) {
        ServerBranding serverBranding = bootstrapFeed.getBranding();
        if (null == serverBranding) {
            return;
        }

        Branding accountBranding = new Branding(serverBranding);

        ((TalsatraApplication) context.getApplicationContext()).setBranding(accountBranding);
        if (!accountBranding.equals(currentAccount.getBranding())) {
            persistBranding(accountBranding);
        }
    }

    private void persistBranding(Branding accountBranding) {
        currentAccount.setBranding(accountBranding);
        accountsProvider.updateAccount(currentAccount);
    }

    @Override
    public boolean isExceptionSilenceable(Throwable e) {
        // do not silence exceptions
        return false;
    }
}
