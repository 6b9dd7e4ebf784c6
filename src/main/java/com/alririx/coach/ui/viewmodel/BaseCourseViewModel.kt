/*
 * Runs a timed training session: commands go out through emsViewModel.sendData and the code
 * remembers the last command sent. When sendStrengthCallBack reports completion, that command
 * moves currentWorkMethod between start, pause, continue and end, and it starts, pauses, resumes
 * or stops a repeating timer whose ticks add to the displayed run time. Device replies in
 * parseReceiveData always store the returned pow, and once isInitComplete is set they can also
 * change the state and timer. Subclasses supply the strength bytes and persist records through
 * updateRecords after each confirmed command. onInit should run before any command is sent, since
 * it fills commonConfigBean.
 */
package com.alririx.coach.ui.viewmodel

import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.utils.countdown.HourglassListener
import com.alririx.common.utils.countdown.HourglassListenerImp
import com.alririx.common.utils.countdown.MyTimer
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.ktx.core.util.TimeUtils
import com.alririx.ktx.ext.logi
import java.lang.ref.WeakReference

abstract class BaseCourseViewModel(val emsViewModel: BaseEmsViewModel) : BaseOtsViewModel() {
    /**
     * 初始化完成
     */
    protected var isInitComplete = false

    /**
     * 运行开始时间（记录）
     */
    protected var mStartTime = 0L

    /**
     * 运行时间，运行时可见
     */
    protected var mRunTimeMills = 0L
    /**
     * Holds mRunTimeMills formatted by getTimeShow; it is refreshed on each tick, at end, at reset
     * and when a device reply pauses.
     */
    val uiRunTimeText = ObservableField<String>()

    /**
     * 可控制的状态
     */
    val uiControlStatus = MutableLiveData<Int>()

    /**
     * 是否已经连接
     */
    protected var isConnected = true

    /**
     * 当前的工作方式：1 开始，2 暂停，3 继续，4 结束，-1 初始
     */
    protected var currentWorkMethod = -1

    /**
     * 标志要执行的发送命令
     */
    private var tagWorkMethod = -1

    /**
     * 控制通用参数
     */
    protected var commonConfigBean = EmsConfigBean()

    /**
     * 是否发送完成
     */
    protected var isSendCompleted = true

    /**
     * 初始化
     */
    open fun onInit(intent: Intent?) {
        // 初始化基类
        super.onInit(emsViewModel.mBleDevice, emsViewModel.deviceType)

        uiRunTimeText.set(getTimeShow())
        //控制通用参数
        commonConfigBean.devType = deviceType
        // commonConfigBean is passed into every command that sendData builds.
        commonConfigBean.trainingTime = 36000
    }

    open fun onRunTimerTick() {
        // Elapsed time is counted in ticks rather than read from the clock, so paused periods are
        // left out. With the default interval, five ticks give 5000 ms.
        mRunTimeMills += getIntervalMills()
        uiRunTimeText.set(getTimeShow())
    }

    open fun getTimeShow(): String {
        return TimeUtils.getDateFormatMS(mRunTimeMills)
    }

    abstract fun saveRecordToDb(isNeedCheck: Boolean = true)

    abstract fun removeRecordDb()

    abstract fun updateRecords(macCtrl: Int)

    /**
     * 定时器监听器
     */
    private val mTimerListener: HourglassListener = object : HourglassListenerImp() {
        // timeRemaining is ignored; the total given to the timer is Long.MAX_VALUE, so it ticks
        // until it is stopped.
        override fun onTimerTick(timeRemaining: Long) {
            onRunTimerTick()
        }
    }

    /**
     * 定时器
     */
    private val mRunTimer = MyTimer(
        getIntervalMills(),
        Long.MAX_VALUE,
        WeakReference(mTimerListener)
    )

    /**
     * Both the timer period and the amount added on each tick come from this value.
     */
    open fun getIntervalMills(): Long {
        return 1000L
    }

    private fun startRunTimer() {
        mRunTimer.startTimer()
    }

    fun stopRunTimer() {
        mRunTimer.stopTimer()
    }

    private fun resumeTimer() {
        mRunTimer.resumeTimer()
    }

    private fun pauseTimer() {
        mRunTimer.pauseTimer()
    }

    override fun onCleared() {
        super.onCleared()
        Log.e("BaseCourseViewModel", "onCleared")
        // Stops the timer so onRunTimerTick is not reached after the ViewModel is cleared.
        mRunTimer.stopTimer()
    }

    open fun connectChanged(isConnected: Boolean) {
        this.isConnected = isConnected
        if (isConnected) {
            when (currentWorkMethod) {
                // Resumes only from start (1) or continue (3). A paused (2), ended or initial
                // state leaves the timer as it is.
                3, 1 -> {
                    resumeTimer()
                }
            }
        }
    }

    /**
     * 获取强度数据
     */
    open fun getStrengthArray(): ByteArray {
        return ByteArray(0)
    }

    /**
     * 下达强度指令
     */
    @Synchronized
    open fun sendStrengthOrder() {
        val macCtrl: Int = getRunTagMac()
        sendData(macCtrl)
    }

    /**
     * 暂停或继续中发送继续指令，否则发送开始指令
     */
    fun getRunTagMac(): Int {
        // Example: paused (2) or continuing (3) gives 3; initial (-1), started (1) or ended (4)
        // gives 1.
        return if ((currentWorkMethod == 2 || currentWorkMethod == 3)) {
            3
        } else {
            1
        }
    }

    protected fun sendData(macCtrl: Int, isDisconnect: Boolean = false): Boolean {
        val result = emsViewModel.sendData(
            EmsControlUtils.getCommonByteArray(commonConfigBean, getStrengthArray()),
            macCtrl,
            isDisconnect = isDisconnect
        )
        // Recorded whatever the send result, so the next completion callback acts on the last
        // command attempted.
        tagWorkMethod = macCtrl
        return result
    }

    open fun sendStrengthCallBack(isSendComplete: Boolean) {
        isSendCompleted = isSendComplete
        // When sending is incomplete, only isSendCompleted changes; the state and the timer stay
        // as they are.
        if (isSendComplete) {
            when (tagWorkMethod) {
                1 -> {
                    sendStartOrderSuc(true)
                }

                2 -> {
                    sendPauseOrderSuc(true)
                }

                3 -> {
                    sendContinueOrderSuc(true)
                }

                4 -> {
                    sendEndOrderSuc(true)
                }
            }
            // postValue lets this callback run off the main thread.
            uiControlStatus.postValue(currentWorkMethod)
        }
    }

    open fun sendPauseOrderSuc(sendSuc: Boolean) {
        currentWorkMethod = 2
        pauseTimer()
        updateRecords(currentWorkMethod)
    }

    open fun sendStartOrderSuc(sendSuc: Boolean) {
        currentWorkMethod = 1
        startRunTimer()
        // mRunTimeMills is not cleared here, so elapsed time is zero only after an earlier end or
        // reset.
        mStartTime = System.currentTimeMillis()
        updateRecords(currentWorkMethod)
    }

    open fun sendContinueOrderSuc(sendSuc: Boolean) {
        currentWorkMethod = 3
        resumeTimer()
        updateRecords(currentWorkMethod)
    }

    open fun sendEndOrderSuc(sendSuc: Boolean) {
        currentWorkMethod = 4
        stopRunTimer()
        // Both times are zeroed before the text refresh, so the display shows zero elapsed time.
        mRunTimeMills = 0
        mStartTime = 0
        uiRunTimeText.set(getTimeShow())
        updateRecords(currentWorkMethod)
    }

    override fun parseReceiveData(
        macCtrl: Int,
        data: EmsMacPhyLoadBean?,
        deviceVersion: String?
    ) {
        super.parseReceiveData(macCtrl, data, deviceVersion)
        // 记录机器返回强度
        if (data != null) {
            logi("parseReceiveData  $macCtrl", "BaseControlViewModel")
            // The reported pow is stored in commonConfigBean, which sendData passes to
            // EmsControlUtils.getCommonByteArray.
            commonConfigBean.pow = data.pow

            // Until initialization is complete, replies only update pow.
            if (isInitComplete) {
                // 4 is handled as stop; any other code is checked with EmsControlUtils.isRunning
                // before it is acted on.
                if (macCtrl == 4) {
                    receivedStopMac(data)
                } else if (EmsControlUtils.isRunning(macCtrl)) {
                    receivedRunning(macCtrl, data)
                }
            }
        }
    }

    open fun receivedStopMac(data: EmsMacPhyLoadBean) {
        currentWorkMethod = 4
        stopRunTimer()
    }

    open fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        // In a running reply, 2 means pause and any other running code means continue. Unlike
        // confirmed sends, this path neither calls updateRecords nor posts uiControlStatus.
        if (macCtrl == 2) {
            currentWorkMethod = 2
            pauseTimer()
            uiRunTimeText.set(getTimeShow())
        } else {
            currentWorkMethod = 3
            resumeTimer()
        }
    }

    open fun reset() {
        stopRunTimer()
        mRunTimeMills = 0
        uiRunTimeText.set(getTimeShow())
        currentWorkMethod = -1
        uiControlStatus.postValue(currentWorkMethod)
        commonConfigBean.cleanStrength()
        // Clearing tagWorkMethod makes a later completion callback match no branch, so only the
        // current state is posted.
        tagWorkMethod = -1
        isSendCompleted = true
    }
}
