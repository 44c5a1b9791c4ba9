package com.talsatra.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value set via setValue() at most once.
 *
 * setValue() must be called on the main thread.
 *
 * Only a single [Observer] is supported: if multiple Observers have registered, a value
 * set via setValue() is delivered to exactly ONE of them.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val valuePending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Only a single Observer is supported for SingleLiveEvents, previous Observers will not be notified.")
        }
        super.observe(owner, Observer { t ->
            if (valuePending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is raised before super.setValue because observers are notified synchronously
        // inside it, so the wrapper must already see a pending value.
        valuePending.set(true)
        super.setValue(value)
    }
}
