/*
 * Checks that logout() clears both the cached user and the page's shared login state.
 */
package com.welmelia.common.utils

import android.os.Looper
import com.welmelia.common.model.response.LoginResponse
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
class CommonLogoutTest {

    @Test
    fun logoutClearsTheStoredUserAndTheSharedLoginState() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        val user = LoginResponse(mid = 7, token = "tok")
        CacheUtil.setUser(user)
        // Both shared values are set first so the test can see that logout changes them.
        page.shareViewModel.loginUser.value = user
        page.shareViewModel.isLogin.value = true

        logout()
        // The shared values are updated through the main looper, so it is idled before reading
        // them.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(CacheUtil.isLogin())
        // The cached user no longer has the stored token.
        assertEquals("", CacheUtil.getUser().token)
        // loginUser is replaced by a user with a null token, not set to null, which is why the !!
        // is safe here.
        assertNull(page.shareViewModel.loginUser.value!!.token)
        assertEquals(false, page.shareViewModel.isLogin.value)
    }
}
