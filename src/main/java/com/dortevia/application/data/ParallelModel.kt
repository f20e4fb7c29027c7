/*
 * Mutable data class that groups parallel settings, with value-based equals, hashCode and copy
 * generated from its five properties.
 */
package com.dortevia.application.data

data class ParallelModel(
    var isEnable:Boolean,
    var controlModel:Int,
    var commMode:Int,
    var commAddr:Int,
    var totalQuantity:Int
)
