package com.dortevia.application.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The entries of a drop menu, and what picking one does.
 */
interface DropMenuAdapter {
    fun getCount(): Int

    fun getContentMenuView(position: Int, parent: ViewGroup?): View

    fun selectTabView(position: Int, titleParentView: TextView?, itemView: TextView?)
}
