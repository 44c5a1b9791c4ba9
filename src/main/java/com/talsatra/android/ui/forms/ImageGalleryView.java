/*
 * Lays out a list of image objects as a flow of SafeImageView children and decides what tapping
 * each one does. The constructor stores its inputs, setDimens supplies the child size, and
 * initialize then builds one child per usable image and attaches its click handler. A tap leads to
 * a document download, a dynamic link, a link-handling activity, or the full-screen image viewer.
 * Image downloads start in parentVisibilityChanged, which onLayout calls once the gallery is on
 * screen. Scroll changes reach the children through onScrollPositionChanged.
 */
package com.talsatra.android.ui.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.widget.FlowLayout;
import com.talsatra.uri.AbstractDocumentImageUriTemplate;
import com.talsatra.uri.DocumentImageUriTemplateFactory;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.talsatra.uri.OpaqueIdBasedTemplate;
import com.torneno.core.expr.portable.cdt.ImageSize;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.cdt.DocumentImage;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.LinkKind;
import com.torneno.type.cdt.SafeImage;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Default image gallery view
 */
public class ImageGalleryView extends FlowLayout {
    /**
     * Shared state read by initialize, the click listeners and buildImageView.
     */
    private ReevaluationEngine engine;
    private FieldHelper<?> helper;
    private List<Object> images;
    DocumentLinkUriTemplate documentLinkTemplate;
    private DocumentImageUriTemplateFactory imageTemplateFactory;
    private ImageSize size;
    private int width;
    private int height;
    /**
     * Refreshed for each image inside initialize, because the DocumentImage overload of
     * buildImageView reads the templates from these fields rather than from parameters.
     */
    private AbstractDocumentImageUriTemplate fullSizeTemplate;
    private AbstractDocumentImageUriTemplate resizeTemplate;
    String componentId;
    private boolean inColumn;
    private boolean isOfflineForm;

    public ImageGalleryView(Context context) {
        super(context);
    }

    /**
     * Constructor
     *
     * @param context           Context
     * @param images            List of either DocumentImage or SafeImage objects
     * @param size              Size parameter (display)
     * @param documentTemplate  Document image template
     * @param documentLinkTemplate Document Link template
     * @param helper            Helper
     * @param engine            Reevaluation engine
     * @param componentId       Component id
     * @param inColumn          whether or not this image gallery is in a columns layout
     * @param isOfflineForm     whether or not this image gallery is in an offline form
     */
    public ImageGalleryView(Context context, List<Object> images, ImageSize size, DocumentImageUriTemplateFactory documentTemplate, DocumentLinkUriTemplate documentLinkTemplate,
                            FieldHelper<?> helper, ReevaluationEngine engine, String componentId, boolean inColumn, boolean isOfflineForm) {
        super(context);
        this.imageTemplateFactory = documentTemplate;
        this.documentLinkTemplate = documentLinkTemplate;
        this.helper = helper;
        this.engine = engine;
        this.images = images;
        // DEFAULT is folded into STANDARD, so the later checks against THUMBNAIL and ICON always
        // see a concrete size.
        this.size = size == ImageSize.DEFAULT ? ImageSize.STANDARD : size;
        this.componentId = componentId;
        this.inColumn = inColumn;
        this.isOfflineForm = isOfflineForm;
    }

    /**
     * Builds the viewer's image list from the SafeImageView children, in child order. With
     * THUMBNAIL every image is sent and START_IMAGE is the tapped view's index among image
     * children only. For example, tapping the third of five thumbnails sends five images with
     * START_IMAGE 2. With any other size only the tapped image is sent, so no start index is
     * added.
     */
    private void openImageViewer(View v) {
        Intent intent = ImageViewerActivity.getViewerIntent(getContext());
        ArrayList imageList = Lists.newArrayList();
        int position = 0;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof SafeImageView) {
                if (child == v) {
                    // Recorded before the add, so position equals the tapped image's index in
                    // imageList.
                    position = imageList.size();
                }
                if (size == ImageSize.THUMBNAIL || child == v) {
                    imageList.add(((SafeImageView) child).getImageData());
                }
            }
        }
        // The list is copied and wrapped with Parceler so it can travel as an intent extra.
        intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(imageList)));
        if (size == ImageSize.THUMBNAIL) {
            intent.putExtra("START_IMAGE", position);
        }
        // The view's context must be an Activity, or this cast throws ClassCastException.
        ImageViewerActivity.startViewerActivity((Activity) getContext(), intent);
    }

    /**
     * Load the images and add a view for each of them.
     *
     * @param callback          File manager
     * @param imageDataCache    Holds onto the data used to render the components. View recycling means that we can't hold this within
     *                          the views themselves.
     */
    public void initialize(FileManager callback, Map<SafeImageView.ImageCacheKey, SafeImageView.ImageViewCacheData> imageDataCache) {
        // A null or empty list hides the gallery completely and adds no children.
        if (this.images == null || this.images.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        for (Object image : this.images) {
            // These must be assigned before the DocumentImage branch below, because both its null
            // check and buildImageView read the fields.
            fullSizeTemplate = imageTemplateFactory.getFullSizeUriTemplate();
            resizeTemplate = imageTemplateFactory.getResizeUriTemplate();
            SafeImageView view;
            Object link = null;
            if (image instanceof SafeImage) {
                SafeImage castImage = (SafeImage) image;
                view = buildImageView(castImage, callback, imageDataCache);
                link = castImage.getLink();
            } else if ((image instanceof DocumentImage) && fullSizeTemplate != null && resizeTemplate != null ) {
                DocumentImage documentImage = (DocumentImage) image;
                view = buildImageView(documentImage, callback, imageDataCache);
                link = documentImage.getLink();
            } else {
                view = null;
            }
            if (view == null) {
                continue;
            }
            // These settings are made before view.initialize() at the end of the loop. Width and
            // height are 0 unless setDimens ran first.
            view.setFileManager(callback);
            view.setSize(size);
            view.setDimens(width, height, inColumn);
            // The link is copied into a final local so the anonymous click listener below can
            // capture it.
            final Object finalLink = link;
            // Download links use the listener owned by a DocumentImageLinkView. If the template
            // yields no URL, no listener is attached here.
            if (link instanceof DocumentDownloadLink) {
                DocumentDownloadLink documentImageLink = (DocumentDownloadLink) link;
                String documentUrl = documentLinkTemplate.getDocumentUrl(documentImageLink);
                if (documentUrl != null) {
                    DocumentImageLinkView documentImageLinkView = new DocumentImageLinkView(getContext(), documentUrl, callback, helper);
                    view.setOnImageClickListener(documentImageLinkView.downloadClickListener);
                }
            } else {
                // The checks run in order: a DynamicLink goes to the helper. A LinkKind goes to
                // the activity only when that activity handles links; otherwise it falls through.
                // Anything else, including no link, opens the viewer unless the size is ICON.
                view.setOnImageClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalLink instanceof DynamicLink) {
                            DynamicLink dynamicLink = (DynamicLink) finalLink;
                            helper.onDynamicLinkClicked(dynamicLink, engine, getContext());
                        } else if (finalLink instanceof LinkKind && helper.getActivity() instanceof AbstractLinkHandlingActivity) {
                            AbstractLinkHandlingActivity postFragmentLinkWrapper = (AbstractLinkHandlingActivity) helper.getActivity();
                            postFragmentLinkWrapper.onLinkTapped((AbstractCdt) finalLink);
                        } else if (size != ImageSize.ICON) {
                            openImageViewer(v);
                        }
                    }
                });
            }
            // Called only after the file manager, size, dimensions and click listener are set, and
            // then the child is added.
            view.initialize();
            addView(view);
        }
    }

    /**
     * Only affects child views created by a later initialize call, because existing children
     * received their dimensions when they were built.
     */
    public void setDimens(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * No unique name is given, and the source URL is null when the image has no source. The
     * caption is shown only for THUMBNAIL; other sizes get an empty caption.
     */
    private SafeImageView buildImageView(final SafeImage inflatedImage, FileManager callback, Map<SafeImageView.ImageCacheKey, SafeImageView.ImageViewCacheData> imageDataCache) {
        SafeImageView view = new SafeImageView(getContext(), componentId, imageDataCache);
        view.setImageUniqueNameAndSrcUrl(null, inflatedImage.getSource() != null ? inflatedImage.getSource().getValue() : null);
        String altText = inflatedImage.getAltText();
        String caption;
        caption = size == ImageSize.THUMBNAIL ? inflatedImage.getCaption() : "";
        view.setText(altText, caption);
        return view;
    }

    /**
     * The full-size URL is always passed along for the viewer. The displayed URL is that same
     * full-size URL in offline forms and the resized URL otherwise. The opaque id serves as the
     * image's unique name.
     */
    private SafeImageView buildImageView(DocumentImage documentImage, FileManager callback, Map<SafeImageView.ImageCacheKey, SafeImageView.ImageViewCacheData> imageDataCache) {
        SafeImageView view = new SafeImageView(getContext(), componentId, imageDataCache);
        String fullImageUrl = fullSizeTemplate.getImageUrl(documentImage);
        String imageUrl = isOfflineForm ? fullImageUrl : resizeTemplate.getImageUrl(documentImage);
        view.setImageUniqueNameAndSrcUrl(OpaqueIdBasedTemplate.getOpaqueIdFromDocumentImage(documentImage), imageUrl, fullImageUrl);
        view.setText(documentImage.getAltText(), size == ImageSize.THUMBNAIL ? documentImage.getCaption() : "");
        return view;
    }

    /**
     * Notifies the child image views that the scroll position has changed.
     */
    public void onScrollPositionChanged() {
        // Non-image children in the layout are skipped.
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof SafeImageView) {
                ((SafeImageView) child).onScrollPositionChanged();
            }
        }
    }

    /**
     * Laid out in view, as the form is shown or a collapsed section holding it opens (the field
     * container relays that as a layout request), the images load without a scroll.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // getGlobalVisibleRect returns true when any part of the view is on screen. This runs on
        // every layout pass, so children can receive startImageDownload more than once.
        if (getGlobalVisibleRect(new Rect())) {
            parentVisibilityChanged();
        }
    }

    /**
     * Called when the visibility of the containing view changes; starts the image download of each child image view.
     */
    public void parentVisibilityChanged() {
        // Starts each child's download in child order.
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof SafeImageView) {
                ((SafeImageView) child).startImageDownload();
            }
        }
    }

    /**
     * Public for purposes of testing.
     */
    @VisibleForTesting
    public ImageSize getSize() {
        return size;
    }
}
