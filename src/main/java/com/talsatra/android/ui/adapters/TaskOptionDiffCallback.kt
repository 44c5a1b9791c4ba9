package com.talsatra.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.talsatra.android.model.TaskListOption

/**
 * This {@link DiffUtil} implementation compares {@link TaskListOption}s to figure out if a list that has been updated
 * can be smartly/efficiently updated with RecyclerView's change animations.
 */
internal class TaskOptionDiffCallback : DiffUtil.ItemCallback<TaskListOption>() {
    /**
     * This method will be called to check if two items represent the same object
     * @param oldOption the item in the old list
     * @param newOption the item in the new list
     */
    override fun areItemsTheSame(oldOption: TaskListOption,
        newOption: TaskListOption): Boolean =
        // Do a simple equalities check on the option name
        oldOption.name == newOption.name

    /**
     * This method will be called to check if two items have the same data
     * @param oldOption the item in the old list
     * @param newOption the item in the new list
     */
    override fun areContentsTheSame(oldOption: TaskListOption,
        newOption: TaskListOption): Boolean =
        // Check if the options are equal
        oldOption == newOption
}
