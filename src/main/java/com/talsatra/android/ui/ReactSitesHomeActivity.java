/*
 * Hosts a React-rendered site in a tabbed home screen. It loads the current account's site with a
 * LoadSiteTask, builds tabs from the site's navigation header, then loads the chosen tab's page
 * with a LoadSitePageTask and restarts the React fragment with that page's UI. Tasks are
 * registered in taskHolder, and their callbacks are built from the activity instance the holder
 * passes in. The header, tab position, indicator flags and whether any page has loaded go through
 * the saved-instance bundle. Lifecycle callbacks drive the React instance manager, and React
 * modules call back through the implemented handler interfaces, with view changes posted to the UI
 * thread.
 */
package com.talsatra.android.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.background.OfflineFormType;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.SiteData;
import com.talsatra.android.model.SitePageRetrievalResult;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RecordListAction;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.react.modules.ActivityChainingModule;
import com.talsatra.android.react.modules.BaseTalsatraModule;
import com.talsatra.android.react.modules.HandleJsErrorModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.SlidingTabLayout;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReactSitesHomeActivity extends SitesActivityViewController.SitesActivity implements
		ReactFormActionsModule.ReactFormActionHandler, BaseTalsatraModule.ReactProgressIndicatorListener,
		ActivityChainingModule.ReactSailFormHandler, PermissionAwareActivity, HandleJsErrorModule.JsErrorHandler {

	/**
	 * Local broadcasts with this action toggle the toolbar activity indicator through
	 * networkActivityReceiver, which is registered in onCreate and unregistered in onDestroy.
	 */
	private static final IntentFilter NETWORK_UPDATE_FILTER = new IntentFilter("INDICATOR_INTENT");

	/**
	 * Keys for the saved-instance bundle. Each one is written in onSaveInstanceState and read back
	 * in initializeFromSavedStateAndGetLastTabPosition or initRenderStateForIndicator.
	 */
	private static final String BUNDLE_KEY_LAST_TAB_POSITION = "lastTabPosition";
	private static final String BUNDLE_KEY_SITES_HEADER = "sitesHeader";
	private static final String BUNDLE_KEY_HAS_LOADED_PAGES = "hasLoadedPages";
	private static final String BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR = "showActivityIndicator";
	private static final String BUNDLE_KEY_SHOW_PROGRESS = "showProgress";

	@BindView(R.id.sliding_tabs)
	SlidingTabLayout slidingTabLayout;
	@BindView(R.id.offline_status_layout)
	ViewGroup offlineStatusView;
	@BindView(R.id.progress_indicator_main)
	FrameLayout mainProgressIndicator;
	@BindView(R.id.view_offline_tasks_button)
	Button viewOfflineTasksButton;

	@BindString(R.string.site_default_page_error_title)
	String defaultPageErrorTitle;
	@BindString(R.string.site_default_error_title)
	String defaultErrorTitle;
	@BindString(R.string.site_default_page_error_message)
	String defaultPageErrorMessage;
	@BindString(R.string.app_name)
	String defaultTitle;

	@Inject
	FileService fileService;
	@Inject
	WorkerController workerController;
	@Inject
	SitesTaskRepository sitesTaskRepository;
	@Inject
	ReactInstanceManager reactInstanceManager;
	@Inject
	Resources resources;
	@Inject
	AnalyticsService analyticsService;
	@Inject
	AccountsProvider accountsProvider;

	/**
	 * Filled by Dart.inject in onCreate from the SITE_PAGE extra. It stays null when the launching
	 * intent has none, and LoadSiteCallback then loads the last recorded tab instead.
	 */
	@Nullable
	@InjectExtra("SITE_PAGE")
	String initialSitePageUrlStub;

	/**
	 * Found in, or added to, fragment_container in onCreate. Filter, error and page updates are
	 * forwarded to it, so it must be set before any of them run.
	 */
	private ReactSailFragment reactFragment;
	/**
	 * Set by each successful page load from the returned UI. It picks the React type and decides
	 * whether goToPreviousPlace shows the completion toast.
	 */
	private boolean isAction = false;
	/**
	 * Lets onConfigurationChanged rebuild the tabs only when the orientation actually changes.
	 */
	private int previousOrientation;
	/**
	 * Unsaved-changes flag reported by the React form through setHasChanges. Every loadPage resets
	 * it, and onSlidingTabClick checks it before a tab switch.
	 */
	private boolean hasChanges = false;
	/**
	 * Becomes true after the first successful page load and is saved across recreation. While it
	 * is false, losing connectivity shows the full offline status view and regaining it retries
	 * the site load.
	 */
	private boolean hasLoadedPages = false;
	/**
	 * Mirrors the main progress indicator's visibility so that it can be saved and restored.
	 */
	private boolean showProgressIndicator = false;
	@BaseTalsatraActivity.ActivityPersistent
	private ReactPermissionHelper permissionHelper;

	/**
	 * Sets the parent's showActivityIndicator from the broadcast's showIndicator extra, defaulting
	 * to false, and redraws the options menu so the change shows.
	 */
	private BroadcastReceiver networkActivityReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			showActivityIndicator = intent.getBooleanExtra("showIndicator", false);
			invalidateOptionsMenu();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before anything reads initialSitePageUrlStub.
		Dart.inject(this);
		// defaultTitle is filled by the view binder, so binding must already have happened by this
		// line.
		updateActionBar(defaultTitle, 0);
		previousOrientation = resources.getConfiguration().orientation;
		LocalBroadcastManager.getInstance(this).registerReceiver(networkActivityReceiver, NETWORK_UPDATE_FILTER);
		// Restores the header and flags before the tabs are built below. On a fresh start this
		// yields tab 0.
		final int lastTabPosition = initializeFromSavedStateAndGetLastTabPosition(savedInstanceState);
		// An existing holder is reattached to this instance instead of being replaced, so the
		// tasks it already holds are kept.
		if (taskHolder == null) {
			taskHolder = new SailActivityHolder<>(this, null);
		} else {
			taskHolder.attach(this);
		}
		viewController = new SitesActivityViewController(this, lastTabPosition);
		// Needs the viewController from the line above, because the tabs are built through it.
		adjustLayoutForSite();
		viewController.fetchSitesLogo(drawer, ((TalsatraApplication) app).getBranding(), fileService);
		final FragmentManager fragmentManager = getSupportFragmentManager();
		// Re-shows or hides the main indicator from saved state. With no saved state, the
		// indicator keeps its layout default.
		initRenderStateForIndicator(savedInstanceState);
		reactFragment = (ReactSailFragment) fragmentManager.findFragmentById(R.id.fragment_container);
		// After recreation the fragment manager already holds the fragment in fragment_container,
		// so it is reattached rather than added a second time.
		if (reactFragment == null) {
			reactFragment = ReactSailFragment.newInstance(null, ReactSailFragment.ReactType.SITE_PAGE);
			fragmentManager.beginTransaction().add(R.id.fragment_container, reactFragment).commit();
		} else {
			fragmentManager.beginTransaction().attach(reactFragment).commit();
		}

		// The helper is created only when null, so an existing one is reused. It is pointed at
		// this instance here and detached in onDestroy.
		if (permissionHelper == null) {
			permissionHelper = new ReactPermissionHelper(this, intentProvider, analyticsService);
		}
		permissionHelper.setCallingActivity(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rotating from portrait to landscape changes the orientation, so the tabs are rebuilt
		// once. Other configuration changes with the same orientation do nothing here.
		if (previousOrientation != newConfig.orientation) {
			previousOrientation = newConfig.orientation;
			adjustLayoutForSite();
		}
	}

	private void adjustLayoutForSite() {
		// The tab strip is hidden when there is no header yet or there is one tab or fewer; a
		// header with three tabs shows it. The tabs are rebuilt in either case.
		final boolean hidden = header == null || header.getTabs().length <= 1;
		slidingTabLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
		final Branding branding = ((TalsatraApplication) app).getBranding();
		viewController.buildTabs(header, branding, getTabLayout());
	}

	@Override
	@VisibleForTesting
	public SlidingTabLayout getTabLayout() {
		return slidingTabLayout;
	}

	@Override
	public void clearActions() {
		// Resets the fragment to the classic filter layout with no filters and no record-list
		// actions.
		reactFragment.updateUseModernFiltersLayout(false);
		reactFragment.updateUserFilters(Collections.emptyList());
		reactFragment.updateDisplayRecordListAction(Collections.emptyList());
	}

	private int initializeFromSavedStateAndGetLastTabPosition(final Bundle savedInstanceState) {
		// Defaults to tab 0 when there is no saved state. Otherwise it also restores the header
		// and the three flags.
		int lastTabPosition = 0;
		if (savedInstanceState != null) {
			header = savedInstanceState.getParcelable(BUNDLE_KEY_SITES_HEADER);
			hasLoadedPages = savedInstanceState.getBoolean(BUNDLE_KEY_HAS_LOADED_PAGES);
			showActivityIndicator = savedInstanceState.getBoolean(BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR);
			showProgressIndicator = savedInstanceState.getBoolean(BUNDLE_KEY_SHOW_PROGRESS);
			lastTabPosition = savedInstanceState.getInt(BUNDLE_KEY_LAST_TAB_POSITION);
		}
		return lastTabPosition;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putParcelable(BUNDLE_KEY_SITES_HEADER, header);
		// The tab position is taken from viewController rather than from the value passed to it at
		// creation.
		savedInstanceState.putInt(BUNDLE_KEY_LAST_TAB_POSITION, viewController.getLastTabPosition());
		savedInstanceState.putBoolean(BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR, showActivityIndicator);
		savedInstanceState.putBoolean(BUNDLE_KEY_SHOW_PROGRESS, showProgressIndicator);
		savedInstanceState.putBoolean(BUNDLE_KEY_HAS_LOADED_PAGES, hasLoadedPages);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateDrawerHeader();
		// The React host is resumed with a back handler that routes to this activity's
		// onBackPressed.
		if (reactInstanceManager != null) {
			reactInstanceManager.onHostResume(this, new DefaultHardwareBackBtnHandler() {
				@Override
				public void invokeDefaultOnBackPressed() {
					ReactSitesHomeActivity.this.onBackPressed();
				}
			});
		}

		// An account that must be configured first sends the user to account setup, and no loading
		// is done.
		if (accounts.mustConfigureAccount()) {
			startAccountsActivity();
		} else {
			// A full site load starts when the session is not initialized or no header is loaded
			// yet. It runs only if no LoadSiteTask is already running and an account exists, so
			// resuming during a load does not start a second one.
			if (!session.isInitialized() && !isInitialLoadRunning() && accounts.getCurrentAccount() != null) {
				loadFullSite();
			} else if (header == null && !isInitialLoadRunning() && accounts.getCurrentAccount() != null) {
				loadFullSite();
			}
			// The offline-tasks button appears only once the session is initialized and set to
			// show tasks in the site.
			if (session.isInitialized()) {
				if (session.isShowTasksInSite()) {
					showOfflineTasksButton();
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pause is forwarded only when a React instance manager was injected; resume, results and
		// destroy use the same check.
		if (reactInstanceManager != null) {
			reactInstanceManager.onHostPause(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The React host is destroyed and the receiver unregistered here, and the permission
		// helper is detached last.
		viewController.destroy();
		if (reactInstanceManager != null) {
			reactInstanceManager.onHostDestroy(this);
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(networkActivityReceiver);
		permissionHelper.setCallingActivity(null);
	}

	@Override
	protected boolean isLoadUiTaskRunning() {
		// True while any LoadSitePageTask is held, that is, while a tab page is loading.
		return taskHolder.containsTasksOfType(LoadSitePageTask.class);
	}

	private boolean isInitialLoadRunning() {
		// True while a LoadSiteTask is held. onResume and onGainedConnectivity use it to avoid
		// starting a second site load.
		return taskHolder.containsTasksOfType(LoadSiteTask.class);
	}

	@Override
	protected void fetchSailUi(CustomInterfaceFragment fragment) {
		// Without a header the whole site is loaded, and its callback loads the first page. With a
		// header, only the current tab's page is reloaded.
		if (header == null) {
			loadFullSite();
		} else {
			loadSailUi();
		}
	}

	private void loadSailUi() {
		// Requires header to be set. Loads the page of the tab viewController last recorded and
		// re-enables the tabs, which the dirty-form dialog and lost connectivity disable.
		loadPage(header.getTab(viewController.getLastTabPosition()).getPage());
		viewController.setTabsEnabled(true);
	}

	/**
	 * loads user's selected SITE and loads the first page
	 */
	private void loadFullSite() {
		final Account currentAccount = accounts.getCurrentAccount();
		// With no current account nothing is loaded and no indicator is shown.
		if (currentAccount == null) {
			return;
		}
		// show an indicator in the middle of the screen
		showMainLoadingIndicator();
		// The callback is built from whichever activity the holder passes to getTaskCallback. The
		// result goes to that instance's LoadSiteCallback, which need not be this one.
		final LoadSiteTask loadSiteTask = LoadSiteTask.react(currentAccount, this);
		final TaskHolder.TaskInstance<SiteData, LoadSiteTask, AbstractSailActivity<AbstractHomeActivity>> instance = new TaskHolder.TaskInstance<SiteData, LoadSiteTask, AbstractSailActivity<AbstractHomeActivity>>(
				loadSiteTask) {
			@Override
			protected SimpleTaskCallback<SiteData> getTaskCallback(AbstractSailActivity<AbstractHomeActivity> activity) {
				return ((ReactSitesHomeActivity) activity).new LoadSiteCallback();
			}
		};
		// Registered in the holder before execution, so isInitialLoadRunning already sees the
		// task.
		taskHolder.addTaskHolder(instance, this);
		loadSiteTask.execute();
	}

	@Override
	public void onSlidingTabClick(View v) {
		// With unsaved changes, the tabs are disabled and the dirty-form dialog is shown. Without
		// changes, nothing is done here.
		if (hasChanges) {
			viewController.setTabsEnabled(false);
			viewController.showDirtyFormDialog(v);
		}
	}

	@Override
	public void updateUserFilters(List<Facet> userFilters) {
		reactFragment.updateUserFilters(userFilters);
	}

	@Override
	public void updateDisplayRecordListAction(List<RecordListAction> recordListActionList) {
		reactFragment.updateDisplayRecordListAction(recordListActionList);
	}

	@Override
	public void updateDisplayFiltersLayout(boolean useModernFiltersLayout) {
		reactFragment.updateUseModernFiltersLayout(useModernFiltersLayout);
	}

	@Override
	public void updateAppliedFiltersCount(int appliedFiltersCount) {
		reactFragment.updateAppliedFiltersCount(appliedFiltersCount);
	}

	private void showOfflineTasksButton() {
		viewOfflineTasksButton.setVisibility(View.VISIBLE);
		viewOfflineTasksButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ReactSitesHomeActivity.this, SitesTaskListActivity.class));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (reactInstanceManager != null) {
			// A confirmed filter result is turned into Facets with Guava's lazy Lists.transform
			// and saved into the current React context. Every result, filter or not, is then
			// passed on to the React instance manager.
			if (requestCode == Utils.REQUEST_FILTERS && resultCode == RESULT_OK) {
				final List<Facet> updatedFilters = Lists.transform(
						data.getParcelableArrayListExtra("UPDATED_RECORD_FACETS"),
						Facet.PARCELABLE_TO_FACET);
				ReactFormActionsModule.saveUserFilters(updatedFilters, reactInstanceManager.getCurrentReactContext());
			}
			reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
		}
		// Request code 77 reloads the current tab's page whatever the result code, even without a
		// React instance manager.
		if (requestCode == 77){
			loadSailUi();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final Dialog dialog;
		// Field dialogs come from the React field helper when one exists, and otherwise from
		// componentHelper. A null from either falls back to the parent's dialog.
		if (TalsatraReactPackage.getReactFieldHelper() != null) {
			dialog = TalsatraReactPackage.getReactFieldHelper().getFieldDialog(id);
		} else {
			dialog = componentHelper.getFieldDialog(id);
		}

		if (dialog != null) {
			return dialog;
		} else {
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onDialogActionPressed() {
		// The error dialog's action reloads through refresh.
		refresh();
	}

	@Override
	protected String getDefaultDialogErrorTitle() {
		// Multi-page sites get the page-specific title and message. Other sites get the general
		// title and the parent's message.
		return session.areMultiPageSitesSupported() ? defaultPageErrorTitle : defaultErrorTitle;
	}

	@Override
	protected String getDefaultDialogErrorMessage() {
		return session.areMultiPageSitesSupported() ? defaultPageErrorMessage : super.getDefaultDialogErrorMessage();
	}

	@Override
	public void handleServerError(ParcelableError error) {
		// Authentication errors, and any error when certificate-based auth is enabled, go to the
		// parent's handling. All other errors are shown inline in the React fragment.
		if (error.isAuthenticationError() || configurations.isCertificateBasedAuthEnabled()) {
			super.handleServerError(error);
		} else {
			reactFragment.showInlineError(error.getTitle(), error.getMessage());
		}
	}

	@Override
	public void onNothingToReevaluate() {
		// Nothing is left to reevaluate after an action, so the action is confirmed and the
		// current tab's page is reloaded.
		showActionCompletedToast();
		loadSailUi();
	}

	@Override
	public void onChainedUiRetrieved(FormService.ReevaluationResponse retrievedResponse) {
		SailActivityUtilsKt.processFormResult(retrievedResponse.getChainResult(), retrievedResponse.getChainedTaskUrl(),
				null, true, true, false, false, this);
	}

	@Override
	public void onTaskFormLoaded(String uiConfigUuid, Uri taskUri, boolean isStandaloneTask,
			FormService.FormResult formResult, String recordUuid, boolean inChain) {
		super.onTaskFormLoaded(uiConfigUuid, taskUri, isStandaloneTask, formResult, recordUuid, inChain);
		// Marks the screen for refresh after the parent has handled the task form.
		markedForRefresh = true;
	}

	@Override
	protected void loadPage(String pagePath) {
		// Downloaded files are cleared and the unsaved-changes flag is reset even if no account is
		// found below.
		fileManager.clearDownloadedFiles();
		hasChanges = false;
		final Account currentAccount = accounts.getCurrentAccount();
		if (currentAccount == null) {
			return;
		}
		// Any page load still running is cancelled, so only the newest page's result reaches
		// LoadPageCallback.
		taskHolder.cancelTasksOfType(LoadSitePageTask.class);
		final String siteUrlStub = currentAccount.getCurrentSiteUrlStub();
		final LoadSitePageTask loadPageTask = new LoadSitePageTask(siteUrlStub, pagePath, true, this);
		final TaskHolder.TaskInstance<SitePageRetrievalResult, LoadSitePageTask, AbstractSailActivity<AbstractHomeActivity>> instance = new TaskHolder.TaskInstance<SitePageRetrievalResult, LoadSitePageTask, AbstractSailActivity<AbstractHomeActivity>>(
				loadPageTask) {
			@Override
			protected SimpleTaskCallback<SitePageRetrievalResult> getTaskCallback(AbstractSailActivity<AbstractHomeActivity> activity) {
				return ((ReactSitesHomeActivity) activity).new LoadPageCallback();
			}
		};
		taskHolder.addTaskHolder(instance, this);
		// Old React views are cleared and the indicator is shown before execution. onLoadFinished,
		// or a failed load's callback, hides the indicator again.
		reactFragment.clearReactViews();
		showMainLoadingIndicator();
		loadPageTask.execute();
	}

	private void initRenderStateForIndicator(final Bundle savedInstanceState) {
		// Only a restore changes the indicator here. If progress was showing, React is sent a
		// render-state update and the indicator is shown again; otherwise it is hidden.
		if (savedInstanceState != null) {
			showProgressIndicator = savedInstanceState.getBoolean(BUNDLE_KEY_SHOW_PROGRESS);
			if (!showProgressIndicator) {
				hideMainLoadingIndicator();
			} else {
				ReactSailFragment.sendRenderStateUpdateEvent(reactInstanceManager);
				showMainLoadingIndicator();
			}
		}
	}

	private void showMainLoadingIndicator() {
		// Visibility and showProgressIndicator change together, so the saved flag matches what is
		// on screen.
		mainProgressIndicator.setVisibility(View.VISIBLE);
		showProgressIndicator = true;
	}

	private void hideMainLoadingIndicator() {
		mainProgressIndicator.setVisibility(View.GONE);
		showProgressIndicator = false;
	}

	@Override
	public void onLoadFinished() {
		// runOnUiThread runs the step at once on the UI thread and posts it from any other thread,
		// since it changes view visibility.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideMainLoadingIndicator();
			}
		});
	}

	@Override
	public void updateTitle(String title) {
		// No-op
	}

	@Override
	public void onDrawerSitesLogoClicked() {
		// The logo click is handled by viewController.
		viewController.onSitesLogoClicked();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onActivityChain() {
		//No-op
	}

	@Override
	public void updateFormActions(Map<String, String> currentFormExpressions) {
		//No-op
	}

	@Override
	public void setHasChanges(boolean hasChanges) {
		// Set from the React form and read by onSlidingTabClick.
		this.hasChanges = hasChanges;
	}

	@Override
	public void goToPreviousPlace(final boolean isAction) {
		// Reloads the current tab on the UI thread. The toast is shown when the field set by the
		// last page load marks that page as an action.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (ReactSitesHomeActivity.this.isAction) {
					showActionCompletedToast();
				}
				loadSailUi();
			}
		});
	}

	@Override
	public boolean isAction() {
		return isAction;
	}

	@Override
	public void onBackPressed() {
		// Downloaded files are cleared before the parent handles back.
		fileManager.clearDownloadedFiles();
		super.onBackPressed();
	}

	@Override
	public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
		// The listener is handed to the helper before the request, so onRequestPermissionsResult
		// can reach it through the helper.
		permissionHelper.setPermissionListener(listener);
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void displayJsError() {
		// The inline error is posted to the UI thread, and onLoadFinished then hides the main
		// indicator.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				reactFragment.showInlineError(resources.getString(R.string.js_error_dialog_title),
						resources.getString(R.string.js_error_dialog_body));
			}
		});
		onLoadFinished();
	}

	@Override
	public void onLostConnectivity() {
		// The banner and disabled tabs always apply. The full offline status view appears only if
		// no page has loaded yet.
		offlineBannerController.showBanner(R.id.offline_banner_container);
		viewController.setTabsEnabled(false);
		if (!hasLoadedPages) {
			offlineStatusView.setVisibility(View.VISIBLE);
		}
		super.onLostConnectivity();
	}

	@Override
	public void onGainedConnectivity() {
		super.onGainedConnectivity();
		// After the parent handles reconnection, the offline view is hidden and the tabs are
		// re-enabled.
		offlineStatusView.setVisibility(View.GONE);
		viewController.setTabsEnabled(true);
		//if no page has loaded yet and there is an account, fetch the site unless that load is already running
		if (!hasLoadedPages && !isInitialLoadRunning() && accounts.getCurrentAccount() != null) {
			loadFullSite();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.sites_home_activity_react;
	}

	/**
	 * Handles the result of the site load started in loadFullSite.
	 */
	private class LoadSiteCallback extends AbstractLoadUiCallback<SiteData> {

		@Override
		public void onTaskSuccess(SiteData siteData) {
			// On a server that is not a modern UI server, the classic sites screen opens with any
			// requested page, and none of the steps below run.
			if (!session.isModernUiServer()) {
				startSitesActivity(false, initialSitePageUrlStub);
				return;
			}

			if (session.isShowTasksInSite()) {
				showOfflineTasksButton();
			}
			onAccountLogin();
			invalidateOptionsMenu();
			// A site without navigation keeps the current header.
			if (siteData.getNavigation() != null) {
				header = siteData.getNavigation();
				adjustLayoutForSite();
			}
			//refetch tasks for the current site
			sitesTaskRepository.fetchDefaultTasks();
			// An offline sync of tasks is queued after the default tasks are refetched.
			workerController.queueOfflineSync(OfflineFormType.TASK, false);
			viewController.fetchSitesLogo(drawer, ((TalsatraApplication) app).getBranding(), fileService);
			if (session.areMultiPageSitesSupported()) {
				// only load initial page if one was not specified
				if (siteData.getUi() == null && header != null) {
					// A requested page on a tab other than index 0 opens through loadTab. With no
					// requested page, or one that maps to index 0, the last recorded tab is
					// loaded. For example, a stub on tab 2 goes to loadTab, while no stub with
					// last position 1 loads tab 1's page.
					if (initialSitePageUrlStub != null && header.getTabIndexFromStub(initialSitePageUrlStub) != 0) {
						viewController.loadTab(header, initialSitePageUrlStub);
					} else {
						loadPage(header.getTab(viewController.getLastTabPosition()).getPage());
					}
				}
			}
			doUpdateAccountImages();
			// The logged tab count is 0 when the header or its tabs are null, and otherwise the
			// array length, for example 3 for three tabs.
			final int numTabs = header != null ? header.getTabs() != null ? header.getTabs().length : 0 : 0;
			// The second argument records whether a custom typeface family is set.
			if (session.getCustomTypefaceFamily() != null) {
				analyticsService.logSiteRendered(numTabs, true, false);
			} else {
				analyticsService.logSiteRendered(numTabs, false, false);
			}
		}

		@Override
		public void onTaskException(Exception exception) {
			// The indicator is hidden before the parent handles the failure; LoadPageCallback does
			// the same.
			hideMainLoadingIndicator();
			super.onTaskException(exception);
		}

		@Override
		public void onTaskFinally(InjectingAsyncTask<?> runningTask) {
			super.onTaskFinally(runningTask);
			// The drawer is reconfigured after the parent's finally step, on success and on
			// failure alike.
			onDrawerConfigured(drawer);
		}
	}

	/**
	 * Handles the result of a tab page load started in loadPage.
	 */
	private class LoadPageCallback extends AbstractLoadUiCallback<SitePageRetrievalResult> {

		@Override
		public void onTaskSuccess(SitePageRetrievalResult result) {
			// Marks that a page has loaded, which stops the full offline view and the retry in
			// onGainedConnectivity.
			hasLoadedPages = true;
			// Cookies are refreshed from the accounts before the React app restarts with the new
			// page.
			ReactSailFragment.updateReactCookies(accountsProvider);
			final ReactUserInterface ui = formService.popStoredReactUi(result.getPageUrl());
			// An action UI restarts React as ACTION_OR_TASK and any other UI as SITE_PAGE. The
			// field also drives the toast in goToPreviousPlace.
			isAction = ui.isAction();
			reactFragment.restartApplication(result.getPageUrl().toString(), ui.getUiJson(),
					isAction ? ReactSailFragment.ReactType.ACTION_OR_TASK : ReactSailFragment.ReactType.SITE_PAGE);
			invalidateOptionsMenu();
		}

		@Override
		public void onTaskException(Exception exception) {
			hideMainLoadingIndicator();
			super.onTaskException(exception);
		}
	}
}
