package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.BootstrapResult;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.SiteData;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.http.HttpStatus;

/**
 * Routes Talsatra specific URLs to the appropriate activity to load Talsatra resources.
 */
public class LinksToAppActivity extends AbstractLinkHandlingActivity {
  /**
   * A link whose path contains this segment is cut down in handleNewHost to this segment plus the
   * one at index 2.
   */
  private static final String SITES_PATH = "sites";
  @BindString(R.string.signed_in_to_host)
  String signedIntoHost;
  @BindString(R.string.link_cannot_be_opened_resource_message)
  String linkErrorMessage;

  /**
   * Holds the running load tasks. isLoadBootstrapRunning queries it, and each callback removes its
   * task when it finishes.
   */
  private TaskHolder<LinksToAppActivity> taskHolder;
  /**
   * True when the link arrived without an initialized session. In that case destroyActivityStack
   * only finishes this activity, and switchAccounts does not record an account switch.
   */
  private boolean isAppClosed;
  /**
   * Stays true while the account editor or an authentication error is pending. While it is true,
   * onRestart, error-dialog dismissal and dialog cancel do not finish the activity.
   */
  private boolean keepActivityForHandlingResults;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    taskHolder = new TaskHolder<>();
  }

  @Override
  protected void onResume() {
    super.onResume();
    final Intent intent = getIntent();
    if (accounts.mustConfigureAccount()) {
      isAppClosed = !session.isInitialized();
      handleNoCurrentHost(intent);
    } else {
      final Account currentAcct = accounts.getCurrentAccount();
      if (session.isInitialized()) {
        handleLinkToApp(intent);
      } else if (!isLoadBootstrapRunning() && currentAcct != null) {
        isAppClosed = true;
        loadFullSite();
      }
    }
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A null result still marks the link processed, so a later onResume does not route it again.
    if (data == null) {
      flagIntentAsProcessed();
      // if accounts were switched earlier, destroy all activities
      if (77 == requestCode &&
          ((TalsatraApplication) getApplication()).didAccountSwitch()) {
        destroyActivityStack();
      } else {
        finishNoAnimation();
      }
      return;
    }
    // Result of the account editor started in handleNewHost
    if (requestCode == 23) {
      // The id is -1 when the extra is missing. Only a non-negative id switches accounts.
      final long accountId = data.getLongExtra("ACCOUNT_UPDATED_ID", -1L);

      if (accountId >= 0L) {
        data.putExtra("ON_ACTIVITY_RESULT_HANDLED", true);
        switchAccounts(accountId);
      }
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // When the activity comes back after being covered, the stack is torn down unless a result or
    // an auth error is still pending.
    if (keepActivityForHandlingResults) {
      return;
    }
    destroyActivityStack();
  }

  private void handleLinkToApp(final Intent intent) {

    // LINK_PROCESSED is set by flagIntentAsProcessed. Checking it here stops the same intent being
    // routed twice.
    if (intent == null || intent.getExtras() == null || intent.getExtras().getBoolean("LINK_PROCESSED", false)) {
      return;
    }

    final Account currentAcct = accounts.getCurrentAccount();
    if (isLinkForCurrentAccount(currentAcct, intent)) {
      handleCurrentHost(intent, currentAcct);
    } else {
      handleNoCurrentHost(intent);
    }
  }

  /**
   * Both currentAccount and the intent's data must be non-null here; nothing in this method checks
   * them.
   */
  private boolean isLinkForCurrentAccount(final Account currentAccount, final Intent intent) {
    // The host for the URL should always match the host for the account
    final String hostInURL = intent.getData().getHost();

    // When the link names a user, both the user and the server must match. Without a user, only
    // the server is compared.
    if (intent.hasExtra("EXTRA_USER")) {
      // If the intent has a user specified and we're logged in as the wrong user, we should not handle link in current activity stack
      return currentAccount.isSameUser(intent.getStringExtra("EXTRA_USER")) && currentAccount.isSameServer(hostInURL);
    } else {
      // This intent does not have a user specified, in which case we should not handle it if the user switched servers.
      return currentAccount.isSameServer(hostInURL);
    }
  }

  private void handleNoCurrentHost(final Intent intent) {
    // If the intent has no URI there is nothing to route, and the activity stays open.
    if (intent.getData() == null) {
      return;
    }

    final String hostInURL = intent.getData().getHost();
    final String userInLink = intent.getStringExtra("EXTRA_USER");
    final Account matchingAccount = getMatchingAccount(accounts.getAllAccounts(), hostInURL, userInLink);

    if (matchingAccount == null) {
      handleNewHost(intent.getData());
    } else {
      handleKnownHost(matchingAccount);
    }
  }

  private void handleKnownHost(final Account matchingAccount) {
    // They already have an account for this host, switch to it.
    switchAccounts(matchingAccount.getId());
    // Notify the user that they have switched accounts.
    Toast.makeText(this, String.format(signedIntoHost, matchingAccount.getServer().getHost()), Toast.LENGTH_SHORT).show();
  }

  private void handleCurrentHost(final Intent intent, final Account currentAccount) {
    final Uri orig = intent.getData();
    final String newURL = currentAccount.getServer().getScheme() + ":" + orig.getSchemeSpecificPart();

    // Reset to the default
    keepActivityForHandlingResults = false;

    // Update the intent with the new URL and trigger the external link handler to fire
    intent.setData(Uri.parse(newURL));

    // The same intent object is relaunched, now carrying the rewritten URL and this extra.
    intent.putExtra("LINK_COMING_FROM_TALSATRA_SERVER", true);
    startActivity(intent);
    flagIntentAsProcessed();
  }

  private void switchAccounts(final long accountId) {
    // The switch is recorded only if the app was already open. That record later drives the
    // unauthenticate-and-finish path in destroyActivityStack and in onActivityResult.
    if (!isAppClosed) {
      ((TalsatraApplication) getApplication()).setDidAccountSwitch();
    }
    // The session is reset and cookies are cleared before the current account changes. This keeps
    // loadFullSite from starting with the previous account's state.
    session.reset();
    WebAuthActivity.clearCookies();
    accounts.setCurrentAccountId(accountId);
    loadFullSite();
  }

  private void destroyActivityStack() {
    if (isAppClosed) {
      finishNoAnimation();
    } else {
      // if the user had switched accounts, mark the user unauthenticated before finishing
      if (((TalsatraApplication) getApplication()).didAccountSwitch()) {
        ((TalsatraApplication) getApplication()).setUnauthenticatedUser();
        BaseTalsatraActivity.finishActivityIfUserIsNotAuthenticated(this);
      }
      finish();
    }
  }

  private void handleNewHost(final Uri orig) {
    // The activity must survive the account editor so that request 23 in onActivityResult can
    // switch to the new account.
    keepActivityForHandlingResults = true;

    final Uri uri = HttpUtils.getUriWithContext(orig);

    // For sites links keep only the sites path segment and the segment at index 2
    String newSiteLink = uri.toString();
    // This reads index 2, so the path needs at least three segments. Example: "/a/sites/home"
    // gives [a, sites, home], and "sites/home" is appended to the URI returned by
    // getUriWithContext.
    if (orig.getPathSegments().contains(SITES_PATH) && orig.getPathSegments().size() > 2) {
      final List<String> pathSegments = orig.getPathSegments();
      final Uri.Builder linkBuilder = uri.buildUpon().appendPath(SITES_PATH).appendPath(pathSegments.get(2));
      newSiteLink = linkBuilder.build().toString();
    }
    // Walk through the account editor for the server url found.
    // Get the result from the account editor and load the site & process the intent URL if successful.
    AccountsActivity.startEditAccountWithServerUri(newSiteLink, this, 23);
  }

  /**
   * The host must match exactly. A null userInLink accepts any identity. Among the matches, the
   * last one after sorting with AccountTypeComparator is returned, or null if nothing matches.
   */
  private Account getMatchingAccount(final List<Account> allAccounts, final String hostInURL, final String userInLink) {
    final ImmutableList<Account> sortedMatchingAccounts = FluentIterable.from(allAccounts)
        .filter(new Predicate<Account>() {
          @Override
          public boolean apply(final Account acct) {
            // if the user in the link we're trying to handle is null(older link version), we can ignore this.
            // if it's non null, it must match the user on the account returned to us
            final String hostOnAcct = acct.getServer().getHost();
            return (hostOnAcct != null) && (hostOnAcct.equals(hostInURL)) && (userInLink == null || userInLink.equals(acct.getIdentity()));
          }
        })
        .toSortedList(new Account.AccountTypeComparator());
    if (sortedMatchingAccounts == null || sortedMatchingAccounts.isEmpty()) {
      return null;
    } else {
      // highest value at end of list
      return sortedMatchingAccounts.get(sortedMatchingAccounts.size() - 1);
    }
  }

  private void flagIntentAsProcessed() {
    // replaceExtras discards every other extra, EXTRA_USER included; only LINK_PROCESSED is left.
    Bundle bundle = new Bundle();
    bundle.putBoolean("LINK_PROCESSED", true);
    getIntent().replaceExtras(bundle);
  }

  /**
   * Loads the site of the current account, or the bootstrap data for accounts without sites.
   */
  private void loadFullSite() {
    final Account currentAccount = accounts.getCurrentAccount();
    if (currentAccount == null) {
      return;
    }

    if (!currentAccount.isSites()) {
      startBootstrapTask();
    } else {
      final LoadSiteTask loadSiteTask = LoadSiteTask.react(currentAccount, this);
      final TaskHolder.TaskInstance<SiteData, LoadSiteTask, LinksToAppActivity> taskInstance = new
          TaskHolder.TaskInstance<SiteData, LoadSiteTask, LinksToAppActivity>(loadSiteTask) {
            @Override
            protected SimpleTaskCallback<SiteData> getTaskCallback(LinksToAppActivity activity) {
              return activity.new LoadSiteBootstrapCallback();
            }
          };
      taskHolder.addTaskHolder(taskInstance, this);
      loadSiteTask.execute();
    }
  }

  private boolean isLoadBootstrapRunning() {
    return taskHolder.containsTasksOfType(InitializeFromBootstrapTask.class)
        || taskHolder.containsTasksOfType(LoadSiteTask.class);
  }

  @Override
  public TaskHolder<?> getTaskHolder() {
    return taskHolder;
  }

  @Override
  protected void onErrorDialogDismiss(final ParcelableError errors) {
    super.onErrorDialogDismiss(errors);
    // Closing the dialog ends the activity unless a result or an auth error is still pending.
    if (!keepActivityForHandlingResults) {
      finish();
    }
  }

  @Override
  public void onCancelDialog() {
    super.onCancelDialog();
    if (!keepActivityForHandlingResults) {
      finish();
    }
  }

  /**
   * After the site loads, the link is routed again. 401 and web-auth errors are handled as server
   * errors; any other failure shows a toast and closes the activity.
   */
  private class LoadSiteBootstrapCallback implements SimpleTaskCallback<SiteData> {
    @Override
    public void onTaskSuccess(SiteData result) {
      handleLinkToApp(getIntent());
    }

    @Override
    public void onTaskException(final Exception e) {
      if (Throwables2.isStatusCode(e, HttpStatus.UNAUTHORIZED) || Throwables2.isWebAuthResponseException(e)) {
        keepActivityForHandlingResults = true;
        handleServerError(e);
      } else {
        Toast.makeText(getApplicationContext(), linkErrorMessage, Toast.LENGTH_SHORT).show();
        finish();
      }
    }

    @Override
    public void onTaskFinally(final InjectingAsyncTask<?> task) {
      // Removing the task from the holder lets a later onResume start a new load.
      taskHolder.completeTask(task);
    }
  }

  private class LoadBootstrapCallback implements SimpleTaskCallback<BootstrapResult> {
    @Override
    public void onTaskSuccess(final BootstrapResult result) {
      handleLinkToApp(getIntent());
    }

    @Override
    public void onTaskException(final Exception e) {
      // Any other bootstrap failure shows a toast and closes the activity.
      if (Throwables2.isStatusCode(e, HttpStatus.UNAUTHORIZED) || Throwables2.isWebAuthResponseException(e)) {
        keepActivityForHandlingResults = true;
        handleServerError(e);
      } else {
        Toast.makeText(getApplicationContext(), linkErrorMessage, Toast.LENGTH_SHORT).show();
        finish();
      }
    }

    @Override
    public void onTaskFinally(final InjectingAsyncTask<?> task) {
      taskHolder.completeTask(task);
    }
  }

  private void startBootstrapTask() {
    final InitializeFromBootstrapTask task = new InitializeFromBootstrapTask(this);
    final TaskHolder.TaskInstance<BootstrapResult, InitializeFromBootstrapTask, LinksToAppActivity> taskInstance = new
        TaskHolder.TaskInstance<BootstrapResult, InitializeFromBootstrapTask, LinksToAppActivity>(task) {
          @Override
          protected SimpleTaskCallback<BootstrapResult> getTaskCallback(LinksToAppActivity activity) {
            return activity.new LoadBootstrapCallback();
          }
        };
    taskHolder.addTaskHolder(taskInstance, this);
    task.execute();
  }

}
