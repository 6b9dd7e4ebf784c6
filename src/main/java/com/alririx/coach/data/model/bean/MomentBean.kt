/*
 * Describes one exercise (level, media, editor texts, execution mode and pulse configs) together
 * with per-session state: planned group count, chosen pulse config, per-group list and tick
 * interval. updatePulseConfig or initPulseModel pick a config and set stepTimes. initGroupList
 * then builds the groups, whose durations in count mode depend on that config, so a config should
 * be chosen first. Parcelling writes the constructor fields, then a presence byte and the config,
 * then planGroupNum and stepTimes. The configs list and groupList are not carried.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MomentBean(
    //id
    val id: Long = 0,
    //名称
    val name: String? = null,
    //等级
    val level: Int = 1,
    //等级描述
    val levelName: String? = null,
    val part: Int = 1,
    //图片
    val pic: String? = null,
    //视频
    val video: String? = null,
    //步骤
    val stepEditor: String? = null,
    //呼吸
    val breathingEditor: String? = null,
    //感觉说明
    val feelEditor: String? = null,
    //0次数,1时间
    val execType: Int = 1,
    //次数或时间
    var execTypeValue: Int = 1,
    //组间休息
    var restTime: Int = 0,
    //视频时长
    val videoTime: Float = 0f,
    //脉冲模块配置集合
    val configs: ArrayList<MomentModelConfig>? = null
): Parcelable {
    //当前组数
    var groupNumIndex = 0
    //已设置的练习组
    var groupList: MutableList<GroupMomentBean> =  ArrayList()
    //计划组数
    var planGroupNum = 1
    //选择的电脉冲预设数据
    var selectPulseModel: MomentModelConfig? = null
    //跳动的每组时长，单位毫秒
    var stepTimes = 0L
    fun initGroupList(){
        // This runs only when the count differs, and it replaces any existing groups. In count
        // mode each group's millis is 0 unless a pulse config is already selected.
        if(groupList.size != planGroupNum){
            groupList.clear()
            for (i in 0 until planGroupNum) {
                // Every group gets the same value. In time mode an execTypeValue of 30 gives
                // GroupMomentBean(30, 30000).
                groupList.add(GroupMomentBean(execTypeValue,getSingleGroupTotalMills(execTypeValue)))
            }
        }
    }

    /**
     * 获取设置单组时间或者次数
     */
    private fun getSingleGroupTotalMills(num:Int):Long{
        // execType 1 is TYPE_TIME, where num is in seconds. In count mode, with pulseInterval 2,
        // pulsePause 1 and num 10, the result is (2+1)*1000*10 = 30000 ms.
        return if(execType == 1){
            //时间, 秒数*1秒
            (num*1000).toLong()
        }else{
            selectPulseModel?.let {
                //次数, 次数*(脉冲运行时间 + 脉冲暂停时间)
                ((it.pulseInterval+it.pulsePause)*1000*num).toLong()
            }?:0L
        }
    }

    fun updatePulseConfig(config: MomentModelConfig){
        selectPulseModel = config
        // Time mode ticks once per second. Count mode ticks once per pulse cycle, so interval 2
        // and pause 1 give 3000 ms.
        stepTimes = if(execType == 1){
            1000L
        }else{
            //每次暂停+开启的毫秒
            ((config.pulseInterval + config.pulsePause)*1000).toLong()
        }
    }

    /**
     * 获取组信息
     */
    fun getGroupData(groupNum:Int): GroupMomentBean?{
        // An out-of-range index, or any index before initGroupList has filled the list, yields
        // null instead of throwing.
        return if(groupNum >= 0 && groupNum < groupList.size){
            groupList[groupNum]
        }else{
            null
        }
    }

    /**
     * Sums each group's preTotalMills, so an empty list gives 0 and three groups of 30000 give
     * 90000.
     */
    fun getGroupTotalMills(): Long {
        var total = 0L
        for (group in groupList) {
            total += group.preTotalMills
        }
        return total
    }

    /**
     * 初始化默认电脉冲模式
     */
    fun initPulseModel(){
        // Keeps a config that was already chosen and otherwise falls back to the first entry. The
        // size check guarantees configs is non-null before the !!.
        if(selectPulseModel==null && (configs?.size?:0)>0){
            updatePulseConfig(configs!![0])
        }
    }

    /**
     * 拷贝，并且时间组等重置
     */
    fun copy(): MomentBean {
        // The new instance starts with an empty groupList, groupNumIndex 0 and stepTimes 0, so
        // callers need updatePulseConfig to restore the tick. The configs list and the chosen
        // config are the same references as in the original.
        return MomentBean(
            id = id,
            name = name,
            level = level,
            levelName = levelName,
            part = part,
            pic = pic,
            video = video,
            stepEditor = stepEditor,
            breathingEditor = breathingEditor,
            feelEditor = feelEditor,
            execType = execType,
            execTypeValue = execTypeValue,
            restTime = restTime,
            videoTime = videoTime,
            configs = configs
        ).apply {
            this.selectPulseModel = this@MomentBean.selectPulseModel
            this.planGroupNum = this@MomentBean.planGroupNum
        }
    }

    companion object {
        /**
         * TYPE_TIME matches the execType value 1 that the timing code tests for.
         */
        const val TYPE_TIMES = 0
        const val TYPE_TIME = 1
        //次数步进
        const val TIMES_MIN = 1
        const val TIMES_MAX = 60
        const val TIMES_STEP = 1
        //时间步进
        const val TIME_MIN = 10
        const val TIME_MAX = 180
        const val TIME_STEP = 10
        //组间休息步进
        const val REST_MIN = 0
        /**
         * Rest ranges from 0 to 120 in steps of 30, giving 0, 30, 60, 90 and 120.
         */
        const val REST_MAX = 120
        const val REST_STEP = 30

        /**
         * The field must be a static field named CREATOR for Android to rebuild the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentBean> {
            override fun createFromParcel(parcel: Parcel): MomentBean {
                return MomentBean(parcel)
            }
            override fun newArray(size: Int): Array<MomentBean?> = arrayOfNulls(size)
        }
    }

    // 从 Parcel 反序列化
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        null
    ) {
        // This reads the presence byte written at 238 and must stay in the same position in the
        // order.
        selectPulseModel = if (parcel.readByte().toInt() == 1) {
            parcel.readParcelable(MomentModelConfig::class.java.classLoader)
        } else {
            null
        }
        // Read after the optional config, in the same order as the writes at 244 and 245. configs
        // was passed as null above, so it is always lost across parcelling.
        planGroupNum = parcel.readInt()
        stepTimes = parcel.readLong()
    }

    // 序列化（和 Parcel 构造函数保持一模一样顺序）
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the Parcel constructor exactly. configs, groupList and
        // groupNumIndex are never written.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeString(levelName)
        parcel.writeInt(part)
        parcel.writeString(pic)
        parcel.writeString(video)
        parcel.writeString(stepEditor)
        parcel.writeString(breathingEditor)
        parcel.writeString(feelEditor)
        parcel.writeInt(execType)
        parcel.writeInt(execTypeValue)
        parcel.writeInt(restTime)
        parcel.writeFloat(videoTime)
        if (selectPulseModel == null) {
            parcel.writeByte(0.toByte())
        } else {
            parcel.writeByte(1.toByte())
            parcel.writeParcelable(selectPulseModel, flags)
        }
        parcel.writeInt(planGroupNum)
        parcel.writeLong(stepTimes)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
