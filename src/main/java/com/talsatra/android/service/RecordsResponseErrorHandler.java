package com.talsatra.android.service;

import org.springframework.http.HttpStatus;

/**
 * Error handling for record and list requests: these statuses become a TalsatraServerException with the
 * title and message of the JSON body.
 */
public class RecordsResponseErrorHandler extends AbstractTalsatraErrorResponseHandler {

    @Override
    protected String getLogMessage() {
        return "Could not parse records error message.";
    }

    @Override
    protected boolean shouldHandleStatusCode(HttpStatus statusCode) {
        return statusCode == HttpStatus.NOT_FOUND || statusCode == HttpStatus.FORBIDDEN
                || statusCode == HttpStatus.INTERNAL_SERVER_ERROR;
    }
}
