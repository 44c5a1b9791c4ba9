/*
 * Shows every stored account in a list where the user can make one current, add one, or sign in,
 * sign out or delete one from a per-row popup menu, and reports back whether the current account
 * changed. onCreate first records the current account id. It then builds the list and an optional
 * add button in code and wires the view model's LiveData to dialogs, toasts and list reloads. On
 * first creation it may jump straight to adding an account, or to the only account in kiosk mode.
 * Choices from the list or from child activities end in selectAccount, which sets the current
 * account, compares it with the id captured at start and finishes with RESULT_OK.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.AccountAuthAlertType;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.AccountsListAdapter;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.utils.ActivityAuthHelpersKt;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the accounts: picking one makes it current, an account can be added, signed in again,
 * signed out or deleted. Returns RESULT_OK with "ACCOUNT_CHANGED" when the current account
 * changed.
 */
public class AccountsActivity extends BaseTalsatraActivity implements AccountsListAdapter.OnItemClickListener {

    /**
     * Request codes checked in onActivityResult. A RESULT_OK reply under either of them, or under
     * INTENT_AUTH_FAILED_EDIT_ACCOUNT, that carries an account id of 0 or more makes that account
     * current.
     */
    private static final int REQUEST_ADD_ACCOUNT = 10;
    private static final int REQUEST_MY_ACCOUNT = 3;

    @Inject AccountsProvider accounts;
    @Inject SessionManager session;
    @Inject AvatarCache avatarCache;
    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject TalsatraConfigurations talsatraConfigurations;
    @Inject Dates dates;
    @Inject CustomFontDownloadManager customFontDownloadManager;

    private AccountsListAdapter adapter;
    private AccountsViewModel accountsViewModel;
    /**
     * Id of the current account when onCreate ran, or null when there was none; selectAccount
     * compares against it.
     */
    private Long initialAccountId;
    /**
     * Sticky: once true it stays true, so every later result, including the cancelled one from
     * onBackPressed, reports a change.
     */
    private boolean accountChanged;

    /**
     * Opens the add-account flow with the server of a link already filled in.
     */
    public static void startEditAccountWithServerUri(String serverUri, Activity activity, int requestCode) {
        // The display form joins authority and path: authority host:8443 with path /base gives
        // host:8443/base. A null path adds the empty string, so only the authority shows.
        Uri uri = Uri.parse(serverUri);
        Account account = new Account.AccountBuilder().server(uri)
            .serverDisplay(uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath())).build();
        Intent intent = new Intent(activity, AddAccountActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_ACCOUNT, account);
        intent.putExtra(ApplicationConstants.EXTRA_ACCOUNTS_MODE, AddEditAccountActivity.ACCOUNTS_MODE_ADD);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before any child activity can change the current account, so later selections
        // are compared with the state on entry.
        Account current = accounts.getCurrentAccount();
        initialAccountId = current == null ? null : current.getId();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountsListAdapter(this, avatarCache, getLayoutInflater(), preferences);
        list.setAdapter(adapter);
        // The adapter binds and recycles rows, so the popup menu is hooked up each time a row
        // attaches. A row layout without account_menu_button gets no menu.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                View menuButton = view.findViewById(R.id.account_menu_button);
                if (menuButton != null) {
                    menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAccountMenu(v);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Zero height with weight 1 lets the list take all the space left above the add button.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Kiosk mode offers no add button.
        if (!preferences.isKioskModeEnabled()) {
            Button addButton = new Button(this);
            addButton.setText(R.string.add_account_bottom_button);
            addButton.setGravity(Gravity.CENTER);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAddAccountActivity();
                }
            });
            root.addView(addButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.navigation_drawer_manage_accounts);
        }

        // Observers are registered before the first-run checks below can start any child activity.
        accountsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountsViewModel.class);
        initializeObservers();

        // Runs only on first creation: after a recreation the saved state is non-null, so the
        // automatic jumps are not repeated.
        if (savedInstanceState == null) {
            List<Account> all = accounts.getAllAccounts();
            if (all.isEmpty() && !preferences.isKioskModeEnabled()) {
                // Nothing to pick from: go straight to adding the first account.
                startAddAccountActivity();
            } else if (all.size() == 1 && preferences.isKioskModeEnabled()) {
                // In kiosk mode with exactly one account, that account's screen opens directly.
                ActivityAuthHelpersKt.startMyAccountActivity(this, all.get(0));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts that were added, edited or removed while
        // another screen was in front.
        refreshList();
    }

    private void refreshList() {
        adapter.addItemsToList(accounts.getAllAccounts());
        adapter.notifyDataSetChanged();
    }

    private void initializeObservers() {
        accountsViewModel.getAlertType().observe(this, new Observer<AccountAuthAlertType>() {
            @Override
            public void onChanged(AccountAuthAlertType alertType) {
                // A null alert type shows no dialog.
                if (alertType != null) {
                    showAlert(alertType);
                }
            }
        });
        accountsViewModel.getSignOutSuccess().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long accountId) {
                // A successful sign-out shows a toast and reloads the list so the row reflects the
                // new state.
                if (accountId != null) {
                    Toast.makeText(AccountsActivity.this, R.string.signed_out_successfully_message, Toast.LENGTH_SHORT).show();
                    refreshList();
                }
            }
        });
        accountsViewModel.getDeleteAccountSuccess().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long accountId) {
                if (accountId != null) {
                    refreshList();
                }
            }
        });
        accountsViewModel.getError().observe(this, new Observer<AccountsViewModel.AccountError>() {
            @Override
            public void onChanged(AccountsViewModel.AccountError error) {
                // Only delete and sign-out failures show a message; any other error value,
                // including null, is ignored.
                if (error == AccountsViewModel.AccountError.DELETE_FAILED) {
                    Toast.makeText(AccountsActivity.this, R.string.delete_account_error_message, Toast.LENGTH_SHORT).show();
                } else if (error == AccountsViewModel.AccountError.SIGNOUT_FAILED) {
                    Toast.makeText(AccountsActivity.this, R.string.signed_out_error_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showAlert(final AccountAuthAlertType alertType) {
        // Title, message and positive label come from the alert type's resources; the negative
        // label is always the fixed no string.
        new AlertDialog.Builder(this)
            .setTitle(getString(alertType.getAlert().getDialogTitle()))
            .setMessage(getString(alertType.getAlert().getDialogMessage()))
            .setPositiveButton(getString(alertType.getAlert().getPositiveButton()), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both buttons report back to the view model with the same alert type: true
                    // marks the positive choice, false the negative one.
                    accountsViewModel.onDialogDismissed(true, alertType);
                }
            })
            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    accountsViewModel.onDialogDismissed(false, alertType);
                }
            }).show();
    }

    private void showAccountMenu(View anchor) {
        // The menu button's tag must hold the account id as a Long, or the cast throws. An id that
        // is no longer stored yields null and no menu.
        final Account account = accounts.getAccount((Long) anchor.getTag());
        if (account == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(this, anchor);
        // Item ids 1 to 3 are matched in the switch below, so the ids and the cases must change
        // together; the third argument sets the display order.
        menu.getMenu().add(0, 1, 0, R.string.sign_in_button);
        menu.getMenu().add(0, 2, 1, R.string.navigation_drawer_sign_out);
        menu.getMenu().add(0, 3, 2, R.string.delete_confirm_title);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 1:
                        // Signing in again goes through the shared authentication-error handler,
                        // which is passed the kiosk flag.
                        ActivityAuthHelpersKt.handleAuthenticationError(account, AccountsActivity.this, null, false,
                            preferences.isKioskModeEnabled());
                        return true;
                    case 2:
                        // Sign-out and delete only notify the view model; their results come back
                        // through the observers registered in initializeObservers.
                        accountsViewModel.clickedOnSignOutAccount(account);
                        return true;
                    case 3:
                        accountsViewModel.clickedOnDeleteAccount(account);
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.show();
    }

    @Override
    public void onItemClick(Account item) {
        selectAccount(item.getId());
    }

    private void selectAccount(Long accountId) {
        accounts.setCurrentAccountId(accountId);
        // Example: entered with account 5, picking 5 leaves the flag as it was and picking 7 sets
        // it. With no initial account, any pick counts as a change.
        accountChanged |= initialAccountId == null || !initialAccountId.equals(accountId);
        Intent result = new Intent();
        result.putExtra(ApplicationConstants.EXTRA_ACCOUNT_CHANGED, accountChanged);
        result.putExtra(ApplicationConstants.EXTRA_ACCOUNTS_UPDATED_ID, accountId);
        setResult(Activity.RESULT_OK, result);
        // Selecting always closes this screen with RESULT_OK, the flag and the chosen id.
        finish();
    }

    private void startAddAccountActivity() {
        Intent intent = new Intent(this, AddAccountActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_ACCOUNTS_MODE, AddEditAccountActivity.ACCOUNTS_MODE_ADD);
        startActivityForResult(intent, REQUEST_ADD_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data change nothing.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // -1 marks a missing id; the check below needs 0 or more.
        long accountId = data.getLongExtra(ApplicationConstants.EXTRA_ACCOUNTS_UPDATED_ID, -1);
        int updateType = data.getIntExtra(ApplicationConstants.EXTRA_ACCOUNTS_UPDATE_TYPE, -1);
        // A deletion reported by a child screen only reloads the list and selects nothing.
        if (updateType == AddEditAccountActivity.RESULT_ACCOUNT_DELETED) {
            refreshList();
            return;
        }
        // A new account, a signed-in account or a kiosk sign-in becomes the current account.
        if (accountId >= 0 && (requestCode == REQUEST_ADD_ACCOUNT || requestCode == REQUEST_MY_ACCOUNT
            || requestCode == INTENT_AUTH_FAILED_EDIT_ACCOUNT)) {
            // Forcing the flag to true reports a change even when the returned id equals the
            // initial one.
            accountChanged = true;
            selectAccount(accountId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves with RESULT_CANCELED but still carries the change flag.
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra(ApplicationConstants.EXTRA_ACCOUNT_CHANGED, accountChanged));
        if (accounts.getCurrentAccount() == null) {
            // Without an account the home screen has nothing to show, so the app closes.
            finishAffinity();
        } else {
            finish();
        }
    }
}
