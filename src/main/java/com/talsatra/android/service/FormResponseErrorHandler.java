/*
 * Turns form-request error responses into TalsatraServerException. handleError filters by status
 * and body, then passes the body text to throwForBody. throwForBody pulls fields from the JSON and
 * always throws. Subclasses can override throwForBody, as LegacyFormSubmissionResponseErrorHandler
 * does, and still end up here through super.
 */
package com.talsatra.android.service;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.model.TalsatraServerException;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

/**
 * Error handling for form requests. Bad request, forbidden, not found, gone and server errors
 * become a TalsatraServerException carrying the JSON body's title, message and error code, and
 * the raw body; other statuses go to the parent handler.
 */
public class FormResponseErrorHandler extends TalsatraResponseErrorHandler {

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        // Statuses outside the five handled ones, and responses with no body stream, go to the
        // parent handler.
        if (!shouldHandleStatusCode(response.getStatusCode()) || response.getBody() == null) {
            super.handleError(response);
            return;
        }
        // Reads the whole body as UTF-8 text before any parsing, so the raw text can be attached
        // to the exception even when the JSON is invalid.
        throwForBody(CharStreams.toString(new InputStreamReader(response.getBody(), StandardCharsets.UTF_8)));
    }

    /**
     * Never returns normally. Example: body {"title":"Bad","error":"E1"} gives title "Bad",
     * message null, errorCode "E1" and the raw body.
     */
    protected void throwForBody(String body) {
        String title = null;
        String message = null;
        String errorCode = null;
        // A null or blank body skips parsing, and all three fields stay null.
        if (!Utils.isStringBlank(body)) {
            try {
                Map<String, Object> values = Json.m().readValue(body, Json.MAP_TYPE_REFERENCE);
                title = stringValue(values.get("title"));
                message = stringValue(values.get("message"));
                errorCode = stringValue(values.get("error"));
            } catch (Exception e) {
                Timber.e(e, "Could not parse the form error message.");
            }
        }
        throw new TalsatraServerException(title, message, errorCode, body);
    }

    /**
     * Only 400, 403, 404, 410 and 500 qualify; other server errors such as 502 or 503 go to the
     * parent.
     */
    protected boolean shouldHandleStatusCode(HttpStatus statusCode) {
        return statusCode == HttpStatus.BAD_REQUEST || statusCode == HttpStatus.FORBIDDEN || statusCode == HttpStatus.NOT_FOUND
                || statusCode == HttpStatus.GONE || statusCode == HttpStatus.INTERNAL_SERVER_ERROR;
    }

    private static String stringValue(Object value) {
        // Non-string JSON values such as numbers are kept as their text, for example 42 becomes
        // "42".
        return value == null ? null : value.toString();
    }
}
