/*
 * Moves the values in an Intent's extras into the fields of a ReactSailActivity. The inject method
 * is run once from the activity's onCreate, before any of those fields are read. It fetches each
 * key through the finder and casts it to the field's type.
 */
package com.talsatra.android.ui;

import android.net.Uri;

import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.f2prateek.dart.Dart;

public class ReactSailActivity$$ExtraInjector {
  /**
   * The first four keys are required, so a missing one throws before later fields are set. The
   * other six are optional, and when one is absent its field keeps its default value (false or
   * null).
   */
  public static void inject(Dart.Finder finder, final ReactSailActivity target, Object source) {
    Object value = finder.getExtra(source, "READONLY_DETAIL_URL");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'READONLY_DETAIL_URL' for field 'uri' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.uri = (Uri) value;
    value = finder.getExtra(source, "READONLY_REACT_CONTENT_TYPE");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'READONLY_REACT_CONTENT_TYPE' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.type = (ReactSailFragment.ReactType) value;
    value = finder.getExtra(source, "IS_ACTION");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'IS_ACTION' for field 'isAction' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The Boolean value is unboxed into a primitive boolean field, which is why a null must
    // already have been ruled out.
    target.isAction = (Boolean) value;
    value = finder.getExtra(source, "IS_CHAINING");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'IS_CHAINING' for field 'isChaining' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.isChaining = (Boolean) value;
    value = finder.getExtra(source, "PENDING_SUBMISSION");
    // Optional booleans are only written when present, so an absent PENDING_SUBMISSION leaves
    // isFormPendingSubmission false.
    if (null != value) {
      target.isFormPendingSubmission = (Boolean) value;
    }
    value = finder.getExtra(source, "FORM_OFFLINE_ENABLED");
    if (null != value) {
      target.offlineEnabled = (Boolean) value;
    }
    value = finder.getExtra(source, "READONLY_NAME");
    if (null != value) {
      target.title = (String) value;
    }
    value = finder.getExtra(source, "ENTRY_ID");
    if (null != value) {
      target.entryId = (String) value;
    }
    value = finder.getExtra(source, "FORM_UUID");
    if (null != value) {
      target.offlineFormUuid = (String) value;
    }
    value = finder.getExtra(source, "FORM_UUID_TO_DELETE");
    if (null != value) {
      target.offlineFormUuidToDelete = (String) value;
    }
  }
}
