package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.ComponentCreator;

/**
 * A component whose value is built from several saved requests, all of which are replayed.
 */
public interface SupportsMultipleValueRestoration extends ComponentCreator.SupportsValueRestoration {
}
