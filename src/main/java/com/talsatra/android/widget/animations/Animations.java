/*
 * Static builders for alpha, rotation and pulsing view animations. Their durations come from a
 * fixed set of named lengths in milliseconds.
 */
package com.talsatra.android.widget.animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/** The view animations the app uses. */
public final class Animations {

  /**
   * Preset lengths in milliseconds. INSTANT is 0 ms, so an animation built with it ends as soon as
   * it starts.
   */
  public enum Duration {
    INSTANT(0), SHORT(200), MEDIUM(400), LONG(700);

    private final long millis;

    Duration(long millis) {
      this.millis = millis;
    }

    public long getMillis() {
      return millis;
    }
  }

  private Animations() {
  }

  /**
   * Without fill-after, the view goes back to its original alpha when the animation ends.
   */
  public static AlphaAnimation alpha(float from, float to, Duration duration) {
    return alpha(from, to, duration, false);
  }

  public static AlphaAnimation alpha(float from, float to, Duration duration, boolean fillAfter) {
    final AlphaAnimation animation = new AlphaAnimation(from, to);
    animation.setDuration(duration.getMillis());
    animation.setFillAfter(fillAfter);
    return animation;
  }

  /**
   * The listener variant always keeps the end alpha, because it passes fillAfter as true.
   */
  public static AlphaAnimation alpha(float from, float to, Duration duration, Animation.AnimationListener listener) {
    final AlphaAnimation animation = alpha(from, to, duration, true);
    animation.setAnimationListener(listener);
    return animation;
  }

  /** Rotates a view around its centre; the view keeps the end angle. */
  public static Animation rotateAroundCenter(float fromDegrees, float toDegrees, Duration duration,
      Animation.AnimationListener listener) {
    // The pivot is at half the view's own width and height, which is its centre.
    final RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(duration.getMillis());
    animation.setFillAfter(true);
    if (listener != null) {
      animation.setAnimationListener(listener);
    }
    return animation;
  }

  /** Fades a view in and out until the animation is cleared. */
  public static Animation pulse() {
    final AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
    animation.setDuration(Duration.LONG.getMillis());
    // REVERSE with infinite repeats fades from 1 to 0.3 over 700 ms, then back again, with no end.
    animation.setRepeatMode(Animation.REVERSE);
    animation.setRepeatCount(Animation.INFINITE);
    return animation;
  }
}
