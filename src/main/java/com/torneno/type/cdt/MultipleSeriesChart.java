/*
 * Contract for a labelled chart component with instructions, categories and axis labels that
 * exposes its list of series of type S plus legend, data label and tooltip switches.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import java.util.List;

/**
 * A chart with several series of type S.
 */
public interface MultipleSeriesChart<S extends ChartSeries> extends com.torneno.uidesigner.conf.Component, HasLabel, HasInstructions, HasCategories, HasXAndYAxisLabels {
  List<S> getSeries();
  boolean isShowLegend();
  boolean isShowDataLabels();
  boolean isShowTooltips();
}
