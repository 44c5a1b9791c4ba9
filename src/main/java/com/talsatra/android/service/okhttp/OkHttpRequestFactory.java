package com.talsatra.android.service.okhttp;

import com.talsatra.android.service.http.CustomClientHttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.AbstractClientHttpRequest;
import org.springframework.http.client.AbstractClientHttpResponse;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Spring requests sent through OkHttp; the body is buffered, and the response body can be read
 * for caching (it is a {@link CustomClientHttpResponse}).
 */
public class OkHttpRequestFactory implements ClientHttpRequestFactory {

    private final OkHttpClient client;

    public OkHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod) {
        return new OkRequest(uri, httpMethod);
    }

    private class OkRequest extends AbstractClientHttpRequest {
        private final URI uri;
        private final HttpMethod method;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream(1024);

        OkRequest(URI uri, HttpMethod method) {
            this.uri = uri;
            this.method = method;
        }

        @Override
        public HttpMethod getMethod() {
            return method;
        }

        @Override
        public URI getURI() {
            return uri;
        }

        @Override
        protected OutputStream getBodyInternal(HttpHeaders headers) {
            return body;
        }

        @Override
        protected ClientHttpResponse executeInternal(HttpHeaders headers) throws IOException {
            byte[] content = body.toByteArray();
            okhttp3.MediaType contentType = headers.getContentType() != null
                    ? okhttp3.MediaType.parse(headers.getContentType().toString()) : null;
            RequestBody requestBody = null;
            if (content.length > 0 || okhttp3.internal.http.HttpMethod.requiresRequestBody(method.name())) {
                requestBody = RequestBody.create(contentType, content);
            }
            Request.Builder builder = new Request.Builder().url(uri.toURL()).method(method.name(), requestBody);
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                for (String value : header.getValue()) {
                    // A header without a value (e.g. no push token yet) is left out.
                    if (value != null) {
                        builder.addHeader(header.getKey(), value);
                    }
                }
            }
            return new OkResponse(client.newCall(builder.build()).execute());
        }
    }

    private static class OkResponse extends AbstractClientHttpResponse implements CustomClientHttpResponse {
        private final Response response;
        private HttpHeaders headers;

        OkResponse(Response response) {
            this.response = response;
        }

        @Override
        public int getRawStatusCode() {
            return response.code();
        }

        @Override
        public String getStatusText() {
            return response.message();
        }

        @Override
        public HttpHeaders getHeaders() {
            if (headers == null) {
                HttpHeaders result = new HttpHeaders();
                for (String name : response.headers().names()) {
                    for (String value : response.headers(name)) {
                        result.add(name, value);
                    }
                }
                headers = result;
            }
            return headers;
        }

        @Override
        public InputStream getBody() {
            ResponseBody body = response.body();
            return body != null ? body.byteStream() : null;
        }

        @Override
        public InputStream getContentStream() {
            return getBody();
        }

        @Override
        public void close() {
            ResponseBody body = response.body();
            if (body != null) {
                body.close();
            }
        }
    }
}
