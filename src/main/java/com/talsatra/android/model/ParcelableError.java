/*
 * Turns any failure into a parcelable error for a dialog. standard looks through the throwable and
 * its causes to pick a title and message, then sets a flag for each kind of failure it finds; form
 * and actionButton build on standard and add one field each. Because title and message are final,
 * replacing the message means building a new object with copy. writeToParcel and CREATOR keep
 * every field, so the error survives being saved with a screen's state.
 */
package com.talsatra.android.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;

import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

/**
 * An error to show in a dialog: a title and message taken from the failure (or the defaults
 * given), and what kind of failure it was, so the screen can react (sign in again, retry, ...).
 * It keeps only these, not the failure itself, so it can be saved with the screen's state.
 */
public class ParcelableError extends Exception implements Parcelable {
  /** Error code of a server refusal that asks the device to set a passcode. */
  private static final String PASSCODE_REQUIRED = "PASSCODE_REQUIRED";

  private final String title;
  private final String message;
  private String actionButtonText;
  private String tokenUrl;
  private boolean authenticationError;
  private boolean inAppBrowserError;
  private boolean connectionError;
  private boolean sslError;
  private boolean serverCAUntrusted;
  private boolean passcodeRequired;
  private boolean canViewOffline;

  private ParcelableError(String title, String message) {
    // Gives Exception the same message, so code that reads this as a Throwable sees the text shown
    // in the dialog.
    super(message);
    this.title = title;
    this.message = message;
  }

  public static ParcelableError custom(String title, String message) {
    return new ParcelableError(title, message);
  }

  /** The server's title and message when it sent some, the defaults otherwise. */
  public static ParcelableError standard(Throwable throwable, String defaultTitle, String defaultMessage, Context context) {
    String title = defaultTitle;
    String message = defaultMessage;
    // Connection and timeout failures get the offline strings, but only when a context is given;
    // without one the defaults stay. Any other failure uses a TalsatraServerException found in the
    // cause chain, and keeps each default whose server text is blank. For example, a server
    // exception with title "Denied" and a blank message yields "Denied" with defaultMessage.
    if (throwable != null) {
      if (Throwables2.isConnectionException(throwable) || Throwables2.isTimeoutException(throwable)) {
        if (context != null) {
          title = context.getString(R.string.offline_error_title);
          message = context.getString(R.string.offline_error_body);
        }
      } else {
        TalsatraServerException serverException = find(throwable, TalsatraServerException.class);
        if (serverException != null) {
          title = Utils.isStringBlank(serverException.getTitle()) ? defaultTitle : serverException.getTitle();
          message = Utils.isStringBlank(serverException.getMessage()) ? defaultMessage : serverException.getMessage();
        }
      }
    }
    ParcelableError error = new ParcelableError(title, message);
    // A null throwable leaves every flag false.
    if (throwable != null) {
      InAppBrowserAuthResponseException browserAuth = find(throwable, InAppBrowserAuthResponseException.class);
      error.inAppBrowserError = browserAuth != null;
      error.tokenUrl = browserAuth != null ? browserAuth.getTokenUrl() : null;
      error.authenticationError = Throwables2.isAuthenticationException(throwable);
      error.connectionError = Throwables2.isConnectionException(throwable) || Throwables2.isTimeoutException(throwable);
      error.sslError = find(throwable, SSLHandshakeException.class) != null;
      // The untrusted-CA case needs both a TLS handshake failure and a certificate path failure
      // somewhere in the same chain.
      error.serverCAUntrusted = error.sslError && find(throwable, CertPathValidatorException.class) != null;
      TalsatraServerException serverException = find(throwable, TalsatraServerException.class);
      error.passcodeRequired = serverException != null && PASSCODE_REQUIRED.equals(serverException.getErrorCode());
      // The untrusted-CA text replaces the message, even one the server sent, while copy keeps the
      // title and all flags.
      if (error.serverCAUntrusted && context != null) {
        return copy(error, error.title, context.getString(R.string.untrusted_server_ca));
      }
    }
    return error;
  }

  /** A failed form; canViewOffline tells the form can still be opened from the offline copy. */
  public static ParcelableError form(Throwable throwable, String defaultTitle, String defaultMessage, boolean canViewOffline, Context context) {
    // Calls standard first, so canViewOffline is added on top of the flags standard sets.
    ParcelableError error = standard(throwable, defaultTitle, defaultMessage, context);
    error.canViewOffline = canViewOffline;
    return error;
  }

  /** An error whose dialog offers one more button, e.g. to retry. */
  public static ParcelableError actionButton(Throwable throwable, String defaultTitle, String defaultMessage, String actionButtonText,
                                             Context context) {
    ParcelableError error = standard(throwable, defaultTitle, defaultMessage, context);
    error.actionButtonText = actionButtonText;
    return error;
  }

  /**
   * Copies every non-final field. A new field must be added here as well as to writeToParcel and
   * CREATOR, or it is lost on these paths.
   */
  private static ParcelableError copy(ParcelableError error, String title, String message) {
    ParcelableError copy = new ParcelableError(title, message);
    copy.actionButtonText = error.actionButtonText;
    copy.tokenUrl = error.tokenUrl;
    copy.authenticationError = error.authenticationError;
    copy.inAppBrowserError = error.inAppBrowserError;
    copy.connectionError = error.connectionError;
    copy.sslError = error.sslError;
    copy.serverCAUntrusted = error.serverCAUntrusted;
    copy.passcodeRequired = error.passcodeRequired;
    copy.canViewOffline = error.canViewOffline;
    return copy;
  }

  /**
   * Walks from the throwable through its causes and returns the first one of the given type, or
   * null. It stops when a cause is null or is its own cause.
   */
  private static <T extends Throwable> T find(Throwable throwable, Class<T> type) {
    for (Throwable cause = throwable; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
      if (type.isInstance(cause)) {
        return type.cast(cause);
      }
    }
    return null;
  }

  public String getTitle() {
    return title;
  }

  @Override
  @NonNull
  public String getMessage() {
    return message;
  }

  public String getActionButtonText() {
    return actionButtonText;
  }

  public String getTokenUrl() {
    return tokenUrl;
  }

  public boolean isAuthenticationError() {
    return authenticationError;
  }

  public boolean isInAppBrowserError() {
    return inAppBrowserError;
  }

  public boolean isConnectionError() {
    return connectionError;
  }

  /** A TLS failure when the device signs in with a client certificate: the certificate was refused. */
  public boolean isInvalidCertError(TalsatraConfigurations configurations) {
    // True only for a TLS failure that is not the untrusted-CA case, and only when
    // client-certificate sign-in is enabled in the given configurations; null configurations give
    // false.
    return sslError && !serverCAUntrusted && configurations != null && configurations.isCertificateBasedAuthEnabled();
  }

  public boolean isServerCAUntrustedError() {
    return serverCAUntrusted;
  }

  public boolean requiresPasscode() {
    return passcodeRequired;
  }

  public boolean canViewOffline() {
    return canViewOffline;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(message);
    dest.writeString(actionButtonText);
    dest.writeString(tokenUrl);
    // The seven flags go as one boolean array, and the order here fixes the indexes that CREATOR
    // reads back.
    dest.writeBooleanArray(new boolean[] {authenticationError, inAppBrowserError, connectionError, sslError, serverCAUntrusted,
        passcodeRequired, canViewOffline});
  }

  public static final Creator<ParcelableError> CREATOR = new Creator<ParcelableError>() {
    @Override
    public ParcelableError createFromParcel(Parcel in) {
      // The strings are read in the order they were written: title, message, action button text,
      // token URL.
      ParcelableError error = new ParcelableError(in.readString(), in.readString());
      error.actionButtonText = in.readString();
      error.tokenUrl = in.readString();
      // readBooleanArray expects an array of the written length, so this size must match the
      // number of flags written.
      boolean[] flags = new boolean[7];
      in.readBooleanArray(flags);
      error.authenticationError = flags[0];
      error.inAppBrowserError = flags[1];
      error.connectionError = flags[2];
      error.sslError = flags[3];
      error.serverCAUntrusted = flags[4];
      error.passcodeRequired = flags[5];
      error.canViewOffline = flags[6];
      return error;
    }

    @Override
    public ParcelableError[] newArray(int size) {
      return new ParcelableError[size];
    }
  };
}
