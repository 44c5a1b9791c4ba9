package com.talsatra.android.service.http;

import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Wraps a ClientHttpRequest, delegating method, URI, body and headers unchanged, and only lets
 * execute() through when the receiver reports the device online.
 */
public class TalsatraRequest implements ClientHttpRequest {

    // Android Specific Headers
    public static final String INTERNAL_ANDROID_HEADER_OFFLINE_TASK_FORM = "X-Android-Client-Offline-Task";
    public static final String INTERNAL_ANDROID_HEADER_ONLINE_ONLY = "X-Android-Client-Online-Only";
    public static final String INTERNAL_ANDROID_HEADER_MODERN_STATIC_OFFLINE = "X-Android-Modern-Static-Offline";
    public static final String INTERNAL_ANDROID_HEADER_OFFLINE_FORM_ATTACHMENT = "X-Offline-Form-Attachment";

    // Standard Headers
    public static final String HEADER_TALSATRA_OFFLINE = "X-Talsatra-Offline";
    public static final String HEADER_TALSATRA_OFFLINE_TIME_TO_LIVE = "X-Talsatra-Offline-Time-To-Live";
    public static final String HEADER_FORM_HASH = "X-Talsatra-Offline-Cached-Form-Hash";

    /**
     * Only the presence of these marker headers is checked, so this value matters only to whatever
     * reads the header directly.
     */
    private static final String INTERNAL_HEADER_VALUE = "true";

    protected final ClientHttpRequest clientHttpRequest;
    protected final NetworkChangeReceiver receiver;

    protected final RequestAttributes requestAttributes;

    public TalsatraRequest(ClientHttpRequest clientHttpRequest, NetworkChangeReceiver receiver,
            RequestAttributes requestAttributes) {
        this.clientHttpRequest = clientHttpRequest;
        this.receiver = receiver;
        this.requestAttributes = requestAttributes;
    }

    @Override
    public HttpMethod getMethod() {
        return clientHttpRequest.getMethod();
    }

    @Override
    public URI getURI() {
        return clientHttpRequest.getURI();
    }

    @Override
    public OutputStream getBody() throws IOException {
        return clientHttpRequest.getBody();
    }

    @Override
    public HttpHeaders getHeaders() {
        return clientHttpRequest.getHeaders();
    }

    /**
     * Makes the request and returns a response
     *
     * @see ClientHttpRequest#execute()
     */
    @Override
    public ClientHttpResponse execute() throws IOException {
        if (receiver == null) {
            // No network status available, send the request directly
            return clientHttpRequest.execute();
        }

        // Any status other than ONLINE, including values added to the enum later, falls to the
        // default branch and throws instead of sending.
        switch (receiver.getNetworkStatus()) {
        case ONLINE:
            return clientHttpRequest.execute();
        case OFFLINE:
        default:
            throw new ClientOfflineException();
        }
    }

    /**
     * Marks the received HttpHeaders as an offline Task Form.
     *
     * @param headers the HttpHeaders of the URI
     */
    public static void markAsOfflineTaskForm(HttpHeaders headers) {
        // HttpHeaders.add appends, so marking twice stores two values; the presence check still
        // reports true.
        headers.add(INTERNAL_ANDROID_HEADER_OFFLINE_TASK_FORM, INTERNAL_HEADER_VALUE);
    }

    /**
     * Checks whether the received HttpHeaders have been marked as an offline Task Form.
     *
     * @param headers the HttpHeaders of the URI
     */
    public static boolean isOfflineTaskForm(HttpHeaders headers) {
        return headersContainMarker(INTERNAL_ANDROID_HEADER_OFFLINE_TASK_FORM, headers);
    }

    /**
     * Marks the received HttpHeaders as having a request that should only be sent
     * through during online mode.
     *
     * @param headers the HttpHeaders of the URI
     */
    public static void markAsOnlineOnly(HttpHeaders headers) {
        headers.add(INTERNAL_ANDROID_HEADER_ONLINE_ONLY, INTERNAL_HEADER_VALUE);
    }

    /**
     * Checks whether the received HttpHeaders have been marked as having request that should only be sent
     * through during online mode
     *
     * @param headers the HttpHeaders of the URI
     */
    public static boolean isOnlineOnly(HttpHeaders headers) {
        return headersContainMarker(INTERNAL_ANDROID_HEADER_ONLINE_ONLY, headers);
    }

    /**
     * Marks the received HttpHeaders with the hint that modern static offline is supported
     *
     * @param headers the HttpHeaders of the URI
     */
    public static void markAsModernStaticOffline(HttpHeaders headers) {
        headers.add(INTERNAL_ANDROID_HEADER_MODERN_STATIC_OFFLINE, INTERNAL_HEADER_VALUE);
    }

    /**
     * Checks whether the received HttpHeaders have been marked as having modern static offline
     * supported
     *
     * @param headers the HttpHeaders of the URI
     */
    public static boolean isModernStaticOffline(HttpHeaders headers) {
        return headersContainMarker(INTERNAL_ANDROID_HEADER_MODERN_STATIC_OFFLINE, headers);
    }

    /**
     * Marks the received HttpHeaders with the hint that it is a form attachment
     *
     * @param headers the HttpHeaders of the URI
     */
    public static void markAsOfflineFormAttachment(HttpHeaders headers) {
        headers.add(INTERNAL_ANDROID_HEADER_OFFLINE_FORM_ATTACHMENT, INTERNAL_HEADER_VALUE);
    }

    /**
     * Checks whether the received HttpHeaders contains form attachment
     *
     * @param headers the HttpHeaders of the URI
     */
    public static boolean isOfflineFormAttachment(HttpHeaders headers) {
        return headersContainMarker(INTERNAL_ANDROID_HEADER_OFFLINE_FORM_ATTACHMENT, headers);
    }

    private static boolean headersContainMarker(String headerName, HttpHeaders headers) {
        // Presence-only check: a header carrying any value, even "false", counts as marked.
        // getFirst gives null when the header is absent.
        return headers.getFirst(headerName) != null;
    }
}
