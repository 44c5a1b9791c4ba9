/*
 * Shows a validation messages string in a dialog with a single OK button. newInstance stores the
 * string in the arguments, and onCreateDialog reads it back.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;

/**
 * Shows the validation messages of a grid cell.
 */
public class GridLayoutValidationMessagesDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGES = "validationMessages";

    public static GridLayoutValidationMessagesDialogFragment newInstance(String validationMessages) {
        GridLayoutValidationMessagesDialogFragment fragment = new GridLayoutValidationMessagesDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGES, validationMessages);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments give a null message; the OK button has no listener and only closes the
        // dialog.
        String messages = getArguments() == null ? null : getArguments().getString(ARG_MESSAGES);
        return new AlertDialog.Builder(getActivity())
            .setMessage(messages)
            .setPositiveButton(R.string.ok, null)
            .create();
    }
}
