/*
 * Holds the primary and secondary button widgets of a form and a disabled flag. buildView makes a
 * ButtonLayoutView, applies the flag, and hands it both lists together with the helper and engine.
 * The flag is read only when a view is built, so setDisabled must run before buildView to affect
 * what is drawn.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.torneno.type.cdt.ButtonWidget;

import java.util.List;

/**
 * The buttons of a form, primary and secondary, drawn as one bar.
 */
public class ButtonLayoutComponent implements ComponentCreator, HasDisabled {
  private final String id;
  private final List<ButtonWidget> primaryButtons;
  private final List<ButtonWidget> secondaryButtons;
  private boolean disabled;

  private ButtonLayoutComponent(String id, List<ButtonWidget> primaryButtons, List<ButtonWidget> secondaryButtons) {
    this.id = id;
    this.primaryButtons = primaryButtons;
    this.secondaryButtons = secondaryButtons;
  }

  public static ButtonLayoutComponent createLayout(List<ButtonWidget> primaryButtons, List<ButtonWidget> secondaryButtons) {
    // Without an id, getId returns null.
    return createLayout(null, primaryButtons, secondaryButtons);
  }

  public static ButtonLayoutComponent createLayout(String id, List<ButtonWidget> primaryButtons, List<ButtonWidget> secondaryButtons) {
    return new ButtonLayoutComponent(id, primaryButtons, secondaryButtons);
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public void setDisabled(boolean disabled) {
    // Changes only views built after this call. A view already built keeps the state it was given.
    this.disabled = disabled;
  }

  @Override
  public View buildView(LayoutInflater inflater, ViewGroup container, FieldHelper<?> helper, ReevaluationEngine engine) {
    ButtonLayoutView view = new ButtonLayoutView(inflater.getContext());
    view.setDisabled(disabled);
    // The lists are passed as they are, so changes to them before a build show up in the view.
    view.setButtonWidgets(primaryButtons, secondaryButtons, helper, engine);
    return view;
  }

  /**
   * Nothing to rebind. A preserved view keeps the disabled state, helper and engine from its
   * build.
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
