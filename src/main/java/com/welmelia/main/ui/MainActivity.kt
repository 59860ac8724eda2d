package com.welmelia.main.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.RequestApkVersionViewModel
import com.welmelia.common.service.ZbService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.main.BR
import com.welmelia.main.R
import com.welmelia.main.bridge.MainViewModel
import com.welmelia.main.databinding.ActivityMainBinding
import com.welmelia.push.PushInterface
import com.zb.customer.BuildConfig
import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * The page every part returns to: the tab fragments in main_fragment_container, the bottom menu
 * and the publish overlay in product_container. It also runs the start-up work: location through
 * ZbService, the version check, push and IM after a login, the message tab's unread badge.
 */
class MainActivity : BaseActivity<MainViewModel>(), ZbService.ZbServiceCallback {

    private val chatTypes = arrayOf(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
    private val versionViewModel by lazy { getActivityViewModel(RequestApkVersionViewModel::class.java) }
    private var zbService: ZbService? = null

    private val locationConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            zbService = (binder as? ZbService.MyBinder)?.service?.apply {
                setZbServiceCallback(this@MainActivity)
                initLocation()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            zbService = null
        }
    }

    // 城市选择页的"重新定位"
    private val relocateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            zbService?.initLocation()
        }
    }

    private val unreadObserver = UnReadMessageManager.IUnReadMessageObserver {
        currentBinding.mainBottomMenu.setMessageNum(it)
    }

    override fun createViewModel(): MainViewModel? {
        return getActivityViewModel(MainViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main, mViewModel)
    }

    override fun initViews() {
        // The layout takes its FragmentManager for the tab fragments from here.
        mViewModel.activity.value = this
        // The url handed on by MainServiceImpl.mainActivity under "bind_data"/"start_data".
        val url = intent.getBundleExtra("bind_data")?.getString("start_data")
        if (!url.isNullOrEmpty()) {
            JsParams.goWeb(url)
        }
        onLogin(shareViewModel.isLogin.value)
        bindService(Intent(this, ZbService::class.java), locationConnection, Context.BIND_AUTO_CREATE)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(relocateReceiver, IntentFilter("com.zb.customer.local.notify"))
        versionViewModel.getApkVersion()
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver, *chatTypes)
        // 拖走角标: 会话全部标为已读
        currentBinding.mainBottomMenu.setCleanMessageCallback {
            RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(list: List<Conversation>?) {
                    list?.forEach { RongIM.getInstance().clearMessagesUnreadStatus(it.conversationType, it.targetId, null) }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            }, *chatTypes)
        }
    }

    /** 登录用户注册推送别名(注册ID上传服务器)并连接IM: at start and after a login in the running app. */
    private fun onLogin(isLogin: Boolean?) {
        val user = shareViewModel.loginUser.value
        if (isLogin == true && user?.mid != null) {
            PushInterface.instance().initPush(user.mid!!) { mViewModel.registerPushId(it) }
            RongIM.connect(user.messageToken, null)
        }
    }

    override fun locationSuccess(aMapLocation: AMapLocation) {
        if (aMapLocation.errorCode == 0) {
            CacheUtil.setLocationData(aMapLocation)
            shareViewModel.locationInfo.postValue(aMapLocation)
        }
    }

    override fun createObserver() {
        // Switches tabs from code, e.g. ShareTopicCommand posts 1 before going back here. The value
        // is app-wide: one older than this page, whose menus are not bound yet, is not followed.
        shareViewModel.menuCurrent.observe(this) {
            if (mViewModel.menuData.value != null) currentBinding.mainBottomMenu.currentMenu(it)
        }
        shareViewModel.isLogin.observe(this) { onLogin(it) }
        // Only a newer version than this app's is handed to the settings' "版本更新".
        versionViewModel.versionState.observe(this) { state ->
            parseState(state, {
                if (it.code > BuildConfig.VERSION_CODE) shareViewModel.versionState.postValue(it)
            })
        }
    }

    override fun onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(relocateReceiver)
        unbindService(locationConnection)
        super.onDestroy()
    }

    override fun getBR(): Int {
        return BR.vm
    }

    private val currentBinding: ActivityMainBinding
        get() = bind as ActivityMainBinding
}
