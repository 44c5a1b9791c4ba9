/*
 * Base home screen that owns the navigation drawer and sends its clicks to the account, settings,
 * profile, pending-form, task and site screens. onCreate wires the accounts view model observers,
 * a bus listener, view bindings, the drawer and an offline-state subscription; onDestroy releases
 * the receiver, bus listener, drawer and subscriptions. The drawer is rebuilt by updateDrawer from
 * shared fields: pending-form counts and ids read off the main thread, task ids from the site task
 * repository, the session's site list fetched by a loader, and the offline flag. Each source
 * stores its field and then redraws. Account or site changes reset session state and end in
 * onAccountUpdated, which picks the next activity.
 */
package com.talsatra.android.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.content.Loader;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Utils;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.AccountAuthAlertType;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.model.SiteTask;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.ui.adapters.NavigationDrawerListAdapter;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.OfflineFormCleanupTask;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.widget.helper.NavigationDrawer;
import com.google.common.collect.ImmutableList;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.springframework.util.CollectionUtils;

/**
 * This class manages all the drawer related viewModel transactions as well as action taken on various menu item click transactions
 */
public abstract class AbstractHomeActivity extends AbstractSailActivity<AbstractHomeActivity> implements NavigationDrawer.NavigationDrawerListener {

    private static final String LOG_TAG = AbstractHomeActivity.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * INTENT_VIEW_ACCOUNT shares its branch with code 4.
     */
    private static final int INTENT_ACCOUNTS = 1;
    private static final int INTENT_VIEW_ACCOUNT = 3;

    /**
     * Cached bootstrap URIs that start with this path, made absolute for the account, identify
     * sites that can open offline.
     */
    private static final String SITE_BOOTSTRAP_PATH = "/rest/a/bootstrap/latest/site/";

    /**
     * The loader callbacks for fetching the site list.
     */
    private SiteListLoaderCallbacks loaderCallbacks = new SiteListLoaderCallbacks();

    /**
     * Emptied and refilled on every offline createSiteItems call with the stubs of sites whose
     * bootstrap is cached.
     */
    private final Set<String> cachedUrlStubs = new HashSet<>();

    /**
     * isAppOffline follows the device status stream; isTempoCached is recomputed only while
     * offline and is ignored online, because the drawer gets !isAppOffline || isTempoCached.
     */
    private boolean isAppOffline;
    private boolean isTempoCached;

    @Inject
    SessionManager sessionManager;

    @Inject
    TalsatraPreferences preferences;

    @Inject
    AccountDataDbProvider accountDataProvider;

    @Inject
    SitesService sitesService;

    @Inject
    SitesTaskRepository sitesTaskRepository;

    @Inject
    FirebaseRegistrationService firebaseRegistrationService;

    @Inject
    CacheControllerProvider cacheControllerProvider;

    @Inject
    CustomFontDownloadManager customFontDownloadManager;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    Bus bus;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DeviceStatusRepository deviceStatusRepository;

    /**
     * Holds the offline-state and site-task subscriptions; cleared in onDestroy so their callbacks
     * stop reaching this activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both start empty, so task counts are zero until loaded; taskIds is replaced by
     * onDrawerConfigured, pendingFormIds by updateDrawerWithDatabaseValues.
     */
    private Set<String> taskIds = Collections.emptySet();
    private Set<String> pendingFormIds = Collections.emptySet();

    /**
     * Registered in onCreate and unregistered in onDestroy; every PendingFormsChanged event
     * reloads the counts from the database and redraws the drawer.
     */
    private final Object busEventListener = new Object() {
        @Subscribe
        public void onPendingActionsChanged(PendingFormsChanged event) {
            updateDrawerWithDatabaseValues(drawer);
        }
    };

    /**
     * Returned by getTaskHolder; doUpdateAccountImages registers its task here and the callback
     * completes it.
     */
    @BaseTalsatraActivity.ActivityPersistent
    protected SailActivityHolder<AbstractSailActivity> taskHolder;

    private AccountsViewModel accountsViewModel;

    /**
     * Set by ButterKnife.bind in onCreate and nulled by the unbinder; setSupportActionBar and
     * updateDrawer rely on it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindString(R.string.cancel)
    String noDialogOption;

    @BindString(R.string.navigation_drawer_profile)
    String profile;

    @BindString(R.string.navigation_drawer_pending_forms)
    String pendingActions;

    @BindString(R.string.navigation_drawer_manage_accounts)
    String manageAccounts;

    @BindString(R.string.navigation_drawer_sign_out)
    String signOut;

    @BindString(R.string.navigation_drawer_tasks)
    String tasks;

    @BindString(R.string.navigation_drawer_settings)
    String settings;

    @BindString(R.string.my_profile)
    String myProfile;

    @BindString(R.string.discoverable_site_tempo)
    String tempoString;

    // Drawer
    NavigationDrawer<AbstractHomeActivity> drawer;
    /**
     * Results of the last database load; they drive the pending-actions badge, its failure marker
     * and the choice of menu icon.
     */
    private long pendingActionsCount;
    private boolean hasFailedForms;

    /**
     * Kept as one instance so the offline-state callback can post a redraw with runOnUiThread.
     */
    private final Runnable updateDrawerRunnable = new Runnable() {
        @Override
        public void run() {
            updateDrawer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the theme is in effect when views
        // inflate.
        setTheme(R.style.App_Theme_NoActionBar);
        super.onCreate(savedInstanceState);
        accountsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountsViewModel.class);
        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        initializeObservers();
        bus.register(busEventListener);
        setContentView(getLayoutId());
        // Binding needs the inflated layout, so it follows setContentView; it also fills
        // tempoString, which the drawer constructor reads two lines later.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        drawer = new NavigationDrawer<>(this, preferences.isKioskModeEnabled(), savedInstanceState, bus, tempoString);

        registerScreenReceiver();
        // Counts start at zero; real values arrive later from updateDrawerWithDatabaseValues.
        pendingActionsCount = 0;
        hasFailedForms = false;

        // Each emission stores the offline flag and redraws on the main thread, because
        // createSiteItems marks uncached sites unavailable only while offline.
        disposables.add(
            deviceStatusRepository.getOfflineStates().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean appIsOffline) {
                    isAppOffline = appIsOffline;
                    runOnUiThread(updateDrawerRunnable);
                }
            })
        );
    }

    /**
     * Null values are ignored by all three observers; only the SIGNOUT_FAILED error produces a
     * message, other errors are dropped silently.
     */
    private void initializeObservers() {
        accountsViewModel.getAlertType().observe(this, new Observer<AccountAuthAlertType>() {
            @Override
            public void onChanged(@Nullable final AccountAuthAlertType alertType) {
                if(alertType != null) {
                    createDialog(alertType);
                }
            }
        });
        accountsViewModel.getSignOutSuccess().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long changedAccount) {
                if(changedAccount != null) {
                    Toast.makeText(AbstractHomeActivity.this, R.string.signed_out_successfully_message, Toast.LENGTH_SHORT)
                            .show();
                    // After sign-out the user goes to account selection, the app branding reverts
                    // to the default and all notifications are cancelled.
                    startAccountsActivity();
                    //set default branding
                    ((TalsatraApplication) getApplicationContext()).setBranding(Branding.getDefaultBranding(getResources()));
                    NotificationManagerCompat.from(AbstractHomeActivity.this).cancelAll();
                }
            }
        });
        accountsViewModel.getError().observe(this, new Observer<AccountsViewModel.AccountError>() {
            @Override
            public void onChanged(@Nullable AccountsViewModel.AccountError error) {
                if(error == null) {
                    return;
                }
                if(error == AccountsViewModel.AccountError.SIGNOUT_FAILED) {
                    Toast.makeText(AbstractHomeActivity.this, R.string.signed_out_error_message, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    /**
     * Every way out of the dialog reports back to the view model: the positive button with true,
     * the cancel button and back-cancel with false.
     */
    private void createDialog(final AccountAuthAlertType alertType) {
        new AlertDialog.Builder(AbstractHomeActivity.this)
                .setTitle(getString(alertType.getAlert().getDialogTitle()))
                .setMessage(getString(alertType.getAlert().getDialogMessage()))
                .setPositiveButton(
                        getString(alertType.getAlert().getPositiveButton()),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                accountsViewModel.onDialogDismissed(true, alertType);
                            }
                        })
                .setNegativeButton(noDialogOption, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        accountsViewModel.onDialogDismissed(false, alertType);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        accountsViewModel.onDialogDismissed(false, alertType);
                    }
                })
                .show();
    }

    private void startPendingActionsActivity() {
        Intent taskIntent = new Intent(this, PendingFormsActivity.class);
        startActivity(taskIntent);
    }

    /**
     * Registers the receiver for the screen turning off.
     */
    protected void registerScreenReceiver() {
        // Registers the inherited lock receiver for screen-off broadcasts;
        // unregisterScreenReceiver undoes it in onDestroy.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(lock, filter);
    }

    protected void unregisterScreenReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // it is logged and swallowed so onDestroy can go on.
        try {
            unregisterReceiver(lock);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Could not unregister the receiver.");
        }
    }

    /**
     * Start activity for account selection.
     */
    public void startAccountsActivity() {
        Intent intent = new Intent(this, AccountsActivity.class);
        // In kiosk mode the accounts screen gets an ACCOUNTS_MODE extra.
        if (preferences.isKioskModeEnabled()) {
            intent.putExtra("ACCOUNTS_MODE", 3);
        }
        startActivityForResult(intent, INTENT_ACCOUNTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case INTENT_ACCOUNTS:
                // Acts only when the result reports a changed account not already handled; missing
                // data or extras default to false, so nothing happens.
                if (data != null
                        && !data.getBooleanExtra("ON_ACTIVITY_RESULT_HANDLED", false)
                        && data.getBooleanExtra("ACCOUNT_CHANGED", false)) {
                    // The session is reset and the discoverable site cleared before
                    // onAccountUpdated(true), which then skips the retained-site-list reset.
                    session.reset();
                    clearDiscoverableSite();
                    onAccountUpdated(true, null);
                }
                break;
            // Overlay permission request
            case 8:
                if (!isOverlayPermissionGranted()) {
                    startOverlayPermissionActivity();
                }
                break;
            case INTENT_VIEW_ACCOUNT:
            case 4:
                // With no data or no extra the id is -1, so only RESULT_OK with a non-negative id
                // resets the session and switches the current account.
                long editedAccountId = data != null ? data.getLongExtra("ACCOUNT_UPDATED_ID", -1) : -1;
                if (resultCode == RESULT_OK && editedAccountId >= 0) {
                    session.reset();
                    accounts.setCurrentAccountId(editedAccountId);
                }
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    void startOverlayPermissionActivity() {
        // Opens the system overlay-permission screen for this package; its result returns under
        // code 8 and is handled in onActivityResult.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 8);
    }

    @TargetApi(Build.VERSION_CODES.M)
    boolean isOverlayPermissionGranted() {
        return true;
    }

    @Override
    protected void handleAuthFailedActivityResult() {
        super.handleAuthFailedActivityResult();
        // Handled as an account change; with no current account this leads to account selection.
        onAccountUpdated(true, null);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate set up: the screen receiver, the bus listener, the drawer and the
        // subscriptions.
        super.onDestroy();
        // Unregister broadcast receivers
        unregisterScreenReceiver();
        bus.unregister(busEventListener);
        drawer.onDestroy();
        disposables.clear();
    }

    /**
     * Called when activity should be reloaded with new account.
     * If there is no current account, start accounts activity; otherwise, go to the sites or home activity.
     * @param accountChanged - true if the current account has changed.
     * @param redirectUrl - additional url information when you are switching to site
     */
    private void onAccountUpdated(boolean accountChanged, @Nullable String redirectUrl) {
        // No current account leads to account selection; otherwise a sites account opens the sites
        // activity and any other opens the home activity.
        if (accounts.getCurrentAccount() == null) {
            startAccountsActivity();
        } else {
            // Example: switchToSite passes false, so the session resets but keeps its site list;
            // an account change passes true and skips this.
            if (!accountChanged) {
                // We don't want to dump the site list for this user unless they've changed accounts
                session.resetWithRetainedSiteList();
            }
            if (accounts.getCurrentAccount().isSites()) {
                startSitesActivity(accountChanged, redirectUrl);
            } else {
                startHomeActivity(accountChanged);
            }
        }
    }

    @Override
    public void onCertificateError() {
        ((TalsatraApplication) getApplication()).clearUnauthenticatedUser();
        startAccountsActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so the drawer constructor in onCreate can restore it from savedInstanceState.
        drawer.saveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced after onCreate and state restoration have finished, so the toggle matches the
        // drawer's restored open state.
        drawer.syncDrawerToggleState();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets the activity handle back.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawer.onConfigurationDrawerToggleChanged(newConfig);
    }

    private void openUserProfileRecord() {
        // Does nothing when there is no session or no profile URI.
        if (session != null && session.getMyProfileUri() != null) {
            RecordDetailsActivity.startUserRecordActivity(this, session.getMyProfileUri(), myProfile, reactFeatures.isModernUiEnabled());
        }
    }

    /**
     * Only updating the header of the drawer.
     */
    protected void updateDrawerHeader() {
        Account currentAccount = accounts.getCurrentAccount();
        if (currentAccount != null) {
            drawer.updateDrawerHeader(currentAccount);
        }
    }

    @Override
    public void onDrawerItemClick(@IdRes int targetId) {
        // Unknown ids are ignored. The sign-out outcome arrives later through the observers set in
        // initializeObservers.
        if (targetId == R.id.drawer_item_manage_accounts) {
            startAccountsActivity();
        } else if (targetId == R.id.drawer_item_sign_out) {
            accountsViewModel.clickedOnSignOutAccount(accounts.getCurrentAccount());
        } else if (targetId == R.id.drawer_item_settings) {
            startSettingsActivity();
        } else if (targetId == R.id.drawer_item_profile) {
            openUserProfileRecord();
        } else if (targetId == R.id.drawer_item_pending_actions) {
            startPendingActionsActivity();
        } else if (targetId == R.id.drawer_item_tasks) {
            startActivity(new Intent(this, SitesTaskListActivity.class));
        }
    }

    @Override
    public void onDrawerSiteClick(@NonNull String targetSiteUrlStub) {
        switchToSite(targetSiteUrlStub, null);
    }

    /**
     * It will come here when one is trying to switch to site by clicking on drawer.
     * @param newSiteUrlStub - the site url stub of the site to switch to.
     * @param redirectUrl - additional URL redirection
     */
    protected void switchToSite(@NonNull String newSiteUrlStub, @Nullable String redirectUrl) {
        // Requires a current account; its current site stub is compared with the requested one.
        Account account = accounts.getCurrentAccount();
        String previousSiteUrlStub = account.getCurrentSiteUrlStub();
        // Do nothing if we're already in this site
        if (!Utils.isStringBlank(previousSiteUrlStub)
                && previousSiteUrlStub.equals(newSiteUrlStub)
                || Utils.isStringBlank(previousSiteUrlStub)
                && Utils.isStringBlank(newSiteUrlStub)) {
            return;
        }

        // A blank target means the outer site, which also resets branding below.
        account.setCurrentDiscoverableSiteStub(newSiteUrlStub);

        if (Utils.isStringBlank(newSiteUrlStub)) {
            // Clear the branding when we navigate back to the outer site, so that it is ready prior to it being shown
            clearBranding(account);
        }

        // Kill any pending requests to download custom fonts, since they might be for the old site
        customFontDownloadManager.cancelCustomFontDownload();

        // Passing false keeps the session's site list across the switch.
        onAccountUpdated(false, redirectUrl);
    }

    private void clearDiscoverableSite() {
        Account account = accounts.getCurrentAccount();
        // The discoverable stub is cleared; branding is reset only if the account's current site
        // stub is then blank.
        account.setCurrentDiscoverableSiteStub(null);

        if (Utils.isStringBlank(account.getCurrentSiteUrlStub())) {
            // Clear the branding when we navigate back to the outer site, so that it is ready
            clearBranding(account);
        }
    }

    /**
     * Clear the branding when we navigate back to the outer site, so that it is ready
     * @param account - account whose branding needs to be cleared
     */
    private void clearBranding(Account account) {
        ((TalsatraApplication) getApplicationContext()).setBranding(Branding.getDefaultBranding(getResources()));
        // Account branding is cleared and the account is saved through accounts.updateAccount.
        account.setBranding(null);
        accounts.updateAccount(account);
    }

    @Override
    public void onDrawerConfigured(NavigationDrawer drawer) {
        // With an offline form table the counts load asynchronously and the drawer redraws
        // afterwards; without one it draws at once with the plain menu icon.
        if (!(this.offlineFormTableFactory.getOfflineFormTable(this.accounts.getCurrentAccount()) == null)) {
            this.updateDrawerWithDatabaseValues(drawer);
        } else {
            this.updateDrawer(drawer, R.drawable.navigation_menu, this.accounts.getCurrentAccount());
        }

        // Tasks and sites are fetched only once the session is initialized.
        if (this.session.isInitialized()) {
            final String defaultView = this.sitesTaskRepository.getDefaultViewKey();
            if (defaultView != null) {
                // Only when a default view key exists; each emission builds a new id set, swaps it
                // into taskIds, then redraws on the main thread with a fresh menu icon.
                disposables.add(this.sitesTaskRepository.getTasks(defaultView).subscribe(new Consumer<List<SiteTask>>() {
                    @Override
                    public void accept(List<SiteTask> siteTasks) {
                        Set<String> taskIds = new HashSet<>();
                        for (SiteTask siteTask : siteTasks) {
                            taskIds.add(siteTask.getId());
                        }
                        AbstractHomeActivity.this.taskIds = taskIds;
                        AbstractHomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateDrawer(drawer, getMenuIcon(), accounts.getCurrentAccount());
                            }
                        });
                    }
                }));
            }

            // Sites are fetched only while the session has none; a failed load stores an empty
            // list, so later calls do not refetch.
            if (this.session.getDiscoverableSites() == null) {
                this.fetchSitesForDrawer(drawer);
            }
        }
    }

    /**
     * Counts tasks that have no pending form submission. Example: taskIds {a, b, c} with
     * pendingFormIds {b} gives 2.
     */
    private int getActiveTaskCount() {
        int activeTasks = 0;
        for (String taskId : this.taskIds) {
            if (!this.pendingFormIds.contains(taskId)) {
                activeTasks++;
            }
        }
        return activeTasks;
    }

    /**
     * Badge text: 0 gives null (no badge), 1 to 19 give the number, 20 or more give the
     * twenty_plus string.
     */
    private String getActiveTaskCountText() {
        int activeTasks = this.getActiveTaskCount();
        if (activeTasks >= 20) {
            return this.getResources().getString(R.string.twenty_plus);
        } else if (activeTasks > 0) {
            return Integer.toString(activeTasks);
        }

        return null;
    }

    /**
     * Items are built in a fixed order: tasks (optional), profile, pending actions, settings, sign
     * out.
     */
    private List<NavigationDrawerListAdapter.DrawerItem> createDrawerItems(boolean showTasks) {
        final ImmutableList.Builder<NavigationDrawerListAdapter.DrawerItem> mainItemsToAdd = ImmutableList.builder();

        // Tasks appear only for a sites account, as passed by updateDrawer, and when the session
        // manager shows tasks in sites.
        if (showTasks && this.sessionManager.isShowTasksInSite()) {
            String badgeCount = this.getActiveTaskCountText();
            mainItemsToAdd.add(NavigationDrawerListAdapter.DrawerItem.newDrawerItem(R.id.drawer_item_tasks, this.tasks, badgeCount, R.drawable.outline_check_box_black_24));
        }

        mainItemsToAdd.add(NavigationDrawerListAdapter.DrawerItem.newDrawerItem(R.id.drawer_item_profile, profile, R.drawable.ic_account_circle_black_24dp));

        // No badge text when the count is zero or less; 5 becomes "5".
        String pendingFormCountString = this.pendingActionsCount <= 0 ? null : Long.toString(this.pendingActionsCount);

        // The failure flag decides whether the red error icon is shown beside pending actions.
        mainItemsToAdd.add(NavigationDrawerListAdapter.DrawerItem.newDrawerItemWithInfoIcon(R.id.drawer_item_pending_actions, pendingActions,
                pendingFormCountString, R.drawable.ic_unarchive_black_24dp, R.drawable.ic_alert_error_red_40dp, hasFailedForms));

        mainItemsToAdd.add(NavigationDrawerListAdapter.DrawerItem.newDrawerItem(R.id.drawer_item_settings, settings, R.drawable.ic_settings_black_24dp));

        mainItemsToAdd.add(NavigationDrawerListAdapter.DrawerItem.newDrawerItem(R.id.drawer_item_sign_out, signOut, R.drawable.ic_exit_to_app_black_24dp));

        return mainItemsToAdd.build();
    }

    /**
     * Creates the list of site items from the session's discoverable sites, along with the item of the current site.
     * While offline, sites without a cached bootstrap are marked unavailable.
     */
    private Pair<NavigationDrawerListAdapter.DrawerItem, List<NavigationDrawerListAdapter.DrawerItem>> createSiteItems() {
        ImmutableList.Builder<NavigationDrawerListAdapter.DrawerItem> siteItemsToAdd = ImmutableList.builder();
        Account account = accounts.getCurrentAccount();
        NavigationDrawerListAdapter.DrawerItem currentSite = null;

        if (account != null) {
            if (isAppOffline) {
                // Rebuilt on each call so the stubs reflect the current cache contents.
                cachedUrlStubs.clear();

                Set<String> allCachedUris = cacheControllerProvider.get(account).getCachedSiteBootstrap().keySet();

                String siteBootstrapPrefix = account.getServerRelativeUri(SITE_BOOTSTRAP_PATH).toString();
                String tempoFeedPath = account.getServerRelativeUri("/api/feed/tempo/default").toString();

                isTempoCached = false;
                for (String cachedUri : allCachedUris) {
                    // Only bootstrap URIs for this account's server match; the text after the last
                    // slash is the site stub, so a matching URI ending in /site/sales adds
                    // "sales".
                    if (cachedUri.startsWith(siteBootstrapPrefix)) {
                        final int lastIndex = cachedUri.lastIndexOf('/');
                        final String stub = cachedUri.substring(lastIndex + 1);
                        cachedUrlStubs.add(stub);
                    }

                    // Marks the tempo feed cached when the cached URIs contain its path; this
                    // decides whether the tempo link is enabled offline.
                    if (!isTempoCached && allCachedUris.contains(tempoFeedPath)) {
                        isTempoCached = true;
                    }
                }
            }

            // The site list is read whether online or offline; a null or empty list yields no site
            // items.
            List<DiscoverableSiteInfo> discoverableSites = session.getDiscoverableSites();
            String currentSiteUrlStub = account.getCurrentSiteUrlStub();

            if (!CollectionUtils.isEmpty(discoverableSites)) {
                for (DiscoverableSiteInfo site : discoverableSites) {
                    final String siteUrlStub = site.getUrlStub();
                    // Each site is compared with the account's current stub; the matching item is
                    // also returned separately.
                    final boolean isCurrentSite = siteUrlStub.equals(currentSiteUrlStub);
                    // Online every site is available; offline only sites whose stub was found in
                    // the cache.
                    final boolean isUnavailableOffline = isAppOffline && !cachedUrlStubs.contains(siteUrlStub);

                    NavigationDrawerListAdapter.DrawerItem siteItem = NavigationDrawerListAdapter.DrawerItem.newSiteItem(site.getName().trim(),
                        isCurrentSite ? R.drawable.ic_check_black_24dp : 0, siteUrlStub, !isUnavailableOffline);

                    if (isCurrentSite) {
                        currentSite = siteItem;
                    }
                    siteItemsToAdd.add(siteItem);
                }
            }
        }

        // currentSite stays null when there is no account, no site list, or no matching site.
        return Pair.create(currentSite, siteItemsToAdd.build());
    }

    private void updateDrawer() {
        this.updateDrawer(this.drawer, this.getMenuIcon(), this.accounts.getCurrentAccount());
    }

    /**
     * Icon priority: failed forms give the error icon; no account, a non-sites account, hidden
     * tasks or zero active tasks give the plain icon; otherwise a task-count icon.
     */
    private int getMenuIcon() {
        Account account = this.accounts.getCurrentAccount();

        if (this.hasFailedForms) {
            return R.drawable.navigation_menu_error;
        }

        if (account == null) {
            return R.drawable.navigation_menu;
        }

        int activeTasks = this.getActiveTaskCount();

        if (!account.isSites() || !this.sessionManager.isShowTasksInSite() || activeTasks <= 0) {
            return R.drawable.navigation_menu;
        }

        return this.getTaskDrawable(activeTasks);
    }

    private int getTaskDrawable(int activeTasks) {
        // Below API M one fixed drawable is used; from M Utils picks a drawable for the count.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return R.drawable.ic_task_count_api21;
        } else {
            return Utils.getTaskCountResourceId(activeTasks);
        }
    }

    /**
     * Update the {@code NavigationDrawer} with the main and site {@code DrawerItem}s.
     */
    private void updateDrawer(NavigationDrawer drawer,
                              @DrawableRes int manageIcon,
                              @Nullable Account currentAccount) {
        // Main items, site items and the current site are built first, then passed to the drawer
        // in one update.
        List<NavigationDrawerListAdapter.DrawerItem> mainListItems = this.createDrawerItems(currentAccount != null && currentAccount.isSites());
        Pair<NavigationDrawerListAdapter.DrawerItem, List<NavigationDrawerListAdapter.DrawerItem>> siteItems = this.createSiteItems();
        NavigationDrawerListAdapter.DrawerItem currentSite = siteItems.first;
        List<NavigationDrawerListAdapter.DrawerItem> secondaryListItems = siteItems.second;

        // The tempo link is enabled when online, or offline only when the tempo feed is cached.
        drawer.updateDrawer(this.toolbar, mainListItems, secondaryListItems, currentSite, manageIcon, currentAccount, this.session.isShowTempoLink(), this.session.isTempoUser(), !this.isAppOffline || this.isTempoCached);
        // The home indicator is refreshed with the app's current branding after every drawer
        // update.
        this.updateHomeIndicator(((TalsatraApplication) this.app).getBranding());
    }

    public void doUpdateAccountImages() {
        LoadAccountImagesTask loadAccountImagesTask = new LoadAccountImagesTask(this);
        // The callback is built from the activity passed to getTaskCallback, not from the activity
        // that started the task.
        TaskHolder.TaskInstance<Void, LoadAccountImagesTask, AbstractHomeActivity> task = new TaskHolder.TaskInstance<Void, LoadAccountImagesTask, AbstractHomeActivity>(loadAccountImagesTask) {
            @Override
            protected SimpleTaskCallback<Void> getTaskCallback(AbstractHomeActivity activity) {
                return activity.new LoadAccountImagesCallback();
            }
        };

        ((TaskHolder) getTaskHolder()).addTaskHolder(task, this);

        // The task is registered with the holder before it starts, so its callbacks can find it.
        loadAccountImagesTask.execute();
    }

    /**
     * Success refreshes only the drawer header; errors are ignored; finally always releases the
     * task from the holder.
     */
    class LoadAccountImagesCallback implements SimpleTaskCallback<Void> {
        @Override
        public void onTaskSuccess(Void result) {
            updateDrawerHeader();
        }

        @Override
        public void onTaskException(Exception error) {
        }

        @Override
        public void onTaskFinally(InjectingAsyncTask<?> task) {
            getTaskHolder().completeTask(task);
        }
    }

    /**
     * Orphaned offline forms are cleaned for the current account first, then account images load,
     * offline submissions are queued and the push token is registered.
     */
    protected void onAccountLogin() {
        //Clean up orphaned forms.
        Account account = accounts.getCurrentAccount();
        if (account != null) {
            AccountDataDb accountDb = accountDataProvider.get(account);
            new OfflineFormCleanupTask(accountDb, cacheControllerProvider, analyticsService).execute();
        }

        doUpdateAccountImages();

        OfflineSubmissionWorker.Companion.queueOfflineSubmissionWorker();
        firebaseRegistrationService.registerCurrentToken();
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }

    @SuppressLint("StaticFieldLeak")
    private void updateDrawerWithDatabaseValues(final NavigationDrawer navigationDrawer) {
        // Reads the current account's table; with no table or no drawer nothing loads.
        final OfflineFormTable offlineFormTable = AbstractHomeActivity.this.offlineFormTableFactory.getOfflineFormTable(AbstractHomeActivity.this.accounts.getCurrentAccount());
        if (offlineFormTable != null && navigationDrawer != null) {
            (new AsyncTask<Void, Void, DatabaseValues>() {
                protected DatabaseValues doInBackground(Void... nothing) {
                    // Any exception while reading returns null, and onPostExecute then leaves the
                    // fields and drawer unchanged.
                    try {
                        long pendingFormCount = offlineFormTable.getPendingFormCount();
                        long failedPendingFormCount = offlineFormTable.getFailedSubmissionsCount();
                        Set<String> pendingFormIds = offlineFormTable.getAllPendingServerSubmissionFormIds();
                        return new DatabaseValues(pendingFormCount, failedPendingFormCount, pendingFormIds);
                    } catch (Exception e) {
                        return null;
                    }
                }

                protected void onPostExecute(DatabaseValues values) {
                    if (values == null) {
                        return;
                    }

                    // Fields are set on the main thread before the redraw; one or more failed
                    // submissions turn on the failure flag.
                    AbstractHomeActivity.this.hasFailedForms = values.failedPendingFormCount >= 1;
                    AbstractHomeActivity.this.pendingActionsCount = values.pendingFormCount;
                    AbstractHomeActivity.this.pendingFormIds = values.pendingFormIds;
                    AbstractHomeActivity.this.updateDrawer(navigationDrawer, AbstractHomeActivity.this.getMenuIcon(), AbstractHomeActivity.this.accounts.getCurrentAccount());
                }
            }).execute();
        }
    }

    private void fetchSitesForDrawer(NavigationDrawer drawer) {
        // A null drawer means nothing to fill, so no load starts.
        if (drawer == null) {
            return;
        }

        // initLoader reuses a live loader with this id; onLoadFinally destroys it, so the next
        // call starts a fresh fetch.
        this.getSupportLoaderManager().initLoader(R.id.discoverable_sites_list_loader, null, this.getLoaderCallbacks());
    }

    private SiteListLoaderCallbacks getLoaderCallbacks() {
        return loaderCallbacks;
    }

    /**
     * Carries the three database results from the background thread to onPostExecute.
     */
    private class DatabaseValues {
        long pendingFormCount;
        long failedPendingFormCount;
        Set<String> pendingFormIds;

        DatabaseValues(long pendingFormCount, long failedPendingFormCount, Set<String> pendingFormIds) {
            this.pendingFormCount = pendingFormCount;
            this.failedPendingFormCount = failedPendingFormCount;
            this.pendingFormIds = pendingFormIds;
        }
    }

    /**
     * Static, so it keeps no reference to the activity; it is built with the application context
     * in onCreateLoader.
     */
    private static class SiteListLoader extends SafeAsyncTaskLoader<List<DiscoverableSiteInfo>> {
        AccountsProvider accounts;
        SitesService sitesService;

        SiteListLoader(Context context, AccountsProvider accounts, SitesService sitesService) {
            super(context);
            this.accounts = accounts;
            this.sitesService = sitesService;
        }

        @Override
        public List<DiscoverableSiteInfo> safeLoadInBackground() {
            // Runs on the loader's background thread; SafeAsyncTaskLoader wraps the result into a
            // SafeLoaderResult for the callbacks.
            return this.sitesService.fetchAvailableSites(this.getContext());
        }
    }

    /**
     * The loader callbacks for fetching the site list.
     */
    private class SiteListLoaderCallbacks extends SafeLoaderCallbacks<List<DiscoverableSiteInfo>> {
        @Override
        public void onLoadFailure(Exception exception, Loader<?> loader) {
            // Stores an empty list so the session no longer has a null site list; the drawer is
            // not redrawn here.
            session.setDiscoverableSites(Collections.<DiscoverableSiteInfo>emptyList());
        }

        @Override
        public void onLoadSuccess(List<DiscoverableSiteInfo> result, Loader<?> loader) {
            // A null result leaves the session's site list as it was.
            if (result == null) {
                return;
            }

            session.setDiscoverableSites(result);
            updateDrawer();
        }

        @Override
        public void onLoadFinally(Loader<?> loader) {
            // Destroying the loader after each run lets fetchSitesForDrawer start a new load next
            // time.
            getSupportLoaderManager().destroyLoader(R.id.discoverable_sites_list_loader);
        }

        @Override
        @NonNull
        public Loader<SafeLoaderResult<List<DiscoverableSiteInfo>>> onCreateLoader(int id, Bundle args) {
            // Uses the application context and the injected services.
            return new SiteListLoader(getApplicationContext(), accounts, sitesService);
        }
    }

    /**
     * Supplied by subclasses and inflated in onCreate; the layout must hold the toolbar id that
     * the binder requires.
     */
    protected abstract int getLayoutId();
}
