/*
 * Shows SiteTaskListItem rows in a RecyclerView and diffs each submitted list off the main thread
 * using SiteTaskDiffCallback. Each view holder gets one shared Dates instance and two tap
 * callbacks that route back to the public listener properties. Each bind passes the current
 * newBranding. Item ids come from the task id hash, and the selection key provider depends on that
 * to map keys back to rows.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.talsatra.android.Dates
import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Diffing of submitted lists runs on backgroundExecutor, which by default is a two-thread pool
 * shared by all adapters.
 */
class SiteTaskAdapter(val backgroundExecutor: Executor = sharedDiffExecutor)
    : ListAdapter<SiteTaskListItem, SiteTaskViewHolder>(
        AsyncDifferConfig.Builder(SiteTaskDiffCallback())
                .setBackgroundThreadExecutor(backgroundExecutor)
                .build()) {

    /**
     * Receives the tapped task and its adapter index. While it is null, taps do nothing.
     */
    var taskSelectedListener: ((SiteTask, Int)->Unit)? = null
    var taskStarToggleListener: ((SiteTask, Int)->Unit)? = null

    /**
     * Branding passed to each view holder when it is bound.
     */
    var newBranding: Branding = Branding()

    /**
     * Built once from the first parent's application context, then reused by every holder.
     */
    private lateinit var dates: Dates

    companion object {
        /**
         * Created on first use, so all adapters using the default share the same two diff threads.
         */
        private val sharedDiffExecutor: Executor by lazy { Executors.newFixedThreadPool(2) }
    }

    init {
        // Stable ids let RecyclerView and the selection library follow rows through list changes
        // via getItemId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(container: ViewGroup, index: Int): SiteTaskViewHolder {
        if (!this::dates.isInitialized) {
            val timezone = Dates.TIMEZONE_GMT

            dates = Dates(container.context.applicationContext as Application)

        }

        val inflater = LayoutInflater.from(container.context)

        val view = inflater.inflate(R.layout.site_task_item, container, false)
        // Holders call back into the adapter, so a listener replaced later still takes effect.
        return SiteTaskViewHolder(view, dates, this::itemTapped, this::starTapped)
    }

    override fun onBindViewHolder(viewHolder: SiteTaskViewHolder, index: Int) {
        val siteTask = getItem(index)
        // Rows already on screen keep their old branding until they are rebound.
        viewHolder.bind(index, siteTask, newBranding)
    }

    override fun getItemId(position: Int): Long {
        // SiteTaskItemKeyProvider.getPosition hashes a selection key the same way to find the
        // holder, so the two must stay in step.
        return getItem(position).task.id.hashCode().toLong()
    }

    private fun itemTapped(siteTask: SiteTask, index: Int) {
        taskSelectedListener?.invoke(siteTask, index)
    }

    private fun starTapped(siteTask: SiteTask, index: Int) {
        taskStarToggleListener?.invoke(siteTask, index)
    }
}
