package com.dortevia.application.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevia.application.data.ApolloUserGroup
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityApolloUserSubItemBinding
import com.yanzhenjie.recyclerview.ExpandableAdapter

/**
 * Groups of users as parents (a header with the group's name) and their members as children.
 */
open class ExpandedAdapter(private val context: Context) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    private var groupList = ArrayList<ApolloUserGroup>()

    fun setGroupList(list: ArrayList<ApolloUserGroup>) {
        groupList = list
        notifyDataSetChanged()
    }

    override fun parentItemCount() = groupList.size

    override fun childItemCount(parentPosition: Int) = groupList[parentPosition].mMemberList.size

    // The library's own types are 1 and 2; the list's swipe rule expects these.
    override fun parentItemViewType(parentPosition: Int) = TYPE_PARENT

    override fun childItemViewType(parentPosition: Int, childPosition: Int) = TYPE_CHILD

    override fun createParentHolder(root: ViewGroup, viewType: Int): ViewHolder =
        Holder(LayoutInflater.from(context).inflate(R.layout.apollo_user_group_item, root, false))

    override fun createChildHolder(root: ViewGroup, viewType: Int): ViewHolder =
        ActivityApolloUserSubItemBinding.inflate(LayoutInflater.from(context), root, false)
            .let { Holder(it.root, it) }

    override fun bindParentHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.apollo_group_name).text = groupList[position].name
    }

    override fun bindChildHolder(holder: ViewHolder, parentPosition: Int, childPosition: Int) {
        val member = groupList[parentPosition].mMemberList[childPosition]
        val row = (holder as Holder).row!!
        row.apolloName.text = member.name
        row.apolloEmail.text = member.email
    }

    // The list wraps each row's view in its swipe menu, so a member row keeps its binding.
    private inner class Holder(itemView: View, val row: ActivityApolloUserSubItemBinding? = null) :
        ViewHolder(itemView, this@ExpandedAdapter)

    companion object {
        const val TYPE_PARENT = 10000000
        const val TYPE_CHILD = 20000000
    }
}
