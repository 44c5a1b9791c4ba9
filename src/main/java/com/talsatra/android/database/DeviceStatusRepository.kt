/*
 * Keeps the device's offline flag, starting as false, in one subject: updateOfflineState pushes
 * new values, getOffline reads the latest, and getOfflineStates streams them.
 */
package com.talsatra.android.database

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class DeviceStatusRepository @Inject constructor() {
    private val offlineSubject = BehaviorSubject.createDefault(false)

    open fun getOffline(): Boolean = offlineSubject.value ?: false

    /**
     * Repeated values are dropped, so subscribers see only changes; LATEST keeps the newest value
     * under backpressure.
     */
    open fun getOfflineStates(): Flowable<Boolean> = offlineSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    fun updateOfflineState(isOffline: Boolean) {
        offlineSubject.onNext(isOffline)
    }
}
