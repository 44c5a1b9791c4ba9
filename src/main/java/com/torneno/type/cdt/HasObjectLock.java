package com.torneno.type.cdt;

/**
 * A layout showing the lock of a design object.
 */
public interface HasObjectLock {
  String getObjectUuid();
  String getUiSourceUuid();
}
