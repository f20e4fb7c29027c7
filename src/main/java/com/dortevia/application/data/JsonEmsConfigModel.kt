/*
 * Holds an energy-management configuration as JSON-mapped properties that Gson reads from and
 * writes to JSON, keyed by each @SerializedName. Most settings are Int, a few are String, and the
 * PV working times sit in the nested PVWorkingItem. The class has a no-argument constructor, so
 * Gson runs the property initializers, and a key missing from the JSON leaves that property at its
 * default.
 */
package com.dortevia.application.data

import com.google.gson.annotations.SerializedName

class JsonEmsConfigModel : JsonBase() {
    @SerializedName("BatCloseGenLoadSOC")
    var batCloseGenLoadSOC:Int=0
    @SerializedName("BatOpenGenLoadSOC")
    var batOpenGenLoadSOC:Int=0
    @SerializedName("FillUp")
    var fillUp:Int=0
    @SerializedName("ForceGridCHG_SOC")
    var forceGridChgSoc:Int=0
    @SerializedName("ForceGridStopCHG_SOC")
    var forceGridStopChgSoc:Int=0
    @SerializedName("GenMaxPower")
    var genMaxPower:Int=0
    @SerializedName("GenStart")
    var genStart:Int=0
    @SerializedName("LowBatterySoc")
    var lowBatterySoc:Int=0
    @SerializedName("PvOpenGenLoadPower")
    var pvOpenGenLoadPower:Int=0
    @SerializedName("GenToGridDelayT")
    var genToGridDelayT:Int=0
    @SerializedName("ACDCStarCHGSOC")
    var acDcStarChgSOC:Int=0
    /**
     * On reading, either the value name or the alternate fills this property, and if both appear
     * the one later in the JSON wins. Writing always uses the value name.
     */
    @SerializedName(value = "ACDCStopChgSOC", alternate = ["ACDCStopCHGSOC"])
    var acDcStopChgSOC:Int=0
    @SerializedName("AlarmDSG_SOC")
    var alarmDsgSOC:Int=0
    @SerializedName("AlarmSOCtoDSG_Clear")
    var alarmSOCtoDSG_Clear:Int=0
    @SerializedName("AutoRestart")
    var autoRestart:Int=0
    @SerializedName("Buzz_En")
    var buzzEn:Int=0
    @SerializedName("CHG_DSGForce_En")
    var chgDsgForce_En:Int=0
    @SerializedName("CutOffCHG_SOC")
    var cutOffChgSoc:Int=0
    @SerializedName("DST")
    var dst:Int=0
    @SerializedName("DumpEnergy_En")
    var dumpEnergyEn:Int=0
    @SerializedName("Emergency_En")
    var emergencyEn:Int=0
    @SerializedName("Ac_Coupled")
    var acCoupled:Int=0
    @SerializedName("ACCoupledStartCHGSOC")
    var acCoupledStartCHGSOC:Int=0
    @SerializedName("ACCoupledStopCHGSOC")
    var acCoupledStopCHGSOC:Int=0
    @SerializedName("ACCoupledEn")
    var acCoupledEn:Int=0
    @SerializedName("ACDCMaxCHGCurr")
    var acDcMaxChgCurr:Int=0
    @SerializedName("ACDCMaxCHGVolt")
    var acDcMaxChgVolt:Int=0
    /**
     * Defaults to -1 rather than 0, so after parsing an absent key can be told apart from an
     * explicit 0.
     */
    @SerializedName("ACDCForceCHGEN")
    var acDcForceChgEN:Int=-1
    @SerializedName("BMSMaxCHGPower")
    var bmsMaxChgPower:Int=0
    @SerializedName("BMSMaxDSGPower")
    var bmsMaxDSGPower:Int=0
    @SerializedName("GenLoad_Type")
    var genLoadType:Int=0
    @SerializedName("GenRelay_En")
    var genRelayEn:Int=0
    @SerializedName("GenType")
    var genType:Int=0
    @SerializedName("ITC_En")
    var ITCEn:Int=0
    /**
     * Has no default text and stays null when neither key is present.
     */
    @SerializedName(value = "IinverterModel", alternate = ["InverterModel"])
    var inverterModel:String?=null
    @SerializedName("LogLevel")
    var logLevel:Int=0
    @SerializedName("Meter_En")
    var meterEn:Int=0
    /**
     * ET and ST at the top level feed these two fields, while the same key names inside PVWorking
     * go to PVWorkingItem instead, because Gson matches names separately at each object level.
     */
    @SerializedName(value = "NotDisturbEnd", alternate = ["ET"])
    var notDisturbEnd:Int=0
    @SerializedName(value = "NotDisturbStart", alternate = ["ST"])
    var notDisturbStart:Int=0
    @SerializedName("Offgrid_Off_En")
    var offgridOffEn:Int=0
    @SerializedName("Offpeak_On_En")
    var offpeakOnEn:Int=0
    @SerializedName("OnGridLoadDSGSOC")
    var onGridLoadDsgSoc:Int=0
    @SerializedName("OnGridLoadStopDSGSOC")
    var onGridLoadStopDsgSoc:Int=0
    @SerializedName("OnGridSafeMinSOC")
    var onGridSafeMinSOC:Int=0
    @SerializedName("OnGridSafeMinSOC_openCHG")
    var onGridSafeMinSOC_openChg:Int=0
    @SerializedName("OffGridSafeMinSOC")
    var offGridSafeMinSoc:Int=0
    @SerializedName("OffGridSafeMinSOC_openGen")
    var offGridSafeMinSocOpenGen:Int=0
    @SerializedName("PCSLoadTrace_En")
    var pCSLoadTrace_En:Int=0
    @SerializedName("PCSPowerMode")
    var pCSPowerMode:Int=0
    /**
     * Typed as String with default "0", so a numeric or a string JSON value is kept as text. It is
     * also filled from the Order key.
     */
    @SerializedName(value = "PCSChg_DSGPower", alternate = ["Order"])
    var pCSChgDSGPower:String="0"
    @SerializedName("PVInHighVolt")
    var pVInHighVolt:Int=0
    @SerializedName("PVLoadTrace_En")
    var pVLoadTraceEn:Int=0
    @SerializedName("ParallelWired")
    var parallelWired:Int=0
    @SerializedName("GridFrist_Mode")
    var gridFristMode:Int=0
    @SerializedName("GridType")
    var gridType:Int=0
    /**
     * apn, imsi, password and user default to empty strings rather than null, so reading them
     * never needs a null check.
     */
    @SerializedName("apn")
    var apn:String=""
    @SerializedName("imsi")
    var imsi:String=""
    @SerializedName("password")
    var password:String=""
    @SerializedName("user")
    var user:String=""
    @SerializedName("PowerFactorSet")
    var powerFactorSet:Int=0
    @SerializedName("PVexist_Judge")
    var pVexistJudge:Int=0
    /**
     * Stays null unless the JSON carries a PVWorking object, so callers must handle null.
     */
    @SerializedName("PVWorking")
    var pvWorking:PVWorkingItem?=null
    @SerializedName("ResetGenClose_Time")
    var resetGenClose_Time:Int=0
    @SerializedName("ResetGenOpen_Time")
    var resetGenOpen_Time:Int=0
    @SerializedName("Role")
    var role:Int=0
    @SerializedName("SGIP_En")
    var SGIPEn:Int=0
    @SerializedName("Model")
    var model:String=""
    @SerializedName("Location")
    var location:String=""
    @SerializedName(value = "TimeZone", alternate = ["Timezone"])
    var timeZone:Int=0
    @SerializedName("SubDevSet")
    var subDevSet:Int=0
    @SerializedName("SolarEnd")
    var solarEnd:Int=0
    @SerializedName("SolarStart")
    var solarStart:Int=0

    /**
     * Holds two time strings nested under PVWorking, both nullable and left null when missing.
     */
    class PVWorkingItem{
        @SerializedName("ET")
        var et:String?=null
        @SerializedName("ST")
        var st:String?=null
    }

}
