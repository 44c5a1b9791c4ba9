/*
 * Holds the child views of one feed entry row, handed in by whoever builds the row, so that
 * rebinding needs no view lookups. The five avatar flippers go to the ItemWithAvatarHolder base as
 * a list, and every other view is kept in a package-visible final field; some of them are also
 * exposed through @VisibleForTesting getters. OfflineTapSupport is answered from a mutable flag,
 * and entryId can change when the row is reused for another entry.
 */
package com.talsatra.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.widget.CircularImageLoaderFlipper;
import com.talsatra.android.widget.ImageLoaderFlipper;
import com.talsatra.android.widget.ProgressBar;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.google.common.collect.Lists;

/**
 * View Holder for a single feed entry
 */
public class FeedEntryHolder extends ItemWithAvatarHolder implements ScrollStopEventListView.OfflineTapSupport {
    /**
     * Defaults to false and is never set inside this class; isOfflineTappable returns its current
     * value.
     */
    boolean isOfflineTappable = false;

    /**
     * Author and info text of the entry.
     */
    final TextView authorView;
    final TextView infoView;

    /**
     * Views for the inline comment preview and the comment count.
     */
    final TextView inlineCommentCountView;
    final TextView inlineCommentAuthorView;
    final TextView inlineCommentContentView;
    final TextView contentView;
    final TextView deadlineTimeView;
    final TextView entrySecuredIcon;
    final TextView recipientsView;
    final TextView inlineParticipantsCountView;
    final TextView inlineHazardContent;
    final TextView showMore;

    /**
     * Container views whose visibility is switched as whole groups.
     */
    final View actionsContainer;
    final View participantsActionContainer;
    final View commentContainer;
    final View inlineCommentContainer;
    final View relatedRecordsIcon;

    final Button approveButton;

    /**
     * Participant avatars; each flipper here is also in the base holder's list.
     */
    final LinearLayout participantsAvatarContainer;
    final LinearLayout entryContentContainer;
    final CircularImageLoaderFlipper avatarCircularFlipper;
    final CircularImageLoaderFlipper participantAvatarOne;
    final CircularImageLoaderFlipper participantAvatarTwo;
    final CircularImageLoaderFlipper participantAvatarThree;

    final ProgressBar progressBar;
    final ImageView starIcon;

    final ImageView participantsIcon;
    final ImageView commentIcon;
    final ImageView warningIcon;
    final ImageView overFlowMenuIcon;
    final ImageView hazardIcon;
    final ImageView deadlineIcon;

    /**
     * One of only two mutable fields, together with isOfflineTappable.
     */
    private String entryId;

    /**
     * Stored as a ViewGroup, but its getter returns it as a plain View.
     */
    final ViewGroup inlineHazardContainer;

    /**
     * Takes 35 parameters, many of the same type, in an order that differs from the field order;
     * inlineCommentContentView, for example, comes before inlineCommentAuthorView. Swapped
     * arguments still compile, so callers must match positions exactly.
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    FeedEntryHolder(TextView authorView,
                    TextView contentView,
                    TextView infoView,
                    TextView inlineCommentCountView,
                    TextView deadlineTimeView,
                    View inlineActionsCommentContainer,
                    TextView entrySecuredIcon,
                    ImageView deadlineIcon,
                    View relatedRecordsIcon,
                    ImageLoaderFlipper userAvatarFlipper,
                    ImageView starIcon,
                    View inlineCommentContainer,
                    TextView recipientsView,
                    View participantsActionContainer,
                    ImageView overFlowMenuIcon,
                    ImageView warningIcon,
                    ProgressBar progressBar,
                    ImageView commentIcon,
                    Button approveButton,
                    View actionsContainer,
                    TextView inlineCommentContentView,
                    TextView inlineCommentAuthorView,
                    ImageView participantsIcon,
                    CircularImageLoaderFlipper avatarCircularFlipper,
                    CircularImageLoaderFlipper participantAvatarOne,
                    CircularImageLoaderFlipper participantAvatarTwo,
                    CircularImageLoaderFlipper participantAvatarThree,
                    LinearLayout participantsAvatarContainer,
                    ImageView hazardIcon,
                    LinearLayout entryContentContainer,
                    TextView inlineParticipantsCountView,
                    TextView inlineHazardContent,
                    ViewGroup inlineHazardContainer,
                    TextView showMore,
                    String entryId) {
        // The list order is userAvatarFlipper, then avatarCircularFlipper, then the three
        // participant flippers. userAvatarFlipper has no field here and is reachable only through
        // the base holder.
        super(Lists.newArrayList(new ImageLoaderFlipper[]{userAvatarFlipper, avatarCircularFlipper,
                participantAvatarOne, participantAvatarTwo, participantAvatarThree}));
        this.authorView = authorView;
        this.contentView = contentView;
        this.infoView = infoView;

        this.inlineCommentCountView = inlineCommentCountView;
        this.deadlineTimeView = deadlineTimeView;
        // inlineActionsCommentContainer is stored as commentContainer, a field separate from
        // inlineCommentContainer; getCommentContainer returns this one.
        this.commentContainer = inlineActionsCommentContainer;
        this.entrySecuredIcon = entrySecuredIcon;
        this.deadlineIcon = deadlineIcon;

        this.relatedRecordsIcon = relatedRecordsIcon;
        this.starIcon = starIcon;
        this.inlineCommentContainer = inlineCommentContainer;
        this.recipientsView = recipientsView;
        this.participantsActionContainer = participantsActionContainer;
        this.overFlowMenuIcon = overFlowMenuIcon;

        this.warningIcon = warningIcon;
        this.progressBar = progressBar;
        this.commentIcon = commentIcon;

        this.approveButton = approveButton;

        this.actionsContainer = actionsContainer;
        this.inlineCommentAuthorView = inlineCommentAuthorView;
        this.inlineCommentContentView = inlineCommentContentView;

        this.participantsIcon = participantsIcon;
        this.avatarCircularFlipper = avatarCircularFlipper;
        this.participantAvatarOne = participantAvatarOne;
        this.participantAvatarTwo = participantAvatarTwo;
        this.participantAvatarThree = participantAvatarThree;
        this.participantsAvatarContainer = participantsAvatarContainer;

        this.hazardIcon = hazardIcon;
        this.entryContentContainer = entryContentContainer;
        this.inlineParticipantsCountView = inlineParticipantsCountView;

        this.inlineHazardContent = inlineHazardContent;

        this.inlineHazardContainer = inlineHazardContainer;
        this.showMore = showMore;
        // Starts out as the id passed by the builder and can be replaced later through setEntryId.
        this.entryId = entryId;
    }

    public String getEntryId() {
        return entryId;
    }

    /**
     * Lets a recycled row be reassigned to the entry it now shows.
     */
    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    /**
     * Returns the package-set flag unchanged.
     */
    @Override
    public boolean isOfflineTappable() {
        return isOfflineTappable;
    }

    /**
     * Only some fields get getters like this one; the rest stay package-private.
     */
    @VisibleForTesting
    public View getCommentContainer() {
        return commentContainer;
    }

    @VisibleForTesting
    public Button getApproveButton() {
        return approveButton;
    }

    @VisibleForTesting
    public ImageView getStarIcon() {
        return starIcon;
    }

    @VisibleForTesting
    public ImageView getOverFlowMenuIcon() {
        return overFlowMenuIcon;
    }

    @VisibleForTesting
    public ImageView getWarningIcon() {
        return warningIcon;
    }

    @VisibleForTesting
    public TextView getInlineCommentCountView() {
        return inlineCommentCountView;
    }

    /**
     * Returns the hazard ViewGroup typed as View.
     */
    @VisibleForTesting
    public View getInlineHazardContainer() {
        return inlineHazardContainer;
    }

    @VisibleForTesting
    public View getInlineCommentContainer() {
        return inlineCommentContainer;
    }

    @VisibleForTesting
    public View getRelatedRecordsIcon() {
        return relatedRecordsIcon;
    }

    @VisibleForTesting
    public TextView getContentView() {
        return contentView;
    }

    @VisibleForTesting
    public TextView getInfoView() {
        return infoView;
    }

    @VisibleForTesting
    public TextView getAuthorView() {
        return authorView;
    }

    @VisibleForTesting
    public ImageView getCommentIcon() {
        return commentIcon;
    }

    @VisibleForTesting
    public ImageView getHazardIcon() {
        return hazardIcon;
    }

    @VisibleForTesting
    public TextView getDeadlineTimeView() {
        return deadlineTimeView;
    }

    @VisibleForTesting
    public ImageView getDeadlineIcon() {
        return deadlineIcon;
    }
}
