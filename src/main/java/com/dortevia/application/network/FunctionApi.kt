package com.dortevia.application.network

import com.dortevia.application.data.JsonBase
import com.dortevia.application.utils.CommonInsUtil

/**
 * The device's requests, each on the current device (CommonInsUtil.getCurrentDevSN()).
 */
object FunctionApi {

    private val errorMap = hashMapOf(
        "2" to "Invalid parameters",
        "3" to "The user does not exist",
    )

    private fun devicePath(part: String) = "device/${CommonInsUtil.getCurrentDevSN()}/$part"

    fun getDeviceConfig(callback: RequestCallBack) =
        HttpControl.get().getRequest(devicePath("config"), callback)

    fun setDeviceConfig(params: Map<String, *>, callback: RequestCallBack) =
        HttpControl.get().postRequest(devicePath("config"), params, callback)

    fun getUniversalArmConfig(callback: RequestCallBack) =
        HttpControl.get().getRequest(devicePath("arm"), callback)

    /** Params are ARM groups by group number, e.g. {"72": {"25": 10000}}. */
    fun setUniversalArmConfig(params: Map<String, *>, callback: RequestCallBack) =
        HttpControl.get().postRequest(devicePath("arm"), params, callback)

    /** ARM groups and "ems_config" (device config keys) in one request. */
    fun setCompatibleArmConfigAndDeviceConfig(params: Map<String, *>, callback: RequestCallBack) =
        HttpControl.get().postRequest(devicePath("compatible"), params, callback)

    fun getDeviceStatus(callback: RequestCallBack) =
        HttpControl.get().getRequest(devicePath("status"), callback)

    /** Users granted on the current device. */
    fun getGrandedusersPom(callback: RequestCallBack) =
        HttpControl.get().getRequest(devicePath("users"), callback)

    fun deleteDeviceAuthUserPom(sn: String, email: String, callback: RequestCallBack) =
        HttpControl.get().postRequest("device/$sn/users/delete", mapOf("email" to email), callback)

    /** Error code as text to its message. */
    fun getErrorMap(): Map<String, String> = errorMap

    fun getErrorString(base: JsonBase): String =
        if (base.error == -1) {
            base.msg.orEmpty()
        } else {
            errorMap[base.error.toString()] ?: "Unknown error code ${base.error}"
        }
}
