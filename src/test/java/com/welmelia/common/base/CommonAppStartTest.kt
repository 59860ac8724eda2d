/*
 * Checks how App wires itself at start. The test application is the App singleton and also
 * Ktx.app. The login filter that LoginHelper exposes reads and clears CacheUtil's login flag. The
 * app-scoped ViewModel provider gives every activity the same ShareViewModel, whose first values
 * come from the cache.
 */
package com.welmelia.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.welmelia.architecture.viewmodel.utils.Ktx
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.loginintercepter.LoginHelper
import com.welmelia.common.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonAppStartTest {

    @Test
    fun appStartsWholeAndEveryPageSharesOneShareViewModel() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance)
        assertSame(app, Ktx.app)
        // the login filter App hands to LoginManger answers from the cache
        CacheUtil.setIsLogin(true)
        assertTrue(LoginHelper.getInstance().iLoginFilter.isLogin(app))
        // Clearing through the filter must reach the cache flag, which the next line reads back.
        LoginHelper.getInstance().iLoginFilter.clearLoginStatus(app)
        assertFalse(CacheUtil.isLogin())

        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The shared model is first built here, after the flag was cleared, so its isLogin starts
        // false.
        val shared = app.getAppViewModelProvide(first).get(ShareViewModel::class.java)
        // Two separate activities get one instance because the provider is tied to the
        // application, not to each activity.
        assertSame(shared, app.getAppViewModelProvide(second).get(ShareViewModel::class.java))
        // seeded from the cache: no location stored yet gives the default city
        assertEquals("445202005", shared.locationInfo.value!!.adCode)
        assertEquals(false, shared.isLogin.value)
    }
}
