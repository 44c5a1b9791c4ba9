package com.talsatra.android.service.http;

import java.io.IOException;

/**
 * A request was not sent because the device is offline and no cached response exists.
 */
public class ClientOfflineException extends IOException {

    public ClientOfflineException() {
        super("The device is offline.");
    }

    /**
     * True when the exception or one of its causes is a ClientOfflineException.
     */
    public static boolean isOfflineException(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            if (cause instanceof ClientOfflineException) {
                return true;
            }
        }
        return false;
    }
}
