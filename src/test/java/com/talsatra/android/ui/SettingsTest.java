/*
 * Checks under Robolectric, with a StubServer signed in before each test, that tapping the in-app
 * browser sign-in row on SettingsActivity flips the value that StandIn.preferences() reports, and
 * that a second tap flips it back. open and clickPreference are package-visible so other tests can
 * reuse them.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.Preference;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A switch on the settings screen changes the preference the app reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void aSwitchChangesThePreferenceTheAppReads() {
    SettingsActivity settings = open();
    // The test relies on the value starting as on: the first tap must turn it off and the second
    // tap on again.
    assertTrue(StandIn.preferences().isInAppBrowserAuthEnabled());
    clickPreference(settings, settings.getString(R.string.pref_in_app_browser_auth));
    assertFalse(StandIn.preferences().isInAppBrowserAuthEnabled());
    clickPreference(settings, settings.getString(R.string.pref_in_app_browser_auth));
    assertTrue(StandIn.preferences().isInAppBrowserAuthEnabled());
  }

  /** The settings screen as the navigation drawer opens it. */
  static SettingsActivity open() {
    return Robolectric.buildActivity(SettingsActivity.class, new Intent(StandIn.app(), SettingsActivity.class)).setup().get();
  }

  /** Taps the row of the preference with this title. */
  static void clickPreference(SettingsActivity settings, String title) {
    ListView list = settings.findViewById(android.R.id.list);
    // Scans every adapter row but considers only Preference items, so headers and other items are
    // skipped; contentEquals compares the CharSequence title with the String.
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof Preference && title.contentEquals(((Preference) item).getTitle())) {
        // The row view is made fresh from the adapter for the click, and the main looper is then
        // idled so that work the click queued on the main thread runs before the caller reads the
        // preference.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    // A title not found on the screen fails the test instead of passing silently.
    throw new AssertionError("no preference " + title);
  }
}
