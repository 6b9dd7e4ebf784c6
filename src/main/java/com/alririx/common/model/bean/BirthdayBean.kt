/*
 * Parcelable date of birth stored as year, month and day integers.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BirthdayBean(val year: Int, val month: Int, val day: Int):Parcelable {
    /**
     * Reads the three ints in the same order writeToParcel writes them; changing either order
     * corrupts the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcel machinery can find it to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BirthdayBean> {
        override fun createFromParcel(parcel: Parcel): BirthdayBean {
            return BirthdayBean(parcel)
        }

        override fun newArray(size: Int): Array<BirthdayBean?> {
            return arrayOfNulls(size)
        }
    }
}
