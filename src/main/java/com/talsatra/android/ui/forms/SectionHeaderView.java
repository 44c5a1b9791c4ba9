package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.widget.animations.Animations;
import com.google.common.annotations.VisibleForTesting;

/**
 * Class defining the display for a section header, which may contain columns of child components.
 */
@SuppressLint("ViewConstructor")
public class SectionHeaderView extends LinearLayout {
  private FieldHelper<?> componentHelper;
  private LinearLayout header;
  private TextView headerText;
  private View expandArrow;
  private boolean isCollapsed = false;
  private boolean isCollapsible;
  private final boolean isInitiallyCollapsed;
  private ViewGroup[] columns;
  private boolean sectionHasValidations;
  private String sectionId;
  private boolean childrenHaveValidations;

  public SectionHeaderView(Context context, FieldHelper<?> componentHelper, ComponentSection section, ViewGroup layout, LayoutInflater inflater) {
    super(context);

    this.isCollapsible = section.getIsCollapsible();
    this.isInitiallyCollapsed = section.getIsInitiallyCollapsed();
    this.componentHelper = componentHelper;
    this.sectionId = section.getId();
    this.sectionHasValidations = section.getHasSectionValidations();

    String sectionLabel = section.getLabel();

    // The validation layout has no expand arrow, so expandArrow stays null. The collapse methods
    // return early for such sections.
    if (sectionHasValidations) {
      header = (LinearLayout) inflater.inflate(R.layout.form_section_with_validations, this, true);
      headerText = header.findViewById(R.id.section_heading);
      TextView headerValidationText = (TextView) header.findViewById(R.id.validation_text);
      fillWithValidations(headerValidationText, section.getValidations());
    } else {
      header = (LinearLayout) inflater.inflate(R.layout.section_header, this, true);
      headerText = header.findViewById(R.id.section_header_text);
      expandArrow = header.findViewById(R.id.expand_arrow);
    }
    // With a blank label, a validation header keeps its validation text and hides only the
    // heading. A plain header is hidden entirely.
    if (Utils.isStringBlank(sectionLabel)) {
      if (sectionHasValidations) {
        headerText.setVisibility(View.GONE);
      } else {
        header.setVisibility(View.GONE);
      }
    } else {
      headerText.setText(sectionLabel);
    }
  }

  /**
   * A single message is shown as is, and several become bullet lines. For example, {"A","B"} gives
   * "• A\n• B", and an empty array gives "".
   */
  private void fillWithValidations(TextView headerValidationText, String[] validations) {
    String validationText = "";
    if (validations.length == 1) {
      validationText = validations[0];
    } else {
      for (int i = 0; i < validations.length; i++) {
        validationText += "\u2022 " + validations[i];
        if (i != validations.length - 1) {
          validationText += "\n";
        }
      }
    }
    headerValidationText.setText(validationText);
  }

  /**
   * Display/hide the columns of components in this section when the user expands the section view.
   *
   * @param animate a boolean denoting whether or not the arrow should rotate using animation
   */
  public void toggleSectionVisibility(boolean animate) {
    // Sections whose children have validations never collapse.
    if (childrenHaveValidations) {
      return;
    }

    // isCollapsed already holds the target state, so callers flip it before calling. Columns must
    // be set before this runs; null entries are skipped.
    for (ViewGroup column : columns) {
      if (column != null) {
        column.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
      }
    }

    // rotate arrow
    if (isCollapsed) {
      // Collapsed rotates the arrow from 0 to 180 degrees and expanded from 180 back to 0.
      // setFillAfter keeps the final angle after the animation.
      Animation rotateAnimation = Animations.rotateAroundCenter(0f, 180f, animate ? Animations.Duration.MEDIUM : Animations.Duration.INSTANT, null);
      rotateAnimation.setFillAfter(true);
      expandArrow.startAnimation(rotateAnimation);
    } else {
      Animation rotateAnimation = Animations.rotateAroundCenter(180f, 0f, animate ? Animations.Duration.MEDIUM : Animations.Duration.INSTANT, null);
      rotateAnimation.setFillAfter(true);
      expandArrow.startAnimation(rotateAnimation);
    }

    // Every toggle records the new state under sectionId in the task holder.
    componentHelper.getTaskHolder().addCacheData(sectionId, isCollapsed);
  }

  /**
   * Sets the initial collapsed state of the section
   *
   * @param initialIsCollapsed a Boolean that dictates whether the section should be collapsed. If this param
   *                           is null, this section will be shown according to the default set on the server
   */
  public void setInitialCollapsedState(Boolean initialIsCollapsed) {
    if (!isCollapsible || childrenHaveValidations || sectionHasValidations) {
      // if the section is not collapsible or has validations, then it does not need to be tracked
      componentHelper.getTaskHolder().addCacheData(sectionId, false);
      return;
    }

    // A null value falls back to the server default for this section.
    isCollapsed = initialIsCollapsed == null ? isInitiallyCollapsed : initialIsCollapsed;

    // The expanded state needs no toggle, so the columns are left as they are.
    if (isCollapsed) {
      toggleSectionVisibility(false);
    }
    // The arrow is shown only for collapsible sections without validations.
    expandArrow.setVisibility(View.VISIBLE);

  }

  /**
   * Notifies the child field containers that their parent has become visible.
   */
  private void rebuildChildComponents() {
    for (ViewGroup column : columns) {
      if (column != null) {

        for (int i = 0, childCount = column.getChildCount(); i < childCount; i++) {
          View field = column.getChildAt(i);
          if (field instanceof FieldContainerView) {
            ((FieldContainerView) field).parentVisibilityChanged(View.VISIBLE);
          }
        }
      }
    }
  }

  /**
   * Section headers should only toggle their children's visibility when the section is
   * a) collapsible and
   * b) neither the section nor any of its children have validations
   */
  public void setHeaderOnClick() {
    if (!isCollapsible || childrenHaveValidations || sectionHasValidations) {
      return;
    }
    header.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The state is flipped before the toggle because toggleSectionVisibility treats
        // isCollapsed as the target.
        isCollapsed = !isCollapsed;
        toggleSectionVisibility(true);

        // Child containers are notified only on expand, when their column becomes visible.
        if (!isCollapsed) {
          rebuildChildComponents();
        }
      }
    });
  }

  public void setColumnViewGroups(ViewGroup[] groups) {
    columns = groups;
  }

  /**
   * This must be set before setInitialCollapsedState and setHeaderOnClick, since both read it.
   */
  public void setChildValidations(boolean hasValidations) {
    childrenHaveValidations = hasValidations;
  }

  @VisibleForTesting
  public TextView getHeaderTextView() { return headerText; }
}
