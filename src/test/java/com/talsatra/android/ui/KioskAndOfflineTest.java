/*
 * Covers two session behaviours against a stub server under Robolectric. The kiosk tests force the
 * preferences' kiosk flag on by reflection, sign in, let the screens settle and stop them, then
 * backdate the last active time by 11 minutes and resume. The session must end, the stored
 * password and cookies must be cleared, and the sign-in screens must be started. The offline test
 * swaps the shadow ConnectivityManager's active network and broadcasts the change. It then waits
 * for the home screen's banner to appear and to go again.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static com.talsatra.android.StandIn.idleUntilHomeSettled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** J37: a kiosk session idle for too long is cleared. J38: the offline banner follows the network. */
@RunWith(RobolectricTestRunner.class)
public class KioskAndOfflineTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // No sign-in here; each test signs in itself.
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void anIdleKioskSessionIsClearedOnReturn() throws Exception {
    // A kiosk build (R.bool.enable_kiosk_mode true): the preferences read the flag once, at start.
    ReflectionHelpers.setField(accounts().getTalsatraPrefs(), "enableKioskMode", true);
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    // Waits for home to finish its start-up work before stopping it.
    idleUntilHomeSettled(home.get());
    // Pause and stop first, so the resume below takes the return-from-background path.
    home.pause().stop();
    // Backdated 11 minutes from now, and saved after the stop so it is the last value written
    // before the resume.
    accounts().getTalsatraPrefs().saveLastActiveTimeStamp(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11));

    // The user comes back after 11 idle minutes: the credentials are gone and home goes to the sign-in screens.
    home.restart().start().resume();
    // Checked right after the resume with no idling, so the account is cleared during the resume
    // itself.
    assertNull(accounts().getCurrentAccount());
    // The account itself is kept; only its password and cookies are cleared.
    Account stored = accounts().getAccount(alice.getId());
    assertNull(stored.getHttpAuth().getPassword());
    assertFalse(stored.getCookieJar().hasCookies());
    assertEquals(AccountsActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anIdleKioskSessionOverThePendingFormsScreenGoesToSignIn() throws Exception {
    ReflectionHelpers.setField(accounts().getTalsatraPrefs(), "enableKioskMode", true);
    StandIn.signIn(server, "alice", "alice-pass");
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    idleUntilHomeSettled(home.get());
    home.pause().stop();
    // Opens the pending forms screen on top of home.
    ActivityController<PendingFormsActivity> pending = Robolectric.buildActivity(PendingFormsActivity.class).setup();
    // The list having an adapter marks the screen as loaded.
    idleUntil("the pending forms list", () -> ((ListView) pending.get().findViewById(android.R.id.list)).getAdapter() != null);
    pending.pause().stop();
    accounts().getTalsatraPrefs().saveLastActiveTimeStamp(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11));

    // The user comes back after 11 idle minutes: the screen closes, and home below it goes to the sign-in screens.
    pending.restart().start().resume();
    // The top screen closes as soon as it resumes.
    assertTrue(pending.get().isFinishing());
    assertNull(accounts().getCurrentAccount());
    // Home below it, resumed next, also goes to the sign-in screens.
    home.restart().start().resume();
    assertEquals(AccountsActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theOfflineBannerShowsWhileTheNetworkIsGone() throws Exception {
    StandIn.signIn(server, "alice", "alice-pass");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Waits until the session manager reports that it is initialized.
    idleUntil("the session", TalsatraApplication.applicationComponent.getSessionManager()::isInitialized);
    ViewGroup container = home.findViewById(R.id.offline_banner_container);
    String offline = home.getString(R.string.offline_error);
    // At the start the banner is not shown.
    assertFalse(bannerShown(container, offline));

    setConnected(false);
    idleUntil("the banner", () -> bannerShown(container, offline));
    setConnected(true);
    idleUntil("the banner gone", () -> !bannerShown(container, offline));
  }

  /**
   * Replaces the active network with a Wi-Fi NetworkInfo in the given state, then sends
   * CONNECTIVITY_ACTION so that registered receivers see the change.
   */
  private static void setConnected(boolean connected) {
    Context app = ApplicationProvider.getApplicationContext();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true,
        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /**
   * True only if the container is visible and one of its direct, visible TextView children shows
   * exactly this text. Deeper descendants are not checked.
   */
  private static boolean bannerShown(ViewGroup container, String text) {
    if (container.getVisibility() != View.VISIBLE) {
      return false;
    }
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      // contentEquals compares character content, so styled text still matches its plain form.
      if (child.getVisibility() == View.VISIBLE && child instanceof TextView
          && text.contentEquals(((TextView) child).getText())) {
        return true;
      }
    }
    return false;
  }
}
