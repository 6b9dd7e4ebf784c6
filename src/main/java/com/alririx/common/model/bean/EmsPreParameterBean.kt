/*
 * Holds the progress of a preset run: stage, repeats, minor, elapsed minor time, status and ctrl,
 * plus optional up and down mces sets that supply the current strength. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, with a presence byte before each
 * nullable mces. reset, next and clean change only the progress counters and never touch status,
 * ctrl or the mces sets.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable

// 预设运行参数
class EmsPreParameterBean() : Parcelable {
    /**
     * The companion is both the Parcelable creator and the holder of the MODEL, STATUS and STAGE
     * constants.
     */
    companion object CREATOR : Parcelable.Creator<EmsPreParameterBean> {
        const val MODEL_TOP = 1
        const val MODEL_BOTTOM = 2

        // 运行状态
        const val STATUS_CONTINUE = 1 // 连续运行
        const val STATUS_PAUSE = 2 // 暂停
        const val STATUE_NOT_RUNNING = 3 // 未运行

        // 清洁模式
        const val STATUS_CLEAN = 4

        // 阶段划分
        const val STAGE_FIRST = 1
        const val STAGE_SECOND = 2
        const val STAGE_THREE = 3

        const val TAG = "EmsPreParameterBean"

        override fun createFromParcel(parcel: Parcel): EmsPreParameterBean {
            return EmsPreParameterBean(parcel)
        }

        override fun newArray(size: Int): Array<EmsPreParameterBean?> {
            return arrayOfNulls(size)
        }
    }

    var stage: Int = 1 // 当前阶段，从1开始

    var repeats: Int = 1 // 主节数
    var minor: Int = 1 // 小节数，从1开始
    var ctrl: Int = 1 // 控制按键

    // 运行状态，取值见 STATUS_* 常量
    var status: Int = 0
    var minorRunTimes: Long = 0 // 当前小节已运行的时间

    var upMces: EmsComplexMcesBean? =
        null // 上部 mces 集合，用于读取当前强度

    var downMces: EmsComplexMcesBean? = null // 下部 mces 集合，用于读取当前强度

    /**
     * The reads must match the order in writeToParcel; a presence byte of 0 leaves the matching
     * mces null.
     */
    constructor(parcel: Parcel) : this() {
        stage = parcel.readInt()
        repeats = parcel.readInt()
        minor = parcel.readInt()
        status = parcel.readInt()
        ctrl = parcel.readInt()
        minorRunTimes = parcel.readLong()
        if (parcel.readByte().toInt() != 0) {
            upMces = parcel.readParcelable<EmsComplexMcesBean>(EmsComplexMcesBean::class.java.classLoader)
        }
        if (parcel.readByte().toInt() != 0) {
            downMces = parcel.readParcelable<EmsComplexMcesBean>(EmsComplexMcesBean::class.java.classLoader)
        }
    }

    /**
     * Copies only the four progress counters, so this object keeps its own status, ctrl, upMces
     * and downMces.
     */
    fun reset(data: EmsPreParameterBean) {
        stage = data.stage

        repeats = data.repeats

        minor = data.minor

        minorRunTimes = data.minorRunTimes

    }

    /**
     * Returns the counters to their starting values, including stage 1.
     */
    fun reset() {
        stage = 1

        repeats = 1

        minor = 1

        minorRunTimes = 0

    }

    // 进入下一个阶段
    fun next() {
        // Example: stage 2, repeats 3, minor 4 becomes stage 3, repeats 1, minor 1, time 0;
        // nothing here caps stage at STAGE_THREE.
        stage++
        repeats = 1
        minor = 1
        minorRunTimes = 0
    }

    // 清理当前阶段的进度
    fun clean() {
        // Unlike reset(), this keeps the current stage and restarts only its progress.
        repeats = 1

        minor = 1

        minorRunTimes = 0
    }

    /**
     * The result depends only on isDown, the same as the one-argument overload below.
     */
    fun getStrengthByIndex(index: Int, isDown: Boolean): Int {
        return if (isDown) {
            getDownStrength()
        } else {
            getUpStrength()
        }
    }

    fun getStrengthByIndex(isDown: Boolean): Int {
        return if (isDown) {
            getDownStrength()
        } else {
            getUpStrength()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must also be made in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stage)
        parcel.writeInt(repeats)
        parcel.writeInt(minor)
        parcel.writeInt(status)
        parcel.writeInt(ctrl)
        parcel.writeLong(minorRunTimes)
        // A 1 or 0 flag comes before each mces so that the reader knows whether to call
        // readParcelable.
        if (null != upMces) {
            parcel.writeByte(1)
            parcel.writeParcelable(upMces, flags)
        } else {
            parcel.writeByte(0)
        }
        if (null != downMces) {
            parcel.writeByte(1)
            parcel.writeParcelable(downMces, flags)
        } else {
            parcel.writeByte(0)
        }
    }

    fun getUpStrength(): Int {
        // Returns 0 when upMces or its mce is null, so callers never see a null strength.
        return upMces?.mce?.str ?: 0
    }

    fun getDownStrength(): Int {
        return downMces?.mce?.str ?: 0
    }

    override fun toString(): String {
        return "EmsPreParameterBean(stage=$stage, repeats=$repeats, minor=$minor, status=$status, ctrl=$ctrl, minorRunTimes=$minorRunTimes, upMces=$upMces, downMces=$downMces)"
    }

}
