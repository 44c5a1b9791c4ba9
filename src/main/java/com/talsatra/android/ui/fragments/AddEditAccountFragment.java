package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountValidationService;

import javax.inject.Inject;

/**
 * This is the abstract class to extend if you would like a fragment used in the context of adding or editing an app server (account).
 */
public abstract class AddEditAccountFragment extends Fragment {

    /**
     * Key under which an Account is passed in the fragment arguments. It is package-private so
     * code in this package can use the same key.
     */
    static final String ACCOUNT_PARAM = "accountParam";

    @BindView(R.id.stepper_account_one) ImageView stepperOne;
    @BindView(R.id.stepper_account_two) ImageView stepperTwo;
    @BindColor(R.color.app_accent_color) int accentColor;
    @BindView(R.id.label_server_address) TextView labelServerAddress;
    @BindView(R.id.next_button) Button nextButton;
    @BindView(R.id.go_back_button) Button goBackButton;

    @Inject TalsatraPreferences preferences;
    @Inject AccountValidationService accountValidationService;

    Account account;
    boolean changesMade;
    OnAddEditAccountFragmentListener listener;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(getLayoutId(), container, false);

        // Binding needs the inflated root, because the views are looked up in it. The Unbinder is
        // kept so onDestroyView can release those views.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view fields once the view is gone. The injected fields and accentColor
        // are not touched.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the stepper views are already bound here.
        enableStepper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener. The cast fails at attach time rather
            // than at the first callback.
            listener = (OnAddEditAccountFragmentListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message that names the offending activity.
            throw new ClassCastException(activity.toString() + " must implement OnAddEditAccountFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so a detached fragment keeps no reference to its old activity. The listener is
        // null from here until the next onAttach.
        listener = null;
    }

    /**
     * This will wire up an EditText to allow the keyboard's Done action to perform the button's click.
     * @param nextButton the button to click when the EditText's keyboard button is clicked
     * @param editText the EditText to listen for keyboard button click events on
     */
    void configureEditorActionListener(final Button nextButton, EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the Done action, and only while the button is enabled, so the
                // keyboard cannot trigger a disabled Next. Returning false lets every other action
                // go to the default handling.
                if (EditorInfo.IME_ACTION_DONE == actionId && nextButton.isEnabled()) {
                    nextButton.performClick();
                    return true;
                }

                return false;
            }
        });
    }

    abstract int getLayoutId();

    private void enableStepper() {
        // AddAccountFragment highlights step one. Every other subclass highlights step two.
        if (this instanceof AddAccountFragment) {
            stepperOne.setAlpha(1.0f);
            // SRC_IN tints only the icon's opaque pixels with the accent color, so its shape is
            // kept.
            stepperOne.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        } else {
            stepperTwo.setAlpha(1.0f);
            stepperTwo.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Displays an error message
     * @param errorMessage the message to display
     */
    public abstract void showServerError(String errorMessage);

    /**
     * Interface for Activity's containing this fragment to implement to receive lifecycle method calls.
     */
    public interface OnAddEditAccountFragmentListener {

        /**
         * Called when the "Back" button is clicked. Children should call this to propagate
         * the event to the container Activity so they can handle this event.
         */
        void onBackPressed();

        /**
         * Called when the client should initiate the sequence of calls to both
         * validate the primary properties of the server and then retrieve the auth endpoint properties.
         */
        void doValidateAccount();

        /**
         * Called when an unrecoverable error had occurred that should be stopped the sequence of events and
         * should be propagated to the user
         *
         * @param error {@link Throwable } to propagate
         */
        void handleServerError(Throwable error);

        /**
         * Deletes the passed account.
         *
         * @param accountToDelete Account to be deleted
         */
        void doDeleteAccount(Account accountToDelete);
    }
}
