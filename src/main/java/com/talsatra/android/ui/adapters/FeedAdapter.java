/*
 * Turns a list of FeedEntry objects into card views built in code rather than inflated from a
 * layout. getView reuses a card whose tag is a FeedEntryHolder, or builds a new one with
 * CardBuilder. bind then fills the card from the entry: texts, attachments, the deadline, and
 * action views whose visibility depends on the interactive flag. Clicks on those action views
 * reach the FeedActionsListener only when the adapter is interactive. The adapter keeps its own
 * copy of the entries, which updateEntries replaces wholesale.
 */
package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.FeedAttachment;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.views.AttachmentView;
import com.talsatra.android.widget.CircularImageLoaderFlipper;
import com.talsatra.android.widget.ImageLoaderFlipper;
import com.talsatra.android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows feed entries (news and tasks) as cards: author and avatar, time, content, deadline, and,
 * when the feed is interactive, the star, comment, participants, approve and overflow actions.
 */
public class FeedAdapter extends BaseAdapter {

  /** What the user can do on a card. */
  public interface FeedActionsListener {
    void onStarredClicked(FeedEntry entry);

    void onAvatarClicked(FeedEntry entry);

    void onCommentClicked(FeedEntry entry);

    void onParticipantsClicked(FeedEntry entry);

    void onApproveTaskClicked(FeedEntry entry);

    void onOverFlowMenuClicked(FeedEntry entry, View overFlowMenuView);
  }

  private final Context context;
  private final AvatarCache cache;
  private final Dates dates;
  private final FileManager fileManager;
  /**
   * True only when the caller asked for interaction and also gave a listener, so the click
   * handlers set in bind never call a null listener.
   */
  private final boolean interactive;
  private final FeedActionsListener listener;
  /**
   * The adapter's own copy; the constructor and updateEntries copy the lists they are given, so a
   * caller's later changes show only after another updateEntries call.
   */
  private final List<FeedEntry> entries = new ArrayList<>();

  FeedAdapter(Context context, AvatarCache cache, Dates dates, FileManager fileManager, List<FeedEntry> entries,
      boolean interactive, FeedActionsListener listener) {
    this.context = context;
    this.cache = cache;
    this.dates = dates;
    this.fileManager = fileManager;
    this.interactive = interactive && listener != null;
    this.listener = listener;
    this.entries.addAll(entries);
  }

  /**
   * Replaces every entry and redraws; nothing from the old entries is kept.
   */
  public void updateEntries(ArrayList<FeedEntry> newEntries) {
    entries.clear();
    entries.addAll(newEntries);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return entries.size();
  }

  @Override
  public FeedEntry getItem(int position) {
    return entries.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they change when entries are replaced and do not identify a particular
    // entry.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final FeedEntry entry = getItem(position);
    final FeedEntryHolder holder;
    // A recycled view is reused only when its tag is a FeedEntryHolder, which every card from
    // CardBuilder carries; any other view is discarded and a new card is built.
    if (convertView == null || !(convertView.getTag() instanceof FeedEntryHolder)) {
      convertView = new CardBuilder(parent.getContext()).build(entry.getId());
      holder = (FeedEntryHolder) convertView.getTag();
      // A new card initialises its avatar loader with the cache. A reused card takes the new entry
      // id and only switches the avatar URL.
      holder.avatarCircularFlipper.initializeAvatar(entry.getImageUri(), cache, R.drawable.avatar_placeholder);
    } else {
      holder = (FeedEntryHolder) convertView.getTag();
      holder.setEntryId(entry.getId());
      holder.avatarCircularFlipper.updateAvatarUrl(entry.getImageUri(), R.drawable.avatar_placeholder);
    }
    bind(holder, entry);
    return convertView;
  }

  private void bind(FeedEntryHolder holder, final FeedEntry entry) {
    // Offline-tappable only for tasks that have offline mode enabled.
    holder.isOfflineTappable = entry.isTask() && entry.isTaskOfflineEnabled();
    holder.authorView.setText(entry.getAuthor());
    holder.infoView.setText(relativeTime(entry.getDateString()));
    holder.contentView.setText(entry.getContent());
    // Recipients are hidden for every entry.
    setVisible(holder.recipientsView, false);
    // The content container holds the text and "show more"; attachments follow them.
    holder.entryContentContainer.removeViews(2, holder.entryContentContainer.getChildCount() - 2);
    if (entry.getAttachments() != null) {
      for (FeedAttachment attachment : entry.getAttachments()) {
        holder.entryContentContainer.addView(new AttachmentView(holder.contentView.getContext(), attachment, fileManager, null, entry.getId()));
      }
    }

    // A null or blank deadline string hides both the icon and the text.
    final boolean hasDeadline = !Utils.isStringBlank(entry.getDeadlineDateString());
    setVisible(holder.deadlineIcon, hasDeadline);
    setVisible(holder.deadlineTimeView, hasDeadline);
    if (hasDeadline) {
      // Overdue tasks get the overdue icon and wording; both wordings take the deadline's relative
      // time as their format argument.
      holder.deadlineIcon.setImageResource(entry.isTaskOverdue() ? R.drawable.task_deadline_overdue : R.drawable.task_deadline);
      holder.deadlineTimeView.setText(context.getString(
          entry.isTaskOverdue() ? R.string.entry_overdue_time : R.string.entry_deadline_time,
          relativeTime(entry.getDeadlineDateString())));
    }

    setVisible(holder.actionsContainer, interactive);
    setVisible(holder.starIcon, interactive);
    setVisible(holder.overFlowMenuIcon, interactive);
    // The star icon and comment count are set even when hidden, so every view on a reused card is
    // reset.
    holder.starIcon.setImageResource(entry.isFavorite() ? R.drawable.baseline_star_24 : R.drawable.outline_star_border_24);
    holder.inlineCommentCountView.setText(String.valueOf(entry.getTotalComments()));
    // The comment action shows only on an interactive feed and only when the entry has a
    // post-comment URL.
    setVisible(holder.commentContainer, interactive && entry.getPostCommentUrl() != null);
    setVisible(holder.approveButton, interactive && (entry.isApprovalTask() || entry.isSocialTask()));
    // The button reads close for social tasks and approve otherwise; it is visible only for
    // approval or social tasks on an interactive feed.
    holder.approveButton.setText(entry.isSocialTask() ? R.string.close : R.string.approve_task);
    // Non-interactive adapters stop before any listener is set. Because interactive is fixed for
    // the adapter, its cards never carry listeners from an interactive bind.
    if (!interactive) {
      return;
    }
    // Listeners are replaced on every bind and capture the current entry, so a reused card never
    // reports clicks for the entry it showed before.
    holder.starIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onStarredClicked(entry);
        // Redraws the list after the listener has handled the click, so the star icon reflects the
        // entry's favourite state as the listener left it.
        notifyDataSetChanged();
      }
    });
    holder.avatarCircularFlipper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onAvatarClicked(entry);
      }
    });
    holder.commentContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onCommentClicked(entry);
      }
    });
    holder.participantsActionContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onParticipantsClicked(entry);
      }
    });
    holder.approveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onApproveTaskClicked(entry);
      }
    });
    holder.overFlowMenuIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the clicked icon view along with the entry.
        listener.onOverFlowMenuClicked(entry, v);
      }
    });
  }

  /**
   * Turns an RFC 3339 timestamp into text relative to now. Blank input gives an empty string.
   * Input that fails to parse, whether the parser returns null or throws, comes back as the raw
   * string, so a value such as "soon" is shown unchanged.
   */
  private String relativeTime(String rfc3339) {
    if (Utils.isStringBlank(rfc3339)) {
      return "";
    }
    try {
      final Date date = Dates.parseRFC3339Date(rfc3339);
      // The current time is read on each call, so the same timestamp can read differently on later
      // binds.
      return date == null ? rfc3339 : dates.getRelativeTime(date, Calendar.getInstance());
    } catch (RuntimeException e) {
      return rfc3339;
    }
  }

  /**
   * GONE rather than INVISIBLE, so hidden views take no space in the card.
   */
  private static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Builds the views of one card and its {@link FeedEntryHolder}. */
  private static class CardBuilder {
    private final Context context;
    private final int padding;

    CardBuilder(Context context) {
      this.context = context;
      // 8 density-independent pixels converted to pixels; at density 2.0 this is 16 px, and the
      // other sizes in the card are multiples of it.
      this.padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    View build(String entryId) {
      final LinearLayout card = vertical();
      // Horizontal padding is twice the vertical: with padding at 16 px, that is 32 px left and
      // right and 16 px top and bottom.
      card.setPadding(padding * 2, padding, padding * 2, padding);

      final LinearLayout header = horizontal();
      final CircularImageLoaderFlipper avatar = new CircularImageLoaderFlipper(context);
      // The avatar is five padding units square, which is 80 px at density 2.0.
      final int avatarSize = padding * 5;
      header.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
      final LinearLayout names = vertical();
      names.setPadding(padding, 0, padding, 0);
      final TextView author = text();
      final TextView info = text();
      final TextView recipients = text();
      names.addView(author);
      names.addView(info);
      names.addView(recipients);
      // Width 0 with weight 1 lets the name column take the header space left over after the
      // avatar and the icons.
      header.addView(names, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      final TextView secured = text();
      secured.setVisibility(View.GONE);
      header.addView(secured);
      final ImageView star = image();
      header.addView(star);
      final ImageView overflow = image();
      overflow.setImageResource(R.drawable.dropdown);
      header.addView(overflow);
      card.addView(header);

      final LinearLayout content = vertical();
      final TextView contentText = text();
      content.addView(contentText);
      final TextView showMore = hidden(text());
      content.addView(showMore);
      // At this point the content container holds exactly the text and show-more views; bind
      // relies on this order when it removes attachments from index 2 onward.
      card.addView(content);

      final LinearLayout hazard = hidden(horizontal());
      final ImageView hazardIcon = image();
      final TextView hazardText = text();
      hazard.addView(hazardIcon);
      hazard.addView(hazardText);
      card.addView(hazard);

      final LinearLayout deadline = horizontal();
      final ImageView deadlineIcon = image();
      final TextView deadlineText = text();
      deadline.addView(deadlineIcon);
      deadline.addView(deadlineText);
      card.addView(deadline);

      final LinearLayout inlineComment = hidden(vertical());
      final TextView inlineCommentAuthor = text();
      final TextView inlineCommentContent = text();
      inlineComment.addView(inlineCommentAuthor);
      inlineComment.addView(inlineCommentContent);
      card.addView(inlineComment);

      final LinearLayout actions = horizontal();
      final LinearLayout comments = horizontal();
      final ImageView commentIcon = image();
      final TextView commentCount = text();
      comments.addView(commentIcon);
      comments.addView(commentCount);
      actions.addView(comments);
      final LinearLayout participants = horizontal();
      final ImageView participantsIcon = image();
      participantsIcon.setImageResource(R.drawable.people_3_blue);
      participants.addView(participantsIcon);
      final LinearLayout participantAvatars = horizontal();
      final CircularImageLoaderFlipper one = new CircularImageLoaderFlipper(context);
      final CircularImageLoaderFlipper two = new CircularImageLoaderFlipper(context);
      final CircularImageLoaderFlipper three = new CircularImageLoaderFlipper(context);
      participantAvatars.addView(one);
      participantAvatars.addView(two);
      participantAvatars.addView(three);
      participants.addView(participantAvatars);
      final TextView participantsCount = hidden(text());
      participants.addView(participantsCount);
      // Weighted like the name column, so the participants area fills the row and pushes the later
      // views to its end.
      actions.addView(participants, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      final ImageView relatedRecords = hidden(image());
      actions.addView(relatedRecords);
      final ImageView warning = hidden(image());
      actions.addView(warning);
      final ProgressBar progress = hidden(new ProgressBar(context));
      actions.addView(progress);
      final Button approve = new Button(context);
      actions.addView(approve);
      card.addView(actions);

      final ImageLoaderFlipper userAvatar = new ImageLoaderFlipper(context);
      // The argument order must match FeedEntryHolder's constructor; many arguments share a type,
      // so a swap would still compile but would wire the wrong view.
      final FeedEntryHolder holder = new FeedEntryHolder(author, contentText, info, commentCount, deadlineText, comments,
          secured, deadlineIcon, relatedRecords, userAvatar, star, inlineComment, recipients, participants, overflow,
          warning, progress, commentIcon, approve, actions, inlineCommentContent, inlineCommentAuthor, participantsIcon,
          avatar, one, two, three, participantAvatars, hazardIcon, content, participantsCount, hazardText, hazard,
          showMore, entryId);
      // The tag lets getView recognise this card and reuse it later.
      card.setTag(holder);
      return card;
    }

    private LinearLayout vertical() {
      final LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      return layout;
    }

    private LinearLayout horizontal() {
      final LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setGravity(Gravity.CENTER_VERTICAL);
      return layout;
    }

    private TextView text() {
      return new TextView(context);
    }

    private ImageView image() {
      final ImageView view = new ImageView(context);
      // Each icon gets half a padding unit on every side.
      view.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
      return view;
    }

    /**
     * Generic, so it returns the same type it was given and a view can be hidden and assigned in
     * one expression.
     */
    private static <V extends View> V hidden(V view) {
      view.setVisibility(View.GONE);
      return view;
    }
  }
}
