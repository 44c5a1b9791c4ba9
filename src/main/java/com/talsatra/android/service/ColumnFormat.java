package com.talsatra.android.service;

/**
 * How many columns the device lays forms out in; chosen from the screen size.
 */
public enum ColumnFormat {
    ONE_COLUMN,
    TWO_COLUMNS
}
