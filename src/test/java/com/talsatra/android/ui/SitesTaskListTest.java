/*
 * Checks a sites account's task list against a StubServer signed in to the /suite/sites/ops path.
 * Before the site opens, three tasks are created over the server's REST API. The test then follows
 * the site's tasks button to SitesTaskListActivity, checks that the RecyclerView loads a second
 * page when scrolled to its end, and toggles a row's star. It verifies the star both in the server
 * state read through StandIn.state and in the row's drawable.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** The site's task list: the tasks of the default view, a page more when the list's end shows, a task starred and unstarred. */
@RunWith(RobolectricTestRunner.class)
public class SitesTaskListTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "/suite/sites/ops", "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void listsLoadsMoreAndStarsTasks() throws Exception {
    // These three starts, along with whatever the server already holds, make up the six open tasks
    // that the paging checks below expect.
    for (int i = 0; i < 3; i++) {
      startActionAsAlice("request-count");
    }
    ReactSitesHomeActivity site = SitesTest.openSite();
    View button = site.findViewById(R.id.view_offline_tasks_button);
    // The button is clicked only once it is visible.
    idleUntil("the tasks button", () -> button.getVisibility() == View.VISIBLE);
    button.performClick();
    Intent next = shadowOf(site).getNextStartedActivity();
    assertEquals(SitesTaskListActivity.class.getName(), next.getComponent().getClassName());
    SitesTaskListActivity screen = Robolectric.buildActivity(SitesTaskListActivity.class, next).setup().get();
    RecyclerView list = screen.findViewById(R.id.task_list);

    // Six open tasks, five to a page: the second page follows when the list is scrolled to its end.
    idleUntil("the first page", () -> count(list) == 5);
    // A 10,000-pixel scroll goes far past five rows, so the list reaches its end and asks for the
    // next page.
    list.scrollBy(0, 10_000);
    idleUntil("the second page", () -> count(list) == 6);
    // A second scroll plus an idle lays out and binds the sixth row;
    // findViewHolderForAdapterPosition returns null for rows that are not laid out.
    list.scrollBy(0, 10_000);
    ShadowLooper.idleMainLooper();
    assertEquals("Approve travel request", title(list, 5));

    assertEquals("Count spare parts", title(list, 4));
    // The test takes this row's task to be id "102" in the server state, which is where the star
    // is checked.
    list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.star_toggle).performClick();
    idleUntil("the star at the server", () -> starredBy("102").contains("alice"));
    idleUntil("the star in the list", () -> starShown(list, 4));
    // A second tap takes the star off again.
    list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.star_toggle).performClick();
    // After the second tap, the entry's favoriteBy list must be empty again.
    idleUntil("the star taken off at the server", () -> starredBy("102").isEmpty());
  }

  private static int count(RecyclerView list) {
    // Zero while no adapter is set, so the page waits can poll from the start.
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  private static boolean starShown(RecyclerView list, int position) {
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
    ImageView star = row == null ? null : row.itemView.findViewById(R.id.star_toggle);
    // False while the row is not laid out or has no star view; otherwise compares the resource id
    // the drawable was created from with the filled-star drawable.
    return star != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.baseline_star_24;
  }

  private static String title(RecyclerView list, int position) {
    // The row must be laid out; the caller scrolls and idles before reading positions 4 and 5.
    return String.valueOf(((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.task_title)).getText());
  }

  /** Another client of the server (the web) starts an action that assigns alice a task. */
  private void startActionAsAlice(String action) throws Exception {
    // POST to actions/latest/<action>/start with a Basic Authorization header built from
    // "user:password" in UTF-8.
    HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/rest/a/actions/latest/" + action + "/start").openConnection();
    c.setRequestMethod("POST");
    c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("alice:alice-pass".getBytes(StandardCharsets.UTF_8)));
    c.setDoOutput(true);
    // setDoOutput makes the request a body-carrying POST, and closing the output stream at once
    // sends it with an empty body.
    c.getOutputStream().close();
    // 201 is required, so a failed start stops the test before the site opens.
    assertEquals(201, c.getResponseCode());
    c.disconnect();
  }

  /**
   * Finds the state entry whose "task" equals taskId and returns its favoriteBy users. Returns an
   * empty list when no entry matches or it has no favoriteBy; JSON errors become AssertionError,
   * so the polling lambdas need not handle checked exceptions.
   */
  private List<String> starredBy(String taskId) {
    try {
      JSONArray entries = StandIn.state(server).getJSONArray("entries");
      for (int i = 0; i < entries.length(); i++) {
        JSONObject e = entries.getJSONObject(i);
        if (taskId.equals(e.optString("task"))) {
          JSONArray by = e.optJSONArray("favoriteBy");
          List<String> users = new ArrayList<>();
          for (int j = 0; by != null && j < by.length(); j++) {
            users.add(by.getString(j));
          }
          return users;
        }
      }
      return new ArrayList<>();
    } catch (org.json.JSONException e) {
      throw new AssertionError(e);
    }
  }
}
