/*
 * Posts an OAuth callback to the server address found in the session's URI templates. The template
 * is looked up first, and a missing one fails before any HTTP work. A new RestTemplate is then
 * built for the call, with a fresh request factory, the app's error handler and a typed-value
 * converter.
 */
package com.talsatra.android.service;

import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateKey;
import com.torneno.core.expr.portable.cdt.OAuthCallbackConstants;
import com.torneno.type.cdt.OAuthCallback;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Completes an OAuth authorisation: the callback (with the query parameters the provider returned)
 * is posted, as a typed value, to the server's OAuthCallback URI template.
 */
@Singleton
public class OAuthService {

    /**
     * Resolved on every call to issueCallback, so each callback gets its own request factory.
     */
    private final Provider<ClientHttpRequestFactory> requestFactoryProvider;
    private final SessionManager session;

    @Inject
    public OAuthService(Provider<ClientHttpRequestFactory> requestFactoryProvider, SessionManager session) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.session = session;
    }

    public void issueCallback(OAuthCallback callback) {
        // Looks up the template registered under the OAuthCallback type's qualified name, with no
        // other key parts.
        UriTemplate template = session.getUriTemplateProvider()
                .getUriTemplate(UriTemplateKey.builder(OAuthCallbackConstants.QNAME).build());
        if (template == null) {
            // Fails fast when the session has no such template; no request is sent.
            throw new IllegalStateException("The server gave no OAuth callback address.");
        }
        RestTemplate restTemplate = new RestTemplate(requestFactoryProvider.get());
        // Error responses are handled by the app's shared handler.
        restTemplate.setErrorHandler(new TalsatraResponseErrorHandler());
        // The typed-value converter is the only converter, so the callback body is always sent in
        // the typed-value format and depends on the session's current type service.
        restTemplate.setMessageConverters(Collections.singletonList(new TypedValueHttpMessageConverter(session.getTypeService())));
        // The location the server returns is discarded; success simply means no exception was
        // thrown.
        restTemplate.postForLocation(template.getTemplate(), callback.toTypedValue());
    }
}
