/*
 * Listens for connectivity-change broadcasts and records in DeviceStatusRepository whether the
 * device is offline. INTENT is the filter to register it with, and each broadcast ignores the
 * intent and re-reads the current active network.
 */
package com.talsatra.android.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.talsatra.android.database.DeviceStatusRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalsatraAppNetworkChangeReceiver @Inject constructor(
        private val deviceStatusRepository: DeviceStatusRepository
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val activeNetwork = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

        // No active network counts as disconnected, so the repository is told that offline is
        // true.
        val isConnected = activeNetwork?.isConnected ?: false
        deviceStatusRepository.updateOfflineState(!isConnected)
    }

    companion object {
        @JvmField
        val INTENT = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
