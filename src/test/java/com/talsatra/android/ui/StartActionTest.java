/*
 * Checks the actions tab under Robolectric with a StubServer signed in before each test.
 * HomeActivity is built directly, and the tab is found by its tag and clicked. The list's Action
 * items are then looked up by display label. Tapping an action with a form must start
 * ReactSailActivity for a result, carrying the form URL and name. Tapping one without a form must
 * show the completed toast, start nothing, and leave a submission in the server's state.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.actions.Action;

import org.json.JSONArray;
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

/** J14: the actions tab lists the server's actions; one with a form opens the form screen, one without completes. */
@RunWith(RobolectricTestRunner.class)
public class StartActionTest {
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
  public void listsActionsAndStartsThem() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the tabs", () -> home.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_ACTIONS) != null);
    home.getWindow().getDecorView().findViewWithTag(HomeActivity.TAG_ACTIONS).performClick();
    // The list view or its adapter may not exist yet; positionOf returns -1 in those cases, so the
    // wait can poll safely.
    idleUntil("the server's actions", () -> positionOf(home.findViewById(android.R.id.list), "Notify Next Shift") >= 0);
    ListView list = home.findViewById(android.R.id.list);
    assertTrue(positionOf(list, "New Expense") >= 0);
    assertTrue(positionOf(list, "Log Inventory") >= 0);

    tap(list, "Log Inventory");
    // A one-element array lets the lambda keep the Intent it polls;
    // getNextStartedActivityForResult removes what it returns, so the successful poll's value must
    // be kept.
    ShadowActivity.IntentForResult[] form = new ShadowActivity.IntentForResult[1];
    idleUntil("the form screen", () -> (form[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
    assertEquals(ReactSailActivity.class.getName(), form[0].intent.getComponent().getClassName());
    Uri formUrl = form[0].intent.getParcelableExtra("READONLY_DETAIL_URL");
    assertTrue(formUrl.toString().endsWith("/rest/a/actions/latest/log-inventory/form"));
    assertEquals("Log Inventory", form[0].intent.getStringExtra("READONLY_NAME"));

    tap(list, "Notify Next Shift");
    String completed = home.getString(R.string.action_completed);
    idleUntil("the action completed message", () -> completed.equals(ShadowToast.getTextOfLatestToast()));
    // Null shows that the action without a form started no screen.
    assertNull(shadowOf(home).getNextStartedActivityForResult());
    assertEquals("notify-shift", lastSubmission().getString("action"));
  }

  private static void tap(ListView list, String label) {
    int position = positionOf(list, label);
    // The label must be in the list; the callers check or wait for it first.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
  }

  private static int positionOf(ListView list, String label) {
    for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      // Non-Action rows are skipped, and the match is on the display label, not the action's id.
      if (item instanceof Action && label.equals(((Action) item).getDisplayLabel())) {
        return i;
      }
    }
    return -1;
  }

  private JSONObject lastSubmission() throws Exception {
    JSONArray submissions = new JSONObject(server.getStateJson()).getJSONArray("submissions");
    // Takes the last element of the server's submissions array, so at least one submission must
    // exist.
    return submissions.getJSONObject(submissions.length() - 1);
  }
}
