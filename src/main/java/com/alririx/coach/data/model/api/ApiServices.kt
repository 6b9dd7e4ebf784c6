@file:JvmName("ApiServices")

package com.alririx.coach.data.model.api

/** The same service as apiService, for the callers that write it as a call. */
fun getApiService(): ApiService = apiService
