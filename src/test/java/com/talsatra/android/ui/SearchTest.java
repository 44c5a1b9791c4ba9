/*
 * Checks searching under Robolectric against a StubServer that is created and signed in before
 * each test and stopped after it. Each test opens the home screen through RecordsTest.openTab(0)
 * and triggers a search by menu or by tapped link. It takes the Intent that the home screen
 * recorded through its shadow and builds the started activity from that Intent itself, because
 * Robolectric records started activities without launching them. The helpers read results from the
 * list fragment's adapter, read recent queries back from the suggestion provider, and find the
 * SearchView by walking the view tree.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.ListFragment;

import com.talsatra.android.R;
import com.talsatra.android.StandIn;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.service.TempoSearchSuggestionProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Searching the news: the news tab's search opens the search screen, a query lists the matching entries and is kept as a suggestion; news and reports tab links and record type links with a search term open the results for it, or say there are none. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    // A new server for every test, so that queries saved or state changed in one test do not reach
    // the next.
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void searchesTheNewsAndKeepsTheQuery() throws Exception {
    HomeActivity home = RecordsTest.openTab(0);
    // The menu click is made only once the session has a search URL.
    idleUntil("the search link", () -> home.session.getSearchUrl() != null);
    shadowOf(home).clickMenuItem(R.id.menu_search);
    // getNextStartedActivity removes the recorded Intent as it returns it, so a later call sees
    // only activities started after this one.
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(FeedSearchResultsActivity.class.getName(), started.getComponent().getClassName());
    FeedSearchResultsActivity search = Robolectric.buildActivity(FeedSearchResultsActivity.class, started).setup().get();

    SearchView box = searchView(search.getWindow().getDecorView());
    // Passing true submits the query, as pressing the search key would, rather than only filling
    // the box.
    box.setQuery("budget", true);
    idleUntil("the results", () -> results(search).size() == 1);
    assertEquals("Budget review meeting moved to Thursday.", results(search).get(0));
    // The submitted query must also be saved as a recent suggestion, which is read back through
    // the content provider.
    idleUntil("the recent search", () -> recentSearches(search).contains("budget"));

    // A second query in the same activity checks that the old match is cleared and replaced by the
    // no-results text.
    box.setQuery("no such words", true);
    idleUntil("no results", () -> results(search).isEmpty());
    idleUntil("the empty text", () -> RecordsTest.findText(search.getWindow().getDecorView(), search.getString(R.string.no_results_found)) != null);
  }

  @Test
  public void searchLinksOpenTheResultsForTheirTerm() throws Exception {
    HomeActivity home = RecordsTest.openTab(0);
    idleUntil("the search link", () -> home.session.getSearchUrl() != null);
    // The link's "#t" field picks the link type, and searchTerm carries the query, so no typing is
    // needed to reach the results.
    home.onLinkTapped(LinkTapTest.link("{\"#t\":\"TempoNewsTabLink\",\"searchTerm\":\"budget\"}"));
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(FeedSearchResultsActivity.class.getName(), started.getComponent().getClassName());
    FeedSearchResultsActivity news = Robolectric.buildActivity(FeedSearchResultsActivity.class, started).setup().get();
    idleUntil("the news results", () -> results(news).size() == 1);
    assertEquals("Budget review meeting moved to Thursday.", results(news).get(0));

    // The same home screen taps a second link, and getNextStartedActivity now yields this second
    // Intent because the first was already taken.
    home.onLinkTapped(LinkTapTest.link("{\"#t\":\"TempoReportsTabLink\",\"searchTerm\":\"status\"}"));
    started = shadowOf(home).getNextStartedActivity();
    assertEquals(ReportSearchResultsActivity.class.getName(), started.getComponent().getClassName());
    ReportSearchResultsActivity reports = Robolectric.buildActivity(ReportSearchResultsActivity.class, started).setup().get();
    idleUntil("the report results", () -> RecordsTest.findText(reports.getWindow().getDecorView(), "Tasks by Status") != null);
  }

  @Test
  public void recordTypeLinksWithASearchTermListTheMatchingRecords() throws Exception {
    HomeActivity home = RecordsTest.openTab(0);
    // One matching and one non-matching term. Both open the expenses record type, so the payload
    // must mention Expenses either way; for "taxi" the check is true == true, and for "zebra" it
    // is false == false.
    for (String term : new String[] {"taxi", "zebra"}) {
      home.onLinkTapped(LinkTapTest.link("{\"#t\":\"TempoRecordTypeLink\",\"urlstub\":\"expenses\",\"searchTerm\":\"" + term + "\"}"));
      Activity list = Robolectric.buildActivity(ReactSailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
      idleUntil("the records", () -> RecordsTest.reactProperty(list, "payload").contains("Expenses"));
      assertEquals(term.equals("taxi"), RecordsTest.reactProperty(list, "payload").contains("Taxi to airport"));
    }
  }

  @Test
  public void reportSearchWithNoMatchSaysSo() throws Exception {
    HomeActivity home = RecordsTest.openTab(0);
    for (String term : new String[] {"status", "zebra"}) {
      home.onLinkTapped(LinkTapTest.link("{\"#t\":\"TempoReportsTabLink\",\"searchTerm\":\"" + term + "\"}"));
      View screen = Robolectric.buildActivity(ReportSearchResultsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
          .getWindow().getDecorView();
      String none = home.getString(R.string.no_results_found);
      // The text waited for depends on the term, so the wait ends as soon as that outcome renders;
      // the assertion below then checks that the no-results text appears only for "zebra".
      String shown = term.equals("zebra") ? none : "Tasks by Status";
      idleUntil(shown, () -> RecordsTest.findText(screen, shown) != null);
      assertEquals(term.equals("zebra"), RecordsTest.findText(screen, none) != null);
    }
  }

  /**
   * Returns the content of each FeedEntry in adapter order, and an empty list while the fragment
   * has no adapter yet, so the size checks above can be polled before the first load.
   */
  private static List<String> results(FeedSearchResultsActivity search) {
    List<String> contents = new ArrayList<>();
    ListFragment fragment = (ListFragment) search.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    ListAdapter adapter = fragment.getListAdapter();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      // String.valueOf turns null content into "null" instead of throwing.
      contents.add(String.valueOf(((FeedEntry) adapter.getItem(i)).getContent()));
    }
    return contents;
  }

  /** The suggestions the search box offers for an empty query: the recent searches. */
  private static List<String> recentSearches(FeedSearchResultsActivity search) {
    Uri uri = Uri.parse("content://" + TempoSearchSuggestionProvider.getAuthority(search) + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
    List<String> queries = new ArrayList<>();
    // The single selection argument is the typed text, here empty; try-with-resources closes the
    // cursor even if a read fails.
    try (Cursor cursor = search.getContentResolver().query(uri, null, " ?", new String[] {""}, null)) {
      while (cursor.moveToNext()) {
        // getColumnIndexOrThrow fails the test if the provider's rows lack the query column.
        queries.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
      }
    }
    return queries;
  }

  /**
   * Depth-first search in child order that returns the first SearchView found, or null; for a leaf
   * that is not a ViewGroup, the loop condition is false at once.
   */
  private static SearchView searchView(View view) {
    if (view instanceof SearchView) {
      return (SearchView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      SearchView found = searchView(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
