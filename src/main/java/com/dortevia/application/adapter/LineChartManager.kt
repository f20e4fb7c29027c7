/*
 * Configures an MPAndroidChart LineChart and turns lists of [timestamp, value] rows into entries
 * indexed by step count from the local midnight of the first sample. showLineChart must run first:
 * it resets the Y bounds, sets up the time-labelled X axis and installs an all-zero dataset as the
 * chart's data, which addLine then extends with one dataset per series. Each parsed series widens
 * the shared extremumY bounds, on the right side when its label is "SOC" and on the left
 * otherwise. updataMaxMinLeftAxis then applies those bounds to both Y axes.
 */
package com.dortevia.application.adapter

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.dortevia.application.customviews.EnergyUsageMarkerView
import com.dortevia.application.ui.device.EnergyUsageChartActivity
import com.dortevia.application.utils.ChartsUtil
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.icannetzero.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LineChartManager(lc_chart: LineChart) {

    private var lc_chart: LineChart
    private val leftYAxis: YAxis
    private val rightsYAxis: YAxis
    private val xAxis :XAxis
    /**
     * Built on first use; getZeroTime sets the device time zone on it, so labels read in the zone
     * of the chart's midnight origin.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        newDateFormat()
    }
    /**
     * Running Y bounds for both axes, reset by showLineChart and widened by every
     * parseDataListToChartData call. Because they start at zero, the max is never below 0 and the
     * min never above 0.
     */
    private var extremumY = ChartsUtil.MaxMinTuple(0,0,0,0)

    init {
        lc_chart.apply {
            setDrawGridBackground(false)
            setBackgroundColor(Color.parseColor("#181818"))
            setDrawBorders(false)
            isDoubleTapToZoomEnabled = false
        }
        xAxis = lc_chart.getXAxis()
        leftYAxis = lc_chart.getAxisLeft()
        rightsYAxis = lc_chart.getAxisRight()
        leftYAxis.apply {
            setDrawGridLines(false)
            enableAxisLineDashedLine(10f, 10f, 0f)
            textColor = lc_chart.resources.getColor(R.color.charTtitleColor)
        }
        rightsYAxis.apply {
            textColor = lc_chart.resources.getColor(R.color.charTtitleColor)
        }
        xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f

            textColor = lc_chart.resources.getColor(R.color.charTtitleColor)
        }
        val legend: Legend = lc_chart.getLegend()
        legend.apply{
            form = Legend.LegendForm.LINE
            textSize = 12f
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }
        legend.isEnabled = false
        lc_chart.setNoDataText(" ")
        lc_chart.animateY(500, Easing.Linear)
        lc_chart.animateX(500, Easing.Linear)
        lc_chart.setExtraBottomOffset(5f)
        this.lc_chart = lc_chart
    }


    fun showLineChart(
        data: List<List<Long>>,
        color: Int,
        timeMutiple: Long,
        timeIndex: Int,
        context: Context,
    ) {
        // Empty input returns before anything is reset, so the previous chart data and bounds stay
        // in place.
        if (data.size == 0) {
            return
        }
        extremumY = ChartsUtil.MaxMinTuple(0,0,0,0)

        xAxis.apply {
            this.setLabelCount(8, false)
            this.setDrawAxisLine(false)
            // Entry x values count steps from this midnight, so label time = zeroTime + x *
            // timeMutiple. For example, with timeMutiple 600000, x = 6 is labelled 01:00.
            val zeroTime = getZeroTime(data[0][0])

            valueFormatter = IAxisValueFormatter { value, axis ->
                timeStampToTimeString(zeroTime + value.toInt() * timeMutiple)
            }
        }
        leftYAxis.apply {
            this.setDrawZeroLine(true)
            this.zeroLineColor = this@LineChartManager.lc_chart.resources.getColor(R.color.charTtitleColor)
            this.zeroLineWidth = 1f
            this.axisLineWidth = 1f
            this.axisLineColor = Color.GRAY
            // Values with magnitude above 1 are rounded to whole numbers, for example 3.6 becomes
            // "4". Values in [-1, 1] keep one decimal in the default locale, for example 0.46
            // becomes "0.5".
            valueFormatter = IAxisValueFormatter { value, axis ->
                if (value>1 || value<-1){
                    Math.round(value).toString()
                }else{
                    String.format("%.1f", value)
                }
            }
        }
        rightsYAxis.apply {
            this.isEnabled = true
            this.setDrawZeroLine(false)
            this.zeroLineWidth = 1f
            this.axisLineWidth = 1f
            this.textColor = this@LineChartManager.lc_chart.resources.getColor(R.color.charTtitleColor)
            valueFormatter = EnergyUsageChartActivity.RightYAxisValueFormatter()
        }
        // The baseline copies every timestamp with a value of 0. After parsing, it spans the same
        // x positions as the real series, including the midnight fill and padding.
        val zeroLineData = ArrayList<ArrayList<Long>>()
        for (i in data) {
            zeroLineData.add(arrayListOf(i[0], 0L))
        }
        val zeroEntries = parseDataListToChartData(zeroLineData, timeMutiple, timeIndex)
        val zeroDataSet = LineDataSet(zeroEntries, "")
        // 绘制折线
        initLineDataSet(zeroDataSet, color)
        zeroDataSet.valueFormatter =
            IValueFormatter { value, entry, dataSetIndex, viewPortHandler -> value.toString() }
        // Replaces any existing chart data. addLine depends on this LineData being present.
        lc_chart.data = LineData(zeroDataSet)

        // Marker
        val markerView = EnergyUsageMarkerView(context, xAxis.valueFormatter)
        markerView.chartView = lc_chart
        markerView.setSOCMut(10)
        lc_chart.marker = markerView
    }

    /**
     * Calls lc_chart.data.addDataSet directly, so showLineChart must already have set the chart
     * data from non-empty input.
     */
    fun addLine(
        data: List<List<Long>>,
        color: Int,
        timeMutiple: Long,
        timeIndex: Int,
        lable: String = "",
    ){
        if (data.size == 0) {
            return
        }
        val entries = parseDataListToChartData(data, timeMutiple, timeIndex, lable)
        val dataSet = LineDataSet(entries, lable)
        // 绘制折线
        initLineDataSet(dataSet, color)
        dataSet.valueFormatter =
            IValueFormatter { value, entry, dataSetIndex, viewPortHandler -> value.toString() }
        // Only the exact label "SOC" is plotted against the right axis. This matches the branch in
        // parseDataListToChartData that updates the right-side bounds.
        if (lable.equals("SOC")){
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
        }else{
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
        }
        // Notifying both the data and the chart recalculates the data ranges before the next
        // redraw.
        lc_chart.data.addDataSet(dataSet)
        lc_chart.data.notifyDataChanged()
        lc_chart.notifyDataSetChanged()
    }

    /**
     * Call this after all addLine calls so the bounds include every series. ChartsUtil adjusts the
     * accumulated tuple, and the result is stored back and applied to both axes.
     */
    fun updataMaxMinLeftAxis(isRightYShow : Boolean){
        extremumY = ChartsUtil().handleMaxAndMinYWTuple(extremumY, isRightYShow)
        leftYAxis.axisMaximum = extremumY.leftMaxY.toFloat()
        leftYAxis.axisMinimum = extremumY.leftMinY.toFloat()

        rightsYAxis.axisMaximum = extremumY.rightMaxY.toFloat()
        rightsYAxis.axisMinimum = extremumY.rightMinY.toFloat()
    }


    /**
     * Each row is [timestamp, value]. The result has one Entry per timeMutiple step, and each
     * Entry's x equals its index in the list.
     */
    private fun parseDataListToChartData(
        data: List<List<Long>>,
        timeMutiple: Long,
        timeIndex: Int,
        lable : String = ""
    ): ArrayList<Entry> {
        val valList = ArrayList<Entry>()
        if (data.size == 0) {
            return valList
        }
        val zeroTime = getZeroTime(data[0][0])
        val progressVal = data[0][0]
        // Leading zeros fill the span from midnight. For example, with timeMutiple 600000, a first
        // sample at 00:30 gives 1800000 / 600000 = 3 zero entries at x 0 to 2, and the sample
        // lands at x 3.
        if (progressVal > zeroTime) {
            // 补上从0开始,到第一个数据之间的数据
            val valToFill = (progressVal - zeroTime) / timeMutiple
            for (i in 0 until valToFill) {
                valList.add(Entry(valList.size.toFloat(), 0f))
            }
        }

        for (i in data.indices) {
            // A repeated timestamp is dropped, and the first row with that time wins.
            if (i>0 && data[i][0] == data[i - 1][0]) {
                continue
            }
            // For a gap of n steps, n - 1 filler entries take the current row's value. For
            // example, a 30-minute gap at 10-minute steps adds 2 fillers before the sample.
            if (i > 0 && data[i][0] - data[i - 1][0] > timeMutiple) {
                // 补上间隔之间的数据
                val valToFill = (data[i][0] - data[i - 1][0]) / timeMutiple
                for (j in 1 until valToFill) {
                    valList.add(Entry(valList.size.toFloat(), data[i][1].toFloat()))
                }
            }

            // The y value is truncated to a Long when it is stored in the bounds, so 7.9 widens a
            // max only to 7.
            val value = Entry(valList.size.toFloat(), data[i][1].toFloat())
            if (lable.equals("SOC")){
                if (value.y > extremumY.rightMaxY){
                    extremumY.rightMaxY = value.y.toLong()
                }
                if (value.y < extremumY.rightMinY){
                    extremumY.rightMinY = value.y.toLong()
                }
            }else {
                if (value.y > extremumY.leftMaxY) {
                    extremumY.leftMaxY = value.y.toLong()
                }
                if (value.y < extremumY.leftMinY) {
                    extremumY.leftMinY = value.y.toLong()
                }
            }
            valList.add(value)
        }

        // When timeIndex is below 2, the series is padded with zeros up to 96 entries. Longer
        // series are left as they are.
        if (timeIndex < 2) {
            for (i in valList.size until 96) {
                valList.add(Entry(valList.size.toFloat(), 0f))
            }
        }
        return valList
    }

    /**
     * 初始化曲线
     */
    private fun initLineDataSet(
        lineDataSet: LineDataSet,
        color: Int,
        mode: LineDataSet.Mode = LineDataSet.Mode.LINEAR,
    ) {
        lineDataSet.apply {
            // Two colors are passed, so MPAndroidChart cycles through them per line segment. The
            // fill uses only the first color.
            setColors(intArrayOf(color, lc_chart.resources.getColor(R.color.navbar_bgcolor)))
            fillColor = color
            lineWidth = 1f
            circleRadius = 3f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawCircleHole(false)
            valueTextSize = 10f
            setDrawFilled(true)
            formLineWidth = 1f
            formSize = 15f
            setMode(mode)
        }
    }

    private fun timeStampToTimeString(timeStamp: Long): String {
        return dateFormat.format(Date(timeStamp))
    }

    /**
     * Returns the epoch milliseconds of 00:00 on the day containing time, in the device's fixed
     * GMT offset. As a side effect, it sets dateFormat to the same zone, so axis labels read in
     * that zone.
     */
    private fun getZeroTime(time: Long): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val gmtOffset = if (CommonInsUtil.getCurrDevTimezone() < 0) {
            CommonInsUtil.getCurrDevTimezone().toString()
        } else {
            "+" + CommonInsUtil.getCurrDevTimezone()
        }

        // An offset of -5 gives "GMT-5:00" and an offset of 8 gives "GMT+8:00". The negative case
        // already carries its minus sign.
        val tz = TimeZone.getTimeZone("GMT${gmtOffset}:00")
        sdf.timeZone = tz
        dateFormat.timeZone = tz
        // The date is formatted in the target zone and then parsed back in the same zone with the
        // time set to midnight. This strips the time of day without any manual offset arithmetic.
        val zerotime = sdf.format(Date(time)) + " 00:00:00"
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")

        return sdf.parse(zerotime)!!.time
    }

    private fun newDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }


}
