/*
 * Exercises feed service failures against a signed-in, bootstrapped session on a local StubServer.
 * The cases are a session ended at the server, a saved filter the server no longer serves, and
 * approving a task that was already approved. Each call goes through StandIn.run. The tests check
 * both the exception a caller sees and what is left in the account and the feed model afterward.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.talsatra.android.StandIn;
import com.talsatra.android.Throwables2;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import stubs.server.StubServer;

/** The error paths the feed and task jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {
  private StubServer server;
  private FeedService feeds;

  @Before
  public void setUp() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    StandIn.bootstrap();
    feeds = StandIn.feedService();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aSessionEndedAtTheServerGivesTheAuthErrorWithItsMessage() throws Exception {
    // The validation service is read from a task's private service field, as the test has no other
    // handle on it.
    AccountValidationService validation = ReflectionHelpers.getField(
        new VerifyTempoUrlTask(StandIn.accounts().getCurrentAccount(), StandIn.app(), null), "service");
    // Signing out here ends the server's session, so the next fetch is made without one.
    StandIn.run(() -> {
      validation.signOutFromAccount(StandIn.accounts().getCurrentAccount());
      return null;
    });
    try {
      StandIn.run(() -> feeds.fetchFeed(null, null));
      fail();
    } catch (HttpClientErrorException e) {
      assertTrue(Throwables2.isStatusCode(e, HttpStatus.UNAUTHORIZED));
      assertEquals("You need to sign in to access this page.", e.getStatusText());
    }
  }

  @Test
  public void aLastFilterGoneFromTheServerFallsBackToTheDefaultFeed() throws Exception {
    // A filter pointing at a retired feed path is saved as the last one used before fetching.
    StandIn.accounts().setCurrentAccountFilter(new TempoFilter("Old", Uri.parse(server.getBaseUrl()
        + "/api/feed/tempo/retired"), "filter-retired", false));
    Feed feed = StandIn.run(() -> feeds.fetchFeed(null, null));
    assertTrue(feed.getEntry("t-104") != null);
    // The fetch still returns entries, and the current filter falls back to the default.
    assertEquals(feed.getDefaultFilter(), feed.getCurrentFeedFilter());
    // Read after StandIn.restart, so the cleared last filter href is checked as it stands after a
    // restart, not only in the objects just used.
    StandIn.restart();
    assertNull(StandIn.accounts().getCurrentAccount().getLastFilterHref());
  }

  @Test
  public void approvingATaskAlreadyDoneRemovesItAndReportsTheFailure() throws Exception {
    Feed feed = StandIn.run(() -> feeds.fetchFeed(null, null));
    FeedEntry approval = feed.getEntry("t-101");
    StandIn.run(() -> {
      feeds.approveTask(approval.getId(), approval.getApprovalTaskUrl(), Collections.singletonList(feed));
      return null;
    });
    // The server recorded the first submission with button approve.
    assertEquals("approve", StandIn.state(server).getJSONArray("submissions").getJSONObject(0).getString("button"));

    Feed stale = StandIn.run(() -> feeds.fetchFeed(null, null));
    // The approved entry is put back into a fresh feed, so the feed still holds it as a stale
    // screen would.
    stale.addEntry(approval);
    try {
      StandIn.run(() -> {
        feeds.approveTask(approval.getId(), approval.getApprovalTaskUrl(), Collections.singletonList(stale));
        return null;
      });
      fail();
    } catch (RuntimeException e) {
      // The second approval fails with 410 Gone.
      assertTrue(Throwables2.isStatusCode(e, HttpStatus.GONE));
    }
    // Even though the call failed, the entry is taken out of the feed passed in.
    assertNull(stale.getEntry("t-101"));
  }
}
