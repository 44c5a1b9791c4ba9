/*
 * Shows a sign-in dialog that collects a user name and password for an HTTP authentication request
 * and passes them, with the stored HttpAuthHandler, to the host activity. newInstance puts an
 * error flag and an initial user name in the arguments; onCreate reads them and, after recreation,
 * replaces them with the saved user name, password and flag. onAttach requires the host activity
 * to implement WebAuthDialogListener, and setHandler must be called before sign-in for the
 * listener to be told. Views are bound in onViewCreated and released in onDestroyView.
 */
package com.talsatra.android.ui.fragments.dialogFragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.HttpAuthHandler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.google.android.material.textfield.TextInputLayout;

public class WebAuthDialogFragment extends DialogFragment {
    public static final String WEB_AUTH_DIALOG_TAG = "WEB_AUTH_DIALOG_TAG";
    private static final String BUNDLE_USERNAME_KEY = "BUNDLE_USERNAME_KEY";
    private static final String BUNDLE_PASSWORD_KEY = "BUNDLE_PASSWORD_KEY";
    private static final String BUNDLE_SHOW_ERROR_KEY = "BUNDLE_SHOW_ERROR_KEY";

    @BindView(R.id.username) EditText userNameEditText;
    @BindView(R.id.password) EditText passwordEditText;
    @BindView(R.id.sign_in_button) Button signInButton;
    @BindView(R.id.sign_in_cancel_button) Button cancelButton;
    @BindView(R.id.password_input_layout) TextInputLayout textInputLayout;
    @BindString(R.string.sign_in_invalid_credentials) String invalidCredentials;

    private String userName;
    private String password;
    private boolean showError;
    private WebAuthDialogFragment.WebAuthDialogListener listener;
    private HttpAuthHandler handler;
    private Unbinder unbinder;

    public interface WebAuthDialogListener {
        void onDialogSignIn(String userName, String password, HttpAuthHandler handler);
        void onDialogCancel();
    }

    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // Theme 0 lets DialogFragment pick its default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        // getArguments() is dereferenced directly, so the fragment must be built with arguments,
        // as newInstance does.
        showError = getArguments().getBoolean(BUNDLE_SHOW_ERROR_KEY, false);
        userName = getArguments().getString(BUNDLE_USERNAME_KEY);

        // on a configChange savedState will not be null
        if (savedState != null) {
            // userName and password change only when sign-in is clicked, so unless that happened
            // these are the argument user name and a null password.
            userName = savedState.getString(BUNDLE_USERNAME_KEY);
            password = savedState.getString(BUNDLE_PASSWORD_KEY);
            showError = savedState.getBoolean(BUNDLE_SHOW_ERROR_KEY);
        }
    }

    public void setHandler(HttpAuthHandler handler) {
        this.handler = handler;
    }

    public static WebAuthDialogFragment newInstance(final boolean webAuthError, final String username) {
        final WebAuthDialogFragment webAuthDialogFragment = new WebAuthDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_SHOW_ERROR_KEY, webAuthError);
        bundle.putString(BUNDLE_USERNAME_KEY, username);
        webAuthDialogFragment.setArguments(bundle);
        return webAuthDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Outside touches no longer dismiss the dialog; a back press still cancels it and reaches
        // onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.web_auth_sign_in_dialog, container, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        final TextWatcher textEntryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher, so an edit to either re-evaluates the button:
                // user name "a" with an empty password leaves it disabled.
                final boolean shouldEnableButton = !Utils.isStringBlank(userNameEditText.getText()) && !Utils.isStringBlank
                    (passwordEditText.getText());
                signInButton.setEnabled(shouldEnableButton);
            }
        };

        userNameEditText.addTextChangedListener(textEntryWatcher);
        passwordEditText.addTextChangedListener(textEntryWatcher);

        // setText triggers the watcher, so the button state is recomputed at once for the
        // prefilled name.
        if (userName != null) {
            userNameEditText.setText(userName);
        }

        // The error is shown on the password layout when the dialog was opened after a rejected
        // attempt.
        if (showError) {
            textInputLayout.setError(invalidCredentials);
        }

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userName = userNameEditText.getText().toString();
                password = passwordEditText.getText().toString();

                // The listener is called only when both listener and handler are set; the dialog
                // is dismissed in either case.
                if (listener != null && handler != null) {
                    listener.onDialogSignIn(userName, password, handler);
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDialogCancel();
                    dismiss();
                }
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's done action in the password field goes through the sign-in
                // button's click handling; other actions return false and keep default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    signInButton.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onViewCreated, so view fields are null until the
        // next onViewCreated.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the fields, not the current EditText text, so typed but unsubmitted input is not
        // stored under these keys.
        bundle.putString(BUNDLE_USERNAME_KEY, userName);
        bundle.putString(BUNDLE_PASSWORD_KEY, password);
        bundle.putBoolean(BUNDLE_SHOW_ERROR_KEY, showError);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach and set again in onAttach, so the activity is not held after it
        // detaches.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is not saved, so after recreation setHandler must be called again or sign-in
        // will not reach the listener.
        handler = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called when the dialog is cancelled, such as by a back press, and forwards the cancel to
        // the host activity.
        listener.onDialogCancel();
    }

    /**
     * Called when the DialogFragment is attached to an activity. Verifies that the activity
     * implements the listener interface
     * @param activity the calling activity
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails here at attach time rather than later
        // at sign-in or cancel.
        if (!(activity instanceof WebAuthDialogListener)) {
            throw new ClassCastException(activity.getClass().getName() + " must implement WebAuthDialogListener");
        }
        listener = (WebAuthDialogListener) activity;
    }
}
