package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.widget.ProgressBar;

import java.util.Collections;
import java.util.List;

/**
 * List fragment whose loaders outlive its recreation: each loader named by {@link #getLoaders()}
 * that is still running gets a new callback, with the bundle it was started with. A progress
 * dialog can be shown while such a loader runs.
 */
public abstract class AutoLoaderReattachFragment extends OfflineAwareListFragment {

    private AlertDialog progressDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager loaderManager = getLoaderManager();
        for (LoaderThing loaderThing : getLoaders()) {
            Loader<?> loader = loaderManager.getLoader(loaderThing.id);
            LoaderManager.LoaderCallbacks<?> callbacks = getNewLoaderCallback(loaderThing.id);
            if (loader != null && callbacks != null) {
                Bundle bundle = loader instanceof LoaderWithBundle ? ((LoaderWithBundle) loader).getBundle() : null;
                reattach(loaderManager, loaderThing.id, bundle, callbacks);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <D> void reattach(LoaderManager loaderManager, int id, Bundle bundle, LoaderManager.LoaderCallbacks<D> callbacks) {
        loaderManager.initLoader(id, bundle, callbacks);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
    }

    /**
     * The loaders this fragment reattaches.
     */
    public List<LoaderThing> getLoaders() {
        return Collections.emptyList();
    }

    /**
     * A new callback for a loader of {@link #getLoaders()}; null for an unknown id.
     */
    public LoaderManager.LoaderCallbacks<?> getNewLoaderCallback(int loaderId) {
        return null;
    }

    protected void showDialog() {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressBar.buildProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading_dialog));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    protected void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * A loader id this fragment reattaches.
     */
    public static class LoaderThing {
        final int id;

        public LoaderThing(int id) {
            this.id = id;
        }
    }

    /**
     * A loader that keeps the bundle it was started with.
     */
    public interface LoaderWithBundle {
        Bundle getBundle();
    }
}
