/*
 * Base for read-only converters of the two TV media types. readInternal reads the whole body as
 * text and passes the headers and text to the session for URI template extraction. It then parses
 * the text into a TypedValue through a JsonContext over the TypeService, and the subclass builds T
 * from that in readInternal0. Subclasses choose the supported class through getTargetClass;
 * writing produces nothing.
 */
package com.talsatra.android.service;

import com.talsatra.android.service.converters.TypeServiceMessageConverter;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/** Superclass for types that need to (de)serialize from JSON via CDTs */
public abstract class CdtHttpMessageConverter<T> extends TypeServiceMessageConverter<T> {
    /**
     * Receives the headers and raw text of every body this converter reads.
     */
    private final SessionManager session;

    public CdtHttpMessageConverter(TypeService typeService, SessionManager session) {
        super(new MediaType[] { MediaTypes.TALSATRA_TV, MediaTypes.TV_UI }, typeService);
        this.session = session;
    }

    @Override
    protected final boolean supports(Class<?> cls) {
        // Accepts the target class or any subclass of it.
        return getTargetClass().isAssignableFrom(cls);
    }

    @Override
    protected final T readInternal(Class<? extends T> clazz , HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        // The reader has no explicit charset, so the platform default is used. The body is read to
        // the end here, so readInternal0 should work from typedValue rather than the body stream.
        String text = CharStreams.toString(new InputStreamReader(inputMessage.getBody()));
        session.addUriTemplatesFromSailResponse(inputMessage.getHeaders(), text);
        // The session sees the raw text before parsing, so templates are registered even if
        // parsing then fails.
        return readInternal0(clazz, inputMessage, JsonConverter.fromJson(text, new JsonContext(typeService)), typeService);
    }

    /**
     * Builds the result from the already parsed value; inputMessage is passed for access to the
     * headers.
     */
    abstract T readInternal0(Class<? extends T> clazz, HttpInputMessage inputMessage, TypedValue typedValue, TypeService typeService)
            throws IOException, HttpMessageNotReadableException;

    /** The type that this converter (de)serializes */
    abstract Class<?> getTargetClass();

    @Override
    protected final void writeInternal(T t, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        // writing is not supported; nothing is written
    }
}
