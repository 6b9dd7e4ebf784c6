/*
 * Parcelable bundle of a source id, assessment type and optional VipInfo, written and read field
 * by field in one fixed order.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class AssessmentParams() : Parcelable {
    /**
     * Named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AssessmentParams> {
        const val TAG = "AssessmentParams"
        override fun createFromParcel(parcel: Parcel): AssessmentParams {
            return AssessmentParams(parcel)
        }

        override fun newArray(size: Int): Array<AssessmentParams?> {
            return arrayOfNulls(size)
        }
    }

    var mFromId: Int = 0
    var mAssessmentType = 0
    var vipInfo: VipInfo? = null

    /**
     * Shortcut with no VipInfo and assessment type 0.
     */
    constructor(fromId: Int) : this(fromId, null, 0)

    constructor(fromId: Int, vipInfo: VipInfo?, type: Int) : this() {
        this.mFromId = fromId;
        this.vipInfo = vipInfo
        this.mAssessmentType = type
    }

    /**
     * Reads int, int, then parcelable, matching writeToParcel; changing either order alone
     * corrupts the restored values.
     */
    constructor(parcel: Parcel) : this() {
        mFromId = parcel.readInt()
        mAssessmentType = parcel.readInt()
        vipInfo = parcel.readParcelable(VipInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mFromId)
        parcel.writeInt(mAssessmentType)
        parcel.writeParcelable(vipInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
