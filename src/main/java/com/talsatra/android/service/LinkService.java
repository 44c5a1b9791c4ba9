package com.talsatra.android.service;

import android.content.Context;
import android.net.Uri;

import com.talsatra.uri.NavigationIntentUriTemplate;
import com.torneno.type.cdt.AbstractCdt;

import java.net.URI;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestTemplate;

/**
 * Resolves a web address of the app's server (a navigation intent) into the link object it stands for, through the
 * server's navigation-intent template; null when the address is not one of its links.
 */
@Singleton
public class LinkService {

    private final TemplateFactory templates;
    private final SessionManager session;
    private final Context context;

    @Inject
    public LinkService(TemplateFactory templates, SessionManager session, Context context) {
        this.templates = templates;
        this.session = session;
        this.context = context;
    }

    public AbstractCdt resolveLink(Uri uri) {
        session.initializeTypeService(context);
        String url = NavigationIntentUriTemplate.getUrl(session.getUriTemplateProvider(), uri.toString());
        if (url == null) {
            return null;
        }
        RestTemplate template = templates.createTemplate(new AbstractCdtHttpMessageConverter(session.getTypeService(), session));
        return template.getForObject(URI.create(url), AbstractCdt.class);
    }
}
