/*
 * Keeps the Resources and Application injected once, and passes both to a new EventDataAdapter for
 * each LabelValueTable given to create.
 */
package com.talsatra.android.ui.adapters;

import android.app.Application;
import android.content.res.Resources;

import com.talsatra.android.model.LabelValueTable;

import javax.inject.Inject;

/** Creates the adapters of event data (label and values) lists. */
public class EventDataAdapterFactory {

  private final Resources resources;
  private final Application application;

  @Inject
  public EventDataAdapterFactory(Resources resources, Application application) {
    this.resources = resources;
    this.application = application;
  }

  /**
   * Each call returns a fresh adapter; nothing is cached between calls.
   */
  public EventDataAdapter create(LabelValueTable eventData) {
    return new EventDataAdapter(resources, application, eventData);
  }
}
