/*
 * Drives the passcode screens through Robolectric against a fresh StubServer that alice is signed
 * into before each test and that is stopped after it. The first test sets a passcode from the
 * settings screen and calls StandIn.restart. It then checks that launching HomeActivity starts
 * PasscodeActivity and nothing else, and that a wrong code and then the right one change the home
 * screen's lock. The second test spends every allowed attempt on a wrong code and checks that the
 * accounts are signed out. The third confirms a code with the Enter key instead of the editor's
 * done action. The private enter helper is how the first two tests type a code.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** A passcode set in the settings locks the app at its next start: a wrong passcode is refused, the right one opens it. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    // Each test gets its own server; stopServer in @After stops it, so no server outlives its
    // test.
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void theLockScreenComesFirstAndRefusesAWrongPasscode() throws Exception {
    SettingsActivity settings = SettingsTest.open();
    SettingsTest.clickPreference(settings, settings.getString(R.string.passcode_lock));
    PasscodeActivity setUp = start(shadowOf(settings).getNextStartedActivityForResult());
    // The code is entered twice before the set-up screen is checked for having finished with
    // RESULT_OK and for leaving a passcode set in the preferences.
    enter(setUp, "1234");
    enter(setUp, "1234");
    assertTrue(setUp.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(setUp).getResultCode());
    assertTrue(StandIn.preferences().isPasscodeSet());

    StandIn.restart();
    // The starts recorded on the application are cleared after the restart, so
    // getNextStartedActivity below sees only what the new HomeActivity starts.
    shadowOf(StandIn.app()).clearNextStartedActivities();
    // HomeActivity is built from the package's launch intent, as when the user opens the app, and
    // setup takes it through creation to a resumed, visible state.
    Intent launch = StandIn.app().getPackageManager().getLaunchIntentForPackage(StandIn.app().getPackageName());
    ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class, launch).setup();
    HomeActivity home = homeController.get();
    Intent first = shadowOf(home).getNextStartedActivity();
    assertEquals(PasscodeActivity.class.getName(), first.getComponent().getClassName());
    // A second null read proves that the lock screen was the only start, and that no other screen
    // was queued behind it.
    assertEquals(null, shadowOf(home).getNextStartedActivity()); // nothing else: no accounts screen, no bootstrap

    // The unlock screen is built from the intent HomeActivity actually sent, so any extras it set
    // apply.
    PasscodeActivity unlock = Robolectric.buildActivity(PasscodeActivity.class, first).setup().get();
    enter(unlock, "4321");
    assertFalse(unlock.isFinishing());
    assertTrue(home.lock.isLocked());
    // A wrong code keeps the screen open, keeps home.lock locked and spends one attempt: with a
    // maximum of N, getAttemptsLeft reads N - 1.
    assertEquals(StandIn.preferences().getMaxPasscodeAttempts() - 1, StandIn.preferences().getAttemptsLeft());
    // The right code after one wrong try still unlocks: the screen finishes and home.lock no
    // longer reports locked.
    enter(unlock, "1234");
    assertTrue(unlock.isFinishing());
    assertFalse(home.lock.isLocked());

    // Back at the home screen, the account stored before the passcode was set still signs in.
    homeController.pause().resume();
    idleUntil("the home tabs", () -> home.findViewById(android.R.id.tabs).findViewWithTag(HomeActivity.TAG_TASKS) != null);
  }

  /**
   * Sets a passcode directly on a PasscodeActivity started with the IN_MODE extra at 3, then,
   * after StandIn.restart, opens a PasscodeActivity without that extra to unlock.
   */
  @Test
  public void runningOutOfAttemptsSignsEveryAccountOut() throws Exception {
    PasscodeActivity setUp = Robolectric.buildActivity(PasscodeActivity.class, new Intent(StandIn.app(), PasscodeActivity.class)
        .putExtra(ApplicationConstants.Passcode.IN_MODE, 3)).setup().get();
    enter(setUp, "1234");
    enter(setUp, "1234");

    StandIn.restart();
    PasscodeActivity unlock = Robolectric.buildActivity(PasscodeActivity.class,
        new Intent(StandIn.app(), PasscodeActivity.class)).setup().get();
    // The loop runs exactly getMaxPasscodeAttempts times, counting i down to 1. The screen must
    // still be open before each wrong entry, so it may close only after the last one.
    for (int i = StandIn.preferences().getMaxPasscodeAttempts(); i > 0; i--) {
      assertFalse(unlock.isFinishing());
      enter(unlock, "4321");
    }
    assertTrue(unlock.isFinishing());
    // Running out finishes the screen with RESULT_CANCELED, leaves no current account and clears
    // the password stored with the first account.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(unlock).getResultCode());
    assertNull(StandIn.accounts().getCurrentAccount());
    assertNull(StandIn.accounts().getAllAccounts().get(0).getHttpAuth().getPassword());
  }

  /**
   * Here each entry is committed by dispatching an Enter key down and then up to the field, rather
   * than through onEditorAction. This is done twice, once for each entry.
   */
  @Test
  public void aPasscodeIsSetWithTheEnterKeyOfAKeyboard() throws Exception {
    PasscodeActivity setUp = Robolectric.buildActivity(PasscodeActivity.class, new Intent(StandIn.app(), PasscodeActivity.class)
        .putExtra(ApplicationConstants.Passcode.IN_MODE, 3)).setup().get();
    for (int i = 0; i < 2; i++) {
      // The field is looked up again on each pass rather than kept, so the second entry goes to
      // whatever text box the screen shows at that moment.
      EditText input = SailFormTest.findEditTextAfterLabel(setUp.getWindow().getDecorView(), "");
      input.setText("1234");
      input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
      input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
    assertTrue(setUp.isFinishing());
    assertTrue(StandIn.preferences().isPasscodeSet());
  }

  /**
   * Checks that the settings screen started PasscodeActivity for a result, then builds that screen
   * from the very intent the settings screen sent.
   */
  private static PasscodeActivity start(ShadowActivity.IntentForResult started) {
    assertEquals(PasscodeActivity.class.getName(), started.intent.getComponent().getClassName());
    return Robolectric.buildActivity(PasscodeActivity.class, started.intent).setup().get();
  }

  /** Types the passcode and presses the keyboard's done key. */
  private static void enter(PasscodeActivity screen, String passcode) {
    EditText input = SailFormTest.findEditTextAfterLabel(screen.getWindow().getDecorView(), "");
    input.setText(passcode);
    // IME_ACTION_DONE goes through the field's editor-action handling, the same path the soft
    // keyboard's done key takes.
    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
  }
}
