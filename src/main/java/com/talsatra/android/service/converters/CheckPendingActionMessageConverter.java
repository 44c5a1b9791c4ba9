/*
 * Spring converter that claims every target type and, through MediaType.ALL, any content type. It
 * never reads the body and always returns null, recording only the templates named in the response
 * headers.
 */
package com.talsatra.android.service.converters;

import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.MediaTypes;
import com.talsatra.android.service.SessionManager;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

/**
 * Accepts the UI a pending-form check gets back without reading it: only the response's
 * form-hash header matters. URI templates the response carries are still kept.
 */
public class CheckPendingActionMessageConverter extends AbstractHttpMessageConverter<Object> {

    private final SessionManager session;

    public CheckPendingActionMessageConverter(ColumnFormat columnFormat, SessionManager session) {
        // The column format selects the one-column or two-column UI media type; any other value
        // gives the one-column type.
        super(MediaTypes.TV_UI, MediaTypes.TALSATRA_TV,
                columnFormat == ColumnFormat.TWO_COLUMNS ? MediaTypes.TV_UI_TWO_COLUMNS : MediaTypes.TV_UI_ONE_COLUMN, MediaType.ALL);
        this.session = session;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // Returning true lets this converter stand in for whatever response class the request
        // names.
        return true;
    }

    @Override
    protected Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        // Null is passed for the body, so only the headers contribute URI templates.
        session.addUriTemplatesFromResponse(inputMessage.getHeaders(), null);
        return null;
    }

    @Override
    protected void writeInternal(Object o, HttpOutputMessage outputMessage) {
        // writing is not supported
    }
}
