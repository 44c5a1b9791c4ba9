/*
 * Turns one preconfigured base client into per-use OkHttp clients. get() picks the current
 * account's cookie jar, and create() takes a jar and an interceptor from the caller. Both end in
 * build(), which copies the base settings, sets the jar (a fresh one when null) and adds the
 * interceptor. Only when the manager returns a socket factory does build() install it. The base
 * client is created once per factory instance and is never changed afterwards.
 */
package com.talsatra.android.service.okhttp;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.http.BasicCookieJar;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds OkHttp clients from one shared base (connection pool): each with a cookie jar, the request
 * interceptor (user agent, language, CSRF header) and, when a client certificate is set up, its
 * socket factory with the platform trust manager.
 */
@Singleton
public class TalsatraOkHttpClientFactory implements OkHttpClientFactory {

    /**
     * Applied separately to connecting, reading and writing, so each phase may wait up to 60
     * seconds.
     */
    private static final long TIMEOUT_SECONDS = 60;

    private final AccountsProvider accountsProvider;
    private final Interceptor interceptor;
    private final SSLSocketFactoryManager sslSocketFactoryManager;
    private final X509TrustManager trustManager;
    private final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    @Inject
    public TalsatraOkHttpClientFactory(AccountsProvider accountsProvider, Interceptor interceptor,
                                       SSLSocketFactoryManager sslSocketFactoryManager, X509TrustManager trustManager) {
        this.accountsProvider = accountsProvider;
        this.interceptor = interceptor;
        this.sslSocketFactoryManager = sslSocketFactoryManager;
        this.trustManager = trustManager;
    }

    /** A client for the current account: its cookies and the injected interceptor. */
    @Override
    public OkHttpClient get() {
        Account account = accountsProvider.getCurrentAccount();
        // With no current account the client gets an empty jar that this factory does not keep.
        BasicCookieJar cookieJar = account != null ? account.getCookieJar() : new BasicCookieJar();
        return build(cookieJar, interceptor);
    }

    public OkHttpClient create(BasicCookieJar cookieJar, RequestInterceptor requestInterceptor) {
        return build(cookieJar, requestInterceptor);
    }

    private OkHttpClient build(BasicCookieJar cookieJar, Interceptor requestInterceptor) {
        // newBuilder starts from the base client's settings and shares its connection pool, so
        // derived clients differ from it only in jar, interceptor and socket factory.
        OkHttpClient.Builder builder = baseClient.newBuilder()
                .cookieJar(cookieJar != null ? cookieJar : new BasicCookieJar())
                .addInterceptor(requestInterceptor);
        // Asked for on every build, so a socket factory that becomes available later applies only
        // to clients built after that. A null result keeps OkHttp's default.
        SSLSocketFactory socketFactory = sslSocketFactoryManager.getSSLSocketFactory();
        if (socketFactory != null) {
            builder.sslSocketFactory(socketFactory, trustManager);
        }
        return builder.build();
    }
}
