/*
 * Write-only Spring converter that serialises an EntryComment into an Atom entry using the Atom
 * and threading namespaces. Its package-private constants, escape and appendAttachmentLinks are
 * shared with the broadcast converter. The XML is assembled as text with every value escaped, then
 * written to the body as UTF-8 bytes.
 */
package com.talsatra.android.service;

import android.text.TextUtils;

import com.talsatra.android.model.EntryComment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;

/**
 * Writes a comment (or the closing comment of a social task) as an Atom entry: the text as
 * content, the commented entry as thr:in-reply-to, the comment type as a category and each
 * attachment as a link.
 */
public class CommentXmlHttpMessageConverter extends AbstractHttpMessageConverter<EntryComment> {

    static final String ATOM_NS = "http://www.w3.org/2005/Atom";
    /**
     * Atom threading extension namespace, bound to the thr prefix used by the in-reply-to element.
     */
    static final String THREAD_NS = "http://purl.org/syndication/thread/1.0";
    /**
     * Category scheme under which the comment type is written as the term.
     */
    static final String COMMENT_SCHEME = "urn:talsatra:tempo:comment";

    public CommentXmlHttpMessageConverter() {
        super(MediaType.APPLICATION_ATOM_XML);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return EntryComment.class.isAssignableFrom(clazz);
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        // Reading is ruled out here, so Spring does not pick this converter to read responses.
        return false;
    }

    @Override
    protected EntryComment readInternal(Class<? extends EntryComment> clazz, HttpInputMessage inputMessage) {
        throw new HttpMessageNotReadableException("Reading a comment is not supported.");
    }

    @Override
    protected void writeInternal(EntryComment comment, HttpOutputMessage outputMessage) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<entry xmlns=\"").append(ATOM_NS).append("\" xmlns:thr=\"").append(THREAD_NS).append("\">")
                .append("<content type=\"text\">").append(escape(comment.getComment())).append("</content>")
                .append("<thr:in-reply-to ref=\"").append(escape(comment.getParentId())).append("\"/>")
                .append("<category scheme=\"").append(COMMENT_SCHEME).append("\" term=\"")
                .append(escape(String.valueOf(comment.getCommentType()))).append("\"/>");
        appendAttachmentLinks(xml, comment.getAttachmentUris());
        xml.append("</entry>");
        outputMessage.getBody().write(xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Appends one attachment link per URI, in iteration order. A null iterable adds nothing, and a
     * null URI becomes an empty href.
     */
    static void appendAttachmentLinks(StringBuilder xml, Iterable<String> attachmentUris) {
        if (attachmentUris != null) {
            for (String uri : attachmentUris) {
                xml.append("<link rel=\"attachment\" href=\"").append(escape(uri)).append("\"/>");
            }
        }
    }

    static String escape(String text) {
        // htmlEncode escapes <, >, &, and both quote marks, so a value can sit in element text or
        // a double-quoted attribute without breaking the markup. Example: Tom & "Jo" becomes Tom
        // &amp; &quot;Jo&quot;. Null becomes an empty string.
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
