/*
 * Course entry that can be passed in a Parcel and shown in a multi-type list adapter, where each
 * instance reports TYPE_COURSE as its item type.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CourseBean(val id: Long, val name: String?, val movementNum: String?, val pic: String?, val trainTime: Long, val status: Int, val trainTimeNumber: String?, val unit: String?) : Parcelable, MultiItemEntity {
    companion object CREATOR : Parcelable.Creator<CourseBean> {
        const val TYPE_COURSE = 0
        const val TYPE_PLAN = 1
        override fun createFromParcel(parcel: Parcel): CourseBean {
            return CourseBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads long, three strings, long, int, two strings, the exact order writeToParcel writes
     * them; both must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(movementNum)
        parcel.writeString(pic)
        parcel.writeLong(trainTime)
        parcel.writeInt(status)
        parcel.writeString(trainTimeNumber)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always TYPE_COURSE; TYPE_PLAN is never returned by this class.
     */
    override val itemType: Int get() {
        return TYPE_COURSE
    }
}
