package com.torneno.suiteapi.common;

/**
 * An object whose clone() copies everything it owns.
 */
public interface DeepCloneable extends Cloneable {
  Object clone();
}
