package com.torneno.type.cdt;

/**
 * The configuration of an interface and its links of type L.
 */
public interface UiConfigLike<L> extends com.torneno.uidesigner.conf.Component {
  Object getUi();
}
