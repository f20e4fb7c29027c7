/*
 * Tests the forced-charging settings screen: loaded values, saving, resetting the rows by mode,
 * and validation that applies only while forced charging is switched on. Every test starts from
 * the loaded screen, which the @Before hook waits for by watching the model menu show its label.
 * Saved figures are read from the device config. There the current is stored in hundredths and the
 * SOC values in tenths.
 */
package com.dortevia.application.ui.setting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevia.application.DeviceTest
import com.dortevia.application.customviews.ConfigView
import com.dortevia.application.customviews.DropMenuView
import com.dortevia.application.customviews.TitleView
import com.dortevia.icannetzero.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpcsAcdcActivityTest : DeviceTest() {

    private lateinit var activity: UpcsAcdcActivity

    private fun row(id: Int) = activity.findViewById<ConfigView>(id)

    private fun rows() = listOf(R.id.cv_power, R.id.cv_ACDCStarCHGSOC, R.id.cv_ACDCStopCHGSOC).map { row(it).getRightValue() }

    @Before
    fun open() {
        activity = Robolectric.buildActivity(UpcsAcdcActivity::class.java).setup().get()
        // The model label appears only once the load has finished.
        waitUntil { (activity.findViewById<DropMenuView>(R.id.cv_model).getChildAt(0) as TextView).text == "6.6K" }
    }

    @Test
    fun loadsAndSavesForcedCharging() {
        assertEquals(listOf("10", "20", "80"), rows())
        assertEquals(true, activity.findViewById<TitleView>(R.id.tl_enable).getSwitchIsCheck())

        row(R.id.cv_power).setRightValue("15")
        row(R.id.cv_ACDCStarCHGSOC).setRightValue("30")
        assertEquals(listOf("Success"), save(activity))
        val config = device.get("config")
        // 15 is stored as 1500 and 30 as 300, and the untouched stop SOC of 80 is written as 800.
        assertEquals(listOf(1500, 300, 800, 43740, -1),
            listOf("ACDCMaxCHGCurr", "ACDCStarCHGSOC", "ACDCStopCHGSOC", "ACDCMaxCHGVolt", "ACDCForceCHGEN").map { config[it].asInt })
    }

    @Test
    fun pickingAModeResetsItsRangeAndValues() {
        val menu = activity.findViewById<DropMenuView>(R.id.cv_model)
        // Child 0 of the drop menu is its header, and child 1 is its list of entries.
        menu.getChildAt(0).performClick()
        val entries = menu.getChildAt(1) as ViewGroup
        assertEquals(View.VISIBLE, entries.visibility)
        // Picking the first mode closes the list and selects index 0. It also replaces the rows
        // and the current range with that mode's values.
        entries.getChildAt(0).performClick()

        assertEquals(View.GONE, entries.visibility)
        assertEquals(0, menu.getCurrentValue())
        assertEquals(listOf("10", "0", "30"), rows())
        assertEquals("[{start:5,end:10}]", row(R.id.cv_power).getConfigRange())
        assertEquals(listOf("Success"), save(activity))
        // The stored voltage differs from the 43740 saved with the loaded model.
        assertEquals(42000, device.get("config")["ACDCMaxCHGVolt"].asInt)
    }

    @Test
    fun refusesBadValuesOnlyWhileForcedChargingIsOn() {
        row(R.id.cv_power).setRightValue("25")
        // 25 falls outside the loaded model's current range, while 15 and 20 pass.
        assertEquals(listOf("Settings must be in the range"), save(activity))

        row(R.id.cv_power).setRightValue("20")
        row(R.id.cv_ACDCStarCHGSOC).setRightValue("90")
        // The SOC error is the last message shown, and the start SOC on the device stays at 200.
        assertEquals("Starting SOC must be less than Stopping SOC ", save(activity).last())
        assertEquals(200, device.get("config")["ACDCStarCHGSOC"].asInt)

        // Switching forced charging off hides its rows and skips their checks. The invalid start
        // SOC then no longer blocks the save and is not written.
        activity.findViewById<TitleView>(R.id.tl_enable).getChildAt(2).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_acsetting).visibility)
        assertEquals("Success", save(activity).last())
        assertEquals(0, device.get("config")["ACDCForceCHGEN"].asInt)
        assertEquals(200, device.get("config")["ACDCStarCHGSOC"].asInt)
    }
}
