package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import java.io.File;

import javax.inject.Inject;

/** Uploads a file attached to a message or comment; its progress bar shows while it runs. */
public class UploadAttachmentTask extends ActivityBackedProgressIndicatorTask<InlineFileUploadResponse> {

  @Inject
  FormService service;
  @Inject
  SessionManager session;

  private final String path;
  private ProgressBar progressIndicator;

  public UploadAttachmentTask(String path, Context context) {
    super(context);
    getApplicationComponent().inject(this);
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public boolean isForPath(String otherPath) {
    return path != null && path.equalsIgnoreCase(otherPath);
  }

  /** Shows the given (new) progress bar for this upload, for example after the view was recreated. */
  public void updateProgressIndicator(ProgressBar progressBar) {
    this.progressIndicator = progressBar;
    progressBar.setIndeterminate(true);
  }

  @Override
  public InlineFileUploadResponse call() throws Exception {
    final File file = new File(path);
    return service.uploadInlineFile(file, file.getName(), null, session.getMessageAttachmentUploadUrl());
  }

  @Override
  protected void onFinally() throws RuntimeException {
    if (progressIndicator != null) {
      progressIndicator.setVisibility(View.GONE);
    }
    super.onFinally();
  }
}
