/*
 * Opens tasks from the home screen's tasks tab on a server that reports a pre-SAIL version, and
 * checks the legacy mobile form screen. The checks cover required-field validation, text, date,
 * file upload and location fields, and the values the server records. openLegacyTask is the shared
 * entry point, which the grid tests also use. It selects the tasks tab, finds the task by its
 * entry content, clicks it, and builds the form activity from the intent home starts. The view
 * helpers walk only visible views, depth first, so a label's text box is the first EditText after
 * it.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.FeedEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** J17: on a server from before SAIL, a task's mobile form opens, shows its fields and its submission reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMobileFormTest {
  /**
   * Package-private so other tests can start a server whose tasks open in this screen.
   */
  static final String PRE_SAIL_VERSION = "7.1.0.0";
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().serverVersion(PRE_SAIL_VERSION).start(0);
    StandIn.signIn(server, "carol", "carol-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void opensAMobileFormAndSubmitsItsValues() throws Exception {
    LegacyMobileFormActivity form = openLegacyTask("Review stock levels");
    View root = form.getWindow().getDecorView();
    // Counted before submitting, so the failed submit can be shown to add nothing.
    int submitted = StandIn.state(server).getJSONArray("submissions").length();
    // Submitting with the required note empty must show the validation message.
    findText(root, form.getString(R.string.submit_button)).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(findText(root, form.getString(R.string.validation_required)));
    // The server must have recorded no new submission.
    assertEquals(submitted, StandIn.state(server).getJSONArray("submissions").length());
    EditText note = editTextAfter(root, "Note *");
    note.requestFocus();
    note.setText("Shelf B is low");
    findText(root, form.getString(R.string.submit_button)).performClick();
    idleUntil("the form to finish", form::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    assertTrue(shadowOf(form).getResultIntent().getBooleanExtra(ApplicationConstants.EXTRA_FORM_SUBMITTED, false));
    JSONArray submissions = new JSONObject(server.getStateJson()).getJSONArray("submissions");
    // The newest submission is the last in the array.
    JSONObject submission = submissions.getJSONObject(submissions.length() - 1);
    assertEquals("105", submission.getString("task"));
    assertEquals("carol", submission.getString("user"));
    assertEquals("Shelf B is low", submission.getJSONObject("values").getString("note"));
  }

  @Test
  public void submitsAPickedDateAndAnUploadedFile() throws Exception {
    // Signs in as another user on the same server before opening the next task.
    StandIn.signIn(server, "bob", "bob-pass");
    // Waits for the date field's label instead of the default one.
    LegacyMobileFormActivity count = openLegacyTask("Check fire extinguishers", "Counted on");
    type(count, "Item *", "Bolts");
    count.findViewById(R.id.datePickerWrapper).performClick();
    ShadowLooper.idleMainLooper();
    // Takes the first fragment as the date picker's DialogFragment.
    DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) count.getSupportFragmentManager().getFragments().get(0)).getDialog();
    // Sets a date and confirms it. The server must receive it in year-month-day form.
    picker.updateDate(2024, Calendar.MAY, 7);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    submit(count);
    assertEquals("2024-05-07", lastValues().getString("countedOn"));

    // Switches user again for the second task.
    StandIn.signIn(server, "alice", "alice-pass");
    LegacyMobileFormActivity claim = openLegacyTask("File mileage claim", "Receipt");
    type(claim, "Description *", "Mileage");
    type(claim, "Amount *", "12.50");
    claim.findViewById(R.id.chooseFile).performClick();
    // The choose-file dialog lists its sources, and the test picks the last one.
    ListView options = ShadowAlertDialog.getLatestAlertDialog().getListView();
    options.performItemClick(null, options.getCount() - 1, 0);
    // Counted first, so the wait below sees exactly one new upload.
    int uploads = uploads().length();
    // Answers the screen the form started with a picked file's URI, as a picker would.
    shadowOf(claim).receiveResult(shadowOf(claim).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(FileUploadTest.pickedFile("receipt.txt")));
    idleUntil("the upload", () -> uploads().length() == uploads + 1);
    submit(claim);
    // The submitted value is the key of an entry in the server's uploads record, and that entry's
    // name is the file's name.
    assertEquals("receipt.txt", uploads().getJSONObject(lastValues().getString("receipt")).getString("name"));
  }

  @Test
  public void showsTheDevicesFixesInTheLocationFieldAndSubmitsTheLast() throws Exception {
    // The location permission is granted before the location field is used.
    shadowOf(StandIn.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LegacyMobileFormActivity form = openLegacyTask("Review stock levels", "Shelf location");
    type(form, "Note *", "Shelf C is full");
    TextView shown = form.findViewById(R.id.current_location);
    form.findViewById(R.id.get_location).performClick();
    // 48.5 degrees shows as 48 degrees 30 minutes north, and 2.25 as 2 degrees 15 minutes east.
    giveFix(48.5, 2.25);
    assertEquals("48\u00B0 30' 0\" N, 2\u00B0 15' 0\" E", shown.getText().toString());
    // This reading arrives before the tap, and the tap then shows it. 51.5 gives 51 degrees 30
    // minutes N, and -0.125 gives 0 degrees 7 minutes 30 seconds, with the minus sign choosing W.
    giveFix(51.5, -0.125);
    form.findViewById(R.id.get_location).performClick();
    assertEquals("51\u00B0 30' 0\" N, 0\u00B0 7' 30\" W", shown.getText().toString());
    submit(form);
    // The last reading is submitted as plain decimal latitude and longitude, separated by a comma.
    assertEquals("51.5,-0.125", lastValues().getString("shelf"));
  }

  /** The device's location service reports an accurate fix. */
  private static void giveFix(double latitude, double longitude) {
    // A GPS reading with 5 metre accuracy. simulateLocation passes it to the shadow
    // LocationManager's listeners, and idling the looper lets them run.
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    fix.setAccuracy(5);
    shadowOf(StandIn.app().getSystemService(LocationManager.class)).simulateLocation(fix);
    ShadowLooper.idleMainLooper();
  }

  /**
   * Fails the test if no text box follows the label.
   */
  private static void type(Activity form, String label, String text) {
    EditText box = editTextAfter(form.getWindow().getDecorView(), label);
    box.requestFocus();
    box.setText(text);
  }

  /**
   * Clicks submit and waits for the screen to finish, after which the server's last submission is
   * this form's.
   */
  private void submit(LegacyMobileFormActivity form) throws Exception {
    findText(form.getWindow().getDecorView(), form.getString(R.string.submit_button)).performClick();
    idleUntil("the form to finish", form::isFinishing);
  }

  /**
   * Rethrows the JSONException unchecked so the helper can be called inside a wait's lambda.
   */
  private JSONObject uploads() {
    try {
      return StandIn.state(server).getJSONObject("uploads");
    } catch (JSONException e) {
      throw new AssertionError(e);
    }
  }

  private JSONObject lastValues() throws Exception {
    JSONArray submissions = StandIn.state(server).getJSONArray("submissions");
    return submissions.getJSONObject(submissions.length() - 1).getJSONObject("values");
  }

  static LegacyMobileFormActivity openLegacyTask(String taskName) throws Exception {
    // Uses Reorder as the label that marks the form as loaded.
    return openLegacyTask(taskName, "Reorder");
  }

  /** Opens the tasks tab, taps the task and opens the form screen the app starts for it, once the labelled field shows. */
  static LegacyMobileFormActivity openLegacyTask(String taskName, String fieldLabel) throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup().get();
    TabHost tabs = home.findViewById(android.R.id.tabhost);
    // The tab widget fills in after setup, so the test waits for at least one tab.
    idleUntil("the tabs", () -> tabs.getTabWidget() != null && tabs.getTabWidget().getTabCount() > 0);
    tabs.setCurrentTabByTag(HomeActivity.TAG_TASKS);
    // One-element arrays let the lambdas store what they find, since lambdas can capture only
    // effectively final locals.
    ListView[] list = new ListView[1];
    // tasksList is read again on each poll, because the fragment and its view may not exist yet.
    idleUntil("the task in the list", () -> positionOf(list[0] = tasksList(home), taskName) >= 0);
    int position = positionOf(list[0], taskName);
    // Clicks with the row view, position and id the list reports, as a real tap would.
    list[0].performItemClick(list[0].getAdapter().getView(position, null, list[0]), position, list[0].getItemIdAtPosition(position));
    ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
    idleUntil("the form screen", () -> (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
    assertEquals(LegacyMobileFormActivity.class.getName(), started[0].intent.getComponent().getClassName());
    LegacyMobileFormActivity form = Robolectric.buildActivity(LegacyMobileFormActivity.class, started[0].intent).setup().get();
    // The form is treated as ready once the given label shows.
    idleUntil("the form fields", () -> findText(form.getWindow().getDecorView(), fieldLabel) != null);
    return form;
  }

  private static ListView tasksList(HomeActivity home) {
    Fragment tasks = home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_TASKS);
    // Null while the fragment or its view does not exist; positionOf treats null as not found.
    return tasks == null || tasks.getView() == null ? null : tasks.getView().findViewById(android.R.id.list);
  }

  private static int positionOf(ListView list, String title) {
    // Returns the first row whose FeedEntry content, as text, contains the title, and -1 when
    // nothing matches or the list is not ready. String.valueOf turns a null content into text
    // instead of throwing.
    for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof FeedEntry && String.valueOf(((FeedEntry) item).getContent()).contains(title)) {
        return i;
      }
    }
    return -1;
  }

  /** The shown text view with exactly this text, or null. */
  static TextView findText(View root, String text) {
    // Depth first over visible views, so the first match in layout order is returned.
    for (View v : shown(root, new ArrayList<>())) {
      if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
        return (TextView) v;
      }
    }
    return null;
  }

  private static EditText editTextAfter(View root, String label) {
    // Stays true once the label has been seen.
    boolean seen = false;
    for (View v : shown(root, new ArrayList<>())) {
      if (seen && v instanceof EditText) {
        return (EditText) v;
      }
      // Set after the EditText check, so the label's own view is never returned, even if it is an
      // EditText.
      seen |= v instanceof TextView && label.contentEquals(((TextView) v).getText());
    }
    // assertNotNull on null always fails, with the label in its message, so the return below is
    // never reached.
    assertNotNull("no text box after " + label, null);
    return null;
  }

  /**
   * Adds a visible view and then its children in order. A view that is not VISIBLE is skipped
   * along with its whole subtree, so text in hidden or collapsed parts is never found.
   */
  private static List<View> shown(View view, List<View> out) {
    if (view.getVisibility() == View.VISIBLE) {
      out.add(view);
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        shown(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }
}
