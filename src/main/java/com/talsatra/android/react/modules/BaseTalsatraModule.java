/*
 * Receives render-progress reports from JavaScript. When a render is reported finished, the
 * current activity is told its load finished if it implements ReactProgressIndicatorListener, and
 * the shared ReactActivityTracker is decremented either way; a false report changes nothing.
 */
package com.talsatra.android.react.modules;

import com.talsatra.android.service.ReactActivityTracker;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = BaseTalsatraModule.NAME)
public class BaseTalsatraModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BaseTalsatraModule";

    private ReactContext reactContext;
    private ReactActivityTracker reactActivityTracker;

    public BaseTalsatraModule(ReactApplicationContext reactContext, ReactActivityTracker reactActivityTracker) {
        super(reactContext);
        this.reactContext = reactContext;
        this.reactActivityTracker = reactActivityTracker;
    }

    @ReactMethod
    public void publishRenderState(Boolean renderFinished) {
        if (renderFinished) {
            if (reactContext.getCurrentActivity() instanceof ReactProgressIndicatorListener) {
                ((ReactProgressIndicatorListener) getCurrentActivity()).onLoadFinished();
            }
            reactActivityTracker.decrement();
        }
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    /**
     * Implemented by activities that need to act once the React content has finished rendering.
     */
    public interface ReactProgressIndicatorListener {
        void onLoadFinished();
    }
}
