/*
 * Loads a record's details feed and, when needed, the UI that renders it, as an activity-backed
 * task with a progress indicator. The private constructor, reached through create, picks the
 * details URL, switching to a site record view URL when a site type, site stub and URI templates
 * are all available. call fetches the feed, picks the UI URL for the current filter, and may
 * replace the filters with those from the site's left navigation. It returns the feed and the UI
 * together in a LoadRecordDetailsResult.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.model.NavigationItem;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.records.RecordDetailsFeed;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.RecordUriTemplate;
import com.talsatra.uri.SelectableLinkListFieldTemplate;
import com.talsatra.uri.SiteRecordViewTemplate;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.SelectableLinkListField;
import com.torneno.type.cdt.UiConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoadRecordDetailsTask
    extends ActivityBackedProgressIndicatorTask<LoadRecordDetailsTask.LoadRecordDetailsResult> {

  /**
   * Dashboard value of a link that is replaced by the feed's own news filter instead of a built
   * URL.
   */
  private static final String NEWS_DASHBOARD = "news";
  private final Uri recordDetailsUrl;
  private final String filter;
  private final boolean isSites;
  private final boolean useReact;
  @Inject
  SessionManager session;
  @Inject
  RecordService recordService;
  @Inject
  AccountsProvider accounts;
  @Inject
  SailService sailService;
  private RecordDetailsFeed details;
  private Uri leftNavUrl;

  private LoadRecordDetailsTask(
      final Uri navigationUrl,
      final Context context,
      final String filter,
      final RecordDetailsFeed currentDetails,
      final String typeInSites,
      final String siteUrlStub,
      final boolean useReact) {
    super(context);
    getApplicationComponent().inject(this);
    this.filter = filter;
    this.details = currentDetails;
    // Any non-blank stub counts as a site, even when the site URL below could not be built.
    this.isSites = !Utils.isStringBlank(siteUrlStub);
    this.useReact = useReact;
    Uri recordDetailsForFilter = null;

    final UriTemplateProvider templateProvider = session.getUriTemplateProvider();
    if (typeInSites != null && siteUrlStub != null && templateProvider != null) {
      // filter comes in as "filter-X" where X is the filterId
      // we need to extract out the filterId from that
      SiteRecordViewTemplate template = new SiteRecordViewTemplate(templateProvider);
      // For example, "filter-12 " becomes "12".
      final String filterId = filter.replace("filter-", "").trim();
      recordDetailsForFilter = template.getRecordView(siteUrlStub, session.getCurrentSitePageUrl(),
          typeInSites, filterId);
      // When the template yields no URL, the plain navigation URL is kept and leftNavUrl stays
      // null, so call does not rebuild the filters.
      if (recordDetailsForFilter == null) {
        this.recordDetailsUrl = navigationUrl;
      } else {
        this.recordDetailsUrl = recordDetailsForFilter;
        SelectableLinkListFieldTemplate leftNavTemplate =
            new SelectableLinkListFieldTemplate(templateProvider);
        leftNavUrl = leftNavTemplate.getSelectableLinkListField(typeInSites, filterId, siteUrlStub);
      }
    } else {
      this.recordDetailsUrl = navigationUrl;
    }
  }

  @Override
  public LoadRecordDetailsResult call() throws Exception {
    Uri recordUiUrl;
    /* we need to obtain the record ui uri from the details, but if details is loaded already, then
     * that means we have been called before. We therefore get the new details before assigning it
     * to our details field.
     * */
    if (details == null) {
      details = recordService.getRecordDetails(recordDetailsUrl, useReact);
      recordUiUrl = getRecordUiUrl(details.getFilters());
    } else {
      recordUiUrl = getRecordUiUrl(details.getFilters());
      details = recordService.getRecordDetails(recordDetailsUrl, useReact);
    }

    /* If we're on sites, and not using react, we need to look at the left nav saved url, and return
     * the filters from that.
     * */
    if (leftNavUrl != null && isSites && !useReact) {
      // The left-nav filters replace the feed's filters in place, so the returned details carry
      // them.
      details.setFilters(getRecordNavigation(leftNavUrl, details.getNewsFilter()));
    }
    DynamicUserInterface ui;
    // An embedded feed carries its own summary UI, so no second request is made. An embedded error
    // becomes a server exception with the feed's title and message.
    if (details.isEmbeddedStyle()) {
      if (details.isHasEmbeddedError()) {
        throw new TalsatraServerException(details.getErrorTitle(), details.getErrorMessage());
      }
      ui = details.getEmbeddedSummaryUi();
    } else {
      ui = null;
      if (!useReact) {
        ui = recordService.getRecordDetailsUi(recordUiUrl);
      }
    }

    return new LoadRecordDetailsResult(details, ui);
  }

  private List<NavigationItem> getRecordNavigation(final Uri navigationUrl,
      final NavigationItem newsFilter) {
    final Object modelObject;
    // The account and its stub are read outside the try, so a failure there is not wrapped as a
    // server exception.
    final Account account = accounts.getCurrentAccount();
    final String siteUrlStub = account.getCurrentSiteUrlStub();
    try {
      DynamicUserInterface ui = sailService.getUi(navigationUrl);

      TypeService typeService = session.getTypeService();
      // The raw UI config is converted to a typed value with the session's type service and then
      // to a model object; the type of its inner UI decides the result.
      UiConfig uiConfig = (UiConfig) CdtModelFactory.create(
          Utils.getIsTypedValue(ui.getUiConfig(), typeService), typeService);
      modelObject = uiConfig.getUi();

      if (modelObject instanceof SelectableLinkListField) {
        final SelectableLinkListField model = (SelectableLinkListField) modelObject;

        return buildSitesFilters(model, siteUrlStub, newsFilter);
      }
    } catch (final Exception e) {
      String errorTitle = getContext().getResources().getString(R.string.record_details_error_title);
      throw new TalsatraServerException(errorTitle, e.getMessage());
    }

    // Reached when the inner UI is not a selectable link list, in which case the feed gets an
    // empty filter list.
    return Collections
        .emptyList();
  }

  private List<NavigationItem> buildSitesFilters(SelectableLinkListField model, String siteUrlStub,
      NavigationItem newsFilter) {
    List<NavigationItem> filters;
    SiteRecordViewTemplate template = new SiteRecordViewTemplate(session.getUriTemplateProvider());
    filters = new ArrayList<>();
    // Links that are not record links are skipped; the rest keep their order in the result.
    for (Object link : model.getLinks()) {
      if (link instanceof RecordLink) {
        RecordLink recordLink = (RecordLink) link;
        NavigationItem item;
        if (NEWS_DASHBOARD.equals(recordLink.getDashboard())) {
          item = newsFilter;
        } else {
          // The type comes from the link's foreign attribute under the record-ref key. The
          // dashboard serves both as the filter id in the URL and as the item's rel, which
          // getRecordUiUrl later compares with filter.
          String typeInSites = (String) recordLink.getForeignAttributes()
              .get(RecordUriTemplate.Q_NAME_RECORD_REF);
          Uri uri = template.getRecordView(siteUrlStub, session.getCurrentSitePageUrl(), typeInSites,
              recordLink.getDashboard());
          item = new NavigationItem(recordLink.getLabel(), uri, recordLink.getDashboard());
        }
        filters.add(item);
      }
    }
    return filters;
  }

  @Override
  protected void onException(final Exception e) {
    // A cancelled future reports nothing. Otherwise the callback must implement
    // LoadDetailsCallback, and it receives the details held when the failure happened, which is
    // still the previous feed if the first fetch failed.
    if (future.isCancelled()) {
      return;
    }
    ((LoadDetailsCallback) callback).onRecordDetailsTaskException(e, details);
  }

  /**
   * Linear scan that returns the first match; for example, rels filter-1 and filter-2 with filter
   * set to filter-2 give the second href. No match yields an empty URI rather than null.
   */
  private Uri getRecordUiUrl(List<NavigationItem> recordNavigation) {
    for (NavigationItem navigationItem : recordNavigation) {
      if (navigationItem.getRel()
          .equals(filter)) {
        return navigationItem.getHref();
      }
    }
    return Uri.parse("");
  }

  /**
   * Public entry point that passes the arguments unchanged to the private constructor; a non-null
   * currentDetails makes call take the UI URL from its filters.
   */
  public static LoadRecordDetailsTask create(
      Uri recordDetailsUrl,
      Context context,
      String filter,
      RecordDetailsFeed currentDetails,
      String typeInSites,
      String siteUrlStub,
      boolean useReact) {
    return new LoadRecordDetailsTask(recordDetailsUrl, context, filter, currentDetails, typeInSites,
        siteUrlStub, useReact);
  }

  public interface LoadDetailsCallback {
    void onRecordDetailsTaskException(final Exception exception,
        final RecordDetailsFeed recordDetails);
  }

  /**
   * Immutable pair of the fetched feed and its UI; the UI is null when react is used for a feed
   * that is not embedded.
   */
  public static class LoadRecordDetailsResult {

    private final RecordDetailsFeed recordDetails;
    private final DynamicUserInterface ui;

    LoadRecordDetailsResult(RecordDetailsFeed recordDetails, DynamicUserInterface ui) {
      this.recordDetails = recordDetails;
      this.ui = ui;
    }

    public RecordDetailsFeed getRecordDetails() {
      return recordDetails;
    }

    public DynamicUserInterface getUi() {
      return ui;
    }
  }
}
