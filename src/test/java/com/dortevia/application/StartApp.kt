package com.dortevia.application

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dortevia.icannetzero.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, as its host runs it (not a test: the README's start command runs it). With the
 * device stand-in on 127.0.0.1, it launches the manifest's launcher activity and prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : DeviceTest() {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.more_menu_recyclerview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        println("${info.name} shows (device at ${device.baseUrl()}):")
        for (i in 0 until list.childCount) {
            println("  " + list.getChildAt(i).findViewById<TextView>(R.id.set_sigle_line_bottom_name_textView).text)
        }
    }
}
