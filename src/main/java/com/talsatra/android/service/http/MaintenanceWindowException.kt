package com.talsatra.android.service.http

import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException

/**
 * A 401 Unauthorized client error that carries the maintenance message for callers.
 */
class MaintenanceWindowException(
    val maintenanceMessage: String
) : HttpClientErrorException(HttpStatus.UNAUTHORIZED)
