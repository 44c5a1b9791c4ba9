/*
 * Dagger module that hands out app-wide objects, most of them taken from the injected Application
 * or Context: system services, resources, shared preferences and the React Native instance
 * manager. Only the Bus is scoped @Singleton, so the Random and AppCenterService providers build a
 * new object on each request. The trust manager is built lazily once per module instance and then
 * reused.
 */
package com.talsatra.android.inject.module

import android.app.Application
import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager
import com.talsatra.android.TalsatraApplication
import com.talsatra.android.BrandingStore
import com.talsatra.android.service.AppCenterService
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.views.text.ReactFontManager
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.util.Random
import javax.inject.Singleton
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Module
class ApplicationProvidesModule {
    @Provides fun providesTrustManager(): X509TrustManager = trustManager

    @Provides
    @Singleton
    fun providesBus(): Bus {
        return Bus()
    }

    @Provides fun providesFirebaseInstanceId(): FirebaseInstanceId {
        return FirebaseInstanceId.getInstance()
    }

    @Provides fun providesRandom(): Random {
        // Callers asking for a plain Random get a SecureRandom.
        return SecureRandom()
    }

    /**
     * Assumes the Application is an TalsatraApplication; any other class throws ClassCastException
     * here.
     */
    @Provides
    fun providesBrandingStore(application: Application): BrandingStore {
        return application as TalsatraApplication
    }

    @Provides
    fun providesRestrictionsManager(context: Context): RestrictionsManager {
        return context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    }

    @Provides
    fun providesReactInstanceManager(application: Application): ReactInstanceManager {
        // Like the branding store cast, this needs the Application to also implement
        // ReactApplication, or it throws ClassCastException.
        return (application as ReactApplication).reactNativeHost.reactInstanceManager
    }

    @Provides
    fun providesAppCenterService(): AppCenterService {
        return AppCenterService()
    }

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // packageName plus "_preferences" in private mode is the file Android's default shared
        // preferences use, so both reach the same stored values.
        return application.getSharedPreferences(
                application.packageName + "_preferences",
                Context.MODE_PRIVATE
        )
    }

    @Provides
    fun providesResources(application: Application): Resources {
        return application.resources
    }

    @Provides
    fun providesInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    fun providesReactFontManager(): ReactFontManager {
        return ReactFontManager.getInstance()
    }

    /**
     * Computed on the first providesTrustManager call. Passing a null KeyStore makes the factory
     * use the platform's default trust store. The first X509TrustManager found is kept, and if
     * there is none a CertificateException is thrown.
     */
    private val trustManager: X509TrustManager by lazy {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(null as KeyStore?)
        tmf.trustManagers.filterIsInstance(X509TrustManager::class.java).firstOrNull()
                ?: throw CertificateException("Unexpected list of default TrustManagers")
    }
}
