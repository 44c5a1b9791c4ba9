package com.talsatra.android.background.events;

/**
 * Bus event: the list of sites the user can open was refreshed.
 */
public class DiscoverableSitesUpdatedEvent {

    private final boolean showTempoLink;

    public DiscoverableSitesUpdatedEvent(boolean showTempoLink) {
        this.showTempoLink = showTempoLink;
    }

    public boolean isShowTempoLink() {
        return showTempoLink;
    }
}
