package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.talsatra.android.R;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.animations.Animations;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DynamicLink;
import com.google.common.io.CharStreams;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.List;

/**
 * A simple wrapper for the webview for chart content.
 * <p/>
 * This class instantiate and configured webview for rendering highcharts.
 * <p/>
 * This view has 2 main usages: initial load and interaction
 */
@SuppressLint("ViewConstructor")
public class ChartView extends RelativeLayout {

  private static final String LOG_TAG = "ChartView";

  private static final float MDPI = 160.0F;

  private final WebView webView;
  private boolean chartLoaded = false;
  private final int chartHeightDp;
  private int chartWidthDp;
  private final int activityHeight;
  private final int chartConfigResId;
  private final List<String> chartConfigs;
  private final DisplayMetrics metrics;
  private final DecimalFormat formatter;

  public static final String TALSATRA_UTILS_DECIMAL_POINT = "TalsatraUtils.decimalPoint = \'";

  // Javascript for embedding charts in Android WebView
  public static final String SCRIPT =
      "(function ($) {\n"
          + "  $(function () {\n"
          + "    $(document).ready(function () {\n"
          + "      new Highcharts.Chart(chartDefinition, function() { Talsatra.onChartFinishedLoading(); });\n"
          + "    });\n"
          + "  })\n"
          + "})(jQuery);";

  /**
   * Instantiate the view for the chart. This view is composed by webview, display once the chart is
   * loaded within webview.
   *
   * @param chartWebViewProvider A view provider to inject when creating ChartView
   * @param chartViewConfigurations Configurations for chart view, includes:
   *                                - chart height in Dp
   *                                - chart width in Dp
   *                                - script resource id to get the script from
   *                                - an onTouchListener to allow consumer views to intercept
   *                                - the script content
   *                                - display height for activity the chart is in
   *                                - the links that can be tapped in the chart
   */
  public ChartView(
      Context context, ChartWebViewProvider chartWebViewProvider,
      final ChartViewConfigurations chartViewConfigurations) {
    super(context);

    // create the web view from the provider
    webView = chartWebViewProvider.newChartWebView(context);

    // extract the configuration data from the chartViewConfigurations
    this.chartHeightDp = chartViewConfigurations.getChartHeightDp();
    this.chartWidthDp = chartViewConfigurations.getChartWidthDp();
    this.activityHeight = chartViewConfigurations.getActivityHeight();
    this.chartConfigResId = chartViewConfigurations.getChartConfigResourceId();
    this.chartConfigs = chartViewConfigurations.getChartConfigs();

    this.metrics = context.getResources().getDisplayMetrics();
    // Dividing dpi by 160 gives the dp-to-px scale. For example, 300 dp at 480 dpi is 900 px.
    float dpi = metrics.densityDpi;

    // set the height on the view itself
    int heightPx = (int) (chartHeightDp * (dpi / DPI_MDPI));
    setMinimumHeight(heightPx);

    // inflate the view layout for chart
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.chart_view, this, true);

    // Locale-dependent format. Its separators are passed to the page so chart numbers match the
    // device locale.
    formatter = (DecimalFormat) DecimalFormat.getInstance();
    // configures webview (used for rendering the chart)
    webView.getLayoutParams().height = heightPx;
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.setVerticalScrollBarEnabled(false);
    webView.getSettings().setLoadWithOverviewMode(false);
    webView.getSettings().setDisplayZoomControls(false);

    webView.setOnTouchListener(chartViewConfigurations.getOnTouch());

    // Kept invisible until the page calls onChartFinishedLoading. Until then only the load
    // indicator shows.
    webView.setVisibility(View.INVISIBLE);
    addView(webView);

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onLoadResource(view, url);
        try {
          // The injected scripts run in order: the configured script resource, then the decimal
          // point, then the Highcharts number options, then each chart config. SCRIPT runs last
          // because it builds the chart from chartDefinition.
          String script;
          try (InputStreamReader scriptReader = new InputStreamReader(
              getContext().getResources().openRawResource(chartConfigResId))) {
            script = CharStreams.toString(scriptReader);
          }
          char deviceDecimalSeparator = formatter.getDecimalFormatSymbols().getDecimalSeparator();
          char deviceThousandsSeparator = formatter.getDecimalFormatSymbols().getGroupingSeparator();
          view.evaluateJavascript(script, null);
          view.evaluateJavascript(TALSATRA_UTILS_DECIMAL_POINT + deviceDecimalSeparator + "';", null);
          view.evaluateJavascript(
              "Highcharts.setOptions({ lang: { decimalPoint: '" + deviceDecimalSeparator + "', "
                  + "thousandsSep: '" + deviceThousandsSeparator + "' } });", null);
          for (String config : chartConfigs) {
            view.evaluateJavascript(config, null);
          }
          view.evaluateJavascript(ChartView.SCRIPT, null);
        } catch (Exception e) {
          // Errors are only logged, so the webview stays invisible and the indicator keeps
          // showing.
          Log.e(LOG_TAG, "Error while loading chart ", e);
        }
      }
    });

    // Configure interface which chart will use to interact with the app
    webView.addJavascriptInterface(
        new TalsatraChartWebAppInterface(
            context, findViewById(R.id.chart_indicator), this.webView, chartViewConfigurations
        ),
        "Talsatra"
    );

    // Attempt a load after a short delay. Use handler to achieve the delay.
    webView.postDelayed(new Runnable() {
      @Override
      public void run() {
        loadChartIfVisible();
      }
    }, 100);
  }

  /**
   * Make sure the chart view is loaded with HTML script/assets once it is close to the screen.
   * The chart is loaded only once.
   */
  public void loadChartIfVisible() {
    // The flag is set before the load is tried, so a load that fails is not retried.
    if (chartLoaded) {
      return;
    }
     /*
      * if the chart is within a quarter screen's worth of being visible, preemptively load
      * the content.
      */
    int[] chartLocation = {0, 0};
    getLocationOnScreen(chartLocation);
    int chartBottom = (chartLocation[1] + getHeight());

    // isClose represents whether the chart lies within a quarter of the activity height
    // around the visible area
    boolean isClose =
        (chartBottom > -(activityHeight / 4))
            && (chartLocation[1] < activityHeight + (activityHeight / 4));
    if (!isClose) {
      return;
    }
    chartLoaded = true;
    try {
      String htmlString;
      try (InputStream stream =
          getContext().getResources().openRawResource(R.raw.chart_template)) {
        htmlString = CharStreams.toString(new InputStreamReader(stream));
      }
      // Converts the measured px back to dp. For example, 1080 px at 480 dpi is 360 dp. Before
      // layout the measured width is 0, so the configured width wins.
      int maxWebviewWidthDp = (int) (webView.getMeasuredWidth() / (metrics.densityDpi / DPI_MDPI));
      htmlString = htmlString
          .replaceFirst("!!height!!", chartHeightDp + "")
          // Force the width of the container to be at least the configured chart width.
          .replaceFirst("!!width!!", Math.max(maxWebviewWidthDp, this.chartWidthDp) + "");

      // This would allow local assets to load from android_asset/
      webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
    } catch (Exception ex) {
      Log.e(LOG_TAG, "Error when loading highcharts library.", ex);
    }
  }

  private static final float DPI_MDPI = 160f;

  /**
   * Inner class to be injected into highchart web view. All public methods are available in
   * JavaScript as of the injected global variable, which is "Talsatra".
   */
  public static class TalsatraChartWebAppInterface {

    private ChartViewConfigurations chartViewConfig;
    private WebView webView;
    private View loadIndicator;
    private Context context;

    /**
     * Constructor for creating the web app interface
     *
     * @param loadIndicator An indicator view to hide once the chart has finished loading
     * @param webView The web view chart is using
     * @param chartViewConfig The configuration to use with chart.
     */
    TalsatraChartWebAppInterface(
        Context context, View loadIndicator, WebView webView,
        ChartViewConfigurations chartViewConfig) {
      this.webView = webView;
      this.loadIndicator = loadIndicator;
      this.chartViewConfig = chartViewConfig;
      this.context = context;
    }

    /**
     * Disables load indicator and make chart webview visible
     */
    @JavascriptInterface
    public void onChartFinishedLoading() {

      // Post runnable will allow methods to be operated on the main thread (note this method
      // might be called from other thread in WebView)
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          // Simply hide the indicator, we know the chart is done loading
          loadIndicator.setVisibility(View.GONE);
          webView.setVisibility(View.VISIBLE);

          // Fades the chart in from 25% to full opacity.
          Animation anim = Animations.alpha(0.25f, 1.0f, Animations.Duration.INSTANT);
          webView.startAnimation(anim);
        }
      });
    }

    /**
     * Handle a Link ID string tapped on the web view, looked up from chartViewConfig.
     *
     * @param webLinkId The link ID for link that was selected
     */
    @JavascriptInterface
    public void onChartViewClick(String webLinkId) {
      // When link taps are disabled, taps are ignored.
      if (!chartViewConfig.shouldAllowLinkTaps()) {
        return;
      }
      AbstractCdt link = chartViewConfig.getLink(webLinkId);

      // We need to allow for a 0 link positions, so check against any null return value
      if (link != null && context instanceof AbstractLinkHandlingActivity) {
        AbstractLinkHandlingActivity abstractLinkHandlingActivity = (AbstractLinkHandlingActivity) context;

        // A dynamic link is not opened here. Its id goes back to the caller as an RESULT_OK extra
        // and the activity finishes.
        if (link instanceof DynamicLink) {
          Intent i = abstractLinkHandlingActivity.getIntent();
          i.putExtra("DYNAMIC_LINK_IN_CHART", webLinkId);
          abstractLinkHandlingActivity.setResult(Activity.RESULT_OK, i);
          abstractLinkHandlingActivity.finish();
        } else {
          abstractLinkHandlingActivity.onLinkTapped(link);
        }
      }
    }
  }

}
