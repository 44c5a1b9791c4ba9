/*
 * Shows the news feed in the shared feed-list base. Both the feed and its fallback filter come
 * from the session. The search menu item appears only when the session has a search URL, and the
 * floating button opens message composition. Each entry's popup menu is trimmed to what that entry
 * supports, and its choices are dispatched here. Unsubscribing goes from a confirmation dialog to
 * UnsubscribeTask; on success, the entry is animated out of the list. A picked filter goes to the
 * superclass and is also stored as the account's current filter.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.talsatra.android.R;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.tasks.UnsubscribeTask;

/**
 * Fragment for displaying all News feed entries
 */
public abstract class NewsFeedListFragment extends FeedListFragment {
    @Override
    protected TempoFilter getCurrentFeedFilter() {
        // use local currentFilter if not null, otherwise check session for default value
        if (filter != null) {
            return filter;
        } else {
            return (session.getNewsFeed() != null) ? session.getNewsFeed().getCurrentFeedFilter() : null;
        }
    }

    @Override
    public Feed getSessionFeed() {
        return session.getNewsFeed();
    }

    @Override
    protected void onFeedEntryClicked(FeedEntry entry) {
        startViewEntryDetailsActivity(entry.getId());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.news_list_menu, menu);
        // The search item is removed when there is no session or no search URL. onSearchRequested
        // checks the URL again before opening the search screen.
        if (session == null || session.getSearchUrl() == null) {
            menu.removeItem(R.id.menu_search);
        }
    }

    /**
     * Returns false and opens nothing when the session has no search URL, and true after starting
     * the search screen.
     */
    private boolean onSearchRequested() {
        // search is not supported
        if (session.getSearchUrl() == null) {
            return false;
        }

        Intent feedSearchIntent = new Intent(getActivity(), FeedSearchResultsActivity.class);
        startActivity(feedSearchIntent);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A disabled item is consumed here: the method returns true, does nothing and does not
        // pass the item to the superclass.
        if (!item.isEnabled()) {
            return true;
        }

        if (item.getItemId() == R.id.menu_search) {
            // Reports the item as handled even when no search screen was opened.
            onSearchRequested();
            return true;
        }
        // Items this fragment doesn't act on are passed on so others can handle them.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFilterPicked(TempoFilter tempoFilter) {
        // The superclass handles the pick first, and then the same filter is recorded on the
        // accounts provider.
        super.onFilterPicked(tempoFilter);
        accounts.setCurrentAccountFilter(tempoFilter);
    }

    @Override
    public void onFloatingActionButtonClickListener() {
        startSendMessageActivity(ComposeMessageActivity.SendMessageType.ALL);
    }

    @Override
    public String getDefaultDialogErrorTitle() {
        return getString(R.string.news_error_title);
    }

    /**
     * The dialog title is the feed name, and the message is formatted with it. Only the positive
     * button acts, by calling doUnsubscribe with the captured ids and URL.
     */
    private final void confirmUnsubscribe(final String feedName, final String feedId, final Uri unsubscribeUrl, final String entryId) {
        GenericAlertDialogFragment unsubscribeConfirmationDialog = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(feedName, getString(R.string.unsubscribe_confirm_message, feedName))
                .positiveLabelButton(getString(R.string.unsubscribe_ok))
                .negativeButton(getString(R.string.cancel))
                .listener(new GenericAlertDialogFragment.DialogActions() {
                    @Override
                    public void onPositiveButtonClick(final Activity activity) {
                        doUnsubscribe(feedId, unsubscribeUrl, entryId);
                    }

                    @Override
                    public void onNegativeButtonClick(final Activity activity) {
                        // don't do anything on cancel
                    }

                    @Override
                    public void onNeutralButtonClick() {
                        // neutral not used for this dialog
                    }
                })
                .create();

        unsubscribeConfirmationDialog.show(getFragmentManager(), "genericDialogFragmentTag");
    }

    private final void doUnsubscribe(final String feedId, final Uri unsubscribeUrl, final String entryId) {
        // The cast requires the host activity to be a BaseTalsatraActivity.
        BaseTalsatraActivity activity = (BaseTalsatraActivity) getActivity();
        // Only the success callback is overridden here; it animates the unsubscribed entry out and
        // updates the list.
        new UnsubscribeTask(feedId, unsubscribeUrl, activity) {
            @Override
            protected void onSuccess(Void aVoid) {
                animateEntryAndUpdateList(entryId);
            }
        }.execute();
    }

    @Override
    boolean onPopupMenuItemClick(MenuItem item, FeedEntry entry) {
        switch (item.getItemId()) {
            case R.id.menu_view_entry:
                startViewEntryDetailsActivity(entry.getId());
                return true;
            case R.id.menu_share:
                startShareActivity(entry);
                return true;
            case R.id.menu_open_a_case:
                OpenCaseActivity.startOpenCaseActivity(entry.getId(), entry.getOpenCaseUrl(), entry.getEntryDetailsUrl(), 3, getActivity());
                return true;
            case R.id.menu_unsubscribe:
                confirmUnsubscribe(entry.getFeedName(), entry.getFeedId(), entry.getUnsubscribeUrl(), entry.getId());
                return true;
            default:
                // Returning false for other item ids leaves them to the caller.
                return false;
        }
    }

    @Override
    void onPreparePopupMenuOptions(Menu menu, FeedEntry entry) {
        if (!entry.supportsOpenCase()) {
            menu.removeItem(R.id.menu_open_a_case);
        }

        boolean supportsUnsubscribe = false;
        TempoFilter feedFilter = currentFeed.getCurrentFeedFilter();
        if (feedFilter != null && feedFilter.supportsUnsubscribe()) {
            supportsUnsubscribe = true;
        }
        if (!(supportsUnsubscribe && entry.isSubscribed())) {
            menu.removeItem(R.id.menu_unsubscribe);
        }
    }

    @Override
    public void onParticipantsClicked(FeedEntry entry) {
        // Opens the same details screen as a tap on the entry, with "participants" as the extra
        // argument.
        startViewEntryDetailsActivity(entry.getId(), "participants");
    }

    @Override
    public void onApproveTaskClicked(FeedEntry entry) {
        // nothing to do here
    }

    /**
     * These three overrides supply the resource ids that the superclass uses for the empty-list
     * text, the empty-starred text and the popup menu.
     */
    @Override
    int getEmptyListText() {
        return R.string.no_entries_available;
    }

    @Override
    int getEmptyStarredText() {
        return R.string.no_starred_entries;
    }

    @Override
    int getPopupMenuLayout() {
        return R.menu.news_card_menu;
    }
}
