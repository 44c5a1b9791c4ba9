/*
 * Builds list adapters that show each participant as a round avatar beside the display name, with
 * avatars loaded through the injected AvatarCache. Rows are created in code on first use and
 * tagged with an ItemWithAvatarHolder. Recycled rows only get the new avatar URL and name.
 */
package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Participant;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.widget.CircularImageLoaderFlipper;

import java.util.List;

import javax.inject.Inject;

/** Creates the adapters that list the participants of a feed entry: avatar and name. */
public class ParticipantsAdapterFactory {

  private final AvatarCache cache;

  @Inject
  public ParticipantsAdapterFactory(AvatarCache cache) {
    this.cache = cache;
  }

  public BaseAdapter create(List<Participant> participants) {
    return new ParticipantsAdapter(cache, participants);
  }

  private static class ParticipantsAdapter extends BaseAdapter {
    private final AvatarCache cache;
    private final List<Participant> participants;

    ParticipantsAdapter(AvatarCache cache, List<Participant> participants) {
      this.cache = cache;
      this.participants = participants;
    }

    @Override
    public int getCount() {
      return participants.size();
    }

    @Override
    public Participant getItem(int position) {
      return participants.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final Participant participant = getItem(position);
      // A blank avatar string becomes a null URI instead of being parsed.
      final Uri avatarUri = Utils.isStringBlank(participant.getAvatar()) ? null : Uri.parse(participant.getAvatar());
      if (convertView == null) {
        final Context context = parent.getContext();
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp in pixels; the avatar is a square five times that (40 dp) and the horizontal
        // padding is twice it.
        final int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding * 2, padding, padding * 2, padding);
        final CircularImageLoaderFlipper avatar = new CircularImageLoaderFlipper(context);
        // initializeAvatar runs only for new rows; recycled rows go through updateAvatarUrl on the
        // holder's flipper instead.
        avatar.initializeAvatar(avatarUri, cache, R.drawable.avatar_placeholder);
        row.addView(avatar, new LinearLayout.LayoutParams(padding * 5, padding * 5));
        final TextView name = new TextView(context);
        name.setPadding(padding, 0, 0, 0);
        // The name must stay the second child, because the bind step reads it back with
        // getChildAt(1).
        row.addView(name);
        // The tag is what the recycling branch reads back to reach the avatar flipper.
        row.setTag(new ItemWithAvatarHolder(avatar));
        convertView = row;
      } else {
        ((ItemWithAvatarHolder) convertView.getTag()).getFlipper().updateAvatarUrl(avatarUri, R.drawable.avatar_placeholder);
      }
      ((TextView) ((ViewGroup) convertView).getChildAt(1)).setText(participant.getDisplay());
      return convertView;
    }
  }
}
