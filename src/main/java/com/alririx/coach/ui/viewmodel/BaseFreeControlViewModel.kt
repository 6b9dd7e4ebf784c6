/*
 * Runs free-control EMS training: it loads the pulse-width configs for the device type, applies
 * the chosen pulse, timing and control mode to commonConfigBean, and pushes changes through
 * numbered orders sent with sendData. Device running callbacks restore the pulse state and add
 * key-point snapshots of commonConfigBean to tempRecord. When the end order succeeds, those
 * snapshots are uploaded. A successful upload clears them and deletes the stored ObjectBox copy; a
 * failed one saves them to ObjectBox and signals uiFinishStatus. onInit must run first so
 * configList and the starting pulse values exist.
 */
package com.alririx.coach.ui.viewmodel

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.data.model.bean.GroupCommonRecord
import com.alririx.coach.data.model.bean.TrainRecordBean
import com.alririx.coach.db.ObjectBox
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.utils.StringUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Open base for free-control screens; subclasses may override initData, updatePulseMode and
 * resetRunTimes.
 */
open class BaseFreeControlViewModel(emsViewModel: BaseEmsViewModel) :
    BaseCourseViewModel(emsViewModel) {

    /**
     * Values for mControlMode: only ADJUST writes the stored interval and pause back into
     * commonConfigBean, while the other two force the pause to 0.
     */
    companion object {
        const val CONTROL_MODE_ADJUST = 1
        const val CONTROL_MODE_CONTINUED = 2
        const val CONTROL_MODE_MANUAL = 3

        const val TAG = "BaseControlViewModel"
    }

    /**
     * Both are multiplied by 0.1 for display, so 15 is shown as 1.5 seconds.
     */
    var mPulseInterval = 0
    var mPulsePause = 0

    /**
     * 当前控制模式
     */
    private var mControlMode = CONTROL_MODE_ADJUST
    /**
     * Changes only when a manual down or up order is sent successfully; updateStrengthComplete
     * reads it to decide whether to stop pulses.
     */
    private var isTouchDown = false

    /**
     * vip_id
     */
    private var mVipId: String? = null

    /**
     * 已存入数据库的记录
     */
    private var oldRecord: GroupCommonRecord? = null

    /**
     * 所有脉宽配置
     */
    private var configList: List<EmsConfigBean>? = null
    protected var hasStrengthUpdate = false

    //脉宽配置
    var uiPulseConfig: MutableLiveData<EmsConfigBean> = MutableLiveData()
    val uiConfigList = MutableLiveData<List<EmsConfigBean>>()
    val uiTrainRecordStatus = MutableLiveData<CourseTrainRecordBean>()

    /**
     * 是否允许点击结束按钮，默认为false
     */
    val uiEndEnabled = ObservableField<Boolean>(false)
    val uiPulseInterval: ObservableField<String> = ObservableField()
    val uiPulsePause: ObservableField<String> = ObservableField()

    /**
     * 是否有脉冲产生
     */
    val uiHasPulse: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Holds the choice lists built by getPulseTimer; each index points into its own list.
     */
    inner class UiPulseTimeStatus(
        val durationList: List<Float>,//时长[1.0,1.5,2.0,...,10.0]
        val intervalList: List<Float>,//间隔[0,0.5,1.0,1.5,2.0,2.5,3...]
        val durationIndex: Int,//时长所在
        val intervalIndex: Int,//间隔所在
    )

    val uiPulseTimeStatus: MutableLiveData<UiPulseTimeStatus?> = MutableLiveData<UiPulseTimeStatus?>()

    /**
     * 提交失败后结束
     */
    val uiFinishStatus = MutableLiveData<Boolean>()

    /**
     * 临时记录
     */
    private var tempRecord: MutableList<TrainRecordBean> = mutableListOf()

    /**
     * configList is loaded before initConfig reads its first entry, and isInitComplete is set only
     * after the subclass's initData has run.
     */
    override fun onInit(intent: Intent?) {
        super.onInit(intent)
        mVipId = intent?.getStringExtra("vip_id")
        //获取所有脉宽配置
        configList = EmsConfigBean.queryEmsConfigList(deviceType)
        uiConfigList.postValue(configList)
        initConfig()
        initData()
        isInitComplete = true
    }

    open fun initData() {

    }

    fun onManualDown() {
        // The touch flag and pulse indicator change only when sendData reports that the order went
        // out.
        if (sendData(getRunTagMac())) {
            isTouchDown = true
            uiHasPulse.postValue(true)
        }
    }

    fun onManualUp() {
        if (sendData(2)) {
            isTouchDown = false
            uiHasPulse.postValue(false)
        }
    }

    /**
     * 强度更新完成
     *
     */
    fun updateStrengthComplete() {

        //手动模式，且未按下
        if (!isTouchDown && mControlMode == CONTROL_MODE_MANUAL) {
            // A strength change in manual mode with no finger down sends order 2 again and clears
            // the pulse indicator.
            if (sendData(2)) {
                uiHasPulse.postValue(false)
            }
        }
    }

    /**
     * 依据模式配置间隔时间
     */
    private fun updatePauseByControlModel() {
        //连续，间隔为0
        when (mControlMode) {
            // In CONTINUED and MANUAL only the pause is zeroed; the interval keeps whatever value
            // it had.
            CONTROL_MODE_ADJUST -> {
                commonConfigBean.pulseInterval = mPulseInterval
                commonConfigBean.pulsePause = mPulsePause
            }

            CONTROL_MODE_CONTINUED -> {
                commonConfigBean.pulsePause = 0
            }

            CONTROL_MODE_MANUAL -> commonConfigBean.pulsePause = 0
        }
    }

    /**
     * 修改脉宽
     *
     * @param configBean EmsConfigBean
     */
    open fun updatePulseMode(configBean: EmsConfigBean) {
        // The mode's pause rule is applied after copyPulse, so it overrides the pause copied from
        // the config; strength is cleared before the update is sent.
        uiPulseConfig.postValue(configBean)
        commonConfigBean.copyPulse(configBean)

        //选择脉宽对强度重置
        commonConfigBean.cleanStrength()
        updatePauseByControlModel()
        sendUpdateOrder()
    }

    /**
     * 修改控制模式
     *
     * @param mode Int
     */
    fun updateControlMode(mode: Int) {
        // Choosing the current mode again returns here, so no order is resent.
        if (mode == mControlMode) {
            return
        }
        mControlMode = mode
        updatePauseByControlModel()
        //如果从别的模式转为连续模式：自动算手动按下
        if (mode == CONTROL_MODE_CONTINUED) {
            uiHasPulse.postValue(true)
        }
        // Orders go out only while currentWorkMethod is 1, 2 or 3; manual mode sends order 2 and
        // clears the pulse indicator, and the other modes send order 3 to push the new pause.
        if (currentWorkMethod == 1
            || currentWorkMethod == 3
            || currentWorkMethod == 2
        ) {
            if (mode == CONTROL_MODE_MANUAL) {
                if (sendData(2)) {
                    uiHasPulse.postValue(false)
                }
            } else {
                sendData(3)
            }
        }
    }


    /**
     * 参数更新
     */
    fun sendUpdateOrder() {
        // Both branches send order 3; any other work method sends nothing, so the change stays in
        // commonConfigBean until a later send.
        if (currentWorkMethod == 2) {
            //参数更新
            sendData(3)
        } else if (currentWorkMethod == 3 || currentWorkMethod == 1) {
            sendData(3)
        }
    }

    fun sendEndOrder() {
        sendData(4, true)
    }

    /**
     * 结束
     * @param suc Boolean
     */
    override fun sendEndOrderSuc(suc: Boolean) {
        // The end button is disabled before the upload starts.
        super.sendEndOrderSuc(suc)
        uiEndEnabled.set(false)
        requestService()
    }

    override fun sendStartOrderSuc(sendSuc: Boolean) {
        super.sendStartOrderSuc(sendSuc)
        uiEndEnabled.set(true)
    }

    override fun sendPauseOrderSuc(sendSuc: Boolean) {
        super.sendPauseOrderSuc(sendSuc)
        uiEndEnabled.set(true)
    }

    override fun sendContinueOrderSuc(sendSuc: Boolean) {
        super.sendContinueOrderSuc(sendSuc)
        uiEndEnabled.set(true)
    }

    override fun receivedStopMac(data: EmsMacPhyLoadBean) {
        super.receivedStopMac(data)
        uiEndEnabled.set(false)
    }

    /**
     * @param data EmsMacPhyLoadBean
     */
    override fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        super.receivedRunning(macCtrl, data)
        //重新恢复一些状态
        resetRunTimes(data.stm)
        //脉宽
        uiConfigList.value?.forEach {
            // A config matches when its trainingProgram equals the device's wfm value; the
            // device's intr and pas then become the stored interval and pause.
            if (it.trainingProgram == data.wfm) {
                //正确 脉宽恢复
                commonConfigBean.resetPulse(data)
                //三个label
                uiPulseConfig.postValue(it)
                //更新脉宽时长
                mPulseInterval = data.intr
                mPulsePause = data.pas
                //更新界面
                updatePulseShow(data.intr, data.pas)
                return
            }
        }

        uiEndEnabled.set(true)

        //startTime未记录时，从当前时间开始
        if (mStartTime <= 0) {
            // Uses the current time only when no start time has been recorded.
            mStartTime = System.currentTimeMillis()
        }
        //更新关键点
        if (macCtrl != 2) {
            // macCtrl 2 adds no new key point.
            updateRecords(3)
        }
    }

    /**
     * 重置时长
     * @param stm Int 单位秒
     */
    open fun resetRunTimes(stm: Int) {
        // Seconds to milliseconds, e.g. 90 becomes 90000.
        mRunTimeMills = stm * 1000L
    }

    private fun updatePulseShow(pulseInterval: Int, pulsePause: Int) {
        uiPulseInterval.set("${StringUtils.formatDecimal(pulseInterval * 0.1f)}s")
        uiPulsePause.set("${StringUtils.formatDecimal(pulsePause * 0.1f)}s")
    }

    /**
     * 修改脉冲间隔参数
     *
     * @param pulseInterval Int
     * @param pulsePause Int
     */
    fun updatePulseTime(pulseInterval: Int, pulsePause: Int) {
        // Stored in both the fields and commonConfigBean whatever the current control mode.
        mPulsePause = pulsePause
        mPulseInterval = pulseInterval
        commonConfigBean.pulseInterval = pulseInterval
        commonConfigBean.pulsePause = pulsePause
        updatePulseShow(mPulseInterval, mPulsePause)
        sendUpdateOrder()
    }

    fun getPulseTimer(duration: Int, interval: Int) {
        // Lists use 0.5 steps: durations 1.0 to 10.0 (19 values) and intervals 0 to 10.0 (21
        // values); e.g. duration 15 gives 1.5, which is found at index 1.
        val durationFloat = duration * 0.1f
        val intervalFloat = interval * 0.1f
        val durationList = mutableListOf<Float>()
        val intervalList = mutableListOf<Float>()
        var f = 1f
        while (f <= 10) {
            durationList.add(f)
            f += 0.5f
        }
        //未找到时取第一个
        val durationIndex = durationList.indexOfFirst {
            it == durationFloat
        }.coerceAtLeast(0)
        f = 0f
        while (f <= 10) {
            intervalList.add(f)
            f += 0.5f
        }
        val intervalIndex = intervalList.indexOfFirst {
            it == intervalFloat
        }.coerceAtLeast(0)
        uiPulseTimeStatus.postValue(
            UiPulseTimeStatus(
                durationList,
                intervalList,
                durationIndex,
                intervalIndex
            )
        )
    }


    /**
     * The first call always adds a snapshot. Later calls first fill in the last snapshot's
     * duration in seconds if it is not set; e.g. a point at 10000 ms closed at 25000 ms gets 15.0.
     * A new snapshot is added only for macCtrl 1 or 3.
     */
    override fun updateRecords(macCtrl: Int) {
        val mills = System.currentTimeMillis()
        val last = tempRecord.lastOrNull()
        if (last == null) {//首次
            addRecords(mills)
        } else {
            //添加时间
            if (last.minorRunTimes <= 0) {
                last.minorRunTimes = (mills - last.pointTimeUnix) / 1000f
            }

            //如果是这个 添加一条数据
            if (macCtrl == 3
                || macCtrl == 1
            ) {
                addRecords(mills)
            }
        }
    }

    private fun addRecords(mills: Long) {
        // Snapshot of commonConfigBean taken at this moment, so later changes to it don't alter
        // earlier records.
        val config = TrainRecordBean.copyRecord(commonConfigBean)
        config.pointTimeUnix = mills
        tempRecord.add(config)
    }

    /**
     * 请求结束课程
     *
     */
    private fun requestService() {
        requestApi(
            {
                // Uploads every snapshot collected since the last clear, together with the device
                // name, device version and vip id.
                val record = GroupCommonRecord(emsViewModel.mBleDevice?.name, emsViewModel.deviceVer, mVipId).apply {
                    info = tempRecord
                }
                val body = com.alririx.coach.data.model.bean.GroupCommonRecord.getGsonUtils().toJson(record)
                    .toRequestBody("application/json".toMediaType())
                getApiService().commitFreeRecord(body)
            },
            {
                // Success clears the collected snapshots and the stored copy, so nothing from this
                // session is uploaded again.
                tempRecord.clear()
                removeRecordDb()
                oldRecord = null
                uiTrainRecordStatus.postValue(it)
            }, {
                //记录
                saveRecordToDb(false)
                //断开
                uiFinishStatus.postValue(true)
            }, true)
    }

    /**
     * Saves only when records exist; with isNeedCheck, only while training runs (work method 1 to
     * 3). Reusing oldRecord means later saves refill the same object instead of building a new one.
     */
    override fun saveRecordToDb(isNeedCheck: Boolean) {
        if (tempRecord.size > 0) {
            if (!isNeedCheck || currentWorkMethod in 1..3) {
                if (oldRecord == null) {
                    oldRecord =
                        GroupCommonRecord(emsViewModel.mBleDevice?.name, emsViewModel.deviceVer, mVipId).apply {
                            startMills = mStartTime
                            records.addAll(tempRecord)
                        }
                } else {
                    oldRecord?.run {
                        deviceVer = emsViewModel.deviceVer
                        records.clear()
                        records.addAll(tempRecord)
                    }
                }
                oldRecord?.run {
                    // Stamped on every save, including updates to the same oldRecord.
                    saveMills = System.currentTimeMillis()
                    ObjectBox.boxFor(GroupCommonRecord::class.java).put(this)
                }
            }

        }
    }

    /**
     * 删除在数据库的
     */
    override fun removeRecordDb() {
        // The stored copy's start time: sendEndOrderSuc has cleared mStartTime by the time the upload succeeds.
        GroupCommonRecord.getRecord(
            oldRecord?.startMills ?: mStartTime,
            mVipId ?: "",
            emsViewModel.mBleDevice?.name ?: ""
        )?.run {
            ObjectBox.boxFor(GroupCommonRecord::class.java).remove(this)
        }
    }

    /**
     * Puts mVipId under the same key that onInit reads.
     */
    fun getChangeBundle() = Bundle().apply {
        putString("vip_id", mVipId)
    }

    override fun reset() {
        // Clears the collected and stored-record state and reloads the first config's pulse;
        // updateControlMode returns at once if the mode is already ADJUST, so in that case no
        // order is sent.
        super.reset()
        tempRecord.clear()
        oldRecord = null
        initConfig()
        updateControlMode(CONTROL_MODE_ADJUST)
    }

    private fun initConfig() {
        // With no configs, the pulse fields keep their current values; otherwise the first config
        // is the default.
        if (configList.isNullOrEmpty()) {
            return
        }
        configList!![0].run {
            mPulsePause = pulsePause
            mPulseInterval = pulseInterval
            commonConfigBean.copyPulse(this)
            //初始化
            updatePulseShow(mPulseInterval, mPulsePause)
        }
    }
}
