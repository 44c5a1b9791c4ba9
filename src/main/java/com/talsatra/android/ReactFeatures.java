package com.talsatra.android;

import com.talsatra.android.service.SessionManager;

import javax.inject.Inject;

/**
 * Whether screens are shown with the React ("modern") UI: only when the server supports it.
 */
public class ReactFeatures {

    private final SessionManager sessionManager;

    @Inject
    public ReactFeatures(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean isModernUiEnabled() {
        return sessionManager.isModernUiSupported();
    }
}
