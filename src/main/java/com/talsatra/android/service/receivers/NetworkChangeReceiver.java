package com.talsatra.android.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Receiver of connectivity changes that also answers what the current network status is.
 */
public abstract class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Told when the device goes online or offline.
     */
    public interface OnNetworkChangeListener {
        void onGainedConnectivity();

        void onLostConnectivity();
    }

    public abstract void setOnNetworkChangeListener(OnNetworkChangeListener listener, Context activityContext);

    /**
     * Checks the connectivity now and remembers the result.
     */
    public abstract NetworkChangeReceiverImpl.NetworkStatus getNetworkStatus(Context context);

    /**
     * The last known status, or null before the first check.
     */
    public abstract NetworkChangeReceiverImpl.NetworkStatus getNetworkStatus();

    public abstract boolean isOnline();
}
