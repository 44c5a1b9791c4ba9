/*
 * Drives the home screen's link handler with links built from the server's typed JSON and checks
 * where each tap leads. Before each test a fresh stub server is started and one user signed in,
 * and it is stopped after. The single test taps four links in turn on the same home screen and
 * reads each started intent off that activity's shadow queue, so the order of taps and reads
 * matters.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.StandIn;
import com.talsatra.android.Utils;
import com.talsatra.android.service.TypeService;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** J13: links inside the server's content, tapped, open the screen of their kind at the server's addresses. */
@RunWith(RobolectricTestRunner.class)
public class LinkTapTest {
  /**
   * Started anew for each test, so the expected record address is built from this run's base URL
   * rather than fixed.
   */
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
  public void followsNewsEntryWebAndRecordLinks() throws Exception {
    HomeActivity home = EntryDetailsTest.openNews();
    String base = server.getBaseUrl();

    home.onLinkTapped(link("{\"#t\":\"TempoNewsEntryLink\",\"entry\":\"p-5\"}"));
    Intent entry = shadowOf(home).getNextStartedActivity();
    assertEquals(EntryDetailsActivity.class.getName(), entry.getComponent().getClassName());
    assertEquals("p-5", entry.getStringExtra(ApplicationConstants.EXTRA_ENTRY_ID));
    // Building the details screen from the captured intent shows that the entry id extra alone is
    // enough to load the linked entry from the server.
    EntryDetailsActivity details = Robolectric.buildActivity(EntryDetailsActivity.class, entry).setup().get();
    idleUntil("the linked entry", () -> EntryDetailsTest.hasText(details, "Budget review meeting moved to Thursday."));

    home.onLinkTapped(link("{\"#t\":\"SafeLink\",\"uri\":\"https://example.com/guide\"}"));
    // The one-element array lets the lambda keep the intent it polls for; this intent is awaited
    // rather than read at once as the others are.
    Intent[] browser = new Intent[1];
    idleUntil("the browser", () -> (browser[0] = shadowOf(home).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
    assertEquals(Uri.parse("https://example.com/guide"), browser[0].getData());

    home.onLinkTapped(link("{\"#t\":\"RecordLink\",\"label\":\"Taxi to airport\",\"dashboard\":\"summary\","
        + "\"_recordRef\":\"expenses:1\"}"), "Taxi to airport");
    Intent record = shadowOf(home).getNextStartedActivity();
    assertEquals(ReactRecordDetailsActivity.class.getName(), record.getComponent().getClassName());
    Uri recordUrl = record.getParcelableExtra("READONLY_DETAIL_URL");
    // Decoding before comparing means percent-escaping inside the record reference does not affect
    // the check.
    assertEquals(base + "/rest/a/records/latest/ref/expenses:1/summary", Uri.decode(recordUrl.toString()));
    assertEquals("Taxi to airport", record.getStringExtra("READONLY_NAME"));

    // An empty entry id is expected to produce the cannot-be-opened toast.
    home.onLinkTapped(link("{\"#t\":\"TempoNewsEntryLink\",\"entry\":\"\"}"));
    assertEquals(home.getString(R.string.link_cannot_be_opened), ShadowToast.getTextOfLatestToast());
  }

  /** A link as the server writes it in its typed-value content, read with the app's type service. */
  static AbstractCdt link(String json) {
    // Taken from the current session manager, which the before-test sign-in prepares.
    TypeService types = TalsatraApplication.applicationComponent.getSessionManager().getTypeService();
    // Three steps: the JSON is parsed with a context built on the type service, wrapped by
    // getIsTypedValue, then made into a model by CdtModelFactory.create, whose result is cast to
    // AbstractCdt.
    return (AbstractCdt) CdtModelFactory.create(Utils.getIsTypedValue(JsonConverter.fromJson(json, new JsonContext(types)), types),
        types);
  }
}
