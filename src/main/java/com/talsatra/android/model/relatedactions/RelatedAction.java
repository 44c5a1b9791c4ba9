package com.talsatra.android.model.relatedactions;

import android.net.Uri;

/**
 * An action that can be started from a record: its title and where it starts, as a process or as
 * a quick task.
 */
public class RelatedAction {
  private final String id;
  private final String title;
  private final Uri processModelUrl;
  private final Uri quickTaskUrl;

  public RelatedAction(String id, String title, Uri processModelUrl, Uri quickTaskUrl) {
    this.id = id;
    this.title = title;
    this.processModelUrl = processModelUrl;
    this.quickTaskUrl = quickTaskUrl;
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public Uri getProcessModelUrl() {
    return processModelUrl;
  }

  public Uri getQuickTaskUrl() {
    return quickTaskUrl;
  }
}
