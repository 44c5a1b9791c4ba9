package com.talsatra.android

/**
 * Receives raw push data. Null or empty input must be tolerated.
 */
interface PushNotificationService {
    /**
     * Contains logic for displaying a notification to end user upon receipt.
     *
     * @param data - the received push notification data.
     */
    fun showNotification(data: Map<String, String>?)
}
