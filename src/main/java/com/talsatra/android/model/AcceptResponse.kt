/*
 * Jackson model with one result string that stays empty when absent.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptResponse constructor(
    val result: String = ""
)
