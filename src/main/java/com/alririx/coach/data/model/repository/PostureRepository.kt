/*
 * Fetches posture and body-shape data for a user profile from the remote API as ResultState
 * values. Each public suspend method passes a private request function and a fixed error message
 * to safeApiCall from BaseRepository. The private function calls the API service and hands the
 * response to executeResponse.
 */
package com.alririx.coach.data.model.repository

import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.common.base.BaseRepository
import com.alririx.mvvmcore.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PostureRepository() : BaseRepository() {

    suspend fun postureData(vipId: String, profileId: String): ResultState<PostureResponse> {
        return safeApiCall(
            call = { requestPostureData(vipId, profileId) },
            errorMessage = "获取数据失败!"
        )
    }

    private suspend fun requestPostureData(
        vipId: String,
        profileId: String
    ): ResultState<PostureResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("profile_id", profileId)
        // The vipId argument is sent under the user_id key, next to profile_id, as a JSON request
        // body.
        jsonObject.put("user_id", vipId)
        val jsonStr = jsonObject.toString()
        val requestBody = jsonStr.toRequestBody("application/json".toMediaType())
        return executeResponse(getApiService().postureData(requestBody))
    }

    suspend fun shapeInfoData(vipId: String, profileId: String): ResultState<ShapeResponse> {
        return safeApiCall(
            call = {requestShapeData(vipId, profileId)},
            errorMessage = "获取数据失败!"
        )
    }

    private suspend fun requestShapeData(vipId: String, profileId: String): ResultState<ShapeResponse> {
        // Unlike the posture request, the ids are passed straight to the API call with no JSON
        // body, and profileId comes before vipId.
        val response = getApiService().getShapeInfo(profileId, vipId)
        return executeResponse(response)
    }
}
