// Stand-in for Fabric's io.fabric.sdk.android.Fabric (io.fabric.sdk.android:fabric, not served): starting it does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

  private static final Fabric INSTANCE = new Fabric();

  public static Fabric with(Context context, Kit... kits) {
    return INSTANCE;
  }
}
