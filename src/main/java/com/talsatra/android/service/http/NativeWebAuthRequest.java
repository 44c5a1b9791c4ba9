package com.talsatra.android.service.http;

import com.talsatra.android.ui.ApplicationConstants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.web.client.RequestCallback;

/**
 * The sign-in form post: username, password and remember-me as a URL-encoded form, with the CSRF
 * token both as a form field and in the X-TALSATRA-CSRF-TOKEN header.
 */
public class NativeWebAuthRequest implements RequestCallback {

    static final String USERNAME = "username";
    static final String PASSWORD = "password";
    static final String REMEMBER_ME = "rememberMe";

    private final String username;
    private final String password;
    private final boolean rememberMe;
    private final String csrfToken;

    public NativeWebAuthRequest(String username, String password, boolean rememberMe, String csrfToken) {
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
        this.csrfToken = csrfToken;
    }

    @Override
    public void doWithRequest(ClientHttpRequest request) throws IOException {
        request.getHeaders().setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        StringBuilder body = new StringBuilder()
                .append(field(USERNAME, username)).append('&')
                .append(field(PASSWORD, password)).append('&')
                .append(field(REMEMBER_ME, String.valueOf(rememberMe)));
        if (csrfToken != null) {
            request.getHeaders().set(ApplicationConstants.WebAuth.CSRF_TOKEN_REQUEST_KEY, csrfToken);
            body.append('&').append(field(ApplicationConstants.WebAuth.CSRF_TOKEN_REQUEST_KEY, csrfToken));
        }
        request.getBody().write(body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String field(String name, String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
