package com.dortevia.application.ui.device

import com.dortevia.application.BaseActivity
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class EnergyUsageChartActivity : BaseActivity() {

    /** The right (SOC) axis: SOC comes in tenths of a percent. */
    class RightYAxisValueFormatter : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String =
            "${(value / 10).toInt()}%"
    }
}
