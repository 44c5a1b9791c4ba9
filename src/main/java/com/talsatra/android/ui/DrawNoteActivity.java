/*
 * Lets the user draw on a canvas inside a layout container, then writes that container's rendering
 * as a PNG to the path given in the launching intent's MediaStore.EXTRA_OUTPUT extra. onCreate
 * wires three handlers that share the changesMade flag and the button states. A touch on the
 * canvas sets the flag and enables Save and Clear, Clear wipes the canvas and disables both, and
 * Save renders and writes the image. A successful save returns RESULT_OK and closes; a failed one
 * shows an error dialog and stays open.
 */
package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.widget.DrawingCanvas;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Activity used to draw notes on and save them
 */
public class DrawNoteActivity extends BaseTalsatraActivity {

    /**
     * Opaque red in ARGB form; applied with PorterDuff MULTIPLY, it tints the Clear button's
     * background.
     */
    protected static final int FILTER_RED = 0xFFEE0000;
    private static final String LOG_TAG = DrawNoteActivity.class.getSimpleName();
    private static final int CHANGES_DIALOG_ID = 776;

    private DrawingCanvas canvas;
    /**
     * True once the canvas has been touched since start or since the last clear; onBackPressed
     * uses it to choose between closing and showing the changes dialog.
     */
    private boolean changesMade;

    @BindString(R.string.file_upload_draw_note) String title;
    @BindView(R.id.save_button) Button saveButton;
    @BindView(R.id.clear_button) Button clearButton;
    @BindView(R.id.draw_note) ViewGroup drawingView;
    @Inject FileManager fileManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.draw_note);
        ButterKnife.bind(this);
        // title is filled by ButterKnife.bind, so the bind call must come first, and bind itself
        // needs setContentView before it so the views exist.
        updateActionBar(title, 0);

        changesMade = false;

        saveButton = (Button) findViewById(R.id.save_button);
        // Move save button to end
        final ViewGroup saveButtonParent = (ViewGroup) saveButton.getParent();
        saveButtonParent.removeView(saveButton);
        saveButtonParent.addView(saveButton);

        // Both buttons start disabled, and only a touch on the canvas enables them.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The output Uri is read again on each click. save opens its getPath() as a local
                // file.
                save((Uri) getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            }
        });

        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setEnabled(false);
        clearButton.getBackground().setColorFilter(FILTER_RED, PorterDuff.Mode.MULTIPLY);
        clearButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the starting state: no changes, and both buttons disabled.
                canvas.clear();
                changesMade = false;
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        drawingView = (ViewGroup) findViewById(R.id.draw_note);
        // The canvas is created in code and added as a child of drawingView, so save captures the
        // strokes by drawing drawingView.
        canvas = new DrawingCanvas(this, null);
        canvas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                changesMade = true;
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
                // Returning false leaves the event unconsumed, so the canvas's own touch handling
                // still gets it and draws the stroke.
                return false;
            }
        });
        drawingView.addView(canvas);
    }

    private void save(final Uri filePath) {
        Bitmap b = null;
        FileOutputStream fos = null;
        try {
            // The bitmap takes drawingView's current size. If the view has zero width or height,
            // createBitmap throws and the catch shows the error dialog.
            b = Bitmap.createBitmap(drawingView.getWidth(), (drawingView.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.TRANSPARENT);
            drawingView.draw(c);

            fos = new FileOutputStream(filePath.getPath());
            // PNG is lossless, so the quality value 90 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();

            // Reached only when every write step succeeded. Any exception skips it and keeps the
            // activity open.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            showErrorDialog(R.string.drawing_save_error_title, R.string.drawing_save_error_message);
            Log.e(LOG_TAG, "Error saving drawing", e);
        } finally {
            // fos stays null when the file could not be opened, so the close is skipped. Failures
            // on close are ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // Fail quietly
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no unsaved strokes the activity closes without setting a result; otherwise the
        // dialog with id CHANGES_DIALOG_ID is requested.
        if (!changesMade) {
            finish();
        } else {
            showDialog(CHANGES_DIALOG_ID);
        }
    }

    /**
     * Builds a dialog from the given title and message resources with one OK button, which only
     * dismisses it.
     */
    protected void showErrorDialog(final int titleResId, final int msgResId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setTitle(getString(titleResId))
                .setMessage(getString(msgResId));

        builder.create().show();
    }
}
