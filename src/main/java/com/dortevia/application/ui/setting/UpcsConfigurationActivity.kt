/*
 * Shows and edits device settings held in two groups of ConfigView rows: arm parameters from the
 * universal arm config (group "72", plus an On/Off command under "71") and device config values.
 * onCreate wires the views and calls getAllConfig. getAllConfig fetches the arm config and, only
 * if that succeeds, the device config, whose handler calls updateUI to fill the rows by scaling
 * each raw value with the view's configMultiple. saveConfig reverses that scaling, drops values
 * equal to the cached ones, checks two ranges, and sends the arm and device changes as separate
 * requests. Each payload waits in a ToSend map and is merged into the cached maps only after the
 * server reports error 0, so later saves diff against what the server accepted.
 */
package com.dortevia.application.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.dortevia.application.BaseActivity
import com.dortevia.application.customviews.ConfigView
import com.dortevia.application.customviews.OnClickInfoListener
import com.dortevia.application.data.JsonBase
import com.dortevia.application.data.JsonEmsConfigModel
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.HttpControl
import com.dortevia.application.network.RequestCallBack
import com.dortevia.application.utils.CommonInsUtil
import com.dortevia.application.utils.GsonUtils
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityUpcsConfigurationBinding
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * Implements OnClickInfoListener so the ConfigView rows in both groups can report their info text
 * to onClick.
 */
class UpcsConfigurationActivity : BaseActivity(), OnClickInfoListener {
    private lateinit var binding: ActivityUpcsConfigurationBinding

    var dataMapArmType72 = hashMapOf<String, Any>()     // Current parameter value of 72
    /**
     * Only key "0" is ever written, either from the OnOffCmdSeting reply or after an arm save with
     * error 0. A missing key is read as -1.
     */
    var dataMapArmType71 = hashMapOf<String, Any>()     // Current parameter value of 71
    /**
     * Filled by putAll with the whole device config reply, so it can hold keys that no view uses.
     * A view key absent here is always sent as a change by saveConfig.
     */
    var dataMapConfig = hashMapOf<String, Any>()        // Current parameter value of Config

    /**
     * Holds the payload of the request in flight. It is merged into the cached map and cleared
     * only when the reply has error 0, so a failed save leaves the cache as it was.
     */
    var dataMapArmType72ToSend = hashMapOf<String, Any>()   // Parameter data to be set for 72
    var dataMapConfigToSend = hashMapOf<String, Any>()      // Parameter data to be set for Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpcsConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        getAllConfig()
    }

    private fun initView() {
        binding.configSaveBtn.setOnClickListener {
            saveConfig()
        }

        // Retry path: hides the error view and repeats the whole load sequence from the arm
        // config.
        binding.loadingView.loadingReloadView.setOnClickListener {
            binding.loadingView.hide()
            getAllConfig()
        }

        // Add click listener to view, display info at the top of this page
        binding.llArm.apply {
            // Only direct ConfigView children of the group's root get the listener; views nested
            // deeper are not visited.
            for (view in root.children) {
                if (view is ConfigView) {
                    view.setClickInfoListener(this@UpcsConfigurationActivity)
                }
            }
        }

        binding.llConfig.apply {
            for (view in root.children) {
                if (view is ConfigView) {
                    view.setClickInfoListener(this@UpcsConfigurationActivity)
                }
            }
        }

        binding.tlBmsSleep.setOnClickListener {
            // Asks for confirmation first, and only the OK button calls setSleepControl. Returning
            // false from both buttons lets the dialog close. The dialog width is the screen width
            // minus 80 pixels.
            MessageDialog.show("Tips", "Are you sure you want to BCMS wakeup?", "Enable", "Cancel")
                .setOkButton { baseDialog, v ->
                    setSleepControl()
                    false
                }.setCancelButton { baseDialog, v ->
                    false
                }.setCancelable(false).maxWidth = resources.displayMetrics.widthPixels - 80
        }

        binding.tlDSGCHG.setOnClickListener {
            // Same confirmation pattern as above, with OK calling setDSCHGControl.
            MessageDialog.show(
                "Tips",
                "Are you sure you want to allow BCMS to close the relay?",
                "Enable",
                "Cancel"
            )
                .setOkButton { baseDialog, v ->
                    setDSCHGControl()
                    false
                }.setCancelButton { baseDialog, v ->
                    false
                }.setCancelable(false).maxWidth = resources.displayMetrics.widthPixels - 80
        }
    }

    private fun getAllConfig() {
        FunctionApi.getUniversalArmConfig(object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    binding.loadingView.hide()
                    showToastLong(R.string.No_Internet).iconError()
                }
            }

            override fun onSuccess(call: Call, response: Response, result: String) {
                // Start parsing the returned data
                // Check error
                val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                // The reply may nest the parameters under "Config" or carry them at top level. The
                // branch below picks whichever map holds them.
                val mapOfArmParm = GsonUtils.jsonStringToHashMap(result).toMap()
                var mapTmp: Map<String, Any?>
                if (jsonDevice.error == 0) {
                    // Without error
                    // Start parsing the parameters
                    if (mapOfArmParm.containsKey("Config")) {
                        mapTmp = mapOfArmParm["Config"] as Map<String, Any?>
                    } else {
                        mapTmp = mapOfArmParm
                    }
                    if (mapTmp.containsKey("72")) {
                        // Replaces the cached map rather than merging into it, so keys missing
                        // from this reply are dropped.
                        dataMapArmType72 = mapTmp["72"] as HashMap<String, Any>
                    }
                    if (mapTmp.containsKey("73")) {
                        // Group "73" is only checked for key "57", and the answer is stored in
                        // CommonInsUtil. If "73" is absent, the stored flag is left untouched.
                        val mapArmType73 = mapTmp["73"] as Map<String, Any>
                        if (mapArmType73.containsKey("57")) {
                            CommonInsUtil.setTheArm73IsContain57Key(true)
                        } else {
                            CommonInsUtil.setTheArm73IsContain57Key(false)
                        }
                    }
                    // The device config is requested only after the arm reply reports no error, so
                    // updateUI already has the "72" values when it runs.
                    getDeviceConfig()
                } else {
                    binding.loadingView.hide()
                }
            }
        })

        // The On/Off reading is a separate request that starts at once instead of being chained,
        // so it may finish before or after the main load. It runs only when CommonInsUtil reports
        // HTTPS use.
        if (CommonInsUtil.isIsUseHTTPSReq()) {
            HttpControl.get().getDevicesCMDInfo("OnOffCmdSeting", object : RequestCallBack {
                override fun onFailure(call: Call, e: IOException) {
                    showToastLong(R.string.No_Internet).iconError()
                }

                override fun onSuccess(call: Call, response: Response, result: String) {
                    val jsonObjectParams = GsonUtils.jsonStringToHashMap(result).toMap()
                    if (jsonObjectParams.containsKey("OnOffCmdSeting") && jsonObjectParams["OnOffCmdSeting"].toString()
                            .toDouble().toInt() != -1
                    ) {
                        // A value of -1 means there is no reading, and it is skipped. Example:
                        // "5.0" parses to 5, is cached as 5, and the view shows 4; a 3 is cached
                        // and shown as 3.
                        dataMapArmType71["0"] =
                            jsonObjectParams["OnOffCmdSeting"].toString().toDouble().toInt()
                        val onOffValue = dataMapArmType71["0"] as Number
                        val shownOnOff = if (onOffValue == 5) 4 else onOffValue
                        binding.cvOnOff.setTabValue(shownOnOff.toDouble())
                    }
                }
            })
        }
    }

    private fun getDeviceConfig() {
        FunctionApi.getDeviceConfig(object : RequestCallBack {

            override fun onFailure(call: Call, e: IOException) {
                this@UpcsConfigurationActivity.runOnUiThread {
                    TipDialog.show(
                        getString(R.string.No_Internet),
                        WaitDialog.TYPE.ERROR
                    )
                }
            }

            override fun onSuccess(call: Call, response: Response, result: String) {
                val map = GsonUtils.jsonStringToHashMap(result).toMap()
                // The same reply is parsed twice: as a raw map for the cache and as a model for
                // the ITC and SGIP flags used in updateUI.
                val jsonDevice = GsonUtils.toBean(JsonEmsConfigModel::class.java, result)
                this@UpcsConfigurationActivity.runOnUiThread {
                    binding.apply {
                        when (jsonDevice.error) {
                            0 -> {
                                // No error
                                // Start parsing parameters
                                loadingView.hide()
                                loadingView.visibility = View.INVISIBLE
                                // putAll merges, so keys cached from earlier loads or saves
                                // survive a reload.
                                dataMapConfig.putAll(map)
                                updateUI(jsonDevice)
                            }

                            else -> {
                                // With error
                                loadingView.show(this@UpcsConfigurationActivity)
                                // On an error code the loading view stays shown, so the user can
                                // retry through its reload view.
                                TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Copies the cached raw values into the views, multiplying each by its configMultiple, then
     * sets the two switches from the model's flags.
     */
    private fun updateUI(baseModel: JsonEmsConfigModel) {
        // Refresh the detailed List data into the corresponding view
        var cmd71 = 0
        binding.llArm.apply {
            for (view in root.children) {
                if (view is ConfigView) {
                    // Update relevant parameters
                    val m = view.configMultiple
                    var value = 0
                    // The raw value is truncated to an integer before scaling. Example: 2500.7
                    // becomes 2500, and with multiple 0.1 the view shows 250.0. An arm key missing
                    // from the cache shows 0.
                    if (dataMapArmType72.containsKey(view.configKey)) {
                        value =
                            dataMapArmType72[view.configKey].toString().toDouble().toInt()
                    }
                    view.setTabValue(value * m)
                }
            }
        }

        binding.llConfig.apply {
            for (view in root.children) {
                if (view is ConfigView) {
                    val m = view.configMultiple
                    // Unlike the arm group, a config view whose key is not cached keeps the value
                    // it already shows.
                    if (dataMapConfig.containsKey(view.configKey)) {
                        val value =
                            dataMapConfig[view.configKey].toString().toDouble().toInt()
                        view.setTabValue(value * m)
                    }
                }
            }
        }

        // -1 from the model means unset and shows the switch off. Any other value turns it on only
        // when it equals 1.
        binding.cvITCEn.setClickSwitch(if (baseModel.ITCEn == -1) {
            false
        } else {
            baseModel.ITCEn == 1
        })


        binding.cvSGIPEn.setClickSwitch(if (baseModel.SGIPEn == -1) {
            false
        } else {
            baseModel.SGIPEn == 1 || cmd71 != 0
        })
    }

    private fun saveConfig() {
        // uiData72 is never filled here; it only seeds newDataMap below.
        val uiData72 = hashMapOf<String, Any>()
        val uiConfig = hashMapOf<String, Any>()
        // Compare for sending difference items and retrieve data from the interface
        var theValue: Int

        // Read the values of the UI control items, scaled back by their multiple
        binding.llConfig.apply {
            for (view in root.children) {
                if (view is ConfigView) {
                    // -1.0 is passed through as -1. Other values are divided by the multiple, e.g.
                    // 250.0 with multiple 0.1 becomes 2500, rounded to the nearest whole number.
                    // A null tabValue throws.
                    theValue = if (view.tabValue == -1.0) {
                        -1
                    } else {
                        Math.round(view.tabValue!! * (1 / (view.configMultiple))).toInt()
                    }
                    uiConfig[view.configKey] = theValue
                }
            }
        }

        // The diff runs on a copy. Keys whose cached value equals the UI value are removed,
        // leaving the changed keys and any keys not present in dataMapConfig.
        val hmConfigCompare = HashMap(uiConfig)
        // Remove values that do not have any changes
        for (key in dataMapConfig) {
            if (hmConfigCompare.containsKey(key.key)) {
                // Both sides are compared as doubles, so a cached 2500.0 parsed from JSON matches
                // the Int 2500 read from the view.
                if ((key.value as Number).toDouble() == (hmConfigCompare[key.key] as Number).toDouble()) {
                    hmConfigCompare.remove(key.key)
                }
            }
        }

        val newDataMap = HashMap(uiData72)
        // These two switch values are added after the diff, so they go into the config request on
        // every save, even when unchanged.
        hmConfigCompare["ITC_En"] = if (binding.cvITCEn.switchIsCheck) 1 else 0
        hmConfigCompare["SGIP_En"] = if (binding.cvSGIPEn.switchIsCheck) 1 else 0

        // Load all the values in the UI into the map and send these difference items to the server for processing
        binding.llArm.apply {
            for (view in root.children) {
                if (view is ConfigView) {
                    // Uses the same scaling and -1 pass-through as the config loop. Example:
                    // 5000.0 with multiple 1 stays 5000.
                    theValue = if (view.tabValue == -1.0) {
                        -1
                    } else {
                        Math.round(view.tabValue!! * (1 / (view.configMultiple))).toInt()
                    }
                    newDataMap[view.configKey] = theValue
                }
            }
        }
        // Remove values that have no changes
        for (key in dataMapArmType72) {
            if (newDataMap.containsKey(key.key)) {
                // Unchanged arm values are removed the same way. Only changed keys, and keys the
                // arm cache lacks, reach saveArmConfig.
                if ((key.value as Number).toDouble() == (newDataMap[key.key] as Number).toDouble()) {
                    newDataMap.remove(key.key)
                }
            }
        }


        // Start handling 71 - OnOff command
        val sendCmd71 = onOffChanged()

        if (newDataMap.isEmpty() && hmConfigCompare.isEmpty() && !sendCmd71) {
            TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
            return
        }

        // Check CutOffCHG_ SOC ranges
        if (hmConfigCompare.containsKey("CutOffCHG_SOC")) {       // 90 minimum 100 maximum
            // These checks use the displayed value, not the scaled integer, and run only when the
            // key survived the diff. An empty view counts as -1 and fails the lower bound. Because
            // the checks run before any request, a failure here blocks both the arm and the config
            // save.
            if ((binding.llConfig.cvCutOffCHGSOC.tabValue ?: -1.0) < 90.0) {
                showToastShort("CutOffCHG_SOC settings must be in the range")
                return
            }
            if ((binding.llConfig.cvCutOffCHGSOC.tabValue ?: -1.0) > 100.0) {
                showToastShort("CutOffCHG_SOC settings must be in the range")
                return
            }
        }
        // Same pattern for arm key "25", which is read from the PCSRatedPower view and must stay
        // between 5000 and 12500 as displayed.
        if (newDataMap.containsKey("25")) {       // 5000 minimum 12500 maximum
            if ((binding.llArm.upcsOtherConfigPCSRatedPower.tabValue ?: -1.0) < 5000.0) {
                showToastShort("PCSRatedPower settings must be in the range")
                return
            }
            if ((binding.llArm.upcsOtherConfigPCSRatedPower.tabValue ?: -1.0) > 12500.0) {
                showToastShort("PCSRatedPower settings must be in the range")
                return
            }
        }

        // Execute modified parameters
        if (newDataMap.isNotEmpty() || sendCmd71) {
            // There is at least one data after compare
            saveArmConfig(newDataMap)
        }

        // The arm save and the config save can both run for one tap. Neither waits for the other,
        // and each shows its own result dialog.
        if (hmConfigCompare.isNotEmpty()) {
            // There is at least one data after compare
            saveConfig(hmConfigCompare)
        }
    }

    /**
     * Whether the On/Off view differs from the current value: key "0" of the 71 map, -1 when it was
     * not read, mapped 5 to 4 to match the view. An empty view never differs.
     */
    private fun onOffChanged(): Boolean {
        val onOffValue = (dataMapArmType71["0"] ?: -1) as Number
        val shownOnOff = if (onOffValue.toInt() == 5) 4 else onOffValue
        // If the view is empty, it falls back to shownOnOff itself, so the comparison is false.
        // Example: a cached 5 with a view value of 4.0 compares 4.0 to 4.0 and gives false.
        return shownOnOff.toDouble() != (binding.cvOnOff.tabValue ?: shownOnOff.toDouble())
    }

    /**
     * Save differentiate parameters
     */
    private fun saveArmConfig(uiData: HashMap<String, Any>) {
        // Builds the request with the changed "72" values and, when it differs, the On/Off command
        // under "71". Example: a view value of 4.0 gives cmd71 4, which is sent as 5. With an
        // empty view and nothing cached, cmd71 is -1, but onOffChanged is false, so nothing is
        // sent under "71".
        val armConfigHMap: HashMap<String, Any> = HashMap()
        // An empty On/Off view keeps the current value, which is not sent.
        var cmd71 = (binding.cvOnOff.tabValue ?: (dataMapArmType71["0"] ?: -1) as Number).toInt()
        // On/Off value 4 is sent as 5
        if (cmd71 == 4) cmd71 = 5

        if (uiData.isNotEmpty()) {
            armConfigHMap["72"] = uiData
            // This is the same map instance the caller passed in, so clearing it on success also
            // empties that map.
            dataMapArmType72ToSend = uiData
        }

        // Send the On/Off command only when it differs from the current value
        if (onOffChanged()) {
            val uiData71 = hashMapOf<String, Any>("0" to cmd71)
            armConfigHMap["71"] = uiData71
        }

        // The wait dialog is dismissed explicitly only on failure; on success a TipDialog is shown
        // instead.
        WaitDialog.show("Setting...")
        FunctionApi.setUniversalArmConfig(
            armConfigHMap.toMap(),
            object : RequestCallBack {
                override fun onFailure(call: Call, e: IOException) {
                    WaitDialog.dismiss()
                    this@UpcsConfigurationActivity.showToastLong(getString(R.string.No_Internet))
                }

                override fun onSuccess(call: Call, response: Response, result: String) {
                    val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                    if (jsonDevice.error == 0) {
                        // No error
                        TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                        // Assign a new saved value to local
                        dataMapArmType72.putAll(dataMapArmType72ToSend)
                        dataMapArmType72ToSend.clear()
                        // Stored even when "71" was not sent. In that case cmd71 equals the value
                        // already in effect, after the 4 to 5 mapping, so onOffChanged stays false
                        // afterwards.
                        dataMapArmType71["0"] = cmd71
                    } else {
                        // Have error
                        TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                    }
                }
            })
    }

    /**
     * Save normal parameters
     */
    private fun saveConfig(uiData: HashMap<String, Any>) {
        // Unlike saveArmConfig, no wait dialog is shown here. The cache is updated from this map
        // only when the reply has error 0.
        dataMapConfigToSend = uiData

        FunctionApi.setDeviceConfig(uiData.toMap(), object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {
                this@UpcsConfigurationActivity.showToastLong(getString(R.string.No_Internet))
            }

            override fun onSuccess(call: Call, response: Response, result: String) {
                val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                if (jsonDevice.error == 0) {
                    // no error
                    TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                    // Assign new saved values to local

                    dataMapConfig.putAll(dataMapConfigToSend)
                    dataMapConfigToSend.clear()
                } else {
                    // have error
                    TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                }
            }
        })
    }

    /**
     * Sends the arm changes, the On/Off command and the device config in one request, with the
     * device values under "ems_config". "ems_config" is included even when the map is empty. On
     * error 0 it updates both caches the way saveArmConfig and saveConfig do separately.
     */
    private fun saveCompatibleEmsConfigAndArmConfigs(
        emsConfigHMap: HashMap<String, Any>,
        armConfigHMap: HashMap<String, Any>
    ) {
        val saveConfigHMap = HashMap<String, Any>()
        var cmd71 = (binding.cvOnOff.tabValue ?: (dataMapArmType71["0"] ?: -1) as Number).toInt()
        // On/Off value 4 is sent as 5
        if (cmd71 == 4) cmd71 = 5

        if (armConfigHMap.isNotEmpty()) {
            saveConfigHMap["72"] = armConfigHMap
            dataMapArmType72ToSend = armConfigHMap
        }

        // Send the On/Off command only when it differs from the current value
        if (onOffChanged()) {
            val uiData71 = hashMapOf<String, Any>("0" to cmd71)
            saveConfigHMap["71"] = uiData71
        }

        saveConfigHMap["ems_config"] = emsConfigHMap
        dataMapConfigToSend = emsConfigHMap

        FunctionApi.setCompatibleArmConfigAndDeviceConfig(
            saveConfigHMap,
            object : RequestCallBack {
                override fun onFailure(call: Call, e: IOException) {
                    this@UpcsConfigurationActivity.showToastLong(getString(R.string.No_Internet))
                }

                override fun onSuccess(call: Call, response: Response, result: String) {
                    val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                    if (jsonDevice.error == 0) {
                        // No error
                        TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                        // Assign a new saved value to local
                        dataMapArmType72.putAll(dataMapArmType72ToSend)
                        dataMapArmType72ToSend.clear()
                        // As in saveArmConfig, cmd71 is cached whether or not "71" was part of the
                        // request.
                        dataMapArmType71["0"] = cmd71

                        // The device values are merged only after the combined reply succeeds. A
                        // failure leaves both caches unchanged.
                        dataMapConfig.putAll(dataMapConfigToSend)
                        dataMapConfigToSend.clear()
                    } else {
                        TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                    }
                }
            })
    }


    /**
     * Sends one fixed value under group "51", key "0". Nothing is cached, so the reply only
     * decides which result dialog is shown.
     */
    private fun setSleepControl() {
        WaitDialog.show("Setting...")
        val uiDataMap = mutableMapOf<String, Any>()
        val uiData51 = mutableMapOf<String, Any>()
        uiData51["0"] = 170
        uiDataMap["51"] = uiData51

        FunctionApi.setUniversalArmConfig(
            uiDataMap,
            object : RequestCallBack {
                override fun onFailure(call: Call, e: IOException) {
                    WaitDialog.dismiss()
                    showToastLong(getString(R.string.No_Internet))
                }

                override fun onSuccess(call: Call, response: Response, result: String) {
                    val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                    if (jsonDevice.error == 0) {
                        // No error
                        TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                    } else {
                        TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                    }
                }
            })
    }

    /**
     * Same flow as setSleepControl, but sets key "2" of group "51" to 1.
     */
    private fun setDSCHGControl() {
        WaitDialog.show("Setting...")
        val uiDataMap = mutableMapOf<String, Any>()
        val uiData51 = mutableMapOf<String, Any>()
        uiData51["2"] = 1
        uiDataMap["51"] = uiData51

        FunctionApi.setUniversalArmConfig(
            uiDataMap,
            object : RequestCallBack {
                override fun onFailure(call: Call, e: IOException) {
                    WaitDialog.dismiss()
                    showToastLong(getString(R.string.No_Internet))
                }

                override fun onSuccess(call: Call, response: Response, result: String) {
                    val jsonDevice = GsonUtils.toBean(JsonBase::class.java, result)
                    if (jsonDevice.error == 0) {
                        // No error
                        TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                    } else {
                        TipDialog.show(FunctionApi.getErrorString(jsonDevice), WaitDialog.TYPE.WARNING)
                    }
                }
            })
    }

    /**
     * Empty text leaves the description view unchanged, so any earlier info stays on screen.
     */
    override fun onClick(info: String) {
        if (!TextUtils.isEmpty(info)) {
            binding.confActNzDescriptionView.visibility = View.VISIBLE
            binding.confActNzDescriptionView.setDescriptionText(info)
        }
    }
}
