package com.talsatra.android.service.http;

import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.FormJsonMessageConverter;

import java.io.IOException;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * Reads what a form submission returns: the next (chained) form, or null when there is none.
 */
public abstract class SubmissionResponseExtractor<T> implements ResponseExtractor<T> {

    /** For pre-SAIL forms: the next mobile form in JSON, or null for an empty answer. */
    public static class LegacyFormExtractor extends SubmissionResponseExtractor<JsonTaskForm> {

        private final FormJsonMessageConverter converter;

        public LegacyFormExtractor(ColumnFormat columnFormat) {
            this.converter = new FormJsonMessageConverter(columnFormat);
        }

        @Override
        public JsonTaskForm extractData(ClientHttpResponse response) throws IOException {
            MediaType contentType = response.getHeaders().getContentType();
            if (response.getHeaders().getContentLength() == 0 || contentType == null
                    || !converter.canRead(JsonTaskForm.class, contentType)) {
                return null;
            }
            return converter.read(JsonTaskForm.class, response);
        }
    }
}
