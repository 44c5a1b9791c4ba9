/*
 * Looks up an OfflineFormManager by offline form UUID using index syntax.
 */
package com.talsatra.android.database

interface OfflineFormManagerFactory {
    operator fun get(offlineFormUuid: String): OfflineFormManager
}
