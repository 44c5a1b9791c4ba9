package com.talsatra.android.model

import com.torneno.type.cdt.Site
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Basic information about a site.
 *
 * @property name The site name
 * @property urlStub The site URL stub
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DiscoverableSiteInfo(var name: String? = null, var urlStub: String? = null) {
    companion object {

        /**
         * Copies only the name and URL stub from the site.
         */
        fun fromCdt(site: Site): DiscoverableSiteInfo {
            return DiscoverableSiteInfo(name = site.name, urlStub = site.urlStub)
        }
    }
}
