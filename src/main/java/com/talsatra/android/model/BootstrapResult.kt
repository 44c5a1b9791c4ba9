/*
 * Holds the app's start destination, either site stubs or a Tempo tab and link; the private
 * start-page type answers every query method.
 */
package com.talsatra.android.model

import com.torneno.type.cdt.AbstractCdt

data class BootstrapResult(
    val siteUrlStub: String?,
    val sitePageStub: String?,
    val tempoTab: String?,
    val startPageLink: AbstractCdt?,
    private val startPageType: StartPageType
) {
    /**
     * Also true for INVALID results.
     */
    fun hasStartPage(): Boolean = (startPageType != StartPageType.NONE)
    fun isInvalidStartPage() = (startPageType == StartPageType.INVALID)
    fun isTempoStartPage(): Boolean = (startPageType == StartPageType.TEMPO)
    fun isSitesStartPage(): Boolean = (startPageType == StartPageType.SITES)
}
