/*
 * Contract for holding an SSLSocketFactory that can be read, replaced, rebuilt from an alias, and
 * whose rebuilds are announced as a stream.
 */
package com.talsatra.android

import io.reactivex.Flowable

import javax.net.ssl.SSLSocketFactory

interface SSLSocketFactoryManager {
    fun getSSLSocketFactory(): SSLSocketFactory?

    fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory?)

    fun refreshSSLSocketFactory(alias: String?)

    val factoryUpdates: Flowable<Boolean>
}
