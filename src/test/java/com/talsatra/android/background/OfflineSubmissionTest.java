/*
 * Exercises offline form submission. setUp starts a StubServer, signs alice in and bootstraps
 * before each test. The first test loads an offline-enabled start form and, while offline, feeds
 * save requests and a submit through the React OfflineFormModule. It then checks that the form is
 * listed as pending and that the unique BackgroundOfflineSubmitter work is enqueued, goes online,
 * and waits for the worker to post the form to the server. The other tests check that a
 * required-field error blocks an offline submit, and that the worker fails with no selected
 * account.
 */
package com.talsatra.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModule;
import com.talsatra.android.StandIn;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.model.actions.Action;
import com.talsatra.android.model.actions.ActionFacade;
import com.talsatra.android.react.modules.OfflineFormModule;
import com.talsatra.android.service.FormService.ActionFormRetrievalResult;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailFormTest;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.tasks.LoadStartFormTask;

import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineSubmissionTest {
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
  public void anOfflineFormIsSavedListedAndSubmittedByTheWorker() throws Exception {
    // Set before the start form is loaded; the assertion below expects an offline result.
    StandIn.preferences().setModernStaticOfflineEnabled(true);
    Action expense = action("New Expense");
    // Runs the load task's call through StandIn.run with the action's form and initiate URLs,
    // label and offline flag, and takes its result.
    ActionFormRetrievalResult start = StandIn.run(() -> new LoadStartFormTask(expense.getFormHref(),
        expense.getInitiateActionHref(), expense.getDisplayLabel(), expense.isOfflineEnabled(), StandIn.app(), 0,
        StandIn.session().isModernUiSupported()).call());
    assertTrue(start.isOffline());
    // This uuid ties the save requests, the submit, the pending list entry and the server
    // submission to one form.
    String uuid = start.getOfflineFormUuid();

    // Offline, the form's JavaScript hands the user's entries and the submission to the native side.
    StandIn.network(false);
    OfflineFormModule module = reactModule(OfflineFormModule.class);
    // Each save request carries a rising index 0, 1, 2 and its own id c1 to c3; the third writes
    // the button value "submit".
    module.persistSaveRequest(uuid, saveRequest("description", "\"Team lunch\""), 0, "c1");
    module.persistSaveRequest(uuid, saveRequest("amount", "\"18.50\""), 1, "c2");
    module.persistSaveRequest(uuid, saveRequest("button", "{\"#t\":\"string\",\"#v\":\"submit\"}"), 2, "c3");
    // After submit the form is only listed and queued: the checks below expect one pending item,
    // ENQUEUED work and no submission at the server yet.
    module.submit(uuid);

    List<OfflineForm> listed = StandIn.inject(new PendingFormsListFragment()).getItems();
    assertEquals(1, listed.size());
    assertEquals(uuid, listed.get(0).getFormUuid());
    WorkManager work = WorkManager.getInstance(StandIn.app());
    // The work stays ENQUEUED while the device is offline.
    assertEquals(WorkInfo.State.ENQUEUED, info(work).getState());
    assertEquals(0, StandIn.state(server).getJSONArray("submissions").length());

    StandIn.network(true);
    // isFinished is true for SUCCEEDED, FAILED or CANCELLED, so the wait ends on any outcome and
    // the next line tells which.
    StandIn.waitFor(() -> finished(work));
    assertEquals(WorkInfo.State.SUCCEEDED, info(work).getState());
    // A delivered form leaves the pending list.
    assertTrue(StandIn.inject(new PendingFormsListFragment()).getItems().isEmpty());
    JSONArray submissions = StandIn.state(server).getJSONArray("submissions");
    assertEquals(1, submissions.length());
    // The server records the form name and values; the description saved first must be among them.
    assertEquals("expense", submissions.getJSONObject(0).getString("form"));
    assertTrue(submissions.getJSONObject(0).getJSONObject("values").toString().contains("Team lunch"));
  }

  @Test
  public void anOfflineSubmitWithARequiredFieldEmptyShowsItsMessageAndIsNotQueued() throws Exception {
    SailFormActivity form = SailFormTest.openTaskForm("Count spare parts");
    StandIn.network(false);
    SailFormTest.clickText(form.getWindow().getDecorView(), "Submit");
    // The message appears inside the form, and the activity stays open instead of finishing.
    StandIn.idleUntil("the field's message", () -> SailFormTest.findText(form.getWindow().getDecorView(), "A value is required") != null);
    assertFalse(form.isFinishing());
    // No pending form and no server submission: the failed validation queued nothing.
    assertTrue(StandIn.inject(new PendingFormsListFragment()).getItems().isEmpty());
    assertEquals(0, StandIn.state(server).getJSONArray("submissions").length());
  }

  @Test
  public void withoutAnAccountTheWorkerGivesUp() throws Exception {
    StandIn.accounts().clearSelectedAccount();
    // With no selected account, the worker is queued through the Kotlin companion object and must
    // end FAILED.
    OfflineSubmissionWorker.Companion.queueOfflineSubmissionWorker();
    WorkManager work = WorkManager.getInstance(StandIn.app());
    StandIn.waitFor(() -> finished(work));
    assertEquals(WorkInfo.State.FAILED, info(work).getState());
  }

  /**
   * Reads the actions list from the server and returns the first plain ACTION with that label; an
   * unknown label fails the test, with the label as the message.
   */
  private static Action action(String label) throws Exception {
    List<ActionFacade> all = StandIn.run(() -> StandIn.feedService().getAvailableActions(StandIn.session().getActionsUrl()))
        .getActions();
    for (ActionFacade a : all) {
      if (a.getType() == ActionFacade.ActionType.ACTION && label.equals(a.getDisplayLabel())) {
        return (Action) a;
      }
    }
    throw new AssertionError(label);
  }

  /** A native module of the app's React package, once React has set its context up. */
  private static <T extends NativeModule> T reactModule(Class<T> type) throws Exception {
    // createReactContextInBackground returns before the context exists, so waitFor polls until it
    // is set; getNativeModule on it earlier would fail on a null context.
    ReactInstanceManager react = StandIn.app().getReactNativeHost().getReactInstanceManager();
    react.createReactContextInBackground();
    StandIn.waitFor(() -> react.getCurrentReactContext() != null);
    return react.getCurrentReactContext().getNativeModule(type);
  }

  private static String saveRequest(String saveInto, String valueJson) {
    // For example saveRequest("amount", "\"18.50\"") gives
    // {"#t":"SaveRequest","saveInto":["amount"],"value":"18.50"}; valueJson goes in raw, so it
    // must already be valid JSON.
    return "{\"#t\":\"SaveRequest\",\"saveInto\":[\"" + saveInto + "\"],\"value\":" + valueJson + "}";
  }

  private static WorkInfo info(WorkManager work) {
    try {
      // Looked up by unique name; null while nothing has been queued, else the first entry.
      List<WorkInfo> infos = work.getWorkInfosForUniqueWork("BackgroundOfflineSubmitter").get();
      return infos.isEmpty() ? null : infos.get(0);
    } catch (Exception e) {
      // The future's get throws checked exceptions; rethrowing them unchecked lets the lambdas
      // passed to waitFor call this.
      throw new AssertionError(e);
    }
  }

  private static boolean finished(WorkManager work) {
    WorkInfo info = info(work);
    // Missing work counts as not finished, so waitFor keeps polling.
    return info != null && info.getState().isFinished();
  }
}
