package com.alririx.coach.data.model.api

import com.alririx.coach.data.model.bean.UploadPicResponse
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.bean.AppUpResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Uploads (multipart bodies). The answers use the upload envelope {status, msg, result}.
 */
interface UpApiService {

    /** multipart{file, ftype}: the stored file's address is the first result's oss. */
    @POST("api/upload/file")
    suspend fun upLoadMultiMediaFile(@Body body: RequestBody): AppUpResponse<List<UploadPicResponse>>

    /** multipart{ftype, profile_id, mw_jwt, user_id, type, employee_id, file1, file2}: a member's assessment photos. */
    @POST("api/upload/assessment")
    suspend fun upLoadMultiMediaFile1(@Body body: RequestBody): AppUpResponse<List<UploadPicResponse>>
}

val upAipService: UpApiService
    get() = ApiConfig.create(UpApiService::class.java)
