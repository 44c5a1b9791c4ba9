/*
 * Exercises the news feed and the screens it opens, against a server signed in as alice. The
 * scenarios are entry details with comments, composing a message to a picked participant, and
 * opening a case and unsubscribing from a card's overflow menu. Each test drives one activity,
 * takes the intent it starts and builds the next activity from that intent. Results are fed back
 * by hand with receiveResult, and the server's JSON state is read to confirm what was posted. The
 * static, package-visible helpers search view trees, adapter rows and options menus, and
 * FileUploadTest reuses them.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.widget.FloatingActionButton;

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
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StubServer;

/** J11: an entry's details with its comments; a comment, a message, a case and an unsubscription reach the server. */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailsTest {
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
  public void showsAnEntryWithItsCommentsAndAddsAComment() throws Exception {
    HomeActivity home = openNews();
    ListView list = home.findViewById(android.R.id.list);
    int position = positionOf(list, "Budget review");
    // Clicks the row as a user would, passing a row view made by the adapter, its position and the
    // row's id.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(EntryDetailsActivity.class.getName(), started.getComponent().getClassName());
    EntryDetailsActivity details = Robolectric.buildActivity(EntryDetailsActivity.class, started).setup().get();
    // Uses hasText on the activity, which also renders the list's adapter rows, because the text
    // may sit in a row that is not in the view tree.
    idleUntil("the entry", () -> hasText(details, "Budget review meeting moved to Thursday."));

    selectMenuItem(details, details.getString(R.string.add_comment));
    // Add comment is started for a result; the test builds that activity itself and later hands
    // its result back to details.
    ShadowActivity.IntentForResult addComment = shadowOf(details).getNextStartedActivityForResult();
    assertEquals(AddCommentActivity.class.getName(), addComment.intent.getComponent().getClassName());
    AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, addComment.intent).setup().get();
    ((EditText) comment.findViewById(R.id.input_message)).setText("Filed mine too.");
    selectMenuItem(comment, R.id.menu_send_messages);
    idleUntil("the comment to be posted", comment::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
    // The posted comment must show in both the result extra and the server's comments for entry
    // p-5.
    assertTrue(shadowOf(comment).getResultIntent().getBooleanExtra("COMMENT_WAS_POSTED", false));
    assertTrue(commentsOf("p-5").contains("Filed mine too."));
    // Delivers the comment screen's result to the details screen explicitly, after which details
    // must show the new comment.
    shadowOf(details).receiveResult(addComment.intent, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
    idleUntil("the new comment in the details", () -> hasText(details, "Filed mine too."));
  }

  @Test
  public void postsAMessageToAParticipantPickedFromTheServer() throws Exception {
    HomeActivity home = openNews();
    find(home.getWindow().getDecorView(), FloatingActionButton.class).performClick();
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(ComposeMessageActivity.class.getName(), started.intent.getComponent().getClassName());
    ComposeMessageActivity compose = Robolectric.buildActivity(ComposeMessageActivity.class, started.intent).setup().get();
    compose.getWindow().getDecorView().findViewWithTag("message").performClick();

    selectMenuItem(compose, R.id.menu_add_participant);
    ShadowActivity.IntentForResult pick = shadowOf(compose).getNextStartedActivityForResult();
    assertEquals(PeoplePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
    PeoplePickerActivity picker = Robolectric.buildActivity(PeoplePickerActivity.class, pick.intent).setup().get();
    find(picker.getWindow().getDecorView(), EditText.class).setText("bob");
    // Lets one second of main-looper time pass after typing, then polls until suggestions from the
    // server appear.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    ListView suggestions = find(picker.getWindow().getDecorView(), ListView.class);
    idleUntil("the server's suggestion", () -> suggestions.getCount() > 0);
    assertEquals("Bob Baker", suggestions.getItemAtPosition(0));
    // Clicking the first suggestion must finish the picker; its result code and intent are then
    // passed on to the compose screen.
    suggestions.performItemClick(null, 0, 0);
    assertTrue(picker.isFinishing());
    shadowOf(compose).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

    ((EditText) compose.findViewById(R.id.input_message)).setText("Can you cover Friday?");
    selectMenuItem(compose, R.id.menu_send_messages);
    idleUntil("the message to be posted", compose::isFinishing);
    assertTrue(shadowOf(compose).getResultIntent().getBooleanExtra("MESSAGE_WAS_POSTED", false));
    JSONObject posted = lastEntry();
    assertEquals("Can you cover Friday?", posted.getString("content"));
    // The recipient is stored by user name, "bob", while the picker showed the display name "Bob
    // Baker".
    assertEquals("[\"bob\"]", posted.getJSONArray("recipients").toString());
    // A message sent to picked recipients is expected to be posted as not public.
    assertFalse(posted.getBoolean("public"));
  }

  @Test
  public void opensACaseAndUnsubscribesFromACardMenu() throws Exception {
    HomeActivity home = openNews();
    cardMenu(home, "Budget review", R.id.menu_open_a_case);
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(OpenCaseActivity.class.getName(), started.intent.getComponent().getClassName());
    OpenCaseActivity openCase = Robolectric.buildActivity(OpenCaseActivity.class, started.intent).setup().get();
    find(openCase.getWindow().getDecorView(), EditText.class).setText("Room is double booked");
    // Finds the visible OK button by its exact text from the string resource.
    findText(openCase.getWindow().getDecorView(), openCase.getString(R.string.ok)).performClick();
    idleUntil("the case to be opened", openCase::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(openCase).getResultCode());
    // Opening a case records the opener on the entry and adds the typed reason as one of the
    // entry's comments.
    assertEquals("alice", entry("p-5").getString("caseOpenedBy"));
    assertTrue(commentsOf("p-5").contains("Room is double booked"));

    cardMenu(home, "Budget review", R.id.menu_unsubscribe);
    // Idles the main looper so the confirmation dialog exists before it is read as the latest
    // dialog.
    ShadowLooper.idleMainLooper();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(home.getString(R.string.unsubscribe_ok), confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idleUntil("the unsubscription", () -> entry("p-5").optJSONArray("unsubscribed").toString().contains("alice"));
  }

  /** Taps the overflow button of the entry's card, then the item of the menu it shows. */
  private static void cardMenu(HomeActivity home, String entry, int itemId) {
    ListView list = home.findViewById(android.R.id.list);
    int position = positionOf(list, entry);
    View card = list.getAdapter().getView(position, null, list);
    // Clicks every ImageView in the row whose drawable was created from R.drawable.dropdown; the
    // popup it opens is then read as the latest popup menu.
    for (ImageView icon : findAll(card, ImageView.class)) {
      if (icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.dropdown) {
        icon.performClick();
      }
    }
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    MenuItem item = menu.getMenu().findItem(itemId);
    assertTrue("no menu item " + item, item != null);
    // Invokes the popup's item listener directly rather than clicking a rendered menu row.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
  }

  /**
   * Builds a home screen and polls until the list holds an entry whose content contains "Budget
   * review".
   */
  static HomeActivity openNews() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idleUntil("the news entries", () -> positionOf(home.findViewById(android.R.id.list), "Budget review") >= 0);
    return home;
  }

  /**
   * Returns the index of the first FeedEntry whose content contains the title, or -1. A missing
   * list or adapter also gives -1, which lets openNews poll before the list exists.
   */
  static int positionOf(ListView list, String title) {
    for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof FeedEntry && String.valueOf(((FeedEntry) item).getContent()).contains(title)) {
        return i;
      }
    }
    return -1;
  }

  /** The visible text view showing the text, in the view and its visible children. */
  static TextView findText(View view, String text) {
    // A view that is not visible cuts off its whole subtree. The text must be equal, not merely
    // contained, unlike a substring search.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = findText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  static boolean hasText(View root, String text) {
    return findText(root, text) != null;
  }

  static boolean hasText(Activity activity, String text) {
    // Searches the window first, then each adapter row of the first ListView found. Rows are
    // created fresh with getView(i, null, list), so rows not attached to the window are still
    // checked.
    View root = activity.getWindow().getDecorView();
    if (hasText(root, text)) {
      return true;
    }
    ListView list = findList(root);
    for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
      if (hasText(list.getAdapter().getView(i, null, list), text)) {
        return true;
      }
    }
    return false;
  }

  private static ListView findList(View view) {
    // The first ListView in pre-order, or null when the tree has none.
    List<ListView> lists = findAll(view, ListView.class);
    return lists.isEmpty() ? null : lists.get(0);
  }

  static <V extends View> V find(View root, Class<V> type) {
    // Fails the test with "no" and the type's simple name when nothing matches; otherwise returns
    // the first match in pre-order.
    List<V> found = findAll(root, type);
    assertTrue("no " + type.getSimpleName(), !found.isEmpty());
    return found.get(0);
  }

  static <V extends View> List<V> findAll(View view, Class<V> type) {
    // Collects in pre-order: the view itself first, then each child's subtree in child order.
    List<V> out = new ArrayList<>();
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
      }
    }
    return out;
  }

  /** The activity's options menu as the action bar builds it, then a tap on the item with this title or id. */
  static void selectMenuItem(Activity activity, Object titleOrId) {
    // Runs both the create and prepare callbacks on a RoboMenu, so items changed in prepare are
    // matched as shown. An Integer argument can only equal an item id and a String only a title,
    // because equals compares types. Throws AssertionError when nothing matches.
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    activity.onPrepareOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (titleOrId.equals(item.getItemId()) || titleOrId.equals(String.valueOf(item.getTitle()))) {
        activity.onOptionsItemSelected(item);
        return;
      }
    }
    throw new AssertionError("no menu item " + titleOrId);
  }

  /** The entry as the stand-in server stores it. */
  JSONObject entry(String id) {
    // Parses the server's whole state on each call. A JSONException is rethrown as AssertionError
    // so the method has no checked exception and can be called inside polling lambdas.
    try {
      JSONArray entries = new JSONObject(server.getStateJson()).getJSONArray("entries");
      for (int i = 0; i < entries.length(); i++) {
        if (id.equals(entries.getJSONObject(i).getString("id"))) {
          return entries.getJSONObject(i);
        }
      }
    } catch (org.json.JSONException e) {
      throw new AssertionError(e);
    }
    throw new AssertionError("no entry " + id);
  }

  JSONObject lastEntry() throws Exception {
    // Treats the last element of the entries array as the newest entry; an empty array makes
    // getJSONObject throw.
    JSONArray entries = new JSONObject(server.getStateJson()).getJSONArray("entries");
    return entries.getJSONObject(entries.length() - 1);
  }

  String commentsOf(String id) throws Exception {
    // Joins each comment's content with a newline, so callers can check for a comment with
    // contains.
    StringBuilder b = new StringBuilder();
    JSONArray comments = entry(id).getJSONArray("comments");
    for (int i = 0; i < comments.length(); i++) {
      b.append(comments.getJSONObject(i).getString("content")).append('\n');
    }
    return b.toString();
  }
}
