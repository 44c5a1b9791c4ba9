/*
 * Looks up eight string resources through the Context that the Finder derives from source and
 * assigns them to AddEditAccountActivity's string fields. No views are bound.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class AddEditAccountActivity$$ViewBinder<T extends AddEditAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.siteValidationError = res.getString(R.string.site_validation_error_message);
    target.unknownHost = res.getString(R.string.unknown_host);
    target.removeDialogTitle = res.getString(R.string.kiosk_remove_confirm_title);
    target.deleteDialogBody = res.getString(R.string.delete_account_confirm);
    target.deleteDialogTitle = res.getString(R.string.delete_confirm_title);
    target.yesDialogOption = res.getString(R.string.yes);
    target.noDialogOption = res.getString(R.string.no);
    target.deleteAccountErrorMessage = res.getString(R.string.delete_account_error_message);
    // Returning the empty Unbinder means nothing is released on unbind, and the strings stay
    // assigned.
    return Unbinder.EMPTY;
  }
}
