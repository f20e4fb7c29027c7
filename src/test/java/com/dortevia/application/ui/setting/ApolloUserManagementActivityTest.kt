/*
 * Exercises the user management screen against the device fixture. It covers listing users under
 * their group headers, the edit mode that reveals delete icons, swipe-menu deletion, and the error
 * shown when a delete fails on the device. Rows are read from the on-screen SwipeRecyclerView
 * after a manual layout pass. Each row is reduced to its visible text so a whole list can be
 * compared in one assertion. Because open() replaces the activity, every helper looks its views up
 * afresh.
 */
package com.dortevia.application.ui.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevia.application.DeviceTest
import com.dortevia.application.customviews.LoadingView
import com.dortevia.application.customviews.NavView
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.RequestCallBack
import com.dortevia.icannetzero.R
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import okhttp3.Call
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApolloUserManagementActivityTest : DeviceTest() {

    private lateinit var activity: ApolloUserManagementActivity

    /**
     * A getter rather than a stored field, so each call finds the list in the current activity.
     */
    private val list get() = activity.findViewById<SwipeRecyclerView>(R.id.apollo_recycleview)

    private fun open() {
        activity = Robolectric.buildActivity(ApolloUserManagementActivity::class.java).setup().get()
    }

    /** The rows on screen: a group's name, or a member's name and e-mail. */
    private fun rows(): List<View> {
        list.measure(0, 0)
        // A manual measure and layout make the list bind its rows, and 3000 pixels leaves room for
        // all six.
        list.layout(0, 0, 1080, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Drops the swipe menu's Delete label, so a member row reads as name and e-mail and a group
     * header as its name alone.
     */
    private fun shown() = rows().map { texts(it).filter { t -> t != "Delete" }.joinToString(" ") }

    /**
     * Also waits until no row is blank, because a row can exist before its data is bound.
     */
    private fun waitForRows(count: Int) = waitUntil { rows().size == count && shown().none { it.isEmpty() } }

    private fun rowOf(email: String) = rows().first { email in texts(it) }

    /** Taps the row's Delete menu and confirms. */
    private fun delete(email: String) {
        // Searches depth-first for the Delete label, whose parent is the clickable menu item.
        fun find(view: View): View? = when {
            view is TextView && view.text == "Delete" -> view.parent as View
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(rowOf(email))!!.performClick()
        confirmDialog()
    }

    @Test
    fun listsGroupsAndDeletesAUser() {
        open()
        waitForRows(6)
        assertEquals(listOf("OWNER", "Olivia Owner owner@example.com", "SUB-USER", "Sam Sub sub@example.com",
            "INSTALLER", "Ian Installer installer@example.com"), shown())

        val edit = activity.findViewById<NavView>(R.id.group_member_top_nav).rightBtn
        edit.performClick()
        assertEquals("Cancel", edit.text.toString())
        fun iconShown(email: String) = rowOf(email).findViewById<View>(R.id.apollo_delete_icon).visibility == View.VISIBLE
        // In edit mode every member except the owner shows a delete icon.
        assertEquals(listOf(false, true, true), listOf("owner@example.com", "sub@example.com", "installer@example.com").map(::iconShown))
        rowOf("sub@example.com").findViewById<View>(R.id.apollo_delete_icon).performClick()
        // Advances the main looper by a second so the menu's open animation can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val swiped = rowOf("sub@example.com") as SwipeMenuLayout
        swiped.computeScroll() // the frame that a screen would draw
        assertEquals(true, swiped.isRightMenuOpen)
        edit.performClick()
        assertEquals("Edit", edit.text.toString())
        assertEquals(false, iconShown("sub@example.com"))

        delete("sub@example.com")
        // The group header stays even after its only member is gone.
        waitForRows(5)
        assertEquals(listOf("OWNER", "Olivia Owner owner@example.com", "SUB-USER",
            "INSTALLER", "Ian Installer installer@example.com"), shown())
        // The device's user list is left with a single entry.
        assertEquals(1, device.get("users")["user"].asJsonArray.size())
    }

    @Test
    fun showsTheErrorOfADeleteThatFails() {
        open()
        waitForRows(6)
        var deleted = false
        // Deletes the user straight through the API, behind the screen's back. The screen's own
        // delete then targets a user the device no longer has.
        FunctionApi.deleteDeviceAuthUserPom(device.serialNumber(), "installer@example.com", object : RequestCallBack {
            override fun onFailure(call: Call?, e: IOException?) {}
            override fun onSuccess(call: Call?, response: Response?, result: String?) { deleted = true }
        })
        waitUntil { deleted }

        delete("installer@example.com")
        // The device's error is shown, yet the row is still removed from the list.
        waitUntil { "The user does not exist" in shownMessages() }
        waitForRows(5)
    }

    @Test
    fun showsAFailedLoadAndReloads() {
        device.stop()
        open()
        val loading = activity.findViewById<LoadingView>(R.id.apollo_loading_view)
        waitUntil { texts(loading).contains("No internet connection") }
        loading.getLoadingReloadView().performClick()
        // Reloading while the device is still down shows the three group headers with no members.
        assertEquals(listOf("OWNER", "SUB-USER", "INSTALLER"), shown())
        waitUntil { loading.getChildAt(0).visibility == View.GONE }

        startDevice()
        loading.getLoadingReloadView().performClick()
        waitForRows(6)
        // After a successful load the loading view ends up INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, loading.visibility)
    }
}
