/*
 * Routes a failed sign-in to the screen that can recover it and starts that screen for a result.
 * handleAuthenticationError picks the path: an in-app browser error comes first, then SAML
 * accounts go to web sign-in, and every other case goes to account editing. In kiosk mode, account
 * editing becomes the kiosk account screen. Each path builds an Intent carrying the account id,
 * and the accounts mode and request code depend on kiosk mode, so the calling activity's result
 * handling must know those codes.
 */
package com.talsatra.android.utils

import android.app.Activity
import android.content.Intent
import com.talsatra.android.R
import com.talsatra.android.Utils
import com.talsatra.android.model.Account
import com.talsatra.android.ui.AccountsActivity
import com.talsatra.android.ui.EditAccountActivity
import com.talsatra.android.ui.InAppBrowserAuthActivity
import com.talsatra.android.ui.MyAccountActivity
import com.talsatra.android.ui.WebAuthActivity

fun handleAuthenticationError(currentAccount: Account?, activity: Activity, tokenUrl: String?, isInAppBrowserAuthError: Boolean?, kioskMode: Boolean) {
    when {
        // The in-app browser check is tested before the SAML check, so a SAML account whose error
        // came from the in-app browser goes back to the browser. A null flag counts as false.
        isInAppBrowserAuthError == true -> startInAppBrowserActivity(activity, currentAccount, tokenUrl, Utils.toRequestId(R.id.in_app_browser_auth_add_account))
        currentAccount?.isSamlAccount == true -> startWebAuthActivity(currentAccount, activity, kioskMode)
        else -> startFailedAccountEditActivity(currentAccount, activity, kioskMode)
    }
}

private fun startWebAuthActivity(currentAccount: Account, act: Activity, kioskMode: Boolean) {
    // Kiosk mode sends accounts mode 2 with request code 4. Otherwise it sends mode 3 with code 2,
    // the same pair the edit path uses.
    val accountsMode = if (kioskMode) 2 else 3
    val requestCode = if (kioskMode) 4 else 2

    val intent = Intent(act, WebAuthActivity::class.java)
    intent.putExtra("ACCOUNT_ID", currentAccount.id)
    intent.putExtra("ACCOUNTS_MODE", accountsMode)
    act.startActivityForResult(intent, requestCode)
}

private fun startFailedAccountEditActivity(accountProvided: Account?, act: Activity, kioskMode: Boolean) {
    if (kioskMode) {
        startMyAccountActivity(act, accountProvided)
    } else {
        when {
            // With no account to edit, the account list opens through plain startActivity, so no
            // result comes back to the caller.
            accountProvided == null -> act.startActivity(Intent(act, AccountsActivity::class.java))
            else -> {
                val intent = Intent(act, EditAccountActivity::class.java)
                intent.putExtra("ACCOUNT_ID", accountProvided.id)
                intent.putExtra("ACCOUNTS_MODE", 3)
                act.startActivityForResult(intent, 2)
            }
        }
    }
}

/* provided this is for cases where kiosk mode is expected */
fun startMyAccountActivity(act: Activity, selectedAccount: Account?) {
    val intent = Intent(act, MyAccountActivity::class.java)
    // Both extras are null when no account is given.
    intent.putExtra("USERNAME", selectedAccount?.identity)
    intent.putExtra("ACCOUNT_ID", selectedAccount?.id)
    intent.putExtra("EXTRA_KIOSK_MODE", 1)
    act.startActivityForResult(intent, 3)
}

fun startInAppBrowserActivity(act: Activity, account: Account?, tokenUrl: String?, requestCode: Int) {
    val intent = Intent(act, InAppBrowserAuthActivity::class.java)
    intent.putExtra("token_url", tokenUrl)
    intent.putExtra("ACCOUNT_ID", account?.id)
    act.startActivityForResult(intent, requestCode)
}
