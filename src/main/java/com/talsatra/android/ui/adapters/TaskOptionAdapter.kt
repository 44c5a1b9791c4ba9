/*
 * Shows TaskListOption items as selectable rows, using TaskOptionDiffCallback to work out list
 * changes, and calls filterSelectionListener with the tapped option and its position. Disabled
 * options are dimmed and made unclickable, and the check mark shows only for checked ones.
 */
package com.talsatra.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R
import com.talsatra.android.model.TaskListOption

class TaskOptionAdapter : ListAdapter<TaskListOption, TaskListOptionViewHolder>(
    TaskOptionDiffCallback()) {
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    var filterSelectionListener: ((viewName: TaskListOption, index: Int) -> Unit)? = null

    override fun onCreateViewHolder(container: ViewGroup, position: Int): TaskListOptionViewHolder {
        val view = LayoutInflater.from(container.context).inflate(R.layout.task_option_item, container, false)
        return TaskListOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskListOptionViewHolder, position: Int) {
        val item = getItem(position)

        // Dim and disable the item when it is marked as disabled
        if (item.isDisabled) {
            holder.itemView.apply {
                alpha = 0.45f
                isEnabled = false
            }
        } else {
            // Both branches set alpha and enabled state because a recycled holder may still carry
            // the state of a disabled item.
            holder.itemView.apply {
                alpha = 1.0f
                isEnabled = true
            }
        }

        holder.name.text = item.name
        holder.checked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener{
            // Reads the position at click time and not at bind time, because items may have moved
            // since binding; NO_POSITION means the row has no current item, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                filterSelectionListener?.invoke(getItem(currentPosition), currentPosition)
            }
        }
    }
}
