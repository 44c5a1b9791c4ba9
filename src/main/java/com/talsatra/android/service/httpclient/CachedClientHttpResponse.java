package com.talsatra.android.service.httpclient;

import com.talsatra.android.model.CachedResponse;

import java.io.IOException;
import java.io.InputStream;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

/**
 * A response served from the offline cache: status 200 with the stored headers and body.
 */
public class CachedClientHttpResponse implements ClientHttpResponse {

    private final CachedResponse cachedResponse;
    private InputStream body;

    public CachedClientHttpResponse(CachedResponse cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public HttpStatus getStatusCode() {
        return HttpStatus.OK;
    }

    @Override
    public int getRawStatusCode() {
        return HttpStatus.OK.value();
    }

    @Override
    public String getStatusText() {
        return HttpStatus.OK.getReasonPhrase();
    }

    @Override
    public HttpHeaders getHeaders() {
        return cachedResponse.getHttpHeaders();
    }

    @Override
    public synchronized InputStream getBody() {
        if (body == null) {
            body = cachedResponse.getInputStream();
        }
        return body;
    }

    @Override
    public synchronized void close() {
        if (body != null) {
            try {
                body.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
