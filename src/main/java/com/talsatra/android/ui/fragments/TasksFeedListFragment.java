/*
 * Shows the tasks feed and handles what happens when a task card or menu item is used. Feed and
 * filter state are kept in the session's tasks feed. A tap on a task opens a locally saved offline
 * form, starts the offline auto-download path, or goes through the acceptance-status check. Any
 * other entry opens its details. Facets are taken from the remotely loaded feed, the saved state
 * or the filters screen, and performRefresh copies them into facetsToRequest before refreshing.
 * The fragment registers on the event bus in onActivityCreated and unregisters in onDestroyView,
 * so offline form state events reload the feed only while the view exists. Offline form data from
 * the session's offline tasks feed is copied onto the listed entries, and a footer tip is shown
 * while offline.
 */
package com.talsatra.android.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TaskUtilsKt;
import com.talsatra.android.background.OfflineFormType;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.text.style.CenteredImageSpan;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.presenters.FacetPresenter;
import com.talsatra.android.ui.tasks.RetrieveSavedFormTask;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.FeedCardHeaderView;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

public class TasksFeedListFragment extends FeedListFragment implements FeedCardHeaderView.FeedCardHeaderListener, FacetPresenter {

  /**
   * Bundle keys written in onSaveInstanceState and read back in onActivityCreated.
   */
  private static final String KEY_HAS_USER_UPDATED_FACETS = "hasUserUpdatedFacets";
  private static final String KEY_FACET_LIST = "facetList";
  /**
   * Request code for FiltersActivity, matched in onActivityResult to take in the edited facets.
   */
  private static final int INTENT_VIEW_FILTERS = 4;
  @Inject AnalyticsService analyticsService;
  @Inject TaskManager taskManager;
  @Inject FormService formService;
  @Inject SessionManager session;
  @Inject Bus bus;
  @Inject NetworkChangeReceiver networkChangeReceiver;
  @Inject CacheControllerProvider cacheControllerProvider;
  @Inject ReactFeatures reactFeatures;
  @Inject AccountsProvider accountProvider;
  @Inject IntentProvider intentProvider;

  /**
   * Set to true only when the filters screen returns a result, and saved with the instance state;
   * getCurrentFacets exposes currentFacets only while this is true.
   */
  private boolean hasUserUpdatedFacets = false;
  /**
   * Filled only by performRefresh, which clears it and copies currentFacets in; getFacetsToRequest
   * returns this same list instance.
   */
  private ArrayList<Facet> facetsToRequest = Lists.newArrayList();
  /**
   * Sometimes replaced by a new list (setFacetsNoViewUpdate, onFilterPicked) and sometimes cleared
   * in place, so a reference taken earlier may no longer be the live list.
   */
  private ArrayList<Facet> currentFacets = Lists.newArrayList();

  @Subscribe
  public void onOfflineFormStateChangedEvent(FormsRepository.OfflineFormStateChangedEvent event) {
    // Reloads the session's tasks feed so the cards pick up the changed offline form state; events
    // arrive only while the fragment is registered on the bus.
    loadFeed(session.getTasksFeed());
  }

  /**
   * Precedence is the fragment's own filter, then the session feed's current filter, then the
   * session default when there is no tasks feed yet.
   */
  @Override protected TempoFilter getCurrentFeedFilter() {
    if (filter != null) {
      return filter;
    }
    return session.getTasksFeed() == null ? session.getDefaultTasksFilter() : session.getTasksFeed().getCurrentFeedFilter();
  }

  @Override public Feed getSessionFeed() {
    return session.getTasksFeed();
  }

  @Override protected void updateSessionFeed(Feed feed) {
    session.setTasksFeed(feed);
  }

  /**
   * Non-task entries open details. Tasks that are both offline-enabled and auto-downloadable first
   * look for a locally saved form. Every other task goes through the acceptance check with approve
   * set to false.
   */
  @Override protected void onFeedEntryClicked(final FeedEntry entry) {
    if (entry.isTask()) {
      if (TaskUtilsKt.isOpaqueTaskId(entry.getId())) {
        analyticsService.logOpaqueTaskRequest();
      }
      if (entry.isTaskOfflineEnabled() && entry.isTaskAutoDownloadable()) {
        new RetrieveSavedFormTask(entry.getId(), accountDataDbProvider.get(accounts.getCurrentAccount()), session, analyticsService,
            cacheControllerProvider, formService) {

          // A saved form opens in its editor; a null form falls back to the offline auto-download
          // path.
          @Override protected void onSuccess(RetrieveSavedFormTask.OpenSavedTaskResult result) {
            OfflineForm offlineForm = result.getOfflineForm();
            if (offlineForm == null) {
              openOfflineAutoDownloadableTask(entry);
            } else {
              displaySavedForm(offlineForm, result.getNewOfflineFormUuid());
            }
          }

          // Any failure of the lookup is not rethrown and leads to the same fallback as a missing
          // saved form.
          @Override protected void onException(Exception e) throws RuntimeException {
            openOfflineAutoDownloadableTask(entry);
          }
        }.execute();
      } else {
        checkIsAutoAcceptableAttribute(entry, false);
      }
    } else {
      startViewEntryDetailsActivity(entry.getId());
    }
  }

  private void openOfflineAutoDownloadableTask(FeedEntry entry) {
    final AbstractLinkHandlingActivity activity = (AbstractLinkHandlingActivity) getActivity();
    // The loading dialog is skipped if the fragment is detached, but the offline form request is
    // still made, with a flag saying whether the form is already downloaded.
    if (activity != null) {
      activity.showLoadingDialog(entry.getId());
    }
    taskManager.getAndDisplayOfflineTaskForm(entry.getTaskFormUrl(), entry.getTaskAcceptUrl(), entry.getId(),
        entry.getOfflineFormState().isFormDownloaded());
  }

  /**
   * Show the locally saved User Input Task Form in the editor that matches its UI type.
   *
   * @param savedForm the locally cached UI Form
   */
  private void displaySavedForm(OfflineForm savedForm, String newOfflineFormUuid) {
    // Sets the session refresh flag, which makes isRefreshNeeded report true afterwards.
    session.markTasksRefreshNeeded();
    // Only MODERN_STATIC_FORM opens the React editor, which gets the form URL and the new offline
    // form UUID; every other UI type opens the legacy editor with just the title and saved UUID.
    if (savedForm.getUiType() == OfflineForm.UiType.MODERN_STATIC_FORM) {
      SailActivityUtilsKt.startReactEditPendingFormActivity(Uri.parse(savedForm.getFormGetUrl()), savedForm.getFormTitle(), newOfflineFormUuid,
          savedForm.getFormUuid(), getActivity(), true, false);
    } else {
      SailActivityUtilsKt.startLegacyEditPendingFormActivity(savedForm.getFormTitle(), savedForm.getFormUuid(), getActivity(), true);
    }
  }

  /**
   * Casts getActivity without a null check, so it needs an attached AbstractLinkHandlingActivity.
   */
  private void startAcceptOnlyTask(final FeedEntry entry) {
    ((AbstractLinkHandlingActivity) getActivity()).showLoadingDialog();
    taskManager.acceptTask(entry.getId(), entry.getTaskAcceptUrl());
    analyticsService.logAcceptGroupTask();
  }

  @Override protected void onFeedLoadOfflineException(Throwable e) {
    // Without a feed, handleOnConnectivityChange would have nothing to show, so an empty one
    // stands in until connectivity returns.
    if (currentFeed == null) {
      // Use an empty feed and let handleOnConnectivityChange() handle the offline state.
      currentFeed = new Feed();
    }
    handleOnConnectivityChange();
  }

  @Override protected void initializeFromSavedState(Bundle savedInstanceState) {
    super.initializeFromSavedState(savedInstanceState);
    // Seeds facets from the session feed only on a fresh start with none loaded; on recreation
    // onActivityCreated restores them from the bundle instead.
    if (savedInstanceState == null && currentFacets.isEmpty() && getSessionFeed() != null && !getSessionFeed().getFacets().isEmpty()) {
      currentFacets.addAll(getSessionFeed().getFacets());
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.tasks_list_menu, menu);
    // With no facets the filters item is removed, which matches startFacetChooserActivity doing
    // nothing in that case.
    if (currentFacets == null || currentFacets.isEmpty()) {
      menu.removeItem(R.id.menu_open_filters);
    }
  }

  @Override protected boolean isRefreshNeeded() {
    // A refresh is needed if either the base class asks for one or a task action set the session
    // flag.
    return super.isRefreshNeeded() || session.isTasksRefreshNeeded();
  }

  @Override public void onResume() {
    super.onResume();
    addFeedCardHeaderWidget();
  }

  @Override public void loadFeed(Feed feed) {
    super.loadFeed(feed);
    // Runs after every feed load so the shown offline state follows the current connectivity.
    handleOnConnectivityChange();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results without data return before the base class sees them, so even unknown request codes
    // with null data are dropped.
    if (data == null) {
      return;
    }

    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
    // Request 77 has no named constant; when a form was submitted and an entry id came back, that
    // entry is marked as affected.
    case 77:
      boolean commentAdded = data.getBooleanExtra("FORM_SUBMITTED", false);
      String entryId = data.getStringExtra("ENTRY_ID");
      if (commentAdded && entryId != null) {
        setAffectedEntryId(entryId);
      }
      break;
    case INTENT_VIEW_FILTERS:
      // Marks the facets as user-chosen so getCurrentFacets starts returning them.
      hasUserUpdatedFacets = true;
      currentFacets.clear();

      ArrayList<Parcelable> retrieved = data.getParcelableArrayListExtra("UPDATED_RECORD_FACETS");
      for (Parcelable parcelable : retrieved) {
        currentFacets.add((Facet) parcelable);
      }
      // Replaces currentFacets with a fresh copy of the returned list, then performRefresh copies
      // it into facetsToRequest before reloading.
      setFacetsNoViewUpdate(currentFacets);
      performRefresh();
      break;
    default:
      break;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.menu_open_filters) {
      startFacetChooserActivity();
      return true;
    }
    // Items this fragment doesn't act on are passed on so others can handle them.
    return super.onOptionsItemSelected(item);
  }

  @Override public void onFloatingActionButtonClickListener() {
    startSendMessageActivity(ComposeMessageActivity.SendMessageType.SOCIAL_TASK);
  }

  /**
   * With approve true and no attributes URL, an approval task is approved directly. With approve
   * false and no attributes URL, the form is accepted and shown. When an attributes URL exists,
   * the task manager checks acceptance status instead.
   */
  private void checkIsAutoAcceptableAttribute(final FeedEntry entry, final boolean approve) {
    AbstractLinkHandlingActivity activity = (AbstractLinkHandlingActivity) getActivity();
    // The mobile-support check blocks only opening a form; approving skips it.
    if (!approve && !entry.supportsMobileTask()) {
      activity.showErrorDialog(getString(R.string.form_not_available_title), getString(R.string.form_not_available_message));
      return;
    }

    if (entry.getTaskAttributesUrl() == null) {
      if (approve && entry.isApprovalTask()) {
        approveTask(entry.getId(), entry.getApprovalTaskUrl());
      } else {
        loadAndDisplayForm(entry.getTaskStatusUrl(), entry.getId());
      }
    } else {
      // The approval URL is used only when approving an approval task; otherwise the status URL is
      // passed.
      Uri statusUrl = approve && entry.isApprovalTask() ? entry.getApprovalTaskUrl() : entry.getTaskStatusUrl();
      // The loading dialog is shown only when opening a form, not when approving.
      if (!approve) {
        activity.showLoadingDialog(entry.getId());
      }
      taskManager.getTaskAcceptanceStatus(entry.getId(), entry.getTaskAttributesUrl(), statusUrl, approve, false);
    }
  }

  private void approveTask(String entryId, Uri entryUrl) {
    session.markTasksRefreshNeeded();
    taskManager.approveTask(entryId, entryUrl, session);
  }

  /**
   * Flags a session refresh and animates the approved entry out of the list.
   */
  public void onTaskApproved(String entryId) {
    session.markTasksRefreshNeeded();
    animateEntryAndUpdateList(entryId);
  }

  private void loadAndDisplayForm(Uri statusUrl, String entryId) {
    // The refresh flag is set before the form opens, so the list reloads afterwards.
    session.markTasksRefreshNeeded();
    ((AbstractLinkHandlingActivity) getActivity()).showLoadingDialog();
    taskManager.acceptAndDisplayTaskForm(entryId, statusUrl, false);
  }

  @Override public String getDefaultDialogErrorTitle() {
    return getString(R.string.tasks_error_title);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // the card list header stays enabled while offline
    cardListHeaderView.setListener(this);
    // The tag keeps the header usable while offline.
    cardListHeaderView.setTag(ScrollStopEventListView.VIEW_ALWAYS_OFFLINE_ENABLED);

    emptyHeaderView.setListener(this);

    Feed tasksFeed = session.getTasksFeed();
    if (tasksFeed != null) {
      String currentFilterType = tasksFeed.getCurrentFeedFilter().getRel();
      if (currentFilterType != null) {
        // Analytics are logged only when the current filter is "filter-mytasks" or has the same
        // rel as the feed's default filter. The offline task count is added only if an offline
        // tasks feed exists.
        if (currentFilterType.equals("filter-mytasks") || currentFilterType.equals(tasksFeed.getDefaultFilter().getRel())) {
          boolean isOnline = networkChangeReceiver.isOnline();
          analyticsService.logTaskViewNetworkState(isOnline, true);
          analyticsService.logAllUserTasksRefreshed(tasksFeed.getEntryCount(), true);
          Feed offlineTasksFeed = session.getOfflineTasksFeed();
          if (offlineTasksFeed != null) {
            analyticsService.logAllOfflineTasks(offlineTasksFeed.getEntryCount());
          }
        }
      }
    }
    return v;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Paired with bus.unregister in onDestroyView; without it offline form events would not reload
    // the list.
    bus.register(this);
    if (savedInstanceState != null) {
      // Restored facets are appended to currentFacets, and the user-update flag defaults to false
      // when it is absent.
      ArrayList<Parcelable> savedList = savedInstanceState.getParcelableArrayList(KEY_FACET_LIST);
      for (Parcelable facet : savedList) {
        currentFacets.add((Facet) facet);
      }
      hasUserUpdatedFacets = savedInstanceState.getBoolean(KEY_HAS_USER_UPDATED_FACETS, false);
    }
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList(KEY_FACET_LIST, currentFacets);
    outState.putBoolean(KEY_HAS_USER_UPDATED_FACETS, hasUserUpdatedFacets);
  }

  @Override void onFeedRetrievedFromRemote(FeedListLoaderResult result) {
    super.onFeedRetrievedFromRemote(result);

    // Each remote load replaces the facets with those of the new feed.
    currentFacets.clear();
    currentFacets.addAll(result.getFeed().getFacets());

    // Queues a one-time download of task offline forms and passes on whether the user refreshed
    // manually.
    OfflineFormsDownloadWorker.Companion.queueOneTimeWorker(OfflineFormType.TASK, result.isManualRefresh());
  }

  @Override public void onFilterPicked(TempoFilter filter) {
    analyticsService.logSelectedTaskFilter(filter.getName(), true);
    // Report filters open a report screen and leave the list and its facets unchanged.
    if (filter.isTaskReport()) {
      final Uri href = filter.getHref();
      final String displayName = filter.getDisplayName();
      if (reactFeatures.isModernUiEnabled()) {
        ReactSailActivity.startReactReport(href, displayName, getActivity(), intentProvider);
      } else {
        final Intent intent = new Intent(getActivity(), ReportDetailsActivity.class);
        intent.putExtra("READONLY_DETAIL_URL", href);
        intent.putExtra("READONLY_NAME", displayName);
        startActivity(intent);
      }
    } else {
      // Other filters reset the facets to a new empty list before the base class applies the
      // filter, so facets from the old filter are not reused.
      currentFacets = new ArrayList<>();
      currentFacets.addAll(Collections.<Facet>emptyList());
      updateOfflineTipText();
      super.onFilterPicked(filter);
    }
  }

  @Override public void startFacetChooserActivity() {
    // Does nothing without facets, since the filters screen would have nothing to show.
    if (currentFacets.isEmpty()) {
      return;
    }

    Intent intent = new Intent(getActivity(), FiltersActivity.class);
    intent.putExtra("RECORD_FACETS", Parcels.wrap(currentFacets));
    startActivityForResult(intent, INTENT_VIEW_FILTERS);
  }

  /**
   * Iterables.transform is lazy, so the offline data is copied onto each entry every time the
   * result is iterated; without an offline feed the entries pass through unchanged.
   */
  @Override protected Iterable<FeedEntry> getTransformedEntries(Iterable<FeedEntry> entries) {
    Feed offlineTasksFeed = session.getOfflineTasksFeed();
    if (offlineTasksFeed != null) {
      Map<String, FeedEntry> sessionOfflineEntries = offlineTasksFeed.getEntries();
      entries = Iterables.transform(entries, new OfflineEntryTransformer(sessionOfflineEntries));
    }
    return entries;
  }

  @Override public void onApproveTaskClicked(FeedEntry entry) {
    // Social tasks are closed by adding a comment of type TYPE_CLOSE_TASK; other tasks go through
    // the approval path.
    if (entry.isSocialTask()) {
      startAddCommentActivity(entry.getId(), entry.getPostCommentUrl(), EntryComment.CommentType.TYPE_CLOSE_TASK);
    } else {
      checkIsAutoAcceptableAttribute(entry, true);
    }
  }

  /**
   * Returns true only for the three task menu items it handles.
   */
  @Override boolean onPopupMenuItemClick(MenuItem item, FeedEntry entry) {
    switch (item.getItemId()) {
    case R.id.menu_view_form: // View form option only applies to regular tasks, not social tasks
      onFeedEntryClicked(entry);
      return true;
    case R.id.menu_accept_task: // Accept task option only applies to regular tasks, not social tasks
      startAcceptOnlyTask(entry);
      return true;
    case R.id.menu_view_social_task:
      startViewEntryDetailsActivity(entry.getId());
      return true;
    default:
      return false;
    }
  }

  @Override void onPreparePopupMenuOptions(Menu menu, FeedEntry clickedEntry) {
    // Tasks keep "view form" and keep "accept" only when they have an accept URL. Non-task entries
    // keep only the social-task view among these three items.
    if (clickedEntry.isTask()) {
      if (clickedEntry.getTaskAcceptUrl() == null) {
        menu.removeItem(R.id.menu_accept_task);
      }
      menu.removeItem(R.id.menu_view_social_task);
    } else {
      menu.removeItem(R.id.menu_view_form);
      menu.removeItem(R.id.menu_accept_task);
    }
  }

  @Override public void onTempoFiltersClicked() {
    ArrayList<TempoFilter> tempoFilters = currentFeed.getFilters();


    // Offline, only built-in filters whose href has a cached response are offered; for example, of
    // a custom filter, an uncached built-in one and a cached built-in one, only the last remains.
    if (hasGoneOffline()) {
      // filter out filters that are not available offline
      CacheController cacheController = cacheControllerProvider.get(accountProvider.getCurrentAccount());
      ArrayList<TempoFilter> cachedFilters = new ArrayList<>();
      for (TempoFilter filter : tempoFilters) {
        if (filter.isBuiltIn() && cacheController.hasCachedResponse(filter.getHref().toString())) {
          cachedFilters.add(filter);
        }
      }
      tempoFilters = cachedFilters;
    }

    // The selected position is found in the list actually shown, so it matches the filtered dialog
    // entries.
    int currentFilterIndex = getSelectedFilterPosition(getCurrentFeedFilter(), tempoFilters);
    showTempoFilterDialog(tempoFilters, currentFilterIndex);
  }

  /**
   * Replaces the list instance rather than mutating it, unlike updateFacets, which clears and
   * refills the existing list.
   */
  @Override public void setFacetsNoViewUpdate(List<Facet> facets) {
    currentFacets = new ArrayList<>();
    currentFacets.addAll(facets);
  }

  @Override public void updateFacets(List<Facet> facets) {
    currentFacets.clear();
    currentFacets.addAll(facets);
  }

  @Override public ArrayList<Facet> getFacetsToRequest() {
    return facetsToRequest;
  }

  @Override public ArrayList<Facet> getCurrentFacets() {
    // Returns a new empty list until the filters screen has returned a result.
    return hasUserUpdatedFacets ? currentFacets : Lists.newArrayList();
  }

  /**
   * Snapshots the current facets into the request list before refreshing, so the reload asks for
   * the chosen facets.
   */
  private void performRefresh() {
    facetsToRequest.clear();
    facetsToRequest.addAll(currentFacets);
    refresh();
  }

  @Override public void onGainedConnectivity() {
    super.onGainedConnectivity();
    updateOfflineTipText();
  }

  @Override public void onLostConnectivity() {
    // Refreshes only on the first loss of connectivity, before the base handler runs.
    if (!hasGoneOffline()) {
      refresh();
    }
    updateOfflineTipText();
    super.onLostConnectivity();
  }

  /**
   * The tip is blank when online, when there is no tasks feed, when any of the three filters is
   * missing, or when the offline feed is empty. It is also blank when the current filter's href
   * differs from the assigned-to-me filter.
   */
  private void updateOfflineTipText() {
    if (networkChangeReceiver.isOnline()) {
      loadingFooterText.setText("");
      return;
    }

    Feed tasksFeed = session.getTasksFeed();
    if (tasksFeed == null) {
      loadingFooterText.setText("");
      return;
    }

    TempoFilter currentFilter = getCurrentFeedFilter();
    TempoFilter assignedToMeFilter = tasksFeed.getAssignedToMeFilter();
    TempoFilter availableOfflineTasks = tasksFeed.getAvailableOfflineTasksFilter();

    Feed offlineTasksFeed = session.getOfflineTasksFeed();

    if (currentFilter != null && assignedToMeFilter != null && availableOfflineTasks != null && offlineTasksFeed != null && !offlineTasksFeed.isEmpty()) {
      if (currentFilter.hasSameHrefAs(assignedToMeFilter)) {
        Drawable icon = getResources().getDrawable(R.drawable.ic_view_carousel_black_24dp);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        // The first of the two leading spaces is covered by the icon span (range 0 to 1), and the
        // second separates the icon from the text.
        SpannableStringBuilder tipSpannable = new SpannableStringBuilder("  ");
        tipSpannable.append(getString(R.string.go_to_available_offline, availableOfflineTasks.getName()));
        tipSpannable.setSpan(new CenteredImageSpan(icon, "", 1), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        loadingFooterText.setText(tipSpannable, TextView.BufferType.SPANNABLE);
      } else {
        loadingFooterText.setText("");
      }
    } else {
      loadingFooterText.setText("");
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Stops bus delivery once the view is gone, matching the register in onActivityCreated.
    bus.unregister(this);
  }

  @Override public void onParticipantsClicked(FeedEntry entry) {
    // Do nothing
    // This is a noop in the Tasks view.
  }

  @Override int getEmptyListText() {
    return R.string.no_tasks_available;
  }

  @Override int getEmptyStarredText() {
    return R.string.no_starred_tasks;
  }

  @Override int getPopupMenuLayout() {
    return R.menu.tasks_card_menu;
  }

  @Override protected boolean shouldShowOfflineScreen() {
    // The tasks list always stays visible offline instead of switching to the offline screen.
    return false;
  }

  /**
   * Copies the offline form state and the offline-enabled and auto-downloadable flags from the
   * session's offline entry with the same id onto the online entry. Entries without a match are
   * returned unchanged, and matching entries are changed in place rather than copied.
   */
  private static class OfflineEntryTransformer implements Function<FeedEntry, FeedEntry> {

    private Map<String, FeedEntry> sessionOfflineEntries;

    OfflineEntryTransformer(Map<String, FeedEntry> sessionOfflineEntries) {
      this.sessionOfflineEntries = sessionOfflineEntries;
    }

    @Override public FeedEntry apply(FeedEntry onlineFeedEntry) {
      final FeedEntry offlineFeedEntry = sessionOfflineEntries.get(onlineFeedEntry.getId());
      if (offlineFeedEntry != null) {
        onlineFeedEntry.setOfflineFormState(offlineFeedEntry.getOfflineFormState());
        onlineFeedEntry.setTaskOfflineEnabled(offlineFeedEntry.isTaskOfflineEnabled());
        onlineFeedEntry.setTaskAutoDownloadable(offlineFeedEntry.isTaskAutoDownloadable());
      }

      return onlineFeedEntry;
    }
  }
}
