/*
 * Tracks elapsed training time against a preset total, plus a counter; copy and reset both leave
 * counter at zero.
 */
package com.alririx.coach.data.model.bean

data class GroupMomentBean(
    var execTypeValue: Int,
    var preTotalMills: Long,
    var trainMills: Long = 0,
) {
    var counter: Int = 0

    fun copy(): GroupMomentBean {

        return GroupMomentBean(execTypeValue, preTotalMills, trainMills)
    }

    /**
     * 返回当前动作运动播放是否完成
     */
    fun checkComplete(): Boolean {
        // With preTotalMills 3000, trainMills 3000 gives true; a zero total is complete at once.
        return this.trainMills >= this.preTotalMills
    }

    fun reset() {
        this.trainMills = 0
        this.counter = 0
    }

    override fun toString(): String {
        return "execTypeValue:$execTypeValue,preTotalMills:$preTotalMills,trainMills:$trainMills,counter:$counter"
    }

}
