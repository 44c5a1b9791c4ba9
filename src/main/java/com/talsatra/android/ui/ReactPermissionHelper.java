/*
 * Folds a permission result into a granted flag and a blocked flag, and logs the outcome of the
 * location request. It passes the raw result to a one-shot React PermissionListener. When a
 * refused permission may no longer be asked for, it offers the app settings in a snackbar.
 * setCallingActivity swaps the activity used for the rationale check and the snackbar.
 */
package com.talsatra.android.ui;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;
import com.talsatra.android.R;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.utils.SnackbarHelperKt;
import com.google.android.material.snackbar.Snackbar;

/**
 * Hands the outcome of a permission request made for a React screen to the React listener; a
 * permission refused for good offers the app settings.
 */
public class ReactPermissionHelper {

    private BaseTalsatraActivity callingActivity;
    private final IntentProvider intentProvider;
    private final AnalyticsService analyticsService;
    private PermissionListener permissionListener;

    public ReactPermissionHelper(BaseTalsatraActivity activity, IntentProvider intentProvider, AnalyticsService analyticsService) {
        this.callingActivity = activity;
        this.intentProvider = intentProvider;
        this.analyticsService = analyticsService;
    }

    public void setCallingActivity(BaseTalsatraActivity activity) {
        this.callingActivity = activity;
    }

    public void setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android reports an interrupted request with empty arrays; such a result is ignored, and
        // the listener stays set.
        if (grantResults.length == 0) {
            return;
        }
        boolean granted = true;
        boolean blocked = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A refusal with no rationale to show means the system will not ask again; with no
                // activity, nothing counts as blocked. Take two permissions where the second is
                // refused with no rationale: granted ends false and blocked ends true.
                if (callingActivity != null && !ActivityCompat.shouldShowRequestPermissionRationale(callingActivity, permissions[i])) {
                    blocked = true;
                }
            }
        }
        if (requestCode == ApplicationConstants.Permission.ACCESS_FINE_LOCATION) {
            analyticsService.logInitialPermissionSet(granted);
        }
        // The listener is dropped only when it reports that it handled the result; false keeps it
        // for a later request.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
        if (blocked) {
            showSettingsSnackbar();
        }
    }

    private void showSettingsSnackbar() {
        // Captured once, so a later setCallingActivity does not change the activity the settings
        // button opens from.
        final BaseTalsatraActivity activity = callingActivity;
        if (activity == null) {
            return;
        }
        SnackbarHelperKt.createSnackbar(activity.findViewById(android.R.id.content), R.string.permission_generic, Snackbar.LENGTH_LONG)
            .setAction(R.string.menu_settings, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(intentProvider.createAppSettingsIntent(activity));
                }
            }).show();
    }
}
