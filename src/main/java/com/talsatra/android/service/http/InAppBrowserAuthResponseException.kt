package com.talsatra.android.service.http

import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException

/**
 * A 401 Unauthorized client error that carries the context URL and token URL for callers to read.
 */
class InAppBrowserAuthResponseException(
    val contextUrl: String,
    val tokenUrl: String
) : HttpClientErrorException(HttpStatus.UNAUTHORIZED)
