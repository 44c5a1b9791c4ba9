/*
 * Fills the generic picker with People. Defaults come from a parcelable array extra, and
 * suggestions come from FeedService at the intent's suggestion URI, with the typed query
 * URI-encoded. The pick travels back as a parcelable extra. With the remove-everyone flag set,
 * non-user results whose id is everyone are dropped.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.talsatra.android.model.People;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Searches users and groups through the server's suggestion link ("SUGGEST_URL"); returns the
 * pick in "PICKED_PEOPLE". "DEFAULT_ITEMS" are offered before anything is typed;
 * "REMOVE_EVERYONE_GROUP" leaves out the group of everyone.
 */
public class PeoplePickerActivity extends AbstractPickerActivity<People> {

    /**
     * Compared ignoring case, so an id of Everyone also matches.
     */
    private static final String EVERYONE_GROUP_ID = "everyone";

    @Inject Provider<LoadListAvatarsHelper> loadAvatarHelper;
    @Inject FeedService service;
    @Inject Provider<PeoplePickerAdapter> pickerAdapterProvider;

    @Override
    protected List<People> getDefaultItems() {
        Parcelable[] defaults = getIntent().getParcelableArrayExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_DEFAULT_ITEMS);
        List<People> people = new ArrayList<>();
        if (defaults != null) {
            for (Parcelable parcelable : defaults) {
                // Each element must be a People; any other parcelable throws ClassCastException.
                people.add((People) parcelable);
            }
        }
        return people;
    }

    @Override
    protected List<People> findSuggestions(String query) {
        Uri suggestUrl = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_URI);
        if (suggestUrl == null) {
            // No URL means no server call and an empty, immutable list.
            return Collections.emptyList();
        }
        // Uri.encode turns a query such as a b into a%20b.
        List<People> results = service.getPeopleSuggestResults(Uri.encode(query), suggestUrl);
        if (getIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_REMOVE_EVERYONE, false)) {
            List<People> filtered = new ArrayList<>();
            for (People people : results) {
                // Users are always kept; a group with a null id becomes the text null and is kept.
                if (people.isUser() || !EVERYONE_GROUP_ID.equalsIgnoreCase(String.valueOf(people.getId()))) {
                    filtered.add(people);
                }
            }
            return filtered;
        }
        // Without the flag the service's list goes back untouched.
        return results;
    }

    @Override
    protected String getDisplay(People people) {
        return people.getDisplay();
    }

    @Override
    protected void putPickedItem(Intent result, People people) {
        result.putExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKED_PEOPLE, people);
    }
}
