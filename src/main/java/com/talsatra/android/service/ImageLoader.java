package com.talsatra.android.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsatra.android.ui.forms.ImageErrorView;
import com.talsatra.android.ui.tasks.ComponentActivityHolder;

import javax.inject.Inject;

/**
 * Loads grid images into views through the file manager's image downloads and cache; views get
 * the loading through {@link #getLoadingImages()}.
 */
public class ImageLoader {

    /** Shows an image in a view, with a placeholder while loading and an error view on failure. */
    public interface LoadingImages {
        void loadImageInView(ImageView imageView, LinearLayout placeholderView, ImageErrorView errorView, String imageUrl,
                             int maxWidth, int maxHeight, ComponentActivityHolder<?> activityHolder,
                             View.OnClickListener onClickListener);
    }

    private final FileManager fileManager;

    @Inject
    public ImageLoader(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    public LoadingImages getLoadingImages() {
        return this::loadImageInView;
    }

    public void loadImageInView(ImageView imageView, LinearLayout placeholderView, ImageErrorView errorView, String imageUrl,
                                int maxWidth, int maxHeight, ComponentActivityHolder<?> activityHolder,
                                View.OnClickListener onClickListener) {
        new LoadingImage(imageView, placeholderView, errorView, imageUrl, maxWidth, maxHeight, maxWidth, maxHeight,
                false, fileManager, activityHolder, onClickListener).initialize();
    }
}
