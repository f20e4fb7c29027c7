/*
 * Shows only a titled plain page with empty text; its back button closes the screen.
 */
package com.dortevia.application.ui.more

import android.os.Bundle
import com.dortevia.application.BaseActivity
import com.dortevia.icannetzero.R

class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPlainPage(getString(R.string.feedback))
    }
}
