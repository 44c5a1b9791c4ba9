package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListAdapter;

import androidx.fragment.app.ListFragment;

import com.talsatra.android.StandIn;
import com.talsatra.android.model.FeedEntry;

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
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import stubs.server.StubServer;

/** J1, J10, J12: the home screen's news and tasks tabs list the entries of the server's feeds, in order. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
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
  public void newsAndTasksTabsListTheServersEntries() throws Exception {
    List<String> news = serverFeed("");
    List<String> tasks = serverFeed("?f=mytasks");
    assertFalse(news.isEmpty() || tasks.isEmpty());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the news entries", () -> shown(home, HomeActivity.TAG_NEWS).equals(news));

    home.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_TASKS).performClick();
    idleUntil("the task entries", () -> shown(home, HomeActivity.TAG_TASKS).equals(tasks));
    assertEquals(news, shown(home, HomeActivity.TAG_NEWS));
  }

  /** The ids of the entries the tab's list holds, in order. */
  private static List<String> shown(HomeActivity home, String tab) {
    List<String> ids = new ArrayList<>();
    ListFragment fragment = (ListFragment) home.getSupportFragmentManager().findFragmentByTag(tab);
    ListAdapter adapter = fragment == null ? null : fragment.getListAdapter();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      ids.add(((FeedEntry) adapter.getItem(i)).getId());
    }
    return ids;
  }

  /** The ids of the first page of the server's Tempo feed as alice reads it (comments left out). */
  private List<String> serverFeed(String query) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/feed/tempo/default" + query).openConnection();
    c.setRequestProperty("Authorization",
        "Basic " + Base64.getEncoder().encodeToString("alice:alice-pass".getBytes(StandardCharsets.UTF_8)));
    List<String> ids = new ArrayList<>();
    try (InputStream in = c.getInputStream()) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element feed = factory.newDocumentBuilder().parse(in).getDocumentElement();
      for (Node n = feed.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element && "entry".equals(n.getLocalName())
            && ((Element) n).getElementsByTagNameNS("*", "in-reply-to").getLength() == 0) {
          ids.add(((Element) n).getElementsByTagNameNS("*", "id").item(0).getTextContent());
        }
      }
    }
    return ids;
  }
}
