/*
 * Exposes one JavaScript bridge method that hands a raw URI-templates string to the session
 * manager. The module registers under NAME, which getName returns. store does nothing for blank
 * input or a null session. Otherwise it passes an empty HttpHeaders with the string, so no
 * response headers take part.
 */
package com.talsatra.android.react.modules;

import com.talsatra.android.Utils;
import com.talsatra.android.service.SessionManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.jetbrains.annotations.NotNull;
import org.springframework.http.HttpHeaders;

@ReactModule(name = UriTemplatesModule.NAME)
public class UriTemplatesModule extends ReactContextBaseJavaModule {

    public static final String NAME = "UriTemplatesModule";
    private SessionManager session;

    public UriTemplatesModule(ReactApplicationContext context, SessionManager session) {
        super(context);
        this.session = session;
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void store(String rawUriTemplates) {
        if (!Utils.isStringBlank(rawUriTemplates) && session != null) {
            session.addUriTemplatesFromResponse(new HttpHeaders(), rawUriTemplates);
        }
    }
}
