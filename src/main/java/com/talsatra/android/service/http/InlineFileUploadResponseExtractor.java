package com.talsatra.android.service.http;

import com.talsatra.android.Json;
import com.talsatra.android.model.InlineFileUploadResponse;

import java.io.IOException;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * Reads the JSON answer to a file upload (the stored document's id).
 */
public class InlineFileUploadResponseExtractor implements ResponseExtractor<InlineFileUploadResponse> {

    @Override
    public InlineFileUploadResponse extractData(ClientHttpResponse response) throws IOException {
        return Json.m().readValue(response.getBody(), InlineFileUploadResponse.class);
    }
}
