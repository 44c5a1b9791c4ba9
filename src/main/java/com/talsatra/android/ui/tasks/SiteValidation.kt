package com.talsatra.android.ui.tasks

import com.talsatra.android.model.DiscoverableSiteInfo

/** True when one of the user's discoverable sites has this URL stub. */
fun isValidSite(urlStub: String, sites: List<DiscoverableSiteInfo>): Boolean = sites.any { it.urlStub == urlStub }
