/*
 * Checks once whether a test class is on the classpath, to tell if the app is running under its
 * tests, and caches the answer for later calls.
 */
package com.talsatra.android.utils

import java.util.concurrent.atomic.AtomicBoolean

class EnvironmentUtils {
    companion object {
        private var isRunningTest: AtomicBoolean? = null

        @Synchronized
        fun isRunningTest(): Boolean {
            if (isRunningTest == null) {
                var isRunningTestCalled = false
                try {
                    // Only the first call does this lookup; later calls read the cached flag.
                    Class.forName("com.talsatra.android.test.RobotiumTestCase")
                    isRunningTestCalled = true
                } catch (e: ClassNotFoundException) {
                }

                isRunningTest = AtomicBoolean(isRunningTestCalled)
            }
            return isRunningTest?.get() ?: false
        }
    }
}
