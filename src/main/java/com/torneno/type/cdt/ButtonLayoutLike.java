package com.torneno.type.cdt;

import java.util.List;

/**
 * A layout of primary and secondary buttons.
 */
public interface ButtonLayoutLike<T> extends com.torneno.uidesigner.conf.Component {
  List<T> getPrimaryButtons();
  List<T> getSecondaryButtons();
}
