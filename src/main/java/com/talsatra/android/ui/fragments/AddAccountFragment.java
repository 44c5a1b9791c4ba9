/*
 * Runs the screen where the user enters a server address for a new account, can attach a client
 * certificate from the Android KeyChain, and moves on once the address passes validation. onCreate
 * reads the account from the arguments and gets the view model. onCreateView adds the
 * suggested-server list, onActivityCreated fills and wires the bound views and starts observing,
 * and onResume copies any certificate saved in preferences into the view model. Certificate
 * changes go one way: clicks and KeyChain callbacks update the view model, and its LiveData
 * observers update the widgets. A valid address is written into the account with an https scheme
 * before the listener is asked to validate it.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.adapters.SuggestedServersListAdapter;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.widget.recyclerview.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Add account fragment only supports adding new accounts. It does not support editing existing accounts.
 */
public class AddAccountFragment extends AddEditAccountFragment implements SuggestedServersListAdapter.OnItemClickListener {
  /**
   * Configurations decide both whether the certificate section is shown and which suggested
   * servers are listed.
   */
  @Inject TalsatraConfigurations configurations;
  @Inject Dates dates;

  // UI
  @BindView(R.id.next_button) Button nextButton;
  @BindView(R.id.go_back_button) Button goBackButton;
  @BindView(R.id.server_address) EditText serverAddress;
  @BindView(R.id.error_server_address) TextView errorServerAddress;
  @BindView(R.id.certificate_layout) ConstraintLayout certificateLayout;
  @BindView(R.id.remove_existing_certificate) ImageView removeCert;
  @BindView(R.id.add_certificate) TextView addCert;
  @BindView(R.id.existing_certificate) TextView existingCertificate;
  @BindView(R.id.existing_certificate_date) TextView existingCertificateDate;

  @BindString(R.string.next_button) String nextButtonLabel;

  // ViewModel
  @Inject ViewModelProvider.Factory viewModelFactory;
  /**
   * Obtained in onCreate and scoped to this fragment, so the same instance is returned again after
   * a configuration change.
   */
  private AddAccountsViewModel addAccountViewModel;
  
  @Override
  int getLayoutId() {
    return R.layout.add_account_fragment;
  }

  /**
   * The account is stored under "accountParam", the key that onCreate reads back, so it is
   * restored when the fragment is recreated.
   */
  public static AddAccountFragment newInstance(final Account account) {
    AddAccountFragment fragment = new AddAccountFragment();
    final Bundle bundle = new Bundle();
    bundle.putParcelable("accountParam", account);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    Bundle bundle = getArguments();
    // Without arguments, the account field is left untouched.
    if (bundle != null) {
      account = bundle.getParcelable("accountParam");
    }
    addAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddAccountsViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    final List<String> suggestedServers = configurations.getSuggestedServers();
    // The suggested-server group is shown only when the configured list has entries. The null
    // check covers a parent that returns no view.
    if (!suggestedServers.isEmpty() && view != null) {
      view.findViewById(R.id.suggested_servers_group).setVisibility(View.VISIBLE);
      final RecyclerView recyclerView = view.findViewById(R.id.suggested_servers_list);
      final SuggestedServersListAdapter suggestedServersListAdapter =
          new SuggestedServersListAdapter(suggestedServers, this);
      recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
      recyclerView.setAdapter(suggestedServersListAdapter);
      recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
    }
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so a certificate saved in preferences is pushed into the view
    // model again each time the screen returns.
    final String certificateAlias = preferences.getCertificateAlias();
    final Long certificateAddedDate = preferences.getCertificateAddedDate();
    // All three conditions must hold. For example, an alias with a null added date leads to
    // removeCertificate instead.
    if (configurations.isCertificateBasedAuthEnabled() && certificateAlias != null && certificateAddedDate != null) {
      addAccountViewModel.setCertificateToConnection(certificateAlias, certificateAddedDate);
    } else {
      // This ensures the connection does not have a cert saved if the flag is false.
      addAccountViewModel.removeCertificate();
    }

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The text is set before configureListeners adds the TextWatcher, so the prefilled address
    // does not enable Next. The button stays disabled until the user edits the field.
    serverAddress.setText(account.getServerDisplay());
    configureListeners();
    nextButton.setEnabled(false);
    nextButton.setText(nextButtonLabel);
    if (configurations.isCertificateBasedAuthEnabled()) {
      // Display the certificate section if certificate based auth is enabled.
      certificateLayout.setVisibility(View.VISIBLE);
    }
    // Observers are tied to the view lifecycle, so they stop with the view and are registered
    // again whenever the view is recreated.
    initializeObservers();
  }

  private void initializeObservers() {
    addAccountViewModel.getCertificateAdded().observe(getViewLifecycleOwner(), new Observer<AddAccountsViewModel.Certificate>() {
      @Override
      public void onChanged(AddAccountsViewModel.Certificate certificate) {
        addCertificateWidget(certificate.getCertificateAlias(), certificate.getAddedDate());
      }
    });
    addAccountViewModel.getCertificateRemoved().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean removed) {
        // Only a true value hides the certificate widgets; false leaves them unchanged.
        if (removed) {
          removeCertificateWidget();
        }
      }
    });
    addAccountViewModel.getCertificateError().observe(getViewLifecycleOwner(), new Observer<AccountsViewModel.CertificateError>() {
      @Override
      public void onChanged(AccountsViewModel.CertificateError certificateError) {
        // Only these two error values show an alert. Any other value is ignored.
        if (certificateError == AccountsViewModel.CertificateError.NO_CERTIFICATE_SELECTED) {
          createCertificateErrorAlert(getString(R.string.no_certs_found_dialog_title), getString(R.string.no_certs_found_dialog_message));
        } else if (certificateError == AccountsViewModel.CertificateError.ALIAS_INVALID) {
          createCertificateErrorAlert(getString(R.string.invalid_alias_dialog_title), getString(R.string.invalid_alias_dialog_message));
        }
      }
    });
  }


  private void configureListeners() {
    goBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onBackPressed();
      }
    });
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        triggerNext();
      }
    });
    serverAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {
      }

      @Override
      public void onTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {
      }

      @Override
      public void afterTextChanged(final Editable editable) {
        // changesMade is shared with the parent class. Text that Utils reports as blank disables
        // Next, and any other text enables it.
        changesMade = !Utils.isStringBlank(editable.toString());
        nextButton.setEnabled(changesMade);
      }
    });
    addCert.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // Shows a pop up which allows the user to select a cert and then returns the alias in the callback
        KeyChain.choosePrivateKeyAlias(getActivity(), new KeyChainAliasCallback() {
          @Override
          public void alias(/* nullable */ final String certificateAlias) {
            if (certificateAlias != null) {
              // A newly picked certificate is stamped with the current time in milliseconds, which
              // addCertificateWidget later shows as its added date.
              addAccountViewModel.setCertificateToConnection(certificateAlias, System.currentTimeMillis());
            } else {
              addAccountViewModel.setCertificateError(AccountsViewModel.CertificateError.NO_CERTIFICATE_SELECTED);
            }
          }
        },
        /* keyTypes */ null,
        /* issuers */ null,
        /* host */ null,
        /* port */ -1,
        /* alias */ null);
      }
    });
    removeCert.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The remove icon asks for confirmation only while a certificate is shown.
        if (existingCertificate.getVisibility() == View.VISIBLE) {
          createRemoveCertificateDialog();
        }
      }
    });
    configureEditorActionListener(nextButton, serverAddress);
  }

  public void addCertificateWidget(final String certificateAlias, final Long addedDate) {
    existingCertificate.setText(certificateAlias);
    existingCertificate.setVisibility(View.VISIBLE);
    addCert.setVisibility(View.GONE);
    removeCert.setVisibility(View.VISIBLE);
    // The date is formatted by Dates and then inserted into the certificate_added_date format
    // string.
    existingCertificateDate.setText(String.format(getResources().getString(R.string.certificate_added_date),
                                                  dates.getDateWithYearNoTimeFormat(addedDate)));
    existingCertificateDate.setVisibility(View.VISIBLE);
  }

  public void removeCertificateWidget() {
    addCert.setVisibility(View.VISIBLE);
    existingCertificate.setVisibility(View.GONE);
    removeCert.setVisibility(View.GONE);
    existingCertificateDate.setVisibility(View.GONE);
  }

  private void triggerNext() {
    if (HttpUtils.isValidServerAddress(serverAddress.getText().toString())) {
      Uri uri = Uri.parse("https://" + serverAddress.getText().toString());
      account.setServer(uri);
      account.setServerDisplay(uri.toString());
      // A previous error is cleared before moving on, so it does not stay on screen.
      errorServerAddress.setText(null);
      errorServerAddress.setVisibility(View.GONE);
      listener.doValidateAccount();
    } else {
      showServerError(getInvalidServerAddressMessage(serverAddress.getText().toString()));
    }
  }

  @Override
  public void showServerError(final String error) {
    errorServerAddress.setText(error);
    errorServerAddress.setVisibility(View.VISIBLE);
  }

  private String getInvalidServerAddressMessage(final String serverAddress) {
    // The message names the protocol that HttpUtils finds in the entered address, or falls back to
    // the generic text when none is found.
    final String protocol = HttpUtils.getProtocolFromServerAddress(serverAddress);
    if (Utils.isStringBlank(protocol)) {
      return getString(R.string.wrong_server_address_message_generic);
    }
    return getString(R.string.wrong_server_address_message, protocol);
  }

  private void createRemoveCertificateDialog() {
    // Asks the user to confirm removing the selected certificate
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.remove_certificate_dialog_title))
        .setMessage(getString(R.string.remove_certificate_dialog_message))
        .setPositiveButton(getString(R.string.remove_certificate_confirm_button), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
              // Only the view model is told to remove the certificate. The getCertificateRemoved
              // observer then hides the widgets.
              addAccountViewModel.removeCertificate();
            }
          }
        ).setNegativeButton(getString(R.string.cancel), null);
    builder.show();
  }

  private void createCertificateErrorAlert(final String title, final String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title)
        .setMessage(message)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            // The dismiss listener runs however the dialog closes, so the view model is told in
            // every case, not only when OK is pressed.
            addAccountViewModel.onCertificateErrorDialogDismissed();
          }
        })
        .setPositiveButton(getString(R.string.ok), null);
    builder.show();
  }

  @Override
  public void onSuggestedServerClick(final String server) {
    Timber.i("User selected suggested server: %s", server);
    final Uri serverUri = Uri.parse(server);
    if (serverUri != null && serverUri.getScheme() != null) {
      // remove the scheme, triggerNext adds it back
      // assumes suggested server starts with https://
      final String customAddress = serverUri.getAuthority() + serverUri.getPath();
      serverAddress.setText(customAddress);
    } else {
      serverAddress.setText(server);
    }
    serverAddress.requestFocus();
    // Moves the cursor to the end of the text. Setting the text also fires the watcher, which
    // enables Next for non-blank text.
    serverAddress.setSelection(serverAddress.getText().length());
    // Choosing a suggestion validates at once instead of waiting for the user to press Next.
    triggerNext();
  }
}
