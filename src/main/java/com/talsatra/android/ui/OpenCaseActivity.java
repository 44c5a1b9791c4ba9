/*
 * Collects a typed reason and opens a case on one feed entry. Callers use startOpenCaseActivity,
 * which packs the entry id, the open-case URI and the entry details URI into the intent. onCreate
 * builds the form in code, and the OK button calls openCase, which reads those extras back and
 * runs an OpenCaseTask. On success the activity finishes with RESULT_OK; on failure it stays open
 * after handleServerError.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.OpenCaseTask;

import javax.inject.Inject;

/**
 * Opens a case on an entry ("ENTRY_ID", posted to "OPEN_CASE_URL") with the reason typed; returns
 * RESULT_OK with "COMMENT_WAS_POSTED" once the case is open.
 */
public class OpenCaseActivity extends BaseTalsatraActivity {

    @Inject SessionManager session;
    @Inject FeedService feedService;

    private EditText reasonInput;

    /**
     * The activity is started with startActivityForResult, so the caller's onActivityResult
     * receives requestCode together with the result set in openCase.
     */
    public static void startOpenCaseActivity(String entryId, Uri openCaseUrl, Uri entryDetailsUrl, int requestCode, Activity activity) {
        Intent intent = new Intent(activity, OpenCaseActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, entryId);
        intent.putExtra(ApplicationConstants.EXTRA_ENTRY_OPEN_CASE_URL, openCaseUrl);
        intent.putExtra(ApplicationConstants.EXTRA_ENTRY_DETAILS_URL, entryDetailsUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        root.setPadding(padding, padding, padding, padding);
        reasonInput = new EditText(this);
        // Allows multi-line text with sentence capitals; setMinLines(3) keeps room for three lines
        // even while the field is empty.
        reasonInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        reasonInput.setMinLines(3);
        root.addView(reasonInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(this);
        send.setText(R.string.ok);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCase();
            }
        });
        root.addView(send);
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Whitespace is trimmed first, so a reason made only of spaces counts as empty and pressing OK
     * does nothing, with no message shown.
     */
    private void openCase() {
        String reason = reasonInput.getText().toString().trim();
        if (reason.isEmpty()) {
            return;
        }
        // Declared final so the anonymous callback can read the entry id from it when the task
        // succeeds.
        final Intent intent = getIntent();
        new OpenCaseTask(intent.getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID), reason,
            (Uri) intent.getParcelableExtra(ApplicationConstants.EXTRA_ENTRY_OPEN_CASE_URL),
            (Uri) intent.getParcelableExtra(ApplicationConstants.EXTRA_ENTRY_DETAILS_URL), new SimpleTaskCallback<Void>() {
            @Override
            public void onTaskSuccess(Void result) {
                // The result carries EXTRA_ENTRY_UPDATED set to true and the same entry id that
                // was passed in, so the caller can tell which entry changed.
                Intent data = new Intent();
                data.putExtra(ApplicationConstants.EXTRA_ENTRY_UPDATED, true);
                data.putExtra(ApplicationConstants.EXTRA_ENTRY_ID, intent.getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID));
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onTaskException(Exception exception) {
                // On failure no result is set and the activity is not finished, so the typed
                // reason stays in the field and OK can be pressed again.
                handleServerError(exception);
            }

            @Override
            public void onTaskFinally(InjectingAsyncTask<?> task) {
            }
        }, this).execute();
    }
}
