package com.talsatra.android.service.http;

import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.LabelValueTableXmlHttpMessageConverter;
import com.talsatra.android.service.MediaTypes;

import java.io.IOException;
import java.util.Collections;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.web.client.RequestCallback;

/**
 * Posts a pre-SAIL form's values as LabelValueTable XML, asking for the next form (if any) in the
 * device's column layout.
 */
public class LegacyFormSubmissionRequest implements RequestCallback {

    private final LabelValueTable values;
    private final ColumnFormat columnFormat;

    public LegacyFormSubmissionRequest(LabelValueTable values, ColumnFormat columnFormat) {
        this.values = values;
        this.columnFormat = columnFormat;
    }

    @Override
    public void doWithRequest(ClientHttpRequest request) throws IOException {
        request.getHeaders().setContentType(MediaType.APPLICATION_XML);
        request.getHeaders().setAccept(Collections.singletonList(columnFormat == ColumnFormat.TWO_COLUMNS
                ? MediaTypes.TALSATRA_MOBILE_TWO_COLUMNS : MediaTypes.TALSATRA_MOBILE_ONE_COLUMN));
        LabelValueTableXmlHttpMessageConverter.writeXml(values, request.getBody());
    }
}
