package com.talsatra.android.background.events;

/**
 * Bus event: the pending (offline) forms or their states changed.
 */
public class PendingFormsChanged {
}
