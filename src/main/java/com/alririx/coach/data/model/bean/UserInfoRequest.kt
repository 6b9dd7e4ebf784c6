/*
 * Holds the fields of a request that updates a user's info. The init block copies each constructor
 * parameter into a read-only property, while img is declared directly as a constructor property
 * that defaults to null.
 */
package com.alririx.coach.data.model.bean

import com.alririx.common.model.bean.BirthdayBean

/**
 * 修改用户信息请求参数
 */
class UserInfoRequest(
    name: String?,
    sex: Int,
    brand_name: String?, // 健身房id或名字
    city_id: String?,
    province_id: String?,
    birthday: BirthdayBean?,
    val img: String? = null
) {
    val name: String?
    val sex: Int
    val brand_name: String?
    val city_id: String?
    val province_id: String?
    val birthday: BirthdayBean?


    init {
        this.name = name
        this.sex = sex
        this.brand_name = brand_name
        this.city_id = city_id
        this.province_id = province_id
        this.birthday = birthday
    }
}
