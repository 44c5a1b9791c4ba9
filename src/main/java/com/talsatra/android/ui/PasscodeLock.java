/*
 * Keeps a lock flag and a pause time, driven by screen-off broadcasts and by the lifecycle calls
 * of the app's activities. activityPaused stamps the time the app left the foreground, unless
 * activityStartedOtherActivity flagged a move to another of its own screens. activityResumed turns
 * time past the configured idle minutes into a lock, and opens PasscodeActivity while isLocked
 * holds. unlock clears both the flag and the stamp.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Locks the app on launch, when the screen turns off and, where app configuration enforces it,
 * after the idle time; while locked, every resumed screen brings up PasscodeActivity.
 */
@Singleton
public class PasscodeLock extends ActivityLock {

    /**
     * The idle duration is read in minutes: 5 gives 300000 ms.
     */
    private static final long MINUTE_MS = 60 * 1000L;

    private final TalsatraPreferences preferences;
    private final TalsatraConfigurations configurations;
    /**
     * Starts true so the first screen after launch asks for the passcode.
     */
    private boolean locked = true;
    private long pausedAt;
    private boolean startingOther;

    @Inject
    public PasscodeLock(TalsatraPreferences preferences, TalsatraConfigurations configurations) {
        this.preferences = preferences;
        this.configurations = configurations;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            locked = true;
        }
    }

    @Override
    public void activityResumed(Activity activity) {
        if (activity instanceof PasscodeActivity) {
            return;
        }
        // With an idle duration of 5, resuming 300001 ms after the pause locks and 300000 ms does
        // not; a pausedAt of 0 skips the check.
        if (pausedAt > 0 && configurations.isPasscodeOnIdleDurationEnforced()
            && System.currentTimeMillis() - pausedAt > configurations.getPasscodeOnIdleDuration() * MINUTE_MS) {
            locked = true;
        }
        pausedAt = 0;
        if (isLocked()) {
            activity.startActivity(new Intent(activity, PasscodeActivity.class));
        }
    }

    @Override
    public void activityPaused() {
        // Moving between the app's own screens is not idle time.
        pausedAt = startingOther ? 0 : System.currentTimeMillis();
        startingOther = false;
    }

    @Override
    public void activityStartedOtherActivity(Intent intent) {
        startingOther = true;
    }

    @Override
    public boolean isLocked() {
        return locked && preferences.isPasscodeSet();
    }

    @Override
    public void unlock() {
        locked = false;
        pausedAt = 0;
    }
}
