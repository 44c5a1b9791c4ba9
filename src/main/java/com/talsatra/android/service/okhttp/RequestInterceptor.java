package com.talsatra.android.service.okhttp;

import android.app.Application;
import android.content.Context;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.ApplicationConstants;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request: User-Agent, Accept-Language (unless the caller set
 * them) and the CSRF token header taken from the cookie jar's CSRF cookie.
 */
@Singleton
public class RequestInterceptor implements Interceptor {

    private final AccountsProvider accountsProvider;
    private final BasicCookieJar cookieJar;
    private final TalsatraPreferences preferences;
    private final DeviceAttributes deviceAttributes;
    private final Context context;

    /** For requests of the current account, whose cookie jar may change. */
    @Inject
    public RequestInterceptor(AccountsProvider accountsProvider, DeviceAttributes deviceAttributes, Application context,
                              TalsatraPreferences preferences) {
        this(accountsProvider, null, preferences, deviceAttributes, context);
    }

    /** For requests made with a given cookie jar (account validation, sign-in). */
    public RequestInterceptor(TalsatraPreferences preferences, BasicCookieJar cookieJar, DeviceAttributes deviceAttributes,
                              Context context) {
        this(null, cookieJar, preferences, deviceAttributes, context);
    }

    private RequestInterceptor(AccountsProvider accountsProvider, BasicCookieJar cookieJar, TalsatraPreferences preferences,
                               DeviceAttributes deviceAttributes, Context context) {
        this.accountsProvider = accountsProvider;
        this.cookieJar = cookieJar;
        this.preferences = preferences;
        this.deviceAttributes = deviceAttributes;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        if (original.header("User-Agent") == null) {
            builder.header("User-Agent", HttpUtils.getUserAgent(deviceAttributes.isLargeDevice()));
        }
        if (original.header("Accept-Language") == null) {
            builder.header("Accept-Language", HttpUtils.getAcceptLanguageLocale(context.getString(R.string.locale_key)));
        }
        String csrfToken = HttpUtils.getCookieValueForName(currentCookieJar(), ApplicationConstants.WebAuth.CSRF_TOKEN_COOKIE);
        if (csrfToken != null && original.header(ApplicationConstants.WebAuth.CSRF_TOKEN_REQUEST_KEY) == null) {
            builder.header(ApplicationConstants.WebAuth.CSRF_TOKEN_REQUEST_KEY, csrfToken);
        }
        return chain.proceed(builder.build());
    }

    private BasicCookieJar currentCookieJar() {
        if (cookieJar != null) {
            return cookieJar;
        }
        Account account = accountsProvider != null ? accountsProvider.getCurrentAccount() : null;
        return account != null ? account.getCookieJar() : null;
    }
}
