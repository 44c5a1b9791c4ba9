/*
 * Opens the home screen's reports tab, index 3 in openTab's order, with alice signed in against a
 * StubServer, and waits for the Tasks by Status report. It taps the report through RecordsTest's
 * helpers. The ReactSailActivity that starts must receive a payload mentioning submissions and a
 * url for the task-status report's interface.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talsatra.android.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Reports: the reports tab lists the server's reports; a report opens with its interface. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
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
  public void reportsTabOpensAReport() throws Exception {
    HomeActivity home = RecordsTest.openTab(3);
    idleUntil("the reports", () -> RecordsTest.findText(home.getWindow().getDecorView(), "Tasks by Status") != null);
    // The empty-list message must not show alongside the listed report.
    assertNull(RecordsTest.findText(home.getWindow().getDecorView(), "No items"));
    RecordsTest.tap(RecordsTest.findText(home.getWindow().getDecorView(), "Tasks by Status"));

    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(ReactSailActivity.class.getName(), started.getComponent().getClassName());
    Activity report = Robolectric.buildActivity(ReactSailActivity.class, started).setup().get();
    // Both values come from the React view's start properties, so the wait polls until that view
    // has started and the payload arrives.
    idleUntil("the report", () -> RecordsTest.reactProperty(report, "payload").contains("submissions"));
    assertTrue(RecordsTest.reactProperty(report, "url").endsWith("/rest/a/uicontainer/latest/reports/task-status/ui"));
  }
}
