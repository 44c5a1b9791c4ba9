/*
 * Turns a list of Facet objects into clickable text chips inside a FlowLayout. setFacets clears
 * the previous chips, adds one TextView per facet with applied options, and hides the whole view
 * when none qualify. Tapping a chip reports the facet id to the listener. The chip itself stays
 * until the next setFacets or clearFacets.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.talsatra.android.model.records.Facet;

import java.util.ArrayList;
import java.util.List;

/** Shows the facets in use as chips; tapping a chip removes its facet. */
public class FacetView extends FlowLayout {

  public interface OnFacetRemovedListener {
    void onFacetRemoved(String id);
  }

  private final List<View> chips = new ArrayList<>();
  private OnFacetRemovedListener listener;

  public FacetView(Context context) {
    super(context);
  }

  public FacetView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnFacetRemovedListener(OnFacetRemovedListener listener) {
    this.listener = listener;
  }

  public void clearFacets() {
    for (View chip : chips) {
      removeView(chip);
    }
    chips.clear();
    setVisibility(View.GONE);
  }

  /** Shows one chip per facet that has applied options. */
  public void setFacets(ArrayList<Facet> facets) {
    clearFacets();
    // 8 dp converted to pixels. The vertical padding is half of it, so 8 pixels at density 2.0.
    final int padding = (int) (8 * getResources().getDisplayMetrics().density);
    for (final Facet facet : facets) {
      final int applied = facet.getEnabledOptionsCount();
      if (applied == 0) {
        continue;
      }
      final TextView chip = new TextView(getContext());
      chip.setPadding(padding, padding / 2, padding, padding / 2);
      // The count appears only above one: a facet with three applied options reads "Label (3)"
      // followed by the cross mark, and one with a single option shows just its label and the
      // mark.
      chip.setText(facet.getLabel() + (applied > 1 ? " (" + applied + ")" : "") + "  \u2715");
      chip.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener field is read at tap time, so a listener set after setFacets still gets
          // taps, and taps are ignored while it is null.
          if (listener != null) {
            listener.onFacetRemoved(facet.getId());
          }
        }
      });
      chips.add(chip);
      addView(chip);
    }
    setVisibility(chips.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
