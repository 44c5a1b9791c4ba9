/*
 * Checks that the "Count spare parts" task form can be submitted offline, and checks the
 * pending-forms screen that lists the kept form, against a server that alice is signed into for
 * each test. submitOffline opens the form through SailFormTest, turns the network off, submits,
 * and checks that the form reports a pending submission while the server has stored none.
 * openPendingForms then opens the list and waits for the form's title. The second test opens the
 * kept form in the editor and resubmits it with a new value. It then deletes the form through the
 * row's first image and the confirmation dialog, and checks the server still has nothing.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.talsatra.android.StandIn;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** A task form submitted while the device is offline is kept on the device and listed on the pending-forms screen. */
@RunWith(RobolectricTestRunner.class)
public class PendingFormsTest {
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
  public void listsAFormSubmittedOffline() throws Exception {
    submitOffline("Bolts");
    openPendingForms();
  }

  @Test
  public void opensASavedFormForEditingAndDeletesOne() throws Exception {
    submitOffline("Bolts");
    PendingFormsActivity pending = openPendingForms();
    ListView list = pending.findViewById(android.R.id.list);
    // performItemClick with a fresh view for row 0, position 0 and that row's id plays a tap on
    // the first row, which holds the one pending form.
    list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getItemIdAtPosition(0));
    // nextStarted waits for the list to start a screen for a result, and the check requires that
    // screen to be the editor.
    ShadowActivity.IntentForResult started = nextStarted(pending);
    assertEquals(EditPendingFormActivity.class.getName(), started.intent.getComponent().getClassName());
    EditPendingFormActivity editor = Robolectric.buildActivity(EditPendingFormActivity.class, started.intent).setup().get();
    // Waiting for Submit makes sure the editor's form is drawn before the Item field and its saved
    // value are read.
    idleUntil("the saved values", () -> SailFormTest.findText(editor.getWindow().getDecorView(), "Submit") != null);
    EditText item = SailFormTest.findEditTextAfterLabel(editor.getWindow().getDecorView(), "Item");
    assertEquals("Bolts", item.getText().toString());
    // The network is still off from submitOffline, so submitting Nuts again yields a pending
    // submission rather than a sent one.
    assertTrue(item.requestFocus());
    item.setText("Nuts");
    SailFormTest.clickText(editor.getWindow().getDecorView(), "Submit");
    idleUntil("the editor to finish", editor::isFinishing);
    assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_PENDING_SUBMISSION, false));

    // A fresh row view is requested from the adapter, and its first ImageView is the control that
    // asks for deletion.
    View row = list.getAdapter().getView(0, null, list);
    EntryDetailsTest.findAll(row, ImageView.class).get(0).performClick();
    idleUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The wait builds a new PendingFormsListFragment through StandIn.inject on each poll and
    // checks whether its items are empty, reading the stored forms directly rather than the
    // screen.
    idleUntil("the form to be deleted", () -> StandIn.inject(new PendingFormsListFragment()).getItems().isEmpty());
    // The server still holds no submissions, so deleting the form never sent it.
    assertEquals(0, StandIn.state(server).getJSONArray("submissions").length());
  }

  /**
   * Returns with the network still off, so the rest of the calling test stays offline.
   */
  private void submitOffline(String value) throws Exception {
    SailFormActivity form = SailFormTest.openTaskForm("Count spare parts");
    StandIn.network(false);
    EditText item = SailFormTest.findEditTextAfterLabel(form.getWindow().getDecorView(), "Item");
    assertTrue(item.requestFocus());
    item.setText(value);
    SailFormTest.clickText(form.getWindow().getDecorView(), "Submit");
    idleUntil("the form to finish", form::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    assertTrue(shadowOf(form).getResultIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_PENDING_SUBMISSION, false));
    // The server's submissions array is still empty, which shows the form was kept on the device
    // rather than sent.
    assertEquals(0, StandIn.state(server).getJSONArray("submissions").length());
  }

  private static PendingFormsActivity openPendingForms() throws Exception {
    PendingFormsActivity pending = Robolectric.buildActivity(PendingFormsActivity.class,
        new Intent(StandIn.app(), PendingFormsActivity.class)).setup().get();
    // The task's title appears in the list once the pending form is loaded; the empty-list message
    // must not show with it.
    idleUntil("the pending form", () -> SailFormTest.findText(pending.getWindow().getDecorView(), "Count spare parts") != null);
    assertNull(RecordsTest.findText(pending.getWindow().getDecorView(), "No pending forms"));
    return pending;
  }

  private static ShadowActivity.IntentForResult nextStarted(Activity activity) throws Exception {
    ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
    // Each poll takes the next queued start off Robolectric's list. The result is kept in a
    // one-element array because a lambda cannot assign to a local variable.
    idleUntil("the next screen", () -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
    return started[0];
  }
}
