/*
 * Walks the add-account screens end to end against a local StubServer, driving each activity by
 * hand. Launching the app opens the home screen, which starts the accounts screen for a result,
 * and that screen starts the add screen. On the add screen the server address is typed and
 * confirmed, then the user name and password. Each result is passed back up by hand with
 * receiveResult until a rebuilt home screen shows its tabs. The second test checks that a wrong
 * password leaves an error on the password field and stores no account.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.Account;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** J2: the first account is added through the server step and the user step, then the home screen loads it. */
@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void addsTheFirstAccountAndGoesHome() throws Exception {
    TalsatraApplication app = ApplicationProvider.getApplicationContext();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // With no account stored yet, the home screen starts the accounts screen for a result.
    ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class, launch).setup();
    HomeActivity home = homeController.get();
    ShadowActivity.IntentForResult toAccounts = startedForResult(home, AccountsActivity.class);
    // The caller is paused and stopped by hand, as if the next screen had covered it.
    homeController.pause().stop();

    ActivityController<AccountsActivity> accountsController =
        Robolectric.buildActivity(AccountsActivity.class, toAccounts.intent).setup();
    AccountsActivity accountsScreen = accountsController.get();
    ShadowActivity.IntentForResult toAdd = startedForResult(accountsScreen, AddAccountActivity.class);
    accountsController.pause().stop();

    AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, toAdd.intent).setup().get();
    signInOnScreen(add, "alice", "alice-pass");
    // The checks below wait until the add screen is finishing.
    idleUntil("the account to be added", add::isFinishing);

    List<Account> stored = accounts().getAllAccounts();
    assertEquals(1, stored.size());
    assertEquals("alice", stored.get(0).getIdentity());
    // The stored server uses the stub's port, taken from the typed address.
    assertEquals(server.getPort(), stored.get(0).getServer().getPort());
    Intent added = shadowOf(add).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    assertEquals(AddEditAccountActivity.RESULT_ACCOUNT_ADDED, added.getIntExtra("ACCOUNTS_UPDATE_TYPE", -1));
    // The result carries the added kind and the new account id; the -1 defaults make a missing
    // extra fail.
    assertEquals((long) stored.get(0).getId(), added.getLongExtra("ACCOUNT_UPDATED_ID", -1));

    // The add result is delivered by hand to the accounts screen, which then makes the account
    // current and finishes with ACCOUNT_CHANGED set.
    shadowOf(accountsScreen).receiveResult(toAdd.intent, Activity.RESULT_OK, added);
    assertTrue(accountsScreen.isFinishing());
    assertEquals(stored.get(0).getId(), accounts().getCurrentAccount().getId());
    Intent picked = shadowOf(accountsScreen).getResultIntent();
    assertTrue(picked.getBooleanExtra("ACCOUNT_CHANGED", false));

    // Passing that result on makes home start a new HomeActivity, which is then built and checked.
    shadowOf(home).receiveResult(toAccounts.intent, shadowOf(accountsScreen).getResultCode(), picked);
    Intent again = shadowOf(home).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
    HomeActivity loaded = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
    // The news tab is waited for first, then the tasks tab is checked.
    idleUntil("the home tabs", () -> loaded.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_NEWS) != null);
    assertNotNull(loaded.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_TASKS));
  }

  @Test
  public void refusesAWrongPassword() throws Exception {
    // Opened straight in add mode, skipping the home and accounts screens.
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddAccountActivity.class)
        .putExtra("ACCOUNTS_MODE", AddEditAccountActivity.ACCOUNTS_MODE_ADD);
    AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
    signInOnScreen(add, "alice", "not-her-password");

    TextInputLayout passwordLayout = add.findViewById(R.id.password_input_layout);
    idleUntil("the password error", () -> passwordLayout.getError() != null);
    // The error is the invalid-credentials string, and the screen stays open.
    assertEquals(add.getString(R.string.sign_in_invalid_credentials), passwordLayout.getError().toString());
    assertFalse(add.isFinishing());
    assertTrue(accounts().getAllAccounts().isEmpty());
  }

  /** Types the stand-in's address and presses Next, then the user's name and password and presses Add. */
  private void signInOnScreen(AddAccountActivity add, String user, String password) throws Exception {
    ((EditText) add.findViewById(R.id.server_address)).setText("localhost:" + server.getPort());
    // Next on the server step leads to the user step; the user name field is awaited before
    // typing.
    add.findViewById(R.id.next_button).performClick();
    idleUntil("the user step", () -> add.findViewById(R.id.username) != null);
    ((EditText) add.findViewById(R.id.username)).setText(user);
    ((EditText) add.findViewById(R.id.password)).setText(password);
    // The same button now serves as Add and must be enabled once both fields are filled.
    assertTrue(add.findViewById(R.id.next_button).isEnabled());
    add.findViewById(R.id.next_button).performClick();
  }

  /**
   * Takes the next started-for-result intent, failing if none was started or if it targets another
   * activity.
   */
  private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> to) {
    ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
    assertNotNull(to.getSimpleName() + " not started", started);
    assertEquals(to.getName(), started.intent.getComponent().getClassName());
    return started;
  }
}
