/*
 * Holds a priority's id and display name; Jackson binds fields of any visibility and skips unknown
 * JSON keys.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlin.jvm.JvmField

/**
 * Represents a priority with an id and a display name.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Priority(
    var id: Int? = null,
    var name: String? = null
) {
    companion object {
        @JvmField val LOW = Priority(id = 0, name = "Low")
        @JvmField val NORMAL = Priority(id = 1, name = "Normal")
        @JvmField val HIGH = Priority(id = 2, name = "High")
    }
}
