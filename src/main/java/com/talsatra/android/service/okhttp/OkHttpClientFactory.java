package com.talsatra.android.service.okhttp;

import okhttp3.OkHttpClient;

/**
 * Gives the OkHttp client requests of the current account go through.
 */
public interface OkHttpClientFactory {

    OkHttpClient get();
}
