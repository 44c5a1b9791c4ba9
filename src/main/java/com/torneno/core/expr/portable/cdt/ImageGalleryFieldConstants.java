/*
 * Holds the qualified XML name of the ImageGalleryField type and the keys of its eleven
 * properties, label through style, as compile-time string constants. Java copies such constants
 * into every class that reads them, so renaming a key only takes effect in those classes once they
 * are recompiled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ImageGalleryFieldConstants
{
  public static final String LOCAL_PART = "ImageGalleryField";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String LABEL = "label";
  public static final String IMAGES = "images";
  public static final String SIZE = "size";
  public static final String ALIGN = "align";
  public static final String INSTRUCTIONS = "instructions";
  public static final String ACTIONS = "actions";
  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String IS_THUMBNAIL = "isThumbnail";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String STYLE = "style";

  private ImageGalleryFieldConstants() {}
}
