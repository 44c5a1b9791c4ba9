/*
 * Fetches files from the server over HTTP with Spring RestTemplates built by the TemplateFactory.
 * Each call takes a fresh request factory from its provider. Image downloads read the whole body
 * into memory and decode it to a Bitmap. Document downloads report content type and disposition
 * first, then stream the body into the caller's stream with percentage progress, and close that
 * stream. Header lookups and document downloads set a file-metadata error handler; the image
 * download does not.
 */
package com.talsatra.android.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.talsatra.uri.ThumbnailUriTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Provider;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Downloads of documents, their metadata and images (avatars, logos, thumbnails) from the server.
 */
public class FileService {

    /**
     * Bytes are copied in 16 KiB chunks, each written out before the next read, so memory use
     * stays at one buffer whatever the file size.
     */
    private static final int BUFFER_SIZE = 16 * 1024;

    /** Told what is being downloaded and how far the download is. */
    public interface DownloadState {
        /**
         * Called once per document download, before any progress update.
         */
        void onMetadataReceived(String contentType, String contentDisposition);

        void onProgressUpdate(int progress);
    }

    private final Provider<ClientHttpRequestFactory> requestFactoryProvider;
    private final SessionManager session;
    private final TemplateFactory templates;

    @Inject
    public FileService(Provider<ClientHttpRequestFactory> requestFactoryProvider, SessionManager session, TemplateFactory templates) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.session = session;
        this.templates = templates;
    }

    public ThumbnailUriTemplate getThumbnailUrlTemplate() {
        // The template comes from the session, not from a server request.
        return session.getThumbnailUrlTemplate();
    }

    /** The image at the address, decoded; null when the answer is not an image. */
    public Bitmap downloadAvatar(Uri uri) {
        RestTemplate template = templates.createTemplate(requestFactoryProvider.get(), new ByteArrayHttpMessageConverter());
        // The Accept header asks for any image type. The extractor returns null for an absent
        // body, and the method then returns null as well.
        byte[] bytes = template.execute(uri.toString(), HttpMethod.GET,
                request -> request.getHeaders().setAccept(Collections.singletonList(MediaType.valueOf("image/*"))),
                response -> {
                    InputStream body = response.getBody();
                    return body == null ? null : com.google.common.io.ByteStreams.toByteArray(body);
                });
        // decodeByteArray returns null for bytes it cannot decode, which is how a non-image answer
        // also ends as null.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The headers of a document (content type and disposition among them), without its content. */
    public HttpHeaders getFileHeaders(Uri uri) {
        RestTemplate template = templates.createTemplate(requestFactoryProvider.get());
        template.setErrorHandler(new AbstractTalsatraErrorResponseHandler.FileMetadataErrorResponseHandler());
        // A HEAD request, so only headers are fetched; error statuses go to the metadata error
        // handler set just above.
        return template.headForHeaders(uri.toString());
    }

    /** Writes the document into the stream, reporting its metadata and then the percentage done. */
    public void downloadFile(final OutputStream out, Uri uri, final DownloadState state) {
        RestTemplate template = templates.createTemplate(requestFactoryProvider.get());
        template.setErrorHandler(new AbstractTalsatraErrorResponseHandler.FileMetadataErrorResponseHandler());
        template.execute(uri.toString(), HttpMethod.GET, null, response -> {
            HttpHeaders headers = response.getHeaders();
            MediaType contentType = headers.getContentType();
            // Metadata reaches the state before any body byte is copied; a missing content type is
            // reported as null.
            state.onMetadataReceived(contentType != null ? contentType.toString() : null, headers.getFirst("Content-Disposition"));
            // getContentLength gives -1 when the header is absent, and copy then treats the length
            // as unknown.
            copy(response.getBody(), out, headers.getContentLength(), state);
            // The body has already been written to the caller's stream, so there is no value to
            // extract.
            return null;
        });
    }

    private static void copy(InputStream in, OutputStream out, long length, DownloadState state) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long total = 0;
        // Starts at -1 so the first chunk always triggers an update, even at 0 percent.
        int lastPercent = -1;
        try {
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
                total += read;
                // Percent by integer division in long arithmetic; an unknown or zero length gives
                // 0 throughout. Example: 40,000 of 160,000 bytes gives 4,000,000 / 160,000 = 25.
                int percent = length > 0 ? (int) (total * 100 / length) : 0;
                // Updates are sent only when the whole-number percent changes, so their count
                // follows percent changes, not chunk count.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    state.onProgressUpdate(percent);
                }
            }
            // After the read completes, a final 100 is sent even when the length was unknown. With
            // a known length this can repeat an update of 100 already sent.
            state.onProgressUpdate(100);
        } finally {
            // The caller's output stream is closed even when reading or writing fails; the input
            // stream is not closed here.
            out.close();
        }
    }
}
