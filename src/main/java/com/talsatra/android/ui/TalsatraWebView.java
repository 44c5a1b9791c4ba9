/*
 * Configures a WebView for interactive web pages. setup must be called after construction, because
 * the three constructors only pass through to WebView and leave its default settings unchanged.
 */
package com.talsatra.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView used to sign in to a server: JavaScript, DOM storage and cookies on, nothing cached.
 */
public class TalsatraWebView extends WebView {

    public TalsatraWebView(Context context) {
        super(context);
    }

    public TalsatraWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalsatraWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setup() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSaveFormData(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this applies only to this instance,
        // whereas setAcceptCookie above applies to the app-wide CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
    }
}
