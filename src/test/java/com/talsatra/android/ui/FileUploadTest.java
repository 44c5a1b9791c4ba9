/*
 * Checks the native form's file field end to end, against a server that reports an older version.
 * The test opens a task form through SailFormTest, taps the field's choose button and picks the
 * chooser's last option. It answers the started picker with a content Uri that pickedFile
 * registers in the shadow content resolver with a name, a size and bytes. It then waits for one
 * new upload on the server, fills in the other fields, submits, and checks that the submitted
 * receipt value carries that upload's id.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.forms.FileUploadView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** A file picked into a form's file field is uploaded to the form's upload link; the submission names its document. */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
  /**
   * One fixed content is used for both the registered bytes and the size the cursor reports, so
   * the uploaded size can be checked against its length.
   */
  private static final byte[] RECEIPT = "taxi 42.00 EUR".getBytes(StandardCharsets.UTF_8);
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    // A server from before modern forms: its tasks open in the native SAIL form screen.
    server = new StubServer().serverVersion("18.1.40.0").start(0);
    StandIn.signIn(server, "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void uploadsAPickedFileAndSubmitsItsDocumentId() throws Exception {
    SailFormActivity form = SailFormTest.openTaskForm("File mileage claim");
    FileUploadView field = EntryDetailsTest.find(form.getWindow().getDecorView(), FileUploadView.class);
    field.findViewById(R.id.chooseFile).performClick();
    AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
    ListView options = chooser.getListView();
    // Clicks the last entry of the chooser dialog's list; the test then expects that option to
    // have started an activity for a result.
    options.performItemClick(null, options.getCount() - 1, 0);
    ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
    Uri picked = pickedFile("receipt.txt");
    // Counts uploads before delivering the picked file, so the wait detects exactly one new upload
    // and the count gives that upload's index.
    int stored = uploads().length();
    shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
    idleUntil("the upload", () -> uploads().length() == stored + 1);

    // Takes the new upload as the key at index stored among the uploads object's names, which
    // assumes new keys come last.
    JSONObject upload = uploads().getJSONObject(uploads().names().getString(stored));
    assertEquals("receipt.txt", upload.getString("name"));
    assertEquals(RECEIPT.length, upload.getLong("size"));
    type(form, "Description", "Mileage");
    type(form, "Amount", "12.50");
    SailFormTest.clickText(form.getWindow().getDecorView(), "Submit");
    idleUntil("the form to finish", form::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    JSONObject values = SailFormTest.lastSubmission(server).getJSONObject("values");
    assertEquals("Mileage", values.getJSONObject("description").getString("#v"));
    // The receipt value must contain the upload's id as an unquoted JSON number after "id":.
    assertTrue(values.getJSONObject("receipt").toString().contains("\"id\":" + upload.getString("id")));
  }

  private static void type(Activity form, String label, String text) {
    EditText box = SailFormTest.findEditTextAfterLabel(form.getWindow().getDecorView(), label);
    // Focuses the box before typing, as a user would, and fails if focus cannot be taken.
    assertTrue(box.requestFocus());
    box.setText(text);
  }

  private JSONObject uploads() {
    try {
      // Rethrows any failure as AssertionError so the method can be called from the polling
      // lambda.
      return StandIn.state(server).getJSONObject("uploads");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** A document provider's file as the system's file chooser returns it: a content Uri with a display name. */
  static Uri pickedFile(String name) {
    Uri uri = Uri.parse("content://com.example.documents/document/" + name);
    // A one-row cursor answers the display-name and size query for this Uri; the size is always
    // the receipt's length, whatever name is given.
    RoboCursor cursor = new RoboCursor();
    cursor.setColumnNames(Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE));
    cursor.setResults(new Object[][] {{name, (long) RECEIPT.length}});
    shadowOf(StandIn.app().getContentResolver()).setCursor(uri, cursor);
    // Registers the receipt bytes as the Uri's content, so the form reads them when it uploads.
    shadowOf(StandIn.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(RECEIPT));
    return uri;
  }
}
