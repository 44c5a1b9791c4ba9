package com.talsatra.android.service.http;

import java.io.IOException;
import java.io.InputStream;

import org.springframework.http.client.ClientHttpResponse;

/**
 * A network response whose body can be read for caching.
 */
public interface CustomClientHttpResponse extends ClientHttpResponse {

    InputStream getContentStream() throws IOException;
}
