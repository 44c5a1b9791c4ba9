/*
 * Drives forms against a local stub server under Robolectric: a paging grid in the legacy form
 * screen, charts and a collapsed section in the SAIL form screen, and an image cell's round trip
 * through a Parcel. Each test gets a freshly started, signed-in server, which is stopped
 * afterwards, and two tests change the server's reported version before they open their form.
 * Chart checks depend on the ScriptRecordingWebView shadow, which keeps every script a chart's web
 * view runs. drawnChart completes the chart page's load by hand and joins those scripts, so a test
 * can search them for the series the server sent.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.talsatra.android.StandIn;
import com.talsatra.android.model.forms.ImageColumnValue;
import com.talsatra.android.model.forms.ParcelableColumnValue;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.forms.ChartView;
import com.talsatra.android.ui.forms.SectionHeaderView;
import com.torneno.core.expr.portable.cdt.GridImageColumnSize;
import com.torneno.type.cdt.SafeImage;
import com.torneno.type.refs.SafeUri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StubServer;

/**
 * J35: a form's paging grid loads its page from the server and shows it; a tapped row opens in the row details screen.
 * A SAIL form's charts show the server's series; a tapped chart opens full screen. A collapsed section's image loads as it
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GridItemDetailsTest {
  /**
   * A new server is started before each test and stopped after it.
   */
  private StubServer server;

  @Before
  public void signIn() throws Exception {
    // Port 0 lets the server take any free port. The pre-SAIL version makes tasks open in the
    // legacy mobile form screen, which the grid test needs.
    server = new StubServer().serverVersion(LegacyMobileFormTest.PRE_SAIL_VERSION).start(0);
    // Signs in before any test body runs, so each test starts with a current account.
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
    // The grid page comes from the server, so the test waits until a row's text shows before it
    // checks the column header.
    idleUntil("the grid's rows", () -> LegacyMobileFormTest.findText(root, "Pallets") != null);
    assertNotNull(LegacyMobileFormTest.findText(root, "Quantity"));

    ((View) LegacyMobileFormTest.findText(root, "Pallets").getParent()).performClick();
    // The form starts the details screen for a result. Robolectric records that intent instead of
    // launching it, so the test builds the activity from the intent itself.
    ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(GridItemDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
    GridItemDetailsActivity details = Robolectric.buildActivity(GridItemDetailsActivity.class, started.intent).setup().get();
    // Both the column names and the row's values must show in the details screen.
    for (String text : new String[] {"Item", "Pallets", "Quantity", "120"}) {
      assertNotNull(text, LegacyMobileFormTest.findText(details.getWindow().getDecorView(), text));
    }
  }

  /**
   * The recording shadow is required here: drawnChart extracts it from each web view and casts it
   * to ScriptRecordingWebView.
   */
  @Test
  @Config(shadows = ScriptRecordingWebView.class)
  public void showsTheFormsChartsAndOpensOneFullScreen() throws Exception {
    // A server from before modern forms: the task opens in the native SAIL form screen.
    server.serverVersion("18.1.40.0");
    SailFormActivity form = SailFormTest.openTaskForm("Review sales figures");
    List<View> charts = chartViews(form.getWindow().getDecorView());
    // The form holds two charts: the first a pie, the second a column chart.
    assertEquals(2, charts.size());
    String pie = drawnChart(charts.get(0));
    // Walks up from the second chart to its nearest ScrollView ancestor, on the assumption that
    // the chart sits inside one.
    View scroller = charts.get(1);
    while (!(scroller instanceof ScrollView)) {
      scroller = (View) scroller.getParent();
    }
    // The form scrolled down to the second chart, which loads as it comes into view.
    scroller.scrollTo(0, ((ScrollView) scroller).getChildAt(0).getHeight());
    String columns = drawnChart(charts.get(1));
    // Series are checked as JSON fragments within the recorded scripts, so key order and spacing
    // elsewhere do not matter.
    for (String drawn : new String[] {"\"type\":\"pie\"", "\"name\":\"North\"", "\"y\":120.5", "\"name\":\"South\"", "\"y\":80.25"}) {
      assertTrue(drawn, pie.contains(drawn));
    }
    for (String drawn : new String[] {"\"type\":\"column\"", "categories = [\"Q1\",\"Q2\",\"Q3\"]", "\"name\":\"2023\"",
        "{\"y\":30.5}", "{\"y\":45.0}", "{\"y\":52.75}", "\"name\":\"2024\"", "{\"y\":35.0}", "{\"y\":41.5}", "{\"y\":66.0}"}) {
      assertTrue(drawn, columns.contains(drawn));
    }
    // The page's scripts (jQuery, Highcharts) are packaged as the app's assets.
    Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(Shadow.<ShadowWebView>extract(webViewOf(charts.get(0))).getLastLoadDataWithBaseURL().data);
    int scripts = 0;
    // Opening a missing asset throws, so the loop checks that every script is packaged, while
    // scripts counts them.
    for (; src.find(); scripts++) {
      form.getAssets().open(src.group(1)).close();
    }
    // The page must reference exactly two scripts.
    assertEquals(2, scripts);

    WebView pieWeb = webViewOf(charts.get(0));
    // A down and an up on the pie's web view, 80 ms and about 2 px apart, act as a tap. The tap
    // must start the drill-down screen.
    long now = SystemClock.uptimeMillis();
    pieWeb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
    pieWeb.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 42, 41, 0));
    ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(ChartDrilldownActivity.class.getName(), started.intent.getComponent().getClassName());
    ChartDrilldownActivity drilldown = Robolectric.buildActivity(ChartDrilldownActivity.class, started.intent).setup().get();
    // The drill-down screen builds its chart after setup, so the test waits until exactly one
    // chart view exists.
    idleUntil("the full screen chart", () -> chartViews(drilldown.getWindow().getDecorView()).size() == 1);
    View full = chartViews(drilldown.getWindow().getDecorView()).get(0);
    assertTrue(drawnChart(full).contains("\"name\":\"North\""));
    // The full screen chart's web view must be taller than the inline one.
    assertTrue(webViewOf(full).getLayoutParams().height > pieWeb.getLayoutParams().height);
  }

  @Test
  public void aCollapsedSectionShowsItsImageAsItOpens() throws Exception {
    server.serverVersion("18.1.40.0");
    SailFormActivity form = SailFormTest.openTaskForm("Review sales figures");
    View root = form.getWindow().getDecorView();
    // The section starts collapsed, so its image's label is not among the shown views.
    assertNull(SailFormTest.findText(root, "Photo"));
    List<View> all = new ArrayList<>();
    SailFormTest.collect(root, all);
    // Keeps only the section headers. The first one is tapped to open its section.
    all.removeIf(v -> !(v instanceof SectionHeaderView));
    all.get(0).performClick();
    // The wait is over once any collected ImageView holds a BitmapDrawable, that is, once the
    // image has loaded.
    idleUntil("the image", () -> {
      List<View> shown = new ArrayList<>();
      SailFormTest.collect(root, shown);
      return shown.stream().anyMatch(v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable);
    });
  }

  @Test
  public void anImageCellReadBackFromAParcelParsesNoComponentFromItsThumbnailUri() throws Exception {
    // The type service must be initialized before a SafeImage can be built with it.
    StandIn.session().initializeTypeService(StandIn.app());
    TypeService types = StandIn.session().getTypeService();
    SafeImage image = new SafeImage(types);
    image.setSource(new SafeUri("https://example.com/photo.png"));
    image.setAltText("Photo");
    Parcel parcel = Parcel.obtain();
    // Written with the thumbnail size and null for its two other arguments.
    new ImageColumnValue(image, GridImageColumnSize.THUMBNAIL, null, null, types).writeToParcel(parcel, 0);
    // Rewinds the parcel so the CREATOR reads from the start of the written data.
    parcel.setDataPosition(0);
    // The base CREATOR reads the value back, and the cast below requires the result to be an
    // ImageColumnValue.
    ParcelableColumnValue copy = ParcelableColumnValue.CREATOR.createFromParcel(parcel);
    assertEquals("https://example.com/photo.png", ((ImageColumnValue) copy).getImageThumbnailUri());
    // The parcel carries the image's URIs, not its component: nothing is parsed from the thumbnail URI.
    assertNull(copy.getDataObj(StandIn.session()));
  }

  /**
   * Collects every view under root, then keeps the ChartView instances in the order collect gives
   * them.
   */
  private static List<View> chartViews(View root) {
    List<View> all = new ArrayList<>();
    SailFormTest.collect(root, all);
    all.removeIf(v -> !(v instanceof ChartView));
    return all;
  }

  /** The chart's web view: its last child, over the load indicator. */
  private static WebView webViewOf(View chart) {
    return (WebView) ((ViewGroup) chart).getChildAt(((ViewGroup) chart).getChildCount() - 1);
  }

  /** The scripts the chart's page (the chart template) is given once it has finished loading. */
  private static String drawnChart(View chart) throws Exception {
    WebView web = webViewOf(chart);
    ScriptRecordingWebView page = Shadow.extract(web);
    // Lets pending main-looper work run for 100 ms so the chart can start loading its page.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // Waits until the template page has been passed to loadDataWithBaseURL.
    idleUntil("the chart page", () -> page.getLastLoadDataWithBaseURL() != null);
    // Robolectric does not load the page, so the test calls the client's onPageFinished itself,
    // with the same base URL. That call is what makes the chart run its drawing scripts.
    page.getWebViewClient().onPageFinished(web, page.getLastLoadDataWithBaseURL().baseUrl);
    // Joins the scripts with newlines so callers can search them with contains.
    return String.join("\n", page.scripts);
  }

  /** A web view that keeps every script it runs. */
  @Implements(WebView.class)
  public static class ScriptRecordingWebView extends ShadowWebView {
    /**
     * Scripts in the order they ran.
     */
    final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
      // Records the script, then hands it to the shadow's usual handling.
      scripts.add(script);
      super.evaluateJavascript(script, callback);
    }
  }
}
