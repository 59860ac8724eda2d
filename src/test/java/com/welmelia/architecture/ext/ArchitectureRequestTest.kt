/*
 * Drives BaseViewModel.request in both of its forms, with callbacks and with a LiveData of
 * ResultState. Each test hands it a fake BaseResponse or a throwing block, then waits with
 * Job.finish while Robolectric's main looper is pumped. It then checks what reached the callbacks,
 * the loading LiveData, the state LiveData or the list of sent broadcasts.
 */
package com.welmelia.architecture.ext

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.welmelia.architecture.api.network.AppException
import com.welmelia.architecture.api.network.BaseResponse
import com.welmelia.architecture.api.network.Error
import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.base.BaseViewModel
import kotlinx.coroutines.Job
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

/** The request rules every server call of the app goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchitectureRequestTest {

    /**
     * The smallest possible BaseResponse: code 0 is success, and any other code is a server error
     * whose code and msg are passed on.
     */
    private class Answer<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
        override fun isSuccess() = code == 0
        override fun getResponseData() = data
        override fun getResponseCode() = code
        override fun getResponseMsg() = msg
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own view model.
     */
    private val vm = BaseViewModel(app)

    /**
     * Pumps the main looper until the job completes or 5000 ms pass, because callbacks and
     * LiveData values delivered through the main looper only run when it is idled. The final idle
     * flushes anything posted at completion, and the assertion fails a request that hung.
     */
    private fun Job.finish() {
        val end = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(isCompleted)
    }

    /** Runs block through request(block, success, error) and returns what reached either callback. */
    private fun <T> call(showLoading: Boolean = false, block: suspend () -> BaseResponse<T>): Pair<T?, AppException?> {
        var data: T? = null
        var error: AppException? = null
        // The arguments are, in order, the block, the success callback, the error callback and the
        // loading flag.
        vm.request(block, { data = it }, { error = it }, showLoading).finish()
        return data to error
    }

    @Test
    fun successHandsTheDataOnAndClosesTheLoadingDialog() {
        val shown = mutableListOf<String?>()
        // observeForever needs no lifecycle owner, so every value emitted is recorded in order.
        vm.loadingUiChange.showLoading.observeForever { shown.add(it) }
        vm.loadingUiChange.dismissLoading.observeForever { shown.add("dismissed") }
        val (data, error) = call(showLoading = true) { Answer(0, "ok", listOf("a", "b")) }
        assertEquals(listOf("a", "b"), data)
        assertNull(error)
        // The default loading text comes first, and the dismiss follows once the data is handed
        // on.
        assertEquals(listOf("请求网络中...", "dismissed"), shown)
    }

    @Test
    fun serverErrorBecomesAppExceptionWithItsCodeAndMessage() {
        // The UNSUBSCRIBE key is not 0, so Answer reports failure, and its code and message reach
        // the error callback unchanged.
        val (data, error) = call { Answer(Error.UNSUBSCRIBE.key, "账号注销中", "") }
        assertNull(data)
        assertEquals(Error.UNSUBSCRIBE.key, error!!.errorCode)
        assertEquals("账号注销中", error.errormsg)
    }

    @Test
    fun networkFailureIsMappedByExceptionHandle() {
        val (_, error) = call<String> { throw ConnectException("refused") }
        assertEquals(Error.NETWORK_ERROR.key, error!!.errorCode)
        assertEquals(Error.NETWORK_ERROR.value, error.errormsg)
        // The exception's own message survives as errorLog, while errormsg is the fixed
        // NETWORK_ERROR text.
        assertEquals("refused", error.errorLog)
    }

    @Test
    fun expiredTokenIsBroadcastSoTheSessionIsCleared() {
        // HTTP 401 maps to TOKEN_EXPIRED. shadowOf(app) records every broadcast sent, including
        // the api_error_exception action.
        val (_, error) = call<String> { throw HttpException(Response.error<String>(401, "".toResponseBody())) }
        assertEquals(Error.TOKEN_EXPIRED.key, error!!.errorCode)
        val sent = shadowOf(app).broadcastIntents.map { it.action }
        assertTrue(sent.contains("api_error_exception"))
    }

    @Test
    fun liveDataFormGoesThroughLoadingToResultOrError() {
        val state = MutableLiveData<ResultState<Int>>()
        val seen = mutableListOf<ResultState<Int>>()
        state.observeForever { seen.add(it) }

        // With loading on and a custom text, the state first carries that loading text and then
        // the data.
        vm.request({ Answer(0, "ok", 7) }, state, true, "loading").finish()
        assertEquals(listOf(ResultState.onAppLoading<Int>("loading"), ResultState.onAppSuccess(7)), seen)

        // Without the loading flag only the error arrives, with code 3 and msg taken straight from
        // the answer.
        vm.request({ Answer(3, "no", 0) }, state).finish()
        val failed = (seen.last() as ResultState.Error).error
        assertEquals(3 to "no", failed.errorCode to failed.errormsg)

        // An exception that no branch of ExceptionHandle recognises becomes UNKNOWN.
        vm.request<Int>({ throw IllegalStateException() }, state).finish()
        assertEquals(Error.UNKNOWN.key, (seen.last() as ResultState.Error).error.errorCode)
    }
}
