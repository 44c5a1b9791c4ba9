package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;
import com.torneno.suiteapi.type.TypedValue;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks the server for the suggestions of a custom picker: the typed text is sent as a
 * reevaluation of the picker and the new interface carries the suggestions.
 */
public class PickerSuggestionsTask extends ActivityBackedProgressIndicatorTask<FormService.ReevaluationResponse> {

  @Inject
  FormService formService;
  @Inject
  SessionManager session;

  private final List<ReevaluationRequest> requests;
  private final TypedValue inputs;
  private final String formUuid;
  private final Uri reevaluationUri;

  public PickerSuggestionsTask(List<ReevaluationRequest> requests, TypedValue inputs, String formUuid,
      Uri reevaluationUri, Context context, SimpleTaskCallback<FormService.ReevaluationResponse> callback) {
    super(context);
    getApplicationComponent().inject(this);
    this.requests = requests;
    this.inputs = inputs;
    this.formUuid = formUuid;
    this.reevaluationUri = reevaluationUri;
    this.callback = callback;
  }

  @Override
  public FormService.ReevaluationResponse call() throws Exception {
    return formService.reevaluate(requests, inputs, formUuid, reevaluationUri);
  }
}
