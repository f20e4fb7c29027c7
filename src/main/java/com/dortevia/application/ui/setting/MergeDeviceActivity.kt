/*
 * Provides a screen for configuring parallel operation of several devices. getConfig loads the
 * role and wiring, requestUniversalConfigInfo then adds quantity and address, and both merge into
 * the shared pModel before it is rendered. Picker sure-listeners and the enable switch change
 * pModel and then call updateViewsWithParallelModel, which also writes address rules back into
 * pModel. saveConfig turns pModel into a nested map whose shape depends on the enable flag and the
 * communication mode, and posts it. getConfig must finish before requestUniversalConfigInfo and
 * getMergeInfo run, because both read the role it stores in pModel.
 */
package com.dortevia.application.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.dortevia.application.BaseActivity
import com.dortevia.application.data.JsonBase
import com.dortevia.application.data.JsonEmsConfigModel
import com.dortevia.application.data.ParallelModel
import com.dortevia.application.network.FunctionApi
import com.dortevia.application.network.RequestCallBack
import com.dortevia.application.utils.GsonUtils
import com.dortevia.icannetzero.R
import com.dortevia.icannetzero.databinding.ActivityMergeDeviceBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class MergeDeviceActivity : BaseActivity() {

    private lateinit var binding: ActivityMergeDeviceBinding

    /**
     * Role codes exchanged with the device: 2 is primary and 1 is secondary. getConfig shows a
     * loaded role of 0 as secondary.
     */
    private val K_Primary_Control_Model_Numb = 2
    private val K_Secondary_Control_Model_Numb = 1

    /**
     * Wiring codes sent as "ParallelWired": 2 is wired and 1 is wireless. getConfig treats a
     * loaded value of 0 as wired.
     */
    private val K_Wire_Model_Numb = 2
    private val K_Wireless_Model_Numb = 1

    // Control Model
    private val controlModeStrs = arrayListOf("Secondary", "Primary")
    private var controlModeValue = -1

    // COMM Mode
    private val commModeStrs = arrayListOf("Wire", "Wireless")
    private var commModeValue = -1

    // COMM Address
    private val commAddressStrs = arrayListOf("2","3","4","5","6","7","8","9")
    private var commAddressValue = -1

    // Total Quantity
    private val totalQuantityStrs = arrayListOf("2","3","4","5","6","7","8","9")
    private var totalQuantityValue = -1

    /**
     * Shared state that every listener and network callback reads and writes. The defaults hold
     * until the two load requests overwrite them.
     */
    var pModel = ParallelModel(false, K_Secondary_Control_Model_Numb, K_Wire_Model_Numb, 2, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMergeDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // getConfig runs once on creation, and again each time the loading view's reload button is
        // tapped.
        getConfig()
    }

    private fun initView() {
        binding.loadingView.getLoadingReloadView().setOnClickListener {
            getConfig()
        }

        binding.cvControlModel.setOnClickListener {
            // Each picker gets its option list again on every tap, just before it is shown.
            binding.controlModeChooseView.updateStr(controlModeStrs, 0)
            binding.controlModeChooseView.show()
        }

        binding.cvCommModel.setOnClickListener {
            binding.commModeChooseView.updateStr(commModeStrs, 1)
            binding.commModeChooseView.show()
        }

        binding.cvCommAddress.setOnClickListener {
            // A primary unit may only use address 1, so its picker gets that single option.
            if (pModel.controlModel == K_Primary_Control_Model_Numb) {
                binding.commAddressChooseView.updateStr(arrayListOf("1"), 2)
            } else {
                binding.commAddressChooseView.updateStr(commAddressStrs, 2)
            }
            binding.commAddressChooseView.show()
        }

        binding.cvTotalQuantity.setOnClickListener {
            binding.totalQuantityChooseView.updateStr(totalQuantityStrs, 3)
            binding.totalQuantityChooseView.show()
        }

        // Index 1 of controlModeStrs is "Primary", so it maps to code 2, and index 0 maps to code
        // 1.
        binding.controlModeChooseView.setSureListener { title, id, index ->
            pModel.controlModel =
                if (index == 1) K_Primary_Control_Model_Numb else K_Secondary_Control_Model_Numb
            // Control Mode
            if (pModel.controlModel == K_Primary_Control_Model_Numb) {
                pModel.commAddr = 1
            } else {
                // A secondary needs an address of 2 to 9, so address 1 moves to 2 and any other
                // address is kept. For example, a primary at address 1 switched to Secondary ends
                // at address 2.
                pModel.commAddr = if (pModel.commAddr == 1) 2 else pModel.commAddr
            }
            updateViewsWithParallelModel()

            controlModeValue = index
            binding.cvControlModel.setValue(title)
        }

        // List position 1 ("Wireless") maps to code 1 and position 0 ("Wire") maps to code 2, the
        // reverse of their positions.
        binding.commModeChooseView.setSureListener { title, id, index ->
            pModel.commMode = if (index == 1) K_Wireless_Model_Numb else K_Wire_Model_Numb
            updateViewsWithParallelModel()

            commModeValue = index
            binding.cvCommModel.setValue(title)
        }

        // The title is always one of the digit strings offered above, so toInt gets a single
        // digit. A primary keeps address 1 whatever was tapped.
        binding.commAddressChooseView.setSureListener { title, id, index ->
            if (pModel.controlModel == K_Primary_Control_Model_Numb) {
                pModel.commAddr = 1
            } else {
                println("调试调试 -- 获取到的通用配置信息: ${pModel.commAddr}")
                pModel.commAddr = title.toInt()
            }
            updateViewsWithParallelModel()

            commAddressValue = title.toInt() // 更新 commAddressValue
            binding.cvCommAddress.setValue(title)
        }

        // Quantity is taken from the picked title (2 to 9) and stored in pModel before the views
        // redraw.
        binding.totalQuantityChooseView.setSureListener { title, id, index ->
            totalQuantityValue = title.toInt() // 更新 totalQuantityValue
            pModel.totalQuantity = totalQuantityValue
            binding.cvTotalQuantity.setValue(title)
            updateViewsWithParallelModel()
        }

        binding.configSaveBtn.setOnClickListener {
            saveConfig()
        }

        // Toggling the switch only shows or hides the parallel rows; nothing is sent until the
        // save button is tapped.
        binding.tlEnable.setOnSwitchClick { switchState ->
            pModel.isEnable = switchState
            updateViewsWithParallelModel()
        }
    }

    private fun saveConfig() {
        // In wired parallel mode the address may not exceed the total quantity. For example,
        // address 5 with quantity 3 is rejected before any request is made. Wireless or disabled
        // setups skip this check.
        if (pModel.isEnable && pModel.commMode != K_Wireless_Model_Numb && pModel.totalQuantity < pModel.commAddr) {
            showToastLong("'total Quantity' must be greater than or equal to the set value of 'COMM Address'")
            return
        }

        // When disabled, role and wiring are both sent as 0. Together with the address and
        // quantity written below, this is one combination the enable test in
        // requestUniversalConfigInfo reads back as disabled.
        val paraMapModel: Map<String, Int>
        if (pModel.isEnable) {
            paraMapModel = mapOf(
                "Role" to pModel.controlModel,
                "ParallelWired" to pModel.commMode,
                "ACCoupledEn" to 0,
                "Ac_Coupled" to 0
            )
        } else {
            paraMapModel = mapOf(
                "Role" to 0,
                "ParallelWired" to 0,
            )
        }

        // There are three payload shapes. Enabled and wired sends quantity under "56" and address
        // under "57" inside "73". Disabled sends 1 and 1 there. Enabled and wireless sends only
        // "ems_config".
        val paraMap: Map<String, Any>
        if (pModel.isEnable && pModel.commMode != K_Wireless_Model_Numb) {
            paraMap = mapOf(
                "73" to mapOf(
                    "56" to pModel.totalQuantity,
                    "57" to pModel.commAddr
                ),
                "ems_config" to paraMapModel
            );
        } else if (!pModel.isEnable) {
            paraMap = mapOf(
                "73" to mapOf(
                    "56" to 1,
                    "57" to 1
                ),
                "ems_config" to paraMapModel
            );
        } else {
            paraMap = mapOf(
                "ems_config" to paraMapModel
            );
        }
        // The TipDialog shown by either callback takes the place of this wait dialog.
        WaitDialog.show("Setting...")

        FunctionApi.setCompatibleArmConfigAndDeviceConfig(paraMap, object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    TipDialog.show(getString(R.string.No_Internet), WaitDialog.TYPE.ERROR)
                }
            }
            @Throws(IOException::class)
            override fun onSuccess(call: Call, response: Response, result: String) {
                val base = GsonUtils.toBean(JsonBase::class.java, result)
                // An error value of 0 means success; any other value shows the text that
                // FunctionApi.getErrorString builds from the response.
                if (base.error == 0) {
                    TipDialog.show(getString(R.string.login_success), WaitDialog.TYPE.SUCCESS)
                } else {
                    TipDialog.show(FunctionApi.getErrorString(base), WaitDialog.TYPE.WARNING)
                }
            }
        })
    }

    /**
     * Renders pModel and also enforces the address rule on it when enabled: a primary is forced to
     * 1, and a secondary is raised to at least 2.
     */
    private fun updateViewsWithParallelModel() {
        binding.tlEnable.setClickSwitch(pModel.isEnable)
        if (pModel.isEnable) {
            binding.llAcsetting.visibility = View.VISIBLE
        } else {
            binding.llAcsetting.visibility = View.GONE
        }

        // Maps code 1 to index 0 ("Secondary") and code 2 to index 1 ("Primary"). A code of 0 or
        // less falls to index 0, and the bounds check skips codes above 2.
        val controlModeIndex = if (pModel.controlModel > 0) pModel.controlModel - 1 else 0
        if (controlModeIndex >= 0 && controlModeIndex < controlModeStrs.size) {
            binding.cvControlModel.setValue(controlModeStrs[controlModeIndex])
        }
        // Any code other than the wireless code is shown as "Wire".
        val commModeIndex = if (pModel.commMode == K_Wireless_Model_Numb) 1 else 0
        binding.cvCommModel.setValue(commModeStrs[commModeIndex])

        binding.cvControlModel.visibility = if (pModel.isEnable) View.VISIBLE else View.GONE
        binding.cvCommModel.visibility = if (pModel.isEnable) View.VISIBLE else View.GONE
        if (pModel.isEnable) {
            // The address and quantity rows appear only in wired mode, matching the only payload
            // that sends them.
            binding.cvCommAddress.visibility = if (pModel.commMode == K_Wire_Model_Numb) View.VISIBLE else View.GONE
            binding.cvTotalQuantity.visibility = if (pModel.commMode == K_Wire_Model_Numb) View.VISIBLE else View.GONE
            if (pModel.controlModel == K_Primary_Control_Model_Numb) {
                binding.cvCommAddress.setValue("1")
                pModel.commAddr = 1
            } else {
                var commAddr = pModel.commAddr
                if (commAddr < 2) {
                    commAddr = 2
                    pModel.commAddr = commAddr
                }
                binding.cvCommAddress.setValue(commAddr.toString())
            }
        } else {
            binding.cvCommAddress.visibility = View.GONE
            binding.cvTotalQuantity.visibility = View.GONE
        }

        binding.tvTip.visibility = if (pModel.isEnable) View.VISIBLE else View.GONE
        binding.tvMergeInfo.visibility = if (pModel.isEnable) View.VISIBLE else View.GONE

        // This runs even when disabled, so the address row then shows pModel's value without the
        // normalization above.
        binding.cvCommAddress.setValue(pModel.commAddr.toString())
        binding.cvTotalQuantity.setValue(pModel.totalQuantity.toString())
        // The wired text adds two items about distinct addresses and total quantity, which apply
        // only when those rows are visible.
        binding.tvTip.text = if (pModel.commMode == K_Wire_Model_Numb) {
            "Cautions\n" +
                    "A. Wires from each Savant Power Storage to the load center and grid panel shall be of same length and size;\n" +
                    "B. Savant Power Storage in parallel operation mode cannot support AC coupling and Meter Zero currently;\n" +
                    "C. Fault from any Savant Power Storage in parallel may cause improper functioning of the whole system;\n" +
                    "D. The continuous load and overload/surging capability amounts to 80% of the summing capability of all the Savant Power Storage in parallel;\n" +
                    "E. Circuits can only be turned on once the paralleled system has been started successfully.\n" +
                    "F. No-load running is prohibited for a paralleled system. A minimum load of 500W is recommended.\n" +
                    "G. Special software is required.\n" +
                    "H. Only one Savant Power Storage among all the parallel units can be set as primary.\n" +
                    "I. Set different COMM Address for all Savant Power Storage\n" +
                    "J. Total Quantity should be the total number of Savant Power Storage paralleled."
        } else {
            "Cautions\n" +
                    "A. Wires from each Savant Power Storage to the load center and grid panel shall be of same length and size;\n" +
                    "B. Savant Power Storage in parallel operation mode cannot support AC coupling and Meter Zero currently;\n" +
                    "C. Fault from any Savant Power Storage in parallel may cause improper functioning of the whole system;\n" +
                    "D. The continuous load and overload/surging capability amounts to 80% of the summing capability of all the Savant Power Storage in parallel;\n" +
                    "E. Circuits can only be turned on once the paralleled system has been started successfully.\n" +
                    "F. No-load running is prohibited for a paralleled system. A minimum load of 500W is recommended.\n" +
                    "G. Special software is required.\n" +
                    "H. Only one Savant Power Storage among all the parallel units can be set as primary."
        }
    }

    /**
     * First step of loading: it reads the role and wiring, then starts the universal config and
     * status requests. On failure it hides the loader and shows the no-internet message.
     */
    private fun getConfig() {
        FunctionApi.getDeviceConfig(object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    binding.loadingView.hide()
                    showToastLong(R.string.No_Internet).iconError()
                }
            }
            @Throws(IOException::class)
            override fun onSuccess(call: Call, response: Response, result: String) {
                val model = GsonUtils.toBean(JsonEmsConfigModel::class.java, result)
                if (model.error == 0) {
                    binding.loadingView.visibility = View.INVISIBLE
                    binding.loadingView.hide()
                    // A role of 0 is shown as secondary, but the raw role is still passed to
                    // requestUniversalConfigInfo below.
                    if (model.role == 0) {
                        pModel.controlModel = K_Secondary_Control_Model_Numb
                    } else {
                        pModel.controlModel = model.role
                    }
                    pModel.commMode = model.parallelWired
                    if (model.parallelWired == 0) {
                        pModel.commMode = K_Wire_Model_Numb
                    }
                    // The raw role and parallelWired values are passed, not the substituted ones,
                    // so the enable test can still see the device's zeros.
                    requestUniversalConfigInfo(model.role, model.parallelWired)
                    getMergeInfo()
                } else {
                    TipDialog.show(FunctionApi.getErrorString(model), WaitDialog.TYPE.WARNING)
                    binding.loadingView.hide()
                }
            }
        })
    }

    /**
     * Second loading step: it merges the quantity and address from block "73" into pModel and
     * decides whether parallel mode counts as enabled.
     */
    private fun requestUniversalConfigInfo(role: Int, parallelWired: Int) {
        FunctionApi.getUniversalArmConfig(object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {
                showToastLong(R.string.No_Internet).iconError()
            }
            @Throws(IOException::class)
            override fun onSuccess(call: Call, response: Response, result: String) {
                // The values may be nested under "Config" or sit at the top level; both shapes
                // reach the same lookups.
                var map: Map<String, Any> = GsonUtils.jsonStringToHashMap(result).toMap()
                if (map.containsKey("Config")) {
                    map = map["Config"] as Map<String, Any>
                }
                if (map.containsKey("73")) {
                    val arm = map["73"] as Map<String, Any>
                    println("调试调试 -- 获取到的通用配置信息: ${map["73"]}")
                    if (arm.containsKey("56")) {
                        // Numbers may arrive in double form such as "3.0", so they are parsed
                        // through Double. Quantity is clamped to 2 to 9: a value of 0 or 1 becomes
                        // 2, and 12 becomes 9.
                        val quantity = arm["56"].toString().toDouble().toInt()
                        pModel.totalQuantity = if (quantity > 1) {
                            if (quantity > 9) 9 else quantity
                        } else {
                            2
                        }
                    }
                    if (arm.containsKey("57")) {
                        pModel.commAddr = arm["57"].toString().toDouble().toInt()
                    }
                    // Any nonzero role or wiring means enabled. Otherwise it is disabled only for
                    // the address and quantity pairs (1,1), (1,2) and (0,0). For example, role 0,
                    // wiring 0, address 1 and quantity 2 gives disabled, while address 3 with
                    // quantity 4 gives enabled.
                    pModel.isEnable = role != 0 || parallelWired != 0 ||
                            (pModel.commAddr != 1 || pModel.totalQuantity != 1) &&
                            (pModel.commAddr != 1 || pModel.totalQuantity != 2) &&
                            (pModel.commAddr != 0 || pModel.totalQuantity != 0)
                    println("调试调试 -- 获取到的通用配置得到的model: ${pModel.totalQuantity} commAddr:${pModel.commAddr}")
                    // Applies the same address rule as the picker listeners, so values loaded from
                    // the device match the role before they are rendered.
                    if (pModel.controlModel == K_Secondary_Control_Model_Numb && pModel.commAddr < 2) {
                        pModel.commAddr = 2
                    }
                    if (pModel.controlModel == K_Primary_Control_Model_Numb && pModel.commAddr > 1) {
                        pModel.commAddr = 1
                    }
                    updateViewsWithParallelModel()
                }
            }
        })
    }

    /**
     * A secondary unit shows fixed text and skips the request, so controlModel must already hold
     * the role that getConfig loaded.
     */
    private fun getMergeInfo() {
        if (pModel.controlModel == K_Secondary_Control_Model_Numb) {
            binding.tvMergeInfo.text = "Detailed Information:\nPlease check the Primary unit for the status update."
            return
        }

        var mergeInfo = ""

        FunctionApi.getDeviceStatus(object : RequestCallBack {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onSuccess(call: Call, response: Response, result: String) {
                val infoArr = ArrayList<String>()
                val map = GsonUtils.jsonStringToHashMap(result)
                // Both status values are needed; if either is missing, the merge text is left as
                // it was.
                if (!map.containsKey("265") || !map.containsKey("176")) {
                    return
                }
                // Trailing ".0" is removed before toInt. For example, "37.0" gives 37, which is
                // 0x25, so bits 0x01, 0x04 and 0x20 add the master unit, out-of-range ID and
                // not-enough-slaves lines.
                val parallel_comm_status = map["265"].toString().replace(".0" , "").toInt()
                if ((parallel_comm_status and 0x01) == 1) {
                    infoArr.add("\n⦁ Master unit")
                }
                if ((parallel_comm_status and 0x02) == 2) {
                    infoArr.add("\n⦁ ID conflict")
                }
                if ((parallel_comm_status and 0x04) == 4) {
                    infoArr.add("\n⦁ ID is out of range")
                }
                if ((parallel_comm_status and 0x08) == 8) {
                    infoArr.add("\n⦁ There is no master unit.")
                }
                if ((parallel_comm_status and 0x10) == 16) {
                    infoArr.add("\n⦁ Multiple master units")
                }
                if ((parallel_comm_status and 0x20) == 32) {
                    infoArr.add("\n⦁ There are not enough slaves.")
                }

                // Only bits 0x08 and 0x10 of this second value are reported.
                val parallelFaultStatus = map["176"].toString().replace(".0" , "").toInt()
                if ((parallelFaultStatus and 0x08) == 8) {
                    infoArr.add("\n⦁ Parallel communication failure")
                }
                if ((parallelFaultStatus and 0x10) == 16) {
                    infoArr.add("\n⦁ Parallel setting failure")
                }

                // The text is built on the callback thread and applied to the view inside
                // runOnUiThread.
                runOnUiThread {
                    // With no flags set, an HTML message with colored status text is shown;
                    // otherwise the collected items are shown as plain text.
                    if (infoArr.isEmpty()) {
                        mergeInfo = "Merge Infomation:<br><font color=\"blue\">\u94fe\u63a5\u6b63\u5e38</font>"
                        binding.tvMergeInfo.text = HtmlCompat.fromHtml(mergeInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        mergeInfo = "Merge Infomation:\n"
                        // Each item already starts with a newline, and one more newline goes
                        // between items but not after the last one.
                        infoArr.forEachIndexed { index, item ->
                            mergeInfo += item
                            if (index < infoArr.size - 1) {
                                mergeInfo += "\n"
                            }
                        }
                        binding.tvMergeInfo.text = mergeInfo
                    }
                }
            }
        })
    }
}
