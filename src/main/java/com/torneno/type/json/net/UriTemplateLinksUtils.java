/*
 * Converts between Link header values and URI template providers. getUriTemplates parses header
 * text with WebLink and keeps only links that carry a datatype parameter. It turns each such
 * link's datatype, rel and type into a key and the optionally base-prefixed target into a
 * template. The two builders go the other way and render a key and template as one Link entry.
 * buildUriTemplateLink writes the compact form (short datatype, "s" scope, target relative to the
 * base URI), which getUriTemplates reverses. The legacy builder writes the full QName plus scope
 * and template flags.
 */
package com.torneno.type.json.net;

import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateFactory;
import com.talsatra.uri.UriTemplateFactoryImpl;
import com.talsatra.uri.UriTemplateKey;
import com.talsatra.uri.UriTemplateProvider;
import com.talsatra.uri.UriTemplateProviderBuilder;
import com.talsatra.uri.UriTemplateProviderBuilderImpl;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import timber.log.Timber;

public final class UriTemplateLinksUtils {
    private static final UriTemplateFactory uriTemplateFactory = new UriTemplateFactoryImpl();

    private UriTemplateLinksUtils() {
    }

    public static UriTemplateProvider getUriTemplates(String linkHeader, String baseUri) {
        // ImmutableList.of rejects null, so a null linkHeader throws NullPointerException here,
        // outside the try in the list overload.
        return getUriTemplates(ImmutableList.of(linkHeader), baseUri);
    }

    public static UriTemplateProvider getUriTemplates(List<String> linkHeaders, String baseUri) {
        final UriTemplateProviderBuilder builder = new UriTemplateProviderBuilderImpl();
        try {
            // All headers are parsed before any template is built, so a syntax error in any header
            // aborts the whole set.
            for (WebLink webLink : WebLink.parse(linkHeaders)) {
                final Map<String, String> params = webLink.getParameters();
                // Links with neither the "dt" nor the legacy "datatype" parameter are skipped
                // entirely.
                if (params.containsKey(CustomHttpHeaders.DATATYPE_PARAM) || params.containsKey(CustomHttpHeaders.DATATYPE_PARAM_LEGACY)) {
                    QName dtQName;
                    final String dtParamVal = params.get(CustomHttpHeaders.DATATYPE_PARAM);
                    // "dt" wins when present and non-empty. The legacy parameter is read only as a
                    // fallback. If both are empty the key is built with a null QName.
                    if (Strings.isNullOrEmpty(dtParamVal)) {
                        final String legacyDtParam = params.get(CustomHttpHeaders.DATATYPE_PARAM_LEGACY);
                        dtQName = Strings.isNullOrEmpty(legacyDtParam) ? null : QName.valueOf(legacyDtParam);
                    }
                    else {
                        // A value without a brace is a bare local name placed in the default types
                        // namespace. A braced value such as "{ns}Item" is parsed by QName.valueOf
                        // into its namespace and local part.
                        dtQName = dtParamVal.contains("{") ? QName.valueOf(dtParamVal) : new QName("http://www.talsatra.com/ae/types/2009", dtParamVal);
                    }
                    final String relParamVal = params.get(CustomHttpHeaders.REL_PARAM);
                    final String typeParamVal = params.get(CustomHttpHeaders.TYPE_PARAM);
                    String uri;
                    // Example: base "/api" with target "items/{id}" gets a slash inserted and
                    // becomes "/api/items/{id}". A target already starting with "/" is appended as
                    // is.
                    if (Strings.isNullOrEmpty(baseUri)) {
                        uri = webLink.getTarget();
                    }
                    else {
                        String valueSafe = Strings.nullToEmpty(baseUri);
                        String target = webLink.getTarget();
                        if (!target.startsWith("/")) {
                            target = "/" + target;
                        }
                        uri = valueSafe + target;
                    }
                    // The key takes datatype, rel and type only. A scope parameter in the link is
                    // not read back.
                    final UriTemplateKey key = UriTemplateKey.builder(dtQName).setRel(relParamVal).setType(typeParamVal).build();
                    builder.addUriTemplate(key, uriTemplateFactory.build(uri));
                }
            }
        }
        catch (Exception e) {
            Timber.d("Malformed URI Template Header, not adding templates.");
            return new UriTemplateProviderBuilderImpl().build();
        }
        return builder.build();
    }

    @Deprecated
    public static String buildLegacyUriTemplateLink(UriTemplateKey key, UriTemplate template) {
        final StringBuilder builder = new StringBuilder();
        builder.append(WebLink.URI_OPEN);
        builder.append(template.getTemplate());
        builder.append(WebLink.URI_CLOSE);
        appendLinkAttribute(builder, CustomHttpHeaders.REL_PARAM, key.getRel());
        appendLinkAttribute(builder, CustomHttpHeaders.TYPE_PARAM, key.getType());
        final QName dtQName = key.getDatatypeQName();
        appendLinkAttribute(builder, CustomHttpHeaders.DATATYPE_PARAM_LEGACY, dtQName.toString());
        appendLinkAttribute(builder, CustomHttpHeaders.SCOPE_PARAM_LEGACY, key.getScope());
        appendLinkAttribute(builder, "template", WebLink.TEMPLATE_TRUE);
        return builder.toString();
    }

    public static String buildUriTemplateLink(UriTemplateKey key, UriTemplate template, String baseUri) {
        // With a null base URI the prefix is "", which every string starts with. substring(0) then
        // leaves the template unchanged.
        final String valueSafe = Strings.nullToEmpty(baseUri);
        String uri = template.getTemplate();
        // Stripping the base makes the target relative. getUriTemplates re-adds it, so base "/api"
        // and template "/api/items/{id}" give "</items/{id}>".
        if (uri.startsWith(valueSafe)) {
            uri = uri.substring(valueSafe.length());
        }
        final StringBuilder builder = new StringBuilder();
        builder.append(WebLink.URI_OPEN);
        builder.append(uri);
        builder.append(WebLink.URI_CLOSE);
        final QName dtQName = key.getDatatypeQName();
        String dtParam;
        // Mirrors the parsing rule: a default-namespace datatype is written as its bare local
        // part, and any other is written in "{ns}local" form.
        if (dtQName.getNamespaceURI().equals("http://www.talsatra.com/ae/types/2009")) {
            dtParam = dtQName.getLocalPart();
        }
        else {
            dtParam = dtQName.toString();
        }
        // Only "application" is shortened, to "a". Any other scope is written unchanged, and a
        // null scope is then omitted.
        String scope = "application".equals(key.getScope()) ? "a" : key.getScope();
        appendLinkAttribute(builder, CustomHttpHeaders.REL_PARAM, key.getRel());
        appendLinkAttribute(builder, CustomHttpHeaders.TYPE_PARAM, key.getType());
        appendLinkAttribute(builder, CustomHttpHeaders.DATATYPE_PARAM, dtParam);
        appendLinkAttribute(builder, CustomHttpHeaders.SCOPE_PARAM, scope);
        return builder.toString();
    }

    /**
     * Null or empty values are skipped, so parameters appear only when set. Each one is written as
     * `; name="value"`, the quoted form that the WebLink parser reads back.
     */
    private static StringBuilder appendLinkAttribute(StringBuilder builder, String attr, String val) {
        if (!Strings.isNullOrEmpty(val)) {
            builder.append(WebLink.PARAM_SEPARATOR);
            builder.append(" ");
            builder.append(attr);
            builder.append('=');
            builder.append(WebLink.QUOTE);
            builder.append(val);
            builder.append(WebLink.QUOTE);
        }
        return builder;
    }
}
