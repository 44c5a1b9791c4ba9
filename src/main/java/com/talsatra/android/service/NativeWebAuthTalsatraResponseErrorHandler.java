package com.talsatra.android.service;

import java.io.IOException;

import org.springframework.http.client.ClientHttpResponse;

/**
 * This error handler, when invoked *from native web auth*, will never trigger an intent to launch web auth.
 *
 */
public class NativeWebAuthTalsatraResponseErrorHandler extends TalsatraResponseErrorHandler {

    /**
     * Always false, so a response handled here never triggers web auth.
     */
    @Override
    protected boolean isWebAuthChallenge(final ClientHttpResponse response) throws IOException {
        return false;
    }
}
