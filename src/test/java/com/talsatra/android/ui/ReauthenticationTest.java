/*
 * Signs alice in against a first StubServer and resets the session manager. It then replaces that
 * server with a new one on the same port, which knows none of the old sessions. Opening
 * HomeActivity must start EditAccountActivity for alice's account, for a result. Entering the
 * password and pressing next signs in again, stores cookies and finishes with
 * RESULT_ACCOUNT_UPDATED. That result, handed back to HomeActivity, makes it start a new
 * HomeActivity and finish.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** J3: when the server no longer knows the session (401), the account is signed in again on its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ReauthenticationTest {
  private StubServer server;

  /**
   * server is assigned only inside the test, to the second server; the first server is already
   * stopped there.
   */
  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void anExpiredSessionAsksForThePasswordAndSignsInAgain() throws Exception {
    StubServer first = new StubServer().start(0);
    Account alice = StandIn.signIn(first, "alice", "alice-pass");
    TalsatraApplication.applicationComponent.getSessionManager().reset();
    // The server restarts: every session it gave is gone.
    first.stop();
    // Reusing first.getPort() keeps the address stored with alice's account pointing at the new
    // server.
    server = new StubServer().start(first.getPort());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the sign-in screen", () -> shadowOf(home).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult toEdit = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(EditAccountActivity.class.getName(), toEdit.intent.getComponent().getClassName());
    // The -1 default makes this check fail if the ACCOUNT_ID extra is missing.
    assertEquals(alice.getId().longValue(), toEdit.intent.getLongExtra("ACCOUNT_ID", -1));

    EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class, toEdit.intent).setup().get();
    ((EditText) edit.findViewById(R.id.password)).setText("alice-pass");
    edit.findViewById(R.id.next_button).performClick();
    idleUntil("signed in again", edit::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    assertEquals(AddEditAccountActivity.RESULT_ACCOUNT_UPDATED,
        shadowOf(edit).getResultIntent().getIntExtra("ACCOUNTS_UPDATE_TYPE", -1));
    assertTrue(accounts().getAccount(alice.getId()).getCookieJar().hasCookies());
    // receiveResult delivers the editor's result code and intent to HomeActivity as the system
    // would, so the test can see HomeActivity start itself again.
    shadowOf(home).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertTrue(home.isFinishing());
  }
}
