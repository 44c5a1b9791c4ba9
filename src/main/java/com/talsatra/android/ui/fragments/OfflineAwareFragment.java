package com.talsatra.android.ui.fragments;

/**
 * A fragment told by its activity when the device loses or regains connectivity.
 */
public interface OfflineAwareFragment {

    void onLostConnectivity();

    void onGainedConnectivity();
}
