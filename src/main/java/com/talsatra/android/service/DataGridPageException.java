package com.talsatra.android.service;

/**
 * A grid page could not be loaded; the message, when present, comes from the server.
 */
public class DataGridPageException extends RuntimeException {

    public DataGridPageException(String message) {
        super(message);
    }
}
