/*
 * Supplies group info to the Rong IM user-data layer by asking the shared UserViewModel to fetch
 * the group, and it returns null right away.
 */
package com.welmelia.message.custom

import android.app.Activity

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.message.bridge.UserViewModel

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.Group

//群信息
class GroupInfoProvider : UserDataProvider.GroupInfoProvider {
    private val viewModel: UserViewModel = App.instance
        .getAppViewModelProvide(ActivityManager.context() as Activity)[UserViewModel::class.java]

    /**
     * A null id returns without making a request.
     */
    override fun getGroupInfo(p0: String?): Group? {
        p0?.let {
            viewModel.getGroupInformation(it)
        }
        return null
    }

}
