/*
 * Declares the ways to build RestTemplate objects for server requests. The variants differ in
 * taking a cache controller, a custom request factory, or a feed-parsing or native web-auth setup.
 * Each also takes extra message converters.
 */
package com.talsatra.android.service;

import com.talsatra.android.database.CacheController;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Factory for creating objects that make web requests to Talsatra
 */
public interface TemplateFactory {

    RestTemplate createFeedParsingTemplate(CacheController cacheController, HttpMessageConverter<?>... extraConverters);

    RestTemplate createFeedParsingTemplateForFactory(ClientHttpRequestFactory factory, HttpMessageConverter<?>... extraConverters);

    /**
     * SitesService passes exactly one converter here, and may later replace the template's request
     * factory with one carrying an account's cookies.
     */
    RestTemplate createTemplate(HttpMessageConverter<?>... extraConverters);

    RestTemplate createTemplate(ClientHttpRequestFactory factory, HttpMessageConverter<?>... extraConverters);

    RestTemplate createNativeWebAuthTemplate(ClientHttpRequestFactory factory, HttpMessageConverter<?>... extraConverters);

}
