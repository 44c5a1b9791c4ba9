/*
 * Adapts OfflineForm records for a list, one code-built Row per form with a title, a one-line
 * description and a delete icon. The adapter keeps its own copy of the forms, which update
 * replaces wholesale. Clicks on the delete icon go to the PendingFormsActions callback with the
 * form's uuid and its position. The description shows the submission error when there is one,
 * otherwise the relative time the form was retrieved.
 */
package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.OfflineForm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists the forms kept on the device: title, then the submission error or when the form was saved;
 * each row has a delete button.
 */
public class PendingFormsAdapter extends AbstractActionsAdapter<OfflineForm> {

  public interface PendingFormsActions {
    void onPendingFormDeleteClick(String pendingFormUuid, int position);
  }

  /**
   * The constructor and update copy the given forms, so the caller's list can change without
   * affecting the rows until update is called.
   */
  private final List<OfflineForm> forms = new ArrayList<>();
  private final PendingFormsActions actions;
  private final Dates dates;

  PendingFormsAdapter(List<OfflineForm> forms, PendingFormsActions actions, Dates dates) {
    this.forms.addAll(forms);
    this.actions = actions;
    this.dates = dates;
  }

  @Override
  public void update(List<OfflineForm> newForms) {
    forms.clear();
    forms.addAll(newForms);
    notifyDataSetChanged();
  }

  @Override
  List<?> getItems() {
    return forms;
  }

  @Override
  public int getCount() {
    return forms.size();
  }

  @Override
  public OfflineForm getItem(int position) {
    return forms.get(position);
  }

  @Override
  public int getViewTypeCount() {
    // Every row is the same Row type.
    return 1;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Any convertView that is not a Row is ignored and a fresh Row is built, so only this
    // adapter's own rows are reused.
    final Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
    final OfflineForm form = getItem(position);
    row.title.setText(form.getFormTitle());
    if (!Utils.isStringBlank(form.getSubmissionError())) {
      row.description.setText(form.getSubmissionError());
    } else if (form.getRetrieved() != null) {
      row.description.setText(dates.getRelativeTime(form.getRetrieved(), Calendar.getInstance()));
    } else {
      // Cleared explicitly so a reused row never keeps the previous form's text.
      row.description.setText(null);
    }
    // A new listener per bind captures this form and position; keeping the old one would report
    // the row's previous form.
    row.delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        actions.onPendingFormDeleteClick(form.getFormUuid(), position);
      }
    });
    return row;
  }

  private static class Row extends LinearLayout {
    final TextView title;
    final TextView description;
    final ImageView delete;

    Row(Context context) {
      super(context);
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CENTER_VERTICAL);
      final int padding = (int) (16 * getResources().getDisplayMetrics().density);
      setPadding(padding, padding / 2, padding / 2, padding / 2);
      final LinearLayout texts = new LinearLayout(context);
      texts.setOrientation(VERTICAL);
      title = new TextView(context);
      description = new TextView(context);
      texts.addView(title);
      texts.addView(description);
      addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      delete = new ImageView(context);
      delete.setImageResource(R.drawable.ic_action_remove);
      delete.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
      // the row itself stays clickable for the list
      delete.setFocusable(false);
      addView(delete);
    }
  }
}
