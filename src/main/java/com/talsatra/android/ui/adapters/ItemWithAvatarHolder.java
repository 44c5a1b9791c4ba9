package com.talsatra.android.ui.adapters;

import com.talsatra.android.widget.ImageLoaderFlipper;
import com.google.common.collect.Lists;

import java.util.List;

/** View holder of a list row with avatars; the avatar loader finds the rows' flippers through it. */
public class ItemWithAvatarHolder {

  private final List<ImageLoaderFlipper> flippers;

  public ItemWithAvatarHolder(ImageLoaderFlipper flipper) {
    this(Lists.newArrayList(flipper));
  }

  public ItemWithAvatarHolder(List<ImageLoaderFlipper> flippers) {
    this.flippers = flippers;
  }

  public ImageLoaderFlipper getFlipper() {
    return flippers.get(0);
  }

  public List<ImageLoaderFlipper> getFlippers() {
    return flippers;
  }
}
