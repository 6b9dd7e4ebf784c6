/*
 * Carries a user's profile between components as a Parcelable. The parcel is written and read in
 * declared field order, with a presence byte before birthday and isEdit last. The secondary
 * constructors give empty or id-and-phone instances, and getAddressStr builds a display string
 * from the province and city names.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * 用户基本信息
 * */
data class UserInfo(
    var id: String?,
    var userName: String?,
    var pic: String?,
    var sex: Int = 1,
    var phone: String? = null,
    var brandName: String?,
    var userNums: Int,
    var provinceId: String?,
    var cityId: String?,
    var cityName: String?,
    var provinceName: String?,
    var birthday: BirthdayBean? = null,
    var isEdit: Int = 1  //0:不可编辑   1可编辑
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        const val TAG = "UserInfo"
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sets sex to 0 rather than the default 1 and userNums to 0; birthday stays null and isEdit
     * stays 1.
     */
    constructor() : this(null, null, null, 0, null, null, 0, null, null, null, null)

    /**
     * Only id, phone and isEdit are given; sex is 1 and every other field is null or 0.
     */
    constructor(id: String?, phone: String?, isEdit: Int) : this(
        id, null, null, 1,
        phone, null, 0, null, null, null, null, null, isEdit
    )


    /**
     * The twelve values are read in writeToParcel order, and a birthday is read only when its
     * presence byte is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readByte() == 1.toByte()) parcel.readParcelable(BirthdayBean::class.java.classLoader) else null
    )
    {
        // isEdit is written last, so it is read after the primary constructor and replaces its
        // default of 1.
        isEdit = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(pic)
        parcel.writeInt(sex)
        parcel.writeString(phone)
        parcel.writeString(brandName)
        parcel.writeInt(userNums)
        parcel.writeString(provinceId)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(provinceName)

        if (birthday == null) {
            parcel.writeByte(0.toByte())
        } else {
            parcel.writeByte(1.toByte())
            parcel.writeParcelable(birthday, flags)
        }

        parcel.writeInt(isEdit)

    }

    /**
     * Example: province "A" and city "B" give "A B", an empty city gives "A", and an empty
     * province gives "" whatever the city is.
     */
    fun getAddressStr(): String {
        return if (TextUtils.isEmpty(provinceName)) {
            ""
        } else if (TextUtils.isEmpty(cityName)) {
            provinceName!!
        } else {
            provinceName + " " + cityName
        }
    }
}
