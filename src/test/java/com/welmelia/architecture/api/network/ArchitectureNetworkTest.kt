/*
 * Checks the shared network rules under Robolectric. It covers how ExceptionHandle turns thrown
 * exceptions into AppException codes and how the pager responses compute refresh, more and empty
 * from their JSON fields. It also checks that the BaseApplication start-up sets Ktx.app so that
 * NetworkApi can build a Retrofit service.
 */
package com.welmelia.architecture.api.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.BaseApplication
import com.welmelia.architecture.viewmodel.utils.Ktx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

@RunWith(RobolectricTestRunner::class)
// The app's App extends BaseApplication, whose start-up sets Ktx.app
@Config(application = BaseApplication::class)
class ArchitectureNetworkTest {

    /**
     * A minimal Retrofit interface that exists only to be turned into a service proxy.
     */
    private interface Ping {
        @GET("ping")
        suspend fun ping(): String
    }

    @Test
    fun exceptionsMapToTheirErrors() {
        val cases = mapOf(
            SocketTimeoutException() to Error.TIMEOUT_ERROR,
            UnknownHostException() to Error.NETWORK_ERROR,
            SSLHandshakeException("bad") to Error.SSL_ERROR,
            JsonSyntaxException("bad") to Error.PARSE_ERROR,
            RuntimeException() to Error.UNKNOWN,
        )
        // The exception's simple class name is the assertion message, so a failure names the case
        // that broke.
        cases.forEach { (e, error) ->
            assertEquals(e.javaClass.simpleName, error.key, ExceptionHandle.handleException(e).errorCode)
        }
        val own = AppException(5, "own")
        // An AppException already carries its code and message, so it comes back as the very same
        // object rather than wrapped.
        assertSame(own, ExceptionHandle.handleException(own))
    }

    @Test
    fun pagingFlagsFollowOffsetAndPageSize() {
        // Parses a page from the server's JSON form with rows 1..rows. Only the row count and the
        // offset vary between calls.
        fun page(rows: Int, offset: Int): ApiPagerResponse<List<Int>> = Gson().fromJson(
            """{"rows":${(1..rows).toList()},"current":1,"offset":$offset,"over":false,"pages":3,"size":20,"total":45}""",
            object : TypeToken<ApiPagerResponse<List<Int>>>() {}.type
        )
        // A full page of 20 rows at offset 0 counts as a refresh with more to load.
        val first = page(20, 0)
        assertTrue(first.isRefresh() && first.hasMore())
        // Five rows at offset 40 of 45: not a refresh, nothing more to load, yet not empty.
        val last = page(5, 40)
        assertFalse(last.isRefresh() || last.hasMore() || last.isEmpty())
        // No rows at all is the only empty case.
        assertTrue(page(0, 60).isEmpty())

        val records: ApiRecordPagerResponse<List<Int>> = Gson().fromJson(
            """{"records":[1,2],"current":2,"offset":20,"over":true,"pages":2,"size":20,"total":22}""",
            object : TypeToken<ApiRecordPagerResponse<List<Int>>>() {}.type
        )
        // The records form, with over set and offset 20, is neither a refresh nor has more.
        assertFalse(records.isRefresh() || records.hasMore())
    }

    @Test
    fun startUpSetsKtxAppSoServicesCanBeBuilt() {
        assertSame(ApplicationProvider.getApplicationContext<Application>(), Ktx.app)
        // ping is never called, so only the proxy is built and no request is sent.
        assertNotNull(NetworkApi.getInstance().createService(Ping::class.java))
    }
}
