/*
 * Overrides three hooks of AbstractPickerActivity to fetch, label and return picker suggestions.
 * findSuggestions rebuilds the picker from the intent and sends the typed query as a single
 * reevaluation request. It then reads the suggestions back from the answered form. getDisplay and
 * putPickedItem work on the PickerValue objects it builds.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.android.ui.adapters.PickerSuggestionAdapter;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask;
import com.torneno.type.cdt.PickerData;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks one of the suggestions of a custom picker ("READONLY_PICKER_COMPONENT_STATE"): the typed
 * text goes to the form's reevaluation link ("READONLY_REEVAL_URI", with the form's
 * "READONLY_UI_CONFIG_JSON") as the picker's PickerData, and the picker of the answer holds the
 * suggestions; returns the pick in "PICKED_ITEM", its identifier as JSON.
 */
public class SailPickerActivity extends AbstractPickerActivity<PickerSuggestionAdapter.PickerValue> {

    /**
     * Its type service decodes the picker state and builds the PickerData. It also backs the JSON
     * context used both to read the UI config and to write the identifiers.
     */
    @Inject SessionManager session;
    @Inject FileManager fileManager;

    @Override
    protected List<PickerSuggestionAdapter.PickerValue> findSuggestions(String query) throws Exception {
        JsonContext context = new JsonContext(session.getTypeService());
        // If this extra is absent, state is null and the next line throws; the throws clause
        // passes that on to the caller.
        ParcelableComponent state = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_READONLY_PICKER_COMPONENT_STATE);
        com.torneno.type.cdt.PickerField picker = (com.torneno.type.cdt.PickerField) state.getComponent(session.getTypeService());
        PickerData data = new PickerData(session.getTypeService());
        data.setTypedText(query);
        // Sends the picker's current token identifiers along with the typed text.
        data.setIdentifiers(picker.getTokensIdentifiers());
        // Targets the picker's component id and the first entry of its saveInto list; an empty
        // saveInto list throws here.
        ReevaluationRequest request = new ReevaluationRequest(null, null, null, picker.getComponentId(), picker.getSaveInto().get(0),
            data.toTypedValue(), null, ReevaluationRequest.State.SET, null, null, false);
        Uri reevaluationUri = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_READONLY_REEVAL_URI);
        // call() runs the task synchronously on the calling thread. The answered UI is searched by
        // the same component id as the request.
        com.torneno.type.cdt.PickerField answer = ((PickerField) new PickerSuggestionsTask(Collections.singletonList(request),
            JsonConverter.fromJson(getIntent().getStringExtra(ApplicationConstants.EXTRA_READONLY_UI_CONFIG_JSON), context),
            null, reevaluationUri, this, null).call().getUi().findComponent(picker.getComponentId())).getComponent();
        List<PickerSuggestionAdapter.PickerValue> suggestions = new ArrayList<>();
        // Suggestion data and identifiers are read as parallel lists: entry i of each makes one
        // PickerValue, so the identifier list must be at least as long. For example, data [Oslo,
        // Bergen] with identifiers [a, b] gives (Oslo, a as JSON) and (Bergen, b as JSON).
        for (int i = 0; i < answer.getSuggestionsData().size(); i++) {
            suggestions.add(new PickerSuggestionAdapter.PickerValue(String.valueOf(answer.getSuggestionsData().get(i)),
                JsonConverter.toJson(answer.getSuggestionsIdentifiers().get(i), context)));
        }
        return suggestions;
    }

    @Override
    protected String getDisplay(PickerSuggestionAdapter.PickerValue item) {
        return item.title;
    }

    @Override
    protected void putPickedItem(Intent result, PickerSuggestionAdapter.PickerValue item) {
        // Wrapped with Parceler, so the receiver needs Parcels.unwrap to get the PickerValue back.
        result.putExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKED_ITEM, Parcels.wrap(item));
    }
}
