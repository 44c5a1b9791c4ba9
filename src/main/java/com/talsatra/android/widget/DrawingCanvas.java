/*
 * Records finger strokes into a single Path and draws it with a round, black, anti-aliased stroke.
 * onTouchEvent extends the path and invalidates, onDraw paints it, and clear resets it. Every
 * stroke lives in the same path, so drawings accumulate until clear is called.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A view the user draws on with a finger. */
public class DrawingCanvas extends View {

  private static final float STROKE_WIDTH_DP = 3f;

  private final Path path = new Path();
  private final Paint paint = new Paint();

  public DrawingCanvas(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    // The width scales with screen density so the line is 3 dp everywhere. At density 2.0 the
    // stroke is 6 pixels.
    paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
  }

  public void clear() {
    path.reset();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawPath(path, paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    final float x = event.getX();
    final float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        path.moveTo(x, y);
        break;
      case MotionEvent.ACTION_MOVE:
        // Points batched into one MOVE event are replayed first, so a fast stroke follows the
        // finger instead of jumping straight to the newest point.
        for (int i = 0; i < event.getHistorySize(); i++) {
          path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        path.lineTo(x, y);
        break;
      case MotionEvent.ACTION_UP:
        path.lineTo(x, y);
        break;
      default:
        // Other actions, such as a cancel, leave the path untouched, skip the redraw and are
        // reported as unhandled.
        return false;
    }
    invalidate();
    return true;
  }
}
