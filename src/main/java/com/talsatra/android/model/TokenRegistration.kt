/*
 * Jackson-mapped device token and public key, both null unless supplied.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenRegistration(
        var deviceToken: String? = null,
        var publicKey: String? = null
)
