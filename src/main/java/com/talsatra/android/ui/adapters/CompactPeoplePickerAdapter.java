package com.talsatra.android.ui.adapters;

import com.talsatra.android.model.People;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;

import java.util.List;

import javax.inject.Inject;

/** The people already picked in a people field, shown as compact rows. */
public class CompactPeoplePickerAdapter extends PeoplePickerAdapter {

  @Inject
  public CompactPeoplePickerAdapter(FeedService feedService, AvatarCache avatarCache) {
    super(feedService, avatarCache);
  }

  public void updatePeopleValues(List<People> values) {
    people.clear();
    people.addAll(values);
    notifyDataSetChanged();
  }
}
