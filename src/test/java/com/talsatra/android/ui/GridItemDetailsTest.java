package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talsatra.android.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** J35: a form's paging grid loads its page from the server and shows it; a tapped row opens in the row details screen. */
@RunWith(RobolectricTestRunner.class)
public class GridItemDetailsTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().serverVersion(LegacyMobileFormTest.PRE_SAIL_VERSION).start(0);
    StandIn.signIn(server, "carol", "carol-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void showsTheGridPageAndARowsDetails() throws Exception {
    LegacyMobileFormActivity form = LegacyMobileFormTest.openLegacyTask("Review stock levels");
    View root = form.getWindow().getDecorView();
    idleUntil("the grid's rows", () -> LegacyMobileFormTest.findText(root, "Pallets") != null);
    assertNotNull(LegacyMobileFormTest.findText(root, "Quantity"));

    ((View) LegacyMobileFormTest.findText(root, "Pallets").getParent()).performClick();
    ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(GridItemDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
    GridItemDetailsActivity details = Robolectric.buildActivity(GridItemDetailsActivity.class, started.intent).setup().get();
    for (String text : new String[] {"Item", "Pallets", "Quantity", "120"}) {
      assertNotNull(text, LegacyMobileFormTest.findText(details.getWindow().getDecorView(), text));
    }
  }
}
