package com.talsatra.android.service.http;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * The sign-in answer is judged by the bootstrap request that follows; only its status is read.
 */
public class NativeWebAuthResponseExtractor implements ResponseExtractor<HttpStatus> {

    @Override
    public HttpStatus extractData(ClientHttpResponse response) throws IOException {
        return response.getStatusCode();
    }
}
