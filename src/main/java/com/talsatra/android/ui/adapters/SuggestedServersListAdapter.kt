/*
 * Shows a list of server names in a RecyclerView, one suggested_server_item row per string, and
 * reports taps to the OnItemClickListener with the tapped name.
 */
package com.talsatra.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R

class SuggestedServersListAdapter(
    private val suggestedServersList: List<String>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<SuggestedServersListAdapter.SuggestedServerHolder>() {

    interface OnItemClickListener {
        fun onSuggestedServerClick(serverName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedServerHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.suggested_server_item, parent, false)
        return SuggestedServerHolder(view)
    }

    /**
     * The click listener is set again on every bind, so a recycled row reports the name it shows
     * now and not the name of an earlier item.
     */
    override fun onBindViewHolder(holder: SuggestedServerHolder, position: Int) {
        val serverName: String = suggestedServersList[position]
        holder.serverText.text = serverName
        holder.itemView.setOnClickListener {
            listener.onSuggestedServerClick(serverName)
        }
    }

    override fun getItemCount(): Int = suggestedServersList.size

    /**
     * Looks up the row's TextView once, when the holder is created, so binding does not search the
     * view again.
     */
    class SuggestedServerHolder(var v: View) : RecyclerView.ViewHolder(v) {
        val serverText: TextView = v.findViewById(R.id.suggested_server_item)
    }
}
