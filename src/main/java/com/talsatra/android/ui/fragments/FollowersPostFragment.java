/*
 * Adds a recipients people field at the top of the message form and turns its picks into message
 * recipients. onAfterCreateView builds the field from a definition map, injects it, wires it to a
 * FieldHelper that resolves only the recipients id, and inserts its view first in the content.
 * getRecipients and canPostMessage later read the people chosen in the field.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.Participant;
import com.talsatra.android.model.People;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a message to chosen people and groups: recipients picked with a people field, a text and
 * attachments.
 */
public class FollowersPostFragment extends BroadcastMessageFragment {

    private static final String RECIPIENTS_FIELD_ID = "recipients";

    @Override
    protected void onAfterCreateView(View v, Bundle inState) {
        Uri suggestUrl = getSuggestUrl();
        Map<String, Object> definition = new HashMap<>();
        definition.put("id", RECIPIENTS_FIELD_ID);
        definition.put("multiple", true);
        // A session without a recipients suggest URL gets an empty string in the definition
        // instead of null.
        definition.put("suggestURL", suggestUrl == null ? "" : suggestUrl.toString());
        definition.put("defaultValue", new ArrayList<Object>());
        // The map is converted into a JsonInterfaceField, giving a multi-choice field with id
        // recipients and an empty default list.
        recipientsInput = PeopleField.createField(Json.m().convertValue(definition, JsonInterfaceField.class));
        recipientsInput.setInlineHintLabelText(getRecipientsHint());
        // Dependencies come from the application component before buildInput creates the field's
        // view.
        recipientsInput.inject(((TalsatraApplication) getActivity().getApplication()).getApplicationComponent());
        componentHelper = new FieldHelper<FragmentActivity>() {
            @Override
            public FragmentActivity getActivity() {
                return FollowersPostFragment.this.getActivity();
            }

            @Override
            public ComponentCreator getFieldForId(String id) {
                // Any id other than the recipients id resolves to no field.
                return RECIPIENTS_FIELD_ID.equals(id) ? recipientsInput : null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public ComponentActivityHolder<FragmentActivity> getTaskHolder() {
                return holder;
            }
        };
        // Index 0 places the recipients input above the views already in the content.
        getContent().addView(recipientsInput.buildInput(getLayoutInflater(), getContent(), componentHelper, null), 0);
    }

    protected Uri getSuggestUrl() {
        return session.getSendMessageRecipientsUrl();
    }

    protected int getRecipientsHint() {
        return R.string.search_people_hint;
    }

    /**
     * The helper through which the recipients field starts the people picker.
     */
    public FieldHelper<FragmentActivity> getComponentHelper() {
        return componentHelper;
    }

    @Override
    protected List<Participant> getRecipients() {
        List<Participant> recipients = new ArrayList<>();
        for (People people : recipientsInput.getInternalValue()) {
            // Users become user recipients with a null second argument; every other people entry
            // becomes a group recipient by its id.
            recipients.add(people.isUser() ? Participant.recipientUser(people.getId(), null) : Participant.recipientGroup(people.getId()));
        }
        return recipients;
    }

    @Override
    protected boolean isVisibleToAll() {
        return false;
    }

    @Override
    public boolean canPostMessage() {
        // Posting also needs at least one recipient chosen.
        return super.canPostMessage() && !recipientsInput.getInternalValue().isEmpty();
    }
}
