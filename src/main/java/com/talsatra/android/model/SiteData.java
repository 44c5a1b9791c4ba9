/*
 * Holds a DynamicUserInterface together with its SimpleSitesHeader navigation. Both references are
 * stored exactly as passed, with no null checks.
 */
package com.talsatra.android.model;

import com.talsatra.android.model.forms.DynamicUserInterface;

public final class SiteData {

    private final DynamicUserInterface ui;
    private final SimpleSitesHeader navigation;

    public SiteData(DynamicUserInterface ui, SimpleSitesHeader navigation) {
        this.ui = ui;
        this.navigation = navigation;
    }

    public SimpleSitesHeader getNavigation() {
        return navigation;
    }

    public DynamicUserInterface getUi() {
        return ui;
    }
}
