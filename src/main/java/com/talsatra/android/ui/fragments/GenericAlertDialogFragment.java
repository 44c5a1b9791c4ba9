/*
 * Shows a dialog whose title, message and button labels come from the fragment arguments, adding
 * each button only when its label is set. GenericAlertDialogFragmentBuilder collects these strings
 * into a bundle and keeps the listener separately, and create attaches both to a new fragment.
 * Each button click calls the matching DialogActions method; positive and negative clicks also
 * receive the activity.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * An alert dialog with a title, a message and up to three buttons whose clicks go to a
 * {@link DialogActions}. Built with {@link GenericAlertDialogFragmentBuilder}.
 */
public class GenericAlertDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positiveLabel";
    private static final String ARG_NEGATIVE = "negativeLabel";
    private static final String ARG_NEUTRAL = "neutralLabel";

    /**
     * Kept only in this field, not in the arguments, so an instance recreated from its arguments
     * has no listener and its buttons call nothing until setListener is called again.
     */
    private DialogActions listener;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; all other
     * state comes from the arguments.
     */
    public GenericAlertDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty bundle is read, so the dialog has no title, no message and no
        // buttons.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE));
        // A button is added only when a non-null label for it was put into the arguments.
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each click handler checks for a missing listener first.
                    if (listener != null) {
                        listener.onPositiveButtonClick(getActivity());
                    }
                }
            });
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNegativeButtonClick(getActivity());
                    }
                }
            });
        }
        if (args.getString(ARG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getString(ARG_NEUTRAL), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        // The neutral action gets no activity, unlike the other two.
                        listener.onNeutralButtonClick();
                    }
                }
            });
        }
        return builder.create();
    }

    public void setListener(DialogActions listener) {
        this.listener = listener;
    }

    /**
     * What the dialog's buttons do.
     */
    public interface DialogActions {

        void onPositiveButtonClick(Activity activity);

        void onNegativeButtonClick(Activity activity);

        void onNeutralButtonClick();
    }

    /**
     * Setters return this so calls can be chained; a label that is never set leaves its button
     * out.
     */
    public static class GenericAlertDialogFragmentBuilder {

        private final Bundle args = new Bundle();
        private DialogActions listener;

        public GenericAlertDialogFragmentBuilder(String title, String message) {
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
        }

        public GenericAlertDialogFragmentBuilder positiveLabelButton(String label) {
            args.putString(ARG_POSITIVE, label);
            return this;
        }

        public GenericAlertDialogFragmentBuilder negativeButton(String label) {
            args.putString(ARG_NEGATIVE, label);
            return this;
        }

        public GenericAlertDialogFragmentBuilder neutralButton(String label) {
            args.putString(ARG_NEUTRAL, label);
            return this;
        }

        public GenericAlertDialogFragmentBuilder listener(DialogActions listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each create call builds a new fragment given this builder's bundle and listener.
         */
        public GenericAlertDialogFragment create() {
            GenericAlertDialogFragment fragment = new GenericAlertDialogFragment();
            fragment.setArguments(args);
            fragment.setListener(listener);
            return fragment;
        }
    }
}
