/*
 * Makes a part with a name, an id and an integer type Parcelable. CREATOR rebuilds it through the
 * Parcel constructor, which reads name, id and type in the order writeToParcel writes them.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PartBean(val name: String?, val id: String?, val type: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PartBean> {
        const val TAG = "PartBean"

        override fun createFromParcel(parcel: Parcel): PartBean {
            return PartBean(parcel)
        }

        override fun newArray(size: Int): Array<PartBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Either string may come back null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
