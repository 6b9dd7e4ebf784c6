/*
 * Holds one three-byte group of the 30 MCE bytes: mce, str and stat, taken in that order by
 * parsingMacPayload. Parcels carry the three Ints in that same order.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class EmsMceBean():Parcelable {
    var mce = 0
    var str = 0
    var stat = 0


    /**
     * Reads in writeToParcel's order; changing one without the other shifts every field.
     */
    constructor(parcel: Parcel) : this() {
        mce = parcel.readInt()
        str = parcel.readInt()
        stat = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mce)
        parcel.writeInt(str)
        parcel.writeInt(stat)
    }

    companion object CREATOR : Parcelable.Creator<EmsMceBean> {
        override fun createFromParcel(parcel: Parcel): EmsMceBean {
            return EmsMceBean(parcel)
        }

        override fun newArray(size: Int): Array<EmsMceBean?> {
            return arrayOfNulls(size)
        }
    }

}
