/*
 * Caches one SSLSocketFactory and builds it lazily from the stored certificate alias, but only
 * when certificate-based auth is enabled. refreshSSLSocketFactory rebuilds it from a given alias
 * and emits true on factoryUpdates. That stream wraps a PublishSubject, so subscribers see only
 * refreshes made after they subscribe.
 */
package com.talsatra.android

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory

@Singleton
class SSLSocketFactoryManagerImpl
@Inject constructor(
        val preferences: TalsatraPreferences,
        val configurations: TalsatraConfigurations,
        private val sslSocketFactoryProvider: SSLSocketFactoryProvider) : SSLSocketFactoryManager {
    private var sslSocketFactory: SSLSocketFactory? = null
    private val factoryUpdatesSubject: PublishSubject<Boolean> = PublishSubject.create()

    // Each read wraps the same subject again; LATEST keeps only the newest unconsumed value for a
    // slow subscriber.
    override val factoryUpdates: Flowable<Boolean>
        get() = factoryUpdatesSubject.toFlowable(BackpressureStrategy.LATEST)

    // With the cache empty, the provider result for preferences.certificateAlias is stored through
    // apply; a null result leaves the cache empty, so the next call builds again.
    override fun getSSLSocketFactory(): SSLSocketFactory? {
        return if (!configurations.isCertificateBasedAuthEnabled) {
            null
        } else sslSocketFactory ?: sslSocketFactoryProvider.getSocketFactory(preferences.certificateAlias).apply { setSSLSocketFactory(this) }
    }

    override fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory?) {
        this.sslSocketFactory = sslSocketFactory
    }

    // A null alias clears the cache, and subscribers are still notified.
    override fun refreshSSLSocketFactory(alias: String?) {
        setSSLSocketFactory(sslSocketFactoryProvider.getSocketFactory(alias))
        factoryUpdatesSubject.onNext(true)
    }

}
