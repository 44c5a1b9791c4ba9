package com.talsatra.android.service.http;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.okhttp.OkHttpClientFactory;
import com.talsatra.android.service.okhttp.OkHttpRequestFactory;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import java.io.IOException;
import java.net.URI;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;

import timber.log.Timber;

/**
 * Custom request factory to handle offline caching
 */
public class TalsatraRequestFactory implements ClientHttpRequestFactory {

    /**
     * Header naming the caller's real method when a PUT or DELETE is tunnelled through POST.
     */
    public static final String HTTP_TUNNELING_GOOGLE = "X-HTTP-Method-Override";
    private SessionManager session;
    private AccountsProvider accountsProvider;
    private NetworkChangeReceiver receiver;
    private ClientHttpRequestFactory requestFactory;

    private CacheControllerProvider cacheControllerProvider;
    private TalsatraPreferences preferences;

    /**
     * Used to override the okHttpClient
     */
    private final OkHttpClient override;

    /**
     * Only set by the injected constructor. The other constructors leave it null. The OkHttpClient
     * constructor avoids it because override is set; the testing constructors avoid it because
     * requestFactory is set.
     */
    private OkHttpClientFactory okClientFactory;

    @Inject
    public TalsatraRequestFactory(SessionManager session, AccountsProvider accountsProvider,
                NetworkChangeReceiver receiver, CacheControllerProvider cacheControllerProvider,
                TalsatraPreferences preferences, OkHttpClientFactory okClientFactory) {
        this.session = session;
        this.accountsProvider = accountsProvider;
        this.receiver = receiver;
        this.cacheControllerProvider = cacheControllerProvider;
        this.preferences = preferences;
        this.okClientFactory = okClientFactory;
        // With both requestFactory and override null, every request is built from
        // okClientFactory.get().
        this.override = null;
    }

    @VisibleForTesting
    public TalsatraRequestFactory(SessionManager session,
                NetworkChangeReceiver receiver,
                AccountsProvider accountsProvider,
                ClientHttpRequestFactory requestFactory) {
        // Passes null cache provider and preferences, so createRequest always returns a plain
        // TalsatraRequest.
        this(session, receiver, accountsProvider, requestFactory, null, null);
    }

    @VisibleForTesting
    public TalsatraRequestFactory(SessionManager session,
                NetworkChangeReceiver receiver,
                AccountsProvider accountsProvider,
                ClientHttpRequestFactory requestFactory,
                CacheControllerProvider cacheControllerProvider,
                TalsatraPreferences preferences) {
        override = null;
        this.session = session;
        this.accountsProvider = accountsProvider;
        this.receiver = receiver;
        this.requestFactory = requestFactory;
        this.cacheControllerProvider = cacheControllerProvider;
        this.preferences = preferences;
    }

    /**
     * Only the client is set. Session, accounts, receiver and preferences stay null, so there is
     * no sign-in token and no method tunnelling. The result is a plain TalsatraRequest that sends
     * without a network check.
     */
    public TalsatraRequestFactory(OkHttpClient client) {
        override = client;
    }

    public static TalsatraRequestFactory getCustomFactory(BasicCookieJar jar,
                TalsatraPreferences preferences,
                DeviceAttributes deviceAttributes,
                Context context,
                TalsatraOkHttpClientFactory clientFactory) {
        OkHttpClient client = clientFactory.create(jar, new RequestInterceptor(preferences,
                jar, deviceAttributes, context));
        return new TalsatraRequestFactory(client);
    }

    /**
     * Creates an instance of either {@link com.talsatra.android.service.http.TalsatraRequest} or
     * {@link com.talsatra.android.service.http.CacheableRequest} based on the request parameters
     * and current offline state.
     *
     * @param uri the URI
     * @param httpMethod the request method
     */
    @Override
    public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod) throws IOException {
        // accountsProvider is null when built from an OkHttpClient. Then account is null and no
        // token is appended.
        Account account = accountsProvider != null ? accountsProvider.getCurrentAccount() : null;
        // append signin token based on current account
        if (account != null && !Utils.isStringBlank(account.getSignInToken())) {
            Uri originalUri = Uri.parse(uri.toString());
            // If we already have a signin token in our url, we're good.
            if (originalUri.getQueryParameter("signin") == null) {
                Uri uriWithToken = account.appendSigninToken(originalUri);
                uri = Utils.androidUriToJavaUri(uriWithToken);
            }
        }

        ClientHttpRequest request = createModifiedHttpRequest(uri, httpMethod);
        // Records the caller's method, not the tunnelled POST, so caching decisions see GET, PUT
        // or DELETE. The URI already includes the appended token, and CacheableRequest uses it as
        // the cache key.
        RequestAttributes requestAttributes = new RequestAttributes(uri, httpMethod);

        ClientHttpRequest talsatraRequest;

        if (preferences != null && preferences.isOfflineEnabled()) {
            Timber.d("URI (Cacheable): %s", uri);
            // Null when there is no account or no provider; CacheableRequest then sends directly
            // without caching or an offline check.
            CacheController cacheController = getCacheController(account);
            talsatraRequest = new CacheableRequest(request, requestAttributes,
                receiver, account, cacheController, accountsProvider);
        } else {
            Timber.d("URI (Not cacheable): %s", uri);
            talsatraRequest = new TalsatraRequest(request, receiver, requestAttributes);
        }
        return talsatraRequest;
    }

    /**
     * When a session exists, PUT and DELETE requests are sent as a POST along with the
     * Http Method Override header naming the original method.
     *
     * @param uri the URI
     * @param httpMethod the request method
     */
    private ClientHttpRequest createModifiedHttpRequest(@NonNull URI uri, @NonNull HttpMethod httpMethod) throws IOException {
        if (shouldUpdateRequest(httpMethod)) {
            ClientHttpRequest request = createRequestInternal(uri, HttpMethod.POST);
            request.getHeaders().add(HTTP_TUNNELING_GOOGLE, httpMethod.toString());
            return request;
        }
        return createRequestInternal(uri, httpMethod);
    }

    private ClientHttpRequest createRequestInternal(@NonNull URI uri, @NonNull HttpMethod httpMethod) throws IOException {
        if (requestFactory != null) {
            return requestFactory.createRequest(uri, httpMethod);
        } else {
            OkHttpClient client = override != null ? override : okClientFactory.get();
            return new OkHttpRequestFactory(client).createRequest(uri, httpMethod);
        }
    }

    private boolean shouldUpdateRequest(@NonNull HttpMethod httpMethod) {
        // Only PUT and DELETE are tunnelled; every other method is sent as is.
        boolean httpMutationMethod = httpMethod == HttpMethod.PUT || httpMethod == HttpMethod.DELETE;
        // Depends only on whether a SessionManager was supplied, not on its state.
        return session != null && httpMutationMethod;
    }

    private CacheController getCacheController(Account account) {
        // NOTE: account can be null
        if (account != null && cacheControllerProvider != null) {
            return cacheControllerProvider.get(account);
        }
        return null;
    }
}
