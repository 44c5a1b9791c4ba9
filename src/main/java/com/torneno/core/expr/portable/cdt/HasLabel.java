package com.torneno.core.expr.portable.cdt;

/**
 * A component that shows a label. It is the app's HasLabel too, so the app's link views read the label of any link.
 */
public interface HasLabel extends com.talsatra.android.model.forms.HasLabel {
  String getLabel();
}
