/*
 * Shows a site as a tab strip above a single custom-interface fragment, loading either the whole
 * site (header, tabs and optional home UI) or the page of one tab through tasks held in
 * taskHolder. onCreate restores the header, activity indicator flag and last tab from the saved
 * bundle, then builds the view controller and the tabs; onResume decides between reusing the
 * header and fetching the full site. LoadSiteTask results arrive in LoadSiteCallback, which may in
 * turn call loadPage, whose LoadSitePageTask results arrive in LoadPageCallback. Both callbacks
 * set up the reevaluation engine before configuring the fragment with the same UI. Tab clicks are
 * held back by a dialog when a start form has unsaved changes.
 */
package com.talsatra.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.model.SiteData;
import com.talsatra.android.model.SitePageRetrievalResult;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.SlidingTabLayout;
import com.torneno.core.expr.portable.cdt.FormType;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import javax.inject.Inject;

public class SitesHomeActivity extends SitesActivityViewController.SitesActivity {

    /**
     * Bundle keys written in onSaveInstanceState and read back in
     * initializeFromSavedStateAndGetLastTabPosition; the two sets must stay identical.
     */
    private static final String BUNDLE_KEY_LAST_TAB_POSITION = "lastTabPosition";
    private static final String BUNDLE_KEY_SITES_HEADER = "sitesHeader";
    private static final String BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR = "showActivityIndicator";

    @BindString(R.string.site_default_error_title)
    String defaultErrorTitle;
    @BindString(R.string.site_default_page_error_title)
    String defaultPageErrorTitle;
    @BindString(R.string.site_default_page_error_message)
    String defaultPageErrorMessage;
    @BindString(R.string.app_name)
    String defaultTitle;
    @InjectExtra("SITE_PAGE")
    @Nullable
    String initialSitePageUrlStub;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @Inject
    TalsatraPreferences preferences;
    @Inject
    FileService fileService;

    /**
     * Looked up at the end of onCreate and used by every load, callback and menu method
     * afterwards, so those must not run before onCreate finishes.
     */
    private CustomInterfaceFragment sailFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dart.inject(this);
        updateActionBar(defaultTitle, 0);
        // Must run before the view controller is built, because the controller receives the
        // restored tab position and buildTabs reads the restored header.
        final int lastTabPosition = initializeFromSavedStateAndGetLastTabPosition(savedInstanceState);

        // An existing holder is re-attached to this instance instead of replaced, so tasks already
        // registered in it are still seen by containsTasksOfType.
        if (taskHolder == null) {
            taskHolder = new SailActivityHolder<>(this, null);
        } else {
            taskHolder.attach(this);
        }

        viewController = new SitesActivityViewController(this, lastTabPosition);

        buildTabs();
        sailFragment = (CustomInterfaceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.detail_fields_fragment);
    }

    private void buildTabs() {
        // Uses the current header, which may still be null on a first start; LoadSiteCallback
        // calls this again once navigation data arrives.
        viewController.buildTabs(header, ((TalsatraApplication) app).getBranding(), getTabLayout());
        viewController.fetchSitesLogo(drawer, ((TalsatraApplication) app).getBranding(), fileService);
    }

    @Override
    @VisibleForTesting
    public SlidingTabLayout getTabLayout() {
        return slidingTabLayout;
    }

    private int initializeFromSavedStateAndGetLastTabPosition(@Nullable final Bundle savedInstanceState) {
        // With no saved state the first tab is used and header and showActivityIndicator keep
        // their current values.
        if (savedInstanceState == null) {
            return 0;
        }

        header = savedInstanceState.getParcelable(BUNDLE_KEY_SITES_HEADER);
        showActivityIndicator = savedInstanceState.getBoolean(BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR);
        return savedInstanceState.getInt(BUNDLE_KEY_LAST_TAB_POSITION);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(BUNDLE_KEY_SITES_HEADER, header);
        outState.putInt(BUNDLE_KEY_LAST_TAB_POSITION, viewController.getLastTabPosition());
        outState.putBoolean(BUNDLE_KEY_SHOW_ACTIVITY_INDICATOR, showActivityIndicator);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDrawerHeader();

        // Account configuration takes priority; no site or page load starts until it is done.
        if (accounts.mustConfigureAccount()) {
            startAccountsActivity();
            return;
        }

        // A full-site load is already in flight, and starting another would register a second
        // LoadSiteTask.
        if (isInitialLoadRunning()) {
            return;
        }

        // Reuse the already loaded site header when possible, otherwise fetch the whole site.
        if ((session.isInitialized() && header != null) || accounts.getCurrentAccount() == null) {
            // Also taken when there is no current account, because loadFullSite would return early
            // without one.
            loadSailUi(sailFragment);
        } else {
            loadFullSite();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewController.destroy();
    }

    @Override
    protected boolean isLoadUiTaskRunning() {
        return taskHolder.containsTasksOfType(LoadSitePageTask.class);
    }

    private boolean isInitialLoadRunning() {
        return taskHolder.containsTasksOfType(LoadSiteTask.class);
    }

    @Override
    protected void fetchSailUi(final CustomInterfaceFragment sailFragment) {
        // Without a header there is no tab to load, so the whole site is fetched; otherwise the
        // page of the last selected tab is reloaded.
        if (header == null) {
            loadFullSite();
        } else {
            loadSailUi();
        }
    }

    private void loadSailUi() {
        // The page URL comes from the tab at the remembered position, e.g. position 2 loads the
        // third tab's page; tabs are re-enabled because the dirty-form path in onSlidingTabClick
        // disables them.
        loadPage(header.getTab(viewController.getLastTabPosition()).getPage());
        viewController.setTabsEnabled(true);
    }

    /*
     * Retrieves the site's home page and registered tabs from the server.
     */
    private void loadFullSite() {
        final Account currentAccount = accounts.getCurrentAccount();

        // Returns before starting the refresh animation, so no spinner is left running when there
        // is no account.
        if (currentAccount == null) {
            return;
        }

        sailFragment.startRefreshingAnimation();
        final LoadSiteTask task = LoadSiteTask.legacy(currentAccount, this);
        // The callback is built from the activity passed to getTaskCallback rather than captured
        // from this, so it is tied to whichever activity the holder supplies.
        final TaskHolder.TaskInstance instance =
                new TaskHolder.TaskInstance<SiteData, LoadSiteTask, AbstractSailActivity>(task) {
                    @Override
                    protected SimpleTaskCallback<SiteData> getTaskCallback(final AbstractSailActivity activity) {
                        return ((SitesHomeActivity) activity).new LoadSiteCallback();
                    }
                };
        // Registered before execute so the task is already visible to isInitialLoadRunning while
        // it runs.
        taskHolder.addTaskHolder(instance, this);
        task.execute();
    }

    @Override
    public void onSlidingTabClick(final View view) {
        final FieldContainer fieldContainer = sailFragment.getFieldContainer();
        boolean showDirtyFormDialog = false;

        // The focus is cleared on any dynamic UI, but only a start form whose engine reports a
        // change triggers the dialog; any other container just scrolls to the top.
        if (fieldContainer instanceof DynamicUserInterface) {
            DynamicUserInterface dui = (DynamicUserInterface) fieldContainer;
            final ReevaluationEngine engine = taskHolder.getEngine();
            engine.clearFocus();

            if (FormType.START_FORM.equals(dui.getFormType()) && engine.hasChanged()) {
                showDirtyFormDialog = true;
            }
        }

        if (showDirtyFormDialog) {
            // Tabs stay disabled until loadSailUi runs again and re-enables them.
            viewController.setTabsEnabled(false);
            viewController.showDirtyFormDialog(view);
        } else {
            sailFragment.scrollToTop();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // For results of request 77 the current site or page is reloaded and the fragment scrolled
        // up, whatever the result code.
        if (requestCode == 77) {
            fetchSailUi(sailFragment);
            sailFragment.scrollToTop();
        }
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        // Field dialogs from componentHelper take precedence; other ids fall back to the inherited
        // dialogs.
        final Dialog dialog = componentHelper.getFieldDialog(id);
        return (dialog != null) ? dialog : super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.sites_home_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        boolean hideProgress = true;

        // The menu spinner shows only for a reevaluation that is not already shown by the
        // fragment's refresh animation: running and not refreshing gives visible, running and
        // refreshing gives hidden.
        if (sailFragment.isReevaluateRunning() && !sailFragment.isRefreshing()) {
            hideProgress = false;
        }

        menu.findItem(R.id.menu_reevaluate_progress).setVisible(!hideProgress);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDialogActionPressed() {
        refresh();
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        // Multi-page sites use the page-specific title, all others the general site title.
        return session.areMultiPageSitesSupported() ? defaultPageErrorTitle : defaultErrorTitle;
    }

    @Override
    protected String getDefaultDialogErrorMessage() {
        return session.areMultiPageSitesSupported()
                ? defaultPageErrorMessage : super.getDefaultDialogErrorMessage();
    }

    @Override
    public void handleServerError(final ParcelableError parcelableError) {
        sailFragment.disablePullToRefresh();
        // Authentication errors and certificate-based auth always go through the inherited dialog
        // handling.
        final boolean showDialog = parcelableError.isAuthenticationError() || configurations.isCertificateBasedAuthEnabled();

        if (showDialog) {
            super.handleServerError(parcelableError);
        } else if (taskHolder.getCurrentFieldContainer() == null) {
            sailFragment.showInlineError(parcelableError.getTitle(), parcelableError.getMessage());
        } else {
            super.handleServerError(parcelableError);
        }
    }

    @Override
    public void onNothingToReevaluate() {
        showActionCompletedToast();
        // After the toast the current site or page is reloaded as in fetchSailUi.
        fetchSailUi(sailFragment);
        sailFragment.scrollToTop();
    }

    @Override
    public void onChainedUiRetrieved(final FormService.ReevaluationResponse response) {
        SailActivityUtilsKt.processFormResult(
                response.getChainResult(), response.getChainedTaskUrl(), null,
                true, true, false, false, this);
    }

    @Override
    public void onTaskFormLoaded(final String title, final Uri contentUri, final boolean fullScreen,
                                 final FormService.FormResult formResult, final String formSource,
                                 final boolean immediateReevaluation) {

        super.onTaskFormLoaded(title, contentUri, fullScreen, formResult, formSource, immediateReevaluation);
        markedForRefresh = true;
    }

    @Override
    protected void loadPage(final String url) {
        final Account currentAccount = accounts.getCurrentAccount();

        if (currentAccount == null) {
            return;
        }

        // Only one page load may run at a time
        taskHolder.cancelTasksOfType(LoadSitePageTask.class);

        final String siteStub = currentAccount.getCurrentSiteUrlStub();
        final LoadSitePageTask task = new LoadSitePageTask(siteStub, url, false, this);
        final TaskHolder.TaskInstance instance = new TaskHolder.TaskInstance<SitePageRetrievalResult, LoadSitePageTask, AbstractSailActivity>(task) {
            @Override
            protected SimpleTaskCallback<SitePageRetrievalResult> getTaskCallback(final AbstractSailActivity activity) {
                return ((SitesHomeActivity) activity).new LoadPageCallback();
            }
        };

        taskHolder.addTaskHolder(instance, this);
        sailFragment.reset();
        // Clearing the container before execute makes handleServerError show errors inline while
        // the new page loads.
        taskHolder.setCurrentFieldContainer(null);
        sailFragment.startRefreshingAnimation();
        task.execute();
    }

    @Override
    public void onDrawerSitesLogoClicked() {
        viewController.onSitesLogoClicked();
    }

    /**
     * Uses the same start-form test as onSlidingTabClick but without checking whether the engine
     * has changes.
     */
    public boolean isAction() {
        final FieldContainer fieldContainer = sailFragment.getFieldContainer();

        if (fieldContainer instanceof DynamicUserInterface) {
            DynamicUserInterface dui = (DynamicUserInterface) fieldContainer;
            return FormType.START_FORM.equals(dui.getFormType());
        }

        return false;
    }

    @Override
    public void clearActions() {
        // Unnecessary for site home activity
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sites_home_activity;
    }

    private class LoadSiteCallback extends AbstractLoadUiCallback<SiteData> {

        @Override
        public void onTaskSuccess(final SiteData data) {
            // The engine is initialized before the fragment is configured with the same UI,
            // matching the order in LoadPageCallback.
            onAccountLogin();
            invalidateOptionsMenu();
            initializeEngine(data.getUi());
            configureSailFragment(sailFragment, data.getUi());

            // Navigation replaces the header only when present; otherwise the previous header and
            // tabs stay in place.
            if (data.getNavigation() != null) {
                header = data.getNavigation();
                buildTabs();
            }

            // A page is loaded only when the site returned no UI of its own on a multi-page site
            // with a header.
            if (session.areMultiPageSitesSupported() && data.getUi() == null && header != null) {
                // A stub that maps to tab 0 takes the else branch, which loads the page at the
                // last tab position instead of the first tab.
                if (initialSitePageUrlStub != null && header.getTabIndexFromStub(initialSitePageUrlStub) != 0) {
                    viewController.loadTab(header, initialSitePageUrlStub);
                } else {
                    loadPage(header.getTab(viewController.getLastTabPosition()).getPage());
                }
            }

            viewController.fetchSitesLogo(drawer, ((TalsatraApplication) app).getBranding(), fileService);

            sailFragment.stopRefreshingAnimation();

            // The logged count is 0 when there is no header or it has no tabs, e.g. a header with
            // three tabs logs 3.
            final SimpleSitesHeader.SimpleSitesTab[] tabs = header != null ? header.getTabs() : null;
            final int numberOfTabs = tabs != null ? tabs.length : 0;
            analyticsService.logSiteRendered(numberOfTabs, false, false);
        }

        @Override
        public void onTaskException(final Exception e) {
            sailFragment.stopRefreshingAnimation();
            super.onTaskException(e);
        }

        @Override
        public void onTaskFinally(final InjectingAsyncTask<?> injectingAsyncTask) {
            super.onTaskFinally(injectingAsyncTask);
            // Runs after success and after failure, so the drawer is configured either way.
            onDrawerConfigured(drawer);
        }
    }

    private class LoadPageCallback extends AbstractLoadUiCallback<SitePageRetrievalResult> {

        @Override
        public void onTaskSuccess(final SitePageRetrievalResult sitePageRetrievalResult) {
            // The UI is taken from formService under the result's page URL, not from the task
            // result itself.
            final DynamicUserInterface ui = formService.popStoredSAILUi(sitePageRetrievalResult.getPageUrl());

            initializeEngine(ui);
            configureSailFragment(sailFragment, ui);
            sailFragment.scrollToTop();
            sailFragment.stopRefreshingAnimation();
            invalidateOptionsMenu();
        }

        @Override
        public void onTaskException(final Exception e) {
            // Stopped before the inherited error handling so the spinner does not remain behind an
            // error.
            sailFragment.stopRefreshingAnimation();
            super.onTaskException(e);
        }
    }
}
