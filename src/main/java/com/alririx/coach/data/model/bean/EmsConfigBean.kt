/*
 * Holds one EMS configuration, stored through ObjectBox and passed through Parcel. It joins the
 * pulse settings, ten muscle strengths and devType inherited from BaseEmsConfigBean with its own
 * id, default flag and sort order. The companion queries stored configs by device type. makeId
 * packs trainingProgram and devType into one Long. copyPulse and resetPulse overwrite the pulse
 * group, and cleanStrength zeroes the muscle values.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.alririx.coach.db.ObjectBox
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import io.objectbox.annotation.Id

class EmsConfigBean() : BaseEmsConfigBean(), Parcelable {

    /**
     * Acts as the Parcelable CREATOR and also holds the static ObjectBox queries and the constants
     * for packing ids.
     */
    companion object CREATOR : Parcelable.Creator<EmsConfigBean> {

        const val TAG = "EmsConfigBean"

        /**
         * MASK sets bits 31 through 62; its inverse keeps bits 0 to 30 and the sign bit.
         */
        private const val SHIFT = 31L
        private const val MASK = 0x7FFFFFFF80000000


        /**
         * Matches devType and isDefault true, and returns the first match, or null when no config
         * of that type is flagged default.
         */
        @JvmStatic
        fun queryDefaultEmsConfig(devType: Int): EmsConfigBean? {
            return ObjectBox.boxFor(EmsConfigBean::class.java).query()
                .equal(EmsConfigBean_.devType, devType.toLong())
                .equal(EmsConfigBean_.isDefault, true).build().findFirst()
        }

        /**
         * Returns every config of the device type in ascending sort order, or an empty list when
         * none match.
         */
        @JvmStatic
        fun queryEmsConfigList(devType:Int):List<EmsConfigBean>{
            return ObjectBox.boxFor(EmsConfigBean::class.java).query()
                .equal(EmsConfigBean_.devType, devType.toLong()).order(EmsConfigBean_.sort).build().find()
        }

        override fun createFromParcel(parcel: Parcel): EmsConfigBean {
            return EmsConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<EmsConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With assignable ids, ObjectBox stores the id that was set instead of generating one, while
     * an id of 0 still gets a new id assigned.
     */
    @Id(assignable = true)
    var id:Long = 0
    /**
     * 默认(0--否,1--是）
     */
    var isDefault : Boolean = false
    /**
     * 训练项目id
     */
    var tid: Int = 0

    /**
     * 功率
     */
    var pow:Int = 0

    /**
     * 肌肉等级
     */
    var stm:Int = 0

    /**
     * Ordering key used by queryEmsConfigList.
     */
    var sort:Int = 0

    /**
     * Shifts trainingProgram into bits 31 to 62 and ORs devType into the low bits; for example,
     * trainingProgram 3 and devType 5 give 3·2^31 + 5 = 6442450949.
     */
    fun makeId():Long{
        return (trainingProgram.toLong() shl SHIFT.toInt() and MASK) or ((devType.toLong()) and MASK.inv())
    }

    /**
     * Copies only the program, the waveform and the five pulse values; name, id, devType and
     * strengths stay as they are.
     */
    fun copyPulse(data: EmsConfigBean) {
        this.trainingProgram = data.trainingProgram
        this.waveform = data.waveform
        this.pulseIncrement = data.pulseIncrement
        this.pulseWidth = data.pulseWidth
        this.pulseFrequency = data.pulseFrequency
        this.pulseInterval = data.pulseInterval
        this.pulsePause = data.pulsePause
    }

    /**
     * Both waveform and trainingProgram come from data.wfm, and wdth is scaled by 10, so a wdth of
     * 25 becomes a pulseWidth of 250.
     */
    fun resetPulse(data: EmsMacPhyLoadBean) {
        this.waveform = data.wfm
        this.trainingProgram = data.wfm
        this.pulseInterval = data.intr
        this.pulsePause = data.pas
        this.pulseIncrement = data.incr
        this.pulseWidth = data.wdth * 10
        this.pulseFrequency = data.freq
    }


    /**
     * Zeroes the ten muscle channels only; totalStrength and the pulse settings keep their values.
     */
    fun cleanStrength(){
        this.muscle1 = 0
        this.muscle2 = 0
        this.muscle3 = 0
        this.muscle4 = 0
        this.muscle5 = 0
        this.muscle6 = 0
        this.muscle7 = 0
        this.muscle8 = 0
        this.muscle9 = 0
        this.muscle10 = 0
    }

    /**
     * Reads 28 values in writeToParcel's order; isDefault travels as one byte, and any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        trainingProgram = parcel.readInt()
        trainingTime = parcel.readInt()
        waveform = parcel.readInt()
        totalStrength = parcel.readInt()
        pulseInterval = parcel.readInt()
        pulsePause = parcel.readInt()
        pulseIncrement = parcel.readInt()
        pulseWidth = parcel.readInt()
        pulseFrequency = parcel.readInt()
        muscle1 = parcel.readInt()
        muscle2 = parcel.readInt()
        muscle3 = parcel.readInt()
        muscle4 = parcel.readInt()
        muscle5 = parcel.readInt()
        muscle6 = parcel.readInt()
        muscle7 = parcel.readInt()
        muscle8 = parcel.readInt()
        muscle9 = parcel.readInt()
        muscle10 = parcel.readInt()
        devType = parcel.readInt()
        emsconfigId = parcel.readString()
        id = parcel.readLong()
        isDefault = parcel.readByte() != 0.toByte()
        tid = parcel.readInt()
        pow = parcel.readInt()
        stm = parcel.readInt()
        sort = parcel.readInt()
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor, or every
     * later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(trainingProgram)
        parcel.writeInt(trainingTime)
        parcel.writeInt(waveform)
        parcel.writeInt(totalStrength)
        parcel.writeInt(pulseInterval)
        parcel.writeInt(pulsePause)
        parcel.writeInt(pulseIncrement)
        parcel.writeInt(pulseWidth)
        parcel.writeInt(pulseFrequency)
        parcel.writeInt(muscle1)
        parcel.writeInt(muscle2)
        parcel.writeInt(muscle3)
        parcel.writeInt(muscle4)
        parcel.writeInt(muscle5)
        parcel.writeInt(muscle6)
        parcel.writeInt(muscle7)
        parcel.writeInt(muscle8)
        parcel.writeInt(muscle9)
        parcel.writeInt(muscle10)
        parcel.writeInt(devType)
        parcel.writeString(emsconfigId)
        parcel.writeLong(id)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeInt(tid)
        parcel.writeInt(pow)
        parcel.writeInt(stm)
        parcel.writeInt(sort)
    }

    /**
     * Builds a log string of the fields, leaving out id, isDefault and sort.
     */
    override fun toString(): String {
        return "EmsConfigBean{" +
                "tid=" + tid +
                ",pow=" + pow +
                ",stm=" + stm +
                ",devType=" + devType +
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
                ", name=\'" + name + '\'' +
                ", pulseFrequency=" + pulseFrequency +
                ", pulseIncrement=" + pulseIncrement +
                ", pulseInterval=" + pulseInterval +
                ", pulsePause=" + pulsePause +
                ", pulseWidth=" + pulseWidth +
                ", totalStrength=" + totalStrength +
                ", trainingProgram=" + trainingProgram +
                ", trainingTime=" + trainingTime +
                ", waveform=" + waveform +
                ", emsconfigId=\'" + emsconfigId + '\'' +
                '}';
    }

    override fun describeContents(): Int {
        return 0
    }


}
