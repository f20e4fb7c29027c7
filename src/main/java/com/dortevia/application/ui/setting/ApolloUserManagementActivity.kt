/*
 * Lists the users granted access to the current device in an expandable, swipeable list grouped as
 * OWNER, SUB-USER and INSTALLER, and lets the user delete entries outside the owner group.
 * onCreate calls configView to wire the swipe menu, adapter and buttons, then loadData fills
 * groupDataSource with placeholder headers and fetches the user list, rebuilding the groups in the
 * response callback. A swipe "Delete", or the row icon that opens that swipe menu, leads to a
 * confirmation dialog whose OK button calls deleteApolloUserRequest. Parent and child positions
 * from the adapter index groupDataSource directly, so the adapter's groups and that list must stay
 * in the same order. Once the delete response is handled, loadData runs again to refresh the list.
 */
package com.dortevia.application.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.util.TextInfo
import com.dortevia.application.BaseActivity
import com.dortevia.application.adapter.ExpandedAdapter
import com.dortevia.application.data.ApolloUserGroup
import com.dortevia.application.data.ApolloUserGroupMember
import com.dortevia.application.data.JsonApolloUserManagementModel
import com.dortevia.application.data.JsonBase
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.RequestCallBack
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.application.utils.GsonUtils
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityApolloUserManagermentBinding
import com.yanzhenjie.recyclerview.ExpandableAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class ApolloUserManagementActivity : BaseActivity() {


    /**
     * Assigned in onCreate before configView runs, so every listener set up there can use it.
     */
    lateinit var binding: ActivityApolloUserManagermentBinding

    /**
     * Stays null until configView builds it; the swipe creator and the menu listener read it.
     */
    private var mAdapter: ExpandedAdapter? = null


    /**
     * Toggled by the top navigation button and read in bindChildHolder to show or hide delete
     * icons; loadData resets it to false when no sub-users or installers come back.
     */
    var isEdit = false

    private var ownerDataSource = ArrayList<ApolloUserGroup>()
    private var subUserDataSource = ArrayList<ApolloUserGroup>()
    /**
     * Groups in display order: index 0 is OWNER, 1 is SUB-USER and 2 is INSTALLER when the
     * response has an installer list.
     */
    private var groupDataSource = ArrayList<ApolloUserGroup>()


    /**
     * Runs for each row and builds a Delete item every time, but attaches it only to child rows
     * outside group 0. For example, a member under OWNER gets no swipe menu, while a member under
     * SUB-USER gets a right-side Delete.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { vLeftMenu, vRightMenu, position ->
            val width = resources.getDimension(R.dimen.dp_100).toInt()
            val addItem = SwipeMenuItem(this@ApolloUserManagementActivity)
                .setBackground(R.drawable.selector_red)
                .setText("Delete")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
            //判断只有children显示滑动菜单,否则不显示
            if (mAdapter?.getItemViewType(position) == ExpandedAdapter.TYPE_CHILD &&
                mAdapter?.parentItemPosition(position) != 0
            ) {
                vRightMenu.addMenuItem(addItem) // 添加菜单到右侧。
            }
        }

    /**
     * Positions are read before the dialog opens, so the OK button deletes whatever member sat at
     * those positions when the menu was tapped.
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, vAdapterPosition ->

        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction: Int = menuBridge.direction
        // 菜单在RecyclerView的Item中的Position：
        val parentPosition = mAdapter!!.parentItemPosition(vAdapterPosition)
        // Parent and child positions index groupDataSource directly in deleteApolloUserRequest,
        // so the adapter's groups must stay in the same order as that list.
        val childPosition = mAdapter!!.childItemPosition(vAdapterPosition)

        // The creator only adds right-side items, so this branch is the only one that can fire.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            MessageDialog.show(
                "Tips",
                "Are you sure you want to delete the sub-user?",
                "Delete",
                "Cancel"
            )
                .setOkTextInfo(
                    TextInfo().setFontSize(px24Value.toInt())
                        .setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.PX)
                        .setFontColor(ContextCompat.getColor(this, R.color.app_red))
                )
                .setOkButton { dialog, v ->
                    deleteApolloUserRequest(parentPosition, childPosition)
                    false
                }
                .setCancelButton { dialog, v ->
                    false
                }
                .setCancelable(false)
                .setMaxWidth(resources.displayMetrics.widthPixels - 80)


        }
    }

    /**
     * Setup order matters: the binding must exist before configView, and configView must build
     * mAdapter before loadData calls setGroupList on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApolloUserManagermentBinding.inflate(layoutInflater)
        setContentView(binding.root)



        configView()



        // Any type other than 0 skips the loading overlay, so the first load shows headers without
        // it.
        loadData(1)

    }


    private fun configView() {

        //侧滑全局配置
        binding.apolloRecycleview.setSwipeMenuCreator(swipeMenuCreator)
        // Turns off swiping at adapter position 0, the first row of the list.
        binding.apolloRecycleview.setSwipeItemMenuEnabled(0, false)
        // 菜单点击监听。
        binding.apolloRecycleview.setOnItemMenuClickListener(mMenuItemClickListener)

        binding.apolloRecycleview.layoutManager = LinearLayoutManager(this)
        // Extends the shared expandable adapter only to control the per-row delete icon.
        mAdapter = object : ExpandedAdapter(this@ApolloUserManagementActivity) {
            public override fun bindChildHolder(
                holder: ExpandableAdapter.ViewHolder,
                parentPosition: Int,
                childPosition: Int
            ) {
                super.bindChildHolder(holder, parentPosition, childPosition)

                // Owner rows never show the icon, matching the swipe creator, which gives group 0
                // no menu.
                if(parentPosition == 0){
                    val deleteIcon = holder.itemView.findViewById<View>(R.id.apollo_delete_icon)
                    deleteIcon.visibility = View.GONE
                }else{
                    val deleteIcon = holder.itemView.findViewById<View>(R.id.apollo_delete_icon)
                    // Visibility follows isEdit on each bind, which is why the Edit button calls
                    // notifyDataSetChanged.
                    if (isEdit) {
                        deleteIcon.visibility = View.VISIBLE
                    } else {
                        deleteIcon.visibility = View.GONE
                    }

                    // The click listener is set again on every bind. A tap opens the row's right
                    // swipe menu, and the Delete item then goes through mMenuItemClickListener.
                    deleteIcon.setOnClickListener {
                        Log.i("点击了"+parentPosition,"测试成功")
                        // Uses the position at click time rather than at bind time, so the row
                        // that opens is correct even after the list shifts.
                        binding.apolloRecycleview.smoothOpenRightMenu(holder.bindingAdapterPosition)
                    }
                }

            }
        }
        binding.apolloRecycleview.adapter = mAdapter


        //编辑
        binding.groupMemberTopNav.rightBtn?.setOnClickListener {
            // Flips the mode and relabels the button; a full rebind then shows or hides every
            // delete icon.
            isEdit = !isEdit
            binding.groupMemberTopNav.rightBtn!!.text = if (isEdit) "Cancel" else "Edit"
            mAdapter?.notifyDataSetChanged()
        }

        //点击调用loadData
        binding.apolloLoadingView.loadingReloadView.setOnClickListener {
            // Type 0 shows the loading overlay and brings it to the front before reloading.
            loadData(0)
        }
    }


    private fun loadData(type: Int) {
        // Only this value shows the overlay; the delete flow and the first load pass 1.
        val TYPE_HEAD = 0

        if (type == TYPE_HEAD) {
            binding.apolloLoadingView.show(this)
            binding.apolloLoadingView.bringToFront()
        }


        //设置Init数据
        val emptyMemberList = ArrayList<ApolloUserGroupMember>()
        // Placeholder groups let the headers appear before the response arrives. All three share
        // one empty member list, and they replace the groups of an earlier load.
        groupDataSource.clear()
        groupDataSource.add(ApolloUserGroup("OWNER",emptyMemberList))
        groupDataSource.add(ApolloUserGroup("SUB-USER",emptyMemberList))
        groupDataSource.add(ApolloUserGroup("INSTALLER",emptyMemberList))
        // Gives the adapter three empty headers at once, so the screen never shows stale groups
        // while the request is in flight.
        mAdapter?.setGroupList(groupDataSource)







        FunctionApi.getGrandedusersPom(object :RequestCallBack{
            override fun onFailure(call: Call?, e: IOException?) {
                // UI changes are posted with runOnUiThread, so the callback can arrive on another
                // thread.
                runOnUiThread {
                    // A non-null call gets the no-internet message; a null call gets the generic
                    // load-failure text.
                    if (call != null) {
                        binding.apolloLoadingView.setMsgStr(getString(R.string.No_Internet))
                    }else {
                        binding.apolloLoadingView.setMsgStr(getString(R.string.fail_load_data_default))
                    }
                    binding.apolloLoadingView.hide()
                }

            }

            override fun onSuccess(call: Call?, response: Response?, result: String?) {
                // Parses the raw body; error 0 means success, and any other code takes the error
                // branch below.
                val apolloUserModel = GsonUtils.toBean(JsonApolloUserManagementModel::class.java, result)
                if(apolloUserModel.error == 0){
                    //解析user数据

                    val subUserItemList = mutableListOf<ApolloUserGroupMember>()
                    val ownerItemList = mutableListOf<ApolloUserGroupMember>()
                    val installerItemList = mutableListOf<ApolloUserGroupMember>()
                    // When list is null, the placeholder groups from the start of loadData are
                    // left in place.
                    if(apolloUserModel.list !=null){

                        val userListModel = apolloUserModel.list
                        // Drops the placeholders before adding the parsed groups.
                        groupDataSource.clear()
                        if(userListModel != null){
                            //UserList
                            if(userListModel.user != null){
                                val userList = userListModel.user
                                if(userList != null){
                                    for (userItem in userList) {
                                        // Only isOwner == 1 goes to OWNER, and any other value
                                        // is filed as SUB-USER.
                                        if (userItem.isOwner == 1) {
                                            ownerItemList.add(
                                                ApolloUserGroupMember(
                                                    userItem.userName,
                                                    userItem.email,
                                                    userItem.isOwner,
                                                    userItem.id
                                                )
                                            )
                                        } else {
                                            subUserItemList.add(
                                                ApolloUserGroupMember(
                                                    userItem.userName,
                                                    userItem.email,
                                                    userItem.isOwner,
                                                    userItem.id
                                                )
                                            )
                                            }
                                        }
                                    }
                            }

                            val subUserGroupItem =ApolloUserGroup("SUB-USER",subUserItemList)
                            val ownerGroupItem =ApolloUserGroup("OWNER",ownerItemList)

                            // OWNER is added before SUB-USER, and INSTALLER is added last.
                            // This keeps the indices 0/1/2 that expandParent and the "parent 0
                            // is owner" checks rely on. If user is null, OWNER and SUB-USER
                            // are added empty, so INSTALLER still takes index 2.
                            groupDataSource.add(ownerGroupItem)
                            groupDataSource.add(subUserGroupItem)
                            //installer
                            if(userListModel.installer != null){
                                val installerList = userListModel.installer
                                if(installerList != null){
                                    for (userItem in installerList) {
                                                installerItemList.add(
                                                    ApolloUserGroupMember(
                                                        userItem.userName,
                                                        userItem.email,
                                                        userItem.isOwner,
                                                        userItem.id
                                                    )
                                                )
                                    }
                                }

                                val installerGroupItem =ApolloUserGroup("INSTALLER",installerItemList)
                                groupDataSource.add(installerGroupItem)
                            }

                        }
                    }


                    //更新UI
                    mAdapter?.expandParent(0)
                    // Expands the groups by index, which relies on the OWNER, SUB-USER, INSTALLER
                    // order set above.
                    mAdapter?.expandParent(1)
                    mAdapter?.expandParent(2)

                    // Owners can't be deleted, so with no sub-users or installers there is nothing
                    // to edit. For example, a response with one owner and no other users hides the
                    // button and leaves edit mode.
                    if(subUserItemList.isEmpty() && installerItemList.isEmpty()){
                        binding.groupMemberTopNav.rightBtn?.visibility = View.GONE
                        isEdit = false
                        binding.groupMemberTopNav.rightBtn!!.text = "Edit"
                    }else{
                        binding.groupMemberTopNav.rightBtn?.visibility = View.VISIBLE
                    }




                    // Hides the overlay on success without changing its message.
                    binding.apolloLoadingView.visibility = View.INVISIBLE
                }else{//有数据，但数据异常

                    // A code missing from the map gives the string "null" here, which the check
                    // below replaces. For example, an unmapped code 42 ends up as "No Report
                    // Data".
                    var errString = FunctionApi.getErrorMap()[apolloUserModel.error.toString()].toString()
                    // Code -1 gets its message from the model itself rather than from the code
                    // map.
                    if (apolloUserModel.error == -1) {
                        errString = FunctionApi.getErrorString(apolloUserModel)
                    }
                    if (errString == "null") {
                        errString = "No Report Data"
                    }
                    TipDialog.show(errString, WaitDialog.TYPE.WARNING)

                    binding.apolloLoadingView.setMsgStr(errString)
                    binding.apolloLoadingView.hide()
                }

                // Rebinding runs for both branches, so the list reflects whatever groupDataSource
                // now holds.
                runOnUiThread {

                    mAdapter?.notifyDataSetChanged()

                }
            }
        })


    }



    /**
     * 删除Apollo用户
     */
    fun deleteApolloUserRequest(parentPosition:Int,childPosition:Int){
        WaitDialog.show("Loading...")

        // Reads the member synchronously, before the request; positions outside the current lists
        // throw here.
        val prepareDeleteItem = groupDataSource[parentPosition].mMemberList[childPosition]


        // The delete is keyed by the member's email and the current device serial, not by its id.
        FunctionApi.deleteDeviceAuthUserPom(CommonInsUtil.getCurrentDevSN(),prepareDeleteItem.email,object :RequestCallBack{

            override fun onFailure(call: Call?, e: IOException?) {

                // On failure the list is not reloaded, so the member stays visible.
                TipDialog.show(getString(R.string.No_Internet), WaitDialog.TYPE.ERROR)
            }

            override fun onSuccess(call: Call?, response: Response?, result: String?) {
                val jsonBase = GsonUtils.toBean(JsonBase::class.java, result)
                if(jsonBase.error == 0){
                    TipDialog.show(
                        getString(R.string.login_success),
                        WaitDialog.TYPE.SUCCESS
                    )
                        .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {})
                }else{
                    // The map lookup stays nullable here, unlike in loadData; an unmapped code
                    // falls back to the unknown-code string.
                    var errString: String? =
                        FunctionApi.getErrorMap()[jsonBase.error.toString()]
                    if (errString === null) {
                        errString = getString(R.string.unknown_code_error)
                    }
                    TipDialog.show(
                        errString,
                        WaitDialog.TYPE.WARNING
                    )
                }
                // Reloads after a parsed response, whether the delete succeeded or not, and passes
                // 1 so no loading overlay appears.
                loadData(1)
            }
        })

    }

}
