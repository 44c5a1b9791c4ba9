/*
 * Builder creates a 56 dp ImageView with a colored oval background and adds it to the activity's
 * android.R.id.content view at the chosen gravity and dp margins. show and hide each run one of
 * four scale or slide animations. hide sets the view GONE only when its animation ends, and the
 * isHiding flag lets a show during that animation cancel the pending GONE.
 */
package com.talsatra.android.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talsatra.android.R;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;

/** A round action button floating over an activity's content, created with {@link Builder}. */
public class FloatingActionButton extends ImageView {

  private static final int SIZE_DP = 56;
  private static final long ANIMATION_MILLIS = 200;

  /**
   * True from hide() until its animation ends or show() runs. show() clears it, so the end
   * callback of an interrupted hide leaves the button visible.
   */
  private boolean isHiding;

  public enum Animations {
    POP_UP, POP_DOWN, SLIDE_IN, SLIDE_OUT
  }

  public FloatingActionButton(Context context) {
    super(context);
    setScaleType(ScaleType.CENTER);
  }

  public void show(Animations animation) {
    // A button that is animating out is still VISIBLE. The isHiding check lets show() restart it
    // rather than return early.
    if (getVisibility() == View.VISIBLE && !isHiding) {
      return;
    }
    isHiding = false;
    setVisibility(View.VISIBLE);
    startAnimation(createAnimation(animation));
  }

  public void hide(Animations animation) {
    // A button that is already GONE or INVISIBLE has nothing to hide, and no GONE callback is
    // armed.
    if (getVisibility() != View.VISIBLE) {
      return;
    }
    final Animation hiding = createAnimation(animation);
    isHiding = true;
    hiding.setAnimationListener(new AnimationListenerAdapter() {
      @Override
      public void onAnimationEnd(Animation a) {
        if (isHiding) {
          isHiding = false;
          setVisibility(View.GONE);
        }
      }
    });
    startAnimation(hiding);
  }

  private Animation createAnimation(Animations animation) {
    final Animation result;
    switch (animation) {
      case POP_UP:
        // Scales from zero to full size about the view's own centre, 0.5 of its width and height.
        result = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        break;
      case POP_DOWN:
        result = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        break;
      case SLIDE_IN:
        // Starts 20% of the parent's height below the button's place and moves up to it.
        result = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_PARENT, 0.2f, Animation.RELATIVE_TO_SELF, 0f);
        break;
      // default covers SLIDE_OUT, which moves the button down by 20% of the parent's height.
      default:
        result = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 0.2f);
        break;
    }
    result.setDuration(ANIMATION_MILLIS);
    return result;
  }

  /** Builds a button and adds it to the activity's content view. */
  public static class Builder {
    private final Activity activity;
    private Drawable drawable;
    private int buttonColor;
    /**
     * The button sits bottom-right unless withGravity replaces this.
     */
    private int gravity = Gravity.BOTTOM | Gravity.RIGHT;
    /**
     * Left, top, right and bottom margins in dp, converted to pixels only in create().
     */
    private final int[] marginsDp = new int[4];

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder withDrawable(Drawable drawable) {
      this.drawable = drawable;
      return this;
    }

    public Builder withButtonColor(int color) {
      this.buttonColor = color;
      return this;
    }

    public Builder withGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    /** Margins in dp. */
    public Builder withMargins(int left, int top, int right, int bottom) {
      marginsDp[0] = left;
      marginsDp[1] = top;
      marginsDp[2] = right;
      marginsDp[3] = bottom;
      return this;
    }

    public FloatingActionButton create() {
      final FloatingActionButton button = new FloatingActionButton(activity);
      button.setId(R.id.floating_action_button);
      final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
      circle.getPaint().setColor(buttonColor);
      button.setBackgroundDrawable(circle);
      button.setImageDrawable(drawable);
      final int size = dp(SIZE_DP);
      final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
      params.setMargins(dp(marginsDp[0]), dp(marginsDp[1]), dp(marginsDp[2]), dp(marginsDp[3]));
      ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button, params);
      return button;
    }

    private int dp(int value) {
      // The int cast truncates: 56 dp at density 1.5 gives 84 pixels, and 3 dp at density 1.5
      // gives 4, since 4.5 is cut down.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
  }
}
