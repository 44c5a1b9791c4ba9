/*
 * Finds the row under a touch point and returns its selection details, or null when the touch is
 * not over any row.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class SiteTaskItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        // Get the view and the ViewHolder
        val view = recyclerView.findChildViewUnder(event.x, event.y)

        if (view != null) {
            // Assumes every child is a SiteTaskViewHolder. Any other holder type makes this cast
            // throw.
            val holder = recyclerView.getChildViewHolder(view) as SiteTaskViewHolder
            return holder.getItemDetails()
        }
        return null
    }
}
