package com.dortevia.application.data

import com.google.gson.annotations.SerializedName

/**
 * What every reply carries: its error code (0 for success) and, for -1, its own message.
 */
open class JsonBase {
    @SerializedName("error")
    var error: Int = 0

    @SerializedName("msg")
    var msg: String? = null
}
