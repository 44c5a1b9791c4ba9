/*
 * Carries the result of verifying a server: an Outcome plus the details that outcome needs, such
 * as a server Uri, auth host, cause or discovered sites. The constructor is private, so instances
 * come only from the companion factories, and each factory fills just its own fields. Avatar,
 * cookie support and identity are mutable so later steps can set them; no factory sets avatar or
 * cookie support.
 */
package com.talsatra.android.model

import android.graphics.Bitmap
import android.net.Uri
import com.talsatra.android.service.http.MaintenanceWindowException

class VerificationResult private constructor(
    val outcome: Outcome,
    val exception: Throwable? = null,
    val avatarLink: Link? = null,
    val serverUri: Uri? = null,
    val authHost: String? = null,
    val defaultFilter: TempoFilter? = null,
    val discoverableSites: List<DiscoverableSiteInfo> = emptyList(),
    val siteUrlStub: String? = null,
    val signinParameter: String? = null,
    var avatar: Bitmap? = null,
    var isSupportsCookies: Boolean = false,
    var identity: String? = null
) {

    /**
     * Valid comes from two factories, valid and validAppBrowserAuth; every other outcome has
     * exactly one factory.
     */
    enum class Outcome {
        Valid,
        Invalid,
        HttpAuthChallenge,
        WebAuthChallenge,
        InAppBrowserAuthChallenge,
        InvalidSite,
        MaintenanceWindowActive,
        UntrustedServerCA,
        InvalidCertificate
    }

    /**
     * JvmStatic lets Java code call these as static methods.
     */
    companion object {
        @JvmStatic
        fun valid(serverUri: Uri?, identity: String?, avatarLink: Link?, defaultFilter: TempoFilter?): VerificationResult {
            // Positionally, exception and authHost are null; identity is passed by name because it
            // comes after avatar and isSupportsCookies.
            return VerificationResult(Outcome.Valid, null, avatarLink, serverUri, null, defaultFilter, identity = identity)
        }

        @JvmStatic
        fun validAppBrowserAuth(
            identity: String?,
            sites: List<DiscoverableSiteInfo>?,
            siteUrlStub: String?,
            signinParameter: String?
        ): VerificationResult {
            // A null site list becomes empty, so discoverableSites is never null; serverUri and
            // avatarLink stay null.
            return VerificationResult(Outcome.Valid, discoverableSites = sites ?: emptyList(), siteUrlStub = siteUrlStub, signinParameter = signinParameter, identity = identity)
        }

        @JvmStatic
        fun invalid(t: Throwable?): VerificationResult {
            return VerificationResult(Outcome.Invalid, t)
        }

        @JvmStatic
        fun invalidSite(t: Throwable?): VerificationResult {
            return VerificationResult(Outcome.InvalidSite, t)
        }

        @JvmStatic
        fun httpAuthChallenge(serverUri: Uri?, authHost: String?, t: Throwable?): VerificationResult {
            // authHost is stored as given rather than taken from serverUri.
            return VerificationResult(Outcome.HttpAuthChallenge, t, null, serverUri, authHost)
        }

        @JvmStatic
        fun inAppBrowserAuthChallenge(serverUri: Uri?, t: Throwable?): VerificationResult {
            return VerificationResult(Outcome.InAppBrowserAuthChallenge, t, null, serverUri)
        }

        @JvmStatic
        fun webAuthChallenge(serverUri: Uri): VerificationResult {
            return VerificationResult(Outcome.WebAuthChallenge, null, null, serverUri)
        }

        @JvmStatic
        fun maintWindowChallenge(maintenanceWindowException: MaintenanceWindowException, serverUri: Uri): VerificationResult {
            return VerificationResult(Outcome.MaintenanceWindowActive, maintenanceWindowException, null, serverUri, serverUri.host)
        }

        @JvmStatic
        fun serverCANotTrusted(t: Throwable): VerificationResult {
            // Only the cause is kept; every Uri field stays null.
            return VerificationResult(Outcome.UntrustedServerCA, t)
        }

        @JvmStatic
        fun invalidCertificate(t: Throwable): VerificationResult {
            return VerificationResult(Outcome.InvalidCertificate, t)
        }
    }
}
