/*
 * Opens the More menu screen and checks which entries it lists for each combination of login and
 * HTTPS, and where tapping each entry leads. The login and HTTPS flags live in CommonInsUtil,
 * which outlives a single test, so the @After hook clears both. A tap is checked through the
 * Intent that Robolectric records as the next started activity. The About and Create Group intents
 * are then fed to their own activities to check what those screens show.
 */
package com.dortevia.application.ui.more

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevia.application.ui.AboutActivity
import com.dortevia.application.ui.group.GroupNameSettingActivity
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.BuildConfig
import com.dortevia.icannetzero.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreMenuActivityTest {

    @After
    fun logOut() {
        CommonInsUtil.setIsLoginState(false)
        CommonInsUtil.setIsUseHTTPSReq(false)
    }

    private fun open() = Robolectric.buildActivity(MoreMenuActivity::class.java).setup().get()

    private fun rows(activity: MoreMenuActivity): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.more_menu_recyclerview)
        // Robolectric runs no layout pass on its own, so the list is measured and laid out by hand
        // to make it bind its rows. A height of 2000 pixels leaves room for every entry.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById(R.id.set_sigle_line_bottom_name_textView)
        }
    }

    /**
     * Clicks the row view holding the matching title, the parent of the text, rather than the text
     * itself.
     */
    private fun tap(activity: MoreMenuActivity, title: String): Intent {
        (rows(activity).first { it.text == title }.parent as android.view.View).performClick()
        // Takes the next recorded Intent off Robolectric's queue, so each tap's intent is read
        // once. It is null when nothing was started, and the callers' !! then fails the test.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsEntriesAndOpensTheirScreens() {
        val activity = open()
        assertEquals(listOf("Notification", "Feedback", "About"), rows(activity).map { it.text.toString() })

        assertEquals(NotificationActivity::class.java.name, tap(activity, "Notification").component!!.className)
        assertEquals(FeedbackActivity::class.java.name, tap(activity, "Feedback").component!!.className)

        val about = tap(activity, "About")
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // Starting the About screen with the very intent the menu built shows it needs nothing
        // beyond what the menu passes.
        val aboutScreen = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        val text = aboutScreen.findViewById<TextView>(R.id.tv_content).text.toString()
        // Every item of the build's about info and the version name must appear in the text, and
        // the whole text is shown if the check fails.
        assertTrue(text, BuildConfig.aboutinfo.all { it in text } && BuildConfig.VERSION_NAME in text)

        // The back button in the top navigation closes the menu.
        activity.findViewById<com.dortevia.application.customviews.NavView>(R.id.top_nav).getBackBtn().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offersGroupCreationWhenLoggedInOverHttps() {
        CommonInsUtil.setIsLoginState(true)
        CommonInsUtil.setIsUseHTTPSReq(true)
        val activity = open()
        // Create Group appears only when logged in over HTTPS, and it sits second in the list.
        assertEquals(listOf("Notification", "Create Group", "Feedback", "About"),
            rows(activity).map { it.text.toString() })

        val intent = tap(activity, "Create Group")
        assertEquals(GroupNameSettingActivity::class.java.name, intent.component!!.className)
        // The extra defaults to 0 here, so reading 1 proves the menu set it.
        assertEquals(1, intent.getIntExtra("isCreatGroup", 0))
        val screen = Robolectric.buildActivity(GroupNameSettingActivity::class.java, intent).setup().get()
        // Child 1 of the navigation view is its title text.
        assertEquals("Create Group", screen.findViewById<com.dortevia.application.customviews.NavView>(R.id.top_nav)
            .getChildAt(1).let { (it as TextView).text.toString() })
    }

    @Test
    fun showsEntriesWhenLoggedInWithoutHttps() {
        CommonInsUtil.setIsLoginState(true)
        // Being logged in without HTTPS keeps the three-entry list.
        assertEquals(listOf("Notification", "Feedback", "About"), rows(open()).map { it.text.toString() })
    }
}
