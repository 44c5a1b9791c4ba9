package com.talsatra.android.service;

import com.talsatra.android.TalsatraApplication;

import timber.log.Timber;

/**
 * Stand-in for the app's App Center connection (crash and distribution reporting; that backend is
 * not part of this build): initialising only logs that the application started.
 */
public class AppCenterService {

    public void initialize(TalsatraApplication application) {
        Timber.i("App Center reporting stand-in initialised for %s", application.getPackageName());
    }
}
