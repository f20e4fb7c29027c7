/*
 * Loads, shows and saves a device's forced AC/DC charging settings. On create, a device-config
 * request fills the enable switch, the current field and the SOC fields. A second request then
 * reads entry "72"/"5" of a universal config, and that value chooses between the two modes (3.3K
 * or 6.6K) and their current ranges. The activity is also the adapter for the mode drop menu.
 * Choosing a mode resets the fields. The field acdcMaxCHGVoltValue is shared by the load, the mode
 * pick and the save, and saveConfig falls back to a per-mode voltage when it holds -1.
 */
package com.dortevia.application.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.dortevia.application.BaseActivity
import com.dortevia.application.adapter.DropMenuAdapter
import com.dortevia.application.data.JsonBase
import com.dortevia.application.data.JsonEmsConfigModel
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.RequestCallBack
import com.dortevia.application.utils.DensityUtil
import com.dortevia.application.utils.GsonUtils
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityUpcsAcdcBinding

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

class UpcsAcdcActivity : BaseActivity(), DropMenuAdapter {

    private lateinit var binding: ActivityUpcsAcdcBinding
    /**
     * -1 marks an unknown voltage limit. updateUI sets it, getArmStatus may overwrite it with a
     * scaled value, and selectTabView clears it again.
     */
    private var acdcMaxCHGVoltValue = -1
    /**
     * Positions 0 and 1 here match the mode indexes used by updateData, selectTabView and
     * saveConfig.
     */
    private val modeStrs = arrayListOf("3.3K", "6.6K")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpcsAcdcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        getDeviceInfo()
    }

    private fun initView() {
        binding.tlEnable.setOnSwitchClick {
            // Toggling only shows or hides the settings block, and nothing is sent until save.
            binding.llAcsetting.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Because the activity passes itself, its getCount, getContentMenuView and selectTabView
        // drive this menu.
        binding.cvModel.setDropMenuAdapter(this)

        binding.configSaveBtn.setOnClickListener {
            saveConfig()
        }

        // Reload restarts the whole chain: device config first, then the universal config.
        binding.loadingView.loadingReloadView.setOnClickListener {
            getDeviceInfo()
        }
    }

    private fun getDeviceInfo() {
        binding.loadingView.show(this)
        FunctionApi.getDeviceConfig(object : RequestCallBack {
            override fun onFailure(call: Call?, e: IOException?) {
                runOnUiThread {
                    binding.loadingView.hide()
                    showToastLong(R.string.No_Internet).iconError()
                }
            }

            override fun onSuccess(call: Call?, response: Response?, result: String) {
                val baseModel = GsonUtils.toBean(JsonEmsConfigModel::class.java, result)
                if (baseModel.error == 0) {
                    runOnUiThread {
                        binding.loadingView.hide()
                        binding.loadingView.visibility = View.INVISIBLE
                        updateUI(baseModel)
                    }
                    // getArmStatus is started after updateUI has been posted, so the updateData it
                    // posts later runs on the main thread after updateUI.
                    getArmStatus()
                } else {
                    TipDialog.show(FunctionApi.getErrorString(baseModel), WaitDialog.TYPE.WARNING)
                    binding.loadingView.hide()
                }
            }
        })
    }

    private fun getArmStatus() {
        FunctionApi.getUniversalArmConfig(object : RequestCallBack {

            override fun onFailure(call: Call?, e: IOException?) {
                runOnUiThread {
                    binding.loadingView.hide()
                    showToastLong(R.string.No_Internet).iconError()
                }
            }

            override fun onSuccess(call: Call?, response: Response?, result: String) {
                // Some responses nest the entries under "Config", so the map is unwrapped one
                // level before the lookup. The casts are unchecked, so a value that is not a map
                // throws.
                var map = GsonUtils.jsonStringToHashMap(result).toMap()
                if (map.containsKey("Config")) {
                    map = map["Config"] as Map<String, Any>
                }
                if (map.containsKey("72")) {
                    val data = map["72"] as Map<String, Any>
                    println("调试调试 -- 获取到的通用配置信息: ${map["73"]}")
                    if (data["5"].toString().isNotEmpty()) {
                        // The value is parsed through Double so that a string or a JSON number
                        // like 43000.0 both become an Int.
                        val value = data["5"].toString().toDouble().toInt()
                        // The value is scaled by 0.972 and truncated. For example, 43000 gives
                        // 41796, which selects mode 0 in updateData, while 45000 gives 43740,
                        // which selects mode 1.
                        acdcMaxCHGVoltValue = (value * 0.972).toInt()
                        runOnUiThread {
                            updateData()
                        }
                    }
                }
            }
        })
    }

    private fun updateData() {
        // The 42000 boundary is also the voltage saveConfig uses for mode 0 when no limit is
        // known.
        if (acdcMaxCHGVoltValue <= 42000) {
            binding.cvModel.setCurrentSelected(0)
            binding.cvPower.setConfigSubTitle("Limit 5-10 A")
            binding.cvPower.configRange = "[{start:5,end:10}]"
        } else {
            binding.cvModel.setCurrentSelected(1)
            binding.cvPower.setConfigSubTitle("Limit 10-20 A")
            binding.cvPower.configRange = "[{start:10.0,end:20.0}]"
        }
    }

    private fun updateUI(baseModel: JsonEmsConfigModel) {
        binding.loadingView.visibility = View.INVISIBLE
        binding.loadingView.hide()
        // -1 in acDcForceChgEN means forced charging is on, the same encoding saveConfig sends
        // back.
        if (baseModel.acDcForceChgEN == -1) {
            binding.llAcsetting.visibility = View.VISIBLE
            binding.tlEnable.setClickSwitch(true)
        } else {
            binding.llAcsetting.visibility = View.GONE
            binding.tlEnable.setClickSwitch(false)
        }

        // This value holds only until getArmStatus answers and replaces it with its scaled
        // reading.
        acdcMaxCHGVoltValue = baseModel.acDcMaxChgVolt

        // Raw values are scaled and truncated for display. A current of 1000 shows as "10", and a
        // SOC of 300 shows as "30".
        binding.cvPower.rightValue = (baseModel.acDcMaxChgCurr * 0.01).toInt().toString()
        binding.cvACDCStarCHGSOC.rightValue = (baseModel.acDcStarChgSOC * 0.1).toInt().toString()
        binding.cvACDCStopCHGSOC.rightValue = (baseModel.acDcStopChgSOC * 0.1).toInt().toString()
    }

    private fun saveConfig() {
        // A field in error blocks saving only while forced charging is on. When it is off, the bad
        // values are not sent anyway.
        if (!(binding.cvACDCStarCHGSOC.error == false
                    && binding.cvACDCStopCHGSOC.error == false
                    && binding.cvPower.error == false)) {
            // 如果开启的时候，判断是否满足要求，如果关闭时不做处理
            if (binding.tlEnable.switchIsCheck) {
                showToastLong("Settings must be in the range")
                return
            }
        }
        val acDcStarChgSoc = binding.cvACDCStarCHGSOC.originalDataValue
        val acDcStopChgSOC = binding.cvACDCStopCHGSOC.originalDataValue

        // Equal start and stop SOCs pass. Only a stop below the start is rejected, and only while
        // enabled.
        if (acDcStopChgSOC < acDcStarChgSoc) {
            if (binding.tlEnable.switchIsCheck) {
                showToastLong("Starting SOC must be less than Stopping SOC ")
                return
            }
        }

        // -1 means no response has supplied a voltage, or a mode was picked since, so the limit
        // falls back to the default for the selected mode.
        var voltageLimit = acdcMaxCHGVoltValue
        if (voltageLimit == -1) {
            if (binding.cvModel.currentValue == 0) {
                // These are the per-mode default limits: 42000 for index 0 and 45000 for index 1.
                voltageLimit = 42000
            } else {
                voltageLimit = 45000
            }
        }
        val acDcMaxChgCurr = binding.cvPower.originalDataValue
        // -1 means forced charging is enabled
        val isEnable = if (binding.tlEnable.switchIsCheck) -1 else 0

        // 如果是关闭的时候不修改其他内容，ACDCMaxCHGVolt 的值需要保持原有的
        val map = if (binding.tlEnable.switchIsCheck) {
            mapOf(
                Pair("ACDCStarCHGSOC", acDcStarChgSoc),
                Pair("ACDCStopCHGSOC", acDcStopChgSOC),
                Pair("ACDCMaxCHGVolt", voltageLimit),
                Pair("ACDCMaxCHGCurr", acDcMaxChgCurr),
                Pair("ACDCForceCHGEN", isEnable),
            )
        } else {
            // Only the flag is sent here, so the device keeps its stored voltage, current and SOC
            // values.
            mapOf(
                Pair("ACDCForceCHGEN", isEnable),
            )
        }
        // The wait dialog stays up until one of the callbacks replaces it with a tip dialog.
        WaitDialog.show("Setting...")
        FunctionApi.setDeviceConfig(map, object : RequestCallBack {
            override fun onFailure(call: Call?, e: IOException?) {
                TipDialog.show(getString(R.string.No_Internet), WaitDialog.TYPE.ERROR)
            }

            override fun onSuccess(call: Call?, response: Response?, result: String) {
                val baseModel = GsonUtils.toBean(JsonBase::class.java, result)
                if (baseModel.error == 0) {
                    // The success tip reuses the login_success string.
                    TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                } else {
                    TipDialog.show(FunctionApi.getErrorString(baseModel), WaitDialog.TYPE.WARNING)
                }
            }
        })
    }

    /**
     * Multiplies and formats the result to two decimals in the default locale. For example, 1234
     * with 0.01 gives "12.34".
     */
    private fun parsePw(pw: Int, multiple: Double): String {
        return String.format("%.2f", pw * multiple)
    }

    override fun getCount(): Int {
        return modeStrs.size
    }

    override fun getContentMenuView(position: Int, parent: ViewGroup?): View {
        // A parent is required, because its context is used to build the item view.
        val itemView = TextView(parent!!.context)
        itemView.setTextColor(Color.WHITE)
        itemView.text = modeStrs[position]
        // The sp_24 dimension is in pixels while the textSize setter expects sp, so the value is
        // converted back to sp.
        itemView.textSize = DensityUtil.px2sp(
            this,
            this.resources.getDimension(R.dimen.sp_24)
        ).toFloat()
        itemView.gravity = Gravity.CENTER
        return itemView
    }

    /**
     * Picking a mode resets power to the top of its range and the SOC pair to 0/30, discarding the
     * loaded values, the voltage too.
     */
    override fun selectTabView(position: Int, titleParentView: TextView?, itemView: TextView?) {
        // Clearing the limit makes saveConfig use the mode default, 42000 or 45000, instead of any
        // loaded value.
        acdcMaxCHGVoltValue = -1
        if (position == 0) {
            binding.cvPower.setConfigSubTitle("Limit 5-10 A")
            binding.cvPower.configRange = "[{start:5,end:10}]"
            binding.cvPower.rightValue = "10"
            binding.cvACDCStarCHGSOC.rightValue = "0"
            binding.cvACDCStopCHGSOC.rightValue = "30"
        }
        if (position == 1) {
            binding.cvPower.setConfigSubTitle("Limit 10-20 A")
            binding.cvPower.configRange = "[{start:10.0,end:20.0}]"
            binding.cvPower.rightValue = "20"
            binding.cvACDCStarCHGSOC.rightValue = "0"
            binding.cvACDCStopCHGSOC.rightValue = "30"
        }
    }
}
