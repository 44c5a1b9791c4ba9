/*
 * Reads the bootstrap and the news feed from a local StubServer into the session and feed model.
 * It then checks that a comment and a favorite made through the app show up in later fetches.
 * Setup signs in and restarts; each test calls bootstrap itself. The session URLs that bootstrap
 * fills are then asserted or used by the feed calls.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talsatra.android.StandIn;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.ui.tasks.AddCommentTask;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
  private StubServer server;

  @Before
  public void setUp() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    StandIn.restart();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void theBootstrapAndTheNewsFeedAreReadIntoTheModel() throws Exception {
    StandIn.bootstrap();
    SessionManager session = StandIn.session();
    // Bootstrap leaves the session initialized and marks the server as a modern UI one.
    assertTrue(session.isInitialized());
    assertTrue(session.isModernUiServer());
    assertEquals(server.getBaseUrl() + "/api/feed/tempo/favorites", session.getAddFavoriteUrl().toString());
    assertEquals(server.getBaseUrl() + "/rest/a/actions/latest/available", session.getActionsUrl().toString());
    assertNotNull(session.getSitesTaskListUriTemplate());

    Feed feed = StandIn.run(() -> StandIn.feedService().fetchFeed(null, null));
    FeedEntry task = feed.getEntry("t-101");
    assertEquals(FeedEntryCategory.TASK, task.getCategory());
    assertEquals(server.getBaseUrl() + "/rest/a/task/latest/101/attributes", task.getTaskAttributesUrl().toString());
    // A next link means the first page does not hold everything; getMoreEntries adds the next page
    // to the same feed object, where p-2 is then found.
    assertNotNull(feed.getNextLink());
    StandIn.run(() -> {
      StandIn.feedService().getMoreEntries(feed);
      return null;
    });
    FeedEntry post = feed.getEntry("p-2");
    assertEquals("Quarter close starts on Monday, please file open expenses.", post.getContent());
    assertEquals(1, post.getTotalComments());
  }

  @Test
  public void aCommentAndAStarShowInTheNextFeed() throws Exception {
    StandIn.bootstrap();
    FeedService feeds = StandIn.feedService();
    Feed feed = StandIn.run(() -> feeds.fetchFeed(null, null));
    FeedEntry post = feed.getEntry("p-4");
    assertFalse(post.isFavorite());

    // A plain comment with no attachments; the task is run directly through its call method rather
    // than scheduled.
    AddCommentTask comment = new AddCommentTask("Read it.", post.getId(), post.getPostCommentUrl(),
        EntryComment.CommentType.TYPE_COMMENT, Collections.emptySet(), null, StandIn.app());
    StandIn.run(comment::call);
    StandIn.run(() -> {
      // The favorite is posted to the URL from the bootstrap, the same one checked in the first
      // test.
      feeds.addFavorite(post.getId(), StandIn.session().getAddFavoriteUrl());
      return null;
    });

    // A new fetch is used, so the count and the star come from the server rather than from the
    // earlier post object.
    FeedEntry next = StandIn.run(() -> feeds.fetchFeed(null, null)).getEntry("p-4");
    assertEquals(1, next.getTotalComments());
    assertTrue(next.isFavorite());
    // The comment text is read from the entry's details, fetched by its id and details URL.
    FeedEntry details = StandIn.run(() -> feeds.getFeedEntryWithComments(post.getId(), post.getEntryDetailsUrl(),
        Collections.emptyList()));
    assertEquals("Read it.", details.getComments().get(0).getContent());
  }
}
