package com.talsatra.android.model

/**
 * POJO to indicate an authentication alert type associated with an account id.
 */
class AccountAuthAlertType(
    val alert: AuthAlertEvent,
    val accountId: Long)
