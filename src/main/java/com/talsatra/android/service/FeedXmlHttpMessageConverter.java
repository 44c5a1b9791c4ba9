/*
 * Parses XML and Atom responses into a Feed with a SAX parser driven by TalsatraFeedHandler.
 * Before parsing, it records the URI template links from the response headers in the session and
 * on the feed. At construction it snapshots the offline form state of the cached tasks, keyed by
 * uuid, and hands that map to each handler so parsed entries can reflect it. Writing is not
 * supported: writeInternal does nothing. The static read method lets tests parse without a
 * RestTemplate.
 */
package com.talsatra.android.service;

import android.util.Log;

import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.Feed;
import com.talsatra.android.service.http.SpringHttpHeaders;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Converts the raw XML information from the server into a Feed Object. Most of the logic is in TalsatraFeedHandler. This
 * class should be initialized with a SessionManager in order to parse the incoming uri template links
 */
public class FeedXmlHttpMessageConverter extends AbstractHttpMessageConverter<Feed> {

    protected final SessionManager session;

    private final Map<String, CachedResponseTable.OfflineFormState> offlineStateMap;

    FeedXmlHttpMessageConverter(SessionManager session, CacheController cacheController) {
        // These are the content types a RestTemplate will route to this converter for reading.
        super(MediaType.APPLICATION_XML, MediaType.TEXT_XML, MediaType.TEXT_HTML, MediaType.valueOf("application/*+xml"), MediaType.APPLICATION_ATOM_XML);
        this.session = session;
        // Without a cache controller the map stays empty, so the handler sees no offline form
        // state.
        if (cacheController == null) {
            this.offlineStateMap = Collections.emptyMap();
        } else {
            // The snapshot is taken once, so cache changes made after construction are not seen by
            // this converter instance.
            Map<String, CachedResponse> responses = cacheController.getCachedOfflineTasks();
            this.offlineStateMap = Maps.newHashMap();
            for (String uuid : responses.keySet()) {
                offlineStateMap.put(uuid, responses.get(uuid).getOfflineFormState());
            }
        }
    }

    @Override
    protected Feed readInternal(Class<? extends Feed> clasz, HttpInputMessage inputMessage) throws HttpMessageNotReadableException {
        Feed feed;
        try {
            // A new handler is created for each response because the handler owns the Feed it
            // builds.
            final TalsatraFeedHandler afh = new TalsatraFeedHandler(offlineStateMap);
            feed = read(afh, new InputSource(inputMessage.getBody()), inputMessage.getHeaders(), session);
        } catch (final Exception e) {
            Log.e("FeedXmlMessageConverter", e.getMessage(), e);
            throw new HttpMessageNotReadableException("Could not parse Feed XML.");
        }
        return feed;
    }

    @Override
    protected void writeInternal(Feed t, HttpOutputMessage outputMessage) throws HttpMessageNotWritableException {
    }

    @Override
    protected boolean supports(Class<?> arg0) {
        // Accepts Feed and any subclass of it.
        return Feed.class.isAssignableFrom(arg0);
    }

    /**
     * Parses a feed directly, without going through a RestTemplate.
     */
    @VisibleForTesting
    public static Feed read(TalsatraFeedHandler afh, InputSource is, HttpHeaders headers, SessionManager session) throws SAXException, ParserConfigurationException, IOException {
        final SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
        final XMLReader xr = sp.getXMLReader();
        try {
            // External entity resolution is switched off where the parser allows it; if it
            // refuses, the exception is ignored and parsing continues with the parser's defaults.
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // The parser does not support switching these features
        }
        // The session is updated before the body is parsed, so the header templates are added even
        // if parsing later fails.
        session.addUriTemplatesFromResponse(headers, null);
        CustomHttpHeaders.UriTemplateLinks templateLinks = CustomHttpHeaders.uriTemplateLinks(new SpringHttpHeaders(headers));
        // The links are set on the handler's feed before parsing, so the returned feed carries
        // them.
        afh.getFeed().setUriTemplateLinks(templateLinks);
        xr.setContentHandler(afh);
        xr.parse(is);
        // Returns the same Feed instance that the handler filled in while parsing.
        return afh.getFeed();
    }
}
