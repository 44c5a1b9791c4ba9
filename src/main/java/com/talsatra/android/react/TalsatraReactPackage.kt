/*
 * Supplies React Native with the app's native modules and view managers, building each from
 * injected services when the framework asks for them. createNativeModules also rebinds the shared
 * companion reactFieldHelper to the current context; before the first call that helper has no
 * context and yields no activity. Each create call builds new instances, replaces the matching
 * list property and returns it, which lets tests inspect what was handed to React. Every
 * ReactVideo built by one package instance receives the same preview cache.
 */
package com.talsatra.android.react

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.model.forms.ComponentCreator
import com.talsatra.android.react.components.ReactVideo
import com.talsatra.android.react.components.RecordNewsViewManager
import com.talsatra.android.react.modules.ActivityChainingModule
import com.talsatra.android.react.modules.AnalyticsModule
import com.talsatra.android.react.modules.AuthModule
import com.talsatra.android.react.modules.BarcodeModule
import com.talsatra.android.react.modules.BaseTalsatraModule
import com.talsatra.android.react.modules.DataTypesModule
import com.talsatra.android.react.modules.DocumentViewerModule
import com.talsatra.android.react.modules.FilePickerModule
import com.talsatra.android.react.modules.GeolocationModule
import com.talsatra.android.react.modules.HandleJsErrorModule
import com.talsatra.android.react.modules.ImageViewerModule
import com.talsatra.android.react.modules.KeyboardModule
import com.talsatra.android.react.modules.LinksNavigationModule
import com.talsatra.android.react.modules.NetworkActivityIndicatorModule
import com.talsatra.android.react.modules.OfflineFormModule
import com.talsatra.android.react.modules.OpenSettingsModule
import com.talsatra.android.react.modules.ReactFormActionsModule
import com.talsatra.android.react.modules.ReactNetworkMonitoringModule
import com.talsatra.android.react.modules.UriTemplatesModule
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FileManager
import com.talsatra.android.service.FormService
import com.talsatra.android.service.IntentProvider
import com.talsatra.android.service.ReactActivityTracker
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.BaseTalsatraActivity
import com.talsatra.android.ui.FieldHelper
import com.talsatra.android.ui.MediaMetadataService
import com.talsatra.android.ui.adapters.FeedAdapterFactory
import com.talsatra.android.ui.fragments.dialogFragments.react.TalsatraDatePickerDialogModule
import com.talsatra.android.ui.fragments.dialogFragments.react.TalsatraTimePickerDialogModule
import com.talsatra.android.ui.tasks.ComponentActivityHolder
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * Constructor dependencies come from injection and are passed unchanged into the modules and view
 * managers; the package itself calls no methods on them.
 */
class TalsatraReactPackage @Inject constructor(
    private val mediaMetadataService: MediaMetadataService,
    private val session: SessionManager,
    private val intentProvider: IntentProvider,
    private val accountsProvider: AccountsProvider,
    private val reactActivityTracker: ReactActivityTracker,
    private val formService: FormService,
    private val analyticsService: AnalyticsService,
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    private val fileManager: FileManager,
    private val feedService: FeedService,
    private val feedAdapterFactory: FeedAdapterFactory,
    private val loadEntryAvatarTaskProvider: Provider<LoadListAvatarsHelper>,
    private val accountDataDbProvider: AccountDataDbProvider) : ReactPackage {

    companion object {

        /**
         * Process-wide helper that only this class can replace; its initial value is built with a
         * null context, so its getActivity returns null until createNativeModules has run.
         */
        @JvmStatic
        var reactFieldHelper = getFieldHelper(null)
            private set

        /**
         * Builds a FieldHelper bound to the given context; getFieldForId and getTaskHolder always
         * return null, so getActivity is the only method that yields anything.
         */
        private fun getFieldHelper(context: ReactApplicationContext?): FieldHelper<BaseTalsatraActivity> {
            return object : FieldHelper<BaseTalsatraActivity>() {
                override fun getActivity(): BaseTalsatraActivity? {
                    // A current activity that is not a BaseTalsatraActivity throws
                    // ClassCastException here; only a missing activity yields null.
                    return context?.currentActivity as BaseTalsatraActivity?
                }

                override fun getFieldForId(id: String): ComponentCreator? {
                    return null
                }

                override fun getTaskHolder(): ComponentActivityHolder<BaseTalsatraActivity>? {
                    return null
                }
            }
        }
    }

    /**
     * This class only creates the map and hands it to each ReactVideo it builds; it never reads or
     * clears it itself.
     */
    private val videoPreviewCache = ArrayMap<String, Any>()

    /**
     * Holds the list from the most recent createNativeModules call, empty until the first call;
     * the getter is annotated for test access.
     */
    @get:VisibleForTesting
    var nativeModules: List<NativeModule> = emptyList()
        private set

    /**
     * Holds the list from the most recent createViewManagers call, empty until the first call.
     */
    @get:VisibleForTesting
    var viewManagers: List<ViewManager<*, *>> = emptyList()
        private set


    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Runs before the modules are built, so reactFieldHelper resolves activities through this
        // context from here on; a later call replaces this binding with its own context.
        reactFieldHelper = getFieldHelper(reactContext)
        // New module instances are created on every call rather than reused, and the returned list
        // keeps the order written here.
        nativeModules = listOf(
            NetworkActivityIndicatorModule(reactContext),
            LinksNavigationModule(reactContext, session),
            DataTypesModule(reactContext, session),
            UriTemplatesModule(reactContext, session),
            AuthModule(reactContext, accountsProvider, intentProvider),
            BaseTalsatraModule(reactContext, reactActivityTracker),
            ActivityChainingModule(reactContext, formService),
            KeyboardModule(reactContext),
            GeolocationModule(reactContext),
            OpenSettingsModule(reactContext, intentProvider),
            AnalyticsModule(reactContext, analyticsService),
            HandleJsErrorModule(reactContext),
            OfflineFormModule(reactContext, offlineFormManagerFactory),
            ReactFormActionsModule(reactContext),
            ReactNetworkMonitoringModule(reactContext),
            BarcodeModule(reactContext, intentProvider),
            ImageViewerModule(reactContext),
            FilePickerModule(reactContext, intentProvider, fileManager, accountDataDbProvider, accountsProvider),
            DocumentViewerModule(reactContext),
            TalsatraDatePickerDialogModule(reactContext),
            TalsatraTimePickerDialogModule(reactContext)
        )
        return nativeModules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // RecordNewsViewManager receives a Provider of LoadListAvatarsHelper rather than an
        // instance, so it can ask for helpers when it needs them instead of holding one from
        // construction.
        viewManagers = listOf(
            RecordNewsViewManager(session, feedService, feedAdapterFactory, loadEntryAvatarTaskProvider),
            ReactVideo(videoPreviewCache, mediaMetadataService)
        )
        return viewManagers
    }

}
