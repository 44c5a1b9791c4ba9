package com.talsatra.android.model.forms.focus;

/**
 * State of a focused input (cursor, selection, ...) kept so focus can be restored after a view is
 * rebuilt.
 */
public abstract class FocusData {
}
