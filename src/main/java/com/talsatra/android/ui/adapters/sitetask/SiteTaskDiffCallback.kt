/*
 * Tells the list differ that rows with the same task id are the same item. Such rows are redrawn
 * unless the whole items are equal.
 */
package com.talsatra.android.ui.adapters.sitetask

import androidx.recyclerview.widget.DiffUtil
import com.talsatra.android.model.SiteTaskListItem

class SiteTaskDiffCallback : DiffUtil.ItemCallback<SiteTaskListItem>() {

    override fun areItemsTheSame(task1: SiteTaskListItem, task2: SiteTaskListItem): Boolean {
        return task1.task.id == task2.task.id
    }

    override fun areContentsTheSame(task1: SiteTaskListItem, task2: SiteTaskListItem): Boolean {
        return task1 == task2
    }
}
