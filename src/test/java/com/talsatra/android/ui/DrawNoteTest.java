/*
 * Opens the draw-note activity with the intent TempoIntentProvider builds for a file in the cache
 * directory, then draws one stroke by dispatching touch events to the canvas. It checks that save
 * starts disabled and is enabled after the stroke. Saving must finish the activity with RESULT_OK
 * and write a PNG to that file.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.service.TempoIntentProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J30: a note drawn on the canvas is saved as a PNG at the path the caller gave, with RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class DrawNoteTest {

  @Test
  public void savesTheDrawingAsPngAtTheOutputPath() throws Exception {
    File out = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "note.png");
    Intent intent = new TempoIntentProvider().createDrawNoteIntent(ApplicationProvider.getApplicationContext(), out);
    // visible() makes the activity's window visible, so the canvas can take touch events.
    DrawNoteActivity activity = Robolectric.buildActivity(DrawNoteActivity.class, intent).setup().visible().get();
    View save = activity.findViewById(R.id.save_button);
    assertFalse("save waits for a drawing", save.isEnabled());

    // The drawing surface is taken as the first child of the draw_note container.
    View canvas = ((ViewGroup) activity.findViewById(R.id.draw_note)).getChildAt(0);
    // Down, move and up all share down time t, with event times 10 ms apart, forming one stroke
    // from (10,10) through (60,80) to (90,90).
    long t = SystemClock.uptimeMillis();
    canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 80, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 90, 0));
    assertTrue(save.isEnabled());
    save.performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    byte[] png = Files.readAllBytes(out.toPath());
    // Compares only the first four bytes, the start of the PNG signature, not the drawn image
    // itself.
    assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
  }
}
