/*
 * Builds a read-only image gallery field and reports which document images an offline form needs.
 * createField takes the images and size from the component and the uri templates from its
 * container. buildInput creates the gallery view and keeps it, so that later scroll events can be
 * forwarded to it. getAttachmentUrls builds full-size urls for document images only and skips any
 * other image type.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.interfaces.HasAttachments;
import com.talsatra.android.model.forms.listeners.ScrollPositionChangeListener;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.ImageGalleryView;
import com.talsatra.uri.AbstractDocumentImageUriTemplate;
import com.talsatra.uri.DocumentImageUriTemplateFactory;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.core.expr.portable.cdt.ImageSize;
import com.torneno.type.cdt.DocumentImage;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * Read-only gallery of images (documents or web images). Images load once they are in view: as the form or
 * their section is shown, or as they scroll into it.
 */
public class ImageGalleryField extends AbstractImageContainerField implements GridLayoutComponent, ScrollPositionChangeListener, HasAttachments {
  private List<Object> images;
  private ImageSize size = ImageSize.DEFAULT;
  private UriTemplateProvider uriTemplateProvider;
  /**
   * Null until buildInput runs, so onScrollPositionChanged does nothing before then. Only the most
   * recently built view receives scroll events.
   */
  private ImageGalleryView view;

  public static ImageGalleryField createField(com.torneno.type.cdt.ImageGalleryField component, FieldContainer container) {
    ImageGalleryField field = new ImageGalleryField();
    field.initializeFromComponentConfiguration(component);
    field.readOnly = true;
    field.images = component.getImages();
    field.uriTemplateProvider = container.getUriTemplateProvider();
    try {
      // An unknown or null size name makes valueOf throw, and the field then falls back to the
      // default size instead of failing the form.
      field.size = ImageSize.valueOf(component.getSize());
    } catch (RuntimeException e) {
      field.size = ImageSize.DEFAULT;
    }
    return field;
  }

  public void setSize(ImageSize size) {
    this.size = size;
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    view = new ImageGalleryView(inflater.getContext(), images, size, new DocumentImageUriTemplateFactory(uriTemplateProvider),
        new DocumentLinkUriTemplate(uriTemplateProvider), helper, engine, id, column.isInColumn(),
        engine != null && engine.isOfflineForm());
    view.initialize(fileManager, imageDataCache);
    return view;
  }

  @Override
  public View buildViewForGridLayout(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    // A grid cell uses the same view as the normal layout, so that view also becomes the one that
    // receives scroll events.
    return buildInput(inflater, parent, helper, engine);
  }

  /** The full-size urls of the document images, which an offline form's gallery loads. */
  @Override
  public Set<String> getAttachmentUrls() {
    Set<String> urls = Sets.newHashSet();
    AbstractDocumentImageUriTemplate fullSizeTemplate = new DocumentImageUriTemplateFactory(uriTemplateProvider).getFullSizeUriTemplate();
    for (Object image : images) {
      // When the factory gives no full-size template, the set stays empty.
      if (image instanceof DocumentImage && fullSizeTemplate != null) {
        urls.add(fullSizeTemplate.getImageUrl((DocumentImage) image));
      }
    }
    return urls;
  }

  @Override
  public void onScrollPositionChanged() {
    if (view != null) {
      view.onScrollPositionChanged();
    }
  }
}
