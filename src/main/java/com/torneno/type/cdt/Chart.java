package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

/**
 * The Chart base interface. Represents only the common properties between Chart&lt;type&gt;. But
 * it is used to hold specific Chart objects so it's generic too.
 */
@GwtCompatible
public interface Chart<S extends ChartSeries> extends com.torneno.uidesigner.conf.Component,
  HasLabel, HasInstructions {
  /**
   * S ties the series to the chart's own ChartSeries type, so callers get typed series without
   * casting.
   */
  List<S> getSeries();
  boolean isShowDataLabels();
  boolean isShowTooltips();
}
