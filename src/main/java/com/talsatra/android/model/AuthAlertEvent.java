/*
 * Each constant fixes three Android string resource ids, which the getters read back unchanged, so
 * a caller can build a confirmation dialog from one constant with no lookup of its own.
 */
package com.talsatra.android.model;

import com.talsatra.android.R;

/**
 * Confirmations asked before signing out of, deleting or changing an account; each names the
 * title, message and confirm button of its dialog.
 */
public enum AuthAlertEvent {
  /**
   * The title and the confirm button use the same string resource.
   */
  SIGNOUT_OFFLINE(R.string.navigation_drawer_sign_out, R.string.sign_out_offline_message, R.string.navigation_drawer_sign_out),
  SIGNOUT_WITH_PENDING_FORMS(R.string.navigation_drawer_sign_out, R.string.sign_out_pending_forms_message,
      R.string.navigation_drawer_sign_out),
  /**
   * DELETE_NO_PENDING_FORMS and DELETE_WITH_PENDING_FORMS share a title and a yes button and
   * differ only in the message.
   */
  DELETE_NO_PENDING_FORMS(R.string.delete_confirm_title, R.string.delete_account_confirm, R.string.yes),
  DELETE_WITH_PENDING_FORMS(R.string.delete_confirm_title, R.string.delete_account_pending_forms_message, R.string.yes),
  /** The message takes the account's identity. */
  DELETE_ACCOUNT_KIOSK_MODE(R.string.kiosk_remove_confirm_title, R.string.delete_account_kiosk_message, R.string.yes),
  REMOVE_CERTIFICATE(R.string.remove_certificate_dialog_title, R.string.remove_certificate_dialog_message,
      R.string.remove_certificate_confirm_button);

  /**
   * These hold R.string resource ids, not text, and must be resolved through a Context or
   * Resources before being shown.
   */
  private final int dialogTitle;
  private final int dialogMessage;
  private final int positiveButton;

  AuthAlertEvent(int dialogTitle, int dialogMessage, int positiveButton) {
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.positiveButton = positiveButton;
  }

  public int getDialogTitle() {
    return dialogTitle;
  }

  public int getDialogMessage() {
    return dialogMessage;
  }

  public int getPositiveButton() {
    return positiveButton;
  }
}
