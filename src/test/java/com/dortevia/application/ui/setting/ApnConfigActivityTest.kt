/*
 * Runs the APN settings screen against the device fixture from DeviceTest. It covers loading the
 * four rows, saving edits, refusing empty required rows, and recovering from an unreachable server
 * or one whose reply cannot be used. After a save, assertions read the device's stored config, and
 * waitUntil covers the asynchronous replies. After a good load the loading view is left INVISIBLE.
 * While the device cannot be reached it stays VISIBLE, with a reload control that retries the
 * load.
 */
package com.dortevia.application.ui.setting

import android.view.View
import com.dortevia.application.DeviceTest
import com.dortevia.application.customviews.ConfigView
import com.dortevia.application.customviews.LoadingView
import com.dortevia.application.network.HttpControl
import com.dortevia.icannetzero.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApnConfigActivityTest : DeviceTest() {

    private fun open() = Robolectric.buildActivity(ApnConfigActivity::class.java).setup().get()

    private fun ApnConfigActivity.row(id: Int) = findViewById<ConfigView>(id)

    @Test
    fun loadsEditsAndSavesTheApn() {
        val activity = open()
        // The IMSI row filling in is the sign that the load has finished.
        waitUntil { activity.row(R.id.ic_imis).getConfig().isNotEmpty() }
        assertEquals(listOf("460001234567890", "internet", "guest", "guest"),
            listOf(R.id.ic_imis, R.id.ic_apn, R.id.ic_user, R.id.ic_password).map { activity.row(it).getConfig() })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.loading_view).visibility)

        activity.row(R.id.ic_apn).setConfig("m2m.example")
        activity.row(R.id.ic_password).setConfig("secret")
        activity.findViewById<View>(R.id.config_save_btn).performClick()
        waitUntil { "Success" in shownMessages() }
        // device.get reads what the fixture stored, so these checks prove the values arrived and
        // not just that a success message appeared.
        val config = device.get("config")
        assertEquals("m2m.example", config["apn"].asString)
        assertEquals("secret", config["password"].asString)
        assertEquals("460001234567890", config["imsi"].asString)
    }

    @Test
    fun refusesAnEmptyImsiOrApn() {
        val activity = open()
        waitUntil { activity.row(R.id.ic_imis).getConfig().isNotEmpty() }
        activity.row(R.id.ic_imis).setConfig("")
        activity.row(R.id.ic_apn).setConfig("changed")
        activity.findViewById<View>(R.id.config_save_btn).performClick()
        // An empty IMSI is refused with its own message, even though the APN holds a new value.
        waitUntil { "Please enter the Imsi" in shownMessages() }

        activity.row(R.id.ic_imis).setConfig("1")
        activity.row(R.id.ic_apn).setConfig("")
        activity.findViewById<View>(R.id.config_save_btn).performClick()
        waitUntil { "Please enter the Apn" in shownMessages() }
        // The pause gives any request that slipped out time to land before checking that the
        // stored APN is still the loaded one.
        Thread.sleep(200)
        assertEquals("internet", device.get("config")["apn"].asString)
    }

    @Test
    fun showsNoConnectionAndReloads() {
        // Stopping the device before the screen opens makes the first load fail.
        device.stop()
        val activity = open()
        waitUntil { "No internet connection" in shownMessages() }
        val loading = activity.findViewById<LoadingView>(R.id.loading_view)
        assertEquals(View.VISIBLE, loading.visibility)

        startDevice()
        // The reload control retries the load now that the device is back.
        loading.getLoadingReloadView().performClick()
        waitUntil { activity.row(R.id.ic_apn).getConfig() == "internet" }
        assertTrue(loading.visibility != View.VISIBLE)

        device.stop()
        activity.findViewById<View>(R.id.config_save_btn).performClick()
        // A save that cannot reach the device must not leave the wait message showing.
        waitUntil { shownMessages().none { it == "Loading..." } }
    }

    @Test
    fun showsAReplyItCannotUseAsAFailedLoad() {
        // Pointing the client at a path the device does not serve gives a reply the screen cannot
        // use. The screen reports that as a failed load rather than as no connection.
        HttpControl.baseUrl = device.baseUrl() + "elsewhere/"
        val activity = open()
        waitUntil { "Failed to load data" in texts(activity.findViewById(R.id.loading_view)) }
    }
}
