/*
 * Carries one recommended training entry as an immutable data class. It can be passed between
 * Android components as a Parcelable, and it feeds a multi-type list adapter through itemType. The
 * type field decides the row kind: 0 means course, and every other value is treated as a plan. The
 * CREATOR companion rebuilds instances by reading the Parcel in the same field order that
 * writeToParcel writes.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendTrainBean(
    val id: Long,
    val name: String?,
    val movementNum: Int,
    val courseNum: Int,
    val pic: String?,
    val trainTime: Long,
    val cateId: String?,
    val type: Int,
    val trainTimeNumber: String?,
    val unit: String?
) : Parcelable, MultiItemEntity {
    override val itemType: Int get() {
        // Any type other than TYPE_COURSE collapses to TYPE_PLAN, so a type of 5 yields 1.
        return if (type == TYPE_COURSE) {
            TYPE_COURSE
        } else {
            TYPE_PLAN
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes long, string, int, int, string, long, string, int, string, string; swapping any two
     * entries here or in the Parcel constructor shifts every later value on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(movementNum)
        parcel.writeInt(courseNum)
        parcel.writeString(pic)
        parcel.writeLong(trainTime)
        parcel.writeString(cateId)
        parcel.writeInt(type)
        parcel.writeString(trainTimeNumber)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendTrainBean> {
        const val TYPE_COURSE = 0

        const val TYPE_PLAN = 1

        const val EXTRA_COURSE_ID = "course_id"

        const val EXTRA_PLAN_ID = "plan_id"

        const val EXTRA_NAME = "name"

        override fun createFromParcel(parcel: Parcel): RecommendTrainBean {
            return RecommendTrainBean(parcel)
        }

        override fun newArray(size: Int): Array<RecommendTrainBean?> {
            return arrayOfNulls(size)
        }
    }
}
