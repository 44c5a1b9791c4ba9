/*
 * Holds the settings a chart view draws with, fixed at construction: sizes in dp, the activity
 * height, a config resource id and extra config strings, the touch listener and whether link taps
 * are allowed. The constructor also indexes the given links by id, so that getLink can resolve a
 * tapped point's link id.
 */
package com.talsatra.android.ui.forms;

import android.view.View;

import com.talsatra.android.model.forms.AbstractChartField;
import com.torneno.type.cdt.AbstractCdt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** How a {@link ChartView} draws its chart: sizes, scripts and configs, touch handling and links. */
public class ChartViewConfigurations {

  private final int chartHeightDp;
  private final int chartWidthDp;
  private final int activityHeight;
  private final int chartConfigResourceId;
  private final List<String> chartConfigs;
  private final View.OnTouchListener onTouch;
  private final boolean allowLinkTaps;
  private final Map<String, AbstractCdt> linksById = new HashMap<>();

  /** The links are the chart's series links; a tapped point names its link by the link's id. */
  public ChartViewConfigurations(int chartHeightDp, int chartWidthDp, int activityHeight, int chartConfigResourceId,
      List<String> chartConfigs, View.OnTouchListener onTouch, boolean allowLinkTaps, List<?> links) {
    this.chartHeightDp = chartHeightDp;
    this.chartWidthDp = chartWidthDp;
    this.activityHeight = activityHeight;
    this.chartConfigResourceId = chartConfigResourceId;
    this.chartConfigs = chartConfigs;
    this.onTouch = onTouch;
    this.allowLinkTaps = allowLinkTaps;
    // A null link list and entries that aren't AbstractCdt are skipped. When two links share an
    // id, the later one stays in the map.
    if (links != null) {
      for (Object link : links) {
        if (link instanceof AbstractCdt) {
          linksById.put(AbstractChartField.getLinkId(link), (AbstractCdt) link);
        }
      }
    }
  }

  public int getChartHeightDp() {
    return chartHeightDp;
  }

  public int getChartWidthDp() {
    return chartWidthDp;
  }

  public int getActivityHeight() {
    return activityHeight;
  }

  public int getChartConfigResourceId() {
    return chartConfigResourceId;
  }

  public List<String> getChartConfigs() {
    return chartConfigs;
  }

  public View.OnTouchListener getOnTouch() {
    return onTouch;
  }

  public boolean shouldAllowLinkTaps() {
    return allowLinkTaps;
  }

  /** The link with this id, or null. */
  public AbstractCdt getLink(String linkId) {
    // A null id returns null without a map lookup, and an unknown id also gives null.
    return linkId == null ? null : linksById.get(linkId);
  }
}
