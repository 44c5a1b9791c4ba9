/*
 * A form field for picking users and/or groups, keeping the picked People as an ordered list in
 * peopleValues. buildInput inflates one of three layouts by mode and shows the current people as
 * adapter rows or as clickable chips. The add button or container launches PeoplePickerActivity,
 * and onActivityResult appends the returned person and its chip. Clicking a chip removes it with
 * an animation, then updates the list. Changes notify the registered listener with a copy of the
 * list, and getValue and getTypedValue convert the list for saving; setDefaultValue must run
 * before buildInput because it creates the list.
 */
package com.talsatra.android.model.forms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsatra.android.Images;
import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.People;
import com.talsatra.android.model.forms.interfaces.HasDefaultValue;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.widget.FlowLayout;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;
import com.torneno.suiteapi.common.LocalObject;
import com.torneno.suiteapi.common.ObjectTypeMapping;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Lists;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PeopleField extends Field implements ProvidesValue<List<People>>, HasDefaultValue<List<People>>,
    SupportsValidation, SupportsActivityCreation, SupportsValueChangeListener<List<People>> {

  /**
   * Subtype strings that setPickerType matches exactly.
   */
  public static final String SUBTYPE_USER = "user";
  public static final String SUBTYPE_GROUP = "group";
  /** List-style picker; used when the field is read-only or disabled. */
  public static final int MODE_ORIGINAL = 0;
  /** Inline picker showing picked people as chips, with an add button and a hint. */
  public static final int MODE_INLINE = 1;
  /** Inline picker showing picked people as chips in a plain layout. */
  public static final int MODE_INLINE_PLAIN = 2;

  /**
   * Marks int parameters and fields that hold one of the MODE_ constants; with SOURCE retention it
   * leaves nothing in the class file.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PickerMode {
  }

  /**
   * Number of fixed non-chip children at the end of an inline container; chips are inserted before
   * them, and removal loops stop short of them.
   */
  private static final int INLINE_NUM_DEFAULT_VIEWS = 2;
  private static final int INLINE_PLAIN_NUM_DEFAULT_VIEWS = 0;

  /**
   * -1 means no hint text was set; buildInput applies only positive ids.
   */
  private int hintLabelId = -1;
  /**
   * When false, getInternalValue drops repeats, while peopleValues itself still keeps them.
   */
  private boolean allowDuplicates = true;
  private boolean removeEveryone = false;
  private boolean truncateWidthText = false;

  private Uri suggestUrl;
  private PickerType pickerType;

  private LayoutInflater inflater;
  private FieldHelper<?> helper;
  private TextView inlineHintView;
  /**
   * Receives the chips added by onActivityResult and is emptied by removeAllItems; only the inline
   * modes assign it.
   */
  private ViewGroup targetContainer;
  private View addButton;

  private List<People> peopleValues;

  private SupportsValueChangeListener.ValueChangeListener<List<People>> valueChangeListener;

  /**
   * A fresh adapter is taken on each buildInput and is updated after each pick, so the rows in
   * ORIGINAL mode match the list.
   */
  private CompactPeoplePickerAdapter currentAdapter;
  private @PickerMode int mode;

  /**
   * People passed to the picker activity as its default items; separate from the current values in
   * peopleValues.
   */
  private List<People> defaultPeople;

  @Inject
  public Provider<CompactPeoplePickerAdapter> pickerAdapterProvider;

  /**
   * The subtype, suggest URL and default value come from the JSON definition, and the default
   * array becomes the initial peopleValues.
   */
  public static PeopleField createField(final JsonInterfaceField fieldDefinition) {
    final PeopleField field = new PeopleField();
    field.initializeFromJsonConfig(fieldDefinition);
    field.setPickerType(fieldDefinition.getSubType());
    field.setSuggestUrl(fieldDefinition.getSuggestURL());
    field.setDefaultValue(Lists.newArrayList(Json.m().convertValue(fieldDefinition.getDefaultValue(), People[].class)));
    return field;
  }

  /**
   * Anything other than exactly "user" or "group", including null, gives PEOPLE.
   */
  public void setPickerType(final String subType) {
    this.pickerType = SUBTYPE_USER.equals(subType) ? PickerType.USER :
        SUBTYPE_GROUP.equals(subType) ? PickerType.GROUP : PickerType.PEOPLE;
  }

  public void setSuggestUrl(final String suggestUrl) {
    this.suggestUrl = Uri.parse(suggestUrl);
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(final LayoutInflater inflater, final ViewGroup parent, final FieldHelper<?> helper, final ReevaluationEngine engine) {

    // Read-only or disabled fields get the list layout with no add button; all others get the
    // inline chip layout with its background.
    mode = isReadOnly() || isDisabled() ? MODE_ORIGINAL : MODE_INLINE;
    return buildInput(inflater, parent, helper, mode, true);
  }

  public View buildInput(final LayoutInflater inflater, final ViewGroup parent, final FieldHelper<?> helper, @PickerMode int mode, final boolean hasBackground) {
    ViewGroup result;

    this.helper = helper;
    this.inflater = inflater;
    this.mode = mode;

    ViewGroup pickerContainer;

    // Needs the injected provider; if injection has not run, this dereferences null.
    currentAdapter = pickerAdapterProvider.get();
    currentAdapter.updatePeopleValues(peopleValues);

    if (mode == MODE_ORIGINAL) {
      result = (ViewGroup) inflater.inflate(R.layout.form_element_people_picker, parent, false);
      pickerContainer = (ViewGroup) result.findViewById(R.id.pickedItems);
    } else if (mode == MODE_INLINE_PLAIN) {
      result = (ViewGroup) inflater.inflate(R.layout.people_picker_inline_plain, parent, false);
      pickerContainer = (ViewGroup) result.findViewById(R.id.picker_items_container);
      targetContainer = pickerContainer;
    } else {
      result = (ViewGroup) inflater.inflate(R.layout.form_element_people_picker_inline, parent, false);
      pickerContainer = (ViewGroup) result.findViewById(R.id.picker_items_container);
      // With a single value the chip goes into the outer layout, so the picker container beside it
      // can be hidden; with multiple values the chips go inside the container.
      targetContainer = multiple ? pickerContainer : result;

      final View.OnClickListener pickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          pickNewItem();
        }
      };

      pickerContainer.setOnClickListener(pickListener);
      addButton = pickerContainer.findViewById(R.id.picker_add_button);
      final Drawable addCircle = result.getResources().getDrawable(R.drawable.ic_add_circle_white_24dp);
      final Drawable whiteAddCircle = Images.getTintedDrawable(addCircle, result.getResources().getColor(R.color.app_accent_color));
      ((ImageView) addButton).setImageDrawable(whiteAddCircle);
      addButton.setOnClickListener(pickListener);

      inlineHintView = (TextView) pickerContainer.findViewById(R.id.picker_items_hint);

      // Caps the hint width at 79% of the screen, e.g. 853 px on a 1080 px wide screen; the
      // inflater's context must be an Activity for this cast.
      if (truncateWidthText) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) inflater.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        inlineHintView.setWidth((int) (0.79 * screenWidth));
      }

      if (hintLabelId > 0) {
        inlineHintView.setText(hintLabelId);
      }
    }

    // drop the picker's background when the caller asks for none
    if (!hasBackground) {
      pickerContainer.setBackgroundResource(R.color.transparent);
    }

    // ORIGINAL mode adds adapter rows, while the inline modes add chips; in multiple mode adding a
    // chip also hides the hint.
    for (int i = 0; i < peopleValues.size(); i++) {
      if (mode == MODE_ORIGINAL) {
        pickerContainer.addView((ViewGroup) currentAdapter.getView(i, null, pickerContainer));
      } else {
        addItemToInlineContainer((multiple) ? pickerContainer : result, peopleValues.get(i));
      }
    }

    return result;
  }

  private void addItemToInlineContainer(final ViewGroup view, final People people) {
    final TextView chip = (TextView) inflater.inflate(R.layout.chip, view, false);
    chip.setText(people.getDisplay());
    // The shared listener makes a click on any chip remove it.
    chip.setOnClickListener(pickedItemClickListener);

    // Multiple: insert the chip before the default views. Single: put it first and hide the picker
    if (multiple) {
      view.setFocusable(false);
      if (inlineHintView != null) {
        inlineHintView.setVisibility(View.GONE);
        addButton.setFocusable(true);
      }
      // Example: with the inline layout's two default views and three chips, childCount is 5, so
      // the new chip goes to index 3, right after the existing chips.
      view.addView(chip, view.getChildCount() - getNumberOfDefaultViews());
    } else {
      view.addView(chip, 0);
      final View cancelButtonContainer = view.findViewById(R.id.picker_items_container);
      // Hides the picker while a single value is shown; removeItemSingle makes it visible again.
      cancelButtonContainer.setVisibility(View.INVISIBLE);
    }
  }

  public void setAllowDuplicates(final boolean allowDuplicatePeople) {
    this.allowDuplicates = allowDuplicatePeople;
  }

  /**
   * Stored so that a later buildInput applies it, and also set at once if the hint view already
   * exists.
   */
  public void setInlineHintLabelText(final int hintLabelId) {
    this.hintLabelId = hintLabelId;

    if (inlineHintView != null) {
      inlineHintView.setText(hintLabelId);
    }
  }

  @Override
  public void registerValueChangeListener(SupportsValueChangeListener.ValueChangeListener<List<People>> valueChangeListener) {
    this.valueChangeListener = valueChangeListener;
  }

  public void setDefaultPeople(final List<People> people) {
    // Copies the list, so later changes to the caller's list do not affect it; a null list throws
    // NullPointerException.
    this.defaultPeople = new ArrayList<>(people);
  }

  private void invokeValueChangeListener() {
    if (valueChangeListener != null) {
      // The listener gets a copy, so changing it does not touch peopleValues.
      valueChangeListener.onValueChanged(Lists.newArrayList(peopleValues));
    }
  }

  public void pickNewItem() {
    // helper is set by buildInput, so a pick can only start after the view was built.
    final Intent intent = new Intent(helper.getActivity(), PeoplePickerActivity.class);
    intent.putExtra("MULTI_COLUMN_PICKER_SUPPORT", true);
    // The search hint string is chosen by picker type, with PEOPLE as the fallback.
    intent.putExtra("SUGGEST_HINT_ID", pickerType == PickerType.USER ? R.string.search_users_hint :
        pickerType == PickerType.GROUP ? R.string.search_groups_hint : R.string.search_people_hint);
    intent.putExtra("SUGGEST_URL", suggestUrl);
    if (defaultPeople != null) {
      intent.putExtra("DEFAULT_ITEMS", defaultPeople.toArray(new People[defaultPeople.size()]));
    }
    intent.putExtra("REMOVE_EVERYONE_GROUP", removeEveryone);
    // The metadata sent with the request carries this field's id.
    helper.startActivityForField(intent, new FieldActivityCallbackMetadata(getId()));
  }

  @Override
  public void onActivityResult(Intent data, FieldActivityCallbackMetadata fieldActivityCallbackMetadata) {
    final Bundle bundle = data.getExtras();
    // Each result carries one person, under the PICKED_PEOPLE key.
    People people = bundle.getParcelable("PICKED_PEOPLE");
    markAsChanged();

    // The person is appended even if already present; repeats are filtered only in
    // getInternalValue.
    peopleValues.add(people);
    currentAdapter.updatePeopleValues(peopleValues);

    addItemToInlineContainer(targetContainer, people);
    invokeValueChangeListener();
  }

  public void removeAllItems() {
    peopleValues.clear();
    // Walks from the last chip down to index 0 and skips the trailing default views; e.g. three
    // chips and two defaults gives i = 2, 1, 0, and going backwards keeps the lower indices valid
    // as views are removed.
    for (int i = this.targetContainer.getChildCount() - getNumberOfDefaultViews() - 1; i >= 0; i--) {

      //removing with an animation only works if the container is a flow layout; therefore in any other form we'll land here
      if (i == 0 && targetContainer instanceof FlowLayout) {
        ((FlowLayout) targetContainer).removeView(targetContainer.getChildAt(i), new Runnable() {
          @Override
          public void run() {
            inlineHintView.setVisibility(View.VISIBLE);
          }
        });
      } else {
        targetContainer.removeView(targetContainer.getChildAt(i));
      }
    }

    invokeValueChangeListener();
  }

  private View.OnClickListener pickedItemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View clickedView) {
      // Clearing the listener first stops a second click from starting another removal while the
      // animation runs.
      clickedView.setOnClickListener(null);
      markAsChanged();

      if (multiple) {
        removeItemMultiple(clickedView);
      } else {
        removeItemSingle(clickedView);
      }
    }
  };

  private void removeItemMultiple(final View clickedView) {
    // Chips in multiple mode sit in a FlowLayout, whose removeView variant takes a completion
    // runnable.
    final FlowLayout parentLayout = (FlowLayout) clickedView.getParent();
    final int viewPosition = findViewInViewGroup(parentLayout, clickedView);

    if (viewPosition < 0) {
      return;
    }

    //if other items remain, move focus to a neighbouring item as this one is to be removed
    if (peopleValues.size() > 1) {
      // Example: with three people, a chip at index 2 (the last) moves focus to index 1, and a
      // chip at index 0 moves it to index 1.
      final int neighborIndex = (viewPosition < peopleValues.size() - 1) ? viewPosition + 1 : viewPosition - 1;
      parentLayout.getChildAt(neighborIndex).requestFocus();
    }

    // remove item; the runnable executes once the removal has completed
    parentLayout.removeView(clickedView, new Runnable() {
      @Override
      public void run() {

        // The list entry is removed at the chip's current position in the layout, and only if the
        // chip is still found there.
        final int chipIndex = findViewInViewGroup(parentLayout, clickedView);
        if (chipIndex >= 0) {
          peopleValues.remove(chipIndex);
        }

        tryShowHintLabelForMultiple(parentLayout);
        invokeValueChangeListener();
      }
    });
  }

  private void removeItemSingle(final View clickedView) {
    //remove view
    final ViewGroup parent = (ViewGroup) clickedView.getParent();
    AlphaAnimation fade = Animations.alpha(1, 0, Animations.Duration.SHORT, true);
    fade.setAnimationListener(new AnimationListenerAdapter() {
      @Override
      public void onAnimationEnd(Animation animation) {
        clickedView.setVisibility(View.GONE);

        // Posting defers the list update and view removal until after the animation callback
        // returns.
        parent.post(new Runnable() {
          @Override
          public void run() {
            peopleValues.clear();
            invokeValueChangeListener();
            parent.removeView(clickedView);

            // The hidden picker container fades back in and takes focus, so another person can be
            // picked.
            final FlowLayout picker = (FlowLayout) parent.findViewById(R.id.picker_items_container);
            final Animation a = Animations.alpha(0, 1, Animations.Duration.SHORT);
            a.setAnimationListener(new AnimationListenerAdapter() {
              @Override
              public void onAnimationEnd(final Animation animation) {
                picker.setFocusable(true);
                picker.setVisibility(View.VISIBLE);
                picker.requestFocus();
              }
            });
            picker.startAnimation(a);
          }
        });
      }
    });

    clickedView.startAnimation(fade);
  }

  private void tryShowHintLabelForMultiple(final FlowLayout container) {
    // Shows the hint again once at most one view beyond the defaults remains, e.g. three or fewer
    // children in the inline layout; the visibility check keeps the fade from restarting.
    if (container.getChildCount() <= getNumberOfDefaultViews() + 1) {
      if (inlineHintView != null && inlineHintView.getVisibility() != View.VISIBLE) {
        final Animation fadeInAnimation = Animations.alpha(0, 1, Animations.Duration.SHORT);

        inlineHintView.startAnimation(fadeInAnimation);
        inlineHintView.setVisibility(View.VISIBLE);
        addButton.setFocusable(false);
        container.setFocusable(true);
        container.requestFocus();
      }
    }
  }

  private int findViewInViewGroup(final ViewGroup container, final View view) {
    // Compares by identity and returns -1 when the view is not a direct child.
    for (int i = 0; i < container.getChildCount(); i++) {
      if (container.getChildAt(i) == view) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean validate(boolean forceShowError) {
    final FieldValidation validation;
    // A required field that is empty fails only when forceShowError is true; otherwise it is
    // reported valid.
    if (forceShowError && this.required && peopleValues.isEmpty()) {
      validation = FieldValidation.invalidatedByClient(R.string.validation_required);
    } else {
      validation = FieldValidation.valid();
    }

    return updateValidationResult(validation).isValid();
  }

  @Override
  public void setDefaultValue(List<People> people) {
    this.peopleValues = Lists.newArrayList(people);
  }

  @Override
  public LabelValue getValue() {
    // A single-value field reports only the first person, or null when the list is empty.
    return multiple ? LabelValue.multiplePeople(saveToLabelValue, peopleValues)
        : LabelValue.people(saveToLabelValue, peopleValues.size() > 0 ? peopleValues.get(0) : null);
  }

  @Override
  public TypedValue getTypedValue(final TypeService typeService) {
    if (peopleValues.isEmpty()) {
      // An empty list saves as a typed null, for single and multiple fields alike.
      return new TypedValue(TalsatraTypeLong.NULL);
    }
    final List<TypedValue> typedPeopleList = Lists.newArrayListWithExpectedSize(peopleValues.size());

    for (final People people : peopleValues) {
      typedPeopleList.add(peopleToTypedValue(people));
    }

    // Multiple fields send the whole list; single fields send only the first entry.
    return multiple ? Datatypes.asTypedValueList(typedPeopleList, typeService, false)
        : typedPeopleList.get(0);
  }

  /**
   * Converts the given {@code people} into a {@link TypedValue}.
   */
  private TypedValue peopleToTypedValue(final People people) {
    // user ids are kept as strings, group ids are parsed to longs
    final Object id = people.isUser() ? people.getId() : Long.valueOf(people.getId());

    // A picker that accepts both users and groups wraps each one as a user-or-group LocalObject.
    if (pickerType == PickerType.PEOPLE) {
      // The casts follow the id types chosen above, String for users and Long for groups; a
      // non-numeric group id has already thrown NumberFormatException in Long.valueOf.
      final LocalObject localObject = people.isUser() ? new LocalObject(ObjectTypeMapping.TYPE_USER, (String) id) :
          new LocalObject(ObjectTypeMapping.TYPE_GROUP, (Long) id);
      return new TypedValue(TalsatraTypeLong.USER_OR_GROUP, localObject);
    }

    // USER and GROUP pickers keep each person's own Talsatra type.
    return new TypedValue(people.getTalsatraType(), id);
  }

  private int getNumberOfDefaultViews() {
    // Only INLINE_PLAIN reports zero; every other mode, ORIGINAL included, reports two.
    return mode == MODE_INLINE_PLAIN ? INLINE_PLAIN_NUM_DEFAULT_VIEWS : INLINE_NUM_DEFAULT_VIEWS;
  }

  @Override
  public String getSaveInto() {
    return saveToLabelValue;
  }

  @Override
  public List<People> getInternalValue() {
    // Keeps the first occurrence of each person by equals, in the original order; e.g. [A, B, A]
    // becomes [A, B]. Both branches return a new list.
    if (!allowDuplicates) {
      final List<People> uniqueList = Lists.newArrayList();
      for (final People people : peopleValues) {
        if (!uniqueList.contains(people)) {
          uniqueList.add(people);
        }
      }

      return uniqueList;
    }

    return Lists.newArrayList(peopleValues);
  }

  public void setRemoveEveryone(final boolean removeEveryone) {
    this.removeEveryone = removeEveryone;
  }

  @Override
  public void onActivityClosed(FieldActivityCallbackMetadata fieldActivityCallbackMetadata) {
    //do nothing
  }

  public void truncateWidthText(final boolean truncate) {
    // Only the MODE_INLINE layout applies this, at the next buildInput.
    truncateWidthText = truncate;
  }

  private enum PickerType {
    USER, GROUP, PEOPLE
  }
}
