/*
 * Drives the app against a StubServer started for each test, signs alice in, opens the home screen
 * and polls the account's cached-response table until the background download has stored the
 * offline forms. The first test checks how many entries each region holds and each form's hash
 * header. The second checks each task's offline state and the one stored document. It then checks
 * the warning in the task list, and that the form and the image viewer show the document both
 * offline and online. The helpers chain together: cached reads a region, cachedTask finds a task
 * entry by its URL key, and state reads that entry's offline state.
 */
package com.talsatra.android.background;

import static com.talsatra.android.StandIn.accounts;
import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.CachedResponseTable.CacheRegion;
import com.talsatra.android.database.CachedResponseTable.OfflineFormState;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.forms.SafeImageView;

import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.StubServer;

/**
 * J19: once home has loaded, the background download keeps the offline-enabled actions' and tasks' forms, with their hashes,
 * and the documents the forms show; a form whose document is missing is marked as such.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFormsDownloadTest {
  /**
   * Response header under which each stored form keeps its hash; the assertions read it with
   * getFirst and check only its prefix.
   */
  private static final String HASH = "X-Talsatra-Offline-Cached-Form-Hash";
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the server take any free port, so the test needs no fixed one.
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void downloadsTheOfflineFormsWithTheirHashes() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    // A device's network is validated; WorkManager waits for that before running network-bound work.
    ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    // The validated capabilities are attached to whatever network getActiveNetwork returns, and
    // this must happen before HomeActivity is built below.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

    // The result of the download is not awaited here; it is polled for below.
    Robolectric.buildActivity(HomeActivity.class).setup();

    AccountDataDb data = accounts().getAccountDataProvider().get(alice);
    // Both counts must hold in the same poll, so a download that has stored only some forms keeps
    // the wait going.
    idleUntil("the forms stored", () -> cached(data, CacheRegion.OFFLINE_ACTION).size() == 1
        && cached(data, CacheRegion.OFFLINE_TASK).size() == 2);
    // Only one action entry exists, so the first entry is it; its key, the request URL, doubles as
    // the failure message.
    Map.Entry<String, CachedResponse> action = cached(data, CacheRegion.OFFLINE_ACTION).entrySet().iterator().next();
    assertTrue(action.getKey(), action.getKey().contains("/actions/latest/new-expense/"));
    assertTrue(action.getValue().getOfflineFormState().isFormDownloaded());
    assertTrue(action.getValue().getHttpHeaders().getFirst(HASH).startsWith("form-expense-"));
    CachedResponse task = cachedTask(data, "102");
    // Comparing the prefix with assertEquals rather than startsWith prints the actual prefix when
    // it differs.
    assertEquals("form-inventory-", task.getHttpHeaders().getFirst(HASH).substring(0, "form-inventory-".length()));
  }

  @Test
  public void keepsAnOfflineTasksDocumentForOfflineUseAndMarksAMissingOne() throws Exception {
    Account alice = StandIn.signIn(server, "alice", "alice-pass");
    StandIn.network(true);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    AccountDataDb data = accounts().getAccountDataProvider().get(alice);
    // state returns null until a task is stored, so the condition stays false and idleUntil keeps
    // polling until task 102 is fully cached and task 101 is marked as having failed its document.
    idleUntil("the task forms stored", () -> state(data, "102") == OfflineFormState.ALL_CACHED
        && state(data, "101") == OfflineFormState.ATTACHMENT_DOWNLOAD_FAILED);
    Map<String, CachedResponse> attachments = cached(data, CacheRegion.OFFLINE_FORM_ATTACHMENT);
    // Exactly one document entry is kept; its key is the document's URL ending in doc1, and the
    // whole key set is the failure message.
    assertEquals(1, attachments.size());
    assertTrue(attachments.keySet().toString(), attachments.keySet().iterator().next().endsWith("/rest/a/docs/latest/doc1"));

    // The tasks list marks the task whose document is missing.
    home.onDrawerItemClick(R.id.drawer_item_tasks);
    // The drawer click only records the intent, so the test builds SitesTaskListActivity from the
    // next started intent itself.
    SitesTaskListActivity tasks = Robolectric.buildActivity(SitesTaskListActivity.class, shadowOf(home).getNextStartedActivity())
        .setup().get();
    RecyclerView list = tasks.findViewById(R.id.task_list);
    // row returns null until a row with that title is attached, so both rows must appear before
    // their warnings are checked.
    idleUntil("the task rows", () -> row(list, "Approve travel request") != null && row(list, "Count spare parts") != null);
    // The warning view is shown on one row and GONE, not merely INVISIBLE, on the other.
    assertEquals(View.VISIBLE, row(list, "Approve travel request").findViewById(R.id.entry_warning).getVisibility());
    assertEquals(View.GONE, row(list, "Count spare parts").findViewById(R.id.entry_warning).getVisibility());

    // Offline from the cache (which also serves the document), then online, the other task's form shows its document as it
    // opens, without a scroll; tapped, it opens in the image viewer.
    Intent[] started = new Intent[1];
    // One pass offline, then one online; started is a one-element array because lambdas cannot
    // assign a local variable, and it carries the last captured intent out of each poll.
    for (boolean online : new boolean[] {false, true}) {
      StandIn.network(online);
      // The list takes a tap again a moment after it opened a form.
      idleUntil("the form screen", () -> row(list, "Count spare parts").findViewById(R.id.task_item).performClick()
          && (started[0] = shadowOf(tasks).getNextStartedActivity()) != null);
      // Built from the intent captured by the polling click; started[0] is overwritten again by
      // the viewer step.
      SailFormActivity form = Robolectric.buildActivity(SailFormActivity.class, started[0]).setup().get();
      View page = form.getWindow().getDecorView();
      // Only a BitmapDrawable counts, so a placeholder of another drawable type does not pass as
      // the document shown.
      idleUntil("the document in the form", () -> first(page, OfflineFormsDownloadTest::showsBitmap) != null);

      // The first SafeImageView in view order is clicked, expected to be the one holding the
      // document.
      first(page, v -> v instanceof SafeImageView).performClick();
      idleUntil("the image viewer", () -> (started[0] = shadowOf(form).getNextStartedActivity()) != null);
      ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, started[0]).setup().get();
      // The same bitmap check on the viewer's window ends one pass of the loop.
      idleUntil("the document in the viewer", () -> first(viewer.getWindow().getDecorView(), OfflineFormsDownloadTest::showsBitmap) != null);
    }
  }

  /**
   * instanceof on a null drawable is false, so an ImageView with nothing set fails.
   */
  private static boolean showsBitmap(View view) {
    return view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable;
  }

  /** The first view of the tree, in view order, that passes the test. */
  private static View first(View view, Predicate<View> test) {
    // Pre-order: the view is tested before its children, so a matching parent wins over a matching
    // child.
    if (test.test(view)) {
      return view;
    }
    // The instanceof check in the loop condition ends the loop at once for leaf views, so their
    // child count is never read.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = first(((ViewGroup) view).getChildAt(i), test);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Scans only the rows the RecyclerView currently has attached; each must contain a task_title
   * TextView.
   */
  private static View row(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // contentEquals compares the title with the CharSequence text without converting it to a
      // String first.
      if (title.contentEquals(((TextView) row.findViewById(R.id.task_title)).getText())) {
        return row;
      }
    }
    return null;
  }

  /**
   * Null while the task is not yet stored, which keeps idleUntil polling.
   */
  private static OfflineFormState state(AccountDataDb data, String taskId) {
    CachedResponse task = cachedTask(data, taskId);
    return task == null ? null : task.getOfflineFormState();
  }

  private static CachedResponse cachedTask(AccountDataDb data, String taskId) {
    for (Map.Entry<String, CachedResponse> task : cached(data, CacheRegion.OFFLINE_TASK).entrySet()) {
      // Matching on "/task/latest/<id>/" with the trailing slash stops id 10 from matching the key
      // of task 102.
      if (task.getKey().contains("/task/latest/" + taskId + "/")) {
        return task.getValue();
      }
    }
    return null;
  }

  private static Map<String, CachedResponse> cached(AccountDataDb data, CacheRegion region) {
    // Reads with the account's own isModernStaticOfflineEnabled value as the table call's second
    // argument.
    return data.getCachedResponseTable().getResponsesForRegion(region, data.isModernStaticOfflineEnabled());
  }
}
