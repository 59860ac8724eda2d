/*
 * Checks CacheUtil's stored user and flags through both its property and its getter or setter
 * forms. It shows that the login state follows from the stored user. It also shows how the search
 * history is stored and emptied.
 */
package com.welmelia.common.utils

import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.UserInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonCacheTest {

    @Test
    fun theUserAndTheFlagsAreKeptAndCleared() {
        CacheUtil.user = LoginResponse(mid = 9, token = "tok", userInfo = UserInfoResponse(nickName = "阿明", isBindWx = 1))
        // Setting the user alone is enough to count as logged in.
        assertTrue(CacheUtil.isLogin())
        assertEquals("阿明", CacheUtil.getUser().userInfo!!.nickName)
        // The value passed as isBindWx reads back through bindWx.
        assertEquals(1, CacheUtil.getUser().userInfo!!.bindWx)

        CacheUtil.user = null
        assertFalse(CacheUtil.isLogin)
        // With no user stored, getUser returns a LoginResponse(1) default, not null, so callers
        // can read it without a null check.
        assertEquals(LoginResponse(1), CacheUtil.getUser())

        CacheUtil.rulerFirst = true
        // The camera time is stored and read back as a string.
        CacheUtil.lastCameraTime = "1700000000000"
        assertTrue(CacheUtil.getRulerFirst())
        assertEquals("1700000000000", CacheUtil.lastCameraTime)
    }

    @Test
    fun searchHistoryIsKeptInOrderAndEmptiedByAnEmptyList() {
        CacheUtil.setHistorySearch(listOf("奶茶", "理发"))
        assertEquals(listOf("奶茶", "理发"), CacheUtil.getHistorySearch())
        // An empty list clears the earlier history and does not leave it in place.
        CacheUtil.setHistorySearch(emptyList())
        assertEquals(emptyList<String>(), CacheUtil.getHistorySearch())
    }
}
