/*
 * Shows a SAIL component's links as a choice dialog, and the chosen link is handed to the hosting
 * activity. newInstance stores the title, the labels and the links in the fragment arguments. The
 * argument bundle outlives a recreation of the fragment, so onCreateDialog reads everything from
 * it again. The labels and links lists are paired by index, and a tap on label i sends links[i],
 * rebuilt through the session's type service, together with that label to the activity.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A menu of the links of a SAIL component ("labels" and "links"); the link chosen is followed by
 * the activity.
 */
public class SailDialogMenuFragment extends DialogFragment {

    /**
     * Keys into the argument bundle, written by newInstance and read by onCreateDialog.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_LABELS = "labels";
    private static final String ARG_LINKS = "links";

    /**
     * Must be injected before the first tap, because the click handler needs its type service to
     * rebuild the component.
     */
    @Inject SessionManager session;

    /**
     * Use this factory instead of the constructor, because onCreateDialog expects all three
     * arguments to be present.
     */
    public static SailDialogMenuFragment newInstance(String title, ArrayList<String> labels, ArrayList<ParcelableComponent> links) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArrayList(ARG_LABELS, labels);
        args.putParcelableArrayList(ARG_LINKS, links);
        SailDialogMenuFragment fragment = new SailDialogMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both lists come from the arguments, so they survive recreation and stay paired by index.
        final ArrayList<String> labels = getArguments().getStringArrayList(ARG_LABELS);
        final ArrayList<ParcelableComponent> links = getArguments().getParcelableArrayList(ARG_LINKS);
        return new AlertDialog.Builder(getActivity())
            .setTitle(getArguments().getString(ARG_TITLE))
            .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A tap in any other kind of activity is ignored.
                    if (getActivity() instanceof AbstractLinkHandlingActivity) {
                        ((AbstractLinkHandlingActivity) getActivity())
                            .onLinkTapped(links.get(which).getComponent(session.getTypeService()), labels.get(which));
                    }
                }
            })
            .create();
    }
}
