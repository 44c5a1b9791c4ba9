/*
 * Keeps OkHttp cookies in memory, one per cookie name, so a later cookie with the same name
 * replaces the earlier one whatever its domain or path. OkHttp hands response cookies to
 * saveFromResponse, which logs any node suffix of the session cookie before storing them. It asks
 * loadForRequest for the cookies to send, which filters a snapshot by URL match and expiry.
 */
package com.talsatra.android.service.http;

import androidx.annotation.Nullable;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import timber.log.Timber;

public class BasicCookieJar implements CookieJar {
    private static final String APP_SERVER_NODE_VALUE = ".node";
    private static final String COOKIE_EMOJI = "\uD83C\uDF6A";

    /**
     * A LinkedHashMap keeps first-insertion order, and replacing an existing name keeps that
     * name's original position.
     */
    private Map<String, Cookie> cookies = new LinkedHashMap<>();

    public BasicCookieJar() {}

    public BasicCookieJar(List<Cookie> cookies) {
        addCookies(cookies);
    }

    public void addCookie(Cookie c) {
        cookies.put(c.name(), c);
    }

    public void addCookies(List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            addCookie(cookie);
        }
    }

    public void addCookies(BasicCookieJar cookieJar) {
        for(Cookie cookie : cookieJar.getCookies()) {
            addCookie(cookie);
        }
    }

    public List<Cookie> getCookies() {
        // Returns an immutable snapshot, so callers can iterate it while the jar keeps changing.
        return ImmutableList.copyOf(cookies.values());
    }

    Cookie getCookie(String name) {
        return cookies.get(name);
    }

    public void clear() {
        cookies.clear();
    }

    public boolean hasCookies() {
        return !cookies.isEmpty();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            String cookieValue = c.value();
            // extract the node ID from the Cookie
            if (cookieValue != null && "JSESSIONID".equals(c.name())) {
                // The offset 5 below is the length of ".node"; for the value "abc.node3" the index
                // is 3 and substring(8) logs "3". A marker at index 0 is not logged.
                int startOfAppServerNode = cookieValue.indexOf(APP_SERVER_NODE_VALUE);
                if (startOfAppServerNode > 0) {
                    Timber.i("App Server Node: %s", cookieValue.substring(startOfAppServerNode + 5));
                }
            }
        }
        addCookies(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        if (url == null) {
            return Collections.emptyList();
        }

        final List<Cookie> cookies = getCookies();
        // Expired or non-matching cookies stay stored; they are only left out of what is sent.
        final List<Cookie> validCookies = Lists.newArrayList(Iterables.filter(cookies, new Predicate<Cookie>() {
            @Override
            public boolean apply(@Nullable Cookie cookie) {
                return cookie != null && cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis();
            }
        }));
        return validCookies;
    }

    private void logCookies(List<Cookie> validCookies) {
        for(Cookie c : validCookies) {
            Timber.d("  %s", c);
        }
    }
}
