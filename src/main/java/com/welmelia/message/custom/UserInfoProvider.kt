/*
 * Supplies user info to the Rong IM user-data layer by asking the shared UserViewModel to fetch
 * the user, and it returns null right away.
 */
package com.welmelia.message.custom

import android.app.Activity

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.message.bridge.UserViewModel

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo

class UserInfoProvider : UserDataProvider.UserInfoProvider {

    /**
     * Resolved once at construction from the app-wide view model provider, so
     * ActivityManager.context() must then be an Activity or the cast throws ClassCastException.
     */
    private val viewModel: UserViewModel = App.instance
        .getAppViewModelProvide(ActivityManager.context() as Activity)[UserViewModel::class.java]

    override fun getUserInfo(userId: String?): UserInfo? {
        // A null id returns without making a request.
        userId ?: return null
        viewModel.getUserInformation(userId)
        return null
    }
}
