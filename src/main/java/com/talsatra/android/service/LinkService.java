package com.talsatra.android.service;

import android.content.Context;
import android.net.Uri;

import com.torneno.type.cdt.AbstractCdt;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestTemplate;

/**
 * Resolves a link of the app's server (e.g. a navigation intent) into the link object it stands for.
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
        RestTemplate template = templates.createTemplate(new AbstractCdtHttpMessageConverter(session.getTypeService(), session));
        return template.getForObject(uri.toString(), AbstractCdt.class);
    }
}
