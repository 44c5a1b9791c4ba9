/*
 * Boots the app under Robolectric against a local stub server, follows the launch intent through
 * each activity it starts, and checks that Home leads straight to Accounts. It then prints the
 * visible texts of the front screen and writes a PNG of it. follow builds each activity to resumed
 * and idles the main looper before asking which activity it started next; collectTexts and
 * saveScreenshot both work from the front activity's decor view.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * The start, as a phone does it: the application named in the manifest, then the launcher activity, then each
 * activity it starts. It prints what the last screen shows and saves a screenshot of it (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void startsAtTheAccountsScreenWithNoAccount() throws Exception {
    StubServer server = new StubServer();
    server.start(0);
    try {
      // Robolectric creates the manifest's application before the test runs, so its onCreate must
      // already be finished and its static component set.
      TalsatraApplication app = ApplicationProvider.getApplicationContext();
      assertNotNull(TalsatraApplication.applicationComponent);
      assertTrue(app.isOnCreateFinished());

      // Resolved from the manifest's launcher entry.
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
      List<Activity> shown = follow(launch);
      assertTrue(shown.get(0) instanceof HomeActivity);
      assertTrue(shown.get(1) instanceof AccountsActivity);
      // The last activity followed is the one in front.
      Activity screen = shown.get(shown.size() - 1);

      List<String> texts = new ArrayList<>();
      collectTexts(screen.getWindow().getDecorView(), texts);
      System.out.println("Server: " + server.getBaseUrl());
      System.out.println("Screen: " + screen.getClass().getSimpleName());
      for (String text : texts) {
        System.out.println("  " + text);
      }
      // The start.screenshot system property overrides the output path.
      File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
      saveScreenshot(screen.getWindow().getDecorView(), png);
      System.out.println("Screenshot: " + png.getAbsolutePath());
    } finally {
      // Stopped in finally, so a failed assertion still stops the server.
      server.stop();
    }
  }

  /** Launches the intent's activity (resumed) and each activity it goes on to start; the last is in front. */
  private static List<Activity> follow(Intent intent) throws ClassNotFoundException {
    List<Activity> shown = new ArrayList<>();
    // At most five hops, so activities that keep starting each other cannot loop forever.
    for (int hops = 0; intent != null && hops < 5; hops++) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // setup drives the activity through create, start and resume.
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      // Runs tasks posted to the main looper, so an activity started from such a task is still
      // seen.
      ShadowLooper.idleMainLooper();
      shown.add(controller.get());
      // Null when nothing was started, which ends the walk.
      intent = shadowOf(controller.get()).getNextStartedActivity();
    }
    return shown;
  }

  private static void collectTexts(View view, List<String> out) {
    // A hidden view hides its whole subtree, so its children are not visited.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      // An empty field shows its hint in brackets instead, e.g. a hint Password prints as
      // [Password].
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      } else if (hint != null && hint.length() > 0) {
        out.add("[" + hint + "]");
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), out);
      }
    }
  }

  private static void saveScreenshot(View root, File file) throws Exception {
    // A view that has not been laid out has width 0, so the screenshot falls back to 480 by 800.
    int width = root.getWidth() > 0 ? root.getWidth() : 480;
    int height = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Filled white first, so transparent parts of the view come out white in the PNG.
    canvas.drawColor(Color.WHITE);
    root.draw(canvas);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality 100 is ignored.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
