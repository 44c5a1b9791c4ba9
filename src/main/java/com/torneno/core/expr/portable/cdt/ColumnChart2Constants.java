/*
 * Holds the ColumnChart2 struct's qualified XML name and its thirteen field keys, and
 * ColumnChartConstants repeats every one of them with the same string. That class adds six label
 * and help keys that are not present here, such as label and instructionsPosition. Each key is a
 * compile-time literal inlined into the classes that read it, so a changed value needs those
 * classes recompiled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code ColumnChart2}.
 */
public final class ColumnChart2Constants {

  public static final String LOCAL_PART = "ColumnChart2";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private ColumnChart2Constants() {
  }


  public static final String ACTIONS = "actions";
  public static final String ALLOW_DECIMAL_AXIS_LABELS = "allowDecimalAxisLabels";
  public static final String CATEGORIES = "categories";
  public static final String REFERENCE_LINES = "referenceLines";
  public static final String SERIES = "series";
  public static final String SHOW_DATA_LABELS = "showDataLabels";
  public static final String SHOW_LEGEND = "showLegend";
  public static final String SHOW_TOOLTIPS = "showTooltips";
  public static final String STACKING = "stacking";
  public static final String X_AXIS_TITLE = "xAxisTitle";
  public static final String Y_AXIS_MAX = "yAxisMax";
  public static final String Y_AXIS_MIN = "yAxisMin";
  public static final String Y_AXIS_TITLE = "yAxisTitle";

}
