/*
 * Sets up a login in three places: the cached user, the header interceptor's token and the shared
 * isLogin. It then sends a 401 answer through the common request extension and checks that all
 * three are cleared by the logout the code triggers.
 */
package com.welmelia.common.service

import android.os.Looper
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.ApiResponse
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonTokenExpiryTest {

    @Test
    fun anExpiredTokenAnswerLogsTheUserOut() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        // The user's token is what createInterceptor puts into the header map checked at the end.
        val user = LoginResponse(mid = 7, token = "tok")
        CacheUtil.setUser(user)
        HeadInterceptorChild.getInstance().createInterceptor(user)
        page.shareViewModel.isLogin.value = true

        // The block returns the 401 response directly, so no network is involved and only the
        // response handling is tested.
        val job = page.getMViewModel().request({ ApiResponse<Any?>(401, "登录已过期", null) }, {})
        // The job runs off the main thread and hands work back to the main looper, so the looper
        // is pumped until the job completes.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more pass runs anything the job posted just before it completed.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(CacheUtil.isLogin())
        assertEquals(false, page.shareViewModel.isLogin.value)
        assertNull(page.shareViewModel.loginUser.value)
        assertNull(HeadInterceptorChild.getInstance().map["token"])
    }
}
