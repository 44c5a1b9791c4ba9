/*
 * Parses Atom-JSON responses, and plain JSON or HTML when a factory enables them, into a
 * JsonFeedContainer with Jackson. It then attaches URI template links, built from the response
 * headers and the feed's "#u" extension value, to the parsed feed. The same headers and value are
 * also registered with the shared session. The public constructor and both static factories go
 * through one private constructor that builds the list of supported media types.
 */
package com.talsatra.android.service;

import com.talsatra.android.model.JsonFeed;
import com.talsatra.android.model.JsonFeedContainer;
import com.talsatra.android.service.http.SpringHttpHeaders;
import com.torneno.type.json.net.CustomHttpHeaders;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/** A custom JSON message converter that in addition to processing the usual Jackson annotations, will look for URI templates
 * in the JSON feed and the response headers and process them. */
public class AtomJacksonMessageConverter extends MappingJackson2HttpMessageConverter {

  /**
   * Receives the URI templates from every response this converter reads.
   */
  protected SessionManager session;

  public AtomJacksonMessageConverter(SessionManager session) {
    // The default instance matches only the Atom-JSON media type.
    this(session, false, false);
  }

  private AtomJacksonMessageConverter(SessionManager session, boolean supportPlainJson, boolean supportHtml) {
    this.session = session;
    ArrayList<MediaType> supportedMediaTypes = new ArrayList<>();

    // Atom JSON is always accepted; the two flags can only add further types.
    supportedMediaTypes.add(MediaTypes.ATOM_JSON);

    if (supportPlainJson) {
      supportedMediaTypes.add(MediaTypes.JSON);
    }
    if (supportHtml) {
      supportedMediaTypes.add(MediaType.TEXT_HTML);
    }
    // Replaces the media type list inherited from the Jackson converter, so only the types chosen
    // here are matched.
    setSupportedMediaTypes(supportedMediaTypes);
  }

  public static AtomJacksonMessageConverter withPlainJsonSupport(SessionManager session) {
    return new AtomJacksonMessageConverter(session, true, false);
  }

  @SuppressWarnings("unused")
  public static AtomJacksonMessageConverter withHtmlSupport(SessionManager session) {
    return new AtomJacksonMessageConverter(session, false, true);
  }

  @Override
  public Object read(Type type, Class<?> contextClass, HttpInputMessage inputMessage)
      throws IOException, HttpMessageNotReadableException {
    // The generic Type argument is dropped and contextClass is forwarded, but readInternal ignores
    // the class as well.
    return readInternal(contextClass, inputMessage);
  }

  @Override
  protected Object readInternal(Class<?> clazz, HttpInputMessage inputMessage)
      throws IOException, HttpMessageNotReadableException {
    // The body is always read as JsonFeedContainer, whatever class was requested, so the cast
    // matches what the superclass produced.
    JsonFeedContainer val = (JsonFeedContainer) super.readInternal(JsonFeedContainer.class, inputMessage);

    JsonFeed feed = val.getFeed();
    // This value is passed to both template consumers below, together with the response headers.
    String feedUrl = feed.getExtensionValue("#u");
    HttpHeaders headers = inputMessage.getHeaders();
    feed.setUriTemplateLinks(CustomHttpHeaders.uriTemplateLinks(new SpringHttpHeaders(headers), feedUrl));
    session.addUriTemplatesFromResponse(headers, feedUrl);
    return val;
  }
}
