/*
 * Turns a server response, a plain value or a throwable into a ResultState on a MutableLiveData.
 * Each helper sets value directly, which LiveData allows only on the main thread.
 */
package com.welmelia.architecture.api.state

import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.api.network.AppException
import com.welmelia.architecture.api.network.BaseResponse
import com.welmelia.architecture.api.network.ExceptionHandle

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    this.value = if (result.isSuccess()) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        // A failed response keeps its code and message inside an AppException, without going
        // through ExceptionHandle.
        ResultState.onAppError(
            error = AppException(
                result.responseCode,
                result.responseMsg
            )
        )
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
