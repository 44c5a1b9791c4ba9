package com.talsatra.android.background;

/**
 * Which offline forms a background download covers.
 */
public enum OfflineFormType {
    ACTION,
    TASK,
    ALL
}
