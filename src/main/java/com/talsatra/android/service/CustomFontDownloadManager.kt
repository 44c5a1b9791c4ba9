/*
 * Downloads the font files named in a typeface config, registers each one with React Native's font
 * manager, and stores the first family name it accepts in the session. The latch-taking entry
 * point runs the blocking download loop on an IO thread under a timeout. cancelCustomFontDownload
 * sets a volatile flag that the loop checks between steps, and it disposes the subscription.
 * Registration goes through the font data extractor, which calls back into getFamilyName to read
 * the name from the TrueType tables. Fonts that fail the first pass get one more
 * download-and-register attempt, and the download count and elapsed time are sent to analytics.
 */
package com.talsatra.android.service

import android.graphics.Typeface

import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.model.CustomTypefaceConfigs
import com.facebook.react.views.text.ReactFontManager
import com.jaredrummler.truetypeparser.TTFFile

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.client.ClientHttpResponse

import timber.log.Timber

@Singleton
open class CustomFontDownloadManager @Inject constructor(
    private val accountDataDbProvider: AccountDataDbProvider,
    private val accountsProvider: AccountsProvider,
    private val reactFontManager: ReactFontManager,
    private val requestFactoryProvider: Provider<ClientHttpRequestFactory>,
    private val sessionManager: SessionManager,
    fontDataExtractorProvider: FontDataExtractorProvider,
    private val analyticsService: AnalyticsService
) : FontFamilyNameExtractor {

    companion object {
        /**
         * The value is in seconds and is used both for the Rx timeout and for the timeout log
         * message.
         */
        const val CUSTOM_FONT_DOWNLOAD_TIMEOUT = 4L
    }

    private val fontDataExtractor: FontDataExtractor = fontDataExtractorProvider.getFontDataExtractor()
    /**
     * This is replaced on each call to the latch-taking overload, so that cancelCustomFontDownload
     * can dispose the current run.
     */
    private var disposable: Disposable? = null
    /**
     * The flag is written on the caller's thread and read on the IO thread running the loop.
     */
    @Volatile
    var downloadCancelled: Boolean = false

    /**
     * Releases the latch on success, on timeout or on error, so a caller awaiting it waits at most about
     * four seconds.
     */
    open fun downloadCustomTypefaces(latch: CountDownLatch, customTypefaceConfigs: CustomTypefaceConfigs) {
        // Resetting here means a cancel left over from an earlier run does not stop this one.
        initialize()
        // Both callbacks count the latch down, so the waiter is released on success, error or
        // timeout. Disposing through cancelCustomFontDownload fires neither callback.
        disposable = Completable.fromCallable { downloadCustomTypefaces(customTypeface = customTypefaceConfigs) }
            .subscribeOn(Schedulers.io())
            .timeout(CUSTOM_FONT_DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
            .subscribe(
                {
                    Timber.d("All fonts successfully downloaded and registered.")
                    latch.countDown()
                },
                {
                    latch.countDown()
                    if (it is TimeoutException) {
                        Timber.d("Download took more than %d seconds", CUSTOM_FONT_DOWNLOAD_TIMEOUT)
                    } else {
                        Timber.e(it, "Error in downloading custom fonts")
                    }
                }
            )
    }

    private fun initialize() {
        downloadCancelled = false
        fontDataExtractor.reset()
    }

    open fun downloadCustomTypefaces(customTypeface: CustomTypefaceConfigs) {
        val startTime = System.currentTimeMillis()
        var downloadedFiles = 0
        // only requiring the body font once here
        val fontList: List<String> = customTypeface.bodyText?.fontList
            ?: throw NullPointerException()
        // Font names map to per-account file paths through the database.
        val db = accountDataDbProvider.get(accountsProvider.getCurrentAccount())
        //trying to maintain order
        val fontsToDownload = LinkedHashSet<String>()
        for (fontName in fontList) {
            val fontFile = db.getFontPath(fontName)
            // A failed download leaves no file, so the existence check below sends that font to
            // the retry set.
            if (!fontFileExists(fontFile) && !downloadCancelled) {
                val result = download(fontName, fontFile)
                if (result) {
                    downloadedFiles++
                }
            }
            if (!downloadCancelled) {
                if (fontFileExists(fontFile)) {
                    // registerFont deletes the file when it fails, so the retry pass downloads it
                    // again instead of reusing it.
                    val result = registerFont(fontFile, sessionManager)
                    if (!result) {
                        fontsToDownload.add(fontName)
                    }
                } else {
                    fontsToDownload.add(fontName)
                }
            }
        }
        // The LinkedHashSet keeps the first-pass order and drops duplicate names. For example,
        // with fonts [A, B], A already on disk and registering, and B returning status 500, the
        // first pass counts 0 downloads and collects {B}. The second pass fetches B again and, if
        // that succeeds, counts 1 and registers it.
        if (fontsToDownload.isNotEmpty()) {
            val fonts = fontsToDownload.toList()
            fonts.forEach {
                if (!downloadCancelled) {
                    val fontFile = db.getFontPath(it)
                    val result = download(it, fontFile)
                    if (result) {
                        downloadedFiles++
                    }
                    // The registration result is ignored here, so there is no third attempt.
                    if (fontFileExists(fontFile)) {
                        registerFont(fontFile, sessionManager)
                    }
                }
            }
        }

        logToFirebase(startTime, downloadedFiles)
    }

    /**
     * The font name is used directly as the URL. The method returns true only for HTTP 200 once
     * the body is written. Any other status closes the response and returns false, and an
     * IOException, including a write failure, is logged and returns false.
     */
    open fun download(fontUrl: String, destination: File): Boolean {
        try {
            val response: ClientHttpResponse
            requestFactoryProvider.get().createRequest(URI(fontUrl), HttpMethod.GET).let {
                response =
                    it.execute() //Retrieving font URL response, download request is executed inside this block
            }

            if (HttpStatus.OK == response.statusCode) {
                response.body.use { writeToFile(destination, it) }
                return true
            } else {
                Timber.e("Error in retrieving font from $fontUrl with response $response")
                response.close()
            }
        } catch (e: IOException) {
            Timber.e(e, "Error in downloading font with response")
        }
        return false
    }

    /**
     *  Extracting font family name from typeface
     *  Registering font with react-native via the ReactFontManager
     *  Caching font family name in the session manager
     */
    open fun registerFont(file: File, sessionManager: SessionManager): Boolean {
        return try {
            // Passing this as the FontFamilyNameExtractor lets getFamilyName below supply the
            // name.
            val fontData = fontDataExtractor.getFontData(file, this)
            val fontFamilyName = fontData.fontFamilyName
            // Only the first family name seen is stored. After that, a font is registered with
            // React only if its family matches the stored one. For example, "Sans" is stored
            // first, and a later "Serif" font is skipped but still returns true.
            if (fontFamilyName != null && (sessionManager.customTypefaceFamily == null || sessionManager.customTypefaceFamily == fontFamilyName)) {
                setTypeFaceOnReact(fontData.typeface, fontFamilyName)
                if (sessionManager.customTypefaceFamily == null) {
                    sessionManager.customTypefaceFamily = fontFamilyName
                }
            }
            true
        } catch (e: Exception) {
            // Any exception deletes the file, so the retry pass fetches a bad download again.
            file.delete()
            Timber.e(e, "Error in registering font")
            false
        }
    }

    open fun writeToFile(file: File, stream: InputStream) {
        FileOutputStream(file).use { stream.copyTo(it) }
    }

    open fun fontFileExists(file: File) = file.exists()

    private fun setTypeFaceOnReact(typeface: Typeface, fontFamilyName: String) {
        try {
            reactFontManager.setTypeface(fontFamilyName, typeface.style, typeface)
        } catch (e: Exception) {
            Timber.e(e, "Error in setting typeface in ReactFontManager")
        }
    }

    /**
     * A single family name is returned as it is. When there are several, the subfamily name is
     * removed from the set. For example, {"Brand", "Bold"} with subfamily "Bold" gives "Brand". If
     * more than one name remains, the method logs and still returns the first in set order.
     */
    override fun getFamilyName(fontFile: File): String? {
        return try {
            val familyNames = getFontFamilyNames(fontFile)
            when {
                familyNames.isEmpty() -> null //edge case
                familyNames.size == 1 -> familyNames.elementAt(0)
                else -> {
                    val subFamilyName = getFontSubFamilyNames(fontFile)
                    if (subFamilyName.isEmpty()) {
                        Timber.e("Can't retrieve font subFamily name")
                        return null
                    }
                    familyNames.remove(subFamilyName)
                    if (familyNames.size != 1) {
                        Timber.e("Can't retrieve font family name")
                    }
                    //there should only be one familyName left
                    familyNames.elementAt(0)
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Error in getting font family name")
            null
        }
    }

    open fun getFontSubFamilyNames(fontFile: File): String {
        val ttfFile = TTFFile.open(fontFile)
        return ttfFile.subFamilyName
    }

    open fun getFontFamilyNames(fontFile: File): MutableSet<String> {
        val ttfFile = TTFFile.open(fontFile)
        return ttfFile.familyNames
    }

    /**
     * Setting the flag first stops the loop from starting new downloads or registrations while the
     * work is already running.
     */
    open fun cancelCustomFontDownload() {
        downloadCancelled = true
        disposable?.dispose()
    }

    private fun logToFirebase(startTime: Long, downloadedFiles: Int) {
        // The elapsed time is reported only when at least one file was downloaded; otherwise 0.0
        // is sent.
        val timeForDownloadInSeconds: Double = (System.currentTimeMillis() - startTime) / 1000.0
        if (downloadedFiles != 0) {
            analyticsService.logTypefacesDownloaded(timeForDownloadInSeconds, downloadedFiles)
        } else {
            analyticsService.logTypefacesDownloaded(0.0, downloadedFiles)
        }
    }

    /**
     * registerFont skips React registration when fontFamilyName is null.
     */
    class FontData(val typeface: Typeface, val fontFamilyName: String?)
}
