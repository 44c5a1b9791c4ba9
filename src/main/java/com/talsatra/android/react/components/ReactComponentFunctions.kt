/*
 * Builds the event-registration map React Native expects from a flat list of alternating event
 * names and handler names. Each handler name is wrapped in a one-entry map keyed by the
 * registration-name constant.
 */
package com.talsatra.android.react.components

import com.facebook.react.common.MapBuilder
import com.google.common.base.Preconditions

private const val METHOD_REGISTRATION_NAME = "registrationName"

private fun String.toResponderMethod(): Map<String, String> {
    return MapBuilder.of(METHOD_REGISTRATION_NAME, this)
}

/**
 * For example ("topChange", "onChange") yields {topChange: {registrationName: onChange}}. An odd
 * count fails the Guava precondition with IllegalArgumentException before anything is built.
 */
fun getCustomEventMapping(vararg eventsAndResponderMethods: String): Map<String, Any> {
    Preconditions.checkArgument(eventsAndResponderMethods.size.rem(2) == 0,
        "List of events and responder methods should be even.")
    val builder = MapBuilder.builder<String, Any>()

    var i = 0
    while (i < eventsAndResponderMethods.size) {
        val event = eventsAndResponderMethods[i]
        val responderMethod = eventsAndResponderMethods[i + 1]
        builder.put(event, responderMethod.toResponderMethod())
        i += 2
    }

    return builder.build()
}
