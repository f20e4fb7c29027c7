/*
 * Checks the configuration screen: its loaded values and switches, per-row descriptions, saving
 * only the rows that changed, range checks, a save that cannot reach the device, and the BMS
 * commands. The HTTPS flag in CommonInsUtil decides whether the On/Off row is loaded, so open()
 * sets it before the activity starts. Saves are started with a plain click and confirmed by
 * polling the device's config and arm groups, since different rows land in different stores.
 */
package com.dortevia.application.ui.setting

import android.view.View
import android.widget.TextView
import com.dortevia.application.DeviceTest
import com.dortevia.application.customviews.ConfigView
import com.dortevia.application.customviews.TitleView
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpcsConfigurationActivityTest : DeviceTest() {

    private lateinit var activity: UpcsConfigurationActivity

    private fun row(id: Int) = activity.findViewById<ConfigView>(id)

    /**
     * Only clicks: unlike DeviceTest's save(), it collects no messages, so callers wait on the
     * device instead.
     */
    private fun save() = activity.findViewById<View>(R.id.config_save_btn).performClick()

    /** Opens the screen; only over HTTPS does it read the On/Off row. */
    private fun open(https: Boolean = true) {
        CommonInsUtil.setIsUseHTTPSReq(https)
        activity = Robolectric.buildActivity(UpcsConfigurationActivity::class.java).setup().get()
        // Over plain HTTP the On/Off row stays empty, so only the SOC row is awaited.
        waitUntil { row(R.id.cv_CutOffCHG_SOC).getRightValue().isNotEmpty() && (!https || row(R.id.cv_on_off).getRightValue().isNotEmpty()) }
    }

    @Test
    fun loadsShowsInfoAndSavesOnlyWhatChanged() {
        open()
        assertEquals(listOf("10000", "95", "1"),
            listOf(R.id.upcs_other_config_PCSRatedPower, R.id.cv_CutOffCHG_SOC, R.id.cv_on_off).map { row(it).getRightValue() })
        assertEquals(listOf(true, false),
            listOf(R.id.cv_ITC_En, R.id.cv_SGIP_En).map { activity.findViewById<TitleView>(it).getSwitchIsCheck() })

        // Tapping a row reveals its description text.
        row(R.id.upcs_other_config_PCSRatedPower).performClick()
        val description = activity.findViewById<TextView>(R.id.conf_act_nz_description_view)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals("The rated power of the PCS, in watts.", description.text.toString())

        row(R.id.upcs_other_config_PCSRatedPower).setRightValue("9000")
        activity.findViewById<TitleView>(R.id.cv_SGIP_En).setClickSwitch(true)
        save()
        waitUntil { device.get("arm")["72"].asJsonObject["25"].asInt == 9000 && device.get("config")["SGIP_En"].asInt == 1 }
        // On/Off was not changed, so key 0 of group 71 keeps its loaded 1.
        assertEquals(1, device.get("arm")["71"].asJsonObject["0"].asInt)

        row(R.id.cv_on_off).setRightValue("4")
        save()
        // An On/Off entry of 4 lands on the device as 5.
        waitUntil { device.get("arm")["71"].asJsonObject["0"].asInt == 5 }
        // Rated power, untouched in this save, keeps its 9000.
        assertEquals(9000, device.get("arm")["72"].asJsonObject["25"].asInt)
    }

    @Test
    fun withTheOnOffRowEmptySavesTheChangedRowsAndNoOnOff() {
        open(https = false)
        assertEquals("", row(R.id.cv_on_off).getRightValue())
        row(R.id.cv_CutOffCHG_SOC).setRightValue("96")
        row(R.id.upcs_other_config_PCSRatedPower).setRightValue("9000")
        save()
        waitUntil { device.get("config")["CutOffCHG_SOC"].asInt == 96 && device.get("arm")["72"].asJsonObject["25"].asInt == 9000 }
        // With the On/Off row empty, the device's On/Off value stays at 1.
        assertEquals(1, device.get("arm")["71"].asJsonObject["0"].asInt)
    }

    @Test
    fun aSaveThatCannotReachTheDeviceClosesItsWaitDialog() {
        open()
        // The device stops after the load, so the failure comes from the save itself.
        device.stop()
        row(R.id.upcs_other_config_PCSRatedPower).setRightValue("9000")
        assertEquals("No internet connection", save(activity).last())
    }

    @Test
    fun refusesValuesOutOfRange() {
        open()
        row(R.id.cv_CutOffCHG_SOC).setRightValue("85")
        save()
        // 85 lies outside the cut-off SOC range that accepts 95.
        waitUntil { "CutOffCHG_SOC settings must be in the range" in shownMessages() }

        row(R.id.cv_CutOffCHG_SOC).setRightValue("95")
        row(R.id.upcs_other_config_PCSRatedPower).setRightValue("13000")
        save()
        waitUntil { "PCSRatedPower settings must be in the range" in shownMessages() }
        // The pause lets any stray request land before checking that rated power is unchanged.
        Thread.sleep(200)
        assertEquals(10000, device.get("arm")["72"].asJsonObject["25"].asInt)
    }

    @Test
    fun bmsCommandsAskThenSendGroup51() {
        open()
        activity.findViewById<View>(R.id.tl_bms_sleep).performClick()
        // Each BMS command asks for confirmation before anything is sent.
        confirmDialog()
        waitUntil { device.get("arm").has("51") }
        // Confirming BMS sleep writes 170 to key 0 of group 51, and the charge/discharge command
        // then writes 1 to key 2.
        assertEquals(170, device.get("arm")["51"].asJsonObject["0"].asInt)

        activity.findViewById<View>(R.id.tl_DSGCHG).performClick()
        confirmDialog()
        waitUntil { device.get("arm")["51"].asJsonObject.has("2") }
        assertEquals(1, device.get("arm")["51"].asJsonObject["2"].asInt)
    }
}
