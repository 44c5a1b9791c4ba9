/*
 * Maps each field and chart type to its default label position, both as a name string and as a
 * LabelPosition constant. Every listed field and chart resolves to ABOVE, and only LEGACY_DEFAULT
 * is ADJACENT. The enum constants form chains, each taking an earlier one's value, so they follow
 * DEFAULT unless they are assigned LabelPosition.ABOVE directly.
 */
package com.torneno.core.expr.portable.cdt;

public final class LabelPositions {
  /**
   * The throwing constructor blocks instantiation even through reflection, keeping the class a
   * holder of constants.
   */
  private LabelPositions() {
    throw new UnsupportedOperationException();
  }

  private static final String ADJACENT = "ADJACENT";
  private static final String ABOVE = "ABOVE";
  /**
   * Field strings take DEFAULT_VALUE and chart strings take CHART_VALUE. Both hold "ABOVE" but are
   * declared separately, so changing one group leaves the other as it is.
   */
  private static final String DEFAULT_VALUE = ABOVE;
  private static final String CHART_VALUE = ABOVE;
  // Chart fields
  public static final String STACKED_BAR_CHART_VALUE = CHART_VALUE;
  public static final String PIE_CHART_VALUE = CHART_VALUE;
  public static final String LINE_CHART_VALUE = CHART_VALUE;
  public static final String COLUMN_CHART_VALUE = CHART_VALUE;
  public static final String BAR_CHART_VALUE = CHART_VALUE;
  public static final String AREA_CHART_VALUE = CHART_VALUE;
  // other fields
  public static final String VIDEO_FIELD_VALUE = DEFAULT_VALUE;
  public static final String TIME_FIELD_VALUE = DEFAULT_VALUE;
  public static final String TEXT_FIELD_VALUE = DEFAULT_VALUE;
  public static final String TEXTAREA_FIELD_VALUE = DEFAULT_VALUE;
  public static final String RICHTEXT_DISPLAY_FIELD_VALUE = DEFAULT_VALUE;
  public static final String RADIO_BUTTON_FIELD_VALUE = DEFAULT_VALUE;
  public static final String PROGRESS_BAR_FIELD_VALUE = DEFAULT_VALUE;
  public static final String PICKER_FIELD_VALUE = DEFAULT_VALUE;
  public static final String PARAGRAPH_FIELD_VALUE = DEFAULT_VALUE;
  public static final String NUMBER_FIELD_VALUE = DEFAULT_VALUE;
  public static final String MULTIPLE_DROPDOWN_FIELD_VALUE = DEFAULT_VALUE;
  public static final String MILESTONE_FIELD_VALUE = DEFAULT_VALUE;
  public static final String MASKED_TEXT_FIELD_VALUE = DEFAULT_VALUE;
  public static final String IMAGE_GALLERY_FIELD_VALUE = DEFAULT_VALUE;
  public static final String HIERARCHY_FIELD_VALUE = DEFAULT_VALUE;
  public static final String GRID_FIELD_VALUE = DEFAULT_VALUE;
  public static final String FILE_UPLOAD_FIELD_VALUE = DEFAULT_VALUE;
  public static final String EXPRESSION_EDITOR_FIELD_VALUE = DEFAULT_VALUE;
  public static final String DROPDOWN_FIELD_VALUE = DEFAULT_VALUE;
  public static final String DATE_TIME_PICKER_FIELD_VALUE = DEFAULT_VALUE;
  public static final String DATE_TIME_FIELD_VALUE = DEFAULT_VALUE;
  public static final String DATE_PICKER_FIELD_VALUE = DEFAULT_VALUE;
  public static final String DATE_FIELD_VALUE = DEFAULT_VALUE;
  public static final String CHECKBOX_FIELD_VALUE = DEFAULT_VALUE;
  public static final String ANYLINK_FIELD_VALUE = DEFAULT_VALUE;

  /**
   * Root of every chain below: ANYLINK_FIELD, DROPDOWN_FIELD and GRID_FIELD start from it, so
   * changing it moves every field and chart except DATE_TIME_PICKER_FIELD and FILE_UPLOAD_FIELD.
   */
  private static final LabelPosition DEFAULT = LabelPosition.ABOVE;

  /**
   * The one constant here that is not ABOVE; nothing in this class derives from it.
   */
  public static final LabelPosition LEGACY_DEFAULT = LabelPosition.ADJACENT;

  // other fields
  public static final LabelPosition ANYLINK_FIELD = DEFAULT;
  /**
   * Each link copies a constant declared above it, because Java rejects a forward reference by
   * simple name to a static field in an initializer.
   */
  public static final LabelPosition CHECKBOX_FIELD = ANYLINK_FIELD;
  public static final LabelPosition DATE_PICKER_FIELD = CHECKBOX_FIELD;
  public static final LabelPosition DATE_TIME_FIELD = DATE_PICKER_FIELD;
  public static final LabelPosition DATE_FIELD = DATE_TIME_FIELD;
  /**
   * Assigned LabelPosition.ABOVE directly, not from DEFAULT, so it keeps ABOVE if DEFAULT changes;
   * FILE_UPLOAD_FIELD works the same way.
   */
  public static final LabelPosition DATE_TIME_PICKER_FIELD = LabelPosition.ABOVE;
  public static final LabelPosition DROPDOWN_FIELD = DEFAULT;
  public static final LabelPosition EXPRESSION_EDITOR_FIELD = DROPDOWN_FIELD;
  public static final LabelPosition FILE_UPLOAD_FIELD = LabelPosition.ABOVE;
  public static final LabelPosition GRID_FIELD = DEFAULT;
  /**
   * From here to VIDEO_FIELD each value comes from the line above, so TEXT_FIELD traces back
   * through TEXTAREA_FIELD and the others to GRID_FIELD and DEFAULT.
   */
  public static final LabelPosition HIERARCHY_FIELD = GRID_FIELD;
  public static final LabelPosition IMAGE_GALLERY_FIELD = HIERARCHY_FIELD;
  public static final LabelPosition MASKED_TEXT_FIELD = IMAGE_GALLERY_FIELD;
  public static final LabelPosition MILESTONE_FIELD = MASKED_TEXT_FIELD;
  public static final LabelPosition MULTIPLE_DROPDOWN_FIELD = MILESTONE_FIELD;
  public static final LabelPosition NUMBER_FIELD = MULTIPLE_DROPDOWN_FIELD;
  public static final LabelPosition PARAGRAPH_FIELD = NUMBER_FIELD;
  public static final LabelPosition PICKER_FIELD = PARAGRAPH_FIELD;
  public static final LabelPosition PROGRESS_BAR_FIELD = PICKER_FIELD;
  public static final LabelPosition RADIO_BUTTON_FIELD = PROGRESS_BAR_FIELD;
  public static final LabelPosition RICHTEXT_DISPLAY_FIELD = RADIO_BUTTON_FIELD;
  public static final LabelPosition TEXTAREA_FIELD = RICHTEXT_DISPLAY_FIELD;
  public static final LabelPosition TEXT_FIELD = TEXTAREA_FIELD;
  public static final LabelPosition TIME_FIELD = TEXT_FIELD;
  public static final LabelPosition VIDEO_FIELD = TIME_FIELD;
  // Chart fields
  private static final LabelPosition CHART = VIDEO_FIELD;
  public static final LabelPosition AREA_CHART = CHART;
  public static final LabelPosition BAR_CHART = AREA_CHART;
  public static final LabelPosition COLUMN_CHART = BAR_CHART;
  public static final LabelPosition LINE_CHART = COLUMN_CHART;
  public static final LabelPosition PIE_CHART = LINE_CHART;
  public static final LabelPosition STACKED_BAR_CHART = PIE_CHART;
}
