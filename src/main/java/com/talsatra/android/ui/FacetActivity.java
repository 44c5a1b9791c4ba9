/*
 * Lets the user choose which options of one facet are applied and sends the changed facet back to
 * the caller. onCreate builds a list from the facet's options and checks the applied ones. The OK
 * button then copies the list's check marks back into the options. It returns the facet together
 * with the position the caller passed in.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.FacetOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the applied options of one facet ("EXTRA_RECORD_FACET"); returns RESULT_OK with the
 * facet and its "EXTRA_RECORD_FACET_POSITION".
 */
public class FacetActivity extends BaseTalsatraActivity {

    private Facet facet;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply this extra; the facet's options are read on the next line without
        // a null check.
        facet = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_RECORD_FACET);
        final List<FacetOption> options = facet.getOptions();
        List<String> texts = new ArrayList<>();
        for (FacetOption option : options) {
            texts.add(option.getText());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        // A single-choice facet gets radio rows and allows one checked row; otherwise rows are
        // checkboxes and any number can be checked.
        list.setChoiceMode(facet.isSingleChoice() ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, facet.isSingleChoice()
            ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_multiple_choice, texts));
        // Row i shows option i because texts was built by iterating options in order, so the
        // applied flags map straight onto list positions.
        for (int i = 0; i < options.size(); i++) {
            list.setItemChecked(i, options.get(i).isApplied());
        }
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions never checked are absent from the array and read as false. For options
                // A, B, C with only B checked, A and C become unapplied and B applied.
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setIsApplied(checked.get(i));
                }
                Intent result = new Intent();
                result.putExtra(ApplicationConstants.EXTRA_RECORD_FACET, facet);
                // Echoes the caller's position unchanged, or -1 if none was given, so
                // FiltersActivity knows which facet to replace.
                result.putExtra(ApplicationConstants.EXTRA_RECORD_FACET_POSITION,
                    getIntent().getIntExtra(ApplicationConstants.EXTRA_RECORD_FACET_POSITION, -1));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The action bar title is the facet's label, set on every start.
        updateActionBar(facet.getLabel(), 0);
    }
}
