package com.talsatra.android.model.forms;

import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.forms.SafeImageView;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;

/**
 * Base of fields showing images. It keeps the sizes of loaded images across rebuilds of its view.
 */
public abstract class AbstractImageContainerField extends Field {
  @Inject FileManager fileManager;

  protected final Map<SafeImageView.ImageCacheKey, SafeImageView.ImageViewCacheData> imageDataCache = Maps.newHashMap();

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }
}
