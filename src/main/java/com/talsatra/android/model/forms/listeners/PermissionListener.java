package com.talsatra.android.model.forms.listeners;

/**
 * A component that asked for a permission and continues once it is granted.
 */
public interface PermissionListener {
  void onPermissionGranted(int requestCode);
}
