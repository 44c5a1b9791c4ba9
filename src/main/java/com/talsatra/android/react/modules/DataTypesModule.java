/*
 * Accepts a type schema string from JavaScript and loads it into the session's type service
 * through a new JsonContext. Blank input, a missing session or a missing type service skip the
 * update, and a RuntimeException during loading is logged rather than passed back to JavaScript.
 */
package com.talsatra.android.react.modules;

import android.util.Log;

import com.talsatra.android.Utils;
import com.talsatra.android.service.SessionManager;
import com.torneno.type.json.JsonContext;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = DataTypesModule.NAME)
public class DataTypesModule extends ReactContextBaseJavaModule {
    public static final String NAME = "DataTypesModule";

    private SessionManager session;

    public DataTypesModule(ReactApplicationContext reactContext, SessionManager session) {
        super(reactContext);
        this.session = session;
    }

    @ReactMethod
    public void store(String typeSchema) {
        if (!Utils.isStringBlank(typeSchema) && session != null && session.getTypeService() != null) {
            try {
                new JsonContext(session.getTypeService()).useSchema(typeSchema);
            } catch (RuntimeException e) {
                Log.e(NAME, "Could not update types.", e);
            }
        }
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }
}
