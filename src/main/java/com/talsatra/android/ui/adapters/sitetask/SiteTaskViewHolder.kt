/*
 * Fills one row of a site-task list from a SiteTaskListItem and reports that row to the
 * RecyclerView selection library. The adapter calls bind for each position: it stores the task and
 * sets the title, assignee, due-date, star, opacity, download, warning and selection views. The
 * click listeners set there pass the stored task and the current adapter position to the
 * itemTapped and starTapped callbacks. getItemDetails reads the same stored task, so it needs bind
 * to have run first.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.Dates
import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import com.talsatra.android.utils.humanizeTimeDifference
import java.util.Calendar
import java.util.Date

class SiteTaskViewHolder(
        view: View,
        private val dates: Dates,
        private val itemTapped: (task: SiteTask, adapterPosition: Int) -> Unit,
        private val starTapped: (task: SiteTask, adapterPosition: Int) -> Unit) : RecyclerView.ViewHolder(view) {

    /**
     * Set only by bind. The listeners and getItemDetails read it, so using them before the first
     * bind throws.
     */
    private lateinit var task: SiteTask
    private val taskItemView: View = view.findViewById(R.id.task_item)
    private val taskTitle: TextView = taskItemView.findViewById(R.id.task_title)
    private val dueValue: TextView = taskItemView.findViewById(R.id.due_date)
    private val dueIcon: ImageView = taskItemView.findViewById(R.id.due_date_icon)
    private val receivedValue: TextView = taskItemView.findViewById(R.id.received_date)
    private val assigneesValue: TextView = taskItemView.findViewById(R.id.assignees_value)
    private val taskIcon: ImageView = taskItemView.findViewById(R.id.task_icon)
    private val starToggle: ImageView = taskItemView.findViewById(R.id.star_toggle)
    private val downloadIndicator: ProgressBar = taskItemView.findViewById(R.id.site_task_progress_bar)
    private val warningIcon: ImageView = taskItemView.findViewById(R.id.entry_warning)
    private val warningGuideLine: Guideline = taskItemView.findViewById(R.id.warning_guideline)
    private val assigneeGroup: Group = taskItemView.findViewById(R.id.assignee_group)
    private val selectGroup: Group = taskItemView.findViewById(R.id.select_group)

    fun bind(position: Int, item: SiteTaskListItem, branding: Branding) {
        task = item.task
        val signedOut = item.isDisabled
        val disableActions = item.disableActions
        val today = Calendar.getInstance()
        val context = dueValue.context
        val res = context?.resources
        // True only when there is exactly one assignee and its isUser is true. A single group or a
        // null flag gets the people icon.
        val singleUser = task.assignees.size == 1 && task.assignees[0].isUser == true
        val taskIconRes = if (singleUser) R.drawable.person_blue else R.drawable.people_3_blue

        taskIcon.setImageResource(taskIconRes)
        taskTitle.text = task.name
        receivedValue.text = item.relativeTimeDisplay
        assigneesValue.text = task.assignees.map { it.displayName }.joinToString(", ")
        // A lone user needs no assignee list, so the group collapses and takes no space.
        assigneeGroup.visibility = if (singleUser) View.GONE else View.VISIBLE
        val deadlineStr: Date? = task.dueDate
        // There are three cases: no due date hides both due views, a past or flagged date shows
        // the overdue text, and a future date shows the time left.
        if (deadlineStr == null) {
            dueValue.text = ""
            dueValue.visibility = View.GONE
            dueIcon.visibility = View.GONE
        } else if (task.overdue || deadlineStr.before(today.time)) {
            dueValue.text = res?.getString(R.string.entry_overdue_time)
            dueValue.visibility = View.VISIBLE
            dueIcon.setImageResource(R.drawable.task_deadline_overdue)
            dueIcon.visibility = View.VISIBLE
        } else {
            // Measures the time from now to the deadline; the text is built from res, which may be
            // null.
            val timeLeft = today.time.humanizeTimeDifference(res, deadlineStr)
            dueValue.text = res?.getString(R.string.entry_deadline_time, timeLeft)
            dueValue.visibility = View.VISIBLE
            dueIcon.setImageResource(R.drawable.task_deadline)
            dueIcon.visibility = View.VISIBLE
        }
        // Both listeners read the adapter position and task when the tap happens.
        taskItemView.setOnClickListener { itemTapped(task, adapterPosition) }

        // The star is disabled when the user is signed out or actions are blocked, yet its
        // listener is still attached below.
        starToggle.isEnabled = !signedOut && !disableActions
        if (task.starred) {
            starToggle.setImageResource(R.drawable.baseline_star_24)
            starToggle.setColorFilter(ContextCompat.getColor(dueValue.context, R.color.star_color))
        } else {
            starToggle.setImageResource(R.drawable.outline_star_border_24)
            starToggle.setColorFilter(ContextCompat.getColor(dueValue.context, R.color.overflow_icon_color))
        }
        starToggle.setOnClickListener { starTapped(task, adapterPosition) }
        // A signed-out row or a legacy form is dimmed to 0.45; only a signed-in, non-legacy task
        // gets full opacity.
        if (!signedOut) {
            if (task.legacyForm) {
                taskItemView.alpha = LOWERED_OPACITY
            } else {
                taskItemView.alpha = FULL_OPACITY
            }
        } else {
            taskItemView.alpha = LOWERED_OPACITY
        }

        taskItemView.isEnabled = !signedOut
        // The tint is applied only when the branding has an accent colour; with null the existing
        // tint stays.
        branding.accentColor?.let {
            downloadIndicator.indeterminateTintList = ColorStateList.valueOf(it)
        }
        if (item.isDownloading) {
            downloadIndicator.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift while
            // downloads start and stop.
            downloadIndicator.visibility = View.INVISIBLE
        }

        if (item.showWarning) {
            warningIcon.visibility = View.VISIBLE
            // The guideline is switched together with the icon so the layout makes room only when
            // the warning shows.
            warningGuideLine.isEnabled = true
        } else {
            warningIcon.visibility = View.GONE
            warningGuideLine.isEnabled = false
        }

        selectGroup.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * The touch area for selection is the task icon, moved into the item view's parent
     * coordinates. For example, icon left 16 and top 12, size 40, in an item at left 0 and top 200
     * gives Rect(16, 212, 56, 252). The rect is computed when the lambda runs, not when
     * getItemDetails is called.
     */
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> {
        val provider: () -> Rect = {
            val left = taskIcon.left + itemView.left
            val top = taskIcon.top + itemView.top
            val right = left + taskIcon.width
            val bottom = top + taskIcon.height
            Rect(left, top, right, bottom)
        }
        return SiteTaskItemDetails(task, adapterPosition, provider)
    }

    companion object {
        private const val LOWERED_OPACITY = 0.45f
        private const val FULL_OPACITY = 1.0f
    }
}
