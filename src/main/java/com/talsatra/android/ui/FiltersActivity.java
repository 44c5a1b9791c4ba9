/*
 * Shows the list of facets and lets the user edit them before filtering. The working copy comes
 * from the saved state if there is one, or else from the launching intent. Tapping a row opens
 * FacetActivity for that facet, and its result replaces the facet at the same position. Clear
 * unsets every option locally. Apply returns the whole edited list, which is also saved across
 * recreation.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.FacetOption;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the facets of a list ("RECORD_FACETS"); a tap chooses the options of one facet. Applying
 * returns RESULT_OK with the facets in "UPDATED_RECORD_FACETS".
 */
public class FiltersActivity extends BaseTalsatraActivity {

    /**
     * Request code checked in onActivityResult to recognise FacetActivity's result.
     */
    private static final int REQUEST_FACET = 1;
    private static final String STATE_FACETS = "facets";

    /**
     * The working copy edited in place by Clear and by FacetActivity results. Its order must match
     * the adapter rows, which refreshList keeps.
     */
    private ArrayList<Facet> facets;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the edited facets are restored instead of the intent's originals,
            // so unapplied changes survive.
            facets = savedInstanceState.getParcelableArrayList(STATE_FACETS);
        } else {
            // The intent carries a Parceler-wrapped list; it is copied into an ArrayList because
            // the state and result bundles need one. A missing extra yields an empty list.
            List<Facet> given = Parcels.unwrap(getIntent().getParcelableExtra(ApplicationConstants.EXTRA_RECORD_FACETS));
            facets = given == null ? new ArrayList<Facet>() : new ArrayList<>(given);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        // The base adapter writes the facet label into text1, and getView adds the applied-option
        // summary in text2 by looking up the facet at the same position.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((android.widget.TextView) view.findViewById(android.R.id.text2)).setText(describe(facets.get(position)));
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the facet and its row position; FacetActivity returns the position so the
                // right entry can be replaced.
                Intent intent = new Intent(FiltersActivity.this, FacetActivity.class);
                intent.putExtra(ApplicationConstants.EXTRA_RECORD_FACET, facets.get(position));
                intent.putExtra(ApplicationConstants.EXTRA_RECORD_FACET_POSITION, position);
                startActivityForResult(intent, REQUEST_FACET);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        Button clear = new Button(this);
        clear.setText(R.string.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the local copy changes; the caller sees the cleared options only after
                // Apply.
                for (Facet facet : facets) {
                    for (FacetOption option : facet.getOptions()) {
                        option.setIsApplied(false);
                    }
                }
                refreshList();
            }
        });
        Button apply = new Button(this);
        apply.setText(R.string.ok);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // The result uses a plain Parcelable list under a different key, not the Parceler
                // wrapper the input used.
                result.putParcelableArrayListExtra(ApplicationConstants.EXTRA_RECORD_UPDATED_FACETS, facets);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(clear, half);
        buttons.addView(apply, half);
        root.addView(buttons);
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        refreshList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateActionBar(getString(R.string.filters_title), 0);
    }

    /**
     * Joins the applied option texts with commas. For options Red (applied), Blue (not) and Green
     * (applied) this gives "Red, Green"; with none applied it is empty.
     */
    private String describe(Facet facet) {
        StringBuilder applied = new StringBuilder();
        for (FacetOption option : facet.getOptions()) {
            if (option.isApplied()) {
                applied.append(applied.length() == 0 ? "" : ", ").append(option.getText());
            }
        }
        return applied.toString();
    }

    /**
     * Rebuilds the labels in facets order so adapter position i always refers to facets.get(i).
     */
    private void refreshList() {
        adapter.clear();
        for (Facet facet : facets) {
            adapter.add(facet.getLabel());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled FacetActivity, or one with no data, leaves the facets as they were.
        if (requestCode == REQUEST_FACET && resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra(ApplicationConstants.EXTRA_RECORD_FACET_POSITION, -1);
            Facet updated = data.getParcelableExtra(ApplicationConstants.EXTRA_RECORD_FACET);
            // A position of -1 or one outside the current list is ignored, as is a missing facet.
            if (position >= 0 && position < facets.size() && updated != null) {
                facets.set(position, updated);
                refreshList();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the working copy so the restore branch in onCreate can pick it up.
        outState.putParcelableArrayList(STATE_FACETS, facets);
    }
}
