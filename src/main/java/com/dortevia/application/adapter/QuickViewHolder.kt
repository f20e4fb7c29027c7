/*
 * Holds a QuickAdapter row and fills its texts and taps.
 */
package com.dortevia.application.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class QuickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setText(viewId: Int, text: String?) {
        // Finds the TextView within this row again on every call.
        itemView.findViewById<TextView>(viewId).text = text
    }

    /** Taps on the whole row. */
    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
}
