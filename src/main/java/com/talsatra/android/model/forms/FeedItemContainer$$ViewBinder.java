/*
 * Binds FeedItemContainer's default empty-list text from the list_fragment_empty string resource,
 * looked up through the source's context; since no views are bound, it returns Unbinder.EMPTY.
 */
package com.talsatra.android.model.forms;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class FeedItemContainer$$ViewBinder<T extends FeedItemContainer> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        target.defaultNoItemsMessage = finder.getContext(source).getResources().getString(R.string.list_fragment_empty);
        return Unbinder.EMPTY;
    }
}
