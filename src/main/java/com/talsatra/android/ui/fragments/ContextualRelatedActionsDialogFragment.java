/*
 * Builds a dialog listing a record's related actions that have a process model URL, and hands the
 * tapped one to the hosting activity. newInstance filters the actions into two index-aligned lists
 * of titles and URIs and stores them in the fragment arguments. onCreateDialog reads both lists
 * back and shows the titles as items. On a tap it passes the URI and title at that position to
 * startRelatedAction.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.model.relatedactions.RelatedAction;
import com.talsatra.android.service.SessionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Offers the related actions of a record in a dialog; the one chosen is started by the activity,
 * a RelatedActionsInterface.
 */
public class ContextualRelatedActionsDialogFragment extends DialogFragment {

    private static final String ARG_TITLES = "titles";
    private static final String ARG_URLS = "processModelUrls";

    @Inject SessionManager session;

    public static ContextualRelatedActionsDialogFragment newInstance(List<RelatedAction> actions) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Uri> urls = new ArrayList<>();
        // Actions without a process model URL are dropped from both lists together, so positions
        // stay aligned: actions A (u1), B (null) and C (u3) give titles [A, C] and URIs [u1, u3],
        // and tapping item 1 starts u3 titled C.
        for (RelatedAction action : actions) {
            if (action.getProcessModelUrl() != null) {
                titles.add(action.getTitle());
                urls.add(action.getProcessModelUrl());
            }
        }
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_TITLES, titles);
        args.putParcelableArrayList(ARG_URLS, urls);
        ContextualRelatedActionsDialogFragment fragment = new ContextualRelatedActionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<String> titles = getArguments().getStringArrayList(ARG_TITLES);
        // The URIs come back as plain Parcelables and are cast to Uri only when an item is tapped.
        final ArrayList<Parcelable> urls = getArguments().getParcelableArrayList(ARG_URLS);
        return new AlertDialog.Builder(getActivity())
            .setItems(titles.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // If the activity does not implement RelatedActionsInterface, the tap starts
                    // nothing.
                    if (getActivity() instanceof RelatedActionsListFragment.RelatedActionsInterface) {
                        ((RelatedActionsListFragment.RelatedActionsInterface) getActivity())
                            .startRelatedAction((Uri) urls.get(which), titles.get(which));
                    }
                }
            })
            .create();
    }
}
