/*
 * Spring response error handler for RestTemplate. It counts normal 4xx and 5xx responses as
 * errors, and also a 200 response with HTML content, which it treats as a web-auth challenge.
 * handleError checks cases in a fixed order. A 401 yields a maintenance, in-app-browser or plain
 * client exception; a web-auth challenge calls a hook; a 409 yields ConflictException. Anything
 * else gets standard handling, except that a null body builds the Spring exception directly. JSON
 * fields are read leniently, and any parse failure leaves them null.
 */
package com.talsatra.android.service;

import android.util.Log;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.service.http.MaintenanceWindowException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestClientException;

public class TalsatraResponseErrorHandler extends DefaultResponseErrorHandler {

    /**
     * JSON key for the token URL in a 401 body; public, unlike the other keys.
     */
    public static final String KEY_TOKEN_URL = "tokenUrl";

    private static final String LOG_TAG = "TalsatraResponseErrorHandler";
    private static final String KEY_CONTEXT_URL = "contextUrl";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_ERROR_CODE = "error";
    private static final String KEY_TITLE = "title";

    /**
     * Package-private, so classes in this package can refer to the same header name.
     */
    static final String MAINT_WINDOW_HEADER_KEY = "X-Talsatra-Maint-Window-Message";

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        // Makes a 200 HTML response count as an error, so RestTemplate passes it to handleError.
        return isWebAuthChallenge(response) || super.hasError(response);
    }

    /**
     * Translates HTTP error responses to more specific exception types based on status code and/or headers.
     */
    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        HttpStatus statusCode = response.getStatusCode();

        if (statusCode == HttpStatus.UNAUTHORIZED) {

            //The Maintenance Window header takes precedence over 401, if present
            final String maintWindowHeader = response.getHeaders().getFirst(MAINT_WINDOW_HEADER_KEY);
            // The header is checked before the body is parsed, so a maintenance response never
            // reaches JSON parsing.
            if (maintWindowHeader != null) {
                throw new MaintenanceWindowException(maintWindowHeader);
            }

            // Each missing key, or a failed parse, gives null for that value.
            HashMap<String, String> values = getValuesFromJson(response, KEY_MESSAGE, KEY_CONTEXT_URL, KEY_TOKEN_URL);
            String contextUrl = values.get(KEY_CONTEXT_URL);
            String tokenUrl = values.get(KEY_TOKEN_URL);

            //Throw InAppBrowserAuthResponseException if both URLs are present
            if (!Utils.isStringBlank(contextUrl) && !Utils.isStringBlank(tokenUrl)) {
                throw new InAppBrowserAuthResponseException(contextUrl, tokenUrl);
            } else {
                //Throw default exception with the returned message
                throw new HttpClientErrorException(HttpStatus.UNAUTHORIZED, values.get(KEY_MESSAGE));
            }
        } else if (isWebAuthChallenge(response)) {
            // Package-private hook: a subclass in this package can replace the default, which
            // always throws WebAuthResponseException.
            handleWebAuth();
        } else if (statusCode == HttpStatus.CONFLICT) {
            HashMap<String, String> values = getValuesFromJson(response, KEY_MESSAGE, KEY_ERROR_CODE, KEY_TITLE);
            // Title, message and error code are read from the body, and each is null if absent or
            // unreadable.
            throw new ConflictException(values.get(KEY_TITLE), values.get(KEY_MESSAGE), values.get(KEY_ERROR_CODE));
        } else {
            // With no body, the exception is built directly with null body bytes instead of being
            // left to the superclass.
            if (response.getBody() == null) {
                MediaType contentType = response.getHeaders().getContentType();
                // Null when there is no content type or it carries no charset parameter.
                Charset charSet = (contentType != null) ? contentType.getCharSet() : null;
                switch (statusCode.series()) {
                    case CLIENT_ERROR:
                        throw new HttpClientErrorException(statusCode, response.getStatusText(), null, charSet);
                    case SERVER_ERROR:
                        throw new HttpServerErrorException(statusCode, response.getStatusText(), null, charSet);
                    default:
                        // Reached only for status codes outside the 4xx and 5xx series.
                        throw new RestClientException("Unknown status code [" + statusCode + "]");
                }
            } else {
                // With a body present, the default Spring handling builds the exception.
                super.handleError(response);
            }
        }
    }

    /**
     * Extension hook to enable native web auth in alternate implementations
     */
    void handleWebAuth() throws WebAuthResponseException {
        throw new WebAuthResponseException();
    }

    protected boolean isWebAuthChallenge(ClientHttpResponse response) throws IOException {
        // Only exactly 200 qualifies; for example, a 201 with HTML content is not a challenge.
        if (response.getStatusCode() == HttpStatus.OK) {
            MediaType contentType = response.getHeaders().getContentType();
            //if contentType is null, leaving boolean set to false
            return (contentType != null && MediaType.TEXT_HTML.includes(contentType));
        } else {
            return false;
        }
    }

    private HashMap<String, Object> getJsonMapFromResponse(ClientHttpResponse response) throws IOException {
        //noinspection unchecked
        return (HashMap<String, Object>) Json.m().readValue(response.getBody(), Json.MAP_TYPE_REFERENCE);
    }

    private HashMap<String, String> getValuesFromJson(ClientHttpResponse response, String... keys) {
        HashMap<String, String> values = new HashMap<>();
        try {
            HashMap<String, Object> jsonMap = getJsonMapFromResponse(response);
            for (String key: keys) {
                // A value that is not a string throws ClassCastException, which is caught below.
                // Example: with keys message, contextUrl and tokenUrl and a numeric contextUrl,
                // only message is filled.
                values.put(key, (String) jsonMap.get(key));
            }
        } catch (Exception e) {
            // The error is logged, and whatever values were collected before it are still
            // returned.
            Log.e(LOG_TAG, "Could not extract JSON object from response. No detailed error information will be available.",
                    e);
        }
        return values;
    }
}
