/*
 * Shows one grid row as a scrolling vertical list, where each column adds a deemphasized label
 * followed by a value view, all read from the serialized row in the launching intent. A task
 * holder kept with the activity is created on first launch and reattached to later instances, and
 * getTaskHolder hands it to the base class.
 */
package com.talsatra.android.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.IntentPagingGridRow;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.ui.forms.GridDetailSimpleView;
import com.talsatra.android.ui.tasks.TaskHolder;

import javax.inject.Inject;

/**
 * The cells of one row of a grid ("GRID_ROW"), one label and value per column.
 */
public class GridItemDetailsActivity extends AbstractLinkHandlingActivity {

    @Inject TaskManager taskManager;
    @Inject FileManager fileManager;
    @Inject IntentProvider intentProvider;
    @Inject ImageLoader imageLoader;

    @BaseTalsatraActivity.ActivityPersistent
    TaskHolder<GridItemDetailsActivity> taskHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder already set at this point belongs to an earlier instance of this screen, so it
        // is attached to this one rather than replaced.
        if (taskHolder == null) {
            taskHolder = new TaskHolder<>();
        } else {
            taskHolder.attach(this);
        }
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.form_element_margin);
        rows.setPadding(padding, padding, padding, padding);
        IntentPagingGridRow row = (IntentPagingGridRow) getIntent().getSerializableExtra(ApplicationConstants.EXTRA_GRID_ROW);
        // Without the row extra the screen is an empty scroll view.
        if (row != null) {
            for (IntentPagingGridRow.ColumnValue column : row.getColumnValues()) {
                TextView label = new TextView(this);
                label.setText(column.getLabel());
                label.setTextColor(getResources().getColor(R.color.deemphasized_text));
                rows.addView(label);
                // A null value is shown as an empty string, so each value view gets text.
                rows.addView(new GridDetailSimpleView(this, column.getValue() == null ? "" : column.getValue()));
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(rows, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public TaskHolder<?> getTaskHolder() {
        return taskHolder;
    }
}
