/*
 * Builds a task-list URI by expanding the deferred x-tasks template with a view key; the template
 * is resolved once when constructed.
 */
package com.talsatra.uri

open class TaskListUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    private val sitesTasksTemplate: UriTemplate? = uriTemplateProvider?.getUriTemplate(SITES_TASKS_KEY)

    /**
     * Returns null when constructed with a null provider, since the template is then null.
     */
    open fun getListUri(viewKey: String): String? =
        sitesTasksTemplate?.expand(VIEW_TEMPLATE_KEY, viewKey)

    companion object {
        private const val REL_TASK_LIST = "x-tasks"
        private const val VIEW_TEMPLATE_KEY = "viewKey"

        private val SITES_TASKS_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
            .setRel(REL_TASK_LIST)
            .build()
    }
}
