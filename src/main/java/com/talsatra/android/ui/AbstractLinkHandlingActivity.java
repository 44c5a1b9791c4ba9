/*
 * Routes taps on server-supplied link objects, and view intents started from this activity, to the
 * matching screen, loader, background task or browser. The overridden startActivity sends http(s)
 * ACTION_VIEW intents to a background IntentNavigationTask when the server offers a navigation
 * template. Resolution results arrive through onResolvedIntent or onUnresolvedIntent, and
 * onLinkTapped0 then dispatches on the link's concrete type. Task links go through TaskManager,
 * whose listener callbacks (registered in onResume) hide the loading dialog and open forms or show
 * errors. Document links fetch metadata, then content, through FileManager before the cached file
 * is opened. The intent Uri, download Uri, task id being retrieved and loading-dialog visibility
 * are saved in onSaveInstanceState and restored in onCreate.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.NavigationResult;
import com.talsatra.android.model.forms.TaskFormAttributes;
import com.talsatra.android.model.forms.interfaces.LinksInAppHandler;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.forms.AbstractDownloadLinkView;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.talsatra.android.ui.tasks.ActionTaskLoader;
import com.talsatra.android.ui.tasks.TalsatraAsyncTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.ui.tasks.ViewDownloadedFileTask;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.ProgressBar;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.talsatra.uri.InternalRelatedActionLinkUriTemplate;
import com.talsatra.uri.NavigationIntentUriTemplate;
import com.talsatra.uri.NewsEntryUriTemplate;
import com.talsatra.uri.RecordUriTemplate;
import com.talsatra.uri.ReportLinkTemplate;
import com.talsatra.uri.TempoActionLinkTemplate;
import com.talsatra.uri.TempoNewsEntryUriTemplate;
import com.talsatra.uri.TempoRecordTypeLinkTemplate;
import com.talsatra.uri.TempoReportLinkTemplate;
import com.talsatra.uri.TempoReportsTabLinkTemplate;
import com.talsatra.uri.TempoSocialTaskLinkTemplate;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CustomLink;
import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.GeneratedCdt;
import com.torneno.type.cdt.InternalRelatedActionLink;
import com.torneno.type.cdt.InternalRelatedActionQuickTaskLink;
import com.torneno.type.cdt.LinkKind;
import com.torneno.type.cdt.NewsEntryLink;
import com.torneno.type.cdt.OAuthCallback;
import com.torneno.type.cdt.ProcessTaskLink;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.RelatedActionLink;
import com.torneno.type.cdt.ReportLink;
import com.torneno.type.cdt.SafeLink;
import com.torneno.type.cdt.SiteLink;
import com.torneno.type.cdt.SitePageLink;
import com.torneno.type.cdt.StartProcessLink;
import com.torneno.type.cdt.TempoActionLink;
import com.torneno.type.cdt.TempoActionsTabLink;
import com.torneno.type.cdt.TempoNewsEntryLink;
import com.torneno.type.cdt.TempoNewsTabLink;
import com.torneno.type.cdt.TempoRecordTypeLink;
import com.torneno.type.cdt.TempoRecordsTabLink;
import com.torneno.type.cdt.TempoReportLink;
import com.torneno.type.cdt.TempoReportsTabLink;
import com.torneno.type.cdt.TempoSocialTaskLink;
import com.torneno.type.cdt.TempoTasksTabLink;
import com.torneno.type.refs.SafeUri;
import com.torneno.type.refs.TaskRef;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;
import org.springframework.http.HttpStatus;

import timber.log.Timber;

/**
 * This class provides generic handling for all Links within Talsatra internal content.
 */
public abstract class AbstractLinkHandlingActivity extends BaseTalsatraActivity implements LinksInAppHandler, TaskManager.TaskStateListener,
    TaskAcceptanceDialog.TaskAcceptDialogListener, BaseTalsatraActivity.HasTaskHolder {

  /**
   * Value of a SafeLink's "rel" foreign attribute that marks it as an OAuth link; isOAuthLink
   * compares against it, and such links open the browser with FLAG_ACTIVITY_NO_HISTORY.
   */
  private static final String OAUTH_REL = "OAUTH";
  private static final QName REL = QName.valueOf("rel");
  /**
   * Fallback extension kept when the content disposition cannot be parsed; viewFile passes an
   * empty extension instead when it opens the file, but shows this value in the could-not-open
   * toast.
   */
  private static final String ERROR_EXTENSION = "err";
  /**
   * Keys written in onSaveInstanceState and read back in initializeFromSavedState; the two places
   * must use the same key for each field.
   */
  private static final String BUNDLE_KEY_INTENT_DATA = "intentData";
  private static final String BUNDLE_KEY_DOWNLOAD_URI = "downloadingUri";
  private static final String BUNDLE_KEY_DOWNLOAD_EXTENSION = "downloadExtension";
  private static final String BUNDLE_KEY_TASK_RETRIEVED = "taskBeingRetrievedId";
  private static final String BUNDLE_KEY_LOADING_DIALOG_VISIBLE = "loadingDialogVisible";

  /**
   * Title passed as displayName when the caller has none, for example from onResolvedIntent and
   * startRecordDetailsActivity.
   */
  private static final String BLANK_TITLE = "";
  /**
   * Plain taps do not show the loading dialog before the action loader starts;
   * onLinkTappedWithLoadingDialog passes true instead.
   */
  private static final boolean DEFAULT_SHOULD_SHOW_DIALOG = false;

  /**
   * Link types that can be handled when tapped or resolved.
   */
  private static final Set<Class<?>> SUPPORTED_LINKS = ImmutableSet.of(
      ProcessTaskLink.class,
      RecordLink.class,
      TempoNewsEntryLink.class,
      NewsEntryLink.class,
      SafeLink.class,
      DocumentDownloadLink.class,
      TempoRecordsTabLink.class,
      TempoActionsTabLink.class,
      TempoReportsTabLink.class,
      TempoNewsTabLink.class,
      TempoReportLink.class,
      TempoActionLink.class,
      TempoTasksTabLink.class,
      TempoRecordTypeLink.class,
      TempoSocialTaskLink.class,
      CustomLink.class,
      RelatedActionLink.class,
      OAuthCallback.class,
      SiteLink.class,
      SitePageLink.class);

  /**
   * Separate loader ids keep the quick-task loader and the action loader from replacing each other
   * in the LoaderManager; QUICK_TASK_OPAQUE_ID is the bundle key that carries the opaque id into
   * the quick-task loader.
   */
  private static final int QUICK_TASK_LOADER_ID = 1;
  private static final int ACTION_LOADER_ID = 0;
  private static final String QUICK_TASK_OPAQUE_ID = "opaqueId";

  @Inject OAuthService oAuthService;
  @Inject TaskManager taskManager;
  @Inject AccountsProvider accounts;
  @Inject FileManager fileManager;
  @Inject FeedService feedService;
  @Inject FormService formService;
  @Inject SessionManager session;
  @Inject
  ReactFeatures reactFeatures;

  /**
   * Keyed by the parsed link Uri; when startActivity or the SafeLink branch finds an entry, the
   * browser opens directly and the server round trip in fetchLinkType is skipped.
   */
  private SimpleArrayMap<Uri, SafeLink> safeLinkMap = new SimpleArrayMap<>();

  /**
   * Non-null from the start of a document download until its success or error callback; onStart
   * uses it to reattach a listener after the activity is recreated.
   */
  private String downloadUri;
  /**
   * Extension of the last downloaded file that had no viewer, recorded with the saved state.
   */
  private String downloadExtension;
  /**
   * Id of the task whose status or form is being fetched; set before the loading dialog is shown
   * and cleared by each TaskManager listener callback once the request ends.
   */
  private String taskIdBeingRetrieved;
  /**
   * Label of the action handled by the action loader; read back through getActionName when the
   * result is a start-process result.
   */
  private String actionName;
  /**
   * Dialog currently on screen, or null; hideLoadingDialog dismisses it and clears the reference.
   */
  private AlertDialog loadingDialog;
  /**
   * Created on first use; when present, later requests restart the loader instead of initialising
   * it.
   */
  private SafeLoaderCallbacks<String> qtCallback;
  private SafeLoaderCallbacks<NavigationResult> actionCallback;
  /**
   * Set in onResume when the session is not initialised; an OAuthCallback then shows the
   * incomplete dialog instead of sending the callback.
   */
  private boolean wasAppClosed = false;
  /**
   * Saved so that a recreated activity can show the dialog again, because onSaveInstanceState
   * dismisses it.
   */
  private boolean isLoadingDialogVisible = false;

  /**
   * Last link Uri being handled; saved and restored so a resolution started before recreation
   * still has its Uri.
   */
  @Nullable Uri intentData;


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the visibility check below, because that check and the task id it passes
    // both come from the restored state.
    initializeFromSavedState(savedInstanceState);

    if (isLoadingDialogVisible) {
      // The dialog was dismissed when state was saved, so it is rebuilt here with the restored
      // task id.
      this.showLoadingDialog(taskIdBeingRetrieved);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // If there is a previous download in progress, try to re-attach the download state listener
    if (this.downloadUri != null) {
      Uri downloadUri = Uri.parse(this.downloadUri);
      // The chain restarts at the metadata request; its success callback downloads the document
      // again, with a listener bound to this instance.
      fileManager.downloadFileMetadata(downloadUri, this.getDownloadStateListener());
    }
  }

  /**
   * Initializes instance state using provided saved instance state
   *
   * @param savedInstanceState The saved instance state. May be null
   */
  private void initializeFromSavedState(final Bundle savedInstanceState) {
    // Null on first creation; every field keeps its default.
    if (savedInstanceState == null) {
      return;
    }

    intentData = savedInstanceState.getParcelable(BUNDLE_KEY_INTENT_DATA);
    downloadUri = savedInstanceState.getString(BUNDLE_KEY_DOWNLOAD_URI);
    downloadExtension = savedInstanceState.getString(BUNDLE_KEY_DOWNLOAD_EXTENSION);
    taskIdBeingRetrieved = savedInstanceState.getString(BUNDLE_KEY_TASK_RETRIEVED);
    isLoadingDialogVisible = savedInstanceState.getBoolean(BUNDLE_KEY_LOADING_DIALOG_VISIBLE);
  }

  /**
   * Every startActivity call on this activity passes through here, including the explicit intents
   * built in onLinkTapped0; those have no action, so they go to startNonBrowserView, which
   * launches them normally when an activity resolves them.
   */
  @Override
  public void startActivity(final Intent intent) {
    // Without a navigation template the server cannot tell what a Uri points to, so the intent is
    // launched as given.
    if (!NavigationIntentUriTemplate.isPresent(session.getUriTemplateProvider()) || intent.getAction() == null) {
      startNonBrowserView(intent);
      return;
    }

    if (!intent.getAction().equals(Intent.ACTION_VIEW)) {
      // Let another activity handle the non-View intent action
      startNonBrowserView(intent);
      return;
    }

    // Stored before any resolution so the Uri is saved if the activity is recreated while the
    // lookup runs.
    intentData = intent.getData();

    // If the intent uses a non HTTP(s) scheme
    if (!HttpUtils.isHttpMode(intentData) && !HttpUtils.isHttpsMode(intentData)) {
      startNonBrowserView(intent);
      return;
    }

    /*
     * We cannot determine the type of link unless we hit our Talsatra. If we
     * have already resolved the link type when starting the browser
     * activity, we can display our own dialog.
     */
    if (!safeLinkMap.containsKey(intentData) && !(this instanceof LegacyMobileFormActivity)) {
      fetchLinkType(intentData);
    } else {
      // A cached Uri, or any Uri when this is a LegacyMobileFormActivity, opens in the browser;
      // isOAuthLink returns false for a missing map entry, so no no-history flag is added then.
      startBrowserActivity(intentData, isOAuthLink(safeLinkMap.get(intentData)));
    }
  }

  /**
   * Launches the intent normally when at least one installed activity can handle it;
   * queryIntentActivities with flags 0 lists every match.
   */
  private void startNonBrowserView(Intent intent) {
    List<ResolveInfo> packagesSupportingIntent = getPackageManager().queryIntentActivities(intent, 0);
    boolean isIntentSupported = packagesSupportingIntent != null && !packagesSupportingIntent.isEmpty();

    if (isIntentSupported) {
      super.startActivity(intent);
      return;
    }

    /*
     * No activity on device supports the provided intent, so fall back to the browser.
     */
    startBrowserActivity(intent.getData());
  }

  /**
   * Fetches the url and attempts to parse the link type.
   */
  private void fetchLinkType(final Uri intentData) {
    // The modern-UI flag is read now and handed to the task, so the resolved link is handled in
    // the UI mode active when the tap happened.
    boolean isModernUiServer = reactFeatures.isModernUiEnabled();
    final IntentNavigationTask task = new IntentNavigationTask(intentData, isModernUiServer, this);
    // The task is wrapped in a TaskInstance whose callback is built from the activity bound when
    // the result arrives (boundActivity), not from this instance, so a recreated activity receives
    // the result.
    TaskHolder.TaskInstance<NavigationResult, IntentNavigationTask, AbstractLinkHandlingActivity> taskInstance = new TaskHolder.TaskInstance<NavigationResult,
        IntentNavigationTask, AbstractLinkHandlingActivity>(task) {
      @Override
      protected SimpleTaskCallback<NavigationResult> getTaskCallback(AbstractLinkHandlingActivity boundActivity) {
        return boundActivity.new LinkHandlingCallback();
      }
    };

    ((TaskHolder) getTaskHolder()).addTaskHolder(taskInstance, this);
    // Registered with the task holder before execution, so the task is tracked from the moment it
    // starts.
    task.execute();
  }

  /**
   * Forwards the retrieval result together with the action's form href, initiate href and display
   * label to processStartFormResult, then flags the session's task data for refresh.
   */
  void handleAction(NavigationResult result, boolean useModernUI) {
    final FormService.ActionFormRetrievalResult actionResult = result.getRetrievalResult();

    SailActivityUtilsKt.processStartFormResult(
        actionResult,
        result.getAction().getFormHref(),
        result.getAction().getInitiateActionHref(),
        result.getAction().getDisplayLabel(),
        this,
        useModernUI);

    session.markTasksRefreshNeeded();
  }

  /**
   * A finished submission only shows its banner as a long toast when it is not blank, and does not
   * flag tasks for refresh. Otherwise the result Uri fills the start-form slot when the form is a
   * start form, the process-form slot when a form exists that is not a start form, and neither
   * slot when there is no form; for example, hasForm true and isStartForm false passes (null,
   * uri).
   */
  private void handleStartProcessLinkResult(NavigationResult result, boolean useModernUI, String actionName) {
    final FormService.ActionFormRetrievalResult actionResult = result.getRetrievalResult();
    if (actionResult.isSubmissionComplete()) {
      final String bannerMessage = actionResult.getBannerMessage();
      if (!Utils.isStringBlank(bannerMessage)) {
        Toast.makeText(this, bannerMessage, Toast.LENGTH_LONG).show();
      }
    } else {
      FormService.FormResult formResult = actionResult.getFormResult();
      Uri startForm = formResult.isStartForm() ? result.getUri() : null;
      Uri processForm = formResult.hasForm() && !formResult.isStartForm() ? result.getUri() : null;
      SailActivityUtilsKt.processStartFormResult(result.getRetrievalResult(), startForm, processForm, actionName, this, useModernUI);

      session.markTasksRefreshNeeded();
    }
  }

  /**
   * Delegates with a blank title; the null check happens in the two-argument overload.
   */
  public void onLinkTapped(final AbstractCdt cdt) {
    onLinkTapped(cdt, BLANK_TITLE);
  }

  /**
   * Null links are ignored; loadEntry is false here, and only onResolvedIntent passes true, which
   * becomes the NEEDS_REFRESH extra on entry-detail intents.
   */
  public void onLinkTapped(@Nullable final AbstractCdt cdt, String displayName) {
    if (cdt != null) {
      onLinkTapped0(cdt, false, displayName, DEFAULT_SHOULD_SHOW_DIALOG);
    }
  }

  /**
   * Same as onLinkTapped, but for TempoActionLink and StartProcessLink a loading dialog is shown
   * while the action loader runs; other link types ignore the flag.
   */
  public void onLinkTappedWithLoadingDialog(@Nullable AbstractCdt cdt, String displayName) {
    if (cdt != null) {
      onLinkTapped0(cdt, false, displayName, true);
    }
  }

  /**
   * Shown after the OAuth callback attempt whether it succeeded or failed; both the OK button and
   * cancel finish this activity without animation.
   */
  private void showOAuthFinishedDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.oauth_finish_dialog_title)
        .setMessage(R.string.oauth_finish_dialog_message)
        .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finishNoAnimation();
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            finishNoAnimation();
          }
        })
        .show();
  }

  /**
   * Used when the session was not initialised on resume; both the button and cancel open the home
   * screen and finish this activity.
   */
  private void showOAuthIncompleteDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.oauth_incomplete_title)
        .setMessage(R.string.oauth_incomplete_message)
        .setNeutralButton(R.string.oauth_open_app_button, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            openHomeActivity();
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            openHomeActivity();
          }
        })
        .show();
  }

  /**
   * Starts an intent that navigates the user to the home activity and finishes this one.
   */
  private void openHomeActivity() {
    // super.startActivity bypasses the link-resolving override of this class.
    super.startActivity(intentProvider.createHomeIntent(this));
    finishNoAnimation();
  }

  /**
   * Dispatches on the concrete type of the link. loadEntry only affects entry details, displayName
   * supplies titles, and shouldShowLoadingDialog only affects actions. Branches that end without
   * return fall into the later type checks, none of which match the same object, so each link is
   * handled by at most one branch.
   */
  private void onLinkTapped0(final AbstractCdt cdt, final boolean loadEntry, final String displayName, final boolean shouldShowLoadingDialog) {
    // Safe Link
    if (cdt instanceof SafeLink) {
      // A SafeLink that arrives inside an intent marked as coming from the Talsatra server is not
      // reopened; the user only sees the invalid-link toast.
      Intent intentFromServer = getIntent();
      if (intentFromServer != null && intentFromServer.getExtras() != null &&
          intentFromServer.getBooleanExtra("LINK_COMING_FROM_TALSATRA_SERVER", false)) {
        showInvalidLinkMessage(this);
        return;
      }
      final SafeLink safeLink = (SafeLink) cdt;
      final String uriString = safeLink.getUri().getValue();
      if (Utils.isStringBlank(uriString)) {
        showInvalidLinkMessage(this);
        return;
      }

      // The Uri is parsed before the holder check, so both paths below share the same parsed
      // value.
      final Uri data = Uri.parse(uriString);

      // Without a task holder the link type cannot be resolved in the background, so the Uri opens
      // directly.
      if (getTaskHolder() == null) {
        startBrowserActivity(data, isOAuthLink(safeLink));
      } else {
        // Stored in intentData so it is saved with the state while fetchLinkType runs.
        intentData = data;
        if (safeLinkMap.containsKey(intentData)) {
          // A cached entry opens the Uri stored in the cached SafeLink, which can differ from the
          // tapped one, and the OAuth flag still comes from the tapped link.
          startBrowserActivity(Uri.parse(safeLinkMap.get(intentData).getUri().getValue()), isOAuthLink(safeLink));
        } else {
          fetchLinkType(intentData);
        }
      }

    } else if (cdt instanceof SiteLink) {
      String siteUrlStub = ((SiteLink) cdt).getUrlStub();
      // A site link has no page, so a null page stub opens the site's home.
      handleSiteLink(siteUrlStub, null);
    } else if (cdt instanceof SitePageLink) {
      SitePageLink sitePageLink = (SitePageLink) cdt;
      String siteUrlStub = sitePageLink.getSiteUrlStub();
      String pageUrlStub = sitePageLink.getPageUrlStub();
      handleSiteLink(siteUrlStub, pageUrlStub);
      // OAuth link
    } else if (cdt instanceof OAuthCallback) {
      // Sending the callback needs an initialised session, so a restarted app only shows the
      // incomplete dialog.
      if (wasAppClosed) {
        showOAuthIncompleteDialog();
        return;
      }
      final OAuthCallback oAuthLink = (OAuthCallback) cdt;
      // Runs the OAuth request in the background; an exception is only logged, and onFinally shows
      // the finished dialog in every case.
      new TalsatraAsyncTask<Void>(this) {
        @Override
        public Void call() throws Exception {
          oAuthService.issueCallback(oAuthLink);
          return null;
        }

        @Override
        protected void onException(Exception exception) {
          super.onException(exception);
          Timber.e(exception, "Exception thrown while making request to OAuth service");
        }

        @Override
        protected void onFinally() throws RuntimeException {
          super.onFinally();
          showOAuthFinishedDialog();
        }
      }.execute();

      // Custom Links
    } else if (cdt instanceof CustomLink) {
      final CustomLink customLink = (CustomLink) cdt;

      // Unwraps the link that the CustomLink carries and dispatches it through the public
      // onLinkTapped only when its exact class is in SUPPORTED_LINKS; other wrapped types are
      // ignored without a message. A nested CustomLink is itself supported, so unwrapping repeats.
      final GeneratedCdt link = (GeneratedCdt) customLink.getValue();
      if (isSupportedLinkType(link)) {
        onLinkTapped(link, displayName);
      }
      return;
      // Tempo Tasks Tab Link
    } else if (cdt instanceof TempoTasksTabLink) {
      // An explicit intent has no action, so the overridden startActivity passes it through
      // startNonBrowserView to a normal launch.
      final Intent tempoTasks = new Intent(this, HomeActivity.class);
      tempoTasks.putExtra("tab_to_select", "tasks");
      startActivity(tempoTasks);
      return;
      // Process Task Link
    } else if (cdt instanceof ProcessTaskLink) {
      final ProcessTaskLink processTaskLink = (ProcessTaskLink) cdt;
      final TaskRef task = processTaskLink.getTask();

      // The opaque id is preferred; the legacy numeric task is used only when the opaque id is
      // missing or empty.
      taskIdBeingRetrieved = processTaskLink.getOpaqueTaskId();

      // Because && binds tighter than ||, this reads (opaque id non-empty) || (no legacy task).
      // For example, opaque id "" with task id 42 gives false and retrieves "42"; a null opaque id
      // with a null task gives true, logs the request and passes a null id.
      final boolean logOpaqueTaskRequest = taskIdBeingRetrieved != null && !taskIdBeingRetrieved.equals("") || task == null;
      // If task is of the legacy <task> type instead of the new <opaqueTaskId> type, take task id from there and get rid of the opaqueTaskId
      if (!logOpaqueTaskRequest) {
        taskIdBeingRetrieved = Long.toString(task.getId());
      }

      if (logOpaqueTaskRequest) {
        analyticsService.logOpaqueTaskRequest();
      }

      handleProcessTaskLink(taskIdBeingRetrieved, false);
      return;
      // Tempo Social Task Link
    } else if (cdt instanceof TempoSocialTaskLink) {
      final TempoSocialTaskLink socialTaskLink = (TempoSocialTaskLink) cdt;

      // The entry id joins the social-task category prefix and the link id so the details screen
      // can identify the entry.
      final String linkUriString = new TempoSocialTaskLinkTemplate(session.getUriTemplateProvider()).getTempoSocialTasksLinkUri(socialTaskLink);
      final Uri linkUri = Uri.parse(linkUriString);

      final Intent socialTaskIntent = new Intent(this, EntryDetailsActivity.class);
      final String uniqueEntryId = FeedEntryCategory.SOCIAL_TASK.getIdPrefix() + socialTaskLink.getId();
      socialTaskIntent.putExtra("ENTRY_ID", uniqueEntryId);
      socialTaskIntent.putExtra("ENTRY_DETAILS_URL", linkUri);

      startActivity(socialTaskIntent);
      return;
      // RecordLinkCdt
    } else if (cdt instanceof RecordLink) {
      final RecordLink recordLinkCdt = (RecordLink) cdt;

      // A null dashboard URL from the template means the link cannot be opened, so only the toast
      // is shown.
      final String recordViewLink = new RecordUriTemplate(session.getUriTemplateProvider()).getRecordDashboardUrl(recordLinkCdt);
      if (recordViewLink == null) {
        showInvalidLinkMessage(this);
        return;
      }

      final Intent recordIntent = getRecordDetailsIntent(recordLinkCdt.getDashboard(), recordViewLink, displayName, this, reactFeatures);
      // The record reference extra is added only when the foreign attribute is non-blank.
      String recordRefValue = recordLinkCdt.getForeignAttributes().get(RecordUriTemplate.Q_NAME_RECORD_REF);
      if (!Utils.isStringBlank(recordRefValue)) {
        recordIntent.putExtra("recordReference", recordRefValue);
      }
      // super.startActivity skips the link-resolving override for this explicit intent.
      super.startActivity(recordIntent);
    }

    else if (cdt instanceof TempoRecordsTabLink) {
      Intent tempoTasks = new Intent(this, HomeActivity.class);
      tempoTasks.putExtra("tab_to_select", "records");
      startActivity(tempoTasks);
      return;
      // Tempo Record Type Link
    } else if (cdt instanceof TempoRecordTypeLink) {
      Intent recordIntent;

      final TempoRecordTypeLink recordLinkCdt = (TempoRecordTypeLink) cdt;
      // A search query picks both the template variant and, on servers without Sail records, the
      // search results screen instead of the plain list.
      final boolean isSearch = recordLinkCdt.getSearchQuery() != null;
      final String linkUri = new TempoRecordTypeLinkTemplate(session.getUriTemplateProvider(), isSearch).getTempoRecordTypeLinkUri(recordLinkCdt);
      final Uri uri = Uri.parse(linkUri);

      // Blank names collapse to BLANK_TITLE before being shown as the list title.
      final String recordTypeNameToDisplay = Utils.isStringBlank(displayName) ? BLANK_TITLE : displayName;
      // Sail-capable servers open a Sail record list, in React when modern UI is on and in
      // StandaloneSailActivity otherwise; other servers use the legacy screens, where the plain
      // list always gets a blank type name.
      final boolean isSailRecordingSupported = session.areSailRecordsSupported();
      if (isSailRecordingSupported) {
        boolean useModernUI = reactFeatures.isModernUiEnabled();
        if (useModernUI) {
          ReactSailActivity.startReactRecordList(uri, recordTypeNameToDisplay, this);
        } else {
          recordIntent = new Intent(this, StandaloneSailActivity.class);
          recordIntent.putExtra("ERROR_DIALOG_TITLE", getString(R.string.record_list_error_title));
          recordIntent.putExtra("READONLY_DETAIL_URL", uri);
          recordIntent.putExtra("READONLY_NAME", recordTypeNameToDisplay);

          startActivity(recordIntent);
        }
      } else {
        recordIntent = new Intent();
        if (isSearch) {
          recordIntent.setClass(this, RecordSearchResultsActivity.class);
          recordIntent.putExtra("RECORD_SEARCH", uri);
          recordIntent.putExtra("searchQuery", recordLinkCdt.getSearchQuery());
        } else {
          recordIntent.setClass(this, RecordsListActivity.class);
          recordIntent.putExtra("RECORD_LIST_URL", uri);
          recordIntent.putExtra("RECORD_TYPE_NAME", BLANK_TITLE);
        }
        startActivity(recordIntent);
      }
      return;
    } else if (cdt instanceof RelatedActionLink) {
      final RelatedActionLink relatedActionLink = (RelatedActionLink) cdt;
      // An internal related action uses the same Uri as both form-get and form-submit URL; a null
      // Uri from the template leaves the tap with no effect.
      if (relatedActionLink.getSource() instanceof InternalRelatedActionLink) {
        final InternalRelatedActionLink sourceLink = (InternalRelatedActionLink) relatedActionLink.getSource();
        final String uri = new InternalRelatedActionLinkUriTemplate(session.getUriTemplateProvider())
            .getInternalRelatedActionLinkUri(sourceLink.getRecordTypeStub(), sourceLink.getOpaqueRecordId(),
                sourceLink.getOpaqueRelatedActionId());
        if (uri != null) {
          final Uri parsedUri = Uri.parse(uri);
          startAction(parsedUri, parsedUri, relatedActionLink.getLabel());
        }
      } else if (relatedActionLink.getSource() instanceof InternalRelatedActionQuickTaskLink) {
        final InternalRelatedActionQuickTaskLink source = (InternalRelatedActionQuickTaskLink) relatedActionLink.getSource();
        final String opaqueQuickTaskId = source.getOpaqueQuickTaskId();

        // When the template yields an attributes Uri, the acceptance status is fetched through
        // TaskManager and answered by the listener callbacks; otherwise the quick-task loader maps
        // the opaque id to a task id and opens its start form.
        final String quickTaskOpaqueAttributesUri =
            session.getRelatedActionQuickTaskLinkUriTemplate().getOpaqueAttributesUri(opaqueQuickTaskId);

        if (quickTaskOpaqueAttributesUri != null) {
          taskIdBeingRetrieved = opaqueQuickTaskId;
          showLoadingDialog();
          taskManager.getOpaqueTaskAcceptanceStatus(Uri.parse(quickTaskOpaqueAttributesUri));
        } else {
          initializeOrRestartQuickTaskLoader(opaqueQuickTaskId);
        }
      }
      return;
    } else
    // Actions Tab Link
      if (cdt instanceof TempoActionsTabLink) {
        final Intent tempoTasks = new Intent(this, HomeActivity.class);
        tempoTasks.putExtra("tab_to_select", "actions");
        startActivity(tempoTasks);
        return;
      } else
      // TempoActionLink or Start Process Link
        if (cdt instanceof TempoActionLink || cdt instanceof StartProcessLink) {
          boolean useModernUI = reactFeatures.isModernUiEnabled();
          // A null bundle skips the loader; the remaining type checks do not match these types, so
          // the tap has no effect then.
          Bundle params = ActionTaskLoader.createBundleForAction(cdt, session, useModernUI);
          if (params != null) {
            // The dialog is only added when requested and none is already shown; the action
            // loader's onLoadFinally hides it.
            if (null == loadingDialog && shouldShowLoadingDialog) {
              showLoadingDialog();
            }
            // A null display name becomes BLANK_TITLE before being stored as actionName.
            initializeOrRestartActionLoader(params, useModernUI, displayName == null ? BLANK_TITLE : displayName);
            return;
          }
        }
    // TempoReportLink
    if (cdt instanceof TempoReportLink) {
      final TempoReportLink tempoReportLinkCdt = (TempoReportLink) cdt;
      // Tempo report links carry their own label, used as the report title; plain ReportLink
      // results below open with no title.
      final String linkUri = new TempoReportLinkTemplate(session.getUriTemplateProvider()).getTempoReportLinkUri(tempoReportLinkCdt);
      final Uri uri = Uri.parse(linkUri);

      openReport(uri, tempoReportLinkCdt.getLabel());
      return;
    } else // ReportLink
      if (cdt instanceof ReportLink) {
        final ReportLink reportLinkCdt = (ReportLink) cdt;
        final Uri uri = new ReportLinkTemplate(session.getUriTemplateProvider()).getReportLinkUri(reportLinkCdt);

        openReport(uri, null);
        return;
      } else // Tempo report search
        if (cdt instanceof TempoReportsTabLink) {
          TempoReportsTabLink tempoReportLinkCdt = (TempoReportsTabLink) cdt;
          Intent reportIntent = new Intent();
          // No search query opens the home screen's reports tab; a query opens report search
          // results built from the template Uri.
          if (tempoReportLinkCdt.getSearchQuery() == null) {
            reportIntent.putExtra("tab_to_select", "reports");
            reportIntent.setClass(this, HomeActivity.class);
          } else {
            final String linkUri = new TempoReportsTabLinkTemplate(session.getUriTemplateProvider()).getTempoReportsTabUri(tempoReportLinkCdt);
            final Uri uri = Uri.parse(linkUri);
            reportIntent.setClass(this, ReportSearchResultsActivity.class);
            reportIntent.putExtra("REPORT_SEARCH_URL", uri);
            reportIntent.putExtra("searchQuery", tempoReportLinkCdt.getSearchQuery());
          }
          startActivity(reportIntent);
          return;
        }
    // Tempo News Tab Link
    if (cdt instanceof TempoNewsTabLink) {
      TempoNewsTabLink tempoNewsTabLinkCdt = (TempoNewsTabLink) cdt;
      Intent newsIntent = new Intent();
      // No search query opens the home screen's news tab; a query opens feed search results.
      if (tempoNewsTabLinkCdt.getSearchQuery() == null) {
        newsIntent.putExtra("tab_to_select", "news");
        newsIntent.setClass(this, HomeActivity.class);
      } else {
        newsIntent.setClass(this, FeedSearchResultsActivity.class);
        newsIntent.putExtra("searchQuery", tempoNewsTabLinkCdt.getSearchQuery());
      }
      startActivity(newsIntent);
      return;
    } else
    // Tempo News Entry Link
      if (cdt instanceof TempoNewsEntryLink) {
        final TempoNewsEntryUriTemplate tempoNewsEntryUriTemplate = new TempoNewsEntryUriTemplate(session.getUriTemplateProvider());

        final TempoNewsEntryLink tempoNewsEntryLink = (TempoNewsEntryLink) cdt;
        // Resolved against the current account's server and given to the template, which builds
        // the entry's details URL from it.
        final Uri entriesApiUri = accounts.getCurrentAccount().getServerRelativeUri("/api/feed/tempo/default");
        final String entryId = tempoNewsEntryLink.getEntry();
        // A blank entry id gives only the invalid-link toast.
        if (Utils.isStringBlank(entryId)) {
          showInvalidLinkMessage(this);
          return;
        }
        startEntryDetailsActivity(entryId, tempoNewsEntryUriTemplate.getEntryUri(tempoNewsEntryLink, entriesApiUri), loadEntry);
        return;
      } else
      // News Entry Link
        if (cdt instanceof NewsEntryLink) {
          final NewsEntryUriTemplate newsEntryUriTemplate = new NewsEntryUriTemplate(session.getUriTemplateProvider());

          final NewsEntryLink newsEntryLink = (NewsEntryLink) cdt;
          final Uri entriesApiUri = accounts.getCurrentAccount().getServerRelativeUri("/api/feed/tempo/default");

          final String entryId = newsEntryLink.getEntry();
          if (Utils.isStringBlank(entryId)) {
            showInvalidLinkMessage(this);
            return;
          }

          String entryUri;

          if (newsEntryUriTemplate.isSupported()) {
            entryUri = newsEntryUriTemplate.getEntryUri(newsEntryLink, entriesApiUri);
          } else {
            // This is here for backwards-compatibility
            entryUri = new TempoNewsEntryUriTemplate(session.getUriTemplateProvider()).getEntryUri(newsEntryLink, entriesApiUri);
          }

          startEntryDetailsActivity(entryId, entryUri, loadEntry);

          return;
        } else
          if (cdt instanceof DocumentDownloadLink) {
            // When FileManager reports it cannot download and view, the tap is ignored without a
            // message.
            if (!fileManager.canDownloadAndView()) {
              return;
            }

            final DocumentDownloadLink documentLink = (DocumentDownloadLink) cdt;

            // The local variable shadows the field; the field is set only for a non-null URL so
            // onStart and state saving see the download in progress.
            final String downloadUri = new DocumentLinkUriTemplate(session.getUriTemplateProvider()).getDocumentUrl(documentLink);
            if (downloadUri != null) {
              this.downloadUri = downloadUri;

              showLoadingDialog();
              final Uri uri = Uri.parse(this.downloadUri);
              // Only metadata is requested here; the listener's metadata callback starts the
              // content download.
              fileManager.downloadFileMetadata(uri, this.getDownloadStateListener());
              return;
            }

            // Reached only when the template returns null.
            showInvalidLinkMessage(this);
          }
  }

  /**
   * Sets the current account's site stub before the session reset, then opens the sites home
   * screen with the optional page stub.
   */
  protected void handleSiteLink(String siteUrlStub, @Nullable String pageUrlStub) {
    accounts.getCurrentAccount().setCurrentDiscoverableSiteStub(siteUrlStub);
    session.resetWithRetainedSiteList();
    startSitesActivity(false, pageUrlStub);
  }

  protected void startSitesActivity(boolean useModernUI, @Nullable String pageUrlStub) {
    // The modern screen is used when the caller asks for it or the server runs the modern UI.
    useModernUI = useModernUI || session.isModernUiServer();

    Class<?> destinationActivity = useModernUI ? ReactSitesHomeActivity.class : SitesHomeActivity.class;
    Intent intent = new Intent(this, destinationActivity);
    if (pageUrlStub != null) {
      intent.putExtra("SITE_PAGE", pageUrlStub);
    }
    startActivity(intent);
    // finishAffinity finishes this activity and the ones below it in the task with the same
    // affinity, leaving the sites screen as the entry point; the zero transition suppresses the
    // animation.
    finishAffinity();
    overridePendingTransition(0, 0);
  }

  private void openReport(Uri uri, @Nullable String title) {
    // Picks the React or the classic report screen from the current modern-UI flag; title may be
    // null.
    if (reactFeatures.isModernUiEnabled()) {
      ReactSailActivity.startReactReport(uri, title, this, intentProvider);
    } else {
      ReportDetailsActivity.startSailReport(uri, title, this);
    }
  }

  /**
   * The first call creates the callbacks and calls initLoader; later calls restart the loader with
   * the new bundle so a fresh load runs for the new opaque id.
   */
  private void initializeOrRestartQuickTaskLoader(String opaqueId) {
    Bundle params = new Bundle();
    params.putString(QUICK_TASK_OPAQUE_ID, opaqueId);

    if (qtCallback != null) {
      // Load task in a new background thread
      getSupportLoaderManager().restartLoader(QUICK_TASK_LOADER_ID, params, qtCallback);
      return;
    }

    // Create loader for task retrieval
    qtCallback = new SafeLoaderCallbacks<String>() {

      @Override
      public void onLoadFailure(Exception exception, Loader<?> loader) {
        showInvalidLinkMessage(AbstractLinkHandlingActivity.this);
      }

      @Override
      public void onLoadSuccess(String taskId, Loader<?> loader) {
        // The resolved id is recorded before handleProcessTaskLink, whose startForm argument is
        // true here so the task's start form opens.
        taskIdBeingRetrieved = taskId;
        handleProcessTaskLink(taskId, true);
      }

      @Override
      public void onLoadFinally(Loader<?> loader) {
        // Destroying the loader after each load keeps the LoaderManager from delivering the same
        // result again when the activity is recreated.
        getSupportLoaderManager().destroyLoader(loader.getId());
      }

      @NotNull
      @Override
      public Loader<SafeLoaderResult<String>> onCreateLoader(int id, Bundle bundle) {
        // Reads the id from the bundle passed to initLoader or restartLoader.
        String opaqueTaskId = bundle.getString(QUICK_TASK_OPAQUE_ID);
        return new QuickTaskTransparentIdLoader(AbstractLinkHandlingActivity.this, opaqueTaskId);
      }
    };
    getSupportLoaderManager().initLoader(QUICK_TASK_LOADER_ID, params, qtCallback);
  }

  private void initializeOrRestartActionLoader(final Bundle params, final boolean useModernUI, final String displayName) {
    // Stored before the load starts so onLoadSuccess can read it through getActionName.
    this.actionName = displayName;
    if (actionCallback != null) {
      getSupportLoaderManager().restartLoader(ACTION_LOADER_ID, params, actionCallback);
      return;
    }

    this.actionCallback = new SafeLoaderCallbacks<NavigationResult>() {
      @Override
      public void onLoadFailure(Exception exception, Loader<?> loader) {
        showInvalidLinkMessage(AbstractLinkHandlingActivity.this);
      }

      @Override
      public void onLoadSuccess(NavigationResult result, Loader<?> loader) {
        // A result with an action goes through handleAction; any other result is treated as a
        // start-process result.
        if (result.getAction() != null) {
          handleAction(result, useModernUI);
        } else {
          handleStartProcessLinkResult(result, useModernUI, getActionName());
        }
      }

      @Override
      public void onLoadFinally(Loader<?> loader) {
        // Runs after success and after failure, so the loading dialog is hidden in both cases.
        getSupportLoaderManager().destroyLoader(loader.getId());
        hideLoadingDialog();
      }

      @NotNull
      @Override
      public Loader<SafeLoaderResult<NavigationResult>> onCreateLoader(int id, Bundle bundle) {
        // The bundle comes from ActionTaskLoader.createBundleForAction in onLinkTapped0.
        return ActionTaskLoader.createActionTaskLoaderFromBundle(AbstractLinkHandlingActivity.this, bundle, feedService, formService);
      }
    };

    getSupportLoaderManager().initLoader(ACTION_LOADER_ID, params, actionCallback);
  }

  private boolean isOAuthLink(SafeLink link) {
    // A missing link counts as non-OAuth.
    if (link == null) {
      return false;
    }
    String rel = link.getForeignAttributes().get(REL);
    // String.equals is case-sensitive and null-safe here: rel "OAUTH" gives true, "oauth" or a
    // missing attribute gives false.
    return OAUTH_REL.equals(rel);
  }

  protected void startBrowserActivity(Uri uri) {
    // Opens the Uri in the browser without the no-history flag.
    startBrowserActivity(uri, false);
  }

  private void startBrowserActivity(Uri uri, boolean isOAuth) {
    try {
      // super.startActivity is used below so the browser intent is not routed back into link
      // resolution by this class's override.
      Intent browserIntent = intentProvider.createWebBrowserIntent(Utils.prepareUriForBrowser(uri));
      if (isOAuth) {
        // The browser activity is not kept in the history stack once the user leaves it.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      }
      super.startActivity(browserIntent);
    } catch (Exception exception) {
      // Any failure, such as no browser or a bad Uri, ends in a log entry and the invalid-link
      // toast.
      Timber.e("The SafeLink was invalid");
      Timber.d("Safe Link: %s", uri);
      showInvalidLinkMessage(this);
    }
  }

  DownloadStateListener getDownloadStateListener() {
    // A new listener is returned on each call. Metadata success starts the content download with a
    // fresh listener; download success clears downloadUri and opens the file; an error clears
    // downloadUri and hides the dialog without a message; progress is ignored.
    return new DownloadStateListener() {
      @Override
      public void onDownloadSuccess(final Uri downloadedUri, final String contentDisposition, final String contentType) {
        AbstractLinkHandlingActivity.this.downloadUri = null;
        viewFile(downloadedUri);
      }

      @Override
      public void onDownloadProgress(Uri uri, int progress) {
        // no op
      }

      @Override
      public void onDownloadMetadataSuccess(final Uri downloadedUri, final String contentDisposition, final String contentType) {
        fileManager.downloadDocument(downloadedUri, AbstractLinkHandlingActivity.this.getDownloadStateListener());
      }

      @Override
      public void onDownloadError(final Uri downloadedUri, final Exception exception) {
        AbstractLinkHandlingActivity.this.downloadUri = null;
        hideLoadingDialog();
      }
    };
  }

  /**
   * Looks in Android's cache and attempts to display the file specified by the given Uri in an external view
   *
   * @param linkToView The location of the file within Android's local cache
   */
  void viewFile(final Uri linkToView) {
    // A cache miss returns at once.
    final FileManager.CacheData cacheData = fileManager.getCachedData(linkToView);
    if (cacheData == null) {
      return;
    }
    final String contentDisposition = cacheData.getContentDisposition();

    final String cachedContentType = cacheData.getContentType();
    String extension = ERROR_EXTENSION;

    try {
      // For example a disposition naming report.pdf gives "pdf"; a parse failure leaves "err".
      extension = Utils.parseContentDisposition(contentDisposition).getExtension();
    } catch (IllegalArgumentException ignore) {
      // Unparsable filename -- keep the default extension of err.
    }

    // When getting mime type by extension, the octet-stream mime type is
    // not helpful.
    final String contentType = "application/octet-stream".equals(cachedContentType)
        ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : cachedContentType;

    if (contentType != null && AbstractDownloadLinkView.isViewable(this, contentType)) {

      // The placeholder is replaced with an empty extension before the file is written out for
      // viewing.
      if (ERROR_EXTENSION.equals(extension)) {
        extension = "";
      }

      new ViewDownloadedFileTask(linkToView, extension, contentType, fileManager) {

        // hideLoadingDialog checks for null, so calling it in both onFinally and onSuccess is
        // harmless.
        @Override
        protected void onFinally() throws RuntimeException {
          hideLoadingDialog();
        }

        @Override
        protected void onSuccess(final File file) {
          AbstractLinkHandlingActivity.this.hideLoadingDialog();

          // Image types open in the in-app viewer with a one-item list holding the local file.
          if (ImageViewerActivity.isSupportedMimeType(contentType)) {
            final Intent viewerIntent = ImageViewerActivity.getViewerIntent(AbstractLinkHandlingActivity.this);
            viewerIntent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(ImageData.localFile(file))));
            AbstractLinkHandlingActivity.this.startActivity(viewerIntent);
            ImageViewerActivity.overrideAnimations(AbstractLinkHandlingActivity.this);
            return;
          }

          try {
            // Other types are shared as a Uri from FileManager with a read grant so the receiving
            // app can open the file.
            final Uri sharedFileLocation = FileManager.getSharableUri(AbstractLinkHandlingActivity.this, file);
            final Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setDataAndType(sharedFileLocation, contentType);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This goes through the overridden startActivity; a non-http Uri skips resolution, and
            // if no app handles it the data Uri is sent to the browser.
            AbstractLinkHandlingActivity.this.startActivity(shareIntent);
          } catch (final Exception exception) {
            Timber.e(exception, "Error while creating sharable download intent");
          }
        }
      }.execute();

    } else {
      // No usable type or no viewer: the dialog is hidden and a short toast names the extension,
      // e.g. "err" after a parse failure.
      hideLoadingDialog();
      downloadExtension = extension;
      Toast.makeText(this,
                     String.format(getString(R.string.link_could_not_open_message), this.downloadExtension),
                     Toast.LENGTH_SHORT).show();
    }
  }

  public boolean isSupportedLinkType(final Object item) {
    // Matches the exact runtime class, so a subclass of a listed type returns false; a null item
    // throws NullPointerException from getClass.
    return SUPPORTED_LINKS.contains(item.getClass());
  }

  public void handleProcessTaskLink(final String taskId, final boolean startForm) {
    // The dialog is shown before the request; TaskManager answers through the listener callbacks
    // registered in onResume, each of which hides it.
    showLoadingDialog();
    taskManager.getTaskAcceptanceStatus(taskId, false, startForm);
  }

  /**
   * Creates an {@link Intent} to view the details of a record given the record type and the view url
   *
   * @param recordTypeDashboardStub The url stub for this particular record's dashboard
   * @param recordViewLink The record's view link
   * @param displayName The record's name, to display in the title bar
   * @param activity the activity used to create the {@link Intent}
   * @return an {@link Intent} that can be used to view the particular record's details
   */
  @VisibleForTesting
  static Intent getRecordDetailsIntent(String recordTypeDashboardStub, String recordViewLink, final String displayName, final Activity activity,
                                       ReactFeatures reactFeatures) {
    final Uri linkUri = Uri.parse(recordViewLink);
    // The destination follows the current modern-UI flag; the dashboard stub and name extras are
    // only added when non-blank, so receivers see them absent otherwise.
    Class<?> destinationActivity = reactFeatures.isModernUiEnabled() ? ReactRecordDetailsActivity.class : RecordDetailsActivity.class;
    final Intent intent = new Intent(activity, destinationActivity);
    intent.putExtra("READONLY_DETAIL_URL", linkUri);

    if (!Utils.isStringBlank(recordTypeDashboardStub)) {
      intent.putExtra("RECORD_DASHBOARD_URL_STUB", recordTypeDashboardStub);
    }

    if (!Utils.isStringBlank(displayName)) {
      intent.putExtra("READONLY_NAME", displayName);
    }

    return intent;
  }

  /**
   * Start the RecordDetails activity for the given recordviewlink.
   *
   * @param recordTypeDashboardStub The url stub for this particular record's dashboard
   * @param recordViewLink The record's view link
   */
  void startRecordDetailsActivity(String recordTypeDashboardStub, String recordViewLink) {
    // super.startActivity skips the link-resolving override; the title passed is BLANK_TITLE.
    super.startActivity(getRecordDetailsIntent(recordTypeDashboardStub, recordViewLink, BLANK_TITLE, this, reactFeatures));
  }

  void startEntryDetailsActivity(String entryId, String entryDetailsUrl, boolean loadEntry) {
    // loadEntry becomes NEEDS_REFRESH; it is true only for links reached through onResolvedIntent.
    final Uri linkUri = Uri.parse(entryDetailsUrl);
    final Intent intent = new Intent(this, EntryDetailsActivity.class);
    intent.putExtra("ENTRY_ID", entryId);
    intent.putExtra("ENTRY_DETAILS_URL", linkUri);
    intent.putExtra("NEEDS_REFRESH", loadEntry);
    super.startActivity(intent);
  }

  @Override
  public final void onResolvedIntent(final Uri uri, final AbstractCdt linkCdt) {
    // A null link is ignored; supported types are dispatched with loadEntry true.
    if (linkCdt == null) {
      return;
    } else if (isSupportedLinkType(linkCdt)) {
      onLinkTapped0(linkCdt, true, BLANK_TITLE, DEFAULT_SHOULD_SHOW_DIALOG);
    } else {
      // If the url uses the http or https scheme, but is not
      // representing a link then we create a new SafeLink
      // containing the url. The SafeLink will be processed by
      // Android.
      final SafeLink safeLink = new SafeLink(session.getTypeService());
      // The raw http(s) Uri is wrapped in a new SafeLink, so it is handled by the SafeLink branch
      // of onLinkTapped0.
      safeLink.setUri(new SafeUri(uri.toString()));
      onLinkTapped0(safeLink, true, BLANK_TITLE, DEFAULT_SHOULD_SHOW_DIALOG);
    }
  }

  @Override
  public void onUnresolvedIntent(final Uri uri) {
    // A launching intent without extras is treated as having none of the flags set.
    final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : Bundle.EMPTY;
    boolean wasProcessed = extras.getBoolean("LINK_PROCESSED", false);

    if (wasProcessed) {
      // The toast uses the application context, which stays valid while this activity finishes
      // right after.
      showInvalidLinkMessage(getApplicationContext());
      finishNoAnimation();
    } else {
      // Links that came from the Talsatra server are never opened in the browser; the activity just
      // finishes.
      if (!extras.getBoolean("LINK_COMING_FROM_TALSATRA_SERVER", false)) {
        startBrowserActivity(uri);
      } else {
        finishNoAnimation();
      }
    }
  }

  public void showLoadingDialog(final String taskId) {
    try {
      // Id and visibility flag are recorded before the dialog is built, so they are saved even if
      // showing fails.
      this.taskIdBeingRetrieved = taskId;
      this.isLoadingDialogVisible = true;

      loadingDialog = ProgressBar.buildProgressDialog(this);
      loadingDialog.setMessage(getString(R.string.loading_dialog));
      // Not cancelable, so it stays until hideLoadingDialog runs.
      loadingDialog.setCancelable(false);
      loadingDialog.show();
    } catch (final WindowManager.BadTokenException e) {
      // Thrown when the window token is no longer valid, for example while the activity is
      // finishing; only logged.
      Timber.e(e, "Error showing loading dialog");
    }
  }

  public void showLoadingDialog() {
    // Reuses the id already recorded for the current request.
    showLoadingDialog(taskIdBeingRetrieved);
  }

  public void hideLoadingDialog() {
    // Safe to call repeatedly; the visibility flag is cleared even when no dialog exists.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }

    this.isLoadingDialogVisible = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Listener callbacks arrive only while registered; deregistration happens in onDestroy.
    taskManager.registerListener(this);

    if (!session.isInitialized()) {
      // An uninitialised session on resume marks the app as restarted; nothing here sets the flag
      // back to false.
      wasAppClosed = true;
    }
  }

  @Override
  protected void onDestroy() {
    taskManager.deregisterListener(this);
    if (getTaskHolder() != null) {
      // Detaches the task holder from this instance as the activity is destroyed.
      getTaskHolder().detach();
    }
    super.onDestroy();
  }

  @Override
  public void onTaskLoadException(final Exception e) {
    // Each TaskManager callback clears the id first, so a finished request is not saved and
    // restored as still running.
    this.taskIdBeingRetrieved = null;

    hideLoadingDialog();
    handleFormLoadingServerError(e, false);
  }

  @Override
  public void onTaskNotAutoAcceptable(final String taskId, final Uri uri, final boolean needsConfirmation,
                                      final TaskFormAttributes attributes) {
    this.taskIdBeingRetrieved = null;

    hideLoadingDialog();
    // The user's answer returns through onAcceptDialogYes or onCancelDialog.
    showTaskAcceptanceAlert(uri, taskId, needsConfirmation, this);
  }

  @Override
  public void onTaskFormLoaded(final String taskId, final Uri formUri, final boolean startForm,
                               final FormService.FormResult result, final String title, final boolean isCase) {
    this.taskIdBeingRetrieved = null;

    // ACCEPT_FAILED means the task was deleted or taken; any other result opens the form in the UI
    // mode the result reports.
    if (result != FormService.FormResult.ACCEPT_FAILED) {
      boolean isModernUi = result.isReact();
      SailActivityUtilsKt.processFormResult(result, formUri, taskId, startForm, false, false, isModernUi, this, title, isCase);
    } else {
      showErrorDialog(getString(R.string.task_not_available_title), getString(R.string.task_deleted_or_accepted));
    }

    // Task data is flagged for refresh and the dialog hidden after either outcome.
    session.markTasksRefreshNeeded();
    hideLoadingDialog();
  }

  @Override
  public void onTaskFormAccepted(String taskId, boolean accepted) {
    this.taskIdBeingRetrieved = null;

    hideLoadingDialog();
    if (accepted) {
      Toast.makeText(this, R.string.accept_task_toast, Toast.LENGTH_SHORT).show();
    } else {
      showErrorDialog(getString(R.string.task_not_available_title), getString(R.string.task_deleted_or_accepted));
    }

    Fragment currentFragment = getCurrentVisibleTabFragment();
    // The visible task list is refreshed only when no error dialog is up and it is a
    // TasksFeedListFragment.
    if (!isErrorDialogShowing() && currentFragment instanceof TasksFeedListFragment) {
      TasksFeedListFragment fragment = (TasksFeedListFragment) currentFragment;
      fragment.refresh();
    }
  }

  @Override
  public void onTaskApproved(String taskid) {
    // Only a visible task list is told about the approval; on other tabs it is ignored.
    if (getCurrentVisibleTabFragment() instanceof TasksFeedListFragment) {
      ((TasksFeedListFragment) getCurrentVisibleTabFragment()).onTaskApproved(taskid);
    }
  }

  @Override
  public void onTaskApproveException(final Exception exception) {
    taskIdBeingRetrieved = null;
    // If the task is not available on the server, show error dialog
    final Fragment currentFragment = getCurrentVisibleTabFragment();
    // For example a 404 while the tasks tab is visible shows the task-not-available dialog; the
    // same 404 on another tab, or another status, goes to handleServerError.
    final boolean taskNotAvailableHTTPStatusCode = Throwables2.isStatusCode(exception, HttpStatus.GONE, HttpStatus.NOT_FOUND,
        HttpStatus.INTERNAL_SERVER_ERROR);
    if (taskNotAvailableHTTPStatusCode && currentFragment instanceof TasksFeedListFragment) {
      showErrorDialog(getString(R.string.task_not_available_title), getString(R.string.task_deleted_or_accepted));
    } else {
      handleServerError(exception);
    }
  }

  @Override
  public void onAcceptDialogYes(final Uri formUri, final String taskId, final boolean isCase) {
    // The id is recorded before the dialog shows; the accepted form arrives through
    // onTaskFormLoaded.
    this.taskIdBeingRetrieved = taskId;

    showLoadingDialog();
    taskManager.acceptAndDisplayTaskForm(taskId, formUri, false);
  }

  @Override
  public void onCancelDialog() {
    // no op
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);

    // Pairs with initializeFromSavedState; a key added here must also be read there.
    outState.putParcelable(BUNDLE_KEY_INTENT_DATA, intentData);
    outState.putString(BUNDLE_KEY_DOWNLOAD_URI, downloadUri);
    outState.putString(BUNDLE_KEY_DOWNLOAD_EXTENSION, downloadExtension);
    outState.putString(BUNDLE_KEY_TASK_RETRIEVED, taskIdBeingRetrieved);
    outState.putBoolean(BUNDLE_KEY_LOADING_DIALOG_VISIBLE, isLoadingDialogVisible);

    // Must run after the visibility flag is written, because hideLoadingDialog clears that flag;
    // the dialog is rebuilt in onCreate.
    hideLoadingDialog();
  }

  void startAction(Uri startFormGetUrl, Uri startFormSubmitUrl, String startActionName) {
    final boolean useModernUI = reactFeatures.isModernUiEnabled();

    // The start form is loaded in the background with a "working" message; the modern-UI flag read
    // here goes into the task.
    final LoadStartFormTask task = new LoadStartFormTask(startFormGetUrl, startFormSubmitUrl, startActionName, false,
                                                         this, R.string.working,
                                                         useModernUI);

    final TaskHolder.TaskInstance<FormService.ActionFormRetrievalResult, LoadStartFormTask, AbstractLinkHandlingActivity> taskInstance =
        new TaskHolder.TaskInstance<FormService.ActionFormRetrievalResult, LoadStartFormTask, AbstractLinkHandlingActivity>(
            task) {
      @Override
      protected SimpleTaskCallback<FormService.ActionFormRetrievalResult> getTaskCallback(AbstractLinkHandlingActivity boundActivity) {
        // The callback is built from the task's own URLs and label when the result arrives, and
        // reads the modern-UI flag again at that time.
        return boundActivity.new LoadStartFormCallback(task.getStartFormGetUrl(), task.getStartFormSubmitUrl(), task.getActionName(),
                                                       reactFeatures.isModernUiEnabled());
      }
    };

    ((TaskHolder) getTaskHolder()).addTaskHolder(taskInstance, this);
    task.execute();
  }

  /**
   * An inner class so callbacks reach the outer activity; it holds the URLs and label needed to
   * show the start form once loaded.
   */
  private class LoadStartFormCallback implements SimpleTaskCallback<FormService.ActionFormRetrievalResult> {
    private final Uri startFormGetUrl;
    private final Uri startFormSubmitUrl;
    private final String actionName;
    private final boolean useModernUI;

    private LoadStartFormCallback(Uri startFormGetUrl, Uri startFormSubmitUrl, String actionName, boolean useModernUI) {
      this.startFormGetUrl = startFormGetUrl;
      this.startFormSubmitUrl = startFormSubmitUrl;
      this.actionName = actionName;
      this.useModernUI = useModernUI;
    }

    @Override
    public void onTaskException(Exception exception) {
      // Load failures go to the shared form error handling; the second argument is true here and
      // false in onTaskLoadException.
      handleFormLoadingServerError(exception, true);
    }

    @Override
    public void onTaskFinally(InjectingAsyncTask<?> finishedTask) {
      // Removes the finished task from the holder after success or failure.
      getTaskHolder().completeTask(finishedTask);
    }

    @Override
    public void onTaskSuccess(FormService.ActionFormRetrievalResult result) {
      // A result without a form means the action ran at once, so the actionStarted hook fires
      // before the result is processed.
      if (!result.getFormResult().hasForm()) {
        actionStarted();
      }

      SailActivityUtilsKt.processStartFormResult(result, startFormGetUrl, startFormSubmitUrl, actionName, AbstractLinkHandlingActivity.this,
          useModernUI);
      session.markTasksRefreshNeeded();
    }
  }

  /**
   * Empty by default; subclasses override it to react to an action that needed no form.
   */
  protected void actionStarted() {
  }

  public String getActionName() {
    return actionName;
  }

  /**
   * Verifies that the {@link LinkKind} is valid. A valid link is a link that contains all the needed
   * information for display. A link is not valid when there is at least one required field is missing
   *
   * @param link requires CDT object that holds the information of a link
   * @return the CDT object itself if it's valid; otherwise, return null
   */
  public static LinkKind getValidLink(final LinkKind link) {
    // Each branch tests one required field of its type and returns null when it is missing; other
    // types, and a null link, fall through and are returned unchanged. For example a
    // TempoActionLink without the opaque action id attribute gives null.
    if (link instanceof SafeLink) {
      SafeLink safeLink = (SafeLink) link;
      return safeLink.getComponentId() == null ? null : link;
    } else if (link instanceof ProcessTaskLink) {
      ProcessTaskLink processTaskLink = (ProcessTaskLink) link;
      return processTaskLink.getComponentId() == null ? null : link;
    } else if (link instanceof RecordLink) {
      RecordLink recordLink = (RecordLink) link;
      return recordLink.getRecordRef() == null ? null : link;
    } else if (link instanceof TempoNewsEntryLink) {
      TempoNewsEntryLink tempoNewsEntryLink = (TempoNewsEntryLink) link;
      return tempoNewsEntryLink.getEntry() == null ? null : link;
    } else if (link instanceof DocumentDownloadLink) {
      DocumentDownloadLink documentDownloadLink = (DocumentDownloadLink) link;
      return documentDownloadLink.getDocument() == null ? null : link;
    } else if (link instanceof DynamicLink) {
      DynamicLink dynamicLink = (DynamicLink) link;
      return dynamicLink.getComponentId() == null ? null : link;
    } else if (link instanceof TempoSocialTaskLink) {
      TempoSocialTaskLink tempoSocialTaskLink = (TempoSocialTaskLink) link;
      return tempoSocialTaskLink.getId() == null ? null : link;
    } else if (link instanceof TempoRecordTypeLink) {
      TempoRecordTypeLink tempoRecordTypeLink = (TempoRecordTypeLink) link;
      return tempoRecordTypeLink.getUrlstub() == null ? null : link;
    } else if (link instanceof TempoActionLink) {
      TempoActionLink tempoActionLink = (TempoActionLink) link;
      String opaqueActionAttributesQName =
          tempoActionLink.getForeignAttributes().get(TempoActionLinkTemplate.OPAQUE_ACTION_ID);
      return opaqueActionAttributesQName == null ? null : link;
    } else if (link instanceof TempoReportLink) {
      TempoReportLink tempoReportLink = (TempoReportLink) link;
      return tempoReportLink.getUrlstub() == null ? null : link;
    }
    return link;
  }

  public static void showInvalidLinkMessage(Context context) {
    // A null context is ignored; static so it can be called with any context, including the
    // application context.
    if (context != null) {
      Toast.makeText(context, R.string.link_cannot_be_opened, Toast.LENGTH_SHORT).show();
    }
  }

}
