/*
 * Loads device config values named imsi, apn, user and password from the server into four input
 * fields, and sends edited values back. onCreate wires the buttons and immediately starts
 * getDeviceInfo, which shows a loading view until the request answers. The reload view on that
 * panel calls getDeviceInfo again. saveConfig checks the IMSI and APN fields, then posts all four
 * values under a WaitDialog. Both requests parse the reply with GsonUtils and treat an error field
 * of 0 as success. Any other value is turned into a warning dialog through
 * FunctionApi.getErrorString.
 */
package com.dortevia.application.ui.setting

import android.os.Bundle
import android.view.View
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.dortevia.application.BaseActivity
import com.dortevia.application.data.JsonBase
import com.dortevia.application.data.JsonEmsConfigModel
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.RequestCallBack
import com.dortevia.application.utils.GsonUtils
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityApnConfigBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class ApnConfigActivity : BaseActivity() {

    private lateinit var binding: ActivityApnConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApnConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        getDeviceInfo()
    }

    private fun initView() {
        binding.configSaveBtn.setOnClickListener {
            saveConfig()
        }
        binding.loadingView.loadingReloadView.setOnClickListener {
            getDeviceInfo()
        }
    }

    private fun getDeviceInfo() {
        binding.loadingView.show(this)

        FunctionApi.getDeviceConfig(object : RequestCallBack {
            override fun onFailure(call: Call?, e: IOException?) {
                runOnUiThread {
                    var msg: String
                    // A non-null call selects the no-internet message and a null call selects the
                    // generic load-failure message. In both cases the same no-internet toast is
                    // shown.
                    if (call != null) {
                        msg = getString(R.string.No_Internet)
                    } else {
                        msg = getString(R.string.fail_load_data_default)
                    }
                    binding.loadingView.setMsgStr(msg)

                    binding.loadingView.hide()

                    showToastLong(R.string.No_Internet)
                        .iconError()
                }
            }

            override fun onSuccess(call: Call?, response: Response?, result: String) {
                val bean = GsonUtils.toBean(JsonEmsConfigModel::class.java, result)

                if (bean.error == 0) {

                    binding.loadingView.hide()
                    // After hide(), the view is also set to INVISIBLE, so it keeps its layout
                    // space while the fields are filled.
                    binding.loadingView.visibility = View.INVISIBLE

                    binding.icImis.setConfig(bean.imsi)
                    binding.icApn.setConfig(bean.apn)
                    binding.icUser.setConfig(bean.user)
                    binding.icPassword.setConfig(bean.password)
                } else {
                    val errorStr = FunctionApi.getErrorString(bean)
                    TipDialog.show(errorStr, WaitDialog.TYPE.WARNING)
                    binding.loadingView.hide()
                }
            }
        })
    }

    private fun saveConfig() {
        // The save stops only when an error flag equals true. The user and password fields are not
        // checked, so they can be sent empty.
        if (binding.icImis.error == true) {
            showToastLong("Please enter the Imsi")
            return
        }
        if (binding.icApn.error == true) {
            showToastLong("Please enter the Apn")
            return
        }


        // A null value from any field becomes an empty string, so the map always carries all four
        // keys.
        val imsi = binding.icImis.getConfig() ?: ""
        val apn = binding.icApn.getConfig() ?: ""
        val user = binding.icUser.getConfig() ?: ""
        val password = binding.icPassword.getConfig() ?: ""

        WaitDialog.show("Loading...")

        FunctionApi.setDeviceConfig(
            mapOf(
                "imsi" to imsi,
                "apn" to apn,
                "user" to user,
                "password" to password
            )
            , object : RequestCallBack {
                override fun onFailure(call: Call?, e: IOException?) {
                    System.out.print(e.toString())

                    // The wait dialog opened before the request is dismissed here. The success
                    // path shows a TipDialog instead.
                    WaitDialog.dismiss()
                    showToastLong(R.string.No_Internet)
                        .iconError()
                }

                override fun onSuccess(call: Call?, response: Response?, result: String) {
                    val bean = GsonUtils.toBean(JsonBase::class.java, result)

                    // An error of 0 shows a success tip with the login_success string. Any other
                    // code is converted to text by getErrorString and shown as a warning.
                    if (bean.error == 0) {
                        TipDialog.show(
                            getString(R.string.login_success),
                            WaitDialog.TYPE.SUCCESS
                        )
                    } else {
                        val errorStr = FunctionApi.getErrorString(bean)
                        TipDialog.show(errorStr, WaitDialog.TYPE.WARNING)
                    }
                }
            })
    }

}
