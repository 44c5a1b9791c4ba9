package com.talsatra.android.ui.tasks

/**
 * Exception thrown when there is no compatible web browser available
 */
class BrowserNotFoundException : RuntimeException()
