/*
 * Turns a server response, given as JSON text or as an already parsed typed value, into a wrapper
 * that holds a dynamic interface, a pre-SAIL task form, or neither. The JSON overload parses the
 * text and hands off to the typed-value overload. That overload converts the value into a model,
 * reads the submission and discard flags from its links, and picks the legacy or the dynamic path
 * from the type of its ui. The getters expose whichever was built, and isNonUi tells callers when
 * nothing was built and the task has not ended.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Json;
import com.talsatra.android.UiConfigLinks;
import com.talsatra.android.Utils;
import com.talsatra.android.model.InvalidComponentConfigurationException;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.core.expr.portable.cdt.FormType;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.FormUi;
import com.torneno.type.cdt.LegacyFormComponent;
import com.torneno.type.cdt.UiConfig;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import java.io.IOException;

/**
 * A SAIL response (a UiConfig typed value) read into a DynamicUserInterface, or into a pre-SAIL
 * form when its ui is a legacy form. A response without an interface is "non-UI": it either
 * completes the submission or refers to the form already cached.
 */
public class FieldContainerWrapper extends AbstractContainerWrapper {
  /**
   * Set only when the ui is neither null nor a legacy form component, so at most one of this and
   * legacyForm is non-null.
   */
  private final DynamicUserInterface dynamicUi;
  private final TaskForm legacyForm;

  private FieldContainerWrapper(DynamicUserInterface dynamicUi, TaskForm legacyForm, boolean submissionComplete, boolean taskDiscarded) {
    this.dynamicUi = dynamicUi;
    this.legacyForm = legacyForm;
    this.submissionComplete = submissionComplete;
    this.taskDiscarded = taskDiscarded;
  }

  public static FieldContainerWrapper create(String json, ComponentCreatorFactory creatorFactory, UriTemplateProvider uriTemplateProvider,
                                             TypeService typeService, DeviceAttributes deviceAttributes) {
    // Blank JSON gives an empty wrapper with both flags false, which isNonUi reports as true.
    if (Utils.isStringBlank(json)) {
      return new FieldContainerWrapper(null, null, false, false);
    }
    TypedValue value = JsonConverter.fromJson(json, new JsonContext(typeService));
    return create(value, creatorFactory, uriTemplateProvider, typeService, deviceAttributes);
  }

  public static FieldContainerWrapper create(TypedValue value, ComponentCreatorFactory creatorFactory, UriTemplateProvider uriTemplateProvider,
                                             TypeService typeService, DeviceAttributes deviceAttributes) {
    if (value == null || value.getValue() == null) {
      return new FieldContainerWrapper(null, null, false, false);
    }
    // Any model other than a UiConfig is handled like an empty response rather than as an error.
    Object model = CdtModelFactory.create(Utils.getIsTypedValue(value, typeService), typeService);
    if (!(model instanceof UiConfig)) {
      return new FieldContainerWrapper(null, null, false, false);
    }
    UiConfig uiConfig = (UiConfig) model;
    // The links are read once here and used twice: by the dynamic interface, and for the
    // completion and discard flags passed to the constructor.
    UiConfigLinks links = new UiConfigLinks(uiConfig);
    Object ui = uiConfig.getUi();
    String title = null;
    FormType formType = null;
    if (uiConfig instanceof FormUi) {
      FormUi formUi = (FormUi) uiConfig;
      title = formUi.getTitle();
      formType = formUi.getFormType();
      // An empty form UI is dropped so that no interface is built, while its links can still mark
      // the submission complete or the task discarded.
      if (formUi.isEmpty()) {
        ui = null;
      }
    }
    DynamicUserInterface dynamicUi = null;
    TaskForm legacyForm = null;
    try {
      if (ui instanceof LegacyFormComponent) {
        Object legacyJson = ((LegacyFormComponent) ui).getLegacyForm();
        // The legacy form may arrive wrapped in a typed value. Its raw value is unwrapped so that
        // String.valueOf gives the form's JSON text instead of the wrapper's string form.
        if (legacyJson instanceof TypedValue) {
          legacyJson = ((TypedValue) legacyJson).getValue();
        }
        JsonTaskForm form = Json.m().readValue(String.valueOf(legacyJson), JsonTaskForm.class);
        legacyForm = new TaskForm(form, creatorFactory, uriTemplateProvider);
      } else if (ui != null) {
        dynamicUi = new DynamicUserInterface(value, ui, links, title, formType, typeService, creatorFactory,
            uriTemplateProvider, deviceAttributes);
      }
    } catch (IllegalStateException | IOException e) {
      throw new InvalidComponentConfigurationException("The interface could not be read: " + e.getMessage(), e);
    }
    return new FieldContainerWrapper(dynamicUi, legacyForm, links.isSubmissionCompleted(), links.isTaskDiscarded());
  }

  @Override
  public DynamicUserInterface getDynamicUi() {
    return dynamicUi;
  }

  @Override
  public TaskForm getLegacyForm() {
    return legacyForm;
  }

  /** Neither an interface nor the end of the task: the cached form stays valid. */
  public boolean isNonUi() {
    return dynamicUi == null && legacyForm == null && !submissionComplete && !taskDiscarded;
  }
}
