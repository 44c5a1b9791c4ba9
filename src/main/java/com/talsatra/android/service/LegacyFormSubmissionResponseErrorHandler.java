package com.talsatra.android.service;

import com.talsatra.android.Json;
import com.talsatra.android.model.ServerErrorMessage;

import java.io.IOException;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Error handling for form submissions and uploads: an error body that is a JSON array of error
 * messages becomes a FormSubmissionException; other errors are handled as for any form request.
 */
public class LegacyFormSubmissionResponseErrorHandler extends FormResponseErrorHandler {

    @Override
    protected void throwForBody(String body) {
        if (body != null && body.trim().startsWith("[")) {
            try {
                throw new FormSubmissionException(Arrays.asList(Json.m().readValue(body, ServerErrorMessage[].class)));
            } catch (IOException e) {
                Timber.e(e, "Could not parse the form submission errors.");
            }
        }
        super.throwForBody(body);
    }
}
