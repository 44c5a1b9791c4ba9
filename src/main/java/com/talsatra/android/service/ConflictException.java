package com.talsatra.android.service;

import com.talsatra.android.model.TalsatraServerException;

/**
 * The server answered 409 Conflict; title, message and error code come from its JSON body.
 */
public class ConflictException extends TalsatraServerException {

    public ConflictException(String title, String message, String errorCode) {
        super(title, message, errorCode, null);
    }
}
