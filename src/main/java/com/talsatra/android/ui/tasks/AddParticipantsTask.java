/*
 * Adds a list of participants to a feed entry through the feed service while a progress dialog
 * shows the working message. The task produces no value, and the callback only learns that the
 * request finished.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.Participant;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.SimpleTaskCallback;

import java.util.List;

import javax.inject.Inject;

/** Adds participants to a feed entry. */
public class AddParticipantsTask extends ActivityBackedProgressDialogTask<Void> {

  @Inject
  FeedService service;

  private final Uri participantsUrl;
  private final List<Participant> participants;

  public AddParticipantsTask(Uri participantsUrl, List<Participant> participants, SimpleTaskCallback<Void> callback,
      Context context) {
    super(callback, R.string.working, context);
    // Injects the feed service, which call depends on.
    getApplicationComponent().inject(this);
    this.participantsUrl = participantsUrl;
    this.participants = participants;
  }

  @Override
  public Void call() throws Exception {
    // The participants list is passed on as given; empty or duplicate entries are left to the
    // service.
    service.addParticipants(participantsUrl, participants);
    return null;
  }
}
