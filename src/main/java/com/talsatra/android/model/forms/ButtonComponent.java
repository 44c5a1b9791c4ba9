/*
 * Wraps one ButtonWidget and builds a ButtonView with its label, style and enabled state. A click
 * either presses at once or, when the widget has a confirm message, first shows a confirmation
 * dialog. A press sends the id, the first save-into target, the value and three flags read from
 * foreign attributes to the engine that buildView was given.
 */
package com.talsatra.android.model.forms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.ButtonView;
import com.torneno.type.cdt.ButtonWidget;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * One button of a form. A press (confirmed first when the button asks for it) is handed to the
 * reevaluation engine with the button's value. Foreign attributes mark buttons that submit the
 * form ("submit"), validate it first ("validate") or accept a task (action ACCEPT).
 */
public class ButtonComponent implements ComponentCreator {
  /**
   * These names have no namespace. Their values are read as strings, and Boolean.parseBoolean
   * gives true only for "true" in any case, so a missing attribute means false.
   */
  private static final QName SUBMIT = QName.valueOf("submit");
  private static final QName VALIDATE = QName.valueOf("validate");
  private static final QName ACTION = QName.valueOf("action");

  private final ButtonWidget button;

  private ButtonComponent(ButtonWidget button) {
    this.button = button;
  }

  public static ButtonComponent createButton(ButtonWidget button) {
    return new ButtonComponent(button);
  }

  @Override
  public String getId() {
    return button.getComponentId();
  }

  @Override
  public View buildView(LayoutInflater inflater, ViewGroup container, final FieldHelper<?> helper, final ReevaluationEngine engine) {
    ButtonView view = new ButtonView(inflater.getContext(), button.getLabel(), button.getStyle());
    view.setEnabled(!button.isDisabled());
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null or blank confirm message presses right away. Otherwise only the dialog's positive
        // button presses. The negative button has no listener and just closes the dialog.
        if (Utils.isStringBlank(button.getConfirmMessage())) {
          press(engine);
          return;
        }
        new AlertDialog.Builder(helper.getActivity())
            .setTitle(button.getConfirmHeader())
            .setMessage(button.getConfirmMessage())
            .setPositiveButton(button.getConfirmButtonLabel() != null ? button.getConfirmButtonLabel()
                : helper.getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                press(engine);
              }
            })
            .setNegativeButton(button.getCancelButtonLabel() != null ? button.getCancelButtonLabel()
                : helper.getActivity().getString(android.R.string.cancel), null)
            .show();
      }
    });
    return view;
  }

  private void press(ReevaluationEngine engine) {
    // With no engine the press does nothing, so a button built without one never reacts.
    if (engine == null) {
      return;
    }
    List<String> saveInto = button.getSaveInto();
    // Only the first save-into target is sent. A null or empty list sends a null target.
    String target = saveInto != null && !saveInto.isEmpty() ? saveInto.get(0) : null;
    // For example, foreign attributes submit="true" and action="ACCEPT" give submit true, validate
    // false and accept true. The ACCEPT match is case-sensitive.
    engine.onButtonClicked(getId(), target, button.getValue(),
        Boolean.parseBoolean(button.getForeignAttributes().get(SUBMIT)),
        Boolean.parseBoolean(button.getForeignAttributes().get(VALIDATE)),
        "ACCEPT".equals(button.getForeignAttributes().get(ACTION)));
  }

  /**
   * Nothing to rebind. The click listener keeps the engine passed to buildView, so an engine given
   * here is not used.
   */
  @Override
  public void bindView(View view, ReevaluationEngine engine) {
  }

  @Override
  public void setColumn(Column column) {
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
  }
}
