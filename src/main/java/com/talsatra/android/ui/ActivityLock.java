package com.talsatra.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * Guards the app's screens behind a passcode. Activities report their lifecycle to it; it is also
 * registered for the screen turning off.
 */
public abstract class ActivityLock extends BroadcastReceiver {

    public abstract void activityResumed(Activity activity);

    public abstract void activityPaused();

    public abstract void activityStartedOtherActivity(Intent intent);

    public abstract boolean isLocked();

    public abstract void unlock();
}
