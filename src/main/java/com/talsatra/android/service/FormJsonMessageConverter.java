/*
 * Converts HTTP bodies to and from JsonTaskForm with the app's shared JSON mapper. It declares a
 * media type matching the device's column layout, plus plain JSON.
 */
package com.talsatra.android.service;

import com.talsatra.android.Json;
import com.talsatra.android.model.JsonTaskForm;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.AbstractHttpMessageConverter;

/**
 * Reads a pre-SAIL mobile form (JSON) in the layout for the device's column format.
 */
public class FormJsonMessageConverter extends AbstractHttpMessageConverter<JsonTaskForm> {

    public FormJsonMessageConverter(ColumnFormat columnFormat) {
        // Listing order matters: the column-specific type comes first, so it is the default
        // Content-Type when a form is written without an explicit one. Any other column format
        // value falls back to one column.
        super(columnFormat == ColumnFormat.TWO_COLUMNS ? MediaTypes.TALSATRA_MOBILE_TWO_COLUMNS : MediaTypes.TALSATRA_MOBILE_ONE_COLUMN,
                MediaTypes.JSON);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // Accepts JsonTaskForm and its subclasses, so the concrete class requested by the caller
        // is what gets read.
        return JsonTaskForm.class.isAssignableFrom(clazz);
    }

    @Override
    protected JsonTaskForm readInternal(Class<? extends JsonTaskForm> clazz, HttpInputMessage inputMessage) throws IOException {
        // Reads the body into the requested class, not just JsonTaskForm; parse failures propagate
        // as IOException.
        return Json.m().readValue(inputMessage.getBody(), clazz);
    }

    @Override
    protected void writeInternal(JsonTaskForm form, HttpOutputMessage outputMessage) throws IOException {
        // Writes the form with the same mapper used for reading, so both directions share one
        // serialisation setup.
        Json.m().writeValue(outputMessage.getBody(), form);
    }
}
