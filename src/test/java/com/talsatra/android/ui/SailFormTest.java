/*
 * Opens the "Count spare parts" task from the home screen's tasks tab and drives its form against
 * a StubServer that alice is signed into. The tests cover a plain submission, a required field
 * left empty, and a picker field filled through SailPickerActivity. Each accepted submission is
 * checked in the server's stored state, through the last entry of its submissions array.
 * openTaskForm, findText, clickText, findEditTextAfterLabel and collect are shared with the
 * passcode and pending-forms tests. How they treat hidden views and view order therefore matters
 * to those tests as well.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.ui.forms.PickerFieldView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A task opened from the tasks tab shows its SAIL form; submitting it completes the task on the server. */
@RunWith(RobolectricTestRunner.class)
public class SailFormTest {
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
  public void opensATaskFormAndSubmitsIt() throws Exception {
    SailFormActivity form = openTaskForm("Count spare parts");
    EditText item = findEditTextAfterLabel(form.getWindow().getDecorView(), "Item");
    assertTrue(item.requestFocus());
    item.setText("Bolts");
    clickText(form.getWindow().getDecorView(), "Submit");
    idleUntil("the form to finish", form::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    assertTrue(shadowOf(form).getResultIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_SUBMITTED, false));
    JSONObject submission = lastSubmission(server);
    assertEquals("102", submission.getString("task"));
    assertEquals("alice", submission.getString("user"));
    assertEquals("Bolts", submission.getJSONObject("values").getJSONObject("item").getString("#v"));
  }

  @Test
  public void aRequiredFieldLeftEmptyIsRefusedWithItsMessage() throws Exception {
    SailFormActivity form = openTaskForm("Count spare parts");
    // With Item left empty, Submit must show the field's message, leave the form open and store
    // nothing at the server.
    clickText(form.getWindow().getDecorView(), "Submit");
    idleUntil("the field's message", () -> findText(form.getWindow().getDecorView(), "A value is required") != null);
    assertFalse(form.isFinishing());
    assertEquals(0, StandIn.state(server).getJSONArray("submissions").length());
  }

  @Test
  public void picksTwoItemsWithTheCustomPickerAndSubmitsThem() throws Exception {
    SailFormActivity form = openTaskForm("Count spare parts");
    // Each pick adds to the field: after bo and then COLE, the submission holds bob and carol in
    // that order.
    pick(form, "bo", "Bob Baker");
    pick(form, "COLE", "Carol Cole");
    // A further picker is opened only to check searching: o must give two suggestions and zz none,
    // and nothing is picked from it.
    SailPickerActivity picker = openPicker(form);
    ListView suggestions = search(picker, "o");
    idleUntil("suggestions for o", () -> suggestions.getCount() == 2);
    search(picker, "zz");
    idleUntil("no suggestions for zz", () -> suggestions.getCount() == 0);
    EditText item = findEditTextAfterLabel(form.getWindow().getDecorView(), "Item");
    assertTrue(item.requestFocus());
    item.setText("Bolts");
    clickText(form.getWindow().getDecorView(), "Submit");
    idleUntil("the form to finish", form::isFinishing);

    // The picked entries are sent as the ids bob and carol, in the order they were picked.
    assertEquals("[\"bob\",\"carol\"]", lastSubmission(server).getJSONObject("values").getJSONArray("countedWith").toString());
  }

  /** Taps the picker's add button, types the text, picks the first suggestion and waits for the form the server sends back. */
  private static void pick(SailFormActivity form, String text, String suggestion) throws Exception {
    // The current field view is kept so the wait below can tell when the server's new form has
    // replaced it.
    PickerFieldView field = EntryDetailsTest.find(form.getWindow().getDecorView(), PickerFieldView.class);
    SailPickerActivity picker = openPicker(form);
    ListView suggestions = search(picker, text);
    idleUntil("the server's suggestions", () -> suggestions.getCount() > 0);
    assertEquals(suggestion, suggestions.getItemAtPosition(0));
    suggestions.performItemClick(null, 0, 0);
    // The picker's result code and intent are delivered to the form against the start it made, as
    // the system would deliver them.
    ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
    shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    idleUntil("the form with " + suggestion, () -> EntryDetailsTest.find(form.getWindow().getDecorView(), PickerFieldView.class) != field
        && findText(form.getWindow().getDecorView(), suggestion) != null);
  }

  private static SailPickerActivity openPicker(SailFormActivity form) {
    EntryDetailsTest.find(form.getWindow().getDecorView(), PickerFieldView.class).findViewById(R.id.picker_add_button).performClick();
    // peek leaves the start queued, so pick can still take it with getNextStartedActivityForResult
    // once a suggestion is chosen.
    ShadowActivity.IntentForResult started = shadowOf(form).peekNextStartedActivityForResult();
    assertEquals(SailPickerActivity.class.getName(), started.intent.getComponent().getClassName());
    return Robolectric.buildActivity(SailPickerActivity.class, started.intent).setup().get();
  }

  /** Types the text into the picker's search box; the list shows the server's suggestions once they come. */
  private static ListView search(SailPickerActivity picker, String text) {
    EntryDetailsTest.find(picker.getWindow().getDecorView(), EditText.class).setText(text);
    // The main looper runs one second ahead, so work posted with a delay up to then runs before
    // the list is returned; callers still wait for the suggestions.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return EntryDetailsTest.find(picker.getWindow().getDecorView(), ListView.class);
  }

  /** Opens the home screen, goes to the tasks tab, taps the task and opens the screen the app starts for it. */
  public static SailFormActivity openTaskForm(String taskName) throws Exception {
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    idleUntil("the tabs", () -> home.findViewById(android.R.id.tabs).findViewWithTag(HomeActivity.TAG_TASKS) != null);
    home.findViewById(android.R.id.tabs).findViewWithTag(HomeActivity.TAG_TASKS).performClick();
    idleUntil("the task in the list", () -> positionOf(home.findViewById(android.R.id.list), taskName) >= 0);
    ListView list = home.findViewById(android.R.id.list);
    int position = positionOf(list, taskName);
    FeedEntry entry = (FeedEntry) list.getAdapter().getItem(position);
    // caps comes back null when there is no active network, and then the download wait below is
    // skipped.
    ConnectivityManager network = StandIn.app().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = network.getNetworkCapabilities(network.getActiveNetwork());
    if (entry.isTaskOfflineEnabled() && entry.isTaskAutoDownloadable() && caps != null
        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
      // On a validated network the list's load starts the background download of this form; a tap while that first
      // stores it races it.
      AccountDataDb data = StandIn.accounts().getAccountDataProvider().get(StandIn.accounts().getCurrentAccount());
      // The download counts as done once the current account's cached response table holds a
      // response for the task's form URL.
      idleUntil("the form's background download", () -> data.getCachedResponseTable().getResponse(entry.getTaskFormUrl().toString(), false) != null);
    }
    list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
    // Each poll takes the next queued start; the one-element array lets the lambda keep it.
    idleUntil("the form screen", () -> (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
    assertEquals(SailFormActivity.class.getName(), started[0].intent.getComponent().getClassName());
    SailFormActivity form = Robolectric.buildActivity(SailFormActivity.class, started[0].intent).setup().get();
    // Submit appearing marks the form's fields as drawn.
    idleUntil("the form fields", () -> findText(form.getWindow().getDecorView(), "Submit") != null);
    return form;
  }

  static int positionOf(ListView list, String content) {
    // A null list or adapter gives -1, so a caller's wait keeps polling until the list and its
    // items exist.
    for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof FeedEntry && content.equals(((FeedEntry) item).getContent())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Unlike RecordsTest.findText, this gathers every shown view through collect first and returns
   * the first match in that order.
   */
  public static TextView findText(View view, String text) {
    List<View> all = new ArrayList<>();
    collect(view, all);
    for (View v : all) {
      if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
        return (TextView) v;
      }
    }
    return null;
  }

  public static void clickText(View root, String text) {
    TextView view = findText(root, text);
    // Fails with a "no" message naming the text, rather than a NullPointerException, when the text
    // is not shown.
    assertTrue("no " + text, view != null);
    view.performClick();
  }

  /** The first text box after the label (a required field's label ends in " *"), in the form's view order. */
  static EditText findEditTextAfterLabel(View root, String label) {
    List<View> all = new ArrayList<>();
    collect(root, all);
    boolean seen = false;
    for (View v : all) {
      if (v instanceof EditText && seen) {
        return (EditText) v;
      }
      // seen stays true once a TextView's text starts with the label, so "Item" matches a required
      // field's "Item *". The EditText check runs first on each pass, so the label's own view is
      // never returned.
      seen |= v instanceof TextView && ((TextView) v).getText().toString().startsWith(label);
    }
    throw new AssertionError("no text box after " + label);
  }

  static void collect(View view, List<View> out) {
    // A view that is not VISIBLE is left out with all its children; the rest are added parent
    // first, then children in order.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    out.add(view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** The last submission in the server's stored state. */
  static JSONObject lastSubmission(StubServer server) throws Exception {
    JSONArray submissions = StandIn.state(server).getJSONArray("submissions");
    // Fails with "no submission" when nothing was stored, before the index would become -1.
    assertTrue("no submission", submissions.length() > 0);
    return submissions.getJSONObject(submissions.length() - 1);
  }

}
