/*
 * Hosts a React-rendered form, report or record list in a single ReactSailFragment and connects
 * the React modules' callbacks back to the screen. onCreate reads the injected extras, resolves
 * the title, sets up the view model, task holder and permission helper, and then adds or
 * re-attaches the fragment. React modules call back into this activity for the title, actions,
 * filters, load state, errors, chaining and completion, and most of those are forwarded to the
 * fragment. Each exit path clears downloaded files and ends with a result. On offline submit and
 * on completion, the offline form is deleted or queued, and a PendingFormsChanged event goes out
 * on the bus.
 */
package com.talsatra.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.background.BusUtils;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RecordListAction;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.react.modules.ActivityChainingModule;
import com.talsatra.android.react.modules.BaseTalsatraModule;
import com.talsatra.android.react.modules.GeolocationModule;
import com.talsatra.android.react.modules.HandleJsErrorModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReactSailActivity extends AbstractLinkHandlingActivity implements
    DefaultHardwareBackBtnHandler, ReactFormActionsModule.ReactFormActionHandler,
    PermissionAwareActivity, BaseTalsatraModule.ReactProgressIndicatorListener,
    ActivityChainingModule.ReactSailFormHandler, HandleJsErrorModule.JsErrorHandler,
    CustomInterfaceFragment.OfflineActionListener {

  /**
   * Uri of the React content to render. It is passed to the fragment, and when no title extra is
   * given, formService.getReactUiTitle uses it to derive one.
   */
  @InjectExtra("READONLY_DETAIL_URL")
  Uri uri;

  @InjectExtra("READONLY_REACT_CONTENT_TYPE")
  ReactSailFragment.ReactType type;

  /**
   * True when the form is an action rather than a task. This picks which toast is shown on
   * completion or queuing, and it controls whether onActivityChain marks tasks for refresh.
   */
  @InjectExtra("IS_ACTION")
  boolean isAction;

  @InjectExtra("IS_CHAINING")
  boolean isChaining;

  @Nullable
  @InjectExtra("PENDING_SUBMISSION")
  boolean isFormPendingSubmission;

  @Nullable
  @InjectExtra("FORM_OFFLINE_ENABLED")
  boolean offlineEnabled;

  @Nullable
  @InjectExtra("READONLY_NAME")
  String title;

  /**
   * Id of the feed entry this form belongs to. It is returned in the result and removed from every
   * valid feed on a refreshing completion.
   */
  @Nullable
  @InjectExtra("ENTRY_ID")
  String entryId;

  /**
   * When set, this form is backed by a locally stored offline copy. That copy is renamed on create
   * and deleted on cancel or completion.
   */
  @Nullable
  @InjectExtra("FORM_UUID")
  String offlineFormUuid;

  /**
   * A second stored form. It is deleted only on completion through goToPreviousPlace, not on
   * cancel.
   */
  @Nullable
  @InjectExtra("FORM_UUID_TO_DELETE")
  String offlineFormUuidToDelete;

  @Inject
  Bus bus;
  @Inject
  Resources resources;
  @Inject
  FormService formService;
  @Inject
  AccountsProvider accountsProvider;
  @Inject
  AnalyticsService analyticsService;
  @Inject
  ReactInstanceManager reactInstanceManager;
  @Inject
  CacheControllerProvider cacheProvider;
  @Inject
  AccountDataDbProvider accountDataProvider;
  @Inject
  OfflineFormManagerFactory offlineFormManagerFactory;
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @BaseTalsatraActivity.ActivityPersistent
  protected TaskHolder<ReactSailActivity> taskHolder;

  @BaseTalsatraActivity.ActivityPersistent
  private ReactPermissionHelper permissionHelper;

  private ReactSailViewModel reactSailViewModel;

  private static final String BUNDLE_KEY_DID_LOAD_REPORT = "hasInitialRenderingCompleted";
  private static final String BUNDLE_KEY_ACTIVITY_TITLE = "alternativeTitle";

  /**
   * Set by the React side through setHasChanges. When true, back press asks for confirmation
   * instead of closing at once.
   */
  private boolean hasChanges;
  /**
   * Saved in onSaveInstanceState so a recreated activity can hide the progress indicator right
   * away rather than wait for a new render.
   */
  private boolean hasInitialRenderingCompleted;

  /**
   * Title currently in the action bar. It can be replaced by updateTitle and is kept across
   * recreation.
   */
  private String activityTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.react_activity);
    // Extras must be injected before the code below reads uri, title, type or offlineFormUuid.
    Dart.inject(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    if (savedInstanceState != null) {
      activityTitle = savedInstanceState.getString(BUNDLE_KEY_ACTIVITY_TITLE);
    }
    // Title resolution runs in priority order: saved title, then non-blank title extra, then the
    // service-derived title. For example, a report started with a blank title gets an empty string
    // in the extra, so the title comes from formService.
    if (activityTitle == null) {
      activityTitle = Utils.isStringBlank(title) ? formService.getReactUiTitle(uri) : title;
    }
    updateActionBar(activityTitle, 0);

    // Only an action or task backed by an offline copy renames that copy. The database write runs
    // on AsyncTask's background executor to keep it off the UI thread.
    if (offlineFormUuid != null && type == ReactSailFragment.ReactType.ACTION_OR_TASK) {
      final AccountDataDb accountDataDb = accountDataProvider.get(accounts.getCurrentAccount());
      final OfflineFormManager offlineFormManager = new OfflineFormManager(
          offlineFormUuid,
          accountDataDb,
          session.getTypeService(),
          analyticsService,
          cacheProvider
      );

      AsyncTask.execute(new Runnable() {
        @Override public void run() {
          offlineFormManager.updateFormName(activityTitle);
        }
      });
    }

    // Refresh the web cookies for React
    ReactSailFragment.updateReactCookies(accountsProvider);

    reactSailViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReactSailViewModel.class);
    // The view model is given both form uuids before its LiveData are observed.
    reactSailViewModel.initialize(offlineFormUuid, offlineFormUuidToDelete);

    reactSailViewModel.getOfflineSubmitSuccess().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean success) {
        // The toast and bus event are posted to the main looper, while the finish happens right
        // away with shouldRefresh true.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            showFormQueuedToast(isAction);
            bus.post(new PendingFormsChanged());
          }
        });

        finishActivity(true);
      }
    });

    reactSailViewModel.getOfflineSaveSuccess().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean success) {
        fileManager.clearDownloadedFiles();
        finish(); // finish with a canceled code
      }
    });

    initRenderStateForIndicator(savedInstanceState);

    // On a new instance a fresh holder is created. An existing holder is reattached to this
    // activity instead of being replaced.
    if (taskHolder == null) {
      taskHolder = new TaskHolder<>();
    } else {
      taskHolder.attach(this);
    }
    if (permissionHelper == null) {
      // The helper is created once, but its calling activity is reset every time because onDestroy
      // clears it.
      permissionHelper = new ReactPermissionHelper(this, intentProvider, analyticsService);
    }
    permissionHelper.setCallingActivity(this);
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentById(R.id.sail_fragment);
    // After recreation the fragment manager already holds the fragment, so it is attached rather
    // than added a second time.
    if (fragment == null) {
      fragment = ReactSailFragment.newInstance(uri, type, offlineFormUuid, isFormPendingSubmission, offlineEnabled);
      fragmentManager.beginTransaction().add(R.id.sail_fragment, fragment).commit();
    } else {
      fragmentManager.beginTransaction().attach(fragment).commit();
    }
  }

  @Override
  public void updateFormActions(Map<String, String> actions) {
    getReactSailFragment().updateFormActions(actions);
  }

  @Override
  public void updateTitle(final String title) {
    if (!Utils.isStringBlank(title)) {
      activityTitle = title;
      runOnUiThread(new Runnable() {
        @Override public void run() {
          updateActionBar(activityTitle, 0);
        }
      });
    }
  }

  @Override
  public void updateUserFilters(List<Facet> filters) {
    getReactSailFragment().updateUserFilters(filters);
  }

  @Override
  public void updateDisplayRecordListAction(List<RecordListAction> actions) {
    getReactSailFragment().updateDisplayRecordListAction(actions);
  }

  @Override public void updateDisplayFiltersLayout(boolean isModernDesign) {
    getReactSailFragment().updateUseModernFiltersLayout(isModernDesign);
  }

  @Override public void updateAppliedFiltersCount(int numFilters) {
    getReactSailFragment().updateAppliedFiltersCount(numFilters);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Keeps the React host lifecycle in step with the activity. Each call is skipped when no
    // instance manager was injected.
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostPause(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostResume(this, this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(BUNDLE_KEY_DID_LOAD_REPORT, hasInitialRenderingCompleted);
    outState.putString(BUNDLE_KEY_ACTIVITY_TITLE, activityTitle);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostDestroy(this);
    }
    permissionHelper.setCallingActivity(null);
  }

  @SuppressLint("MissingSuperCall")
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // With no React instance manager, results are dropped, including filter results.
    if (reactInstanceManager != null) {
      // A successful filter screen returns parcelable facets. These are converted with Guava's
      // lazy Lists.transform and saved into the current React context before the result is
      // forwarded to React.
      if (requestCode == Utils.REQUEST_FILTERS && resultCode == Activity.RESULT_OK) {
        List<Parcelable> parcels = data.getParcelableArrayListExtra("UPDATED_RECORD_FACETS");
        List<Facet> updatedFacets = Lists.transform(parcels, Facet.PARCELABLE_TO_FACET);
        ReactFormActionsModule.saveUserFilters(updatedFacets,
            reactInstanceManager.getCurrentReactContext());
      }
      reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Dialogs that React field widgets request by id are served first, and any other id falls back
    // to the default handling.
    Dialog dialog = TalsatraReactPackage.getReactFieldHelper().getFieldDialog(id);

    if (dialog != null) {
      return dialog;
    } else {
      return super.onCreateDialog(id);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return super.onKeyUp(keyCode, event);
  }

  @Override public TaskHolder<?> getTaskHolder() {
    return taskHolder;
  }

  /**
   * Runs only on recreation. A completed render hides the indicator at once; otherwise a
   * render-state event is sent so React reports completion again.
   */
  private void initRenderStateForIndicator(Bundle savedState) {
    if (savedState != null) {
      hasInitialRenderingCompleted = savedState.getBoolean(BUNDLE_KEY_DID_LOAD_REPORT);
      if (hasInitialRenderingCompleted) {
        onLoadFinished();
      } else {
        ReactSailFragment.sendRenderStateUpdateEvent(reactInstanceManager);
      }
    }
  }

  /**
   * Can be called from React module threads, so the view change and the flag update are both made
   * on the UI thread.
   */
  @Override public void onLoadFinished() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        View progressIndicator = findViewById(R.id.progress_indicator_container);
        progressIndicator.setVisibility(View.INVISIBLE);
        hasInitialRenderingCompleted = true;
      }
    });
  }

  /**
   * IS_CHAINING and IS_ACTION must be set because the injector treats them as required. A blank
   * title becomes "" so onCreate falls back to the service-derived title.
   */
  public static void startReactReport(Uri reportDetailUrl, @Nullable String title,
      Activity activity, IntentProvider intentProvider) {
    Intent intent = new Intent(activity, ReactSailActivity.class);
    intent.putExtra("READONLY_DETAIL_URL", reportDetailUrl);
    intent.putExtra("READONLY_NAME", Utils.isStringBlank(title) ? "" : title);
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.REPORT);
    intent.putExtra("IS_CHAINING", false);
    intent.putExtra("IS_ACTION", false);
    intentProvider.startActivity(activity, intent);
  }

  /**
   * Same extras as startReactReport but with the RECORD_LIST type, and the activity is started
   * directly instead of through an IntentProvider.
   */
  public static void startReactRecordList(Uri recordUri, final String title, Activity activity) {
    Intent intent = new Intent(activity, ReactSailActivity.class);
    intent.putExtra("READONLY_DETAIL_URL", recordUri);
    String sanitizedTitle = Utils.isStringBlank(title) ? "" : title;
    intent.putExtra("READONLY_NAME", sanitizedTitle);
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.RECORD_LIST);
    intent.putExtra("IS_CHAINING", false);
    intent.putExtra("IS_ACTION", false);
    activity.startActivity(intent);
  }

  @Override
  public void setHasChanges(boolean hasChanges) {
    this.hasChanges = hasChanges;
  }

  @Override
  public void goToPreviousPlace(boolean shouldRefresh) {
    if (isAction) {
      showActionCompletedToast();
    } else if (shouldRefresh && !Utils.isStringBlank(entryId)) {
      for (Feed feed : session.getValidFeeds()) {
        feed.removeEntry(entryId);
      }
    }
    if (offlineFormUuid != null) {
      deleteOfflineForm(offlineFormUuid);
    }
    if (offlineFormUuidToDelete != null) {
      deleteOfflineForm(offlineFormUuidToDelete);
    }
    finishActivity(shouldRefresh);
  }

  /**
   * Returns ENTRY_ID and FORM_SUBMITTED so the caller can tell whether to refresh. Downloaded
   * files are cleared first.
   */
  private void finishActivity(boolean shouldRefresh) {
    fileManager.clearDownloadedFiles();
    Intent result = new Intent();
    result.putExtra("ENTRY_ID", entryId);
    result.putExtra("FORM_SUBMITTED", shouldRefresh);
    setResult(Activity.RESULT_OK, result);
    finish();
  }

  @Override public void onOfflineFormSubmitted() {
    reactSailViewModel.onOfflineFormSubmitted();
  }

  public void offlineSaveAndFinish() {
    reactSailViewModel.offlineSaveAndFinish();
  }

  private void showFormQueuedToast(boolean isAction) {
    int toastResource = isAction ? R.string.action_queued : R.string.task_queued;
    Toast.makeText(this, toastResource, Toast.LENGTH_LONG).show();
  }

  @Override public void onActivityChain() {
    if (!isAction) {
      // No need to mark task for refresh if we've completed an action
      session.markTasksRefreshNeeded();
    }
    finishWithOkResult();
  }

  /**
   * Returns RESULT_OK with an empty intent, so unlike finishActivity no entry id or submitted flag
   * is sent back.
   */
  private void finishWithOkResult() {
    setResult(Activity.RESULT_OK, new Intent());
    finish();
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    onBackPressed();
  }

  /**
   * Only the positive button acts, closing through finishAndCleanUpOnCancel, while the negative
   * and neutral buttons leave the form open.
   */
  private void showConfirmationDialog(final String title, final String message,
                                      final String yes, final String no) {
    GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder builder =
        new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, message)
        .positiveLabelButton(yes)
        .negativeButton(no)
        .listener(new GenericAlertDialogFragment.DialogActions() {
            @Override
            public void onPositiveButtonClick(Activity activity) {
              finishAndCleanUpOnCancel();
            }

            @Override
            public void onNegativeButtonClick(Activity activity) { }

            @Override
            public void onNeutralButtonClick() { }
        });

    GenericAlertDialogFragment fragment = builder.create();

    fragment.show(getSupportFragmentManager(), "genericDialogFragmentTag");
  }


  @Override
  public void onBackPressed() {
    if (hasChanges) {
      showConfirmationDialog(
          getString(R.string.form_close_title),
          getString(R.string.form_close_confirm),
          getString(R.string.yes),
          getString(R.string.no));
    } else {
      finishAndCleanUpOnCancel();
    }
  }

  /**
   * Finishes without setting a result, so the caller receives a canceled code. Only
   * offlineFormUuid is deleted here.
   */
  public void finishAndCleanUpOnCancel() {
    fileManager.clearDownloadedFiles();
    if (offlineFormUuid != null) {
      deleteOfflineForm(offlineFormUuid);
    }
    finish();
  }

  /**
   * The stored form is deleted on a background thread. The PendingFormsChanged event is posted to
   * the main thread right away, without waiting for the delete to finish.
   */
  private void deleteOfflineForm(String offlineFormUuid) {
    final OfflineFormManager offlineFormManager = offlineFormManagerFactory.get(offlineFormUuid);

    AsyncTask.execute(new Runnable() {
      @Override public void run() {
        offlineFormManager.deleteOfflineForm();
      }
    });

    BusUtils.postToMainThread(bus, new PendingFormsChanged());
  }

  @Override
  public boolean isAction() {
    return isAction;
  }

  @Override
  public void requestPermissions(String[] permissions, int requestCode,
      PermissionListener listener) {
    // The listener is stored before the request so that onRequestPermissionsResult can route the
    // system's answer to it through the helper.
    permissionHelper.setPermissionListener(listener);
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private ReactSailFragment getReactSailFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    return (ReactSailFragment) fragmentManager.findFragmentById(R.id.sail_fragment);
  }

  /**
   * The fragment itself serves as the geolocation handler, so this returns null if no fragment is
   * attached.
   */
  public GeolocationModule.GeolocationHandler getGeolocationHandler() {
    return getReactSailFragment();
  }

  @Override
  public void displayJsError() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getReactSailFragment().showInlineError(
            resources.getString(R.string.js_error_dialog_title),
            resources.getString(R.string.js_error_dialog_body));
      }
    });
    // The progress indicator is hidden even though rendering failed, so the inline error is not
    // covered.
    onLoadFinished();
  }

  @VisibleForTesting
  public String getOfflineFormUuid() {
    return offlineFormUuid;
  }

  @VisibleForTesting
  public String getOfflineFormUuidToDelete() {
    return offlineFormUuidToDelete;
  }

}
