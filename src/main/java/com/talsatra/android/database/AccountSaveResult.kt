package com.talsatra.android.database

/**
 * Represents the result of saving an account to the database
 */
class AccountSaveResult (
    /**
     * The ID of the added account
     */
    val accountId: Long,

    /**
     * Whether or not this save resulted in an update of existing values
     */
    val isUpdate: Boolean
)
