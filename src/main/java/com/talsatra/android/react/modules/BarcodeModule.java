/*
 * Starts a barcode scanning screen for JavaScript and passes the scanned result back through a
 * callback. scan saves the callback and launches the intent with request code REQUEST_BARCODE; the
 * listener registered in the constructor invokes it with the two parts of ZxingUtils.getScanResult
 * when that request succeeds. The stored callback is dropped after any activity result, so each
 * callback is invoked at most once.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.talsatra.android.ZxingUtils;
import com.talsatra.android.service.IntentProvider;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = BarcodeModule.NAME)
public class BarcodeModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BarcodeModule";

    private static final int REQUEST_BARCODE = 7601;

    private IntentProvider intentProvider;

    /**
     * Callback from the latest scan; a new scan replaces one that has not been answered.
     */
    private Callback callback;

    public BarcodeModule(ReactApplicationContext reactContext, IntentProvider intentProvider) {
        super(reactContext);
        this.intentProvider = intentProvider;
        reactContext.addActivityEventListener(eventListener);
    }

    @ReactMethod
    public void scan(ReadableArray types, Callback successFn) {
        final Activity currentActivity = getCurrentActivity();
        // Without an activity or a callback no scanner is started.
        if (currentActivity == null || successFn == null) {
            return;
        }
        this.callback = successFn;

        currentActivity.startActivityForResult(intentProvider.createBarcodeScanningIntent(currentActivity, getBarcodeTypes(types)), REQUEST_BARCODE);
    }

    @VisibleForTesting
    public static Collection<String> getBarcodeTypes(ReadableArray array) {
        if (array == null) {
            return null;
        }
        final int size = array.size();
        final List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(array.getString(i));
        }
        return ZxingUtils.toZxing(list);
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    private final ActivityEventListener eventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Cancelled or failed scans, and a null scan result, invoke nothing.
            if (REQUEST_BARCODE == requestCode && Activity.RESULT_OK == resultCode) {
                Pair<String, String> result = ZxingUtils.getScanResult(data);
                if (result != null) {
                    callback.invoke(result.first, result.second);
                }
            }
            callback = null;
        }
    };
}
