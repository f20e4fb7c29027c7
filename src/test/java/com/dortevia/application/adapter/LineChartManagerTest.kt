/*
 * Drives LineChartManager on a real chart inside a Robolectric activity and checks the data sets,
 * axis ranges, value formatters and marker text it produces. The JVM zone is set to GMT and the
 * app's device zone to -5, so the expected clock times come from the device zone. The @After hook
 * puts both back because they are process-wide state that other tests share. Samples are
 * [timestamp, value] pairs on a 15-minute grid, and each line is spread over one day of slots.
 */
package com.dortevia.application.adapter

import android.graphics.Color
import android.widget.TextView
import com.dortevia.application.customviews.EnergyUsageMarkerView
import com.dortevia.application.ui.AboutActivity
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LineChartManagerTest {

    /**
     * Fifteen minutes in milliseconds; a day divided by this step gives the 96 slots asserted
     * below.
     */
    private val step = 15 * 60 * 1000L
    /** Midnight of 2026-12-17 at GMT-5, the device's zone. */
    private val midnight = 1797483600000L
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(defaultZone)
        CommonInsUtil.setCurrDevTimezone(0)
    }

    /**
     * Builds one sample `steps` quarter-hours after midnight, so at(4, 5) is midnight plus one
     * hour with value 5.
     */
    private fun at(steps: Int, value: Long) = listOf(midnight + steps * step, value)

    @Test
    fun fillsADayOfSamplesAndItsAxes() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"))
        CommonInsUtil.setCurrDevTimezone(-5)
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val chart = LineChart(activity)
        activity.setContentView(chart)
        // Step 5 appears twice, with 7 and then 99. The expected slots keep 7 and the left axis
        // tops out at 7, so the second duplicate never reaches the chart.
        val energy = listOf(at(4, 5), at(5, 7), at(5, 99), at(8, 3), at(9, -2))
        val soc = listOf(at(4, 850), at(5, 900))

        val manager = LineChartManager(chart)
        manager.showLineChart(energy, Color.GREEN, step, 0, activity)
        manager.addLine(energy, Color.YELLOW, step, 0)
        manager.addLine(soc, Color.BLUE, step, 0, "SOC")
        // With true each axis is sized from its own lines: the left from the energy line's 7 and
        // -2, the right from 0 up to SOC's 900.
        manager.updataMaxMinLeftAxis(true)

        val sets = chart.data.dataSets
        assertEquals(listOf(96, 96, 96), sets.map { it.entries.size })
        assertEquals(List(96) { 0f }, sets[0].entries.map { it.y })
        // Slots 0 to 3, before the first sample, stay 0, and so does slot 10 onward, after the
        // last. Slots 6 and 7, between the samples at 5 and 8, take the later sample's 3.
        assertEquals(listOf(0f, 0f, 0f, 0f, 5f, 7f, 3f, 3f, 3f, -2f, 0f), sets[1].entries.take(11).map { it.y })
        assertEquals((0 until 96).map { it.toFloat() }, sets[1].entries.map { it.x })
        // Only the line labelled SOC goes on the right axis.
        assertEquals(listOf(YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT), sets.drop(1).map { it.axisDependency })
        assertEquals(listOf(7f, -2f, 900f, 0f),
            listOf(chart.axisLeft.axisMaximum, chart.axisLeft.axisMinimum, chart.axisRight.axisMaximum, chart.axisRight.axisMinimum))
        assertEquals("2026-12-17 01:00:00", chart.xAxis.valueFormatter.getFormattedValue(4f, null))
        // The right axis shows SOC in tenths of a percent, so 900 reads as 90%.
        assertEquals("90%", chart.axisRight.valueFormatter.getFormattedValue(900f, chart.axisRight))

        val marker = chart.marker as EnergyUsageMarkerView
        // Data-set index 2 is the SOC line. Here x = 5 becomes 01:15 in the device zone, and 900
        // becomes 90.0.
        marker.refreshContent(Entry(5f, 900f), Highlight(5f, 900f, 2))
        assertEquals("2026-12-17 01:15:00\n90.0", marker.findViewById<TextView>(R.id.marker_content).text.toString())

        // With false the right axis drops its own 0 to 900 range and takes the left axis's 7 and
        // -2.
        manager.updataMaxMinLeftAxis(false)
        assertEquals(listOf(7f, -2f), listOf(chart.axisRight.axisMaximum, chart.axisRight.axisMinimum))
    }
}
