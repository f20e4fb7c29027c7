package com.dortevia.application.ui.group

import android.os.Bundle
import com.dortevia.application.BaseActivity
import com.dortevia.icannetzero.R

/**
 * Names a group: a new one when started with "isCreatGroup" = 1.
 */
class GroupNameSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isCreatGroup = intent.getIntExtra("isCreatGroup", 0) == 1
        setPlainPage(getString(if (isCreatGroup) R.string.creat_group else R.string.group_name))
    }
}
