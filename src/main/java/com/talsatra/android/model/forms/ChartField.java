package com.talsatra.android.model.forms;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.ui.forms.ChartView;
import com.talsatra.android.ui.forms.ChartViewConfigurations;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.Stacking;
import com.torneno.type.cdt.ColumnChart;
import com.torneno.type.cdt.ColumnChart2;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.HasData;
import com.torneno.type.cdt.LineChart;
import com.torneno.type.cdt.LineChart2;
import com.torneno.type.cdt.PieChart;
import com.torneno.type.cdt.PieChart2;
import com.torneno.type.cdt.PieChartSeries;
import com.torneno.type.cdt.StackedBarChart;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * A SAIL chart: pie, bar, stacked bar, column or line (and their "2" variants), drawn by a
 * ChartView. Inline it has a fixed height and a tap opens it in the drill-down screen, where it
 * fills the screen.
 */
public class ChartField extends AbstractChartField {
  private static final String LOG_TAG = ChartField.class.getSimpleName();
  private static final int CHART_HEIGHT_DP = 300;

  private boolean pie;
  private boolean showTooltips;
  private List<String> categories;
  private final List<Object> links = Lists.newArrayList();
  private final Map<String, Object> options = Maps.newHashMap();

  @SuppressWarnings("unchecked")
  public static ChartField createField(Component component) {
    ChartField field = new ChartField();
    field.initializeFromComponentConfiguration(component);
    field.chartComponent = component;
    field.chartData = field.new ChartData();
    for (Object series : (List<?>) property(component, "getSeries")) {
      field.chartData.addSeries(field.toSeriesData((ChartSeries) series));
    }
    field.pie = component instanceof PieChart || component instanceof PieChart2;
    field.categories = (List<String>) property(component, "getCategories");
    field.showTooltips = Boolean.TRUE.equals(property(component, "isShowTooltips"));
    boolean column = component instanceof ColumnChart || component instanceof ColumnChart2;
    boolean line = component instanceof LineChart || component instanceof LineChart2;
    field.options.put("type", field.pie ? "pie" : column ? "column" : line ? "line" : "bar");
    boolean stacked = component instanceof StackedBarChart || property(component, "getStacking") == Stacking.NORMAL;
    field.options.put("stacking", stacked ? "normal" : null);
    field.options.put("xAxisTitle", encode(property(component, "getxAxisTitle")));
    field.options.put("yAxisTitle", encode(property(component, "getyAxisTitle")));
    field.options.put("yAxisMin", property(component, "getyAxisMin"));
    field.options.put("yAxisMax", property(component, "getyAxisMax"));
    field.options.put("showLegend", Boolean.TRUE.equals(property(component, "isShowLegend")));
    field.options.put("showDataLabels", Boolean.TRUE.equals(property(component, "isShowDataLabels")));
    field.options.put("showAsPercentage", Boolean.TRUE.equals(property(component, "isShowAsPercentage")));
    return field;
  }

  /** A pie series has one value and one link; the others a value and a link per category. */
  private SeriesData toSeriesData(ChartSeries series) {
    if (series instanceof PieChartSeries) {
      PieChartSeries slice = (PieChartSeries) series;
      links.add(slice.getLink());
      return new SeriesData(slice.getLabel(), slice.getData(), slice.getLink(), slice.getColor());
    }
    links.addAll(((HasLinks) series).getLinks());
    return new SeriesData(series.getLabel(), ((HasData) series).getData(), ((HasLinks) series).getLinks(), series.getColor());
  }

  private static String encode(Object title) {
    return title == null ? null : Utils.highchartsEncodePreJson((String) title);
  }

  /** Inline a fixed height; full screen the height of the screen's container. */
  @Override
  protected int getChartHeight(boolean isLandscape, Activity activity, View container) {
    return isLandscape ? fitChartHeightToContainer(CHART_HEIGHT_DP, container) : CHART_HEIGHT_DP;
  }

  /** Inline the width of the chart's web view; full screen the width of the screen's container. */
  @Override
  protected int getChartWidth(boolean isLandscape, Activity activity, View container) {
    return isLandscape ? fitChartWidthToContainer(0, container) : 0;
  }

  /** chartOptions (chart_config.js) with the chart's options, then its series and categories. */
  @Override
  List<String> getChartConfig(boolean isFullScreenOrLandscape) {
    // Inline a tap opens the drill-down, so tooltips (shown on a tap) show only full screen.
    options.put("showTooltips", showTooltips && isFullScreenOrLandscape);
    List<String> configs = Lists.newArrayList();
    try {
      configs.add("chartOptions(" + Json.m().writeValueAsString(options) + ");");
    } catch (Exception e) {
      Log.e(LOG_TAG, "Could not serialize chart options.", e);
    }
    if (pie) {
      configs.add("chartDefinition.series = [{data: " + getPieDataJson() + "}];");
    } else {
      configs.add("chartDefinition.series = " + getChartDataJson() + ";");
      configs.add("chartDefinition.xAxis.categories = " + getCleanCategories(categories) + ";");
    }
    return configs;
  }

  @Override
  public View getChartView(LayoutInflater inflater, ViewGroup parentContainer, Activity activity,
      ChartWebViewProvider webViewProvider, boolean isFullScreen) {
    initializeWithContext(activity);
    if (chartData.isEmpty()) {
      return getNoDataView(inflater, parentContainer);
    }
    chartHeightDp = getChartHeight(isFullScreen, activity, parentContainer);
    chartWidthDp = getChartWidth(isFullScreen, activity, parentContainer);
    // Inline a tap drills down; full screen a tapped point follows its link.
    chartViewConfig = new ChartViewConfigurations(chartHeightDp, chartWidthDp,
        getActivityHeight(isFullScreen, activity, parentContainer), R.raw.chart_config, getChartConfig(isFullScreen),
        isFullScreen ? null : summaryViewTouchListener, isFullScreen, links);
    chartView = new ChartView(activity, webViewProvider, chartViewConfig);
    return chartView;
  }
}
