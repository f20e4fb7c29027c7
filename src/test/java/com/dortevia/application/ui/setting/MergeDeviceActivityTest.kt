/*
 * Covers the device-merge screen: loading the primary unit's settings and merge text; saving
 * wired, wireless and disabled setups; and refusing a quantity smaller than the chosen address.
 * Each setting is a TitleView row that opens a GridSettingItemChooseView of radio buttons, and
 * choose() drives that flow. Saves go through DeviceTest's save(), which returns the messages the
 * screen showed. Results are read back from the device's config and from key group 73 of its arm
 * data.
 */
package com.dortevia.application.ui.setting

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.dortevia.application.DeviceTest
import com.dortevia.application.customviews.GridSettingItemChooseView
import com.dortevia.application.customviews.TitleView
import com.dortevia.application.network.HttpControl
import com.dortevia.icannetzero.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergeDeviceActivityTest : DeviceTest() {

    private lateinit var activity: MergeDeviceActivity

    private fun open() {
        activity = Robolectric.buildActivity(MergeDeviceActivity::class.java).setup().get()
        // The merge text and the switched-on state are set only once the load has finished.
        waitUntil {
            activity.findViewById<TextView>(R.id.tv_mergeInfo).text.startsWith("Merge") &&
                activity.findViewById<TitleView>(R.id.tl_enable).getSwitchIsCheck()
        }
    }

    /**
     * Child 1 of a TitleView row holds its current value.
     */
    private fun value(id: Int) = (activity.findViewById<TitleView>(id).getChildAt(1) as TextView).text.toString()

    /** Taps a row, picks [title] in the chooser it opens and confirms. */
    private fun choose(rowId: Int, chooserId: Int, title: String) {
        activity.findViewById<View>(rowId).performClick()
        val chooser = activity.findViewById<GridSettingItemChooseView>(chooserId)
        assertEquals(View.VISIBLE, chooser.visibility)
        // The chooser's first child holds the radio buttons, and its second child is the confirm
        // button.
        val group = chooser.getChildAt(0) as ViewGroup
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == title }.performClick()
        chooser.getChildAt(1).performClick()
        assertEquals(View.GONE, chooser.visibility)
    }

    @Test
    fun loadsAPrimaryWithItsMergeInformation() {
        open()
        assertEquals(listOf("Primary", "Wire", "1", "3"),
            listOf(R.id.cv_controlModel, R.id.cv_comm_model, R.id.cv_comm_address, R.id.cv_total_quantity).map(::value))
        assertEquals("Merge Infomation:\n\n⦁ Master unit", activity.findViewById<TextView>(R.id.tv_mergeInfo).text.toString())
    }

    @Test
    fun savesAWiredSetup() {
        open()
        choose(R.id.cv_total_quantity, R.id.total_quantity_chooseView, "5")
        assertEquals(listOf("Success"), save(activity))
        // The picked quantity 5 is stored under key 56 of group 73.
        assertEquals(5, device.get("arm")["73"].asJsonObject["56"].asInt)
        assertEquals(1, device.get("arm")["73"].asJsonObject["57"].asInt)
        val config = device.get("config")
        assertEquals(listOf(2, 2, 0, 0), listOf("Role", "ParallelWired", "ACCoupledEn", "Ac_Coupled").map { config[it].asInt })
    }

    @Test
    fun savesAWirelessSetupWithoutQuantityOrAddress() {
        open()
        choose(R.id.cv_comm_model, R.id.comm_mode_chooseView, "Wireless")
        // Choosing Wireless hides the quantity row.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_total_quantity).visibility)
        assertEquals(listOf("Success"), save(activity))
        assertEquals(1, device.get("config")["ParallelWired"].asInt)
        // Key 56 keeps the loaded quantity of 3.
        assertEquals(3, device.get("arm")["73"].asJsonObject["56"].asInt)
    }

    @Test
    fun savesDisabledAsTheResetPair() {
        open()
        // Child 2 of the TitleView is its switch. Tapping it turns merging off and hides the
        // settings block.
        activity.findViewById<TitleView>(R.id.tl_enable).getChildAt(2).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_acsetting).visibility)
        assertEquals(listOf("Success"), save(activity))
        val arm73 = device.get("arm")["73"].asJsonObject
        assertEquals(listOf(1, 1), listOf(arm73["56"].asInt, arm73["57"].asInt))
        assertEquals(listOf(0, 0), listOf(device.get("config")["Role"].asInt, device.get("config")["ParallelWired"].asInt))
    }

    @Test
    fun refusesAWiredQuantityBelowTheAddress() {
        open()
        choose(R.id.cv_controlModel, R.id.control_mode_chooseView, "Secondary")
        // Switching to Secondary moves the address from 1 to 2.
        assertEquals("2", value(R.id.cv_comm_address))
        choose(R.id.cv_comm_address, R.id.comm_address_chooseView, "9")
        // Address 9 exceeds the loaded total of 3, so the save is refused.
        assertEquals(listOf("'total Quantity' must be greater than or equal to the set value of 'COMM Address'"), save(activity))
        // Role keeps its stored value, showing that nothing was written.
        assertEquals(2, device.get("config")["Role"].asInt)
    }

    @Test
    fun showsNoConnectionForAReplyItCannotUse() {
        HttpControl.baseUrl = device.baseUrl() + "elsewhere/"
        // Built without open(), which would wait for a load that never succeeds here.
        activity = Robolectric.buildActivity(MergeDeviceActivity::class.java).setup().get()
        // Unlike the APN screen, this screen reports an unusable reply as no connection.
        waitUntil { "No internet connection" in shownMessages() }
    }
}
