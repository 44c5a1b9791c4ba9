package com.talsatra.android.service.filePicker;

/**
 * Receives the files a FilePicker produced (none when the pick was cancelled or failed).
 */
public interface FilePickerListener {

    void onPickerResult(String requestId, String requestTag, FileMetadata... files);

    /**
     * True when the file at this path is already attached.
     */
    boolean isDuplicateAttachment(String path);
}
