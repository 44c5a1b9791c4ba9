/*
 * Follows an attachment from the file picker to the server, once for a new feed post and once for
 * a comment on an entry. Before each test a fresh stub server is started, one user signed in, and
 * the storage-write permission granted. Each flow opens its compose screen, picks the second
 * choice in the attachment dialog, feeds a picked file back as the picker's result, sends, and
 * then reads the outcome from the server's state JSON or from the entry details screen.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.widget.FloatingActionButton;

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

/** J31 (messages): a file picked into a new post is uploaded to the feed's upload link and the post carries it. */
@RunWith(RobolectricTestRunner.class)
public class MessageAttachmentTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    // Granted before any screen starts, so the attachment flow finds the permission already held.
    shadowOf(StandIn.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void postsAMessageWithAPickedAttachment() throws Exception {
    HomeActivity home = EntryDetailsTest.openNews();
    // The news screen's floating button starts compose for a result; that intent is reused to
    // build the compose activity.
    EntryDetailsTest.find(home.getWindow().getDecorView(), FloatingActionButton.class).performClick();
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    ComposeMessageActivity compose = Robolectric.buildActivity(ComposeMessageActivity.class, started.intent).setup().get();

    EntryDetailsTest.selectMenuItem(compose, R.id.menu_add_attachment);
    // Idling lets the dialog fragment be committed so it can be found by its tag.
    ShadowLooper.idleMainLooper();
    DialogFragment options = (DialogFragment) compose.getSupportFragmentManager()
        .findFragmentByTag(AttachmentOptionsDialogFragment.ATTACHMENT_DIALOG_TAG);
    ListView choices = ((AlertDialog) options.getDialog()).getListView();
    // Position 1 is the second choice in the dialog's list; its click starts the picker captured
    // next.
    choices.performItemClick(null, 1, 0);
    ShadowActivity.IntentForResult picker = shadowOf(compose).getNextStartedActivityForResult();
    // The picker never runs, so its result is supplied directly with a file URI from
    // FileUploadTest.pickedFile.
    shadowOf(compose).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().setData(FileUploadTest.pickedFile("receipt.jpg")));
    // Reading the picked file completes after idling, so the list size is polled rather than
    // checked at once.
    idleUntil("the picked file", () -> compose.getAttachmentDetailsList().size() == 1);

    ((EditText) compose.findViewById(R.id.input_message)).setText("Receipt attached.");
    EntryDetailsTest.selectMenuItem(compose, R.id.menu_send_messages);
    // Finishing marks the send as done; the result code must then be OK.
    idleUntil("the message to be posted", compose::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(compose).getResultCode());

    JSONObject state = StandIn.state(server);
    JSONArray entries = state.getJSONArray("entries");
    // The new post is expected to be the last element of the server's entries.
    JSONObject posted = entries.getJSONObject(entries.length() - 1);
    assertEquals("Receipt attached.", posted.getString("content"));
    assertEquals(1, posted.getJSONArray("attachments").length());
    // The attachment id stored in the post keys into the server's uploads map, linking the post to
    // the file's name and its uploader.
    JSONObject upload = state.getJSONObject("uploads").getJSONObject(posted.getJSONArray("attachments").getString(0));
    assertEquals("receipt.jpg", upload.getString("name"));
    assertEquals("alice", upload.getString("user"));
  }

  @Test
  public void showsAnAttachmentPostedWithACommentInTheDetails() throws Exception {
    HomeActivity home = EntryDetailsTest.openNews();
    ListView list = home.findViewById(android.R.id.list);
    int position = EntryDetailsTest.positionOf(list, "Budget review");
    // performItemClick takes a row view, so the adapter builds one for that position.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    EntryDetailsActivity details = Robolectric.buildActivity(EntryDetailsActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    idleUntil("the entry", () -> EntryDetailsTest.hasText(details, "Budget review meeting moved to Thursday."));
    // Add comment is chosen by its title text here, whereas attach and send are chosen by menu id.
    EntryDetailsTest.selectMenuItem(details, details.getString(R.string.add_comment));
    ShadowActivity.IntentForResult addComment = shadowOf(details).getNextStartedActivityForResult();
    AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, addComment.intent).setup().get();

    EntryDetailsTest.selectMenuItem(comment, R.id.menu_add_attachment);
    ShadowLooper.idleMainLooper();
    DialogFragment options = (DialogFragment) comment.getSupportFragmentManager()
        .findFragmentByTag(AttachmentOptionsDialogFragment.ATTACHMENT_DIALOG_TAG);
    ((AlertDialog) options.getDialog()).getListView().performItemClick(null, 1, 0);
    ShadowActivity.IntentForResult picker = shadowOf(comment).getNextStartedActivityForResult();
    shadowOf(comment).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().setData(FileUploadTest.pickedFile("minutes.txt")));
    idleUntil("the picked file", () -> comment.getAttachmentDetailsList().size() == 1);
    ((EditText) comment.findViewById(R.id.input_message)).setText("Minutes attached.");
    EntryDetailsTest.selectMenuItem(comment, R.id.menu_send_messages);
    idleUntil("the comment to be posted", comment::isFinishing);

    // The comment's result is handed back to details by hand; details is then expected to show the
    // attachment's file name.
    shadowOf(details).receiveResult(addComment.intent, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
    idleUntil("the attachment in the details", () -> EntryDetailsTest.hasText(details, "minutes.txt"));
  }
}
