/*
 * Takes a tapped link as JSON from JavaScript, turns it into a typed value through the session's
 * type service, and hands it to the current link-handling activity on the UI thread. When anything
 * required is missing, or parsing fails, the activity shows an invalid-link message instead.
 */
package com.talsatra.android.react.modules;

import android.app.Activity;
import android.util.Log;

import com.talsatra.android.Utils;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@ReactModule(name = LinksNavigationModule.NAME)
public class LinksNavigationModule extends ReactContextBaseJavaModule {

  public static final String NAME = "LinksNavigation";
  private SessionManager session;

  @Inject
  public LinksNavigationModule(ReactApplicationContext reactContext, SessionManager session) {
    super(reactContext);
    this.session = session;
  }

  @ReactMethod
  public void onLinkTapped(final String cdtJson) {
    final Activity currentActivity = getCurrentActivity();

    // A blank payload, a missing session or type service, or an activity that cannot handle links
    // each lead straight to the invalid-link message.
    if (Utils.isStringBlank(cdtJson) || session == null || session.getTypeService() == null ||
        !(currentActivity instanceof AbstractLinkHandlingActivity)) {
      AbstractLinkHandlingActivity.showInvalidLinkMessage(currentActivity);
    } else {
      // The type service is read once here, so the runnable uses the same instance that was
      // checked above.
      final TypeService typeService = session.getTypeService();
      currentActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Parsing runs inside the runnable. A RuntimeException from createCdt or from the
          // activity's handler is therefore caught here, shown as an invalid link, and logged.
          try {
            ((AbstractLinkHandlingActivity) currentActivity).onLinkTapped(Utils.createCdt(cdtJson, typeService));
          } catch (RuntimeException exception) {
            AbstractLinkHandlingActivity.showInvalidLinkMessage(currentActivity);
            Log.e(NAME, "Could not load link", exception);
          }
        }
      });
    }
  }

  @NotNull
  @Override
  public String getName() {
    return NAME;
  }

}
