/*
 * Gives view models a ShareViewModel, fetched once at construction through App's provider for the
 * activity last pushed on ActivityManager's stack, and reads the logged-in user and current
 * location from it. The application must be an App and that stack must hold an Activity, or the
 * casts fail.
 */
package com.welmelia.common.bridge

import android.app.Activity
import android.app.Application

import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.model.response.LoginResponse

@Suppress("UNCHECKED_CAST")
open class CommonViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The renamed getter avoids a JVM signature clash with the explicit getShareViewModel() below,
     * since both would otherwise compile to the same method.
     */
    @get:JvmName("shareViewModelData")
    val shareViewModel =
        (application as App).getAppViewModelProvide(ActivityManager.getInstance().getLastActivityFromStack() as Activity).get(
            ShareViewModel::class.java
        ) as ShareViewModel

    fun getShareViewModel(): ShareViewModel = shareViewModel

    // Property forms of getUser() / getLocation(), for subclasses that read user and location.
    protected val user: LoginResponse?
        @JvmName("userValue") get() = getUser()
    protected val location: AMapLocation
        @JvmName("locationValue") get() = getLocation()

    /**
     * 获取登录的用户信息
     */
    protected fun getUser(): LoginResponse? {
        return shareViewModel.loginUser.value
    }

    /**
     *  获取当前的位置(经纬度)
     */
    protected fun getLocation(): AMapLocation {
        return shareViewModel.locationInfo.value!!
    }


}
