/*
 * Holds the result of one training movement (time, movement name, peak strength, electric
 * quantity, picture, level) and passes it between Android components through Parcel. The Parcel
 * constructor and writeToParcel must handle the nine fields in the same order and with the same
 * types. The companion CREATOR hands that constructor to the Parcelable machinery, and
 * CourseTrainRecordBean uses CREATOR to rebuild its detail list.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class CourseTrainActionBean(
    val id:String?,
    val trainTime:String?,
    val movementName:String?,
    val maxStrength:Int,
    val elecQuantity:Float,
    val pic:String?,
    val level:Int,
    val levelName:String?,
    val trainingProgramName:String? = null,
):Parcelable{
    /**
     * Reads the values strictly in the order writeToParcel writes them, so a string written as
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor,
     * or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(trainTime)
        parcel.writeString(movementName)
        parcel.writeInt(maxStrength)
        parcel.writeFloat(elecQuantity)
        parcel.writeString(pic)
        parcel.writeInt(level)
        parcel.writeString(levelName)
        parcel.writeString(trainingProgramName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseTrainActionBean> {
        override fun createFromParcel(parcel: Parcel): CourseTrainActionBean {
            return CourseTrainActionBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseTrainActionBean?> {
            return arrayOfNulls(size)
        }
    }
}
