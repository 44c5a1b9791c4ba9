package com.talsatra.android.service;

import android.content.Context;
import android.util.Log;

import com.talsatra.android.R;
import com.torneno.type.json.AbstractJsonDataTypeProvider;
import com.google.common.io.CharStreams;

import java.io.InputStreamReader;

/**
 * The TypeService is used to load the base data types.  It reads in a JSON type manifest
 * that describes the types.
 */
public class TypeService extends AbstractJsonDataTypeProvider {
  private static final String LOG_TAG = "TypeService";

  /**
   * We need a context in order to get access to the type manifest.
   * This file is in the raw folder of the android application, and therefore not accessible
   * through a simple classloader.
   * @param context the application context
   */
  public void initialize(Context context) {
    String typeData;
    try {
      // Any failure while reading or parsing the manifest is only logged. The method still returns
      // normally, and callers are not told about it.
      try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.type_manifest))) {
        typeData = CharStreams.toString(reader);
      }
      initializeWithJson(typeData);
    } catch (Exception e) {
      Log.e(LOG_TAG, "An error ocurred while loading the base types." , e);
    }
  }
}
