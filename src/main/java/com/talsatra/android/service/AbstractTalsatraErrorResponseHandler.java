package com.talsatra.android.service;

import android.util.Log;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.model.ListLoadErrorMessage;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Turns selected error statuses into TalsatraServerException. The title and message come from the
 * body when it parses as a ListLoadErrorMessage; all other statuses go to the parent handler.
 */
public abstract class AbstractTalsatraErrorResponseHandler extends TalsatraResponseErrorHandler {

    private static final String LOG_TAG = AbstractTalsatraErrorResponseHandler.class.getSimpleName();

    @Override
    public void handleError(final ClientHttpResponse response) throws IOException {
        // A null body falls through to the parent handler even when the status is one this
        // subclass handles.
        if (shouldHandleStatusCode(response.getStatusCode()) && response.getBody() != null) {
            final String responseString = CharStreams.toString(new InputStreamReader(response.getBody()));
            ListLoadErrorMessage errorMessage = null;
            if (!Utils.isStringBlank(responseString)) {
                try {
                    errorMessage = Json.m().readValue(responseString, ListLoadErrorMessage.class);
                } catch (Exception e) {
                    // A parse failure is only logged; the generic exception below is still thrown,
                    // so the caller always gets TalsatraServerException for a handled status.
                    Log.e(LOG_TAG, getLogMessage(), e);
                }
            }
            if (errorMessage != null) {
                throw new TalsatraServerException(errorMessage.getTitle(), errorMessage.getMessage());
            } else {
                // A blank or unparsable body yields an exception with no title or message.
                throw new TalsatraServerException();
            }
        } else {
            super.handleError(response);
        }
    }

    protected abstract String getLogMessage();

    protected abstract boolean shouldHandleStatusCode(HttpStatus statusCode);

    public static class FileMetadataErrorResponseHandler extends AbstractTalsatraErrorResponseHandler {

        @Override
        protected boolean shouldHandleStatusCode(final HttpStatus statusCode) {
            return statusCode == HttpStatus.NOT_FOUND || statusCode == HttpStatus.FORBIDDEN
                    || statusCode == HttpStatus.INTERNAL_SERVER_ERROR;
        }

        @Override
        protected String getLogMessage() {
            return "Could not parse File Metadata error message.";
        }

        @Override
        void handleWebAuth() {
        }
    }
}
