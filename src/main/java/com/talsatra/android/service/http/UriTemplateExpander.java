package com.talsatra.android.service.http;

import com.talsatra.uri.UriTemplate;

/**
 * Expands a URI template that may be absent: without a template the result is null.
 */
public class UriTemplateExpander {

    private final UriTemplate template;

    public UriTemplateExpander(UriTemplate template) {
        this.template = template;
    }

    public String expand(String name1, Object value1, String name2, Object value2) {
        return template == null ? null : template.expand(name1, value1, name2, value2);
    }
}
