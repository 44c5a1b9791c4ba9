/*
 * Checks adding an account on a StubServer that signs in through its own web page; there is no
 * StandIn sign-in here. After the server address is entered, AddAccountActivity starts
 * WebAuthActivity for a result. The test then acts as the web view itself through browse: it
 * fetches the first page, finds the form action, and posts a wrong password and then the right
 * one. browse reports each page load to the activity's WebViewClient and carries cookies and
 * redirects. At the end, the activity must finish OK with a saved SAML account.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.Account;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** A server that signs in on its own web page: adding an account opens the web sign-in, whose page signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WebAuthTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().webSignIn().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void signsInOnTheServersPageAndSavesTheAccount() throws Exception {
    TalsatraApplication app = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(app, AddAccountActivity.class).putExtra("ACCOUNTS_MODE", AddEditAccountActivity.ACCOUNTS_MODE_ADD);
    AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
    ((EditText) add.findViewById(R.id.server_address)).setText("localhost:" + server.getPort());
    add.findViewById(R.id.next_button).performClick();
    // peek waits without removing the Intent, so the get below still receives it.
    idleUntil("the web sign-in", () -> shadowOf(add).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult toSignIn = shadowOf(add).getNextStartedActivityForResult();
    assertEquals(WebAuthActivity.class.getName(), toSignIn.intent.getComponent().getClassName());

    WebAuthActivity signIn = Robolectric.buildActivity(WebAuthActivity.class, toSignIn.intent).setup().get();
    WebView web = signIn.findViewById(R.id.web_auth_view);
    // The URL the activity asked the web view to load; under Robolectric nothing is fetched, so
    // browse does the fetching.
    String first = shadowOf(web).getLastLoadedUrl();
    Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(browse(signIn, web, first, null));
    assertTrue("no sign-in form", form.find());
    // The form's action is resolved against the first URL, so a relative action also works.
    String action = new URL(new URL(first), form.group(1)).toString();

    // A wrong password must return a page containing "invalid" and leave the activity open.
    assertTrue(browse(signIn, web, action, "un=alice&pw=wrong").contains("invalid"));
    assertFalse(signIn.isFinishing());

    browse(signIn, web, action, "un=alice&pw=alice-pass");
    idleUntil("the account to be saved", signIn::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    // -1 is the fallback id used when the result carries no account id.
    Account saved = accounts().getAccount(shadowOf(signIn).getResultIntent().getLongExtra("ACCOUNT_UPDATED_ID", -1));
    assertEquals("alice", saved.getIdentity());
    assertEquals(Account.AccountType.SAML_AUTH, saved.getAccountType());
    assertEquals(server.getPort(), saved.getServer().getPort());
  }

  /** What the web view does with a page: tells its client, sends the request with its cookies, keeps the cookies it is
   *  sent and follows a redirect; returns the page. */
  private static String browse(WebAuthActivity activity, WebView web, String url, String form) throws Exception {
    WebViewClient client = activity.getWebViewClient();
    client.onPageStarted(web, url, null);
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    // Redirects are followed by hand, so the cookies from each response are stored and each hop is
    // reported to the client.
    c.setInstanceFollowRedirects(false);
    // Sends the cookies stored for this URL by earlier responses, which carries the sign-in
    // session across requests.
    String cookies = CookieManager.getInstance().getCookie(url);
    if (cookies != null) {
      c.setRequestProperty("Cookie", cookies);
    }
    if (form != null) {
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    int status = c.getResponseCode();
    // Header index 0 is the status line and has a null key, so the loop starts at 1 and stops at
    // the first null key; each Set-Cookie header is stored on its own.
    for (int i = 1; c.getHeaderFieldKey(i) != null; i++) {
      if (c.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
        CookieManager.getInstance().setCookie(url, c.getHeaderField(i));
      }
    }
    // A 302 is followed as a GET without the form, with Location resolved against the current URL;
    // onPageStarted fires for every hop, but onPageFinished fires only for the final page.
    if (status == 302) {
      return browse(activity, web, new URL(new URL(url), c.getHeaderField("Location")).toString(), null);
    }
    String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    client.onPageFinished(web, url);
    return page;
  }
}
