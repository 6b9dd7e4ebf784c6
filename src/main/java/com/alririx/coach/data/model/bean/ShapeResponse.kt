/*
 * Holds one shape record: profile and user identity, six integer body measurements and an optional
 * siteData list. The status value is returned as itemType, so it also picks the row layout in a
 * multi-type adapter. updateVipInfo overwrites the user fields in place. A Parcel round trip keeps
 * every field except siteData, which comes back null.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

class ShapeResponse(
    val id: String? = null,
    var profileId: String?,
    val createTime: String?,
    var userName: String?,
    var userId: String?,
    var sex: Int,
    var age: String? = "0",
    val lastTime: String?,
    val status: Int,
    val waist: Int,
    val thigh: Int,
    val chest: Int,
    val hip: Int,
    val abdomen: Int,
    val bicep: Int,
    val siteData: ArrayList<SiteDescResponse>?
) : MultiItemEntity, Parcelable {
    /**
     * A null vipInfo leaves the record unchanged; otherwise it copies name, userId, sex and age
     * onto this object. Inside run, unqualified names are looked up on vipInfo first, so
     * this@ShapeResponse marks the target.
     */
    fun updateVipInfo(vipInfo: VipInfo?) {
        vipInfo?.run {
            this@ShapeResponse.userName = name
            this@ShapeResponse.userId = userId
            this@ShapeResponse.sex = sex
            this@ShapeResponse.age = age
        }
    }

    override val itemType: Int get() {
        return status
    }

    // siteData is not parcelled
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        null
    )


    /**
     * The write order must match the Parcel constructor's read order. A null age is written as
     * null and reads back as null, not as the "0" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(profileId)
        parcel.writeString(createTime)
        parcel.writeString(userName)
        parcel.writeString(userId)
        parcel.writeInt(sex)
        parcel.writeString(age)
        parcel.writeString(lastTime)
        parcel.writeInt(status)
        parcel.writeInt(waist)
        parcel.writeInt(thigh)
        parcel.writeInt(chest)
        parcel.writeInt(hip)
        parcel.writeInt(abdomen)
        parcel.writeInt(bicep)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShapeResponse> {

        const val TAG = "ShapeResponse"
        override fun createFromParcel(parcel: Parcel): ShapeResponse {
            return ShapeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShapeResponse?> {
            return arrayOfNulls(size)
        }
    }


}
