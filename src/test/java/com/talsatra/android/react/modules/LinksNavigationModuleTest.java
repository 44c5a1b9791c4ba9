/*
 * Drives the links module of a React form against a local StubServer. One action's form is opened,
 * and a link payload in JSON is handed to the module as if it were tapped. The test checks the
 * activity started for a result and, for an unknown link type, the toast text. Each test gets its
 * own server, started before it runs and stopped after.
 */
package com.talsatra.android.react.modules;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.ReactSailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A link tapped in a React form opens what it points to (here another action's form); a bad link says so. */
@RunWith(RobolectricTestRunner.class)
public class LinksNavigationModuleTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // Expected URLs below are built from getBaseUrl rather than a fixed port, since the server is
    // started with 0.
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void anActionLinkOpensTheActionsFormAndABadLinkIsRefused() throws Exception {
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    LinksNavigationModule links = ReactForms.module(LinksNavigationModule.class);

    links.onLinkTapped("{\"#t\":\"TempoActionLink\",\"label\":\"Expense\",\"_opaqueId\":\"new-expense\"}");
    // A one-element array lets the lambda store the intent it finds, since a lambda can only
    // capture effectively final locals.
    ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
    // The started intent is polled for until one appears, not read once right after onLinkTapped.
    idleUntil("the linked form", () -> (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null);
    assertEquals(ReactSailActivity.class.getName(), started[0].intent.getComponent().getClassName());
    // The link's _opaqueId, new-expense, becomes a path segment: base URL plus
    // /rest/a/actions/latest/new-expense/form, carried as the READONLY_DETAIL_URL extra.
    assertEquals(Uri.parse(server.getBaseUrl() + "/rest/a/actions/latest/new-expense/form"),
        started[0].intent.getParcelableExtra("READONLY_DETAIL_URL"));

    links.onLinkTapped("{\"#t\":\"NoSuchLink\"}");
    // The refusal toast is read only after the main looper has run its queued work.
    ShadowLooper.idleMainLooper();
    assertEquals(StandIn.app().getString(R.string.link_cannot_be_opened), ShadowToast.getTextOfLatestToast());
  }
}
