package com.alririx.coach.data.model.api

import com.alririx.coach.data.model.bean.AddressResponse
import com.alririx.coach.data.model.bean.CourseBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.data.model.bean.EmsConfigResponse
import com.alririx.coach.data.model.bean.MagicTokenResponse
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.data.model.bean.MovementUnitResponse
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.RecommendTrainBean
import com.alririx.coach.data.model.bean.RegisterResponse
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.data.model.bean.ThirdLoginResponse
import com.alririx.coach.data.model.bean.UpLoadApkEntity
import com.alririx.coach.data.model.bean.UpdateInfoBean
import com.alririx.coach.data.model.bean.UserInfoRequest
import com.alririx.coach.data.model.bean.VipHomeInfoResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.common.model.api.ApiConfig
import com.alririx.common.model.bean.AppEmptyResponse
import com.alririx.common.model.bean.AppListResponse
import com.alririx.common.model.bean.AppNonCheckResponse
import com.alririx.common.model.bean.AppResponse
import com.alririx.common.model.bean.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The coach app's backend. Lists page by offset with 20 rows a page unless a limit is given.
 */
interface ApiService {

    // ---- login and the coach

    /** Sends an SMS code to the phone; tType/unionId name the social account being bound, if any. */
    @POST("api/sms/code")
    suspend fun sendLoginCode(
        @Query("phone") phone: String,
        @Query("tType") tType: Int,
        @Query("unionId") unionId: String?
    ): AppEmptyResponse

    /** map{phone, sms, channel, version, uniqueKey, tType, unionId} */
    @POST("api/login/code")
    suspend fun loginByCode(@Body map: HashMap<String, String>): AppNonCheckResponse<RegisterResponse>

    /** map{city, privilege, headImgURL, nickname, sex, tType, unionId, uniqueKey, channel, version}; bind 3 = logged in */
    @POST("api/login/third")
    suspend fun loginByThird(@Body map: HashMap<String, String>): AppResponse<ThirdLoginResponse>

    @GET("api/employee/info")
    suspend fun getUserInfo(): AppResponse<UserInfo>

    @POST("api/employee/info")
    suspend fun upDateUserInfo(@Body request: UserInfoRequest): AppEmptyResponse

    @GET("api/address")
    suspend fun getAddressList(): AppResponse<List<AddressResponse>>

    @GET("api/app/version")
    suspend fun checkUpdate(@Query("type") type: Int): AppResponse<UpdateInfoBean>

    /** Firmware of a device type (3 multi-zone, 4 and 5 single-channel). */
    @GET("api/firmware/version")
    suspend fun getVersionUpDate(@Query("type") type: Int): AppResponse<UpLoadApkEntity>

    /** A token for the body-scan service. */
    @GET("api/magic/token")
    suspend fun getMagicToken(): AppResponse<MagicTokenResponse>

    /** EMS pulse configs of a device type (1 or 12). */
    @GET("api/ems/config")
    suspend fun getEmsList(@Query("type") type: Int): AppResponse<EmsConfigResponse>

    // ---- members

    @GET("api/vip/list")
    suspend fun getUsers(): AppResponse<ArrayList<VipInfo>>

    @GET("api/vip/info")
    suspend fun getVipInfo(@Query("user_id") vipId: String): AppResponse<VipInfo>

    @GET("api/vip/home")
    suspend fun getVipHomeInfo(@Query("user_id") userId: String): AppResponse<VipHomeInfoResponse>

    /** json{user_id, name, sex, height, weight, birthday{day,month,year}} */
    @POST("api/vip/update")
    suspend fun updateVip(@Body body: RequestBody): AppEmptyResponse

    @POST("api/vip/delete")
    suspend fun deleteVip(@Query("user_id") userId: String?): AppEmptyResponse

    /** json{new_phone, sms, user_id}: the code sent to the new phone. */
    @POST("api/vip/phone")
    suspend fun changeUserPhone(@Body body: RequestBody): AppEmptyResponse

    // ---- assessments

    @GET("api/posture/list")
    suspend fun getPostureList(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int
    ): AppResponse<AppListResponse<PostureResponse>>

    @GET("api/posture/list")
    suspend fun getPostureListById(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("user_id") userId: String?
    ): AppResponse<AppListResponse<PostureResponse>>

    /** A null userId lists every member's. */
    @GET("api/shape/list")
    suspend fun getShapeListById(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("user_id") userId: String?
    ): AppResponse<AppListResponse<ShapeResponse>>

    /** Status 0 while the result is worked out, 200 when done, 100 when it failed. */
    @GET("api/shape/info")
    suspend fun getShapeInfo(
        @Query("profile_id") profileId: String,
        @Query("user_id") vipId: String
    ): AppResponse<ShapeResponse>

    /** json{profile_id, user_id}; status 0 while the result is worked out, 200 when done, 100 when it failed. */
    @POST("api/posture/data")
    suspend fun postureData(@Body body: RequestBody): AppResponse<PostureResponse>

    @POST("api/assessment/delete")
    suspend fun deleteAssessment(
        @Query("profile_id") profileId: String?,
        @Query("user_id") userId: String?
    ): AppEmptyResponse

    // ---- training records

    /** The coach's records, or one member's. */
    @GET("api/train/list")
    suspend fun employeeUserTrains(
        @Query("offset") offset: Int,
        @Query("user_id") userId: String? = null,
        @Query("limit") limit: Int = 20
    ): AppResponse<AppListResponse<CourseTrainRecordBean>>

    @GET("api/train/detail")
    suspend fun getTrainDetail(@Query("id") trainingId: String?): AppResponse<CourseTrainRecordBean>

    /** A course training, json of GroupCourseRecord. */
    @POST("api/train/course")
    suspend fun commitRecord(@Body body: RequestBody): AppResponse<CourseTrainRecordBean>

    /** A free training, json of GroupCommonRecord. */
    @POST("api/train/free")
    suspend fun commitFreeRecord(@Body body: RequestBody): AppResponse<CourseTrainRecordBean>

    // ---- courses and movements

    @GET("api/course/category")
    suspend fun getCourseCategory(): AppResponse<ArrayList<PartBean>>

    /** Courses (type 0) and plans (type 1) of a category. */
    @GET("api/course/list")
    suspend fun getCourseList(
        @Query("offset") offset: Int,
        @Query("cate_id") cateId: String?,
        @Query("limit") limit: Int = 20
    ): AppResponse<AppListResponse<RecommendTrainBean>>

    @GET("api/course/detail")
    suspend fun getCourseDetail(@Query("course_id") courseId: Long): AppResponse<List<MomentBean>>

    /** The plan's courses; status 1 marks those the member has trained. */
    @GET("api/plan/detail")
    suspend fun getPlanDetail(
        @Query("plan_id") planId: Long,
        @Query("user_id") vipId: String?
    ): AppResponse<ArrayList<CourseBean>>

    /** Level 0 and part "0" mean all. */
    @GET("api/movement/list")
    suspend fun getMovementList(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int,
        @Query("level") level: Int,
        @Query("part_id") partId: String?
    ): AppResponse<AppListResponse<MomentBean>>

    @GET("api/movement/unit")
    suspend fun getMovementUnit(): AppResponse<MovementUnitResponse>
}

/** The backend service at ApiConfig.baseUrl. */
val apiService: ApiService
    get() = ApiConfig.create(ApiService::class.java)
