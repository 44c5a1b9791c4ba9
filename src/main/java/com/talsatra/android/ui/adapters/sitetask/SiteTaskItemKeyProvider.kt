/*
 * Maps positions to task-id selection keys and back using only view holders that are currently
 * laid out, as SCOPE_MAPPED allows.
 */
package com.talsatra.android.ui.adapters.sitetask

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class SiteTaskItemKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    override fun getKey(position: Int): String? {
        // Gives null when no holder is laid out at that position.
        val holder = recyclerView.findViewHolderForLayoutPosition(position) as SiteTaskViewHolder?
        return holder?.getItemDetails()?.selectionKey
    }

    override fun getPosition(key: String): Int {
        // Mirrors the adapter's getItemId hash. A key whose row has no holder gives NO_POSITION.
        val holder = recyclerView.findViewHolderForItemId(key.hashCode().toLong())
        return holder?.layoutPosition ?: RecyclerView.NO_POSITION
    }
}
