/*
 * Models a member profile that is passed between Android components as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, and a flag byte
 * marks whether a birthday follows. age, bmiScore and bmiComment sit outside the primary
 * constructor, so they are neither parceled nor part of equals or copy. The getters format the
 * data for display.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.CharacterParser
import com.alririx.mvvmcore.utils.StringUtils

/**
 * 会员信息
 */
data class VipInfo(
    var userId: String?,
    var name: String?,
    var sex: Int,
    var birthday: BirthdayBean? = null,
    var phone: String? = null,

    var height: Float = 0f, //身高 cm

    var weight: Float = 0f //体重 kg

) : Parcelable {

    var age: String? = null

    var bmiScore = 0f //bmi分数

    var bmiComment: String? = null //bmi评价

    /**
     * With no arguments, userId and name are null and sex is 0; every other field takes its
     * default.
     */
    constructor() : this(null, null, 0)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readByte() == 1.toByte()) {
            parcel.readParcelable(BirthdayBean::class.java.classLoader)
        } else {
            null
        },
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeInt(sex)
        if (birthday == null) {
            parcel.writeByte(0.toByte())
        } else {
            parcel.writeByte(1)
            parcel.writeParcelable(birthday, flags)
        }
        parcel.writeString(phone)
        parcel.writeFloat(height)
        parcel.writeFloat(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null bean always returns false, and a missing stored birthday returns true. Otherwise the
     * result is true if the year, month or day differs, so a stored 1990-5-1 against a bean of
     * 1990-5-2 gives true.
     */
    fun checkBirthdayUpdate(bean: BirthdayBean?): Boolean {
        if (bean == null) {
            return false
        }
        if (birthday == null) {
            return true
        }
        if (bean.year != birthday!!.year) {
            return true
        }
        if (bean.month != birthday!!.month) {
            return true
        }
        return if (bean.day != birthday!!.day) {
            true
        } else false
    }

    val firstChar: Char
        get() {
            // A null or empty name gives '#'. Otherwise the pinyin head character of the first
            // character is upper-cased.
            if (TextUtils.isEmpty(name)) {
                return '#'
            }
            val first = name.toString().substring(0, 1)
            val t = CharacterParser.getPinYinHeadChar(first)
            return t.uppercase()[0]
        }

    val showSex: String
        get() = if (sex == 1) "男" else "女"

    val showHeight: String
        get() = height.toInt().toString() + "cm"

    val showAge: String
        get() = if (birthday != null) {
            CalendarUtils.getAgeByBirth(
                birthday!!.year,
                birthday!!.month,
                birthday!!.day
            ).toString() + "岁"
        } else {
            ""
        }

    val bmiShow: String
        get() = StringUtils.formatDecimal2(bmiScore)

    companion object CREATOR : Parcelable.Creator<VipInfo> {
        const val TAG = "VipInfo"

        const val KEY_ID = "vip_id"
        const val KEY_NAME = "vip_name"
        const val KEY_SEX = "vip_sex"
        const val KEY_AGE = "vip_age"

        override fun createFromParcel(parcel: Parcel): VipInfo {
            return VipInfo(parcel)
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
