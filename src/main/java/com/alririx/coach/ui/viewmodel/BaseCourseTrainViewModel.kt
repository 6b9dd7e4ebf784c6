/*
 * Runs a course training session made of an ordered list of actions, each split into groups, and
 * turns timer ticks into group, action and course progress for data-bound fields and LiveData.
 * onInit reads the action list and ids from the Intent, sums every group's planned time into
 * preTotalTimeMills and loads the first action through reset(MomentBean), which also copies its
 * pulse settings into commonConfigBean. Each tick adds getIntervalMills() to the current group and
 * may move on to the next group, the next action, a rest or the end of training. updateRecords
 * builds tempRecord as actions and parameters change, and requestService uploads it once the end
 * order has been sent.
 */
package com.alririx.coach.ui.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.ActionTrainRecordBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.GroupCourseRecord
import com.alririx.coach.data.model.bean.GroupMomentBean
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.TrainCourseRecordBean
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.ktx.core.util.TimeUtils
import com.alririx.ktx.ext.loge
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.network.AppException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 课程训练继承此类
 */
open class BaseCourseTrainViewModel(emsViewModel: BaseEmsViewModel) : BaseCourseViewModel(emsViewModel) {

    /**
     * Plan and course ids default to 0 when absent from the Intent; both must be positive for
     * requestService to attach plan info.
     */
    private var mPlanId: Long = 0
    private var mCourseId: Long = 0
    private var mVipId: String? = null

    /**
     * Ordered actions of the course; currentActionIndex points into it, and getMovementByIndex
     * bounds-checks every lookup.
     */
    private var actionList: List<MomentBean>? = null
    /**
     * Group of currentAction that ticks are counted against; set by reset(MomentBean) and on each
     * group change in onRunTimerTick.
     */
    private var currentActionGroup: GroupMomentBean? = null

    //预计训练总时长(ms)
    private var preTotalTimeMills: Long = 0

    //当前index
    var currentActionIndex: Int = 0
    //当前动作
    var currentAction: MomentBean? = null
    /**
     * 标题
     */
    val uiTitle = MutableLiveData<String>()

    /**
     * 视频地址
     */
    val uiVideoUrl = MutableLiveData<MomentBean>()

    /**
     * 脉搏间隔
     */
    val uiTextPulseInterval = ObservableField<String>()

    /**
     * 脉搏停顿
     */
    val uiTextPulsePause = ObservableField<String>()

    /**
     * 课程进度文本
     */
    val uiTextCourseProgress = ObservableField<String>()

    /**
     * 课程进度
     */
    val uiCourseProgress = MutableLiveData<Int>()

    /**
     * 具体动作进度显示
     */
    val uiActionProgress = ObservableField<String>()

    /**
     * 具体动作进度显示（方向+、-）
     */
    val uiTextActionProgress = ObservableField<String>()

    /**
     * 动作名称
     */
    val uiTextActionName = ObservableField<String>()

    /**
     * 方向-按钮可点击
     */
    val uiSubEnable = ObservableField<Boolean>()

    /**
     * 方向+按钮可点击
     */
    val uiAddEnable = ObservableField<Boolean>().apply {
        set(true)
    }

    /**
     * Name of the previous action, filled by onClickNext and onClickLast.
     */
    val uiTextLast = ObservableField<String>()

    val uiTextNext = ObservableField<String>()

    /**
     * Stays GONE on the first action, since onClickLast shows it only when an earlier action
     * exists.
     */
    val uiVisibleLast = ObservableField<Int>().apply {
        set(View.GONE)
    }

    val uiVisibleNext = ObservableField<Int>().apply {
        set(View.GONE)
    }

    /**
     * Set VISIBLE when a pause order succeeds and back to GONE on start, continue or end.
     */
    val uiStopVisible = ObservableField<Int>().apply {
        set(View.GONE)
    }

    /**
     * 训练结束状态
     */
    val uiFinishStatus = MutableLiveData<Boolean>()

    /**
     * 训练数据上传结果
     */
    val uiTrainRecordStatus = MutableLiveData<CourseTrainRecordBean>()

    /**
     * 训练动作休息状态
     */
    val uiShowRestStatus = MutableLiveData<Boolean>(false)

    /**
     * Records of trained actions gathered by updateRecords, uploaded as movement_data and cleared
     * after a successful upload or a full reset.
     */
    private var tempRecord = mutableListOf<ActionTrainRecordBean>()

    /**
     * Record that updateRecords last created or extended; it is used only while it is still in
     * tempRecord, so after a clear it is ignored.
     */
    private var lastActiveRecord: ActionTrainRecordBean? = null

    override fun onInit(intent: Intent?) {
        super.onInit(intent)
        intent?.let {
            @Suppress("DEPRECATION")
            actionList = it.getParcelableArrayListExtra("list")
            mVipId = it.getStringExtra("vip_id")
            mPlanId = it.getLongExtra("plan_id", 0)
            mCourseId = it.getLongExtra("course_id", 0)
            uiTitle.postValue(it.getStringExtra("name") ?: "课程名称")
        }
        // One pass makes the first action current, shows the second as next and totals every
        // group's planned time; e.g. groups of 30000 and 60000 ms give 90000.
        actionList?.forEachIndexed { index, next ->
            next.initGroupList()
            if (index == 0) {
                currentAction = next
            }
            if (index == 1) {
                uiVisibleNext.set(View.VISIBLE)
                uiTextNext.set(next.name)
            }
            for (item in next.groupList) {
                preTotalTimeMills += item.preTotalMills
            }
        }
        // An empty or missing list leaves currentAction null, so no group is loaded and later
        // ticks return at once.
        currentAction?.let {
            reset(it)
        }
        initData()
        // Set last, so it also covers the work done in initData.
        isInitComplete = true
    }

    /**
     * 初始化数据，用于子类实现
     */
    open fun initData() {}

    /**
     * 可以继承使用
     */
    override fun onRunTimerTick() {
        super.onRunTimerTick()
        // Each tick needs both a current action and a current group; without either it does
        // nothing.
        val action = currentAction ?: return
        val group = currentActionGroup ?: return
        //1.计算动作时长
        group.trainMills += getIntervalMills()
        // An action with stepTimes of 0 is left on the first tick: the course ends if it is the
        // last action, otherwise the next one starts.
        if (action.stepTimes == 0L) {//不需要分组的动作，直接计算总进度
            // The elvis operator binds tighter than ==, so a missing list compares against 0.
            if (currentActionIndex + 1 == actionList?.size ?: 0) {
                quitTrain()
            } else
                startNext()
            return
        }
        //2.计算是否整点，需要结算进度
        if (group.trainMills % action.stepTimes == 0L) {
            // A step is counted each time trainMills reaches a multiple of stepTimes; with
            // stepTimes 2000 and 500 ms ticks that is every fourth tick.
            group.counter++
            //2.1刷新上方组内进度
            updateActionProgress(group.counter, group.execTypeValue, action.execType)
            //2.2更新总进度
            updateCourseProgress(action, group)
        }
        //3.检测是否全部组切换完成
        if (group.checkComplete()) {
            //3.1是否还有下一组
            if (action.groupNumIndex + 1 < action.planGroupNum) {
                //3.1.1直接重置index,切换新的group
                action.groupNumIndex += 1
                // groupNumIndex was raised just above, so this loads the following group, and its
                // counters are reset before it is shown.
                currentActionGroup = action.getGroupData(action.groupNumIndex)
                currentActionGroup?.let {
                    it.reset()
                    updateActionProgress(it.counter, it.execTypeValue, action.execType)
                    //3.1.2 显示当前第几组
                    uiActionProgress.set("(${action.groupNumIndex + 1}/${action.planGroupNum})")
                }
            } else {//3.2判断是否训练全部结束
                // After the last group of the last action training stops; otherwise a positive
                // restTime starts a rest and anything else goes straight to the next action.
                if (currentActionIndex + 1 == actionList?.size ?: 0) {
                    quitTrain()
                } else if (action.restTime > 0) {//3.3判断是否休息
                    // Sends order 2 and then raises the rest flag for the screen; the current
                    // action is not advanced here.
                    sendData(2)
                    uiShowRestStatus.postValue(true)
                } else {//3.4进行下一个动作训练
                    startNext()
                }
            }
        }
    }

    fun startNext() {
        onClickNext()
    }

    /**
     * Stops the run timer before sending the final order, so no further tick can change progress.
     */
    fun quitTrain() {
        stopRunTimer()
        //保存并退出
        sendData(4, true)
    }

    /**
     * 增加时间或次数 ，时间1次10S
     */
    fun onClickAddTimes() {
        val action = currentAction ?: return
        val group = currentActionGroup ?: return
        //剩余时长大于计时间隔时才可调整
        if (group.preTotalMills - group.trainMills > getIntervalMills()) {
            // For execType 1 a step is ten seconds: execTypeValue grows by 10 and planned time by
            // 10000 ms in both the group and the course total; for other types one repetition adds
            // stepTimes ms.
            if (action.execType == 1) {
                //更改组内时长
                group.execTypeValue += 10
                group.preTotalMills += 10 * 1000
                //更改预计训练总时长
                preTotalTimeMills += 10 * 1000
                loge(group.toString(), "CourseTrainViewModel")
            } else {
                //更改组内次数
                group.execTypeValue += 1
                group.preTotalMills += action.stepTimes
                //更改预计训练总时长
                preTotalTimeMills += action.stepTimes
            }
            // Both displays are refreshed because the course total, the divisor of course
            // progress, has changed.
            updateActionProgress(group.counter, group.execTypeValue, action.execType)
            updateCourseProgress(action, group)
        }
    }

    /**
     * 减少时间或次数 ，时间1次10S
     */
    fun onClickSubTimes() {
        val action = currentAction ?: return
        val group = currentActionGroup ?: return
        //剩余时长大于计时间隔时才可调整
        if (group.preTotalMills - group.trainMills > getIntervalMills() && group.counter < group.execTypeValue) {
            if (action.execType == 1) {
                //更改组内时长
                group.execTypeValue -= 10
                group.preTotalMills -= 10 * 1000
                //更改预计训练总时长
                preTotalTimeMills -= 10 * 1000
            } else {
                //更改组内次数
                group.execTypeValue -= 1
                group.preTotalMills -= action.stepTimes
                //更改预计训练总时长
                preTotalTimeMills -= action.stepTimes
            }
            updateActionProgress(group.counter, group.execTypeValue, action.execType)
            updateCourseProgress(action, group)
        }
    }

    /**
     * Moves one action back and does nothing on the first action.
     */
    fun onClickLast() {
        val action = getMovementByIndex(currentActionIndex - 1)
        if (action == null) {
            return
        }
        //三个动作设置，当前动作，下一个动作，上一个动作
        uiSubEnable.set(false)
        uiTextNext.set(currentAction?.name ?: "")
        uiVisibleNext.set(View.VISIBLE)
        currentAction = action
        //预加载上一个动作信息
        val preAction = getMovementByIndex(--currentActionIndex - 1)
        uiTextLast.set(preAction?.name ?: "")
        uiVisibleLast.set(if (preAction == null) View.GONE else View.VISIBLE)
        // reset(action) uses currentActionIndex for the "n/size" text, so the index is already
        // updated here.
        reset(action)
        //发送切换命令
        sendData(getRunTagMac())
    }

    fun onClickNext() {
        val action = getMovementByIndex(currentActionIndex + 1)
        if (action == null) {
            return
        }
        //三个动作设置，当前动作，下一个动作，上一个动作
        uiSubEnable.set(false)
        uiTextLast.set(currentAction?.name)
        uiVisibleLast.set(View.VISIBLE)
        currentAction = action
        //预加载下一个动作信息
        val preAction = getMovementByIndex(++currentActionIndex + 1)
        uiTextNext.set(preAction?.name ?: "")
        uiVisibleNext.set(if (preAction == null) View.GONE else View.VISIBLE)
        reset(action)
        //发送切换命令
        sendData(getRunTagMac())
    }

    /**
     * Chooses the order from currentWorkMethod: 1 and 3 send order 2, 2 sends order 3, any other
     * value sends order 1.
     */
    fun onClickControl() {
        //根据当前工作状态发送控制命令
        when (currentWorkMethod) {
            1 -> sendData(2)
            2 -> sendData(3)
            3 -> sendData(2)
            else -> sendData(1)
        }
    }

    override fun sendContinueOrderSuc(sendSuc: Boolean) {
        super.sendContinueOrderSuc(sendSuc)
        uiStopVisible.set(View.GONE)
    }

    override fun sendStartOrderSuc(sendSuc: Boolean) {
        super.sendStartOrderSuc(sendSuc)
        uiStopVisible.set(View.GONE)
    }

    /**
     * A successful end order is what triggers the upload of tempRecord.
     */
    override fun sendEndOrderSuc(sendSuc: Boolean) {
        super.sendEndOrderSuc(sendSuc)
        uiStopVisible.set(View.GONE)
        //上传保存数据
        requestService()
    }

    override fun sendPauseOrderSuc(sendSuc: Boolean) {
        super.sendPauseOrderSuc(sendSuc)
        uiStopVisible.set(View.VISIBLE)
    }

    /**
     * 获取某个位置的动作，如果位置不对则返回null
     */
    fun getMovementByIndex(index: Int): MomentBean? {
        // Returns null for a missing or empty list and for any index outside 0 until size;
        // onClickLast and onClickNext rely on this null to stop at either end.
        val list = actionList
        if (list == null || list.isEmpty()) {
            return null
        }
        return if (index < 0 || index >= list.size) {
            null
        } else {
            list[index]
        }
    }

    /**
     * Loads an action as current: first group, labels, video, progress and the pulse settings in
     * commonConfigBean; an action without selectPulseModel changes none of these.
     */
    private fun reset(data: MomentBean) {
        data.selectPulseModel?.let {
            //重置公共变量
            data.groupNumIndex = 0
            // Always starts from the first group, also when returning to an earlier action.
            currentActionGroup = data.getGroupData(data.groupNumIndex)
            //初始化数据
            uiTextCourseProgress.set("${currentActionIndex + 1}/${actionList!!.size}")
            uiTextActionName.set(data.name ?: "")
            uiVideoUrl.postValue(data)
            //更新上方组内进度
            currentActionGroup?.let { group ->
                group.reset()
                updateActionProgress(group.counter, group.execTypeValue, data.execType)
                //显示当前第几组
                uiActionProgress.set("(1/${data.planGroupNum})")
                //更新总进度
                updateCourseProgress(data, group)
            }

            uiSubEnable.set(false)

            uiTextPulseInterval.set("${it.pulseInterval}s")
            uiTextPulsePause.set("${it.pulsePause}s")
            //更新公共变量
            commonConfigBean.trainingProgram = it.trainingProgram
            // Interval and pause are shown in seconds but stored scaled by ten as Int; e.g. 1.5
            // becomes 15.
            commonConfigBean.pulseInterval = (it.pulseInterval * 10).toInt()
            commonConfigBean.pulsePause = (it.pulsePause * 10).toInt()
            commonConfigBean.pulseFrequency = it.frequency
            commonConfigBean.pulseWidth = it.pulseWidth
            commonConfigBean.pulseIncrement = it.instrument
        }
    }

    /**
     * 更新组内进度
     */
    private fun updateActionProgress(progress: Int, total: Int, execType: Int) {
        // execType 0 counts repetitions: progress 2 of 10 shows "3/10", and once progress reaches
        // the total the text stays at "10/10"; minus stays enabled while the shown count is below
        // the total.
        if (execType == 0) {
            val current = progress + 1
            if (current > total) {
                uiTextActionProgress.set("$total/$total")
            } else {
                uiTextActionProgress.set("$current/$total")
            }
            uiSubEnable.set(current < total)
        } else {
            // Other types count down time: with total 60 and progress 15 the text formats 45000
            // ms, and minus stays enabled while more than 10 remain.
            val left = total - progress
            uiTextActionProgress.set(TimeUtils.getDateFormatCornerMarker(left * 1000L))
            uiSubEnable.set(left > 10)
        }
    }

    /**
     * 更新总进度
     */
    private fun updateCourseProgress(action: MomentBean, group: GroupMomentBean) {
        val trainTimes = getTrainTimes(action, group)
        // Progress is in thousandths of the planned course time; e.g. 30000 of 120000 ms gives
        // 250.
        uiCourseProgress.postValue(((1f * trainTimes / preTotalTimeMills) * 1000).toInt())
    }

    /**
     * Adds the planned time of all earlier actions, the finished groups of the current action and
     * the current group's trained time.
     */
    private fun getTrainTimes(data: MomentBean, group: GroupMomentBean): Long {
        var totalMills = 0L
        actionList?.forEachIndexed { index, next ->
            when {
                index < currentActionIndex -> {
                    // Earlier actions count at their full planned time, however long was actually
                    // spent on them.
                    totalMills += next.getGroupTotalMills()
                }
                index == currentActionIndex -> {
                    totalMills += group.trainMills//下方动作正在训练的时间
                    if (data.groupNumIndex > 0) {//后方拼接当前已经完成的组
                        // Only groups before groupNumIndex are added, at their planned time; e.g.
                        // on the third group the first two are counted.
                        data.groupList.forEachIndexed { index2, it ->
                            if (index2 >= data.groupNumIndex) {
                                // Returning from the lambda only skips that group; the loop itself
                                // goes on.
                                return@forEachIndexed
                            }
                            totalMills += it.preTotalMills
                        }
                    }
                    // Because forEachIndexed is inline, this return leaves getTrainTimes itself,
                    // so later actions are never visited.
                    return totalMills
                }
                else -> {//index > currentActionIndex
                    return totalMills
                }
            }
        }
        return totalMills
    }

    /**
     * 根据当前动作更新训练记录
     */
    override fun updateRecords(macCtrl: Int) {
        //1.get当前动作
        val action = currentAction ?: return
        // tempRecord may have been cleared after an upload, in which case a new record is started.
        val record = lastActiveRecord?.takeIf { it in tempRecord }
        //2.获取当前时间
        val time = System.currentTimeMillis()
        //3.是否是空的，直接初始化数据
        if (record == null) {
            addActionRecord(action, time)
        } else {
            //4.是否是相同的动作id，不相同则加入数据，并修改上一次最后一个记录的训练时长，继续新增或者匹配
            if (record.movement_id != action.id) {
                //修改上一次的训练时长
                updateTrainMills(record, time)
                //判断本地是否存在该动作
                var recordPre: ActionTrainRecordBean? = null
                // Looks for an earlier record of the same action, so returning to an action adds a
                // parameter entry instead of a second record.
                for (it in tempRecord) {
                    if (it.movement_id == action.id) {
                        recordPre = it
                        break
                    }
                }
                if (recordPre == null) {
                    addActionRecord(action, time)
                } else {
                    //新增参数更改记录
                    addParamsRecord(recordPre!!, time)
                    lastActiveRecord = recordPre
                }
            } else {
                //5.参数更改，直接修改当前的训练时长和新增记录的训练配置
                updateTrainMills(record, time)
                // For the same action, a parameter entry is added only when macCtrl is 3 or 1;
                // other values only close the open entry's time.
                if (macCtrl == 3 || macCtrl == 1) {
                    addParamsRecord(record, time)
                }
            }
        }
    }

    /**
     * Starts a record for an action with a snapshot of commonConfigBean stamped at the record's
     * start time, and makes it the active record.
     */
    private fun addActionRecord(data: MomentBean, mills: Long) {
        val record = ActionTrainRecordBean(
            data.id,
            data.selectPulseModel?.trainingProgram ?: 0,
            mills
        )
        val info = TrainCourseRecordBean.copyRecord(commonConfigBean)
        info.pointTimeUnix = record.startTimeUnix
        record.info.add(info)
        tempRecord.add(record)
        lastActiveRecord = record
    }

    /**
     * Appends to an existing record a snapshot of the current settings stamped at mills.
     */
    private fun addParamsRecord(data: ActionTrainRecordBean, mills: Long) {
        val info = TrainCourseRecordBean.copyRecord(commonConfigBean)
        info.pointTimeUnix = mills
        data.info.add(info)
    }

    /**
     * Sets the run time of the latest entry only once, in seconds; e.g. an entry stamped 1000 and
     * closed at 31000 gets 30.0, and later calls leave it unchanged.
     */
    private fun updateTrainMills(lastRecord: ActionTrainRecordBean, mills: Long) {
        lastRecord.getFinalRecord()?.let {
            if (it.minorRunTimes <= 0) {
                it.minorRunTimes = (mills - it.pointTimeUnix) / 1000f
            }
        }
    }

    /**
     * Left empty, so after a failed upload the records remain only in tempRecord.
     */
    override fun saveRecordToDb(isNeedCheck: Boolean) {
        //重载为空
    }

    override fun removeRecordDb() {
        //重载为空
    }

    private fun requestService() {
        // Builds the record from the device name, device version and member id, with tempRecord as
        // movement data, then serializes it to JSON and posts it.
        requestApi({
            val obj = GroupCourseRecord(
                emsViewModel.mBleDevice?.name,
                emsViewModel.deviceVer,
                mVipId
            ).apply {
                this.movement_data = tempRecord
                if (mPlanId > 0 && mCourseId > 0) {
                    this.setPlanInfo(mCourseId, mPlanId)
                }
            }
            val json = GroupCourseRecord.getGsonUtils().toJson(obj) ?: ""
            getApiService().commitRecord(json.toRequestBody("application/json".toMediaType()))
        }, {
            // On success tempRecord is emptied and the server result posted; on an AppException
            // the finish flag is posted instead.
            tempRecord.clear()
            uiTrainRecordStatus.postValue(it)
        }, { _: AppException ->
            saveRecordToDb(false)
            uiFinishStatus.postValue(true)
        }, true)
    }

    /**
     * Tick length of 500 ms; trainMills, the step check and the adjust guards all depend on this
     * value.
     */
    override fun getIntervalMills(): Long {
        return 500
    }

    /**
     * 切换动作使用
     */
    fun getChangeBundle(): Bundle {
        // Uses the same keys that onInit reads, so a screen started with this Bundle can rebuild
        // the course; no title is included.
        return Bundle().apply {
            if (actionList != null) {
                putParcelableArrayList("list", ArrayList(actionList!!))
            }
            // The actions and the ids are carried over, so the new screen goes on with the same course.
            putString("vip_id", mVipId)
            putLong("plan_id", mPlanId)
            putLong("course_id", mCourseId)
        }
    }

    /**
     * Returns the session to its start: hides the last, next and stop views, clears strength,
     * recomputes the planned total from index 0, reloads the first action and then drops the
     * gathered records.
     */
    override fun reset() {
        super.reset()
        uiVisibleLast.set(View.GONE)
        uiVisibleNext.set(View.GONE)
        uiStopVisible.set(View.GONE)
        commonConfigBean.cleanStrength()
        //重新统计预计训练总时长
        preTotalTimeMills = 0
        // The index must be 0 before reset(MomentBean) runs, because that method uses it for the
        // "1/size" text.
        currentActionIndex = 0
        actionList?.forEachIndexed { index, next ->
            next.initGroupList()
            if (index == 0) {
                currentAction = next
            }
            if (index == 1) {
                uiVisibleNext.set(View.VISIBLE)
                uiTextNext.set(next.name)
            }
            for (item in next.groupList) {
                preTotalTimeMills += item.preTotalMills
            }
        }
        currentAction?.let {
            reset(it)
        }
        tempRecord.size
        tempRecord.clear()
    }
}
