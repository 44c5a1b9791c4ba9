/*
 * Builds Spring RestTemplates fitted with an error handler. createTemplate uses
 * TalsatraResponseErrorHandler, and createNativeWebAuthTemplate uses
 * NativeWebAuthTalsatraResponseErrorHandler. Feed-parsing templates put a
 * FeedXmlHttpMessageConverter, bound to the current session and an optional cache controller,
 * first in the converter list, ahead of the caller's converters. Overloads that take no request
 * factory get a new one from the injected provider on each call.
 */
package com.talsatra.android.service;

import com.talsatra.android.database.CacheController;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Default implementation for creating RestTemplates.
 */
public class DefaultTemplateFactory implements TemplateFactory {

    /**
     * Both providers are resolved on each call, not at construction, so every template gets the
     * provider's current value.
     */
    private Provider<ClientHttpRequestFactory> requestFactoryProvider;
    private Provider<SessionManager> sessionProvider;

    @Inject
    public DefaultTemplateFactory(Provider<ClientHttpRequestFactory> requestFactoryProvider, Provider<SessionManager> sessionProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RestTemplate createFeedParsingTemplateForFactory(ClientHttpRequestFactory requestFactory, HttpMessageConverter<?>... additionalConverters) {
        // No cache controller is given, so the feed converter receives null.
        return createFeedParsingTemplate(requestFactory, null, additionalConverters);
    }

    private RestTemplate createFeedParsingTemplate(ClientHttpRequestFactory requestFactory, CacheController cacheController, HttpMessageConverter<?>... additionalConverters) {
        // One slot larger than the extra converters; slot 0 is reserved for the XML feed
        // converter.
        HttpMessageConverter<?>[] converters = new HttpMessageConverter[additionalConverters.length + 1];

        //version that consumes XML.
        HttpMessageConverter<?> converter = new FeedXmlHttpMessageConverter(sessionProvider.get(), cacheController);
        // RestTemplate uses the first converter that can read a response, so the XML converter
        // takes precedence over the added ones.
        converters[0] = converter;
        // Example: with two extra converters a and b, the array becomes [xml, a, b].
        System.arraycopy(additionalConverters, 0, converters, 1, additionalConverters.length);
        return createTemplate(requestFactory, converters);
    }

    @Override
    public synchronized RestTemplate createTemplate(ClientHttpRequestFactory requestFactory, HttpMessageConverter<?> ... httpMessageConverters) {
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        restTemplate.setErrorHandler(new TalsatraResponseErrorHandler());
        // With no converters passed, RestTemplate keeps its own default converters.
        if (httpMessageConverters.length > 0) {
            restTemplate.setMessageConverters(Arrays.asList(httpMessageConverters));
        }
        return restTemplate;
    }

    @Override
    public synchronized RestTemplate createNativeWebAuthTemplate(ClientHttpRequestFactory requestFactory, HttpMessageConverter<?>... httpMessageConverters) {
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        // Identical to createTemplate except for the error handler.
        restTemplate.setErrorHandler(new NativeWebAuthTalsatraResponseErrorHandler());
        if (httpMessageConverters.length > 0) {
            restTemplate.setMessageConverters(Arrays.asList(httpMessageConverters));
        }
        return restTemplate;
    }

    @Override
    public RestTemplate createFeedParsingTemplate(CacheController cacheController, HttpMessageConverter<?> ... httpMessageConverters) {
        // Obtains a request factory from the provider for this call, then builds the same
        // converter list as above.
        return createFeedParsingTemplate(requestFactoryProvider.get(), cacheController, httpMessageConverters);
    }

    @Override
    public synchronized RestTemplate createTemplate(HttpMessageConverter<?> ... httpMessageConverters) {
        return createTemplate(requestFactoryProvider.get(), httpMessageConverters);
    }
}
