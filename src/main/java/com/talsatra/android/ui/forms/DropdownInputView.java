/*
 * Button-styled form field whose choices, a list of strings, appear in an AlertDialog for single
 * or multiple selection. The selection is kept as option indices in selectedOptions. The button
 * shows the chosen label, nothing, or a formatted count. Title, multiple and options must be set
 * before initialize, which picks the single or multiple wiring. Each click builds a fresh adapter
 * and dialog, shown through FieldHelper under the component id, and initialize also rewires a
 * dialog still showing for that id. Each item click pushes an immutable copy of the indices
 * through the setter.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.ui.FieldHelper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressLint("ViewConstructor")
public class DropdownInputView
    extends AppCompatButton
    implements HasDialogBinding<List<Integer>>, HasComponentId {

  private String title;
  private boolean multiple = false;
  private List<String> options;
  /**
   * Indices into options in the order they were picked. This list is changed in place, and the
   * setter always receives copies.
   */
  private List<Integer> selectedOptions = Lists.newArrayList();

  private ValueSetter<List<Integer>> setter;
  final int multipleTextColor;
  final String multipleFormat;
  private String componentId;

  public DropdownInputView(Context context, String componentId) {
    super(context);

    this.componentId = componentId;

    final Resources resources = context.getResources();

    // The integer resource is read as a size in sp.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.form_text_input_size_int));
    setBackgroundResource(R.drawable.dropdown);
    setTextAppearance(context, android.R.attr.textAppearanceMediumInverse);
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_expand_icon_selector, 0);
    setClickable(true);
    setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    setSingleLine(true);
    setEllipsize(TextUtils.TruncateAt.END);

    // The colour and format string are used only for the summary shown when several options are
    // selected.
    multipleTextColor = resources.getColor(R.color.deemphasized_text);
    multipleFormat = resources.getString(R.string.multiple_dropdown_format);
  }

  public void setDialogTitle(String title) {
    this.title = title;
  }

  public void setMultiple(boolean multiple) {
    this.multiple = multiple;
  }

  public void setOptions(List<String> options) {
    this.options = options;
  }

  /**
   * The incoming list is copied, so later changes to it do not affect this field. A null list
   * would fail in addAll.
   */
  public void setValue(List<Integer> value) {
    selectedOptions.clear();
    selectedOptions.addAll(value);
    updateText();
  }

  @Override
  public void applyValue(List<Integer> value) {
    setValue(value);
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  /**
   * options must already be set, because updateText indexes into it for a single selection and
   * updateAdapter adds all of it.
   */
  public void initialize(final boolean disabled, ValueSetter<List<Integer>> setter, final FieldHelper<?> helper) {
    this.setter = setter;
    updateText();

    if (multiple) {
      initializeMultiple(disabled, helper);
    } else {
      initializeSingle(disabled, helper);
    }
  }

  private void updateAdapter(DisableableArrayAdapter adapter, boolean disabled) {
    adapter.setEnabled(!disabled);
    adapter.clear();
    adapter.addAll(options);
    adapter.notifyDataSetChanged();
  }

  /**
   * When disabled, no click listener is set. A recycled dialog still gets rewired, with item
   * clicks turned off.
   */
  private void initializeSingle(final boolean disabled, final FieldHelper<?> helper) {

    if (disabled) {
      setClickable(false);
      setEnabled(false);
    } else {
      final Context ctx = getContext();
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          DisableableArrayAdapter adapter = new DisableableArrayAdapter(ctx, R.layout.select_dialog_singlechoice_material);
          updateAdapter(adapter, disabled);
          final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
          builder.setTitle(title);
          // The dialog's own click listener is null because picks are handled by the list view's
          // item listener in updateSingleListView.
          builder.setAdapter(adapter, null);
          final AlertDialog dialog = builder.create();

          // add listeners and selectedOptions
          updateSingleListView(dialog.getListView(), dialog, disabled);

          // show the dialog
          helper.showDialogForField(dialog, componentId);
        }
      });
    }

    // re-wiring in case this is a recycled view
    AlertDialog recycledDialog = (AlertDialog) helper.getDialogForComponentId(componentId);
    // The cast assumes the stored dialog was built here, so its adapter is a
    // DisableableArrayAdapter.
    if (recycledDialog != null && recycledDialog.isShowing()) {
      updateAdapter((DisableableArrayAdapter) recycledDialog.getListView().getAdapter(), disabled);
      recycledDialog.setTitle(title);
      updateSingleListView(recycledDialog.getListView(), recycledDialog, disabled);
    }
  }

  private void updateSingleListView(ListView lv, AlertDialog dialog, final boolean disabled) {
    // make sure the right items are selected
    lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    checkListViewItems(lv);

    if (disabled) {
      lv.setOnItemClickListener(null);
    } else {
      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
          // updates the local store of selectedOptions and updates the UI
          selectedOptions.clear();
          // The tapped position replaces any earlier choice.
          selectedOptions.add(which);
          updateText();

          // updates the field's value store
          setter.setValue(ImmutableList.copyOf(selectedOptions));
          // Single mode closes on the pick. Multiple mode stays open until OK.
          dialog.dismiss();
        }
      });
    }
  }

  /**
   * Multiple mode sets the click listener even when disabled, so the dialog opens read-only, with
   * rows disabled and no item listener.
   */
  private void initializeMultiple(boolean disabled, final FieldHelper<?> helper) {
    final boolean isDisabled = disabled;
    final Context ctx = getContext();
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        DisableableArrayAdapter adapter = new DisableableArrayAdapter(ctx, R.layout.select_dialog_multichoice_material);
        updateAdapter(adapter, isDisabled);
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        // OK has no handler and only dismisses the dialog, because each toggle has already been
        // pushed to the setter.
        builder.setPositiveButton(R.string.ok, null);
        builder.setAdapter(adapter, null);
        final AlertDialog dialog = builder.create();
        updateMultipleListView(dialog.getListView(), isDisabled);
        helper.showDialogForField(dialog, componentId);
      }
    });
    // re-wire stuff if dialog has been recycled
    AlertDialog recycledDialog = (AlertDialog) helper.getDialogForComponentId(componentId);
    if (recycledDialog != null && recycledDialog.isShowing()) {
      updateAdapter((DisableableArrayAdapter) recycledDialog.getListView().getAdapter(), isDisabled);
      recycledDialog.setTitle(title);
      updateMultipleListView(recycledDialog.getListView(), isDisabled);
    }
  }

  private void updateMultipleListView(ListView lv, final boolean isDisabled) {
    // make sure the right items are selected
    lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    checkListViewItems(lv);
    if (isDisabled) {
      lv.setOnItemClickListener(null);
    } else {
      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
          // updates the local store of selectedOptions and if necessary dirties the field
          if (selectedOptions.contains(which)) {
            // The cast selects remove(Object), which removes the value. With [3, 0] selected,
            // tapping 0 leaves [3], whereas remove(0) would drop 3.
            selectedOptions.remove((Integer) which);
          } else {
            selectedOptions.add(which);
          }
          // updates the UI
          updateText();

          // updates the field's value store
          setter.setValue(ImmutableList.copyOf(selectedOptions));
        }
      });
    }
  }

  private void checkListViewItems(final ListView lv) {
    // Posting defers the checking to the list's message queue, so it runs after the current setup
    // instead of before the rows exist.
    lv.post(new Runnable() {
      @Override
      public void run() {
        for (int i = 0; i < lv.getCount(); i++) {
          lv.setItemChecked(i, selectedOptions.contains(i));
        }
      }
    });
  }

  /**
   * Adapter whose single enabled flag applies to every row.
   */
  private static class DisableableArrayAdapter extends ArrayAdapter<String> {

    boolean isEnabled = true;

    public DisableableArrayAdapter(Context context, int id) {
      super(context, id);
    }

    //setting this to false will enable/disable all items in the listview and prevent them being selected
    public void setEnabled(boolean b) {
      isEnabled = b;
    }

    @Override
    public boolean isEnabled(int position) {
      // Returning the shared flag makes the ListView treat every row as unclickable when the flag
      // is false.
      return isEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      // The row view is also greyed out so that it matches the flag.
      view.setEnabled(isEnabled);
      return view;
    }
  }

  private void updateText() {
    if (selectedOptions.isEmpty()) {
      setText("");
    } else if (selectedOptions.size() == 1) {
      final int selectedIndex = selectedOptions.get(0);
      // An index beyond options leaves the current text unchanged.
      if (options.size() > selectedIndex) {
        // Check isn't necessary when updateText is run from this.initialize(), but will be when updateText is run when dialog is open and an item is checked
        this.setText(options.get(selectedIndex));
      }
    } else {
      // SPANNABLE makes getText return a Spannable, so italics and the deemphasized colour can
      // span the whole text. For example, three selections pass 3 into multipleFormat.
      setText(String.format(multipleFormat, selectedOptions.size()), BufferType.SPANNABLE);
      Spannable spannable = (Spannable) getText();
      spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(multipleTextColor), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
