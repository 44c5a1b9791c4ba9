/*
 * Jackson model of the bootstrap response: a map of links, the discoverable sites, user names, the
 * server name and version, and display flags. Most values are plain strings. Every property has a
 * default, so Kotlin also generates the no-argument constructor Jackson needs.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList
import java.util.HashMap

/**
 * Fields are bound directly and unknown keys are ignored. When a key is missing, maxFileSize stays
 * 0 and both flags stay false, while the other properties stay null.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class BootstrapResponseContainer constructor (
        var links: HashMap<String, Link>? = null,
        var sites: ArrayList<DiscoverableSiteInfo>? = null,

        var offlineTasksView: String? = null,

        var tempoUser: String? = null,

        var version: String? = null,

        var uriTemplates: String? = null,

        var processTaskCount: String? = null,

        var sitesTaskView: String? = null,

        var sitesBranding: String? = null,

        var userStartPage: String? = null,

        var serverName: String? = null,

        var firstName: String? = null,

        var lastName: String? = null,

        var userName: String? = null,

        var maxFileSize: Int = 0,

        var isSiteTempoVisibility: Boolean = false,

        var isTasksInSiteVisible: Boolean = false,

        var identityProvider: Any? = null,

        var siteUrlStub: String? = null,

        var signinParameter: String? = null
)
