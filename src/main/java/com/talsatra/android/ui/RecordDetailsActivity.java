/*
 * Shows a record's dashboard through the standalone SAIL machinery, with the record's related
 * actions below it. setContentView splits the screen into two equal halves, and the lower half
 * holds a RelatedActionsListFragment. That fragment reports actions and record views back through
 * the list interface, and they become menu entries. fetchSailUi runs LoadRecordDetailsTask for the
 * dashboard named by the intent's stub; the callback keeps the returned feed in details, which the
 * next load and the views menu reuse. Choosing a view rewrites the stub and loads again.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.NavigationItem;
import com.talsatra.android.model.records.RecordDetailsFeed;
import com.talsatra.android.model.relatedactions.RelatedAction;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.TaskHolder;

import java.util.List;

/**
 * A record's dashboard ("READONLY_DETAIL_URL", dashboard "RECORD_DASHBOARD_URL_STUB", summary by
 * default) rendered natively, above the record's related actions.
 */
public class RecordDetailsActivity extends StandaloneSailActivity
    implements RelatedActionsListFragment.RelatedActionsListInterface {

    private static final String TAG_RELATED_ACTIONS = "relatedActions";
    private static final String TAG_CONTEXTUAL_RELATED_ACTIONS = "contextualRelatedActions";
    /**
     * Item id of the related-actions entry; view entries start at MENU_VIEWS, so the two never
     * clash.
     */
    private static final int MENU_RELATED_ACTIONS = 1;
    /**
     * Group id of the view entries and base of their item ids: three views get ids 2, 3 and 4.
     */
    private static final int MENU_VIEWS = 2;

    /**
     * Last feed from a success or a failure; null until the first load ends, which disables the
     * views menu.
     */
    private RecordDetailsFeed details;
    private List<RelatedAction> relatedActions;
    private List<Link> tempoFilters;

    /**
     * Opens the record of a user: the React view on modern servers, this screen otherwise.
     */
    public static void startUserRecordActivity(Activity activity, Uri userRecordUri, String name, boolean useReact) {
        // Both target screens read the same two extras.
        Intent intent = new Intent(activity, useReact ? ReactRecordDetailsActivity.class : RecordDetailsActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_URI, userRecordUri);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the fragment survives recreation, so it is added once. It goes into
        // fragment_container, which the setContentView override creates.
        if (getSupportFragmentManager().findFragmentByTag(TAG_RELATED_ACTIONS) == null) {
            RelatedActionsListFragment fragment = new RelatedActionsListFragment();
            fragment.setDetailsUrl(getUiUrl());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, TAG_RELATED_ACTIONS).commit();
        }
    }

    /**
     * The dashboard's container goes above a container for the related actions.
     */
    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 on both children gives each half of the height.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout actions = new FrameLayout(this);
        actions.setId(R.id.fragment_container);
        root.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No entry for a null or empty list.
        if (relatedActions != null && !relatedActions.isEmpty()) {
            menu.add(Menu.NONE, MENU_RELATED_ACTIONS, Menu.NONE, R.string.related_actions);
        }
        for (int i = 0; tempoFilters != null && i < tempoFilters.size(); i++) {
            menu.add(MENU_VIEWS, MENU_VIEWS + i, Menu.NONE, tempoFilters.get(i).getTitle());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_RELATED_ACTIONS) {
            ContextualRelatedActionsDialogFragment.newInstance(relatedActions)
                .show(getSupportFragmentManager(), TAG_CONTEXTUAL_RELATED_ACTIONS);
            return true;
        }
        // The group check picks view entries; item id 4, for example, maps to the third filter.
        if (item.getGroupId() == MENU_VIEWS && details != null) {
            // The picked view's dashboard: the rel ("filter-" and the dashboard) of the record's view at its href.
            for (NavigationItem view : details.getFilters()) {
                // Matches the menu's link to the feed's view by href, then stores the rel without
                // its filter- text and reloads; filter-news, for example, becomes news.
                if (view.getHref().equals(tempoFilters.get(item.getItemId() - MENU_VIEWS).getHref())) {
                    getIntent().putExtra(ApplicationConstants.EXTRA_RECORD_DASHBOARD_URL_STUB, view.getRel().replace("filter-", ""));
                    fetchSailUi(sailFragment);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startRelatedAction(Uri processModelUrl, String name) {
        // The process model URL is passed for both URL arguments.
        startAction(processModelUrl, processModelUrl, name);
    }

    @Override
    public void startRelatedQuickTask(Uri quickTaskUrl, String relatedActionId, String name) {
        // Shows a loading dialog keyed by the action id before asking the task manager whether the
        // quick task can be accepted.
        showLoadingDialog(relatedActionId);
        taskManager.getOpaqueTaskAcceptanceStatus(quickTaskUrl);
    }

    @Override
    public List<RelatedAction> getRelatedActions() {
        return relatedActions;
    }

    @Override
    public void setRelatedActions(List<RelatedAction> actions) {
        relatedActions = actions;
    }

    /**
     * The record's views, offered in the menu.
     */
    @Override
    public void setTempoFilters(List<Link> filters) {
        tempoFilters = filters;
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        Uri recordUri = getUiUrl();
        // Without a record URL nothing loads, and loading stays false.
        if (recordUri == null) {
            return;
        }
        String dashboard = getIntent().getStringExtra(ApplicationConstants.EXTRA_RECORD_DASHBOARD_URL_STUB);
        // Set before the task starts; only the callback's onTaskFinally clears it.
        loading = true;
        // The dashboard becomes a filter- rel: no stub gives filter- plus
        // DEFAULT_RECORD_DASHBOARD, and stub news gives filter-news. The previous feed goes along.
        final LoadRecordDetailsTask task = LoadRecordDetailsTask.create(recordUri, this,
            "filter-" + (dashboard == null ? ApplicationConstants.DEFAULT_RECORD_DASHBOARD : dashboard), details, null, null, false);
        // The callback is built from the activity the holder hands back, so results reach the
        // current instance rather than this one if the activity was recreated.
        taskHolder.addTaskHolder(new TaskHolder.TaskInstance<LoadRecordDetailsTask.LoadRecordDetailsResult, ActivityBackedProgressIndicatorTask<LoadRecordDetailsTask.LoadRecordDetailsResult>, StandaloneSailActivity>(task) {
            @Override
            protected SimpleTaskCallback<LoadRecordDetailsTask.LoadRecordDetailsResult> getTaskCallback(StandaloneSailActivity activity) {
                return ((RecordDetailsActivity) activity).new RecordDetailsCallback();
            }
        }, this);
        // Started only after the holder has the task.
        task.execute();
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        return getString(R.string.record_details_error_title);
    }

    class RecordDetailsCallback extends AbstractLoadUiCallback<LoadRecordDetailsTask.LoadRecordDetailsResult>
        implements LoadRecordDetailsTask.LoadDetailsCallback {
        @Override
        public void onTaskSuccess(LoadRecordDetailsTask.LoadRecordDetailsResult result) {
            details = result.getRecordDetails();
            if (result.getUi() != null) {
                showUi(result.getUi());
            }
        }

        @Override
        public void onRecordDetailsTaskException(Exception exception, RecordDetailsFeed recordDetails) {
            // The feed is kept on failure too, before the shared error handling.
            details = recordDetails;
            onTaskException(exception);
        }

        @Override
        public void onTaskFinally(InjectingAsyncTask<?> task) {
            loading = false;
            super.onTaskFinally(task);
        }
    }
}
