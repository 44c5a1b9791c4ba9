/*
 * Feeds an OAuth redirect aimed at the server's callback path to LinksToAppActivity and checks the
 * dialog and server call that follow. Each test signs one user into a fresh stub server. The first
 * starts HomeActivity and waits for its session before opening the link, so the callback is issued
 * and recorded by the server; the second opens the link with no home screen, so nothing reaches
 * the server and the incomplete dialog leads to the home screen. Both wait for their dialog by
 * polling for one whose title matches.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * J36: the OAuth provider's redirect back to the server, opened in the app, is resolved into an OAuth callback that the
 * app issues to the server, then says so; if the app was not running, it says the authorisation is incomplete instead.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthCallbackTest {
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
  public void issuesTheCallbackAndSaysTheAuthorisationIsFinished() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup().get();
    // Waiting for an initialised session is what separates this case from the closed-app case
    // below.
    idleUntil("the session", () -> home.session.isInitialized());

    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, redirect()).setup().get();
    AlertDialog dialog = awaitDialog(links, R.string.oauth_finish_dialog_title);
    JSONArray callbacks = new JSONObject(server.getStateJson()).getJSONArray("oauthCallbacks");
    assertEquals(1, callbacks.length());
    assertEquals("alice", callbacks.getJSONObject(0).getString("user"));
    // The redirect's query parameters must be recorded by the server exactly as sent.
    assertEquals("{\"code\":\"c0de\",\"state\":\"s1\"}", callbacks.getJSONObject(0).getJSONObject("queryParams").toString());

    // The neutral button dismisses the dialog; idling runs the queued work before the activity is
    // checked as finishing.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(links.isFinishing());
  }

  @Test
  public void whenTheAppWasClosedItSaysTheAuthorisationIsIncompleteAndOpensTheApp() throws Exception {
    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, redirect()).setup().get();
    AlertDialog dialog = awaitDialog(links, R.string.oauth_incomplete_title);
    // With no running app, no callback reaches the server.
    assertEquals(0, new JSONObject(server.getStateJson()).getJSONArray("oauthCallbacks").length());

    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    // In this case the neutral button starts HomeActivity.
    assertEquals(HomeActivity.class.getName(), shadowOf(links).getNextStartedActivity().getComponent().getClassName());
  }

  /** The provider's redirect to the server's callback address, handed to the app as a browser hands server links. */
  private Intent redirect() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(server.getBaseUrl() + "/oauth/callback?code=c0de&state=s1"))
        .putExtra(Browser.EXTRA_APPLICATION_ID, "browser")
        .setClassName(ApplicationProvider.getApplicationContext(), LinksToAppActivity.class.getName());
  }

  private static AlertDialog awaitDialog(LinksToAppActivity links, int titleId) throws InterruptedException {
    String title = links.getString(titleId);
    // Matching the title as well as presence waits for this particular dialog rather than any
    // latest one.
    idleUntil("the dialog \"" + title + "\"", () -> ShadowAlertDialog.getLatestAlertDialog() != null
        && title.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    return ShadowAlertDialog.getLatestAlertDialog();
  }
}
