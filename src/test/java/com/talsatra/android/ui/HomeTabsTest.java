/*
 * Checks the home screen's news and tasks lists against what the stub server's Tempo feed returns
 * when read directly over HTTP with Basic auth. serverFeed parses the feed XML into entry ids and
 * leaves out replies, while shown reads the ids from a tab's ListFragment adapter. The tests poll
 * with idleUntil until the two lists match. One test stars the first news entry and then switches
 * the news filter through its dialog with pickFilter. The last test keeps firing scroll events
 * until the list footer shows its end text.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.ui.adapters.FeedEntryHolder;
import com.talsatra.android.widget.ScrollStopEventListView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import stubs.server.StubServer;

/** J1, J10, J12: the home screen's news and tasks tabs list the entries of the server's feeds, in order; the news filter header switches the filter; the news list says where it ends. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    // Default server, with no version set.
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void newsAndTasksTabsListTheServersEntries() throws Exception {
    // The empty query is the default news feed; the other queries select other feeds.
    List<String> news = serverFeed("");
    List<String> tasks = serverFeed("?f=mytasks");
    // Both feeds must have entries, or the equality waits below could pass on two empty lists.
    assertFalse(news.isEmpty() || tasks.isEmpty());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Waits for the same ids in the same order, not just the same count.
    idleUntil("the news entries", () -> shown(home, HomeActivity.TAG_NEWS).equals(news));

    // The tab is found by the same tag that shown uses to find the tab's fragment.
    home.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_TASKS).performClick();
    idleUntil("the task entries", () -> shown(home, HomeActivity.TAG_TASKS).equals(tasks));
    // Switching tabs must leave the news list unchanged.
    assertEquals(news, shown(home, HomeActivity.TAG_NEWS));
  }

  @Test
  public void theNewsFilterHeaderSwitchesToStarredThenSent() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the news entries", () -> !shown(home, HomeActivity.TAG_NEWS).isEmpty());
    ListView list = ((ListFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_NEWS)).getListView();
    // The starred feed is expected to hold just the first news entry.
    List<String> starred = List.of(shown(home, HomeActivity.TAG_NEWS).get(0));
    ((FeedEntryHolder) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).getTag()).getStarIcon().performClick();
    // starredAtServer wraps serverFeed so it can run inside the wait's lambda.
    idleUntil("the star at the server", () -> starredAtServer().equals(starred));

    pickFilter(home, list, "Starred");
    idleUntil("the starred entries", () -> shown(home, HomeActivity.TAG_NEWS).equals(starred));
    pickFilter(home, list, "Sent");
    // Read after picking the filter, and must not be empty, for the same reason as the first test.
    List<String> sent = serverFeed("?f=myposts");
    assertFalse(sent.isEmpty());
    idleUntil("the sent entries", () -> shown(home, HomeActivity.TAG_NEWS).equals(sent));
  }

  @Test
  public void theEndOfTheNewsSaysThereAreNoMoreEntries() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the news entries", () -> !shown(home, HomeActivity.TAG_NEWS).isEmpty());
    ScrollStopEventListView list = (ScrollStopEventListView) ((ListFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_NEWS)).getListView();
    // The adapter's last item is the loading footer. Building its view gives the text and progress
    // bar the test watches.
    View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    TextView text = footer.findViewById(R.id.loading_feed_footer_text);
    // Each scroll to the bottom loads the next page; the end text shows once there is none.
    idleUntil("the last page", () -> {
      // Reports a scroll with the first item at 0 and every item visible, which is the bottom of
      // the list.
      list.onScroll(list, 0, list.getAdapter().getCount(), list.getAdapter().getCount());
      return text.getVisibility() == View.VISIBLE;
    });
    assertEquals("No more entries", text.getText().toString());
    // At the end the progress bar is hidden.
    assertEquals(View.INVISIBLE, footer.findViewById(R.id.loading_feed_footer_progress_bar).getVisibility());
    // More entries than the server's first page means at least one further page was loaded.
    assertTrue(shown(home, HomeActivity.TAG_NEWS).size() > serverFeed("").size());
  }

  /**
   * Lets the check run inside a lambda: a checked exception from serverFeed is rethrown as an
   * AssertionError.
   */
  private List<String> starredAtServer() {
    try {
      return serverFeed("?f=starred");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Taps the list's filter header and, in the dialog it opens, the filter with this name. */
  private static void pickFilter(HomeActivity home, ListView list, String name) throws Exception {
    // Position 0 is the header view that holds the filter container.
    list.getAdapter().getView(0, null, list).findViewById(R.id.tempo_filter_container).performClick();
    // Waits until the latest dialog exists and is showing.
    idleUntil("the filter dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ListView filters = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    for (int i = 0; i < filters.getAdapter().getCount(); i++) {
      // Items are TempoFilter objects matched by display name. The first match is clicked, and a
      // name with no match fails the test.
      if (name.equals(((TempoFilter) filters.getAdapter().getItem(i)).getDisplayName())) {
        filters.performItemClick(filters.getAdapter().getView(i, null, filters), i, i);
        return;
      }
    }
    throw new AssertionError("no filter " + name);
  }

  /** The ids of the entries the tab's list holds, in order. */
  private static List<String> shown(HomeActivity home, String tab) {
    List<String> ids = new ArrayList<>();
    // A tab not yet added has no fragment, and a fragment may have no adapter yet. Both give an
    // empty list, so the waits keep polling instead of failing.
    ListFragment fragment = (ListFragment) home.getSupportFragmentManager().findFragmentByTag(tab);
    ListAdapter adapter = fragment == null ? null : fragment.getListAdapter();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      ids.add(((FeedEntry) adapter.getItem(i)).getId());
    }
    return ids;
  }

  /** The ids of the first page of the server's Tempo feed as alice reads it (comments left out). */
  private List<String> serverFeed(String query) throws Exception {
    // Asks the server directly, as the signed-in user, with the same query the app's tabs use.
    HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/feed/tempo/default" + query).openConnection();
    c.setRequestProperty("Authorization",
        "Basic " + Base64.getEncoder().encodeToString("alice:alice-pass".getBytes(StandardCharsets.UTF_8)));
    List<String> ids = new ArrayList<>();
    try (InputStream in = c.getInputStream()) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed for getLocalName and getElementsByTagNameNS to match element
      // names regardless of prefix.
      factory.setNamespaceAware(true);
      Element feed = factory.newDocumentBuilder().parse(in).getDocumentElement();
      // Walks only the root's direct children, in document order, so the ids keep the feed's
      // order.
      for (Node n = feed.getFirstChild(); n != null; n = n.getNextSibling()) {
        // Entries containing an in-reply-to element are comments and are left out.
        if (n instanceof Element && "entry".equals(n.getLocalName())
            && ((Element) n).getElementsByTagNameNS("*", "in-reply-to").getLength() == 0) {
          // Takes the first id element anywhere inside the entry.
          ids.add(((Element) n).getElementsByTagNameNS("*", "id").item(0).getTextContent());
        }
      }
    }
    return ids;
  }
}
