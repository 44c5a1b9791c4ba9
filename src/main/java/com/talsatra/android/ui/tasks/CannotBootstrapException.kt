/*
 * An unchecked exception for a bootstrap that cannot proceed; it carries only a message.
 */
package com.talsatra.android.ui.tasks

class CannotBootstrapException(message: String) : RuntimeException(message)
