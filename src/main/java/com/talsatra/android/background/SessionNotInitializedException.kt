package com.talsatra.android.background

/**
 * Exception thrown if an operation can't be completed because no current session is initialized
 */
class SessionNotInitializedException : Exception()
