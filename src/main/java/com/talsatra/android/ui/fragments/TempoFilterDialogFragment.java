/*
 * A dialog fragment that shows TempoFilter options as a single-choice list and hands the tapped
 * filter to a listener before closing. Callers supply the filters, the preselected index and the
 * listener through setters before the dialog is shown. The filters and index are saved in the
 * instance state and restored in onCreateDialog, but the listener is not, so after recreation it
 * stays null until set again. Butter Knife binds the title string in onCreateDialog and unbinds in
 * onDestroy.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.ui.adapters.TempoViewOptionsAdapter;

import java.util.ArrayList;

public class TempoFilterDialogFragment extends DialogFragment {

    private static final String BUNDLE_KEY_SELECTED_INDEX = "selectedIndex";
    private static final String BUNDLE_KEY_TEMPO_FILTERS = "tempoFilters";
    public static final String TAG = "TempoFilterDialogFragment";

    @BindString(R.string.tempo_views_dialog_title)
    String dialogTitle;

    private ArrayList<TempoFilter> filters;
    /**
     * Zero preselects the first row when no setter or saved state supplies another index.
     */
    private int selectedIndex = 0;
    private Unbinder unbinder;
    private TempoFilterDialogListener listener;

    public void setFilters(ArrayList<TempoFilter> filters) {
        this.filters = filters;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setListener(TempoFilterDialogListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values replace anything set through the setters before recreation.
        if (savedInstanceState != null) {
            filters = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_TEMPO_FILTERS);
            selectedIndex = savedInstanceState.getInt(BUNDLE_KEY_SELECTED_INDEX);
        }
        // Binding against the activity fills dialogTitle, which must happen before setTitle reads
        // it.
        unbinder = ButterKnife.bind(this, getActivity());

        TempoViewOptionsAdapter adapter =
                new TempoViewOptionsAdapter(LayoutInflater.from(getContext()), filters);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dialogTitle);
        // selectedIndex becomes the row checked when the dialog opens.
        builder.setSingleChoiceItems(
                adapter,
                selectedIndex,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        selectedIndex = item;
                        AlertDialog alert = (AlertDialog) dialog;
                        alert.getListView().setItemChecked(item, true);

                        // With no listener the pick is only recorded in selectedIndex and the
                        // dialog still closes.
                        if (listener != null) {
                            // item indexes filters directly, the same list the adapter shows, so
                            // both must stay in the same order.
                            listener.onFilterPicked(filters.get(item));
                        }
                        dialog.dismiss();
                    }
                });

        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateDialog having set unbinder earlier.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needs TempoFilter to be Parcelable, which putParcelableArrayList requires, so that
        // onCreateDialog can read the list back.
        outState.putParcelableArrayList(BUNDLE_KEY_TEMPO_FILTERS, filters);
        outState.putInt(BUNDLE_KEY_SELECTED_INDEX, selectedIndex);
    }

    public interface TempoFilterDialogListener {
        void onFilterPicked(TempoFilter pickedFilter);
    }
}
