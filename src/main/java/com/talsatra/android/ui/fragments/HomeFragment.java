package com.talsatra.android.ui.fragments;

/**
 * A fragment shown in a tab of the home screen.
 */
public interface HomeFragment {

    void scrollToTop();

    void onFloatingActionButtonClickListener();

    String getDefaultDialogErrorTitle();

    boolean isLoadDataRunning();

    void refresh();
}
