/*
 * Turns grid page error responses into DataGridPageException. The message is read from the JSON
 * body when there is one; 401 and non-error responses go to the parent handler.
 */
package com.talsatra.android.service;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

/**
 * Error handling for grid page requests: client and server errors other than 401 become a
 * DataGridPageException with the message of the JSON body, if any.
 */
public class GridResponseErrorHandler extends TalsatraResponseErrorHandler {

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        final HttpStatus status = response.getStatusCode();
        // 401 is excluded so the parent can deal with authentication failures; informational,
        // success and redirect statuses and a missing body also go to the parent.
        if (status == HttpStatus.UNAUTHORIZED || !(status.is4xxClientError() || status.is5xxServerError())
                || response.getBody() == null) {
            super.handleError(response);
            return;
        }
        String message = null;
        // Reads the full body as UTF-8 so that it can be checked for blankness before parsing.
        final String body = CharStreams.toString(new InputStreamReader(response.getBody(), StandardCharsets.UTF_8));
        // A blank body leaves the message null, and the exception is thrown anyway.
        if (!Utils.isStringBlank(body)) {
            try {
                Map<String, Object> values = Json.m().readValue(body, Json.MAP_TYPE_REFERENCE);
                Object value = values.get("message");
                message = value == null ? null : value.toString();
            } catch (Exception e) {
                Timber.e(e, "Could not parse the grid error message.");
            }
        }
        // Example: a 503 with body {"message":"Grid down"} throws with message "Grid down"; a 404
        // with an empty body throws with null.
        throw new DataGridPageException(message);
    }
}
