package com.talsatra.android.model.forms;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.FieldContainerView;
import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.ValidationMessage;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.lang.reflect.Method;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Base of the input components of a form. It holds the configuration shared by all fields (label,
 * instructions, saveInto, required/read-only/disabled flags, ...) and the validation state, and
 * wraps the input built by a subclass in a FieldContainerView showing label and errors.
 */
public abstract class Field implements ComponentCreator, HasLabel, HasDisabled, SupportsValidation {

  /** Foreign attribute of a grid layout: a row must be selected before submitting. */
  protected static final QName SELECTION_REQUIRED = QName.valueOf("selectionRequired");

  protected String id;
  protected String saveInto;
  protected String saveToLabelValue;
  protected String label;
  protected String instructions;
  protected String helpTooltip;
  protected String placeholder;
  protected Align align;
  protected RefreshAfterMode refreshAfter = RefreshAfterMode.UNFOCUS;
  protected boolean required;
  protected boolean readOnly;
  protected boolean disabled;
  protected boolean multiple;
  protected boolean hideLabel;
  protected Column column = Column.FULL_WIDTH;

  private boolean changed;
  private FieldValidation validation = FieldValidation.valid();
  private List<String> serverValidationMessages = Lists.newArrayList();
  private FieldContainerView fieldContainerView;
  private Resources resources;

  /** Reads the shared configuration of a SAIL component; properties it lacks keep their defaults. */
  protected void initializeFromComponentConfiguration(Component component) {
    id = component.getComponentId();
    label = (String) property(component, "getLabel");
    instructions = (String) property(component, "getInstructions");
    helpTooltip = (String) property(component, "getHelpTooltip");
    placeholder = (String) property(component, "getPlaceholder");
    required = Boolean.TRUE.equals(property(component, "isRequired"));
    readOnly = Boolean.TRUE.equals(property(component, "isReadOnly"));
    disabled = Boolean.TRUE.equals(property(component, "isDisabled"));
    multiple = Boolean.TRUE.equals(property(component, "isMultiple"));
    hideLabel = property(component, "getLabelPosition") == LabelPosition.COLLAPSED;
    Object alignment = property(component, "getAlign");
    align = alignment instanceof Align ? (Align) alignment : null;
    Object refresh = property(component, "getRefreshAfterMode");
    if (refresh instanceof RefreshAfterMode) {
      refreshAfter = (RefreshAfterMode) refresh;
    }
    Object saveIntoList = property(component, "getSaveInto");
    if (saveIntoList instanceof List && !((List<?>) saveIntoList).isEmpty()) {
      saveInto = String.valueOf(((List<?>) saveIntoList).get(0));
      saveToLabelValue = saveInto;
    }
    Object validations = property(component, "getValidations");
    if (validations instanceof List && !((List<?>) validations).isEmpty()) {
      List<String> messages = Lists.newArrayList();
      for (Object validation : (List<?>) validations) {
        if (validation instanceof ValidationMessage) {
          messages.add(((ValidationMessage) validation).getMessage());
        } else if (validation != null) {
          messages.add(validation.toString());
        }
      }
      validation = FieldValidation.invalidatedByServer(messages);
    }
  }

  /** Reads the configuration of a field of a pre-SAIL (JSON) form. */
  protected void initializeFromJsonConfig(JsonInterfaceField field) {
    id = field.getId();
    label = field.getLabel();
    instructions = field.getInstructions();
    required = field.isRequired();
    readOnly = field.isReadOnly();
    disabled = field.isDisabled();
    multiple = field.isMultiple();
    saveToLabelValue = field.getSaveTo() != null ? field.getSaveTo() : field.getId();
    saveInto = saveToLabelValue;
  }

  protected static Object property(Component component, String getter) {
    try {
      Method method = component.getClass().getMethod(getter);
      return method.invoke(component);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getLabel() {
    return label;
  }

  public String getInstructions() {
    return instructions;
  }

  public String getHelpTooltip() {
    return helpTooltip;
  }

  public boolean isRequired() {
    return required;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public boolean isDisabled() {
    return disabled;
  }

  @Override
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public boolean isMultiple() {
    return multiple;
  }

  public boolean isHideLabel() {
    return hideLabel;
  }

  public String getSaveToLabelValue() {
    return saveToLabelValue;
  }

  /** Key of the value in a submitted form. */
  public String getSaveInto() {
    return saveToLabelValue;
  }

  /** Where a SAIL form saves this field's value. */
  public String getSailSaveInto() {
    return saveInto;
  }

  /** Restores a value saved for this field; fields that keep no value ignore it. */
  public void updateInitialModelValue(TypedValue typedValue) {
  }

  /** The value for a pre-SAIL form submission, null for fields without one. */
  public LabelValue getValue() {
    return null;
  }

  @Override
  public void setColumn(Column column) {
    this.column = column;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
  }

  /** Whether the instructions are shown above the input rather than below it. */
  public boolean showInstructionsAbove() {
    return false;
  }

  /** Id given to the input so Android keeps its focus across re-creation; NO_ID for none. */
  protected int getFocusableViewId() {
    return View.NO_ID;
  }

  public abstract View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine);

  @Override
  public View buildView(LayoutInflater inflater, ViewGroup container, FieldHelper<?> helper, ReevaluationEngine engine) {
    setResources(inflater.getContext().getResources());
    FieldContainerView view = new FieldContainerView(inflater.getContext(), id, showInstructionsAbove());
    setFieldContainerView(view);
    View input = buildInput(inflater, container, helper, engine);
    if (input != null && input.getId() == View.NO_ID && getFocusableViewId() != View.NO_ID) {
      input.setId(getFocusableViewId());
    }
    view.setInputView(input);
    view.setLabel(label, helpTooltip, required, hideLabel);
    view.setInstructions(instructions);
    updateValidationIndicatorAndMessage();
    return view;
  }

  @Override
  public void bindView(View view, ReevaluationEngine engine) {
  }

  public FieldContainerView getFieldContainerView() {
    return fieldContainerView;
  }

  public void setFieldContainerView(FieldContainerView fieldContainerView) {
    this.fieldContainerView = fieldContainerView;
  }

  public void setResources(Resources resources) {
    this.resources = resources;
  }

  /** The user changed the value: earlier server messages no longer apply. */
  protected void markAsChanged() {
    changed = true;
    serverValidationMessages.clear();
  }

  public boolean hasChanged() {
    return changed;
  }

  protected FieldValidation updateValidationResult(FieldValidation validation) {
    this.validation = validation;
    return validation;
  }

  public boolean isValid() {
    return validation.isValid();
  }

  public void setServerValidationMessages(List<String> messages) {
    serverValidationMessages = Lists.newArrayList(messages);
  }

  /** The messages of the last validation and of the server, one per line; null when there are none. */
  public String getValidationMessages() {
    List<String> messages = Lists.newArrayList();
    String own = validation.getMessage(resources);
    if (!Utils.isStringBlank(own)) {
      messages.add(own);
    }
    messages.addAll(serverValidationMessages);
    return messages.isEmpty() ? null : Joiner.on('\n').join(messages);
  }

  @Override
  public boolean validate(boolean validateRequired) {
    return isValid();
  }

  @Override
  public void updateValidationIndicatorAndMessage() {
    if (fieldContainerView == null) {
      return;
    }
    String messages = getValidationMessages();
    boolean showError = !isValid() || !Utils.isStringBlank(messages);
    View indicator = fieldContainerView.findViewById(R.id.validation_indicator);
    if (indicator != null) {
      indicator.setVisibility(showError ? View.VISIBLE : View.GONE);
    }
    TextView errorView = (TextView) fieldContainerView.findViewById(R.id.element_validation);
    if (errorView != null) {
      errorView.setText(messages);
      errorView.setVisibility(Utils.isStringBlank(messages) ? View.GONE : View.VISIBLE);
    }
  }

  /** A read-only text with the given alignment, used by fields shown as read-only. */
  protected View buildReadOnlyTextView(ViewGroup parent, LayoutInflater inflater, String value, Align align) {
    TextView view = (TextView) inflater.inflate(R.layout.form_element_info, parent, false);
    view.setText(value);
    AlignmentHelper.setViewAlignment(view, align);
    return view;
  }

  /** Size of the activity's window in pixels. */
  public static Point getActivitySize(Activity activity) {
    Point size = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(size);
    return size;
  }
}
