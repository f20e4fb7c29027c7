package com.dortevia.application.network

import android.os.Handler
import android.os.Looper
import com.dortevia.application.utils.CommonInsUtil
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The one OkHttp client of the app. Every request goes to [baseUrl], and every answer is handed
 * to its callback on the main thread.
 */
class HttpControl private constructor() {

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Reads one command value of the current device; the reply carries it under [cmd]. */
    fun getDevicesCMDInfo(cmd: String, callback: RequestCallBack) {
        val url = "${baseUrl}device/${CommonInsUtil.getCurrentDevSN()}/cmd".toHttpUrl()
            .newBuilder().addQueryParameter("name", cmd).build()
        send(Request.Builder().url(url).build(), callback)
    }

    fun getRequest(path: String, callback: RequestCallBack) {
        send(Request.Builder().url(baseUrl + path).build(), callback)
    }

    fun postRequest(path: String, params: Map<String, *>, callback: RequestCallBack) {
        val body = Gson().toJson(params).toRequestBody("application/json".toMediaType())
        send(Request.Builder().url(baseUrl + path).post(body).build(), callback)
    }

    private fun send(request: Request, callback: RequestCallBack) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure(call, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use { if (it.isSuccessful) it.body?.string() else null }
                mainHandler.post {
                    if (result == null) {
                        callback.onFailure(null, IOException("HTTP ${response.code}"))
                    } else {
                        callback.onSuccess(call, response, result)
                    }
                }
            }
        })
    }

    companion object {
        /** Where the device's service answers; the system property device.baseUrl sets it. */
        @JvmStatic
        var baseUrl: String = System.getProperty("device.baseUrl", "http://localhost:8080/")

        private val instance by lazy { HttpControl() }

        @JvmStatic
        fun get(): HttpControl = instance
    }
}
