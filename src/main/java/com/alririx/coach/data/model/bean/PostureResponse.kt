/*
 * Holds one posture assessment record and passes it between Android components as a Parcelable. It
 * also serves as a list row whose layout is chosen by status. The companion rebuilds instances
 * through the Parcel constructor, which must read fields in exactly the order writeToParcel writes
 * them. getLabelList turns the knee measurements into three display labels with their levels,
 * using strings read from appContext.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.alririx.coach.R
import com.alririx.ktx.appContext
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PostureResponse(
        //体态ID
        val id: String?,
        //关联档案ID
        var profileId: String?,
        val createTime: String?,
        //所属用户的名字
        var userName: String?,
        //所属用户的ID
        var userId: String?,
        var sex: Int,
        var age: Int = 0,
        val lastTime: String?,
        //高低肩
        val heightLowShoulder: Int = 0,
        //头部前引
        val headLead: Int = 0,
        //圆肩
        val roundShoulder: Int = 0,
        //左膝外翻
        val leftKneeOuter: Int = 0,
        //左膝内扣
        val leftKneeIn: Int = 0,
        //右膝外翻
        val rightKneeOuter: Int,
        //右膝内扣
        val rightKneeIn: Int,
        //曲膝
        val kneeBend: Int,
        //跪膝
        val kneeOver: Int,
        //头部偏移
        val headShifting: Int,
        //体态评估总分
        val score: Int,
        val had: Int = 1,
        val status: Int = 0) : Parcelable, MultiItemEntity {
    /**
     * The companion doubles as the Parcelable.Creator that Android looks up to recreate instances
     * and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PostureResponse> {

        const val TAG = "PostureResponse"

        override fun createFromParcel(parcel: Parcel): PostureResponse {
            return PostureResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostureResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Maps a level to a colour resource: 0, 1 and 2 give color_level1 to color_level3, and any
         * other value, such as 5 or -1, falls to color_level4.
         */
        @JvmStatic
        fun getColorByLevel(level: Int): Int {
            return when (level) {
                0 -> R.color.color_level1
                1 -> R.color.color_level2
                2 -> R.color.color_level3
                else -> R.color.color_level4
            }
        }

    }

    // status is not parceled and falls back to its default
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    /**
     * Writes five strings, then sex and age, then lastTime, then twelve ints ending with had; the
     * Parcel constructor must read them back in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(profileId)
        parcel.writeString(createTime)
        parcel.writeString(userName)
        parcel.writeString(userId)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(lastTime)
        parcel.writeInt(heightLowShoulder)
        parcel.writeInt(headLead)
        parcel.writeInt(roundShoulder)
        parcel.writeInt(leftKneeOuter)
        parcel.writeInt(leftKneeIn)
        parcel.writeInt(rightKneeOuter)
        parcel.writeInt(rightKneeIn)
        parcel.writeInt(kneeBend)
        parcel.writeInt(kneeOver)
        parcel.writeInt(headShifting)
        parcel.writeInt(score)
        parcel.writeInt(had)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list adapter uses status as the row's view type, so a parceled copy always reports type
     * 0.
     */
    override val itemType: Int get() = status

    /**
     * Always returns exactly three pairs of label text and level, two for knee alignment and one
     * for knee bend.
     */
    fun getLabelList(): List<Pair<String, Int>> {
        val list = ArrayList<Pair<String, Int>>(3)
        // Inward knee values take precedence: with leftKneeIn 0 and rightKneeIn 2, both inward
        // labels are added with 0 and 2, and the outward values are ignored.
        if (leftKneeIn > 0 || rightKneeIn > 0) {
            list.add(Pair(appContext.resources.getString(R.string.posture_left_knee_in), leftKneeIn))
            list.add(Pair(appContext.resources.getString(R.string.posture_right_knee_in), rightKneeIn))
        } else if (leftKneeOuter > 0 || rightKneeOuter > 0) {
            list.add(Pair(appContext.resources.getString(R.string.posture_left_knee_outer), leftKneeOuter))
            list.add(Pair(appContext.resources.getString(R.string.posture_right_knee_outer), rightKneeOuter))
        } else {
            list.add(Pair(appContext.resources.getString(R.string.posture_knee_in_normal), 0))
            list.add(Pair(appContext.resources.getString(R.string.posture_knee_outer_normal), 0))
        }

        // With kneeBend 0 and kneeOver 3, the kneeOver label is added with level 3; a positive
        // kneeBend hides kneeOver.
        if (kneeBend == 0 && kneeOver == 0) {
            list.add(Pair(appContext.resources.getString(R.string.posture_knee_normal), 0))
        } else if (kneeBend > 0) {
            list.add(Pair(appContext.resources.getString(R.string.posture_kneeBend), kneeBend))
        } else {
            list.add(Pair(appContext.resources.getString(R.string.posture_kneeOver), kneeOver))
        }

        return list
    }

}
