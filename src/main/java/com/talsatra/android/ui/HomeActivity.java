/*
 * Runs the home screen. On create it sends site accounts to the sites activity; for other accounts
 * it shows the news, tasks, records, reports and actions tabs once the session is initialized.
 * While the session is not initialized, onResume and onGainedConnectivity start a bootstrap task
 * registered in the shared taskHolder. The task's callback reports back through
 * bootstrapStartPageHandler, which logs in, opens a start tab or link, switches to a site, or
 * shows a start-page error; handleTempoStartPage ends by calling showFragments. The start-page
 * error survives recreation through the saved bundle. The tab to open travels as an intent extra
 * that is cleared after use.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.background.OfflineFormType;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.model.BootstrapResult;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.FeedListFragment;
import com.talsatra.android.ui.fragments.HomeFragment;
import com.talsatra.android.ui.fragments.NewsFeedListFragment;
import com.talsatra.android.ui.fragments.OfflineAwareFragment;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.BootstrapStartPageHandler;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadBootstrapCallback;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.widget.FloatingActionButton;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.SafeLink;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class HomeActivity extends AbstractHomeActivity implements ReportsListFragment.ReportsListFragmentListener,
        RecordTypesListFragment.RecordTypesListFragmentListener, ActionsListFragment.ActionsListFragmentListener,
        OfflineAwareListFragment.SupportsOfflineStatusView, FeedListFragment.FeedUpdateListener {

    /**
     * The tab tags serve both as keys in onCreateTabs and as FragmentManager tags in
     * initializeFragments, so the same string identifies a tab and its fragment.
     */
    public static final String TAG_TASKS = "tasks";
    public static final String TAG_NEWS = "news";
    public static final String TAG_REPORTS = "reports";
    public static final String TAG_RECORDS = "records";
    public static final String TAG_ACTIONS = "actions";
    /**
     * Intent extra naming the tab to open; handleTempoStartPage writes it and showFragments reads
     * it and then clears it.
     */
    public static final String KEY_TAB_TO_SELECT = "tab_to_select";
    /**
     * Boolean intent extra; the bootstrap callback follows the start page when this is true or
     * when the intent action is ACTION_MAIN.
     */
    public static final String FOLLOW_START_PAGE = "FOLLOW_START_PAGE";

    /**
     * Holds UserStartPageError.name() in the saved state; onCreate turns it back into the constant
     * with valueOf.
     */
    private static final String BUNDLE_KEY_USER_START_PAGE_ERROR = "user_start_page_error";

    /**
     * Used in onCreate to delete the log file and, through this field, by the two crash-log dialog
     * listeners.
     */
    @Inject
    TalsatraCrashReporterService hockeyAppService;
    @Inject
    SessionManager session;
    @Inject
    SitesTaskRepository sitesTaskRepository;

    @BindView(R.id.error_text)
    TextView startPageErrorText;
    @BindView(R.id.error_link_view)
    View startPageLinkView;
    @BindView(R.id.start_page_error_view)
    View startPageErrorViewGroup;
    @BindView(R.id.offline_status_layout)
    LinearLayout offlineStatusView;
    @BindView(R.id.home_loading_view)
    View loadingViewGroup;
    @BindView(com.iem.talsatra.R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeView;
    @BindView(android.R.id.tabs)
    TabWidget tabWidget;
    @BindString(R.string.app_name)
    String appName;

    private NewsFeedListFragment newsFragment;
    private TasksFeedListFragment tasksFeedFragment;
    private ReportsListFragment reportFragment;
    private ActionsListFragment actionsListFragment;
    private FloatingActionButton fabButton;
    private Fragment recordTypesFragment;
    /**
     * Set when the bootstrap reports a start-page error; saved in onSaveInstanceState and, when
     * restored, shown by onCreate in place of the tabs.
     */
    private UserStartPageError userStartPageError;

    /**
     * Receives the bootstrap callback's outcomes; the callback is given the handler of whichever
     * HomeActivity instance is current when getTaskCallback runs.
     */
    private BootstrapStartPageHandler bootstrapStartPageHandler = new BootstrapStartPageHandler() {

        @Override
        public void onBootstrapLoadSuccessCommon() {
            onAccountLogin();
        }

        @Override
        public void onBootstrapLoadException(Exception e) {
            Timber.e(e, "Could not load bootstrap.");
            handleServerError(e);
        }

        @Override
        public void onBootstrapLoadFinally(InjectingAsyncTask<?> task) {
                // Hides the loading view and hands the task back to taskHolder as complete;
                // isLoadBootstrapTaskRunning checks that holder for this task type.
                loadingViewGroup.setVisibility(View.GONE);
                taskHolder.completeTask(task);
        }

        @Override
        public void onTempoStartPage(String startTab, AbstractCdt link) {

            handleTempoStartPage(startTab, link);
        }

        @Override
        public void onSiteStartPage(String siteId, String siteName) {
            switchToSite(siteId, siteName);
        }

        @Override
        public void onStartPageError(@NotNull UserStartPageError userStartPageError) {
            setAndShowStartPageError(userStartPageError);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A blank value is skipped, because valueOf throws on null or on a name that is not a
        // constant.
        if (savedInstanceState != null) {
            final String userStartPageError =
                    savedInstanceState.getString(BUNDLE_KEY_USER_START_PAGE_ERROR);
            if (!Utils.isStringBlank(userStartPageError)) {
                this.userStartPageError = UserStartPageError.valueOf(userStartPageError);
            }
        }

        initializeDefaultErrorHandling();
        // A new holder is made only when none exists; otherwise this activity is attached to the
        // existing one, and onDestroy detaches it again.
        if (taskHolder == null) {
            taskHolder = new SailActivityHolder<AbstractSailActivity>(this, null);
        } else {
            taskHolder.attach(this);
        }
        // This runs after initializeDefaultErrorHandling has asked for the previous crash log.
        hockeyAppService.deleteLogFile(getLogFile());

        // Site accounts leave for the sites activity, and the rest of this setup is skipped.
        if (accounts.getCurrentAccount() != null && accounts.getCurrentAccount().isSites()) {
            startSitesActivity();
        } else {
            updateActionBar(appName, 0);
            initializeFloatingActionButton();
            // With an uninitialized session nothing is shown here; the tabs appear later when the
            // bootstrap result reaches handleTempoStartPage. A restored start-page error takes
            // priority over the tabs.
            if (session.isInitialized()) {
                session.initializeTypeService(this);
                if (this.userStartPageError != null) {
                    showUserStartPageError(userStartPageError);
                } else {
                    Timber.i("showFragments() from onCreate");
                    showFragments();
                }
            }
        }
    }

    private void startSitesActivity() {
        final Intent siteIntent = new Intent(this, ReactSitesHomeActivity.class);
        startActivity(siteIntent);
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, and the zero transitions remove the switch animation.
        HomeActivity.this.finishAffinity();
        overridePendingTransition(0, 0);
    }

    private void showFragments() {
        initializeFragments();

        // the requested tab is applied once, then cleared from the intent
        String override = getIntent().getStringExtra(KEY_TAB_TO_SELECT);
        onTabsSetUp(override);
        getIntent().putExtra(KEY_TAB_TO_SELECT, (String) null);
    }

    /**
     * We check in the fragment manager to see if a fragment already exists. If yes, we use that and if no we create a new one
     */
    private void initializeFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        newsFragment = getFragmentOrInitializeOne(fragmentManager, TAG_NEWS, DefaultNewsFeedListFragment.class);
        newsFragment.setFeedUpdatedListener(this);
        newsFragment.setIgnoreNetworkStateChanges(true);

        tasksFeedFragment = getFragmentOrInitializeOne(fragmentManager, TAG_TASKS, TasksFeedListFragment.class);
        actionsListFragment = getFragmentOrInitializeOne(fragmentManager, TAG_ACTIONS, ActionsListFragment.class);
        reportFragment = getFragmentOrInitializeOne(fragmentManager, TAG_REPORTS, ReportsListFragment.class);
        initializeRecordsFragment();
    }

    private void initializeRecordsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The records tab is a CustomInterfaceFragment when the session supports Sail records,
        // else a RecordTypesListFragment. onFeedUpdated calls this again, so the choice follows
        // the session.
        recordTypesFragment = getFragmentOrInitializeOne(fragmentManager, TAG_RECORDS,
                (Class<? extends Fragment>) (session.areSailRecordsSupported() ? CustomInterfaceFragment.class : RecordTypesListFragment.class));
    }

    private void initializeFloatingActionButton() {
        // The button is created once; onCreate runs this on each creation, but an existing button
        // is kept.
        if (fabButton != null) {
            return;
        }
        fabButton = BaseTalsatraActivity.createButton(this, R.drawable.ic_action_editor_mode_edit, R.color.app_accent_color);
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed to whichever tab is visible, cast to HomeFragment.
                HomeFragment homeFragment = (HomeFragment) getCurrentVisibleTabFragment();
                homeFragment.onFloatingActionButtonClickListener();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without overlay permission, the permission screen is opened and the rest of resume does
        // not run.
        if (!isOverlayPermissionGranted()) {
            startOverlayPermissionActivity();
            // don't bother loading up the normal home activity.
            return;
        }

        final Fragment fragment = getCurrentVisibleTabFragment();
        // A Sail records tab that has not finished loading is retried on every resume, even while
        // the lock is held.
        if (fragment instanceof CustomInterfaceFragment && !((CustomInterfaceFragment) fragment).hasFinishedLoading()) {
            loadSailUi((CustomInterfaceFragment) fragment);
        }

        // While locked, the tab, drawer and bootstrap updates below are skipped.
        if (lock.isLocked()) {
            return;
        }

        updateTabsEnabled();
        updateDrawerHeader();

        // With no account the accounts screen opens; otherwise startBootstrapTask runs, which
        // itself returns early when the session is already initialized.
        if (accounts.getCurrentAccount() == null) {
            startAccountsActivity();
        } else {
            startBootstrapTask();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a non-null error is saved, so a missing key means no error on restore.
        if (this.userStartPageError != null) {
            outState.putString(BUNDLE_KEY_USER_START_PAGE_ERROR, this.userStartPageError.name());
        }
    }

    @Override
    protected void onResumeFragments() {
        // without a visible tab fragment, leftover fragments are removed while the session is not initialized
        super.onResumeFragments();

        if (lock.isLocked()) {
            return;
        }

        if (getCurrentVisibleTabFragment() == null) {
            if (!session.isInitialized()) {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                // The removal covers every fragment the manager holds, in one transaction.
                final List<Fragment> fragments = fragmentManager.getFragments();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    fragmentTransaction.remove(fragment);
                }
                fragmentTransaction.commit();
            }

            return;
        }

        // With a visible tab but an uninitialized session, the home activity is restarted through
        // startHomeActivity(true). This is skipped while the news refresh is running or when there
        // is no current account.
        if (!session.isInitialized()) {
            if (newsFragment != null && !newsFragment.isRefreshRunning() && accounts != null &&
                    accounts.getCurrentAccount() != null) {
                startHomeActivity(true);
            }
        }
    }

    private void startBootstrapTask() {
        if (session.isInitialized() || accounts.getCurrentAccount() == null) {
            //don't fetch bootstrap if its already initialized
            return;
        }
        // A bootstrap already held in taskHolder is not started twice; only the loading view is
        // shown again.
        if (isLoadBootstrapTaskRunning()) {
            loadingViewGroup.setVisibility(View.VISIBLE);
            return;
        }

        final InitializeFromBootstrapTask loadBootstrapTask = new InitializeFromBootstrapTask(this);
        final TaskHolder.TaskInstance<BootstrapResult, InitializeFromBootstrapTask, AbstractSailActivity> bootstrapTaskInstance =
                new TaskHolder.TaskInstance<BootstrapResult, InitializeFromBootstrapTask, AbstractSailActivity>
                        (loadBootstrapTask) {
                    @Override
                    protected SimpleTaskCallback<BootstrapResult> getTaskCallback(AbstractSailActivity activity) {
                        // The activity passed in is the one current when the result is delivered,
                        // so the flag is read from that activity's intent. For example, a launch
                        // from the home screen carries ACTION_MAIN, so followStartPage is true
                        // even without the extra.
                        HomeActivity homeActivity = (HomeActivity) activity;
                        final Intent intent = homeActivity.getIntent();
                        final boolean followStartPage = intent.getBooleanExtra(FOLLOW_START_PAGE, false) ||
                                Intent.ACTION_MAIN.equals(intent.getAction());
                        return new LoadBootstrapCallback(
                                homeActivity.bootstrapStartPageHandler, followStartPage, session, networkReceiver);
                    }
                };
        // The task is registered before it runs, so isLoadBootstrapTaskRunning sees it at once and
        // its callback can be delivered.
        taskHolder.addTaskHolder(bootstrapTaskInstance, this);
        loadingViewGroup.setVisibility(View.VISIBLE);
        loadBootstrapTask.execute();
    }

    @Override
    public void onFeedUpdated() {
        // A feed update may change session state, so the tab enabling, button visibility and
        // records fragment choice are all re-evaluated.
        updateTabsEnabled();
        updateFabVisibility();
        initializeRecordsFragment();
    }

    // tabs are only enabled once the session is initialized
    private void updateTabsEnabled() {
        tabWidget.setEnabled(session.isInitialized());
    }

    @Override
    protected void onErrorDialogDismiss(ParcelableError error) {
        super.onErrorDialogDismiss(error);
        // After a connection error dialog is dismissed, the user is sent back to the accounts
        // screen.
        if (error.isConnectionError()) {
            startAccountsActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // bail out if null returned from activity, eg back pressed on file picker.
        if (data == null) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        // An extra set by another handler marks the result as already consumed.
        if (data.getBooleanExtra("ON_ACTIVITY_RESULT_HANDLED", false)) {
            return;
        }
        switch (requestCode) {
            // Results for request code 77 are passed on only when the task list is the visible
            // tab; other codes are ignored here.
            case 77:
                if (isTaskListShowing()) {
                    getCurrentVisibleTabFragment().onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches from taskHolder before the fragment and button references are dropped; onCreate
        // attaches to a holder that still exists.
        taskHolder.detach();
        reportFragment = null;
        newsFragment = null;
        tasksFeedFragment = null;
        actionsListFragment = null;
        recordTypesFragment = null;
        fabButton = null;
        super.onDestroy();
    }

    private void initializeDefaultErrorHandling() {
        final TalsatraDefaultExceptionHandler uncaughtExceptionHandler = new TalsatraDefaultExceptionHandler(this);
        // Replaces the process-wide default uncaught exception handler each time onCreate runs.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        uncaughtExceptionHandler.getPreviousCrashLog();
    }

    @Override
    public void onAfterTabChanged() {
        Fragment fragment = getCurrentVisibleTabFragment();
        // Swipe-to-refresh is turned back on for each tab change, so only a Sail tab leaves it
        // off.
        swipeView.setEnabled(true);
        // swipe to refresh is disabled for sail ui fragments
        if (fragment instanceof CustomInterfaceFragment) {
            loadSailUi((CustomInterfaceFragment) fragment, true);
            swipeView.setEnabled(false);
        }

        //show the button only for feed fragments while online
        if (fragment instanceof FeedListFragment &&
                NetworkChangeReceiverImpl.NetworkStatus.ONLINE.equals(networkReceiver.getNetworkStatus())) {
            fabButton.show (FloatingActionButton.Animations.POP_UP);
        } else {
            fabButton.hide(FloatingActionButton.Animations.POP_DOWN);
        }
        // Ends any refresh indicator left running from the previous tab.
        swipeView.setRefreshing(false);
    }

    @Override
    public void onReportsLoadingSuccess(List<Report> reports) {
        // Invalidating the options menu makes the platform rebuild it with the newly loaded
        // reports.
        invalidateOptionsMenu();
        session.setReports(reports);
    }

    @Override
    public void onRecordTypesLoadingSuccess(List<RecordType> recordTypes) {
        session.setRecordTypes(recordTypes);
    }

    @Override
    public void onIndicatorUpdate() {
        invalidateOptionsMenu();
    }

    @Override
    protected LinkedHashMap<String, TabFragmentHolder> onCreateTabs() {
        // adding tabs
        LinkedHashMap<String, TabFragmentHolder> tabAttributes = new LinkedHashMap<>();
        tabAttributes.put(TAG_NEWS, new TabFragmentHolder(newsFragment, R.drawable.tab_news, getString(R.string.news_title)));
        tabAttributes.put(TAG_TASKS, new TabFragmentHolder(tasksFeedFragment, R.drawable.tab_tasks, getString(R.string.tasks_title)));
        tabAttributes.put(TAG_RECORDS, new TabFragmentHolder(recordTypesFragment, R.drawable.tab_records, getString(R.string.records_title)));
        tabAttributes.put(TAG_REPORTS, new TabFragmentHolder(reportFragment, R.drawable.tab_reports, getString(R.string.reports_title)));
        tabAttributes.put(TAG_ACTIONS, new TabFragmentHolder(actionsListFragment, R.drawable.tab_actions, getString(R.string.actions_title)));

        return tabAttributes;
    }

    private void updateFabVisibility() {
        // The button shows only when the session holds a news feed.
        fabButton.setVisibility(session.getNewsFeed() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLostConnectivity() {
        // The view changes are posted to the UI thread; the offline status view shows only while
        // the session is uninitialized, but the banner always shows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!session.isInitialized()) {
                    setOfflineStatusViewVisibility(View.VISIBLE);
                }
                offlineBannerController.showBanner(R.id.offline_banner_container);
                fabButton.setVisibility(View.GONE);
                loadingViewGroup.setVisibility(View.GONE);
            }
        });
        super.onLostConnectivity();
    }

    @Override
    public void onGainedConnectivity() {
        super.onGainedConnectivity();
        // Only the view updates are posted to the UI thread; the Sail reload and bootstrap below
        // run on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setOfflineStatusViewVisibility(View.GONE);
                updateFabVisibility();
            }
        });

        if (getCurrentVisibleTabFragment() instanceof CustomInterfaceFragment) {
            CustomInterfaceFragment customInterfaceFragment = (CustomInterfaceFragment) getCurrentVisibleTabFragment();
            if (!customInterfaceFragment.hasFinishedLoading()) {
                loadSailUi(customInterfaceFragment);
            }
        }

        // While locked, no bootstrap is started on reconnect.
        if (lock.isLocked()) {
            return;
        }

        startBootstrapTask();
    }

    @Override
    public void setOfflineStatusViewVisibility(int visibility) {
        offlineStatusView.setVisibility(visibility);
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        // Hides the loading dialog as a side effect, then takes the title from a HomeFragment tab
        // or else the default.
        hideLoadingDialog();
        Fragment fragment = getCurrentVisibleTabFragment();
        return fragment instanceof HomeFragment ? ((HomeFragment) fragment).getDefaultDialogErrorTitle() : super.getDefaultDialogErrorTitle();
    }

    @Override
    protected Set<OfflineAwareFragment> getCurrentVisibleFragments() {
        OfflineAwareFragment fragment = (OfflineAwareFragment) getCurrentVisibleTabFragment();
        // An empty set is returned when no tab fragment is visible.
        return fragment != null ? ImmutableSet.of(fragment) : Collections.<OfflineAwareFragment>emptySet();
    }

    private boolean isTaskListShowing() {
        final Fragment fragment = getCurrentVisibleTabFragment();
        return fragment instanceof TasksFeedListFragment;
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment customInterfaceFragment) {
        // Only the records tab fragment is loaded here; any other CustomInterfaceFragment is
        // ignored.
        if (!customInterfaceFragment.equals(recordTypesFragment)) {
            return;
        }
        // The tag is captured instead of the fragment, so the callback looks the fragment up again
        // in whichever activity receives the result.
        final String sailFragmentTag = customInterfaceFragment.getTag();
        final Uri uri = Uri.parse(session.getSailRecordTypesUrl());

        final LoadUiTask loadUiTask = new LoadUiTask(uri, this);
        final TaskHolder.TaskInstance<DynamicUserInterface, ActivityBackedProgressIndicatorTask<DynamicUserInterface>, AbstractSailActivity> loadUiTskInstance =
                new TaskHolder.TaskInstance<DynamicUserInterface, ActivityBackedProgressIndicatorTask<DynamicUserInterface>, AbstractSailActivity>(loadUiTask) {
                    @Override
                    protected SimpleTaskCallback<DynamicUserInterface> getTaskCallback(AbstractSailActivity activity) {
                        // The inner callback is made on the activity delivering the result, so it
                        // uses that activity's fragment manager.
                        return ((HomeActivity) activity).new LoadUiCallback(sailFragmentTag);
                    }
                };
        taskHolder.addTaskHolder(loadUiTskInstance, this);
        loadUiTask.execute();
    }

    protected class LoadUiCallback extends AbstractSailActivity<AbstractHomeActivity>.AbstractLoadUiCallback<DynamicUserInterface> {
        private final String fragmentTag;

        LoadUiCallback(String fragmentTag) {
            this.fragmentTag = fragmentTag;
        }

        @Override
        public void onTaskSuccess(DynamicUserInterface dui) {
            // If the fragment is gone or is no longer a CustomInterfaceFragment, the result is
            // dropped; the engine is initialized before the fragment is configured.
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment instanceof CustomInterfaceFragment) {
                initializeEngine(dui);
                configureSailFragment((CustomInterfaceFragment) fragment, dui);
            }
        }
    }

    @Override
    protected boolean isLoadUiTaskRunning() {
        // A load counts as running while taskHolder holds any task of this class.
        return taskHolder.containsTasksOfType(LoadUiTask.class);
    }

    protected boolean isLoadBootstrapTaskRunning() {
        return taskHolder.containsTasksOfType(InitializeFromBootstrapTask.class);
    }

    @Override
    void updateHomeIndicator(Branding branding) {
        // no-op
    }

    private void setAndShowStartPageError(UserStartPageError userStartPageError) {
        // Storing the error lets onSaveInstanceState keep it across recreation.
        this.userStartPageError = userStartPageError;
        showUserStartPageError(this.userStartPageError);
    }

    private void showUserStartPageError(UserStartPageError userStartPageError) {
        setOfflineStatusViewVisibility(View.GONE);
        // The offline status view is hidden so the error view is shown alone.
        startPageErrorText.setText(userStartPageError.getMessage());
        startPageErrorViewGroup.setVisibility(View.VISIBLE);

        final AbstractCdt userStartPageLink = session.getUserStartPageLink();
        // The link view appears only for an unsupported start page whose link is a SafeLink; every
        // other case hides it.
        if (UserStartPageError.UNSUPPORTED_START_PAGE_ERROR.equals(userStartPageError)
                && userStartPageLink instanceof SafeLink) {
            // The address is parsed once when the error is shown and opened in a browser on each
            // tap.
            final Uri uri =  Uri.parse(((SafeLink) userStartPageLink).getUri().getValue());
            startPageLinkView.setVisibility(View.VISIBLE);

            startPageLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startBrowserActivity(uri);
                }
            });
        } else {
            startPageLinkView.setVisibility(View.GONE);
        }
    }

    private void handleTempoStartPage(String startTab, AbstractCdt userLink) {
        Timber.d("Handling Tempo start page: %s, Link: %s", startTab,
                userLink == null ? "null" : userLink.getClass().getSimpleName());
        // The start tab is written into the intent so that showFragments at the end of this method
        // selects it.
        getIntent().putExtra(KEY_TAB_TO_SELECT, startTab);

        if (userLink != null) {
            // A user link is opened before the tabs are shown.
            onLinkTapped(userLink);
        }
        //Fetch default tempo tasks in background now that the user has access to tempo
        sitesTaskRepository.fetchDefaultTempoTasks();
        // Queues a one-time background download for all offline form types.
        OfflineFormsDownloadWorker.Companion.queueOneTimeWorker(OfflineFormType.ALL, false);
        //Configure drawer now that we have handled the start page
        onDrawerConfigured(drawer);
        showFragments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void onDrawerSitesLogoClicked() {
        // no-op
    }

    /**
     * Enum for errors that occurred when processing a user's start page.
     */
    public enum UserStartPageError {
        SITE_PRIVILEGE_ERROR(R.string.start_page_site_privilege_error),
        UNSUPPORTED_START_PAGE_ERROR(R.string.start_page_unsupported_error),
        SITE_OFFLINE_ERROR(R.string.start_page_site_offline),
        TEMPO_NOT_ACCESSIBLE(R.string.start_page_tempo_not_accessible);

        UserStartPageError(@StringRes int message) {
            this.message = message;
        }

        @StringRes
        int message;

        @StringRes
        int getMessage() {
            return message;
        }
    }
}
