/*
 * Parcelable holder of a num, freq and Long ttm plus an optional EmsMceBean, written to and read
 * from a Parcel in one fixed order.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class EmsComplexMcesBean() : Parcelable {
    var num = 0
    var freq = 0
    var ttm:Long = 0
    var mce:EmsMceBean? = null

    constructor(parcel: Parcel) : this() {
        num = parcel.readInt()
        freq = parcel.readInt()
        ttm = parcel.readLong()
        // The 1/0 marker byte written before mce tells the reader whether a nested EmsMceBean
        // follows, so a null mce round-trips as null.
        if (parcel.readByte() != 0.toByte())
            mce = parcel.readParcelable(EmsMceBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must match the Parcel constructor: Int num, Int freq, Long ttm, marker, then
        // mce.
        parcel.writeInt(num)
        parcel.writeInt(freq)
        parcel.writeLong(ttm)
        if(mce != null) {
            parcel.writeByte(1.toByte())
            parcel.writeParcelable(mce, flags)
        }else {
            parcel.writeByte(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmsComplexMcesBean(num=$num, freq=$freq, ttm=$ttm, mce=$mce)"
    }

    companion object CREATOR : Parcelable.Creator<EmsComplexMcesBean> {
        override fun createFromParcel(parcel: Parcel): EmsComplexMcesBean {
            return EmsComplexMcesBean(parcel)
        }

        override fun newArray(size: Int): Array<EmsComplexMcesBean?> {
            return arrayOfNulls(size)
        }
    }
}
