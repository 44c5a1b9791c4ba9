package com.talsatra.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;
import com.torneno.type.cdt.DynamicLink;

/**
 * Lets form fields reach their host activity: start activities and request permissions whose
 * results come back to the field, show dialogs that survive recreation, and follow dynamic links.
 */
public abstract class FieldHelper<ActivityType extends FragmentActivity> {

    private final SparseArray<Dialog> dialogs = new SparseArray<>();
    private String lastDialogComponentId;

    public abstract ActivityType getActivity();

    public abstract ComponentCreator getFieldForId(String id);

    public abstract ComponentActivityHolder<ActivityType> getTaskHolder();

    /**
     * Starts an activity whose result is routed back to the field named by the metadata.
     */
    public void startActivityForField(Intent intent, FieldActivityCallbackMetadata metadata) {
        getTaskHolder().setActivityResultCallback(metadata);
        getActivity().startActivityForResult(intent, ComponentActivityHolder.INTENT_FORM_ELEMENT);
    }

    /**
     * Runs the permission request through the host activity; a grant reaches the field's
     * PermissionListener.
     */
    public void performWithPermissionForField(String[] permissions, int code, FieldActivityCallbackMetadata metadata) {
        getTaskHolder().setActivityResultCallback(metadata);
        ActivityType activity = getActivity();
        if (activity instanceof BaseTalsatraActivity) {
            ((BaseTalsatraActivity) activity).performWithPermission(permissions, code);
        }
    }

    /**
     * A click on a dynamic link saves the link's value into its saveInto and reevaluates.
     */
    public void onDynamicLinkClicked(DynamicLink link, ReevaluationEngine engine, Context context) {
        if (link == null || engine == null || link.isDisabled()) {
            return;
        }
        engine.clearFocus();
        engine.setValue(link.getComponentId(), link.getSaveInto().isEmpty() ? null : link.getSaveInto().get(0), link.getValue());
    }

    /**
     * Shows the error through the host activity's error dialog.
     */
    public void showParcelableError(ParcelableError parcelableError) {
        ActivityType activity = getActivity();
        if (activity instanceof BaseTalsatraActivity) {
            ((BaseTalsatraActivity) activity).handleServerError(parcelableError);
        }
    }

    public void showDialogForField(Dialog dialog) {
        showDialogForField(dialog, null);
    }

    /**
     * Shows the dialog as a managed dialog of the activity, keyed by the component id.
     */
    @SuppressWarnings("deprecation")
    public void showDialogForField(Dialog dialog, String componentId) {
        int id = dialogId(componentId);
        dialogs.put(id, dialog);
        lastDialogComponentId = componentId;
        getActivity().removeDialog(id);
        getActivity().showDialog(id);
    }

    @SuppressWarnings("deprecation")
    public void hideDialogForField(String componentId) {
        int id = dialogId(componentId);
        Dialog dialog = dialogs.get(id);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogs.remove(id);
        if (getActivity() != null) {
            getActivity().removeDialog(id);
        }
        if (componentId != null && componentId.equals(lastDialogComponentId)) {
            lastDialogComponentId = null;
        }
    }

    public Dialog getDialogForComponentId(String componentId) {
        return dialogs.get(dialogId(componentId));
    }

    /**
     * The dialog for a managed dialog id, for the activity's onCreateDialog; null if unknown.
     */
    public Dialog getFieldDialog(int id) {
        return dialogs.get(id);
    }

    public String getLastDialogComponentId() {
        return lastDialogComponentId;
    }

    public void destroy() {
        for (int i = 0; i < dialogs.size(); i++) {
            Dialog dialog = dialogs.valueAt(i);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        lastDialogComponentId = null;
    }

    private static int dialogId(String componentId) {
        // Managed dialog ids of fields live apart from the activities' own small ids.
        return componentId == null ? 0x4000 : 0x4000 + (componentId.hashCode() & 0x3fff);
    }
}
