package com.dortevia.application

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevia.application.network.HttpControl
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.R
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import devicestub.DeviceStandIn
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that reach the device: a fresh device stand-in on 127.0.0.1 for each test,
 * the app's base URL and current device pointed at it.
 */
abstract class DeviceTest {
    lateinit var device: DeviceStandIn

    @Before
    fun startDevice() {
        device = DeviceStandIn().start()
        HttpControl.baseUrl = device.baseUrl()
        CommonInsUtil.setCurrentDevSN(device.serialNumber())
    }

    @After
    fun stopDevice() {
        device.stop()
        BaseDialog.cleanAll()
        CommonInsUtil.setIsUseHTTPSReq(false)
        CommonInsUtil.setIsLoginState(false)
    }

    /** Runs the main looper until [done] holds: replies come on OkHttp's threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; shown: ${shownMessages()}" }
            Thread.sleep(10)
        }
    }

    /** The texts of the toasts and tip dialogs on screen. */
    fun shownMessages(): List<String> = BaseDialog.getRunningDialogList().mapNotNull {
        when (it) {
            is PopTip -> it.message?.toString()
            is WaitDialog -> WaitDialog.getMessage()?.toString()
            else -> null
        }
    }

    /** Taps the screen's Save and waits for its answer; gives the messages shown. */
    fun save(activity: Activity): List<String> {
        activity.findViewById<View>(R.id.config_save_btn).performClick()
        waitUntil { shownMessages().none { it == "Setting..." } }
        return shownMessages()
    }

    /** The texts shown in [view] and below it, leaving out views that are not visible. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Confirms the message dialog on screen. */
    fun confirmDialog() {
        BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().single()
            .dialogImpl.btnSelectPositive.performClick()
    }
}
