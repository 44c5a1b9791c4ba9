/*
 * Binds a list of Account objects to RecyclerView rows. Each row shows the username, falling back
 * to a formatted default that includes the id, and the server, which is hidden in kiosk mode. It
 * also shows a pending-actions line, a selected-account marker taken from preferences, and a
 * circular avatar. A tap on a row passes the account at the holder's current position to the
 * OnItemClickListener. addItemsToList replaces the whole list and rebinds every row, and string
 * resources come from the context of the inflater given to the constructor.
 */
package com.talsatra.android.ui.adapters;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.widget.CircularImageLoaderFlipper;

import java.util.ArrayList;
import java.util.List;

public class AccountsListAdapter extends RecyclerView.Adapter<AccountsListAdapter.AccountsHolder> {
    private final OnItemClickListener listener;
    private final LayoutInflater inflater;
    private final AvatarCache cache;
    private final TalsatraPreferences preferences;
    /**
     * Owned by the adapter; addItemsToList refills it in place, so the reference itself never
     * changes.
     */
    private List<Account> accounts;

    public AccountsListAdapter(OnItemClickListener listener, AvatarCache cache,
                               LayoutInflater inflater, TalsatraPreferences preferences) {
        this.listener = listener;
        accounts = new ArrayList<>();
        this.inflater = inflater;
        this.preferences = preferences;
        this.cache = cache;
    }

    @Override
    public AccountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AccountsHolder(inflater.inflate(R.layout.list_account, parent, false));
    }

    @Override
    public void onBindViewHolder(final AccountsHolder holder, int position) {
        // The position is read at bind time; the click handler below reads the holder's current
        // position when tapped.
        final int adapterPosition = holder.getAdapterPosition();
        // Indexes by the holder's adapter position rather than by the position argument.
        final Account account = accounts.get(adapterPosition);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder no longer maps to an item, so the tap is dropped.
                // Otherwise the account is read from the list at tap time, so it reflects any
                // replacement made by addItemsToList since the bind.
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(accounts.get(clickedPosition));
            }
        });

        // The long count is narrowed to int for formatting. Exactly 1 selects the singular string;
        // anything else, 0 included, selects the plural. For example, 3 formats
        // multiple_pending_forms with 3.
        int pendingActionCount = (int) account.getPendingActionsCount();
        Resources res = inflater.getContext().getResources();
        String pendingActionText = String.format(
                res.getString(pendingActionCount == 1
                        ? R.string.one_pending_form
                        : R.string.multiple_pending_forms), pendingActionCount);
        // Visibility tests the original long count. The text is still set when the count is 0, but
        // the view is then hidden.
        holder.pendingActionsView.setVisibility(account.getPendingActionsCount() == 0 ? View.GONE : View.VISIBLE);
        holder.pendingActionsView.setText(pendingActionText);


        // The account id is stored as the menu button's tag; this adapter attaches no listener to
        // the button.
        holder.accountMenuButton.setTag(account.getId());
        // INVISIBLE rather than GONE keeps the marker's space, so unselected rows keep the same
        // layout width.
        holder.selectedIcon.setVisibility(preferences.isSelectedAccount(account.getId())
                ? View.VISIBLE : View.INVISIBLE);

        // A blank identity falls back to default_username formatted with the account id.
        String username = Utils.isStringBlank(account.getIdentity())
                ? String.format(res.getString(R.string.default_username), account.getId())
                : account.getIdentity();
        holder.userText.setText(username);
        holder.serverText.setText(account.getServerDisplay());
        // Kiosk mode is read from preferences on every bind, so a mode change shows up on the next
        // rebind.
        holder.serverText.setVisibility(preferences.isKioskModeEnabled() ? View.GONE : View.VISIBLE);

        // With no icon location the flipper is reinitialized with a null URI, so only the
        // placeholder shows.
        if (account.getIconLocation() == null) {
            holder.accountIcon.initializeAvatar(null, cache, R.drawable.avatar_placeholder);
        } else {
            Uri avatar = Uri.parse(account.getIconLocation());

            /* When using recyclerview, the image flipper might not have one child (the image) added to
             * it yet. The next line initializes the first image for the first view in the layout within
             * the flipper the new url.
             */
            if (holder.accountIcon.getChildAt(0) == null) {
                // Flipper has not yet been initialized
                holder.accountIcon.initializeAvatar(avatar, cache, R.drawable.avatar_placeholder);
            }
            // Now add an image to the queue if needed.
            holder.accountIcon.addImageToQueueIfNeeded();
            // Now update the avatar url in the flipper.
            holder.accountIcon.updateAvatarUrl(avatar, R.drawable.avatar_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public long getItemId(int position) {
        return accounts.get(position).getId();
    }

    /**
     * Clearing and then adding copies the given elements, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void addItemsToList(List<Account> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    /**
     * Receives the Account bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(Account item);
    }

    /**
     * Looks up every child view once, when the holder is created; v refers to the same view as
     * itemView.
     */
    static class AccountsHolder extends RecyclerView.ViewHolder {
        TextView userText;
        TextView serverText;
        ImageView accountMenuButton;
        CircularImageLoaderFlipper accountIcon;
        ImageView selectedIcon;
        TextView pendingActionsView;
        public View v;

        AccountsHolder(View v) {
            super(v);
            this.v = v;
            this.userText = (TextView) v.findViewById(R.id.account_username);
            this.serverText = (TextView) v.findViewById(R.id.account_server);
            this.accountMenuButton = (ImageView) v.findViewById(R.id.account_menu_button);
            this.accountIcon = (CircularImageLoaderFlipper) v.findViewById(R.id.account_avatar);
            this.selectedIcon = (ImageView) v.findViewById(R.id.account_selected_icon);
            this.pendingActionsView = (TextView) v.findViewById(R.id.pending_actions_count);
        }
    }
}
