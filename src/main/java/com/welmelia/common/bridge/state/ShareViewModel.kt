/*
 * Holds app-wide observable state passed between screens: theme colour, login user and status,
 * location, search keywords and history, version data, tab index, payment results and several
 * refresh flags. Construction seeds four of these from stored settings and cache, and the rest
 * stay empty until a caller sets them. CommonViewModel reaches this instance and reads loginUser
 * and locationInfo from it.
 */
package com.welmelia.common.bridge.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.livedata.UnPeekLiveData
import com.welmelia.architecture.viewmodel.brige.livedata.UnPeekNotNullLiveData
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.SettingUtil

/**
 * Des   ActivitzViewModel数据共享
 */
class ShareViewModel(application: Application) : BaseViewModel(application) {
    //主题色
    @get:JvmName("appColorData")
    var appColor = UnPeekNotNullLiveData<Int>()

    //用户数据
    var loginUser = UnPeekLiveData<LoginResponse>()

    //当前定位的位置
    @get:JvmName("locationInfoData")
    var locationInfo = UnPeekLiveData<AMapLocation>()

    //搜索关键字事件通知
    var keyWordsEvent = MutableLiveData<String>()

    //历史记录的关键字
    var historyList = MutableLiveData<MutableList<String>>()

    //APk更新数据
    var versionState = UnPeekLiveData<SystemVersionResponse>()

    //清空历史记录
    var cleanHistory = MutableLiveData<Boolean>()

    //是否登录
    @get:JvmName("isLoginData")
    var isLogin = UnPeekLiveData<Boolean>()

    //消费比例积分
    var score = MutableLiveData<Int>()

    //底部Tab按钮切换
    @get:JvmName("menuCurrentData")
    var menuCurrent = MutableLiveData<Int>()

    //订单支付成功数据回调
    var payOrderData = MutableLiveData<OrderPaySuccessBean>()

    //刷新兴趣聊天首页群组
    var upDateChatGroup=MutableLiveData<Boolean>()

    //投票点击按钮控制
    var voteItemEnable=MutableLiveData<Boolean>()

    //刷新圈子
    var refreshCircle=MutableLiveData<Boolean>()

    //聊天群组用户数据
    var chatGroupUser = MutableLiveData<MutableList<ChatGroupUserResponse>>()

    // Function forms of the fields above, for callers that read them as getX()
    fun getAppColor() = appColor
    fun getLocationInfo() = locationInfo
    fun isLogin() = isLogin
    fun getMenuCurrent() = menuCurrent

    /**
     * These values are read once, when the model is built, so later cache changes reach observers
     * only if a caller assigns these fields again.
     */
    init {
        appColor.value = SettingUtil.getAppThemColor(getApplication())
        loginUser.value = CacheUtil.getUser()
        isLogin.value = CacheUtil.isLogin()
        locationInfo.value = CacheUtil.getLocationData()
    }


}
