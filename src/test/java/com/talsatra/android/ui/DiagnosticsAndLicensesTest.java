/*
 * Drives the settings and home activities under Robolectric to check three flows end to end:
 * sharing the diagnostics log, offering a crash log on the next home screen, and listing licences.
 * The first test switches collection on through the preference's change listener and waits for the
 * diagnostics service to log something. It then taps share and reads the shared content Uri back
 * through the app's content resolver. The crash test throws uncaught exceptions on background
 * threads and answers the dialog the next home screen shows, first sending and then clearing the
 * log. The licences test compares the dialog's list with the bundled raw JSON resource.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.TwoStatePreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.io.CharStreams;
import com.talsatra.android.R;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J28 and J39: the diagnostics log is shared as a file through the app's file provider; the licences are listed; after a crash the home screen offers its log. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsAndLicensesTest {

  @Test
  public void collectedDiagnosticsAreSharedAsATextFile() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    TwoStatePreference collect =
        (TwoStatePreference) settings.findPreference(settings.getString(R.string.diagnostics_collection_enabled_key));
    // Calls the listener the way a switch toggle would, with the new value true; this is what
    // starts the log filling that the next step waits for.
    collect.getOnPreferenceChangeListener().onPreferenceChange(collect, true);
    try {
      // Polls until the log has some content, since the shared text must later contain "Memory
      // usage".
      idleUntil("a memory sample logged", () -> settings.diagnosticsService.getLog() != null
          && settings.diagnosticsService.getLog().length() > 0);

      Preference share = settings.findPreference(settings.getString(R.string.diagnostics_share_key));
      share.getOnPreferenceClickListener().onPreferenceClick(share);

      // The share is wrapped in a chooser, so the actual send intent is read from the chooser's
      // EXTRA_INTENT.
      Intent chooser = shadowOf(settings).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals("text/plain", send.getType());
      // Masks out the read-grant bit; without it the receiving app could not open the content Uri.
      assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
      Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
      assertEquals("content", shared.getScheme());
      // Opening the Uri through the app's own content resolver shows that the file provider serves
      // the log text itself.
      String text = CharStreams.toString(new InputStreamReader(
          settings.getContentResolver().openInputStream(shared), StandardCharsets.UTF_8));
      assertTrue(text, text.contains("Memory usage"));
    } finally {
      // Runs even when an assertion fails, so collection started by this test does not keep
      // running afterwards.
      settings.diagnosticsService.stopDiagnostics();
    }
  }

  @Test
  public void afterACrashTheHomeScreenOffersToSendOrClearItsLog() throws Exception {
    // A home screen is set up once before the crash; the crash is recorded in between, and the
    // home screen built next finds it.
    Robolectric.buildActivity(HomeActivity.class).setup();
    crash("first crash");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Drops intents started during setup, so the next started activity is the one the dialog
    // button causes.
    shadowOf(home).clearNextStartedActivities();
    ComponentName systemChooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
    // Registers an activity for ACTION_CHOOSER in the shadow package manager, so a chooser intent
    // has something to resolve to.
    shadowOf(home.getPackageManager()).addActivityIfNotPresent(systemChooser);
    shadowOf(home.getPackageManager()).addIntentFilterForActivity(systemChooser, new IntentFilter(Intent.ACTION_CHOOSER));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // After the positive button, idles the main looper so work posted by the click runs before the
    // started intent is read.
    ShadowLooper.idleMainLooper();
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // Unwraps the send intent from the chooser to get the Uri of the streamed log.
    Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    String text = CharStreams.toString(new InputStreamReader(
        home.getContentResolver().openInputStream(shared), StandardCharsets.UTF_8));
    assertTrue(text, text.contains("first crash"));

    // A second crash makes the next home screen show the dialog again; this time the negative
    // button clears the log.
    crash("second crash");
    Robolectric.buildActivity(HomeActivity.class).setup();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The Uri shared earlier must no longer open once the log is cleared.
    assertThrows(FileNotFoundException.class, () -> home.getContentResolver().openInputStream(shared));
  }

  /**
   * Throws on a fresh thread so the exception goes uncaught there. join waits for that thread to
   * end before the test builds the next home screen.
   */
  private static void crash(String message) throws InterruptedException {
    Thread thread = new Thread(() -> {
      throw new IllegalStateException(message);
    });
    thread.start();
    thread.join();
  }

  @Test
  public void theLicensesDialogListsTheBundledLicenses() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Preference licenses = byTitle(settings.getPreferenceScreen(), settings.getString(R.string.licenses));
    licenses.getOnPreferenceClickListener().onPreferenceClick(licenses);

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    RecyclerView list = dialog.findViewById(R.id.license_recycler);
    // Reads the bundled licence JSON; the list is expected to have one row per top-level key.
    JSONObject bundled = new JSONObject(CharStreams.toString(new InputStreamReader(
        settings.getResources().openRawResource(R.raw.android_license), StandardCharsets.UTF_8)));
    assertEquals(bundled.length(), list.getAdapter().getItemCount());
    // Measures and lays out the RecyclerView at a fixed 480 by 800, so it creates and binds row
    // views; before a layout pass getChildAt(0) would have no row to search.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    // Takes the first key in the JSON object's iteration order and expects that entry's name
    // somewhere in the first row.
    String first = bundled.getJSONObject(bundled.keys().next()).getString("name");
    assertTrue(first, containsText(list.getChildAt(0), first));
  }

  /**
   * Depth-first search that checks each preference's title before descending into it, returning
   * the first match or null. String.valueOf turns a null title into the text "null" rather than
   * throwing.
   */
  private static Preference byTitle(PreferenceGroup group, String title) {
    for (int i = 0; i < group.getPreferenceCount(); i++) {
      Preference p = group.getPreference(i);
      if (title.contentEquals(String.valueOf(p.getTitle()))) {
        return p;
      }
      Preference inside = p instanceof PreferenceGroup ? byTitle((PreferenceGroup) p, title) : null;
      if (inside != null) {
        return inside;
      }
    }
    return null;
  }

  /**
   * True when the view or any descendant is a TextView whose text contains the string; a substring
   * is enough, and other view types are only searched through.
   */
  private static boolean containsText(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (containsText(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
