/*
 * Tests whether a URL fits the web-bookmark template registered for process-task links. The
 * template is resolved once at construction, and a URL that cannot be parsed is treated as not
 * matching.
 */
package com.talsatra.uri

import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants
import timber.log.Timber

/**
 * Matches URLs against the process task web bookmark template.
 */
class ProcessTaskUriTemplate(uriTemplateProvider: UriTemplateProvider) {

    private val uriTemplate = uriTemplateProvider.getUriTemplate(PROCESS_TASK_URI_TEMPLATE_KEY)

    fun matches(url: String): Boolean =
        try {
            // An empty match result counts as no match.
            uriTemplate.match(url).isNotEmpty()
        } catch (e: UriParseException) {
            Timber.w("Got a UriParseException trying to match the passed in URL.\n                  " +
                "Template: %s\n                  " +
                "Passed in URL: %s", uriTemplate.template, url
            )
            // A parse failure is logged with both the template and the URL, then reported as no
            // match instead of being thrown.
            false
        }

    companion object {
        private const val REL = "x-web-bookmark"

        val PROCESS_TASK_URI_TEMPLATE_KEY: UriTemplateKey = UriTemplateKey.builder(ProcessTaskLinkConstants.QNAME)
            .setRel(REL)
            .build()
    }
}
