/*
 * Serialises LabelValueTable to the server's XML for writing only; reading is refused.
 * writeInternal and the public static writeXml produce the same bytes, so callers can also write
 * the XML to any stream without the HTTP machinery.
 */
package com.talsatra.android.service;

import android.text.TextUtils;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

/**
 * Writes form values (pre-SAIL forms) as the LabelValueTable XML the server reads:
 * {@code <LabelValueTable><row><label>..</label><value xsi:type="..">..</value></row></LabelValueTable>}.
 */
public class LabelValueTableXmlHttpMessageConverter extends AbstractHttpMessageConverter<LabelValueTable> {

    public LabelValueTableXmlHttpMessageConverter() {
        // Only XML is declared, so this converter is chosen only for XML request bodies.
        super(MediaType.APPLICATION_XML);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return LabelValueTable.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        // Returning false for every class and media type keeps this converter out of response
        // reading.
        return false;
    }

    @Override
    protected LabelValueTable readInternal(Class<? extends LabelValueTable> clazz, HttpInputMessage inputMessage) {
        // Throws if reached anyway, instead of returning an empty table.
        throw new HttpMessageNotReadableException("Reading a LabelValueTable is not supported.");
    }

    @Override
    protected void writeInternal(LabelValueTable table, HttpOutputMessage outputMessage) throws IOException {
        writeXml(table, outputMessage.getBody());
    }

    /**
     * Builds the whole document in memory, then writes it once as UTF-8 bytes; an empty table
     * yields just the declaration and an empty root element.
     */
    public static void writeXml(LabelValueTable table, OutputStream out) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<LabelValueTable xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
        for (Object row : table.getRows()) {
            // Every row must be a LabelValue; any other type fails with ClassCastException before
            // anything is written.
            LabelValue labelValue = (LabelValue) row;
            xml.append("<row><label>").append(escape(labelValue.getLabel())).append("</label>");
            // One row can hold several value elements, all under the same label.
            for (Object value : labelValue.getValues()) {
                xml.append("<value");
                // The same xsi:type attribute is repeated on every value of the row; with a null
                // type the attribute is left out.
                if (labelValue.getType() != null) {
                    xml.append(" xsi:type=\"").append(escape(String.valueOf(labelValue.getType()))).append('"');
                }
                xml.append('>').append(escape(String.valueOf(value))).append("</value>");
            }
            xml.append("</row>");
        }
        xml.append("</LabelValueTable>");
        out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        // Null becomes empty text; other text is HTML-escaped, for example "A&B<C" becomes
        // "A&amp;B&lt;C".
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
