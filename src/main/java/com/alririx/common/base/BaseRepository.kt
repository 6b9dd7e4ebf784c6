package com.alririx.common.base

import com.alririx.mvvmcore.network.AppException
import com.alririx.mvvmcore.network.BaseResponse
import com.alririx.mvvmcore.network.ExceptionHandle
import com.alririx.mvvmcore.state.ResultState
import kotlinx.coroutines.CancellationException
import com.alririx.mvvmcore.ext.executeResponse as toResultState

/**
 * Base of the repositories: runs a request and turns its outcome into a ResultState.
 */
open class BaseRepository {

    /**
     * Runs call; a thrown exception (other than cancellation) becomes an Error whose message is
     * errorMessage followed by the cause's own message.
     */
    suspend fun <T> safeApiCall(
        call: suspend () -> ResultState<T>,
        errorMessage: String
    ): ResultState<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val cause = ExceptionHandle.handleException(e)
            ResultState.Error(AppException(cause.errCode, errorMessage + cause.errorMsg, e))
        }
    }

    /** Success with the response's data when the server reports success, else Error. */
    suspend fun <T> executeResponse(response: BaseResponse<T>): ResultState<T> =
        toResultState(response)
}
