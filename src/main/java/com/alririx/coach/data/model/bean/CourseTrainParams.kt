/*
 * Carries ids and names for an action, a vip, a plan and a course as mutable properties, which
 * start at zero or null, and passes them through Parcel. The empty constructor gives a blank
 * instance, which the Parcel constructor then fills in the order writeToParcel uses.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class CourseTrainParams() : Parcelable {
    var fromActionId: Int = 0
    var vipId: String? = null
    var vipName: String? = null
    var planId: Long = 0
    var courseId: Long = 0
    var courseName: String? = null


    /**
     * Runs the empty constructor first so the defaults exist, then overwrites each one in exactly
     * the sequence writeToParcel emits.
     */
    constructor(parcel: Parcel) : this() {
        fromActionId = parcel.readInt()
        vipId = parcel.readString()
        vipName = parcel.readString()
        planId = parcel.readLong()
        courseId = parcel.readLong()
        courseName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromActionId)
        parcel.writeString(vipId)
        parcel.writeString(vipName)
        parcel.writeLong(planId)
        parcel.writeLong(courseId)
        parcel.writeString(courseName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR  :
        Parcelable.Creator<CourseTrainParams> {

        const val TAG = "CourseTrainParams"

        override fun createFromParcel(parcel: Parcel): CourseTrainParams {
            return CourseTrainParams(parcel)
        }

        override fun newArray(size: Int): Array<CourseTrainParams?> {
            return arrayOfNulls(size)
        }
    }
}
