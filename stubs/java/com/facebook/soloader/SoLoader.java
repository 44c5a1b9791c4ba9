// Stand-in for com.facebook.soloader:soloader 0.8.0 SoLoader: no native libraries are loaded on this host.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

  public static void init(Context context, boolean nativeExopackage) {
  }
}
