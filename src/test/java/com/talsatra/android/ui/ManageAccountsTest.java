/*
 * Exercises account management from the home drawer and the accounts screen: signing out,
 * switching the current account and deleting one. Each test signs in against a fresh stub server,
 * drives activities built by Robolectric, and checks both the app's stored accounts and the
 * server's state JSON. The row helpers measure and lay out the accounts list by hand so its child
 * views exist to search. Started activities are peeked rather than consumed, so one request can be
 * read more than once.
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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StubServer;

/** J7: sign out from the drawer, switch to another account, delete an account. */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountsTest {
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
  public void signingOutEndsTheServerSessionAndForgetsTheCredentials() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    HomeActivity home = startHome();
    // Registering a push token through the messaging service gives the server one device, which
    // signing out is expected to remove.
    Robolectric.setupService(TalsatraFirebaseMessagingService.class).onNewToken("device-token-1");
    assertEquals(1, devices());

    home.onDrawerItemClick(R.id.drawer_item_sign_out);
    // nextStarted peeks, so the same entry is still there for the read on the next line; a
    // consuming read while polling would empty the queue.
    idleUntil("the accounts screen", () -> nextStarted(home) != null);
    assertEquals(AccountsActivity.class.getName(), nextStarted(home).intent.getComponent().getClassName());

    // The logout request carried the device's push token: the server dropped the registration.
    assertEquals(0, devices());
    // The account record outlives sign-out; it loses its password and cookies and stops being
    // current.
    Account stored = accounts().getAccount(alice.getId());
    assertNull(stored.getHttpAuth().getPassword());
    assertFalse(stored.getCookieJar().hasCookies());
    assertNull(accounts().getCurrentAccount());
    // Sign-out also lists the server's host among the force-authentication servers in the app's
    // preferences.
    assertTrue(accounts().getTalsatraPrefs().getForceAuthnServers().contains("localhost"));
  }

  @Test
  public void pickingAnotherAccountReloadsHomeWithIt() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    Account bob = StandIn.signIn(server, "bob", "bob-pass");
    // Makes the first account current before home starts, so picking the second is a real switch.
    accounts().setCurrentAccountId(alice.getId());
    HomeActivity home = startHome();

    home.onDrawerItemClick(R.id.drawer_item_manage_accounts);
    ShadowActivity.IntentForResult toAccounts = nextStarted(home);
    AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class, toAccounts.intent).setup().get();
    // One click both switches the current account and finishes the screen; the next two asserts
    // check each.
    row(screen, "bob").performClick();

    assertTrue(screen.isFinishing());
    assertEquals(bob.getId(), accounts().getCurrentAccount().getId());
    // Handing the screen's result back to home by hand triggers home's reload, which shows up as a
    // newly started HomeActivity.
    shadowOf(home).receiveResult(toAccounts.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    // After the switch the session manager reports that it is not initialised.
    assertFalse(TalsatraApplication.applicationComponent.getSessionManager().isInitialized());
  }

  @Test
  public void deletingAnAccountRemovesItAfterConfirmation() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    StandIn.signIn(server, "bob", "bob-pass");
    AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class).setup().get();

    row(screen, "alice").findViewById(R.id.account_menu_button).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // Index 2 is the third menu item, taken here as delete; the test depends on the menu's order.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
    idleUntil("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // Both the removal and the list refresh are polled for, as neither is expected to be done when
    // the click returns.
    idleUntil("the account gone", () -> accounts().getAllAccounts().size() == 1);
    assertNull(accounts().getAccount(alice.getId()));
    idleUntil("the list refreshed", () -> rowOrNull(screen, "alice") == null);
  }

  private int devices() throws Exception {
    // Counts the elements of the devices array in the server's state JSON.
    return new JSONObject(server.getStateJson()).getJSONArray("devices").length();
  }

  private static HomeActivity startHome() throws InterruptedException {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntilHomeSettled(home);
    return home;
  }

  private static ShadowActivity.IntentForResult nextStarted(Activity activity) {
    return shadowOf(activity).peekNextStartedActivityForResult();
  }

  private static View row(AccountsActivity screen, String user) {
    View row = rowOrNull(screen, user);
    if (row == null) {
      // Fails with a message naming the user instead of a later null dereference.
      throw new AssertionError("no row for " + user);
    }
    return row;
  }

  private static View rowOrNull(AccountsActivity screen, String user) {
    // Each call re-measures at a fixed 480 by 800 size and lays the list out, so it has child
    // views bound to the current data; without layout it would have no children to search.
    RecyclerView list = findList(screen.getWindow().getDecorView());
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.account_username);
      // Uses contains, so the first row whose shown name includes the user string wins.
      if (name != null && name.getText().toString().contains(user)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /**
   * Depth-first in child order, returning the first RecyclerView found or null when the tree has
   * none.
   */
  private static RecyclerView findList(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        RecyclerView found = findList(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
