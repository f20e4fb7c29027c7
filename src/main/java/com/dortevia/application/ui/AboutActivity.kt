package com.dortevia.application.ui

import android.os.Bundle
import com.dortevia.application.BaseActivity
import com.dortevia.icannetzero.BuildConfig
import com.dortevia.icannetzero.R

/**
 * The maker's address, phone, e-mail and web site, and the app's version.
 */
class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lines = BuildConfig.aboutinfo.toList() + getString(R.string.version, BuildConfig.VERSION_NAME)
        setPlainPage(getString(R.string.about), lines.joinToString("\n"))
    }
}
