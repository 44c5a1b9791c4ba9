package com.talsatra.android.ui;

import android.content.Intent;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Picks one of the suggestions of a custom picker ("DEFAULT_ITEMS"), narrowed by the typed text;
 * returns it in "PICKED_ITEM".
 */
public class SailPickerActivity extends AbstractPickerActivity<String> {

    @Inject SessionManager session;
    @Inject FileManager fileManager;

    @Override
    protected List<String> getDefaultItems() {
        String[] items = getIntent().getStringArrayExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_DEFAULT_ITEMS);
        return items == null ? new ArrayList<String>() : Arrays.asList(items);
    }

    @Override
    protected List<String> findSuggestions(String query) {
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        List<String> matches = new ArrayList<>();
        for (String item : getDefaultItems()) {
            if (item.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                matches.add(item);
            }
        }
        return matches;
    }

    @Override
    protected String getDisplay(String item) {
        return item;
    }

    @Override
    protected void putPickedItem(Intent result, String item) {
        result.putExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKED_ITEM, item);
    }
}
