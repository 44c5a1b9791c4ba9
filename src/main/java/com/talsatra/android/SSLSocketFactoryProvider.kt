/*
 * Builds a TLS SSLSocketFactory whose key manager is a TalsatraX509Impl for the given alias and
 * whose trust manager is the injected X509TrustManager.
 */
package com.talsatra.android

import android.content.Context

import com.talsatra.android.service.okhttp.TalsatraX509Impl

import javax.inject.Inject
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

open class SSLSocketFactoryProvider @Inject constructor(
        private val trustManager: X509TrustManager,
        private val context: Context
) {
    open fun getSocketFactory(alias: String?): SSLSocketFactory? {
        return if (alias != null) {
            val sslContext = SSLContext.getInstance("TLS")
            val keyManagers = arrayOf<KeyManager>(TalsatraX509Impl(context, alias))
            val trustManagers = arrayOf<TrustManager>(trustManager)
            // A null SecureRandom makes SSLContext use its default source; with a null alias none
            // of this runs and null is returned.
            sslContext.init(keyManagers, trustManagers, null)
            sslContext.socketFactory
        } else {
            null
        }
    }
}
