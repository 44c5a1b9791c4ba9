package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.ReactRootView;
import com.talsatra.android.R;
import com.talsatra.android.StandIn;

import org.json.JSONArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Records: the records tab lists the record types, a type opens its record list, the drawer's profile opens the user's record. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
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
  public void recordsTabOpensARecordList() throws Exception {
    // Index 2 is the records tab in the order listed for openTab.
    HomeActivity home = openTab(2);
    // The list counts as loaded once Inventory shows; Expenses is then tapped in the same list.
    idleUntil("the record types", () -> findText(home.getWindow().getDecorView(), "Inventory") != null);
    tap(findText(home.getWindow().getDecorView(), "Expenses"));

    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(ReactSailActivity.class.getName(), started.getComponent().getClassName());
    // The chosen record type's name is passed as EXTRA_READONLY_NAME.
    assertEquals("Expenses", started.getStringExtra(ApplicationConstants.EXTRA_READONLY_NAME));
    Activity list = Robolectric.buildActivity(ReactSailActivity.class, started).setup().get();
    // reactProperty returns an empty result until the React view has started, so the wait keeps
    // polling instead of failing early.
    idleUntil("the records", () -> reactProperty(list, "payload").contains("Taxi to airport"));
    assertTrue(reactProperty(list, "url").endsWith("/rest/a/records/latest/expenses/ui"));
  }

  @Test
  public void profileOpensTheUserRecord() throws Exception {
    HomeActivity home = openTab(0);
    // The drawer's profile entry depends on the session's profile URI, so the tap waits until that
    // URI is known.
    idleUntil("the session", () -> home.session.getMyProfileUri() != null);
    tap(drawerRow(home.getWindow().getDecorView(), "Profile"));

    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(ReactRecordDetailsActivity.class.getName(), started.getComponent().getClassName());
    Activity record = Robolectric.buildActivity(ReactRecordDetailsActivity.class, started).setup().get();
    // The record view's url must end with the users:alice reference, the signed-in user's own
    // record.
    idleUntil("the record view", () -> reactProperty(record, "url").endsWith("/rest/a/records/latest/ref/users:alice/summary"));
  }

  @Test
  public void profileShowsTheUserRecordAndItsRelatedActionsOnAServerBeforeTheModernUi() throws Exception {
    RecordDetailsActivity record = openProfileBeforeModernUi();
    View screen = record.getWindow().getDecorView();
    idleUntil("the summary", () -> findText(screen, "Username") != null && findText(screen, "alice") != null);
    idleUntil("the related actions", () -> findText(screen, "Log Inventory") != null && findText(screen, "Notify Next Shift") != null);

    // Tapping the action completes it at the server; the action_completed toast marks that, and
    // the newest stored submission must name notify-shift.
    tap(findText(screen, "Notify Next Shift"));
    String completed = record.getString(R.string.action_completed);
    idleUntil("the action completed at the server", () -> completed.equals(ShadowToast.getTextOfLatestToast()));
    JSONArray submissions = StandIn.state(server).getJSONArray("submissions");
    assertEquals("notify-shift", submissions.getJSONObject(submissions.length() - 1).getString("action"));

    Menu menu = EntryDetailsTest.find(screen, Toolbar.class).getMenu();
    String related = record.getString(R.string.related_actions);
    // The toolbar menu fills in later, so the wait checks that its first item is the
    // related-actions entry before running it.
    idleUntil("the related actions item", () -> menu.size() > 0 && related.contentEquals(menu.getItem(0).getTitle()));
    menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    idleUntil("the related actions dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
    // A click on position 0 with a null view picks the first related action, which the checks
    // below show is Log Inventory.
    ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
    // One-element holder that the wait lambda writes each polled start into.
    ShadowActivity.IntentForResult[] form = new ShadowActivity.IntentForResult[1];
    // Started for the form's result (the profile screen's own start is listed too, without a request code).
    idleUntil("the form screen", () -> (form[0] = shadowOf(record).getNextStartedActivityForResult()) != null && form[0].requestCode >= 0);
    assertEquals(SailFormActivity.class.getName(), form[0].intent.getComponent().getClassName());
    assertEquals("Log Inventory", form[0].intent.getStringExtra("FORM_NAME"));
    // FORM_URL is read as a parcelable extra and compared by its string form.
    assertTrue(form[0].intent.getParcelableExtra("FORM_URL").toString().endsWith("/rest/a/actions/latest/log-inventory/form"));
  }

  @Test
  public void profileShowsTheErrorWhenTheServerIsDown() throws Exception {
    RecordDetailsActivity record = openProfileBeforeModernUi();
    idleUntil("the related actions", () -> findText(record.getWindow().getDecorView(), "Log Inventory") != null);
    // The server is stopped only after the first screen has loaded. A second RecordDetailsActivity
    // built from the same intent must then show the offline title and body, and no related
    // actions.
    server.stop();
    View screen = Robolectric.buildActivity(RecordDetailsActivity.class, record.getIntent()).setup().get().getWindow().getDecorView();
    idleUntil("the error", () -> findText(screen, record.getString(R.string.offline_error_body)) != null);
    assertTrue(findText(screen, record.getString(R.string.offline_error_title)) != null && findText(screen, "Log Inventory") == null);
  }

  @Test
  public void profileOffersTheRecordViewsOnAServerBeforeTheModernUi() throws Exception {
    View screen = openProfileBeforeModernUi().getWindow().getDecorView();
    idleUntil("the summary", () -> findText(screen, "Username") != null);
    // Each view switch is checked both ways: the new view's text is present and the previous
    // view's text is gone.
    pickView(screen, "News");
    idleUntil("the news", () -> findText(screen, "Warehouse inventory count done.") != null && findText(screen, "Username") == null);
    pickView(screen, "Summary");
    idleUntil("the summary again", () -> findText(screen, "Username") != null && findText(screen, "Warehouse inventory count done.") == null);
  }

  /** Alice's profile screen on an 18.1 server (before the modern UI). */
  private RecordDetailsActivity openProfileBeforeModernUi() throws Exception {
    server.stop();
    server = new StubServer().serverVersion("18.1.0.0").start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    HomeActivity home = openTab(0);
    idleUntil("the session", () -> home.session.getMyProfileUri() != null);
    tap(drawerRow(home.getWindow().getDecorView(), "Profile"));

    Intent started = shadowOf(home).getNextStartedActivity();
    // On this server the profile entry starts the native RecordDetailsActivity rather than the
    // React record screen.
    assertEquals(RecordDetailsActivity.class.getName(), started.getComponent().getClassName());
    return Robolectric.buildActivity(RecordDetailsActivity.class, started).setup().get();
  }

  /** Picks the record view of this title from the screen's menu once it is offered. */
  private static void pickView(View screen, String title) throws InterruptedException {
    Menu menu = EntryDetailsTest.find(screen, Toolbar.class).getMenu();
    // id stays -1 until a menu item with that title is seen. Each poll rescans every item and
    // keeps the last match, so the wait ends as soon as the item exists.
    int[] id = {-1};
    idleUntil("the " + title + " item", () -> {
      for (int i = 0; i < menu.size(); i++) {
        id[0] = title.contentEquals(menu.getItem(i).getTitle()) ? menu.getItem(i).getItemId() : id[0];
      }
      return id[0] >= 0;
    });
    // performIdentifierAction with flags 0 runs the item as a tap on it would.
    menu.performIdentifierAction(id[0], 0);
  }

  /** The home screen once its tabs are shown, with the tab at the index tapped (news, tasks, records, reports, actions). */
  static HomeActivity openTab(int index) throws InterruptedException {
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    TabHost tabs = home.findViewById(android.R.id.tabhost);
    // A count of 5 means every home tab has been added; clicking earlier could target a tab that
    // does not exist yet.
    idleUntil("the tabs", () -> tabs.getTabWidget() != null && tabs.getTabWidget().getTabCount() == 5);
    tabs.getTabWidget().getChildTabViewAt(index).performClick();
    return home;
  }

  /** A tap on a view: the row of a list holding it, else the view or its nearest clickable ancestor, handles it. */
  static void tap(View view) {
    // First, the walk climbs from the view through its ancestors. If any ancestor sits directly in
    // a ListView, the tap becomes an item click on that row at its position and id, so the list's
    // item listener handles it.
    for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
      if (row.getParent() instanceof ListView) {
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return;
      }
    }
    // Otherwise the click goes to the view itself or to its nearest clickable ancestor.
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** The shown text view with exactly this text, or null. */
  static TextView findText(View view, String text) {
    // A view that is not VISIBLE is skipped along with its whole subtree, so text inside a hidden
    // view counts as absent.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares characters, so styled or other CharSequence text matches a plain
    // String.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    // The search is depth-first with children in order, and the first match wins.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = findText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The row of the (closed) navigation drawer's list that shows the text. */
  static View drawerRow(View view, String text) {
    // Any ListView at any depth qualifies, and a direct child of it that holds the text anywhere
    // is the row. Visibility is never checked, which is why a row of the closed drawer can be
    // found.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View child = ((ViewGroup) view).getChildAt(i);
      if (view instanceof ListView && hasTextAnywhere(child, text)) {
        return child;
      }
      View found = drawerRow(child, text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Unlike findText, this also looks through views that are not VISIBLE.
   */
  private static boolean hasTextAnywhere(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (hasTextAnywhere(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  /** A start property the screen gave the React view ("" before it started). */
  static String reactProperty(Activity activity, String name) {
    ReactRootView root = reactRoot(activity.getWindow().getDecorView());
    // A missing root or missing properties give an empty result. A missing key gives the text
    // "null", because the null String goes through String.valueOf(Object).
    return root == null || root.getAppProperties() == null ? "" : String.valueOf(root.getAppProperties().getString(name));
  }

  /**
   * Returns the first ReactRootView found depth-first, or null.
   */
  static ReactRootView reactRoot(View view) {
    if (view instanceof ReactRootView) {
      return (ReactRootView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ReactRootView found = reactRoot(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
