/*
 * Turns a start-page link into a BootstrapResult: getResult tests the link's type in a fixed order
 * and hands off to none, invalid, sites or tempo, each of which fills only its own fields and sets
 * the rest to null.
 */
@file:JvmName("BootstrapResultKt")

package com.talsatra.android.model

import com.torneno.type.cdt.AbstractCdt
import com.torneno.type.cdt.RecordLink
import com.torneno.type.cdt.SafeLink
import com.torneno.type.cdt.SiteLink
import com.torneno.type.cdt.SitePageLink
import com.torneno.type.cdt.TempoActionLink
import com.torneno.type.cdt.TempoActionsTabLink
import com.torneno.type.cdt.TempoNewsEntryLink
import com.torneno.type.cdt.TempoNewsTabLink
import com.torneno.type.cdt.TempoRecordTypeLink
import com.torneno.type.cdt.TempoRecordsTabLink
import com.torneno.type.cdt.TempoReportLink
import com.torneno.type.cdt.TempoReportsTabLink
import com.torneno.type.cdt.TempoTasksTabLink

fun getResult(startPage: AbstractCdt?): BootstrapResult {
    return if (startPage == null) {
        none()
    } else if (startPage is SafeLink) {
        invalid(startPage)
    } else if (startPage is SiteLink) {
        sites(siteUrlStub = startPage.urlStub, sitePageStub = null)
    } else if (startPage is SitePageLink) {
        sites(siteUrlStub = startPage.siteUrlStub, sitePageStub = startPage.pageUrlStub)
    } else if (startPage is TempoNewsTabLink) {
        // A news tab link keeps the link only when it carries a search query; a plain tab link
        // yields just the tab tag.
        if (startPage.searchQuery == null) {
            tempo("news", null)
        } else {
            tempo("news", startPage)
        }
    } else if (startPage is TempoTasksTabLink) {
        tempo("tasks", null)
    } else if (startPage is TempoRecordsTabLink) {
        tempo("records", null)
    } else if (startPage is TempoReportsTabLink) {
        tempo("reports", null)
    } else if (startPage is TempoActionsTabLink) {
        tempo("actions", null)
    } else if (startPage is TempoActionLink) {
        // From here on, links to one item keep the link beside their tab tag; record types and
        // records both go to "records".
        tempo("actions", startPage)
    } else if (startPage is TempoRecordTypeLink) {
        tempo("records", startPage)
    } else if (startPage is RecordLink) {
        tempo("records", startPage)
    } else if (startPage is TempoReportLink) {
        tempo("reports", startPage)
    } else if (startPage is TempoNewsEntryLink) {
        tempo("news", startPage)
    } else {
        tempo("news", null)
    }
}

fun none(): BootstrapResult = BootstrapResult(null, null, null, null, StartPageType.NONE)

/**
 * The only result that keeps a link without a tab tag.
 */
fun invalid(startPageLink: AbstractCdt): BootstrapResult {
    return BootstrapResult(null, null, null, startPageLink, StartPageType.INVALID)
}

fun sites(siteUrlStub: String?, sitePageStub: String?): BootstrapResult {
    return BootstrapResult(siteUrlStub, sitePageStub, null, null, StartPageType.SITES)
}

fun tempo(tabTag: String, tempoStartPage: AbstractCdt?): BootstrapResult {
    return BootstrapResult(null, null, tabTag, tempoStartPage, StartPageType.TEMPO)
}
