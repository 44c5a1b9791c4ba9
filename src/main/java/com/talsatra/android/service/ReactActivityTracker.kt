/*
 * Relays increment and decrement calls to every subscribed listener in subscription order, keeping
 * no count itself. A listener subscribed twice is notified twice, and unsubscribe removes only one
 * occurrence.
 */
package com.talsatra.android.service

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReactActivityTracker @Inject constructor() {
    private val listeners: MutableList<ReactActivityTrackerListener> = ArrayList()
    fun subscribe(listener: ReactActivityTrackerListener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: ReactActivityTrackerListener) {
        listeners.remove(listener)
    }

    fun resetListeners() {
        listeners.clear()
    }

    fun increment() {
        for (listener in listeners) {
            listener.onIncrement()
        }
    }

    fun decrement() {
        for (listener in listeners) {
            listener.onDecrement()
        }
    }

    interface ReactActivityTrackerListener {
        fun onIncrement()
        fun onDecrement()
    }
}
