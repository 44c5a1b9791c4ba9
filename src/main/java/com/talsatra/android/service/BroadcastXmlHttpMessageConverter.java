/*
 * Write-only Spring converter that serialises a Message into an Atom XML entry. It reuses the
 * namespace, escaping and attachment helpers of the comment converter. It accepts any Message
 * subtype and refuses reading through canRead. The whole document is built as a string, then
 * written to the body as UTF-8 in one call.
 */
package com.talsatra.android.service;

import com.talsatra.android.model.Message;
import com.talsatra.android.model.Participant;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

import static com.talsatra.android.service.CommentXmlHttpMessageConverter.ATOM_NS;
import static com.talsatra.android.service.CommentXmlHttpMessageConverter.appendAttachmentLinks;
import static com.talsatra.android.service.CommentXmlHttpMessageConverter.escape;

/**
 * Writes a posted message as an Atom entry: the text as content, the category, one link per
 * recipient (its rel and address), an x-is-public link for a public message and one link per
 * attachment.
 */
public class BroadcastXmlHttpMessageConverter extends AbstractHttpMessageConverter<Message> {

    /**
     * Value of the scheme attribute on the category element that carries the message category.
     */
    static final String FEED_SCHEME = "urn:talsatra:tempo:feed";

    public BroadcastXmlHttpMessageConverter() {
        super(MediaType.APPLICATION_ATOM_XML);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return Message.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        // Returning false keeps Spring from choosing this converter to read responses, so normal
        // converter selection never reaches readInternal.
        return false;
    }

    @Override
    protected Message readInternal(Class<? extends Message> clazz, HttpInputMessage inputMessage) {
        throw new HttpMessageNotReadableException("Reading a message is not supported.");
    }

    @Override
    protected void writeInternal(Message message, HttpOutputMessage outputMessage) throws IOException {
        // Example: the text a<b with category 3 and no participants gives <content
        // type="text">a&lt;b</content> followed by a category element with term="3". Null text
        // gives empty content.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<entry xmlns=\"").append(ATOM_NS).append("\">")
                .append("<content type=\"text\">").append(escape(message.getMessage())).append("</content>");
        if (message.getCategory() != null) {
            // String.valueOf lets the category be any object; its toString becomes the term.
            xml.append("<category scheme=\"").append(FEED_SCHEME).append("\" term=\"")
                    .append(escape(String.valueOf(message.getCategory()))).append("\"/>");
        }
        if (message.getParticipants() != null) {
            for (Participant participant : message.getParticipants()) {
                // A null rel is written as an empty rel attribute. href is left out when the
                // participant has no URI, but title is always written, and is empty when display
                // is null.
                xml.append("<link rel=\"").append(escape(participant.getRel())).append('"');
                if (participant.getUri() != null) {
                    xml.append(" href=\"").append(escape(participant.getUri().toString())).append('"');
                }
                xml.append(" title=\"").append(escape(participant.getDisplay())).append("\"/>");
            }
        }
        // Boolean.TRUE.equals treats null visibility as not public, so no link is added.
        if (Boolean.TRUE.equals(message.getVisibility())) {
            xml.append("<link rel=\"x-is-public\"/>");
        }
        // Attachment links come after the participant links; a null list adds none.
        appendAttachmentLinks(xml, message.getAttachmentUris());
        xml.append("</entry>");
        // The entry is encoded to bytes once; the body stream is not closed here.
        outputMessage.getBody().write(xml.toString().getBytes(StandardCharsets.UTF_8));
    }
}
