/*
 * Builds a horizontally scrolling strip of milestone steps, one TextView per step, sized so the
 * steps share the available width when they fit at their default width. The constructor inflates
 * the layout, works out the usable width and queues a scroll. setConfigs then stores the active
 * step and the step list, fixes one width for every step, and adds the step views with their
 * colors, images and link handlers. The queued scroll reads activeStep, stepList and stepWidth, so
 * setConfigs is expected to run before the posted scroll does.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.MilestoneStep;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.LinkKind;
import com.google.common.annotations.VisibleForTesting;

import java.util.List;

/**
 * Defines a horizontal milestone View.
 */
@SuppressLint("ViewConstructor")
public class MilestoneView extends LinearLayout {
    public static final String MILESTONE_TAG = "MILESTONE_TAG";
    private static final int MAX_TEXTVIEW_LINES = 3;
    private final Context context;
    private final DisplayMetrics metrics;
    /**
     * Usable pixel width for the steps: screen width less the margin on both sides, halved in a
     * multisection layout.
     */
    private final int width;
    private final int DEFAULT_MILESTONE_HEIGHT;
    private final int DEFAULT_STEP_WIDTH;
    private final ReevaluationEngine engine;
    private int paddingPx;
    private FieldHelper<?> helper;
    private LinearLayout milestoneStepContainer;
    private List<MilestoneStep> stepList;
    private int activeStep;
    private String stepString;
    private int stepWidth;

    public MilestoneView(Context context, ReevaluationEngine engine, FieldHelper<?> helper, boolean showInMultisectionLayout) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.milestone_view, this, true);
        this.context = context;
        this.engine = engine;
        this.setTag(MILESTONE_TAG);
        this.helper = helper;

        Resources resources = context.getResources();
        paddingPx = resources.getDimensionPixelSize(R.dimen.form_element_margin);
        metrics = resources.getDisplayMetrics();
        DEFAULT_MILESTONE_HEIGHT = resources.getDimensionPixelSize(R.dimen.milestone_height);
        DEFAULT_STEP_WIDTH = resources.getDimensionPixelSize(R.dimen.milestone_default_step_width);
        // Example: a 1080 px screen with a 16 px margin gives 1048 px, or 524 px in a multisection
        // layout.
        width = showInMultisectionLayout ? (metrics.widthPixels - paddingPx * 2) / 2 :
                metrics.widthPixels - paddingPx * 2;
        milestoneStepContainer = new LinearLayout(context);
        milestoneStepContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final HorizontalScrollView hsv = (HorizontalScrollView) this.findViewById(R.id.hsv);
        hsv.addView(milestoneStepContainer);

        // post runs the scroll later on the view's message queue, after the calling code returns,
        // so a setConfigs call made right after construction has already set the values
        // getScrollDistance reads.
        hsv.post(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(getScrollDistance(), 0);
            }
        });
    }

    public void setConfigs(Integer activeStep, String stepString, List<MilestoneStep> stepList) {
        this.activeStep = activeStep;
        this.stepString = stepString;
        this.stepList = stepList;

        // The width is fixed before any step view is made because every step shares the one
        // LayoutParams built next.
        stepWidth = calculateStepWidth(this.stepList.size());

        final ViewGroup.LayoutParams layoutParams =  new ViewGroup.LayoutParams(stepWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        for(final MilestoneStep step : this.stepList) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textView.setLayoutParams(layoutParams);
            textView.setMaxLines(MAX_TEXTVIEW_LINES);
            textView.setText(step.getStepText());
            textView.setTextColor(getStepColor(step));
            // setCompoundDrawables draws with the drawable's existing bounds, so the image must
            // already carry bounds; it sits above the text.
            textView.setCompoundDrawables(null, getStepImage(step), null, null);

            final LinkKind link = step.getLink();
            // Steps without a link get no click listener.
            if (link != null) {
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dynamic links go through the field helper with the engine; any other
                        // link goes to the host activity, which requires the context to be an
                        // AbstractLinkHandlingActivity.
                        if (link instanceof DynamicLink) {
                            DynamicLink dynamicLink = (DynamicLink) link;
                            helper.onDynamicLinkClicked(dynamicLink, engine, getContext());
                        } else {
                            ((AbstractLinkHandlingActivity) context).onLinkTapped((AbstractCdt)link);
                        }
                    }
                });
            }
            milestoneStepContainer.addView(textView);
        }
    }

    /**
     * Steps share the width evenly when they all fit at the default width; otherwise each keeps
     * the default width and the strip scrolls. With width 1048 and default 200, 4 steps give 800 <
     * 1048, so 262 each; 6 steps give 1200, so 200 each. Zero steps take the default, which avoids
     * dividing by zero.
     */
    private int calculateStepWidth(int numberOfSteps) {
        if (numberOfSteps > 0 && DEFAULT_STEP_WIDTH * numberOfSteps < width) {
            return  width/numberOfSteps;
        } else {
            return DEFAULT_STEP_WIDTH;
        }
    }

    /**
     * Scrolls so the middle of the active step lines up with the middle of the visible width,
     * counting steps from 1; a negative active step is treated as the last step. Example: step 5,
     * width 200, visible 1048 gives 1000 - 100 - 524 = 376. Results below zero become 0, so early
     * steps do not scroll.
     */
    private int getScrollDistance() {
        int currentStep = activeStep;
        if (currentStep < 0) {
            currentStep = stepList.size();
        }
        int distance = currentStep * stepWidth - stepWidth/2 - width/2;
        if (distance > 0) {
            return distance;
        } else {
            return 0;
        }
    }

    private Drawable getStepImage(MilestoneStep step) {
        // Passes the step width and the milestone height as the last two entries of the array
        // MilestoneStep.getStepImage receives.
        int[] padding = new int[] {0, 0, stepWidth, DEFAULT_MILESTONE_HEIGHT};
        return step.getStepImage(context.getResources(), padding);
    }

    private ColorStateList getStepColor(MilestoneStep step) {
        // The color id is resolved to a ColorStateList, so the text color can vary with the view's
        // state.
        return context.getResources().getColorStateList(step.getColorId());
    }

    /**
     * Returns the active step exactly as setConfigs stored it, including negative values.
     */
    @VisibleForTesting
    public Integer getActive() {
        return activeStep;
    }

    /**
     * stepString is only stored by setConfigs and read here.
     */
    @VisibleForTesting
    public String getSteps() {
        return stepString;
    }
}
