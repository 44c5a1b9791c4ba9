/*
 * Expands the favorite-task template, looked up by the x-task-favorite rel, with a task id to
 * produce that task's favorite URI.
 */
package com.talsatra.uri

class FavoriteTaskUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    /**
     * A null provider leaves this null, and getFavoriteUri then returns null for every id.
     */
    private val taskFavoriteTemplate: UriTemplate? = uriTemplateProvider?.getUriTemplate(TASK_FAVORITE_KEY)

    fun getFavoriteUri(taskId: String): String? {
        return taskFavoriteTemplate?.expand(TASK_ID_TEMPLATE_KEY, taskId)
    }

    companion object {
        private const val REL_TASK_FAVORITE = "x-task-favorite"
        private const val TASK_ID_TEMPLATE_KEY = "taskId"

        private val TASK_FAVORITE_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
            .setRel(REL_TASK_FAVORITE)
            .build()
    }
}
