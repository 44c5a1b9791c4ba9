/*
 * Runs a task from the feed through the native form path. The task manager accepts the task and
 * reports the loaded form to a listener, and the stored SAIL UI is taken from the form service.
 * Field values and a submit button are sent as reevaluation requests, after which the server's
 * state shows the task completed. Sending the same requests a second time must fail with a
 * conflict. The helpers find a task in the server state by id, find a field by label and build SET
 * requests carrying string values.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.talsatra.android.StandIn;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.TaskFormAttributes;
import com.talsatra.android.service.FormService.FormResult;
import com.talsatra.android.service.FormService.ReevaluationResponse;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
  private StubServer server;

  @Before
  public void setUp() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    StandIn.bootstrap();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aTaskIsAcceptedItsFormLoadedAndSubmitted() throws Exception {
    // A server without the modern (React) UI: the form is rendered natively.
    StandIn.session().setModernUiSupported(false);
    // t-104 is the entry this flow accepts and completes; its attributes and status URLs drive the
    // acceptance below.
    FeedEntry task = StandIn.run(() -> StandIn.feedService().fetchFeed(null, null)).getEntry("t-104");
    // The task manager is taken from an injected feed fragment, so the test uses the same instance
    // that fragment would.
    TaskManager tasks = ReflectionHelpers.getField(StandIn.inject(new TasksFeedListFragment()), "taskManager");
    AtomicReference<FormResult> loaded = new AtomicReference<>();
    // Only the loaded-form callback is overridden; a load exception fails the test through the
    // base listener.
    tasks.registerListener(new Listener() {
      @Override
      public void onTaskFormLoaded(String id, Uri formUri, boolean isAction, FormResult result, String title, boolean offline) {
        loaded.set(result);
      }
    });
    // The result arrives on the listener, not as a return value.
    tasks.getTaskAcceptanceStatus(task.getId(), task.getTaskAttributesUrl(), task.getTaskStatusUrl(), false, false);
    // Waits until the listener has set the reference; AtomicReference makes that write visible
    // across threads.
    StandIn.waitFor(() -> loaded.get() != null);
    assertEquals(FormResult.DYNAMIC_TASK, loaded.get());
    JSONObject stored = task(StandIn.state(server), "104");
    assertEquals("accepted", stored.getString("status"));
    assertEquals("alice", stored.getString("acceptedBy"));

    FormService forms = ReflectionHelpers.getField(tasks, "service");
    // The UI stored under the task status URL during loading is taken here; the fields, the config
    // and the update URL come from it.
    DynamicUserInterface ui = forms.popStoredSAILUi(task.getTaskStatusUrl());
    List<ReevaluationRequest> updates = new ArrayList<>();
    updates.add(request(field(ui, "Description").getSaveInto(), "Taxi to airport"));
    updates.add(request(field(ui, "Amount").getSaveInto(), "42.00"));
    // The button request goes last, after both field values.
    updates.add(request("button", "submit"));
    CustomInterfaceFragment.ReevaluationLoader submit = new CustomInterfaceFragment.ReevaluationLoader(StandIn.app(),
        forms, updates, ui.getUiConfig(), null, ui.getUpdateHref());
    // The loader sends the list with the UI config to the update URL, and StandIn.run runs
    // safeLoadInBackground to its result.
    ReevaluationResponse response = StandIn.run(submit::safeLoadInBackground);

    // After the submit, the response reports a chained task.
    assertTrue(response.isChainedTask());
    JSONObject submission = StandIn.state(server).getJSONArray("submissions").getJSONObject(0);
    assertEquals("alice", submission.getString("user"));
    assertTrue(submission.getJSONObject("values").toString().contains("Taxi to airport"));
    assertEquals("completed", task(StandIn.state(server), "104").getString("status"));

    // Sent again, the server refuses the form as already submitted.
    try {
      // Same loader and same requests as the first send.
      StandIn.run(submit::safeLoadInBackground);
      fail();
    } catch (ConflictException e) {
      // The error code comes from the server's conflict response.
      assertEquals("APNX-1-4105-004", e.getErrorCode());
    }
  }

  /**
   * Scans the server's tasks array by id; an unknown id fails with an AssertionError naming it.
   */
  private static JSONObject task(JSONObject state, String id) throws Exception {
    for (int i = 0; i < state.getJSONArray("tasks").length(); i++) {
      if (id.equals(state.getJSONArray("tasks").getJSONObject(i).getString("id"))) {
        return state.getJSONArray("tasks").getJSONObject(i);
      }
    }
    throw new AssertionError(id);
  }

  /**
   * Returns the first field whose label equals the given one exactly; no match fails the test.
   */
  private static Field field(DynamicUserInterface ui, String label) {
    for (Field f : ui.getFields()) {
      if (label.equals(f.getLabel())) {
        return f;
      }
    }
    throw new AssertionError(label);
  }

  /**
   * Builds a SET request saving a string TypedValue into the given target; every other argument is
   * null or false.
   */
  private static ReevaluationRequest request(String saveInto, String value) {
    return new ReevaluationRequest(null, null, null, null, saveInto, new TypedValue(TalsatraTypeLong.STRING, value), null,
        ReevaluationRequest.State.SET, null, null, false);
  }

  /** The task list's listener, of which only the loaded form matters here. */
  private abstract static class Listener implements TaskManager.TaskStateListener {
    /**
     * A load error fails the test at once rather than leaving the wait to run out.
     */
    @Override
    public void onTaskLoadException(Exception e) {
      throw new AssertionError(e);
    }

    /**
     * The remaining callbacks do nothing, as this flow does not check them.
     */
    @Override
    public void onTaskApproved(String taskEntryId) {
    }

    @Override
    public void onTaskApproveException(Exception e) {
    }

    @Override
    public void onTaskFormAccepted(String taskEntry, boolean showConfirmAction) {
    }

    @Override
    public void onTaskNotAutoAcceptable(String taskEntry, Uri onAcceptUrl, boolean isTaskApproval,
        TaskFormAttributes attributes) {
    }
  }
}
