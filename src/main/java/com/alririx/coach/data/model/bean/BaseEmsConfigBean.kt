/*
 * Abstract serializable base for an EMS pulse configuration: ten per-muscle strength levels plus
 * pulse settings. Interval and pause are stored in tenths of a second, with setters and getters
 * converting from and to whole seconds, while hasStrength and getMaxStrength summarize the muscle
 * levels. The default name is read from a string resource when an instance is constructed.
 */
package com.alririx.coach.data.model.bean

import com.alririx.coach.R
import com.alririx.ktx.getAppContext
import java.io.Serializable
import kotlin.ranges.coerceAtLeast

abstract class BaseEmsConfigBean : Serializable {

    var devType = 0

    var muscle1: Int = 0
    var muscle10: Int = 0
    var muscle2: Int = 0
    var muscle3: Int = 0
    var muscle4: Int = 0
    var muscle5: Int = 0
    var muscle6: Int = 0
    var muscle7: Int = 0
    var muscle8: Int = 0
    var muscle9: Int = 0
    var name: String? = getAppContext().getString(R.string.ems_model_power) //脉冲方案名称
    var pulseFrequency: Int = 0    //脉冲频率
    var pulseIncrement: Int = 0   //脉宽增量
    /**
     * Default of 10 tenths equals one second.
     */
    var pulseInterval = 10     //脉冲间隔 1/10秒
    var pulsePause = 0	    //脉放停止时间 1/10秒
    var pulseWidth: Int = 0   //脉宽
    var totalStrength: Int = 0	// 总强度

    //脉冲方案类型
    var trainingProgram = 3

    //模块的训练时间
    var trainingTime: Int = 0

    //波形
    var waveform: Int = 0

    var emsconfigId //方案id
            : String? = null

    /**
     * Converts seconds to stored tenths, e.g. 3 becomes 30.
     */
    fun setApiPulseInterval(second: Int) {
        this.pulseInterval = second * 10
    }

    fun setApiPulsePause(second: Int) {
        this.pulsePause = second * 10
    }

    /**
     * Integer division truncates, e.g. 25 tenths returns 2 seconds.
     */
    fun getPulseIntervalSecond(): Int {
        return pulseInterval / 10
    }

    fun getPulsePauseSecond(): Int {
        return pulsePause / 10
    }

    /**
     * True if any of the ten levels is above zero; all zero or negative gives false.
     */
    fun hasStrength(): Boolean {
        return muscle1 > 0 || muscle2 > 0 || muscle3 > 0 || muscle4 > 0 || muscle5 > 0 || muscle6 > 0 || muscle7 > 0 || muscle8 > 0 || muscle9 > 0 || muscle10 > 0
    }

    /**
     * Prints pulseInterval and pulsePause in stored tenths, not in seconds.
     */
    override fun toString(): String {
        return "EmsConfigBean{" +
                "devType=" + devType +
                ", muscle1=" + muscle1 +
                ", muscle10=" + muscle10 +
                ", muscle2=" + muscle2 +
                ", muscle3=" + muscle3 +
                ", muscle4=" + muscle4 +
                ", muscle5=" + muscle5 +
                ", muscle6=" + muscle6 +
                ", muscle7=" + muscle7 +
                ", muscle8=" + muscle8 +
                ", muscle9=" + muscle9 +
                ", name='" + name + '\'' +
                ", pulseFrequency=" + pulseFrequency +
                ", pulseIncrement=" + pulseIncrement +
                ", pulseInterval=" + pulseInterval +
                ", pulsePause=" + pulsePause +
                ", pulseWidth=" + pulseWidth +
                ", totalStrength=" + totalStrength +
                ", trainingProgram=" + trainingProgram +
                ", trainingTime=" + trainingTime +
                ", waveform=" + waveform +
                ", emsconfigId='" + emsconfigId + '\'' +
                '}'
    }

    /**
     * Chains coerceAtLeast to take the largest of the ten levels, e.g. muscle3 at 40 and the rest
     * at 20 gives 40; all zero gives 0.
     */
    fun getMaxStrength(): Int {
        return muscle1.coerceAtLeast(muscle2).coerceAtLeast(muscle3).coerceAtLeast(muscle4)
            .coerceAtLeast(muscle5).coerceAtLeast(muscle6).coerceAtLeast(muscle7).coerceAtLeast(
                muscle8
            ).coerceAtLeast(muscle9).coerceAtLeast(muscle10)
    }
}
