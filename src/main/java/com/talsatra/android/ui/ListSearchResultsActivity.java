package com.talsatra.android.ui;

import com.talsatra.android.ui.fragments.TalsatraListFragment;

import java.util.Collections;
import java.util.List;

/**
 * Search results shown by a list fragment that loads its items itself; this activity handles its events.
 */
public abstract class ListSearchResultsActivity<T> extends SearchResultsActivity
    implements TalsatraListFragment.ListFragmentEventHandler<T> {

    @Override
    public List<T> getItems() {
        // The search fragment loads its items itself.
        return Collections.emptyList();
    }

    @Override
    public void onStartLoading() {
        invalidateOptionsMenu();
    }

    @Override
    public void onFinishLoading() {
        invalidateOptionsMenu();
    }

    @Override
    public void onException(Exception exception) {
        handleServerError(exception);
    }
}
