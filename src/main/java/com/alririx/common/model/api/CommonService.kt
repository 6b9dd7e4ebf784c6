package com.alririx.common.model.api

import com.alririx.common.model.bean.AddVipResponse
import com.alririx.common.model.bean.AppResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonService {

    /** json{height, weight, name, sex, birthday{day,month,year}, phone, sms}: the code sent to that phone. */
    @POST("api/vip/add")
    suspend fun addVip(@Body body: RequestBody): AppResponse<AddVipResponse>
}

fun getCommonService(): CommonService = ApiConfig.create(CommonService::class.java)
