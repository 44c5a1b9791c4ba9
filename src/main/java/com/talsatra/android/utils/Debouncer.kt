/*
 * Delays tasks on one background thread and keeps only the newest pending task for each key.
 * Scheduling again under a key cancels the earlier task if it has not started yet.
 */
package com.talsatra.android.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class Debouncer {
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val delayedMap = ConcurrentHashMap<String, Future<*>?>()

    fun debounce(key: String, runnable: Runnable, delay: Long, timeUnit: TimeUnit) {
        lateinit var future: Future<*>
        // Holding the lock through put means the task's cleanup, which takes the same lock, cannot
        // remove the key before the new future is stored.
        synchronized(this) {
            future = scheduler.schedule(Runnable {
                try {
                    runnable.run()
                } finally {
                    synchronized(this@Debouncer) {
                        // The two-argument remove drops the entry only while it still maps to this
                        // future, so a newer task under the key stays registered.
                        delayedMap.remove(key, future)
                    }
                }
            }, delay, timeUnit)

            // cancel(false) leaves an already running task to finish.
            delayedMap.put(key, future)?.cancel(false)
        }
    }

}
