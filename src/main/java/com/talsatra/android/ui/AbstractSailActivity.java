package com.talsatra.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;

import timber.log.Timber;

/**
 * Parent class for all Activities displaying Talsatra Self-Assembled User
 * Interfaces from the server
 *
 * @param <A> the type of activity
 */
public abstract class AbstractSailActivity<A extends AbstractSailActivity>
    extends AbstractLinkHandlingActivity
    implements CustomInterfaceFragment.DynamicUiFragmentActionListener {

  /**
   * Null until onCreate runs, which is why onActivityResult and onPermissionGranted check for null
   * before using it.
   */
  protected DynamicUiFieldHelper componentHelper;

  /**
   * A reference to the last Custom Interface fragment loaded via {@link #loadSailUi(CustomInterfaceFragment, boolean)}.
   **/
  private CustomInterfaceFragment lastLoadedSailFragment;

  /**
   * When set to true, the next call to {@link #loadSailUi(CustomInterfaceFragment, boolean)} forces a reevaluation
   * of the interface and clears this flag.
   */
  protected boolean markedForRefresh;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentHelper = new DynamicUiFieldHelper();
  }

  @Override
  protected void onResume() {
    super.onResume();
    taskManager.registerListener(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(componentHelper != null && componentHelper.getTaskHolder() != null) {
      componentHelper.getTaskHolder().processActivityResult(componentHelper, requestCode, resultCode, data);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This assumes onCreate has already created componentHelper.
    componentHelper.destroy();
  }

  @Override
  public void finish() {
    super.finish();
    // Every finish clears downloaded files, including the finishes triggered by the reevaluation
    // callbacks.
    fileManager.clearDownloadedFiles();
  }

  @Override
  public void onStartReevaluation() {
    invalidateOptionsMenu();
  }

  @Override
  public void onFinishReevaluation() {
    invalidateOptionsMenu();
  }

  @Override
  public void onUiRetrieved(DynamicUserInterface dui) {
    componentHelper.updateCurrentFieldContainer(dui);
  }

  @Override
  public void onNothingToReevaluate() {
    finish();
  }

  @Override
  public void onChainedUiRetrieved(FormService.ReevaluationResponse response) {
    finish();
  }

  @Override
  public void onFormAccepted() {
    // No-op for AbstractSailActivity
  }

  @Override
  public void onPreviousTaskRequested() {
    finish();
  }

  @Override
  public void onTaskDiscarded() {
    // No-op for AbstractSailActivity
  }

  /**
   * The holder must exist. The field container is stored before the engine that is built from it.
   */
  protected final void initializeEngine(DynamicUserInterface fieldContainer) {
    SailActivityHolder<A> sailActivityHolder = componentHelper.getTaskHolder();
    sailActivityHolder.setCurrentFieldContainer(fieldContainer);
    sailActivityHolder.setEngine(new ReevaluationEngine(fieldContainer, null));
  }

  /**
   * Configures the Custom Interface fragment to make it fully functional.
   *
   * @param fragment       A Custom Self-Assembled Interface fragment.
   * @param fieldContainer A Dynamic UI representing the interface that has been loaded into
   *                       {@code fragment}; when null, nothing is configured.
   */
  protected void configureSailFragment(CustomInterfaceFragment fragment, DynamicUserInterface fieldContainer) {
    // When the container is null the fragment is left unconfigured.
    if (fieldContainer != null) {
      fragment.setFieldHelper(componentHelper);
      fragment.setActionsListener(this);
      fragment.setFieldContainer(fieldContainer, componentHelper.getTaskHolder().getEngine());
    }
  }

  /**
   * Loads the SAIL UI into a {@link CustomInterfaceFragment}. Subclasses should override
   * {@link #fetchSailUi(CustomInterfaceFragment)} to provide the fetching logic.
   *
   * @param fragment The fragment that will host the SAIL UI.
   */
  protected final void loadSailUi(CustomInterfaceFragment fragment) {
    // Initial content is configured only while the fragment has not finished loading, so a
    // fragment that has already loaded is not set up again.
    loadSailUi(fragment, !fragment.hasFinishedLoading());
  }

  /**
   * Implementation of {@link #loadSailUi(CustomInterfaceFragment)}.
   *
   * @param fragment           The fragment that will host the SAIL UI.
   * @param loadInitialContent boolean to determine whether or not the fragment should be
   *                           configured and have field container set.
   */
  protected final void loadSailUi(CustomInterfaceFragment fragment, boolean loadInitialContent) {
    SailActivityHolder<A> holder = componentHelper.getTaskHolder();
    if (holder == null || !session.isInitialized()) {
      // Without a holder or an initialized session this Activity cannot recover, so it is closed.
      finishNoAnimation();
      return;
    }
    // The fragment is remembered before any fetch starts, so the load callbacks can stop its
    // animation or disable pull-to-refresh.
    lastLoadedSailFragment = fragment;
    DynamicUserInterface dui = (DynamicUserInterface) holder.getCurrentFieldContainer();
    // The field helper is given to the fragment even when no UI is loaded yet.
    fragment.setFieldHelper(componentHelper);
    if (dui != null) {
      if (loadInitialContent) {
        configureSailFragment(fragment, dui);
      }
    } else {
      // check if loader is already running or if error dialog is showing, otherwise do nothing and wait for the loader
      // to finish
      if (!isLoadUiTaskRunning() && !isErrorDialogShowing()) {
        fetchSailUi(fragment);
        fragment.startRefreshingAnimation();
      }
    }
    // The pending refresh runs even when a fetch was just started, and it does nothing while the
    // holder has no engine yet.
    if (markedForRefresh) {
      refresh();
      markedForRefresh = false;
    }
  }

  /**
   * Fetch SAIL UI to be loaded into {@link CustomInterfaceFragment}.
   *
   * @param fragment The fragment that will host the SAIL UI.
   */
  protected abstract void fetchSailUi(CustomInterfaceFragment fragment);

  /**
   * Provides a way for {@link #loadSailUi(CustomInterfaceFragment)} to check whether a task for loading the
   * SAIL UI is running.
   */
  protected abstract boolean isLoadUiTaskRunning();

  protected final void refresh() {
    // This assumes a holder exists. The engine is null until initializeEngine runs, and in that
    // case nothing happens.
    ReevaluationEngine currentEngine = componentHelper.getTaskHolder().getEngine();
    if (currentEngine != null) {
      currentEngine.forceReevaluation();
    }
  }

  /*
   * Updates the menu item for the refresh progress bar:
   * - Keep it while a reevaluation is running and the fragment is not refreshing (pull-to-refresh)
   * - Remove it in the other cases
   */
  void updateProgressIndicatorMenu(CustomInterfaceFragment fragment, Menu menu) {
    if (fragment == null) {
      return;
    }

    // The progress item is kept only while a reevaluation runs without the pull-to-refresh
    // indicator showing.
    if (!fragment.isReevaluateRunning() || fragment.isRefreshing()) {
      menu.removeItem(R.id.menu_reevaluate_progress);
    }
  }

  @Override
  protected void onPermissionGranted(final int requestCode) {
    super.onPermissionGranted(requestCode);
    if(componentHelper == null) {
      Timber.d("Could not request the permission(s)");
      Toast.makeText(this, R.string.permission_error, Toast.LENGTH_SHORT).show();
      return;
    }
    // Only request codes 2, 3 and 6 are passed to the holder, and all other codes are ignored.
    switch (requestCode) {
      case 2:
      case 3:
      case 6:
        componentHelper.getTaskHolder().processOnPermissionGranted(componentHelper, requestCode);
        break;
      default:
        // nothing to do.
        break;
    }
  }

  /**
   * Base class for providing a simple callback that handles load results.
   */
  protected abstract class AbstractLoadUiCallback<T> implements SimpleTaskCallback<T> {
    /**
     * The task failed
     */
    @Override
    public void onTaskException(Exception e) {
      // disable swipe to refresh on errors
      if (lastLoadedSailFragment != null) {
        lastLoadedSailFragment.disablePullToRefresh();
      }

      // An offline failure still disables pull-to-refresh but reports no server error.
      if(ClientOfflineException.isOfflineException(e)) {
        // no-op
        return;
      }

      handleServerError(e);
    }

    @Override
    public void onTaskFinally(InjectingAsyncTask<?> task) {
      if (lastLoadedSailFragment != null) {
        lastLoadedSailFragment.stopRefreshingAnimation();
      }
      // The task is completed on every outcome, whether it succeeded or failed.
      getTaskHolder().completeTask(task);
    }
  }

  /**
   * Class used by CustomInterfaceFragments to request invocation of Talsatra facilities. Backed by the holder for this
   * activity.
   */
  class DynamicUiFieldHelper extends FieldHelper<A> {
    @Override
    public SailActivityHolder<A> getTaskHolder() {
      return (SailActivityHolder<A>) AbstractSailActivity.this.getTaskHolder();
    }

    @Override
    public A getActivity() {
      return (A) AbstractSailActivity.this;
    }

    @Override
    public ComponentCreator getFieldForId(String id) {
      DynamicUserInterface fieldContainer = (DynamicUserInterface) getTaskHolder().getCurrentFieldContainer();
      // This assumes the holder already has a current field container.
      return fieldContainer.findComponent(id);
    }

    public void updateCurrentFieldContainer(final DynamicUserInterface currentFieldContainer) {
      getTaskHolder().setCurrentFieldContainer(currentFieldContainer);
    }
  }

}
