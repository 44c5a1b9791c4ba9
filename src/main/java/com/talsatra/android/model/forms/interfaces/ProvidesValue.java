package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;

/**
 * A component holding a value of type T that can be sent to the server.
 */
public interface ProvidesValue<T> extends ComponentCreator.SupportsValueRestoration {
  T getInternalValue();

  TypedValue getTypedValue(TypeService typeService);
}
