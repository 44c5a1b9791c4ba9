package com.talsatra.android.model.forms;

import android.content.Intent;

/**
 * A component that starts an activity and receives its result.
 */
public interface SupportsActivityCreation {
  void onActivityResult(Intent data, FieldActivityCallbackMetadata metadata);

  void onActivityClosed(FieldActivityCallbackMetadata metadata);
}
