/*
 * Declares the read side of a form layout, generic over its column-array and column types, adding
 * actions, buttons and validation messages to the label, instructions and multi-column contracts.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

@GwtCompatible
public interface FormLayoutLike<CALL extends ColumnArrayLayoutLike<CLL>, CLL extends ColumnLayoutLike> extends com.torneno.uidesigner.conf.Component, HasLabel, HasInstructions, HasMultiColumns<CALL, CLL> {
  public List<Object> getActions();
  public ButtonLayoutLike getButtons();
  public List<ValidationMessage> getValidations();
}
