package com.talsatra.android.service.filePicker;

import android.content.Intent;

/**
 * Starts a picker intent for a result, keeping the metadata needed to handle that result.
 */
public interface FilePickerIntentInitiator {

    void startActivityWithResult(Intent intent, FilePicker.UploadActivityMetadata metadata);
}
