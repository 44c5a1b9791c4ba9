/*
 * Checks a sites account against a StubServer signed in to the /suite/sites/ops path. openSite
 * builds HomeActivity, which for this account finishes and starts ReactSitesHomeActivity, and the
 * test builds that activity from the recorded Intent. The tests check the four tabs, the branding
 * colours, the first page, a switch to the third tab, and the downloaded body fonts compared byte
 * for byte with the server's font resources. They also check that a different user is refused a
 * site path. openSite and tabStrip are package-visible and are also used by SitesTaskListTest.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.views.text.ReactFontManager;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.StandIn;
import com.talsatra.android.widget.SlidingTabLayout;

import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A sites account opens its site: the site's pages as tabs, its branding and body fonts, the first page shown, another tab's page on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SitesTest {
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "/suite/sites/ops", "alice", "alice-pass");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void opensTheSiteAndSwitchesPages() throws Exception {
    ReactSitesHomeActivity site = openSite();
    SlidingTabLayout tabs = site.getTabLayout();
    // The strip holds one child view per tab, so its child count is the number of the site's pages
    // shown.
    idleUntil("the site's tabs", () -> tabStrip(tabs).getChildCount() == 4);
    assertEquals(View.VISIBLE, tabs.getVisibility());
    idleUntil("the first page", () -> RecordsTest.reactProperty(site, "payload").contains("Count spare parts"));
    Branding branding = ((TalsatraApplication) site.getApplication()).getBranding();
    // The hex strings are parsed to ints so they compare equal to the Integer values the Branding
    // getters return.
    assertEquals(Integer.valueOf(Color.parseColor("#1D659C")), branding.getNavigationBarColor());
    assertEquals(Integer.valueOf(Color.parseColor("#FFFFFF")), branding.getActiveColor());
    assertEquals(Integer.valueOf(Color.parseColor("#DDDDDD")), branding.getInactiveColor());

    // Child 2 is the third tab; its page must be the expenses page, checked by payload content and
    // URL suffix.
    tabStrip(tabs).getChildAt(2).performClick();
    idleUntil("the records page", () -> RecordsTest.reactProperty(site, "payload").contains("Taxi to airport"));
    assertTrue(RecordsTest.reactProperty(site, "url").endsWith("/sites/latest/ops/pages/expenses"));
  }

  @Test
  public void downloadsTheSiteFontsAndShowsItsPagesInThem() throws Exception {
    ReactSitesHomeActivity site = openSite();
    idleUntil("the first page", () -> RecordsTest.reactProperty(site, "payload").contains("Count spare parts"));
    List<String> fonts = StandIn.session().getCustomTypefaceConfigs().getBodyText().getFontList();
    assertEquals(2, fonts.size());
    AccountDataDb data = StandIn.accounts().getAccountDataProvider().get(StandIn.accounts().getCurrentAccount());
    for (String font : fonts) {
      // The name is the text after the last '/', so "x/y/Font.ttf" gives "Font.ttf", and the
      // downloaded file must match the server's fonts/<name> resource byte for byte.
      String name = font.substring(font.lastIndexOf('/') + 1);
      assertArrayEquals(name, StubServer.class.getResourceAsStream("fonts/" + name).readAllBytes(),
          Files.readAllBytes(data.getFontPath(font).toPath()));
    }
    assertEquals("DejaVu Sans Mono", RecordsTest.reactProperty(site, "customTypefaceFamily"));
    Typeface family = ReactFontManager.getInstance().getTypeface("DejaVu Sans Mono", Typeface.NORMAL, site.getAssets());
    // The typeface ReactFontManager returns must be a different object from a plain
    // Typeface.create of that family name.
    assertNotSame(Typeface.create("DejaVu Sans Mono", Typeface.NORMAL), family);
  }

  @Test
  public void aSiteTheUserCannotSeeIsRefused() throws Exception {
    // An account for a site path the server does not have; the first verify's result is not
    // checked.
    Account account = StandIn.newAccount(server, "/suite/sites/nosuch");
    StandIn.verify(account);
    // Credentials for a second user are set on the account, and the password is set after the
    // HttpAuth is made with null.
    account.setHttpAuth(new HttpAuth(account.getServer().getHost(), "bob", null));
    account.getHttpAuth().setPassword("bob-pass");
    assertEquals(VerificationResult.Outcome.InvalidSite, StandIn.verify(account).getOutcome());
  }

  /** The launcher screen hands a sites account over to the site screen. */
  static ReactSitesHomeActivity openSite() {
    // create() alone is enough: for a sites account, HomeActivity finishes at once and starts the
    // site screen.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).create().get();
    assertTrue(home.isFinishing());
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(ReactSitesHomeActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(ReactSitesHomeActivity.class, next).setup().get();
  }

  static ViewGroup tabStrip(SlidingTabLayout tabs) {
    // The tab layout's first child is taken to be the strip holding the tab views.
    return (ViewGroup) tabs.getChildAt(0);
  }
}
