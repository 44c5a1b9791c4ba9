/*
 * Holds the name label and check-mark image of one task option row, found once when the holder is
 * created.
 */
package com.talsatra.android.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R

class TaskListOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.view_name)
    val checked: ImageView = view.findViewById(R.id.check)
}
