/*
 * Lets the user pick one item by typing. Each text change restarts a 300 ms timer on the main
 * thread. When the timer fires, search() cancels any running SearchTask and either shows
 * getDefaultItems() for blank input or runs findSuggestions on a background thread, passing the
 * result to showSuggestions. showSuggestions fills suggestions and the adapter in the same order,
 * so a tapped row position is the index of the item handed to putPickedItem. onDestroy drops a
 * pending timer and cancels the task.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talsatra.android.TalsatraPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * A search box over a list of suggestions; tapping a suggestion returns it with RESULT_OK. The
 * hint comes from "SUGGEST_HINT_ID" (a string resource) or "PLACEHOLDER".
 */
public abstract class AbstractPickerActivity<T> extends BaseTalsatraActivity {

    /**
     * For example, typing three letters 100 ms apart runs one search, 300 ms after the third
     * letter.
     */
    private static final long SEARCH_DELAY_MS = 300;

    @Inject InputMethodManager inputManager;
    @Inject TalsatraPreferences preferences;

    protected EditText searchBox;
    private ArrayAdapter<String> adapter;
    /**
     * Parallel to the adapter's strings: index i holds the item shown at row i.
     */
    private final List<T> suggestions = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchTask searchTask;

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the box when the timer fires, so only the latest text is searched.
            search(searchBox.getText().toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchBox = new EditText(this);
        searchBox.setSingleLine(true);
        // 0 means no resource id was passed, and the placeholder string is used instead.
        int hintId = getIntent().getIntExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_TEXT_HINT, 0);
        if (hintId != 0) {
            searchBox.setHint(hintId);
        } else {
            searchBox.setHint(getIntent().getStringExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_PLACEHOLDER));
        }
        root.addView(searchBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                inputManager.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                Intent result = new Intent();
                putPickedItem(result, suggestions.get(position));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        // Zero height with weight 1 gives the list all the space below the search box.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending runnable first makes the timer restart on each edit,
                // instead of queueing one search per keystroke.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, SEARCH_DELAY_MS);
            }
        });
        showSuggestions(getDefaultItems());
        searchBox.requestFocus();
        inputManager.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(searchRunnable);
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroy();
    }

    private void search(String query) {
        if (searchTask != null) {
            // A cancelled AsyncTask does not deliver onPostExecute, so results for an older query
            // never replace newer ones.
            searchTask.cancel(true);
        }
        // Whitespace-only input counts as empty and shows the defaults without a background
        // search.
        if (query.trim().isEmpty()) {
            showSuggestions(getDefaultItems());
            return;
        }
        searchTask = new SearchTask();
        searchTask.execute(query);
    }

    protected void showSuggestions(List<T> items) {
        suggestions.clear();
        suggestions.addAll(items);
        // The adapter is rebuilt from the same list so rows and suggestions stay aligned; an empty
        // list clears both.
        adapter.clear();
        for (T item : items) {
            adapter.add(getDisplay(item));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Suggestions shown while nothing is typed.
     */
    protected List<T> getDefaultItems() {
        return Collections.emptyList();
    }

    /**
     * Runs on a background thread.
     */
    protected abstract List<T> findSuggestions(String query) throws Exception;

    protected abstract String getDisplay(T item);

    protected abstract void putPickedItem(Intent result, T item);

    private class SearchTask extends AsyncTask<String, Void, List<T>> {
        private Exception error;

        @Override
        protected List<T> doInBackground(String... queries) {
            try {
                // Only the first query is used; search() always executes the task with exactly
                // one.
                return findSuggestions(queries[0]);
            } catch (Exception e) {
                // Any exception becomes a stored error and a null result, so onPostExecute can
                // handle it on the main thread.
                error = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<T> result) {
            // Results that arrive while the activity is finishing are dropped.
            if (isFinishing()) {
                return;
            }
            if (error != null) {
                // On error, the list keeps what it showed before.
                handleServerError(error);
            } else {
                showSuggestions(result);
            }
        }
    }
}
