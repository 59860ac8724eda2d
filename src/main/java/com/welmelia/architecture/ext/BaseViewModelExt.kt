package com.welmelia.architecture.ext

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmelia.architecture.api.network.AppException
import com.welmelia.architecture.api.network.BaseResponse
import com.welmelia.architecture.api.network.Error
import com.welmelia.architecture.api.network.ExceptionHandle
import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.api.state.paresException
import com.welmelia.architecture.api.state.paresResult
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.BaseVmDbActivity
import com.welmelia.architecture.base.BaseVmDbFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val LOADING_MESSAGE = "请求网络中..."

/**
 * Runs block (a server call) on the IO dispatcher and puts its outcome into resultState: the
 * data on success, an AppException for a failed answer (returnCode != 0) or a thrown exception.
 * With isShowDialog the state first turns to Loading.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        val response = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            resultState.paresException(e)
            tokenCheck(ExceptionHandle.handleException(e).errorCode)
            return@launch
        }
        resultState.paresResult(response)
        if (!response.isSuccess()) tokenCheck(response.responseCode)
    }
}

/**
 * Runs block (a server call) on the IO dispatcher and hands its data to success, or an
 * AppException to error: for a failed answer (returnCode != 0) one with its code and message,
 * for a thrown exception the one ExceptionHandle maps it to. With showLoading the page's loading
 * dialog shows meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job {
    return viewModelScope.launch {
        if (showLoading) loadingUiChange.showLoading.postValue(loadingMessage)
        val response = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (showLoading) loadingUiChange.dismissLoading.call()
            val exception = ExceptionHandle.handleException(e)
            tokenCheck(exception.errorCode)
            error(exception)
            return@launch
        }
        if (showLoading) loadingUiChange.dismissLoading.call()
        if (response.isSuccess()) {
            success(response.responseData)
        } else {
            tokenCheck(response.responseCode)
            error(AppException(response.responseCode, response.responseMsg))
        }
    }
}

/**
 * An expired token is announced with the broadcast "api_error_exception", whose receiver clears
 * the session.
 */
private fun BaseViewModel.tokenCheck(code: Int) {
    if (code == Error.TOKEN_EXPIRED.key) {
        val app = getApplication<android.app.Application>()
        app.sendBroadcast(Intent("api_error_exception").setPackage(app.packageName))
    }
}

/**
 * Hands a ResultState to the page: Loading shows the loading dialog, Success its data, Error its
 * exception (both after dismissing the dialog).
 */
fun <T> BaseVmDbActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, ::showLoading, ::dismissDialog, onSuccess, onError, onLoading)
}

/**
 * parseState for an activity or fragment passed as owner.
 */
fun <T> parseState(
    owner: Any,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (owner) {
        is BaseVmDbActivity<*> -> owner.parseState(resultState, onSuccess, onError, onLoading)
        is BaseVmDbFragment<*> ->
            dispatchState(resultState, owner::showLoading, owner::dismissDialog, onSuccess, onError, onLoading)
        else -> dispatchState(resultState, {}, {}, onSuccess, onError, onLoading)
    }
}

private fun <T> dispatchState(
    resultState: ResultState<T>,
    show: (String) -> Unit,
    dismiss: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            show(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismiss()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismiss()
            onError?.invoke(resultState.error)
        }
    }
}
