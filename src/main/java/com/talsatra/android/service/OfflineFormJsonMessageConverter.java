package com.talsatra.android.service;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * This is a pseudo {@link org.springframework.http.converter.HttpMessageConverter} that reports a successful
 * result. This is not an actual message converter in the sense that it
 * never reads or writes any data.
 */
public class OfflineFormJsonMessageConverter extends AbstractHttpMessageConverter<Boolean> {

    private static final String LOG_TAG = "OfflineFormJsonMessageConverter";

    /**
     * Constructs a OfflineFormJsonMessageConverter based on the specified {@link ColumnFormat}
     */
    public OfflineFormJsonMessageConverter(final ColumnFormat columnFormat) {
        // Only TWO_COLUMNS selects the two-column media type; any other value, including null,
        // selects the one-column type.
        super(columnFormat == ColumnFormat.TWO_COLUMNS ? MediaTypes.TV_UI_TWO_COLUMNS : MediaTypes.TV_UI_ONE_COLUMN);
    }

    @Override
    protected boolean supports(final Class<?> clazz) {
        // Only Boolean targets are handled, which keeps this converter out of other response
        // types.
        return Boolean.class.isAssignableFrom(clazz);
    }

    /**
     * The body is never read. Any response that gets this far yields true.
     */
    @Override
    protected Boolean readInternal(final Class<? extends Boolean> clazz, final HttpInputMessage inputMessage)
            throws IOException, HttpMessageNotReadableException {
        // Does nothing
        return true;
    }

    @Override
    protected void writeInternal(final Boolean aBoolean, final HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        // Does nothing
    }

}
