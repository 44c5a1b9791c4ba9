package com.talsatra.android.service.http;

import com.torneno.type.json.net.HttpHeadersWrapper;

import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpHeaders;

/**
 * Spring's HttpHeaders seen through the type library's header interface.
 */
public class SpringHttpHeaders implements HttpHeadersWrapper {

    private final HttpHeaders headers;

    public SpringHttpHeaders(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public String getHeaderValue(String name) {
        return headers.getFirst(name);
    }

    @Override
    public List<String> getHeaderValues(String name) {
        List<String> values = headers.get(name);
        return values != null ? values : Collections.<String>emptyList();
    }

    @Override
    public void setHeader(String name, String value) {
        headers.set(name, value);
    }

    @Override
    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    @Override
    public boolean containsHeader(String name) {
        return headers.containsKey(name);
    }
}
