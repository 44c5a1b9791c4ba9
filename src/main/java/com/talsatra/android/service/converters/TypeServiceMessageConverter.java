/*
 * Abstract base for Spring converters of typed values. Subclasses get the type service and inherit
 * a write step that adds headers but no body. While the flag is on, which is the default,
 * writeInternal marks the request as a stateful UI request. It also writes the type service's
 * cached datatype ids into the datatype cache header. A subclass that overrides writeInternal
 * drops these headers unless it calls super.
 */
package com.talsatra.android.service.converters;

import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.http.SpringHttpHeaders;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.torneno.type.json.net.HttpHeadersWrapper;

import java.io.IOException;

import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Base for converters of typed values, which need the type service. Writing a value adds the
 * stateful-UI and cached-datatypes headers unless they were switched off.
 */
public abstract class TypeServiceMessageConverter<T> extends AbstractHttpMessageConverter<T> {

    protected final TypeService typeService;
    /**
     * True by default. Callers switch it off through the setter before writing.
     */
    private boolean includeStatefulCacheHeaders = true;

    protected TypeServiceMessageConverter(MediaType mediaType, TypeService typeService) {
        super(mediaType);
        this.typeService = typeService;
    }

    protected TypeServiceMessageConverter(MediaType[] mediaTypes, TypeService typeService) {
        super(mediaTypes);
        this.typeService = typeService;
    }

    public void setIncludeStatefulCacheHeaders(boolean includeStatefulCacheHeaders) {
        this.includeStatefulCacheHeaders = includeStatefulCacheHeaders;
    }

    @Override
    protected void writeInternal(T t, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        if (includeStatefulCacheHeaders) {
            // SpringHttpHeaders adapts Spring's header map to the wrapper the type library writes
            // to.
            HttpHeadersWrapper headers = new SpringHttpHeaders(outputMessage.getHeaders());
            CustomHttpHeaders.statefulUiRequest(headers);
            // The ids written are those the type service holds at the moment of writing.
            CustomHttpHeaders.datatypeCache(headers).writeCachedIds(typeService);
        }
    }
}
