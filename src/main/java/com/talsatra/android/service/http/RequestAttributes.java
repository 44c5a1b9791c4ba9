package com.talsatra.android.service.http;

import java.net.URI;

import org.springframework.http.HttpMethod;

/**
 * The URI and method the caller asked for (before any method tunnelling).
 */
public class RequestAttributes {

    public final HttpMethod method;
    private final URI uri;

    public RequestAttributes(URI uri, HttpMethod method) {
        this.uri = uri;
        this.method = method;
    }

    public URI getUri() {
        return uri;
    }
}
