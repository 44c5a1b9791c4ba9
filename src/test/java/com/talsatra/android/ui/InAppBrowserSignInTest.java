/*
 * Walks browser sign-in end to end. The add-account screen is given the stub server's address and
 * starts the in-app browser sign-in screen, which opens a Custom Tabs browser on the server's
 * login page with a code challenge. The test plays the browser's part: it posts credentials to the
 * login page, takes the redirect's Location, and delivers it back to the same sign-in screen as a
 * new browsable VIEW intent. The sign-in screen must then finish with an account that matches the
 * account store and the server's state.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static com.talsatra.android.StandIn.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.Account;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** J5: a server that signs in through the browser; its login page's redirect brings a token the app exchanges (PKCE). */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserSignInTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // The server is set for browser sign-in with this identity provider id, which the saved
    // account later carries as its sign-in token.
    server = new StubServer().browserSignIn("idp-1").start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void signsInThroughTheBrowserAndSavesTheAccount() throws Exception {
    TalsatraApplication app = ApplicationProvider.getApplicationContext();
    // Opens the add-account screen in add mode.
    Intent intent = new Intent(app, AddAccountActivity.class).putExtra("ACCOUNTS_MODE", AddEditAccountActivity.ACCOUNTS_MODE_ADD);
    AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
    ((EditText) add.findViewById(R.id.server_address)).setText("localhost:" + server.getPort());
    add.findViewById(R.id.next_button).performClick();
    // The address check is asynchronous, so the test waits until a screen is started for result.
    // peek leaves the intent in place so the next line can take it.
    idleUntil("the in-app browser sign-in", () -> shadowOf(add).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult toSignIn = shadowOf(add).getNextStartedActivityForResult();
    assertEquals(InAppBrowserAuthActivity.class.getName(), toSignIn.intent.getComponent().getClassName());

    ActivityController<InAppBrowserAuthActivity> controller =
        Robolectric.buildActivity(InAppBrowserAuthActivity.class, toSignIn.intent).setup();
    InAppBrowserAuthActivity signIn = controller.get();
    // peek again leaves the intent for getNextStartedActivity after the wait.
    idleUntil("the browser", () -> shadowOf(signIn).peekNextStartedActivity() != null);
    Intent browser = shadowOf(signIn).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // The session extra marks the intent as a Custom Tabs launch.
    assertTrue(browser.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    Uri page = browser.getData();
    // The login page is on the stub server and carries the PKCE code challenge in its query.
    assertEquals(server.getPort(), page.getPort());
    assertNotNull(page.getQueryParameter("codeChallenge"));
    // Pauses and stops the sign-in screen, as when the browser comes to the front.
    controller.pause().stop();

    // The browser: the user signs in on the login page, which sends the browser back to the app with a token.
    Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(logIn(page, "alice", "alice-pass")))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    // The redirect must resolve to the sign-in screen, which shows that the manifest's intent
    // filter matches the redirect URI.
    ResolveInfo target = app.getPackageManager().resolveActivity(back, 0);
    assertEquals(InAppBrowserAuthActivity.class.getName(), target.activityInfo.name);
    // Delivers the redirect through onNewIntent to the same instance, then brings that instance
    // back to the front.
    controller.newIntent(back).restart().resume();
    idleUntil("the account to be saved", signIn::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    Intent result = shadowOf(signIn).getResultIntent();
    // The result carries update type 1 and the saved account's id as extras.
    assertEquals(1, result.getIntExtra("ACCOUNTS_UPDATE_TYPE", -1));
    Account saved = accounts().getAccount(result.getLongExtra("ACCOUNT_UPDATED_ID", -1));
    assertEquals("alice", saved.getIdentity());
    assertEquals(Account.AccountType.IN_APP_BROWSER_AUTH, saved.getAccountType());
    assertEquals("idp-1", saved.getSignInToken());
    assertEquals(server.getPort(), saved.getServer().getPort());
    // After the exchange, the server's browserTokens record is empty.
    assertEquals(0, state(server).getJSONObject("browserTokens").length());
  }

  /** Posts the user's name and password to the login page with the browser page's query; returns its redirect. */
  private String logIn(Uri page, String user, String password) throws Exception {
    // Reuses the browser page's encoded query so the code challenge reaches the login form.
    HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/browser/login?" + page.getEncodedQuery()).openConnection();
    // Redirects are not followed, so the 302 and its Location header can be read.
    c.setInstanceFollowRedirects(false);
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      // Form fields un and pw.
      out.write(("un=" + user + "&pw=" + password).getBytes(StandardCharsets.UTF_8));
    }
    // The login must answer with a redirect whose Location is the URI back into the app.
    assertEquals(302, c.getResponseCode());
    return c.getHeaderField("Location");
  }
}
