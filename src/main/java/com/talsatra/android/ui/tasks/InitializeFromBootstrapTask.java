/*
 * Uses feedService to fetch the bootstrap data, which yields a SessionManager. It initializes that
 * session's type service with the task's context and returns a BootstrapResult built from the
 * session's user start page link.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.model.BootstrapResult;
import com.talsatra.android.model.BootstrapResultKt;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import javax.inject.Inject;

import timber.log.Timber;

public class InitializeFromBootstrapTask extends ActivityBackedProgressIndicatorTask<BootstrapResult> {

  @Inject
  public FeedService feedService;

  public InitializeFromBootstrapTask(Context context) {
    super(context);
    // feedService stays null until this injection runs, so call() relies on the constructor having
    // completed it.
    getApplicationComponent().inject(this);
  }

  @Override
  public BootstrapResult call() throws Exception {
    Timber.d("Loading bootstrap");
    SessionManager session = feedService.fetchBootstrapAndInitSession();
    session.initializeTypeService(context);
    return BootstrapResultKt.getResult(session.getUserStartPageLink());
  }
}
