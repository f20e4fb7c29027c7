package com.dortevia.application

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevia.application.network.HttpControl
import org.robolectric.RuntimeEnvironment
import com.dortevia.icannetzero.R
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, as its host runs it (not a test: the README's start command runs it). With the
 * device stand-in on 127.0.0.1, it launches the manifest's launcher activity, or the activity that
 * the system property screen names, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : DeviceTest() {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val screen = System.getProperty("screen")
        if (screen.isNullOrEmpty()) startLauncher() else startScreen(screen)
    }

    private fun startLauncher() {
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

    /** Starts the declared activity of that simple or full name, once its loads have ended. */
    private fun startScreen(name: String) {
        val declared = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.map { it.name }
        val screen = declared.find { it == name || it.substringAfterLast('.') == name }
        if (screen == null) {
            println("The manifest declares no activity $name; it declares: " +
                declared.joinToString { it.substringAfterLast('.') })
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>).setup().get()
        waitUntil { requestsEnded() }

        val content = activity.findViewById<View>(android.R.id.content)
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 1920)
        println("$screen shows (device at ${device.baseUrl()}):")
        texts(content).filter { it.isNotBlank() }.forEach { println("  " + it.replace("\n", "\n  ")) }
        shownMessages().forEach { println("  message: $it") }
    }

    /** No request of the app's is under way, and no answer waits on the main looper. */
    private fun requestsEnded(): Boolean {
        val client = HttpControl::class.java.getDeclaredField("client")
            .apply { isAccessible = true }.get(HttpControl.get()) as OkHttpClient
        return client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
    }
}
