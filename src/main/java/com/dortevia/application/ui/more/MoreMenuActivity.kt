/*
 * Shows a vertical list of menu titles and opens a different screen when a row is tapped. onCreate
 * inflates the view binding, then calls configInit. configInit wires the back button, fills
 * titleArray and attaches a QuickAdapter over that list. The click handler matches the tapped
 * title against the same string resources used to build the list, so rows and their target screens
 * are linked only through those strings.
 */
package com.dortevia.application.ui.more

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevia.application.BaseActivity
import com.dortevia.application.adapter.QuickAdapter
import com.dortevia.application.adapter.QuickViewHolder
import com.dortevia.application.ui.AboutActivity
import com.dortevia.application.ui.group.GroupNameSettingActivity
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityMoreMenuBinding

class MoreMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityMoreMenuBinding

    /**
     * Row titles in display order. configInit fills it once and hands the same list to the
     * adapter, so its contents decide which rows appear.
     */
    private val titleArray = mutableListOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoreMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configInit()
    }

    private fun configInit() {
        // The back button listener is attached only when topNav reports no click listeners yet.
        if (!binding.topNav.hasOnClickListeners()) {
            binding.topNav.getBackBtn()?.setOnClickListener {
                finish()
            }
        }
        titleArray.add(getString(R.string.notification))
        // 能使用https接口并登录了有创建群组功能
        if (CommonInsUtil.isIsLoginState() && CommonInsUtil.isIsUseHTTPSReq()) {
            titleArray.add(getString(R.string.creat_group))
        }
        // With login and HTTPS both true, the rows are notification, create group, feedback and
        // about. Otherwise create group is left out, giving three rows.
        titleArray.add(getString(R.string.feedback))
        titleArray.add(getString(R.string.about))

        binding.moreMenuRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.moreMenuRecyclerview.adapter =
            object : QuickAdapter<String>(this, titleArray, R.layout.set_single_line_vh_item) {
                override fun convert(holder: QuickViewHolder?, item: String?, position: Int) {
                    // 刷新item
                    holder?.setText(R.id.set_sigle_line_bottom_name_textView, item);
                    // 点击处理
                    holder?.setOnClickListener {
                        // Targets are chosen by comparing the title text rather than the row
                        // position, so each row keeps its screen when the create group row is
                        // absent and positions shift. item!! throws if the adapter passes a null
                        // item.
                        if (item!! == getString(R.string.notification)) {
                            startActivity(Intent(this@MoreMenuActivity, NotificationActivity::class.java))
                        }

                        if (item == getString(R.string.creat_group)) {
                            Intent(this@MoreMenuActivity, GroupNameSettingActivity::class.java)
                                .let {
                                    // GroupNameSettingActivity receives isCreatGroup as an int
                                    // extra set to 1.
                                    it.putExtra("isCreatGroup", 1)
                                    startActivity(it)
                                }
                        }

                        if (item == getString(R.string.feedback)) {
                            startActivity(Intent(this@MoreMenuActivity, FeedbackActivity::class.java))
                        }

                        if (item == getString(R.string.about)) {
                            startActivity(Intent(this@MoreMenuActivity, AboutActivity::class.java))
                        }

                        if (item == "Language Setting") {
                            startActivity(Intent(this@MoreMenuActivity, LanguageSettingActivity::class.java))
                        }

                        if (item == "Debug") {
                            // no action for the debug entry
                        }
                    }
                }
            }

    }


}
