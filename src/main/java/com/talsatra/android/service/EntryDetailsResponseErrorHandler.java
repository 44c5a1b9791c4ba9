package com.talsatra.android.service;

import android.util.Log;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.model.ListLoadErrorMessage;
import com.google.common.io.CharStreams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Error handling for entry detail requests. Not found, forbidden and server error responses are parsed
 * manually into an TalsatraServerException.
 */
public class EntryDetailsResponseErrorHandler extends TalsatraResponseErrorHandler {

    private static final String LOG_TAG = EntryDetailsResponseErrorHandler.class.getSimpleName();

    /**
     * Not found, forbidden and server error responses always end in an TalsatraServerException;
     * every other status goes to the parent handler.
     */
    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        HttpStatus status = response.getStatusCode();
        if (status == HttpStatus.NOT_FOUND || status == HttpStatus.FORBIDDEN || status == HttpStatus.INTERNAL_SERVER_ERROR) {
            BufferedReader r = new BufferedReader(new InputStreamReader(response.getBody()));
            String output = CharStreams.toString(r);

            // Stays null for a blank body or an unparseable one, which yields an
            // TalsatraServerException without title or message.
            ListLoadErrorMessage records = null;
            if (!Utils.isStringBlank(output)) {
                try {
                    records = Json.m().readValue(output, ListLoadErrorMessage.class);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Could not parse records list load error message, delegating to default handler.", e);
                }
            }

            if (records != null) {
                throw new TalsatraServerException(records.getTitle(), records.getMessage());
            } else {
                throw new TalsatraServerException();
            }
        } else {
            super.handleError(response);
        }
    }


}
