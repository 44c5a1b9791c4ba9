package com.talsatra.android.model.forms;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.talsatra.android.R;
import com.torneno.type.cdt.LinkKind;

/**
 * One step of a milestone: its text, an optional link, and whether it is done, current or still
 * to come, which sets its color and marker.
 */
public class MilestoneStep {
  public enum Status {
    PAST, CURRENT, FUTURE
  }

  private final String stepText;
  private final LinkKind link;
  private final Status status;

  public MilestoneStep(String stepText, LinkKind link, Status status) {
    this.stepText = stepText;
    this.link = link;
    this.status = status;
  }

  public String getStepText() {
    return stepText;
  }

  public LinkKind getLink() {
    return link;
  }

  public int getColorId() {
    return status == Status.FUTURE ? R.color.deemphasized_text : R.color.app_accent_color;
  }

  /**
   * A round marker centered above the text; padding is {left, top, right, bottom} of the step,
   * whose width and height size the marker. The current step's marker is larger.
   */
  public Drawable getStepImage(Resources resources, int[] padding) {
    int diameter = Math.max(1, Math.min(padding[2] - padding[0], padding[3] - padding[1]) / (status == Status.CURRENT ? 2 : 3));
    ShapeDrawable marker = new ShapeDrawable(new OvalShape());
    marker.getPaint().setColor(resources.getColor(getColorId()));
    marker.setIntrinsicWidth(diameter);
    marker.setIntrinsicHeight(diameter);
    marker.setBounds(0, 0, diameter, diameter);
    return marker;
  }
}
