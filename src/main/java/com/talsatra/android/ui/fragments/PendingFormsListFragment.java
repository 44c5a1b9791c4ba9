/*
 * Shows the current account's pending offline forms as a list and hands user actions to a
 * PendingFormsViewModel that is shared through the activity. onActivityCreated subscribes to the
 * view model's loading flag, its delete-dialog trigger, the deleted row position and the two
 * form-opening streams. Row taps and delete taps go back to the view model. The list is reread
 * from the OfflineFormTable on resume and on each PendingFormsChanged event from the Otto bus,
 * which the fragment listens to only between onResume and onPause. After a deletion the row fades
 * out before the list is refreshed and a PendingFormsChanged event is posted.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.PendingFormsAdapter;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.ProgressBar;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the base list's event handler, set in onActivityCreated, and as the adapter's action
 * callback, passed in getAdapter, so row taps and delete taps both arrive here.
 */
public class PendingFormsListFragment extends TalsatraListFragment<OfflineForm>
    implements TalsatraListFragment.ListFragmentEventHandler<OfflineForm>,
    PendingFormsAdapter.PendingFormsActions {

  @Inject Bus bus;
  @Inject AccountsProvider accounts;
  @Inject ActionsAdapterFactory adapterFactory;
  @Inject AccountDataDbProvider accountDataProvider;
  @Inject ViewModelProvider.Factory viewModelFactory;
  /**
   * Filled by the view binder during ButterKnife.bind in onCreateView, so these strings are unset
   * until the view exists.
   */
  @BindString(R.string.delete_form_confirm_body) String deleteDialogBody;
  @BindString(R.string.delete_confirm_title) String deleteDialogTitle;
  @BindString(R.string.yes) String yesDialogOption;
  @BindString(R.string.no) String noDialogOption;
  @BindString(R.string.loading_dialog) String loadingText;
  private PendingFormsViewModel viewModel;
  private Unbinder unbinder;
  /**
   * The progress dialog now on screen, or null when none is showing.
   */
  private AlertDialog loadingDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setIgnoreNetworkStateChanges(true);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Scoped to the activity, so every fragment of this activity that asks for this class gets the
    // same instance and shares its state.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
        PendingFormsViewModel.class);
    // Every observer here uses the view's lifecycle, so it stops at onDestroyView and is added
    // again for the next view instead of piling up.
    viewModel.isLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isLoading) {
        if (isLoading != null && isLoading) {
          // Each true value builds a new dialog in place of any earlier one, and the reference is
          // kept so that the next false value can dismiss it.
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          loadingDialog = ProgressBar.buildProgressDialog(getActivity());
          loadingDialog.setMessage(loadingText);
          loadingDialog.setCancelable(false);
          loadingDialog.show();
        } else {
          if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
          }
        }
      }
    });
    viewModel.getOnShowDeleteDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean shouldShow) {
        // Only a true value opens the dialog, and a false or null value is ignored; closing it is
        // left to the dialog's own buttons.
        if (shouldShow != null && shouldShow) {
          showDeleteDialog();
        }
      }
    });
    viewModel.getEntryDeleted().observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer position) {
        final ListView listView = getListView();
        final View itemToDelete = findViewAtListPosition(listView, position);
        // getChildAt gives null when the row is off screen, so there is nothing to fade and the
        // list is refreshed at once.
        if (itemToDelete == null) {
          notifyPendingFormsChanged(listView);
          return;
        }

        // The refresh waits for the fade to end, so the row vanishes on screen before the
        // adapter's data changes under it.
        itemToDelete.startAnimation(
            Animations.alpha(1f, 0f, Animations.Duration.SHORT, new AnimationListenerAdapter() {
              @Override
              public void onAnimationEnd(Animation animation) {
                notifyPendingFormsChanged(listView);
              }
            }));
      }
    });

    viewModel.getReactPendingFormLoaded()
        .observe(getViewLifecycleOwner(), new Observer<PendingFormsViewModel.OpenPendingForm>() {
          @Override
          public void onChanged(@Nullable PendingFormsViewModel.OpenPendingForm openPendingForm) {
            OfflineForm offlineForm = openPendingForm.getOfflineForm();
            // Opens the React editor with the form's get URL and title, the new offline form uuid
            // from the view model, and the original form uuid.
            SailActivityUtilsKt.startReactEditPendingFormActivity(
                Uri.parse(offlineForm.getFormGetUrl()),
                offlineForm.getFormTitle(), openPendingForm.getNewOfflineFormUuid(),
                offlineForm.getFormUuid(), getActivity(), false, true);
          }
        });

    viewModel.getLegacyPendingFormLoaded()
        .observe(getViewLifecycleOwner(), new Observer<PendingFormsViewModel.OpenPendingForm>() {
          @Override
          public void onChanged(@Nullable PendingFormsViewModel.OpenPendingForm openPendingForm) {
            OfflineForm offlineForm = openPendingForm.getOfflineForm();
            SailActivityUtilsKt.startLegacyEditPendingFormActivity(offlineForm.getFormTitle(),
                offlineForm.getFormUuid(),
                getActivity(), false);
          }
        });

    // Set after viewModel is assigned, because onItemClicked calls into it.
    setEventHandler(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshed before registering, because bus events sent while the fragment was paused were not
    // received.
    updatePendingFormsList();
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = super.onCreateView(inflater, container, savedInstanceState);
    itemList.setDivider(null);
    setNoItemsResourceId(R.string.no_forms_available);
    // Fills the @BindString fields, and keeps the returned Unbinder for onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The loading observer stops with the view, so a dialog still open here would otherwise stay
    // on screen after the view is gone.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    unbinder.unbind();
  }

  @Subscribe
  public void onPendingActionsChanged(PendingFormsChanged event) {
    updatePendingFormsList();
  }

  @Override
  public void onItemClicked(OfflineForm entry) {
    // A form already waiting to be submitted is not opened for editing.
    if (entry.isSubmitPending()) {
      return;
    }

    viewModel.viewPendingForm(entry);
  }

  @Override
  public void onLoadingSuccess(List<OfflineForm> items) {
    // not used
  }

  @Override
  public List<OfflineForm> getItems() {
    // Each call builds a new table over the database of whichever account is current at that
    // moment.
    OfflineFormTable table = new OfflineFormTable(accountDataProvider.get(accounts.getCurrentAccount()));
    return table.getPendingFormsByTime();
  }

  @Override
  public UpdatableAdapter<OfflineForm> getAdapter(List<OfflineForm> items) {
    // Passing this fragment lets the adapter report delete taps to onPendingFormDeleteClick.
    return adapterFactory.createPendingFormsAdapter(items, this);
  }

  @Override
  public void onStartLoading() {
    // not used
  }

  @Override
  public void onException(Exception e) {
    // not used
  }

  @Override
  public void onFinishLoading() {
    // not used
  }

  /**
   * Yes confirms the deletion through the view model, No tells the view model the dialog was
   * dismissed, and the neutral button does nothing.
   */
  public void showDeleteDialog() {
    new GenericAlertDialogFragment
        .GenericAlertDialogFragmentBuilder(deleteDialogTitle, deleteDialogBody)
        .positiveLabelButton(yesDialogOption)
        .negativeButton(noDialogOption)
        .listener(new GenericAlertDialogFragment.DialogActions() {
          @Override
          public void onNeutralButtonClick() {
            //Do Nothing
          }

          @Override
          public void onPositiveButtonClick(Activity activity) {
            viewModel.deletePendingFormConfirmed();
          }

          @Override
          public void onNegativeButtonClick(Activity activity) {
            viewModel.dismissDeletePendingForm();
          }
        })
        .create()
        .show(getFragmentManager(), "genericDialogFragmentTag");
  }

  private void updatePendingFormsList() {
    // If the list has no adapter yet there is nothing to refresh. The cast relies on getAdapter
    // having supplied a PendingFormsAdapter.
    PendingFormsAdapter adapter = (PendingFormsAdapter) getListView().getAdapter();

    if (adapter != null) {
      List<OfflineForm> latest = getItems();

      if (latest.isEmpty()) {
        // no pending forms left, so drop the pending forms notification
        NotificationManagerCompat.from(getActivity()).cancel(1);
      }

      adapter.update(latest);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPendingFormDeleteClick(String pendingFormUuid, int position) {
    // Only hands the uuid and the row position to the view model; the dialog itself is opened by
    // the getOnShowDeleteDialog observer.
    viewModel.showDeleteDialog(pendingFormUuid, position);
  }

  private View findViewAtListPosition(ListView listView, int position) {
    // Converts an adapter position to a child index, because the ListView holds views only for
    // visible rows. With the first visible row at 10, position 12 is child 2, and a row outside
    // the visible range gives null.
    return listView.getChildAt(position - listView.getFirstVisiblePosition());
  }

  private void notifyPendingFormsChanged(final ListView listView) {
    // Posting to the list's queue makes the refresh run on the main thread after the current
    // callback returns, rather than inside it.
    listView.post(new Runnable() {
      @Override
      public void run() {
        updatePendingFormsList();
        // Lets other subscribers refresh. While resumed, this fragment also receives the event and
        // rereads the list once more.
        bus.post(new PendingFormsChanged());
      }
    });
  }
}
