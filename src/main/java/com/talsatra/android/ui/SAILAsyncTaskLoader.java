package com.talsatra.android.ui;

import android.content.Context;

import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;

/**
 * Loader of a SAIL server call (a reevaluation); its result or exception arrives as a
 * SafeLoaderResult.
 */
public abstract class SAILAsyncTaskLoader<D> extends SafeAsyncTaskLoader<D> {

    public SAILAsyncTaskLoader(Context context) {
        super(context);
    }
}
