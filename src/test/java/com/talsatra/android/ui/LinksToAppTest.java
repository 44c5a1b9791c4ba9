/*
 * Checks how LinksToAppActivity handles a server address opened from outside the app: which
 * account it picks, when it asks for a new account, and what it does when the server cannot be
 * reached. Each test starts its own stub server, signs in the accounts it needs, builds a VIEW
 * intent aimed at the activity and builds the activity through Robolectric so its routing runs.
 * Outcomes are read from the activity's shadow: the next started activity, the intent started for
 * a result, the latest toast, or whether it is finishing.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Browser;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.Account;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** J8: a server address opened from outside the app (browser, notification) is matched to an account and routed. */
@RunWith(RobolectricTestRunner.class)
public class LinksToAppTest {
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
  public void aLinkForAnotherAccountSwitchesToItAndOpensTheEntry() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    StandIn.signIn(server, "bob", "bob-pass");
    // The entry id comes from the first element of the server state's entries array, so the link
    // points at an entry that exists.
    String entryId = new JSONObject(server.getStateJson()).getJSONArray("entries").getJSONObject(0).getString("id");
    Context app = ApplicationProvider.getApplicationContext();
    // The extra names the user of the first sign-in; the final check expects that account to be
    // current after routing.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(server.getBaseUrl() + "/tempo/news/entry/" + entryId))
        .putExtra("EXTRA_USER", "alice");
    // Resolving through the package manager checks that the manifest sends this address to
    // LinksToAppActivity before the activity is built by hand.
    ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
    assertEquals(LinksToAppActivity.class.getName(), handler.activityInfo.name);

    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class,
        view.setClassName(app, handler.activityInfo.name)).setup().get();
    // Routing finishes only after idling, so the test polls; peek leaves the intent queued for the
    // consuming read below.
    idleUntil("the entry screen", () -> shadowOf(links).peekNextStartedActivity() != null);

    Intent opened = shadowOf(links).getNextStartedActivity();
    assertEquals(EntryDetailsActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(entryId, opened.getStringExtra("ENTRY_ID"));
    assertEquals(alice.getId(), accounts().getCurrentAccount().getId());
  }

  @Test
  public void aLinkToAServerWithoutAccountOpensTheAddAccountForm() throws Exception {
    StandIn.signIn(server, "alice", "alice-pass");
    // Same port as the stub but with the numeric loopback host and a /suite path, so the address
    // matches no signed-in account's server.
    String otherHost = "http://127.0.0.1:" + server.getPort() + "/suite/tempo/news/entry/1";
    // As a browser hands it over: its own id among the extras.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(otherHost)).putExtra(Browser.EXTRA_APPLICATION_ID, "browser")
        .setClassName(ApplicationProvider.getApplicationContext(), LinksToAppActivity.class.getName());

    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, view).setup().get();

    ShadowActivity.IntentForResult add = shadowOf(links).getNextStartedActivityForResult();
    assertEquals(AddAccountActivity.class.getName(), add.intent.getComponent().getClassName());
    // Pins the request code the add-account form is started with.
    assertEquals(23, add.requestCode);
    Account prefilled = add.intent.getParcelableExtra(ApplicationConstants.EXTRA_ACCOUNT);
    // The form's account arrives prefilled with the host taken from the link.
    assertEquals("127.0.0.1", prefilled.getServer().getHost());
  }

  @Test
  public void aSitesLinkWithoutASiteToAServerWithoutAccountOpensTheAddAccountForm() throws Exception {
    StandIn.signIn(server, "alice", "alice-pass");
    // A sites address with nothing after it; this too must reach the add-account form.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:" + server.getPort() + "/suite/sites"))
        .putExtra(Browser.EXTRA_APPLICATION_ID, "browser")
        .setClassName(ApplicationProvider.getApplicationContext(), LinksToAppActivity.class.getName());

    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, view).setup().get();

    ShadowActivity.IntentForResult add = shadowOf(links).getNextStartedActivityForResult();
    assertEquals(AddAccountActivity.class.getName(), add.intent.getComponent().getClassName());
  }

  @Test
  public void aLinkWhoseSiteCannotBeLoadedSaysSoAndCloses() throws Exception {
    StandIn.signIn(server, "/suite/sites/ops", "alice", "alice-pass");
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(server.getBaseUrl() + "/sites/ops"))
        .setClassName(ApplicationProvider.getApplicationContext(), LinksToAppActivity.class.getName());
    // Stopping the server after sign-in but before the activity is built makes the site load fail,
    // the case under test.
    server.stop();

    LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, view).setup().get();

    // The activity closes by itself after the failure; the toast is checked only once it is
    // finishing.
    idleUntil("the activity to close", links::isFinishing);
    assertEquals(links.getString(R.string.link_cannot_be_opened_resource_message), ShadowToast.getTextOfLatestToast());
  }
}
