/*
 * Logs each OkHttp call at info level through OkHttp's platform logger. Before sending, it logs
 * the method and URL; after the response, it logs the status, final URL and elapsed milliseconds;
 * on failure, it logs the exception and rethrows it. When header logging is on, request and
 * response headers are printed one per line, skipping names in two lowercase ignore sets. The
 * cached datatypes header is shortened to an item count.
 */
package com.talsatra.android.service.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.platform.Platform
import java.util.concurrent.TimeUnit

/**
 * BasicLoggingInterceptor should not be used in Production. It can optionally print out Headers which may contain confidential user data.
 *
 * @property logHeaders - whether request and response headers are logged as well.
 */
class BasicLoggingInterceptor(private val logHeaders: Boolean) : Interceptor {

    companion object {
        /**
         * Entries are lowercase because header names are lowercased before lookup, which makes the
         * match case-insensitive.
         */
        private val IGNORED_REQUEST_HEADERS = setOf("accept-charset")

        private val IGNORED_RESPONSE_HEADERS = setOf(
            "cache-control",
            "connection",
            "content-security-policy",
            "content-security-policy-report-only",
            "date",
            "etag",
            "keep-alive",
            "link",
            "pragma",
            "server",
            "vary",
            "x-content-type-options",
            "x-frame-options",
            "x-xss-protection"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log("➡️  ${request.method()} ${request.url()}")

        if (logHeaders) {
            // Log request headers
            request.headers().let { headers ->
                (0 until headers.size()).forEach { i ->
                    if (!IGNORED_REQUEST_HEADERS.contains(headers.name(i).toLowerCase())) {
                        var value = headers.value(i)
                        // Both names are lowercased so any casing matches. The comma-separated
                        // value is replaced by its item count, so "a,b,c" logs as size 3.
                        if ("X-Talsatra-Cached-Datatypes".toLowerCase() == headers.name(i).toLowerCase()) {
                            if (value != null) {
                                value = "Type cache size (full list omitted) = " + value.split(",").size
                            }
                        }
                        log("  ${headers.name(i)}: $value")
                    }
                }
            }
            log("➡️  END ${request.method()}")
        }

        // Timing starts after the request headers are logged, so it covers only chain.proceed and
        // what follows it in the chain.
        val requestStart = System.nanoTime()

        val response = try {
            chain.proceed(request)
        } catch (ex: Exception) {
            log("⬅️  HTTP FAILED: $ex")
            // The exception is rethrown unchanged so the caller still sees the failure, and no
            // response lines are logged.
            throw ex
        }
        val timeElapsed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStart)
        // The URL comes from response.request(), which may differ from the original request, for
        // example after redirects.
        log("⬅️  ${response.code()} ${request.method()} ${response.request().url()}")
        log("⌛ Time Elapsed: (${timeElapsed}ms)")
        if (logHeaders) {
            // Log response headers
            response.headers().let { headers ->
                (0 until headers.size()).forEach { i ->
                    if (!IGNORED_RESPONSE_HEADERS.contains(headers.name(i).toLowerCase())) {
                        log("  ${headers.name(i)}: ${headers.value(i)}")
                    }
                }
            }
            log("⬅️  END ${request.method()}")
        }
        return response
    }

    private fun log(message: String) {
        val INFO = 4
        Platform.get().log(INFO, message, null)
    }
}
