/*
 * Shows a list in a RecyclerView, one row per entry, each inflated from the same layout and filled
 * by a subclass's convert.
 */
package com.dortevia.application.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows of one layout, each filled by [convert].
 */
abstract class QuickAdapter<T>(
    private val context: Context,
    private val list: List<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<QuickViewHolder>() {

    abstract fun convert(holder: QuickViewHolder?, item: T?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuickViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    /**
     * Hands the row's holder, the entry at that position and the position itself to convert.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) =
        convert(holder, list[position], position)

    override fun getItemCount() = list.size
}
