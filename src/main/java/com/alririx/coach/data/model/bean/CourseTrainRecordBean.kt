/*
 * Describes one training record: total electric quantity, peak strength, names, times, an optional
 * list of per-movement CourseTrainActionBean entries, a share link and a trainType of free (0) or
 * course (1). As a data class it has value equality and copy. It is also Parcelable, and the
 * detail list is written behind a one-byte flag so the reader knows whether a list follows.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseTrainRecordBean(
    val id:String? = null,
    val elecQuantitySum:Float,
    val maxStrength:Int,
    val trainName:String?,
    val userName:String?,
    val startTime:String?,
    val trainTime:String?,
    val detail:ArrayList<CourseTrainActionBean>?,
    val shareUrl:String?,
    val trainType:Int = TRAIN_TYPE_FREE,
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field; when the flag byte is 1, the list is rebuilt with
     * CourseTrainActionBean.CREATOR, and otherwise detail becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readByte().toInt() == 1) parcel.createTypedArrayList(CourseTrainActionBean.CREATOR)else null,
        parcel.readString(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeFloat(elecQuantitySum)
        parcel.writeInt(maxStrength)
        parcel.writeString(trainName)
        parcel.writeString(userName)
        parcel.writeString(startTime)
        parcel.writeString(trainTime)
        // A null list and an empty list both write flag 0, so an empty detail list comes back as
        // null after a round trip.
        if(detail.isNullOrEmpty()) {
            parcel.writeByte(0)
        }else{
            parcel.writeByte(1)
            parcel.writeTypedList(detail)
        }
        parcel.writeString(shareUrl)
        parcel.writeInt(trainType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseTrainRecordBean> {

        const val TAG = ("CourseTrainRecordBean")

        /**
         * These are the trainType values; TRAIN_TYPE_FREE is the constructor default when no type
         * is given.
         */
        const val TRAIN_TYPE_FREE = 0
        const val TRAIN_TYPE_COURSE = 1

        override fun createFromParcel(parcel: Parcel): CourseTrainRecordBean {
            return CourseTrainRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseTrainRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
