/*
 * Base activity that ties screens into the shared session, network and error handling. On resume
 * it tells the activity lock, checks for a session timeout, finishes if the user has been marked
 * unauthenticated, and registers the network receiver. Later connectivity changes re-enable or
 * disable menu items, toggle the offline banner and notify offline-aware fragments. Server errors
 * go through handleServerError into one of several managed dialogs chosen by id, with lastError
 * kept across instance-state saves. Fields marked ActivityPersistent survive configuration changes
 * by reflection, and runtime permissions flow from performWithPermission through
 * onRequestPermissionsResult to the granted, denied or blocked handlers.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TempoSearchSuggestionProvider;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.OfflineAwareFragment;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.utils.ActivityAuthHelpersKt;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.utils.SnackbarHelperKt;
import com.talsatra.android.widget.FloatingActionButton;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;

import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BaseTalsatraActivity extends AbstractTabsActivity implements DialogInterface.OnClickListener, NetworkChangeReceiver.OnNetworkChangeListener {

  /**
   * Request code that onActivityResult reacts to; the session is reset only when the returned
   * update type extra is 2.
   */
  public static final int INTENT_AUTH_FAILED_EDIT_ACCOUNT = 2;
  /**
   * Tag used when the task acceptance dialog is shown and again in onCreate to find the recreated
   * fragment and reattach its listener, so the two uses must stay identical.
   */
  protected static final String DIALOG_ACCEPT_FRAGMENT = "dialogAccept";
  /**
   * Dialog ids below are passed to showDialog and switched on in onCreateDialog, so their values
   * must differ from each other.
   */
  protected static final int INTENT_SETUP_PASSCODE = 779;
  protected static final int DIALOG_CANCEL_CONFIRM = 776;
  protected static final int DIALOG_PASSCODE = 778;
  protected static final int DIALOG_CERTIFICATE_ERROR = 780;
  protected static final int DIALOG_SERVER_UNTRUSTED_ERROR = 781;
  protected static final int INTENT_WEB_AUTH = 4;
  /**
   * Resolved under the app's external files directory by getLogFile.
   */
  public static final String LOG_FILE_NAME = "TalsatraLog.txt";
  private static final String LOG_TAG = "BaseTalsatraActivity";
  private static final int DIALOG_BASE_ERROR = 777;
  /**
   * Bundle key under which lastError is written in onSaveInstanceState and read back in onCreate.
   */
  private static final String BUNDLE_KEY_LAST_ERROR = "lastThrowable";
  @Inject AnalyticsService analyticsService;
  @Inject SessionManager session;
  @Inject TalsatraPreferences preferences;
  @Inject AccountsProvider accounts;
  @Inject OfflineFormTableFactory offlineFormTableFactory;
  @Inject ActivityLock lock;
  @Inject IntentProvider intentProvider;
  @Inject FormService formService;
  /**
   * Registered in every onResume and unregistered only in onDestroy; its status decides menu
   * enabling and the initial state of new offline-aware fragments.
   */
  @Inject NetworkChangeReceiver networkReceiver;
  @Inject OfflineBannerController offlineBannerController;
  @Inject TalsatraConfigurations configurations;

  /**
   * Menu item ids that stay enabled while offline; onPrepareOptionsMenu disables every other item
   * when the status is not ONLINE.
   */
  private static final int[] OFFLINE_ENABLED_MENU_IDS = { R.id.menu_save_image, R.id.menu_reevaluate_progress,
      R.id.menu_refresh_progress, R.id.menu_save_sail, R.id.save_action_menu_item
  };
  /**
   * Error behind the dialog currently shown; non-null is what isErrorDialogShowing reports. It is
   * cleared when the base error dialog is cancelled or its action pressed, and straight away for
   * authentication errors.
   */
  protected ParcelableError lastError;
  /**
   * Ready-made button listeners that subclasses can hand to dialog builders: finish the activity,
   * dismiss, or cancel, where cancel also fires any cancel listener.
   */
  protected DialogInterface.OnClickListener finishOnClick = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      BaseTalsatraActivity.this.finish();
    }
  };
  protected DialogInterface.OnClickListener dismissOnClick = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
    }
  };
  protected DialogInterface.OnClickListener cancelOnClick = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
    }
  };

  /**
   * Cached base error dialog that onCreateDialog returns for DIALOG_BASE_ERROR. prepareDialog
   * builds it once and afterwards only swaps its text; it is set to null on cancel or action so
   * the next error builds a fresh one.
   */
  private AlertDialog previousAlertDialog;

  @Override
  protected void onResume() {
    super.onResume();
    // The lock is told first; the session check may then mark the user unauthenticated, and the
    // check right after sees that flag and finishes this activity within the same resume.
    lock.activityResumed(this);
    checkSessionTimeOutOrUpdateActivity(this, preferences, accounts);
    finishActivityIfUserIsNotAuthenticated(this);
    this.registerReceiver(networkReceiver, NetworkChangeReceiverImpl.INTENT);
  }

  @Override
  protected void onResumeFragments() {
    super.onResumeFragments();
    // Attaches this activity as the listener, so onLostConnectivity and onGainedConnectivity below
    // receive status changes.
    networkReceiver.setOnNetworkChangeListener(this, getApplicationContext());
  }

  /*
   * If finished, behave as if this activity was never created.
   */
  public static void finishActivityIfUserIsNotAuthenticated(Activity activity) {
    TalsatraApplication app = (TalsatraApplication) activity.getApplication();
    if (app.isUnauthenticatedUser()) {
      if (activity instanceof AbstractHomeActivity) {
        app.clearUnauthenticatedUser();
        if (app.didAccountSwitch()) {
          app.clearDidAccountSwitch();
          activity.finish();
        }
      } else {
        activity.finish();
      }
    }
  }

  // go to the home screen
  protected void startHomeActivity(boolean followStartPage) {
    // The extra tells the home screen whether to follow the start page.
    Intent intent = new Intent(this, HomeActivity.class);
    intent.putExtra("FOLLOW_START_PAGE", followStartPage);
    startActivity(intent);
    // finishAffinity closes this activity and those below it in the task with the same affinity,
    // so the new home screen is left alone; the zero transition suppresses the animation.
    finishAffinity();
    overridePendingTransition(0, 0);
  }

  public File getLogFile() {
    return new File(getExternalFilesDir(null), LOG_FILE_NAME);
  }

  public void finishNoAnimation() {
    finish();
    overridePendingTransition(0, 0);
  }

  @Override
  public void onPause() {
    super.onPause();
    // On pause the lock is told and the last-active time stored; the resume path compares against
    // session state through the same preferences.
    lock.activityPaused();
    saveLastActiveTimeStamp();
  }

  @Override
  public void startActivity(Intent intent) {
    // Both start methods are overridden so the lock learns of every in-app navigation before it
    // happens, including the passcode screen started from the passcode dialog.
    lock.activityStartedOtherActivity(intent);
    super.startActivity(intent);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    lock.activityStartedOtherActivity(intent);
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    int id = item.getItemId();
    // Respond to the Home icon
    if (id == android.R.id.home) {
      // The toolbar home icon behaves exactly like the back button.
      onBackPressed();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    boolean result;
    Branding branding = ((TalsatraApplication) app).getBranding();
    // Only ONLINE counts as online; any other status is treated as offline.
    boolean isOnline = NetworkChangeReceiverImpl.NetworkStatus.ONLINE.equals(networkReceiver.getNetworkStatus());
    for (int i = 0; i < menu.size(); i++) {
      MenuItem menuItem = menu.getItem(i);
      // Example: while offline, an item with id menu_save_sail stays enabled and its icon opaque,
      // while any unlisted item is disabled and dimmed.
      boolean enableItem = isOnline || Ints.contains(OFFLINE_ENABLED_MENU_IDS, menuItem.getItemId());
      menuItem.setEnabled(enableItem);
      safeSetIconAlpha(menuItem, enableItem, branding);
    }
    result = super.onPrepareOptionsMenu(menu);
    return result;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // A result delivered without an Intent returns here, before super is called, so neither the
    // superclass nor the auth handling below sees it.
    if (intent == null) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == INTENT_AUTH_FAILED_EDIT_ACCOUNT) {
      // A missing extra yields -1, which falls to the default case and does nothing.
      int updateType = intent.getIntExtra("ACCOUNTS_UPDATE_TYPE", -1);
      switch (updateType) {
        // an existing account has been edited
        case 2:
          handleAuthFailedActivityResult();
          break;
        default:
          break;
      }
    }
  }

  /**
   * Hook that subclasses may extend; the base version only resets the session.
   */
  protected void handleAuthFailedActivityResult() {
    //if an existing account has been edited, reset the session
    session.reset();
  }

  /**
   * Null items are ignored. Enabled icons get alpha 255 (opaque) and disabled ones 114, about 45
   * percent. Both are tinted with the branding's active color through SRC_IN, which keeps the
   * icon's shape and replaces its color.
   */
  protected static void safeSetIconAlpha(MenuItem menuItem, boolean enableItem, Branding branding) {
    if (menuItem == null) { return; }
    Drawable icon = menuItem.getIcon();
    if (icon != null) {
      icon.setAlpha(enableItem ? 255 : 114);
      icon.setColorFilter(branding.getActiveColor(), PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * Unchecked cast: a retained object of another type only fails with ClassCastException where the
   * caller assigns the result.
   */
  @SuppressWarnings("unchecked")
  public <ObjectType> ObjectType getCastedNonConfigurationInstance() {
    return (ObjectType) getLastCustomNonConfigurationInstance();
  }

  public void handleServerError(final Throwable throwable) {
    Log.e(LOG_TAG, "Error when contacting server: ", throwable);
    // Wraps the throwable with the default title and message, which subclasses can change by
    // overriding the getters below.
    ParcelableError servererror = ParcelableError.standard(throwable, getDefaultDialogErrorTitle(), getDefaultDialogErrorMessage(), this);
    handleServerError(servererror);
  }

  public void handleServerErrorWithActionButton(final Throwable throwable, final String actionButtonText) {
    Log.e(LOG_TAG, "Error when contacting server: ", throwable);
    ParcelableError servererror = ParcelableError
        .actionButton(throwable, getDefaultDialogErrorTitle(), getDefaultDialogErrorMessage(), actionButtonText, this);
    handleServerError(servererror);
  }

  /**
   * The checks run in a fixed order: passcode, authentication, invalid certificate, untrusted CA,
   * then the generic dialog. Authentication errors clear lastError, so isErrorDialogShowing stays
   * false for them. The passcode and certificate dialogs read their text from lastError only when
   * the framework first creates the dialog for that id; later showDialog calls reuse that dialog.
   */
  public void handleServerError(final ParcelableError parcelableError) {
    lastError = parcelableError;
    if (lastError.requiresPasscode()) {
      showDialog(DIALOG_PASSCODE);
    } else if (lastError.isAuthenticationError()) {
      handleOnHttpAuthenticationError(lastError.getTokenUrl(), lastError.isInAppBrowserError());
      lastError = null;
    } else if (lastError.isInvalidCertError(configurations)) {
      // Replaces the incoming error with fixed texts so the certificate dialog shows them instead
      // of the server's message.
      lastError = ParcelableError.custom(getString(R.string.server_error_title), getString(R.string.unknown_host_cert_based_auth));
      showDialog(DIALOG_CERTIFICATE_ERROR);
    } else if (lastError.isServerCAUntrustedError()) {
      showDialog(DIALOG_CERTIFICATE_ERROR);
    } else {
      // The generic path must update the cached dialog before showDialog, since onCreateDialog
      // returns that same instance.
      prepareDialog(lastError);
      showDialog(DIALOG_BASE_ERROR);
    }
  }

  public void handleFormLoadingServerError(final Throwable throwable, boolean canViewOffline) {
    Log.e(LOG_TAG, "Error when contacting server: ", throwable);
    ParcelableError servererror = ParcelableError
        .form(throwable, getDefaultDialogErrorTitle(), getDefaultDialogErrorMessage(), canViewOffline, this);
    handleServerError(servererror);
  }

  /**
   * The action button is fixed by the error that first created the dialog; later errors only
   * replace title and message. Example: if the first error had no action text, a second error
   * carrying one still shows only OK until the dialog is cancelled and rebuilt.
   */
  private void prepareDialog(ParcelableError error) {
    if (previousAlertDialog == null) {
      previousAlertDialog = createDefaultDialog(error);
    }
    previousAlertDialog.setMessage(getDialogErrorMessage(error));
    previousAlertDialog.setTitle(getDialogErrorTitle(error));
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    switch (id) {
      case DIALOG_CANCEL_CONFIRM:
        builder.setMessage(R.string.cancel_confirm).setCancelable(true)
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                BaseTalsatraActivity.this.finish();
              }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        });
        return builder.create();
      case DIALOG_BASE_ERROR:
        // Relies on prepareDialog having run first; handleServerError and onCreate make sure it
        // has before this id can be shown or restored.
        return previousAlertDialog;
      case DIALOG_PASSCODE:
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            Intent intent = new Intent(BaseTalsatraActivity.this, PasscodeActivity.class);
            intent.putExtra("passcodeLockMode", 3);
            startActivityForResult(intent, INTENT_SETUP_PASSCODE);
          }
        });
        builder.setTitle(lastError.getTitle()).setMessage(lastError.getMessage());
        return builder.create();
      case DIALOG_CERTIFICATE_ERROR:
        //lastError is set by handleServerError()
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            ((TalsatraApplication) getApplication()).setUnauthenticatedUser();
            accounts.clearSelectedAccount();
            onCertificateError();
          }
        });
        builder.setTitle(lastError.getTitle()).setMessage(lastError.getMessage());
        return builder.create();
      default:
        // Unknown ids give null; subclasses that override this should handle their own ids and
        // call super for the rest.
        return null;
    }
  }

  private AlertDialog createDefaultDialog(ParcelableError error) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // OK cancels rather than dismisses so the cancel listener below runs and clears the error
    // state.
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    if (error.getActionButtonText() != null) {
      // The action path clears the same state and removes the managed dialog, but, as an
      // AlertDialog button dismisses rather than cancels, onErrorDialogDismiss is not called on
      // this path.
      builder.setNeutralButton(error.getActionButtonText(), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          lastError = null;
          previousAlertDialog = null;
          removeDialog(DIALOG_BASE_ERROR);
          onDialogActionPressed();
        }
      });
    }
    AlertDialog alertDialog = builder.create();
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

      @Override
      public void onCancel(DialogInterface dialog) {
        // Clears the error, notifies subclasses with the error captured at build time, and removes
        // the managed dialog so the next showDialog for this id calls onCreateDialog again and
        // gets the newly built dialog.
        lastError = null;
        previousAlertDialog = null;
        onErrorDialogDismiss(error);
        removeDialog(DIALOG_BASE_ERROR);
      }
    });
    return alertDialog;
  }

  protected void onDialogActionPressed() {
    // to be overridden
  }

  protected void onErrorDialogDismiss(ParcelableError lastError) {
    // to be overridden
  }

  /**
   * Also stays true while the passcode or certificate dialog is up, because those paths never
   * clear lastError.
   */
  public boolean isErrorDialogShowing() {
    return lastError != null;
  }

  /**
   * Persisted fields are restored before anything reads them. Then lastError is read from the
   * bundle and the dialog rebuilt, so the framework's later restore of managed dialogs finds a
   * non-null dialog for DIALOG_BASE_ERROR. Finally, a recreated task acceptance fragment gets this
   * activity back as its handler, if it implements the listener.
   */
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    offlineBannerController.setActivity(this);
    if (getLastCustomNonConfigurationInstance() != null) {
      reinstantiatePersistedFields();
    }
    if (savedInstanceState != null) {
      lastError = savedInstanceState.getParcelable(BUNDLE_KEY_LAST_ERROR);
      if (lastError != null) {
        prepareDialog(lastError);
      }
    }
    TaskAcceptanceDialog taskAcceptanceFragment = (TaskAcceptanceDialog) getSupportFragmentManager()
        .findFragmentByTag(DIALOG_ACCEPT_FRAGMENT);
    if (taskAcceptanceFragment != null && this instanceof TaskAcceptanceDialog.TaskAcceptDialogListener) {
      taskAcceptanceFragment.setTaskAcceptanceHandler((TaskAcceptanceDialog.TaskAcceptDialogListener) this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(BUNDLE_KEY_LAST_ERROR, lastError);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

  /**
   * Returns the fragment found under the tag, or a new instance made with the class's no-arg
   * constructor. If construction throws, the error is logged and null is returned. The generic
   * cast is unchecked, so a fragment of another type under that tag fails only at the caller.
   */
  protected <T> T getFragmentOrInitializeOne(FragmentManager fm, String tag, Class<T> clazz) {
    T fragment = null;

    try {
      fragment = (T) fm.findFragmentByTag(tag);
      if (fragment == null) {
        fragment = clazz.newInstance();
      }
    } catch (Exception e) {
      // the fragment class could not be instantiated
      Log.e(LOG_TAG, "Could not initialize or find fragment of type " + clazz.getSimpleName());
    }

    return fragment;
  }

  /**
   * Hook run after the certificate dialog's OK; the default closes this screen.
   */
  protected void onCertificateError() {
    finish();
  }

  protected String getDefaultDialogErrorMessage() {
    return getString(R.string.generic_error);
  }

  protected String getDefaultDialogErrorTitle() {
    return getString(R.string.generic_error_title);
  }

  /**
   * Used by prepareDialog; subclasses can override it and the title getter to reword errors
   * without touching ParcelableError.
   */
  protected String getDialogErrorMessage(ParcelableError lastError) {
    return lastError.getMessage();
  }

  protected String getDialogErrorTitle(ParcelableError lastError) {
    return lastError.getTitle();
  }

  /**
   * Shown under DIALOG_ACCEPT_FRAGMENT so onCreate can find it after recreation and reattach the
   * handler.
   */
  protected void showTaskAcceptanceAlert(Uri taskAcceptUrl, String cookie, boolean isApprovalTask,
      TaskAcceptanceDialog.TaskAcceptDialogListener taskAcceptHandler) {
    TaskAcceptanceDialog taskAcceptanceAlert = TaskAcceptanceDialog.newInstance();
    taskAcceptanceAlert.setIsApprovalTask(isApprovalTask);
    taskAcceptanceAlert.setTaskAcceptanceHandler(taskAcceptHandler);
    taskAcceptanceAlert.setId(cookie);
    taskAcceptanceAlert.setTaskAcceptUrl(taskAcceptUrl);
    taskAcceptanceAlert.show(getSupportFragmentManager(), DIALOG_ACCEPT_FRAGMENT);
  }

  protected AlertDialog.Builder getBuilderForTitleAndMessage(int titleResId, int messageResId) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(titleResId);
    builder.setMessage(messageResId);
    return builder;
  }

  @Override
  protected LinkedHashMap<String, TabFragmentHolder> onCreateTabs() {
    // Returning null tells the tab base class this screen has no tabs.
    return null; // no tabs
  }

  public void showActionCompletedToast() {
    Toast.makeText(this, R.string.action_completed, Toast.LENGTH_LONG).show();
  }

  public void saveLastActiveTimeStamp() {
    preferences.saveLastActiveTimeStamp(System.currentTimeMillis());
  }

  /*
   * Checks if the session is timed out or not. If timed out while in kiosk mode with a current account, that account's
   * password and cookies are cleared and the user is marked as unauthenticated. Otherwise update time with current
   * timestamp.
   */
  public static void checkSessionTimeOutOrUpdateActivity(Activity currentActivity, TalsatraPreferences preferences,
      AccountsProvider accountsProvider) {
    // All four conditions must hold, and AddEditAccountActivity never clears anything. Otherwise
    // the timestamp is refreshed. Example: a timed-out session with kiosk mode off simply gets a
    // new timestamp and stays logged in.
    if (!(currentActivity instanceof AddEditAccountActivity) && preferences.isSessionTimedOut() && preferences.isKioskModeEnabled()
        && accountsProvider.getCurrentAccount() != null) {
      accountsProvider.clearPasswordAndCookies(accountsProvider.getCurrentAccount());
      accountsProvider.clearSelectedAccount();
      ((TalsatraApplication) currentActivity.getApplication()).setUnauthenticatedUser();
    } else {
      //Set update timestamp with current timestamp
      preferences.saveLastActiveTimeStamp(System.currentTimeMillis());
    }
  }

  /**
   * Only clears stored search suggestions in kiosk mode; outside it, history is kept.
   */
  protected void clearSearchHistory(Context context) {
    if (preferences.isKioskModeEnabled()) {
      SearchRecentSuggestions recentSuggestions = new SearchRecentSuggestions(context,
          TempoSearchSuggestionProvider.getAuthority(context), 1);
      recentSuggestions.clearHistory();
    }
  }

  /**
   * Hands the current account and the kiosk flag to the shared handler, with the token URL and
   * whether to use the in-app browser.
   */
  protected void handleOnHttpAuthenticationError(String tokenURL, boolean showBrowser) {
    ActivityAuthHelpersKt.handleAuthenticationError(accounts.getCurrentAccount(), this, tokenURL, showBrowser,
        preferences.isKioskModeEnabled());
  }

  /**
   * Default empty set; subclasses return the fragments that should hear connectivity changes. It
   * must not return null, which toggleOfflineAwareFragments rejects.
   */
  protected Set<OfflineAwareFragment> getCurrentVisibleFragments() {
    return ImmutableSet.of();
  }

  @Override
  public void onLostConnectivity() {
    offlineBannerController.showBanner();
    // Invalidating the menu reruns onPrepareOptionsMenu, so the enabled items match the new
    // status.
    invalidateOptionsMenu();
    toggleOfflineAwareFragments(false);
  }

  @Override
  public void onGainedConnectivity() {
    offlineBannerController.hideBanner();
    invalidateOptionsMenu();
    toggleOfflineAwareFragments(true);
  }

  protected void toggleOfflineAwareFragments(boolean goingOnline) {
    Set<OfflineAwareFragment> offlineAwareFragments = getCurrentVisibleFragments();
    Preconditions.checkNotNull(offlineAwareFragments);
    for (OfflineAwareFragment offlineAwareFragment : offlineAwareFragments) {
      if (goingOnline) {
        offlineAwareFragment.onGainedConnectivity();
      } else {
        offlineAwareFragment.onLostConnectivity();
      }
    }
  }

  /**
   * A newly created fragment gets the current status right away, since it missed earlier
   * callbacks; any status other than ONLINE counts as offline, as in the menu.
   */
  protected void onFragmentCreated(Object fragment) {
    if (!(fragment instanceof OfflineAwareFragment)) {
      return;
    }
    NetworkChangeReceiverImpl.NetworkStatus networkStatus = networkReceiver.getNetworkStatus();
    OfflineAwareFragment offlineAwareFragment = (OfflineAwareFragment) fragment;
    if (networkStatus == NetworkChangeReceiverImpl.NetworkStatus.ONLINE) {
      offlineAwareFragment.onGainedConnectivity();
    } else {
      offlineAwareFragment.onLostConnectivity();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering can throw IllegalArgumentException if the receiver is not registered, for
    // example when the activity is destroyed before its first resume; that case is only logged.
    unregisterNetworkStateReceiver();
  }

  private final void unregisterNetworkStateReceiver() {
    try {
      this.unregisterReceiver(networkReceiver);
    } catch (IllegalArgumentException e) {
      Log.e(LOG_TAG, "Could not unregister the receiver.");
    }
  }

  /**
   * Not meant to be used anymore.
   */

  @Deprecated
  public final void showErrorDialog(String title, String message) {
    GenericAlertDialogFragment newFragment = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, message)
        .positiveLabelButton(getString(R.string.ok)).create();
    newFragment.show(getSupportFragmentManager(), "genericDialogFragmentTag");
  }

  public static FloatingActionButton createButton(Activity activity, int imageResId, int colorId) {
    //margin from the dimension resource divided by the display density
    Resources resources = activity.getResources();
    // Divides the pixel dimension by the display density. Example: 48 px at density 3.0 gives a
    // margin of 16, applied to the right and bottom edges.
    int margin = (int) (resources.getDimension(R.dimen.floating_action_button_margin) / resources.getDisplayMetrics().density);
    return new FloatingActionButton.Builder(activity).withDrawable(activity.getResources().getDrawable(imageResId))
        .withButtonColor(activity.getResources().getColor(colorId)).withGravity(Gravity.BOTTOM | Gravity.RIGHT)
        .withMargins(0, 0, margin, margin).create();
  }

  protected void startSettingsActivity() {
    Intent i = new Intent(getBaseContext(), SettingsActivity.class);
    // REORDER_TO_FRONT brings an existing settings instance forward instead of stacking a new one.
    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(i);
  }

  public static void scrollToTop(final ListView listView) {
    // reset the selection after a short delay while smooth scrolling to the top
    listView.postDelayed(new Runnable() {
      @Override
      public void run() {
        listView.setSelection(0);
      }
    }, 250);
    listView.smoothScrollToPositionFromTop(0, listView.getHeight(), 250);
  }

  /*
   * Retrieve the data object containing all of the fields that need to be persisted annotated with the
   * ActivityPersistent annotation and set the fields from it using reflection.
   */
  private void reinstantiatePersistedFields() {
    // Runs from onCreate only when a retained map exists. A field whose name has no entry is set
    // to null; for a primitive field that throws, and the error is logged without stopping the
    // loop.
    @SuppressWarnings("unchecked") Map<String, Object> nonConfigurationMap = (Map<String, Object>) getCastedNonConfigurationInstance();
    List<Field> persistedFields = Utils.getAllFieldsWithAnnotation(getClass(), ActivityPersistent.class);
    for (int i = 0; i < persistedFields.size(); i++) {
      Field field = persistedFields.get(i);
      field.setAccessible(true);
      try {
        field.set(this, nonConfigurationMap.get(field.getName()));
      } catch (Exception e) {
        Log.e(LOG_TAG, "Could not set @Persistable field: " + field.getName(), e);
      }
    }
  }

  /*
   * Store all of the fields that need to be persisted that are annotated with the ActivityPersistent annotation in a
   * data object using reflection.
   */
  public final Object onRetainCustomNonConfigurationInstance() {
    // Fields are keyed by simple name only; the map returned here is what
    // reinstantiatePersistedFields reads back after recreation.
    Map<String, Object> persistedFields = Maps.newHashMap();
    List<Field> fieldsToPersist = Utils.getAllFieldsWithAnnotation(getClass(), ActivityPersistent.class);
    for (int i = 0; i < fieldsToPersist.size(); i++) {
      Field field = fieldsToPersist.get(i);
      field.setAccessible(true);
      try {
        persistedFields.put(field.getName(), field.get(this));
      } catch (Exception e) {
        Log.e(LOG_TAG, "Could not persist @Persistable field: " + field.getName(), e);
      }
    }
    return persistedFields;
  }

  /**
   * Ensures that all requested permissions in permissions array are granted prior to executing a permission requiring
   * action.
   *
   * @param permissions Permissions to request
   * @param code        Code to identify Permission request in onRequestPermission callback
   */
  public void performWithPermission(String[] permissions, final int code) {
    // Below API 23 permissions are granted at install, so the callback runs at once. A null or
    // empty array neither requests nor calls back. Otherwise only missing permissions are
    // requested. Example: asking for camera and storage with camera already granted requests only
    // storage; if both are granted, onPermissionGranted runs directly.
    if (Build.VERSION.SDK_INT < 23) {
      onPermissionGranted(code);
    } else if (permissions == null || permissions.length == 0) {
      return;
    } else {
      //filters out the permissions that are already granted
      Iterable<String> filteredPermissions = Iterables.filter(Arrays.asList(permissions), new Predicate<String>() {
        @Override
        public boolean apply(String input) {
          return ContextCompat.checkSelfPermission(getBaseContext(), input) != PackageManager.PERMISSION_GRANTED;
        }
      });
      String[] result = Iterables.toArray(filteredPermissions, String.class);
      if (result.length > 0) {
        ActivityCompat.requestPermissions(this, result, code);
      } else {
        onPermissionGranted(code);
      }
    }
  }

  /**
   * Override this method to perform any action upon receiving permissions. If a permission is not granted or is revoked
   * the method will not be invoked
   *
   * @param code code identifying which permission
   */
  protected void onPermissionGranted(int code) {
    // Code 1 also logs the initial permission result, so subclasses overriding this should call
    // super to keep that logging.
    if (code == 1) {
      analyticsService.logInitialPermissionSet(true);
    }
  }

  @VisibleForTesting
  public void onPermissionRequestBlocked(final int code) {
    // For blocked permissions, the snackbar's action opens this app's system settings, the only
    // place they can still be granted.
    onPermissionHandlerInternal(code, R.string.menu_settings, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        BaseTalsatraActivity.this.startActivity(intentProvider.createAppSettingsIntent(BaseTalsatraActivity.this));
      }
    }, true);
  }

  @VisibleForTesting
  public void onPermissionPreviouslyDenied(final String permissions[], final int code) {
    // For a simple denial, the snackbar's OK asks again for the same permissions with the same
    // code; code 1 also logs the refusal.
    onPermissionHandlerInternal(code, R.string.ok, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityCompat.requestPermissions(BaseTalsatraActivity.this, permissions, code);
      }
    }, true);
    if (code == 1) {
      analyticsService.logInitialPermissionSet(false);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result means the request was interrupted; no handler is called.
    if (grantResults.length == 0) return;

    @PermissionResult
    final int permissionResult = checkForGrantedAndRationalePermissions(permissions, grantResults);

    if (PermissionResult.GRANTED == permissionResult) {
      onPermissionGranted(requestCode);
    } else if (PermissionResult.DENIED == permissionResult) {
      onPermissionPreviouslyDenied(permissions, requestCode);
    } else if (PermissionResult.BLOCKED == permissionResult) {
      onPermissionRequestBlocked(requestCode);
    }
  }

  /**
   * Source-only int constants; the IntDef lets lint check values passed where PermissionResult is
   * expected.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ PermissionResult.GRANTED, PermissionResult.DENIED, PermissionResult.BLOCKED })
  protected @interface PermissionResult {
    int GRANTED = 1;
    int DENIED = 0;
    int BLOCKED = -1;
  }

  /**
   * Runtime retention is needed because the persistence code finds these fields by reflection.
   */
  @Target(ElementType.FIELD)
  @Retention(RetentionPolicy.RUNTIME)
  protected @interface ActivityPersistent {}

  /**
   * Implemented by activities that track running tasks, so the callback below can mark a task
   * complete.
   */
  public interface HasTaskHolder {

    TaskHolder<?> getTaskHolder();
  }

  /**
   * Loads a previous task's form. On success it hands the result to the shared form processing,
   * sets RESULT_OK and finishes; on failure it shows the form-loading error without offline
   * viewing. In either case it completes the task with the holder, if the activity has one.
   */
  protected class LoadPreviousTaskCallback implements SimpleTaskCallback<FormService.FormResult> {

    private final Uri previousTaskUrl;
    private final String entryId;
    private final boolean isAction;
    private final boolean useReact;

    protected LoadPreviousTaskCallback(String entryId, Uri previousTaskUrl, boolean isAction, boolean useReact) {
      this.previousTaskUrl = previousTaskUrl;
      this.entryId = entryId;
      this.isAction = isAction;
      this.useReact = useReact;
    }

    @Override
    public void onTaskException(Exception e) {
      handleFormLoadingServerError(e, false);
    }

    @Override
    public void onTaskFinally(InjectingAsyncTask<?> task) {
      if (BaseTalsatraActivity.this instanceof HasTaskHolder) {
        ((HasTaskHolder) BaseTalsatraActivity.this).getTaskHolder().completeTask(task);
      }
    }

    @Override
    public void onTaskSuccess(FormService.FormResult result) {
      SailActivityUtilsKt.processFormResult(result, previousTaskUrl, entryId, isAction, true, true, useReact, BaseTalsatraActivity.this);
      BaseTalsatraActivity.this.setResult(Activity.RESULT_OK, new Intent());
      BaseTalsatraActivity.this.finish();
    }
  }

  private void onPermissionHandlerInternal(final int code, final int resId, final View.OnClickListener listener, final boolean show) {
    final int messageid;
    // Maps the request code to a snackbar message; codes not listed fall back to the generic text.
    switch (code) {
      case 1:
        messageid = R.string.permission_allow_fine_location;
        break;
      case 2:
        messageid = R.string.permission_camera;
        break;
      case 4:
        messageid = R.string.permission_camera_video;
        break;
      case 6:
        messageid = R.string.permission_write_external_storage_camera;
        break;
      case 7:
        messageid = R.string.permission_write_external_storage_video;
        break;
      case 5:
        messageid = R.string.permission_write_external_storage;
        break;
      case 3:
        messageid = R.string.permission_camera_barcode;
        break;
      default:
        messageid = R.string.permission_generic;
        break;
    }
    final Snackbar snackbar =
        SnackbarHelperKt.createSnackbar(findViewById(android.R.id.content), messageid, Snackbar.LENGTH_LONG).setAction(resId, listener);
    if (show) {
      snackbar.show();
    }
  }

  /*
   * Utility method to check if all the permissions were granted or if the user has denied the permission request
   * without selecting 'don't ask again' and the rationale should be shown
   *
   * @param permissions an array of permissions that were checked
   * @param grantResults their respective grant results
   * @return tern value of granted, denied or blocked based on the result of the given permissions checked
   */
  @PermissionResult
  protected int checkForGrantedAndRationalePermissions(@NonNull String[] permissions, @NonNull int[] grantResults) {
    // Each grant result must pair with the permission at the same index; otherwise it throws.
    if (grantResults.length != permissions.length) {
      throw new IllegalStateException("Both arrays must have the same length");
    }
    // Granted only if no result was denied. Rationale stays true only if every permission would
    // still show a rationale. Example: one denied permission that can be asked again gives DENIED;
    // one denied with "don't ask again" makes shouldShowRequestPermissionRationale false and gives
    // BLOCKED.
    boolean granted = true, rationale = true;
    for (int i = 0, len = grantResults.length; i < len; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        granted = false;
      }
      if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
        rationale = false;
      }
    }
    @PermissionResult
    final int result = granted ? PermissionResult.GRANTED : (rationale ? PermissionResult.DENIED : PermissionResult.BLOCKED);
    return result;
  }

  public static void setNotificationBarColor(int color, Window window) {
    // Drawing the system bar background is needed for setStatusBarColor to take effect, and
    // translucency is cleared so the color is not drawn over.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(color);
  }

  public static void setLightStatusBar(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int flags = view.getSystemUiVisibility();
      // The light status bar flag exists only from API 23, hence the version check; OR adds it
      // without touching the other visibility flags, and the clear method removes it with AND NOT.
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      view.setSystemUiVisibility(flags);
    }
  }

  public static void clearLightStatusBar(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int flags = view.getSystemUiVisibility();
      flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      view.setSystemUiVisibility(flags);
    }
  }

  @Override
  public void onAfterTabChanged() {
    // nothing to do here
  }
}
