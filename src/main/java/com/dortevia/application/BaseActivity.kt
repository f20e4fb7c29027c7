package com.dortevia.application

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortevia.icannetzero.BuildConfig
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityPlainPageBinding
import com.kongzue.dialogx.dialogs.PopTip

/**
 * What every screen shares: the window colours and the toasts.
 */
open class BaseActivity : AppCompatActivity() {

    /** 24 scaled pixels, in pixels. */
    val px24Value: Float
        get() = resources.getDimension(R.dimen.sp_24)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.parseColor(BuildConfig.baseacitivty_backgroundcolr))
        window.statusBarColor = if (BuildConfig.statubar_color_is_black) Color.BLACK else Color.WHITE
    }

    fun showToastLong(resId: Int): PopTip = PopTip.show(resId).showLong()

    fun showToastLong(msg: String): PopTip = PopTip.show(msg).showLong()

    fun showToastShort(msg: String): PopTip = PopTip.show(msg).showShort()

    /** Shows a screen of just its top bar, whose back button closes it, and a text. */
    protected fun setPlainPage(title: String, content: String = "") {
        val binding = ActivityPlainPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topNav.setTitle(title)
        binding.topNav.getBackBtn()?.setOnClickListener { finish() }
        binding.tvContent.text = content
    }
}
