/*
 * Read-only view of a button. Label, disabled state and style come from the extended interfaces,
 * and the getters here add confirmation text, icon, flat and selected flags, and tooltip settings;
 * ButtonWidget implements it.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ButtonWidgetStyle;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasStyle;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.suiteapi.type.TypedValue;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface ButtonWidgetLike extends com.torneno.uidesigner.conf.Component, ProducesValue<TypedValue>, HasLabel, HasDisabled, HasStyle<ButtonWidgetStyle> {
    String getConfirmMessage();
    String getIcon();
    String getIconStyle();
    Boolean getIsFlat();
    Boolean getIsNameSet();
    Boolean getIsSelected();
    ButtonWidgetStyle getStyle();
    String getTooltip();
    String getTooltipPosition();
}
