package com.talsatra.android.ui.tasks.framework;

import android.util.Log;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.ui.tasks.SafeLoaderResult;

/**
 * Abstract implementation of LoaderCallbacks that responds to a SafeLoaderResult, running
 * onLoadSuccess when the result has no exception, onOfflineException when the exception is an
 * offline exception and onLoadFailure for any other exception. This abstracts away the arduous
 * exception handling from the implementor.
 * <p>
 * Note: {@link #onLoadFinished(Loader, SafeLoaderResult)} is final so make sure to implement the corresponding onX methods
 * to reliably detect what action should be taken when the loader has completed its task
 * with the corresponding SafeLoaderResult.
 *
 * @param <T> the type of the loaded data
 */
public abstract class SafeLoaderCallbacks<T> implements LoaderManager.LoaderCallbacks<SafeLoaderResult<T>> {
    private static String LOG_TAG = "SafeLoaderCallbacks";

    /**
     * Implementation of the LoaderCallbacks interface that will delegate into onLoadSuccess if an
     * Exception is not found in the SafeLoaderResult, and into onOfflineException or onLoadFailure
     * otherwise. Regardless it runs onLoadFinally afterwards.
     * <p/>
     * Note: If additional results need to be added onto the SafeLoaderResult, they should be
     * added onto the instances of this class itself and used as per discretion in the implementing
     * methods.
     *
     * @param loader the Loader that returned a result
     * @param result the SafeLoaderResult
     */
    @Override
    public final void onLoadFinished(final Loader<SafeLoaderResult<T>> loader, final SafeLoaderResult<T> result) {
        // The result is dereferenced without a check, so a loader must never deliver a null
        // SafeLoaderResult here, or this throws NullPointerException.
        final Exception exception = result.getException();
        if (exception != null) {
            // The offline check runs before the general failure path, so an exception it accepts
            // never reaches onLoadFailure. Subclasses can widen it by overriding
            // isOfflineException.
            if (isOfflineException(exception)) {
                Log.i(LOG_TAG, "Ignoring offline exception: " + exception);
                onOfflineException(exception);
            } else {
                onLoadFailure(exception, loader);
            }
        } else {
            onLoadSuccess(result.getData(), loader);
        }

        // This runs after whichever handler ran, but only if that handler returns normally. There
        // is no try/finally, so an exception thrown from a handler skips onLoadFinally.
        onLoadFinally(loader);
    }

    /**
     * This is final and does nothing, so subclasses cannot react to a reset. Any data kept from
     * onLoadSuccess is not cleared here.
     */
    @Override
    public final void onLoaderReset(final Loader<SafeLoaderResult<T>> loader) {
        // no-op
    }

    /**
     * A typical method to react to the loading progress being successful without exception.
     *
     * @param data   the output of the data after the loading process is completed, this is most
     *               likely your response object
     * @param loader the loader from onLoadFinished that may be used to restart the loader if you
     *               wish to continue loading more results
     */
    public abstract void onLoadSuccess(final T data, final Loader<?> loader);

    /**
     * A typical method to react to the loading progress failing due to an exception. The exception
     * passed in should be the real exception that needs to be reacted in some fashion such as
     * displaying it to the end user.
     *
     * @param e      the underlying exception that failed the loading process
     * @param loader the Loader that returned a result
     */
    public abstract void onLoadFailure(final Exception e, final Loader<?> loader);

    /**
     * Typically where code is placed that will happen regardless of the data load being a success
     * or failure.
     *
     * @param loader the Loader that returned a result
     */
    public abstract void onLoadFinally(final Loader<?> loader);

    /**
     * Can be overridden to add additional logic to ignore the exception.
     * @param e the exception the loading process failed with
     * @return true if the exception is an offline exception
     */
    public boolean isOfflineException(final Throwable e) {
        // By default this defers entirely to the static check on ClientOfflineException.
        return ClientOfflineException.isOfflineException(e);
    }

    /**
     * Called after {@link #isOfflineException(Throwable)} returns true.
     * Should be overridden if there are things that need to be done after loading fails due to being offline.
     * @param e the offline exception the loading process failed with
     */
    protected void onOfflineException(final Throwable e) {
        // no op
    }
}
