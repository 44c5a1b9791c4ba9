package com.torneno.type.cdt;

import java.util.List;

/**
 * A component with secondary actions.
 */
public interface HasSecondaryActions {
  List<Object> getActions();
}
