/*
 * Describes one task row to the selection library, keyed by the task id string, with a touch
 * hotspot taken from the view.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import com.talsatra.android.model.SiteTask
import kotlin.jvm.JvmField

class SiteTaskItemDetails(val task: SiteTask, @JvmField val position: Int, val getSelectionArea: () -> Rect) : ItemDetailsLookup.ItemDetails<String>() {
    override fun getSelectionKey(): String {
        return task.id
    }

    override fun getPosition(): Int {
        return position;
    }

    /**
     * The area is read again on every touch, so it follows the current layout. Touches on its
     * edges count as inside, and a touch within it selects the row on a single tap.
     */
    override fun inSelectionHotspot(e: MotionEvent): Boolean {
        val selectionRect = getSelectionArea();
        return selectionRect.left <= e.x && e.x <= selectionRect.right && selectionRect.top <= e.y && e.y <= selectionRect.bottom
    }

    override fun hasSelectionKey(): Boolean {
        return true
    }
}
