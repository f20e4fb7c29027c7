package com.dortevia.application.utils

class ChartsUtil {

    /** The extremes of a chart's series: left axis for energy, right axis for SOC. */
    data class MaxMinTuple(
        var leftMaxY: Long,
        var leftMinY: Long,
        var rightMaxY: Long,
        var rightMinY: Long
    )

    /**
     * The ranges the axes take: the left axis spans the energy extremes; the right axis spans the
     * SOC extremes when it shows SOC, otherwise it repeats the left axis.
     */
    fun handleMaxAndMinYWTuple(tuple: MaxMinTuple, isRightYShow: Boolean): MaxMinTuple =
        if (isRightYShow) {
            tuple.copy()
        } else {
            tuple.copy(rightMaxY = tuple.leftMaxY, rightMinY = tuple.leftMinY)
        }
}
