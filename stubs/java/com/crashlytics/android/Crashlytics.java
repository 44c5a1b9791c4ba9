// Stand-in for com.crashlytics.android.Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): reports go to the log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

  private static final String TAG = "Crashlytics";

  public static void setString(String key, String value) {
    Log.i(TAG, key + "=" + value);
  }

  public static void logException(Throwable throwable) {
    Log.e(TAG, "Logged exception", throwable);
  }
}
